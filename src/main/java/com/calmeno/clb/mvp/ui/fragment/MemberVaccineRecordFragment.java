/*
 * Shows a paged list of PetInfo records for the user chosen in the host HistoryConsumeActivity,
 * loaded through the presenter's getMemberAllConsumeData call. initView builds the list, the empty
 * view and pull-to-refresh, and reads the user id from the host and "type" from the arguments.
 * initData requests the first page and wires load-more and item clicks. Each page arrives in
 * showData, which uses the shared index field to choose between replacing and appending and
 * advances it after every non-null page. Refresh and a tap on the empty view reset index to 1
 * before calling getData.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMemberVaccineRecordComponent;
import com.calmeno.clb.di.module.MemberVaccineRecordModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MemberVaccineRecordContract;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.mvp.presenter.MemberVaccineRecordPresenter;
import com.calmeno.clb.mvp.ui.activity.ExpellingRecordActivity;
import com.calmeno.clb.mvp.ui.activity.HistoryConsumeActivity;
import com.calmeno.clb.mvp.ui.adapter.MemberVaccineRecordAapter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

/**
 * Of the contract's view callbacks, only showData and launchActivity do real work; the loading,
 * message and close callbacks are left empty.
 */
public class MemberVaccineRecordFragment extends BaseFragment<MemberVaccineRecordPresenter> implements MemberVaccineRecordContract.View {

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private RecyclerView mRecyclerView;
    private View containerView;
    private View emptyView;
    /**
     * Static, so it is shared by every instance of this fragment; initView overwrites it from the
     * host, and each request sends it.
     */
    private static  int userId=-1;
    private TextView mHendText1, mHendText2, mHendText3;
    private String type;
    /**
     * Next page to request; 1 makes showData replace the list rather than append to it.
     */
    private int index = 1; //分页
    /**
     * Page size; a page shorter than this ends load-more.
     */
    private int pageNumber = 10;
    /**
     * Static date range shared by all instances; initView resets it to the current month so far,
     * and getData overwrites it, but it is only logged and never sent.
     */
    private static String time1, time2;

    private ArrayList<PetInfo> jhtjBeanArrayList = new ArrayList<>();
    /**
     * The adapter starts on this list; showData reassigns the field to the first page it receives
     * and hands that list to setNewData.
     */
    private MemberVaccineRecordAapter mAdapter = new MemberVaccineRecordAapter(jhtjBeanArrayList);
    private HistoryConsumeActivity activity;

    public static MemberVaccineRecordFragment newInstance() {
        MemberVaccineRecordFragment fragment = new MemberVaccineRecordFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerMemberVaccineRecordComponent.builder()
                .appComponent(appComponent)
                .memberVaccineRecordModule(new MemberVaccineRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        containerView = inflater.inflate(R.layout.fragment_member_vaccine_record,container, false);

        // The cast throws ClassCastException unless the fragment is attached to a
        // HistoryConsumeActivity.
        activity = (HistoryConsumeActivity) getActivity();
        userId = activity.getUserIds();

        // Arguments must be set and should carry "type"; a null type makes the item click handler
        // throw on equals.
        type = getArguments().getString("type");
        mRecyclerView = containerView.findViewById(R.id.recyclerView);

        mSwipeRefreshLayout = containerView.findViewById(R.id.swiperefreshlayout);

        // The adapter displays this view while its list is empty.
        emptyView = inflater.inflate(R.layout.common_empty, null);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        time1 = TimeUtils.getCurrentMonthFirstDay();
        time2 = TimeUtils.getCurrentDate();
        // A tap on the empty view reloads page 1 at once; index goes back to 1 so that showData
        // replaces the list.
        emptyView.setOnClickListener(v -> {
            mSwipeRefreshLayout.setRefreshing(true);
            index = 1;
            getData(-1, "", time1, time2, 1, pageNumber);
        });
        mAdapter.setEmptyView(emptyView);

        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getContext());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mRecyclerView.setAdapter(mAdapter);

        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner stays on until the first showData call turns it off.
        mSwipeRefreshLayout.setRefreshing(true);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The reload waits 1200 ms, and the spinner is switched off as soon as the request is
            // sent, before any reply arrives.
            new Handler().postDelayed(() -> {
                mAdapter.setNewData(jhtjBeanArrayList);
                index = 1;
                getData(-1, "", time1, time2, 1, pageNumber);
                mSwipeRefreshLayout.setRefreshing(false);
            }, 1200);
        });
        return containerView;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * userId, the user's token, index and pageNumber reach the presenter. id and keywork are only
     * logged. s1 and s2 replace the shared range that getTime1 and getTime2 return.
     */
    public void getData(int id, String keywork, String s1, String s2, int index, int pageNumber) {
        // Storing into the static fields makes the new range visible to getTime1 and getTime2 and
        // to every instance.
        time1 = s1;
        time2 = s2;
        Log.e("print", "---- "+ keywork + s1 + s2 + index + pageNumber + userId);
        // The index parameter is what gets sent, not the field; callers that reload pass 1 and
        // also set the field to 1 themselves.
        mPresenter.getMemberAllConsumeData("lists", UserManage.getInstance().getUser().getToken(), userId, index, pageNumber);
    }

    public String getTime1() {
        return time1;
    }

    public String getTime2() {
        return time2;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // On a fresh fragment the field index is 1, so this first result replaces the list.
        getData(-1, "", time1, time2, index, pageNumber);
        mAdapter.setOnLoadMoreListener(() -> {
            // If the list held in the field has fewer than pageNumber entries, for example 7
            // against 10, load-more ends without making a request.
            if (jhtjBeanArrayList.size() < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                // The zero delay posts the request to the view's message queue instead of running
                // it inside the load-more callback.
                mRecyclerView.postDelayed(() -> getData(-1, "", time1, time2, index, pageNumber), 0);
            }
        }, mRecyclerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PetInfo bean = mAdapter.getItem(position);

                Log.e("print", "onItemClick: "+type );
                // Type "9" passes the item under "PET" and type "10" under "id"; both open the
                // same activity, and any other type does nothing.
                if (type.equals("9")) {
                    Intent intent = new Intent(getContext(), ExpellingRecordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PET", bean);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }
                if (type.equals("10")) {
                    Intent intent = new Intent(getContext(), ExpellingRecordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("id", bean);
                    intent.putExtras(bundle);
                    getContext().startActivity(intent);
                }

            }
        });
    }

    @Override
    public void showData(ArrayList<PetInfo> jhtjBean) {
        // Turned off whatever the result, including a null page.
        mSwipeRefreshLayout.setRefreshing(false);
        // First page: for example, 10 items with pageNumber 10 replace the list, set index to 2
        // and keep load-more open; 6 items also replace it but end load-more.
        if (index == 1) {
            if (jhtjBean != null) {
                jhtjBeanArrayList = jhtjBean;

                mAdapter.setNewData(jhtjBeanArrayList);
                index++;
                if (jhtjBean.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                // A null first page leaves the current rows and index unchanged and stops
                // load-more.
                mAdapter.loadMoreEnd();
            }
        } else {
            if (jhtjBean != null) {
                // Later pages: a page of 10 at index 2 is appended and index becomes 3;
                // loadMoreComplete lets the next scroll trigger another load.
                index++;
                mAdapter.loadMoreComplete();
                if (jhtjBean != null) {
                    mAdapter.addData(jhtjBean);

                    if (jhtjBean.size() != pageNumber) {
                        mAdapter.loadMoreEnd();
                    }
                } else {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(String message) {
        // Only rejects a null message; nothing is shown.
        Preconditions.checkNotNull(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Checks the intent for null, then leaves the start to UiUtils.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }
}
