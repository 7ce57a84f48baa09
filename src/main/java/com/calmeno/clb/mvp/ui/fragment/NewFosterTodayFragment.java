/*
 * Requests up to 1000 foster orders and filters them on the server only by keyword, state and
 * kind. On the device it then keeps the stays that overlap the chosen day and sorts them by
 * check-in or check-out time. The day, the three drawer indices and the search text are held by
 * the page, and getData reads them afresh each time it runs. That happens on resume, on pull, on
 * each text edit, on a newly picked date and on drawer confirm. The reply arrives in
 * showFosterList, which also ends the pull indicator.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterManageComponent;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.presenter.NewFosterManagePresenter;
import com.calmeno.clb.mvp.ui.activity.NewFosterDetailsActivity;
import com.calmeno.clb.mvp.ui.adapter.NewTabFosterListTypeAdapter;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 今日寄养: the foster orders of a day (tv_time, today at first), searched by name, phone or pet, filtered in the
 * drawer by state (寄养中 / 已结束), sorted by check-in or check-out and by kind (普通 / 酒店寄养). A row opens the
 * foster's detail (tv_detail) or takes it to the cashier (tv_settlement).
 */
public class NewFosterTodayFragment extends BaseFragment<NewFosterManagePresenter> implements NewFosterManageContract.View {

    /**
     * The drawer holds three single-choice tag groups (state, sort, kind), and each group has a
     * check box that folds it away.
     */
    NewClearEditText clearSerach;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    TextView tvTime;
    TextView tvResetEnd;
    TextView tvConfirmEnd;
    CustomDrawerLayout drawerLayout;
    RelativeLayout drawerContent;
    RelativeLayout rlState;
    TagFlowLayout tagRightFlowlayoutState;
    CheckBox cbRightState;
    RelativeLayout rlSort;
    TextView tvRightSort;
    CheckBox cbRightSort;
    TagFlowLayout tagRightFlowlayoutSort;
    RelativeLayout rlRootType;
    TextView tvRightRootType;
    CheckBox cbRightRootType;
    TagFlowLayout tagRightFlowlayoutRootType;

    /**
     * The position in each array is the value stored in state, sort and rootType. For state and
     * kind, 0 means no filter, and any other position is sent as its number, e.g. 已结束 is sent as
     * "2".
     */
    private static final String[] STATES = {"全部", "寄养中", "已结束"};
    private static final String[] SORTS = {"入住时间", "离店时间"};
    private static final String[] ROOT_TYPES = {"全部", "普通寄养", "酒店寄养"};

    private NewTabFosterListTypeAdapter mAdapter;
    /** The day shown, its first second. */
    private long day;
    /**
     * Changed only on drawer confirm, so tags tapped and then left unconfirmed never reach a
     * request.
     */
    private int state, sort, rootType;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_foster_today, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Calendar c = Calendar.getInstance();
        // Calendar.set leaves MILLISECOND at the current value, e.g. 00:00:00.437. The division
        // below truncates it, so day is exactly local midnight in seconds.
        c.set(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        day = c.getTimeInMillis() / 1000;
        tvTime.setText(TimeUtils.getTimeStrDate2(day));
        mAdapter = new NewTabFosterListTypeAdapter(new ArrayList<>());
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter);
        // The row is read at click time, so it follows any later setNewData.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewFosterListTypeData item = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_detail) {
                Intent intent = new Intent(getContext(), NewFosterDetailsActivity.class);
                intent.putExtra("NewFosterListTypeData", item);
                startActivity(intent);
            } else if (view.getId() == R.id.tv_settlement) {
                // Settlement needs only the order's id and the presenter, not the whole row.
                NewFosterDetailsActivity.settle(getActivity(), mPresenter, item.getId());
            }
        });
        // The indicator is stopped in showFosterList, not here.
        refreshLayout.setOnRefreshListener(layout -> getData());
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, issues a new request.
                getData();
            }
        });
        tags(tagRightFlowlayoutState, cbRightState, STATES);
        tags(tagRightFlowlayoutSort, cbRightSort, SORTS);
        tags(tagRightFlowlayoutRootType, cbRightRootType, ROOT_TYPES);
        // Reset only moves every group back to its first tag. The stored indices and the list stay
        // unchanged until confirm.
        tvResetEnd.setOnClickListener(v -> {
            for (TagFlowLayout f : new TagFlowLayout[]{tagRightFlowlayoutState, tagRightFlowlayoutSort, tagRightFlowlayoutRootType}) {
                f.getAdapter().setSelectedList(0);
            }
        });
        tvConfirmEnd.setOnClickListener(v -> {
            state = selected(tagRightFlowlayoutState);
            sort = selected(tagRightFlowlayoutSort);
            rootType = selected(tagRightFlowlayoutRootType);
            // The state group has no label to update here.
            tvRightSort.setText(SORTS[sort]);
            tvRightRootType.setText(ROOT_TYPES[rootType]);
            drawerLayout.closeDrawer(drawerContent);
            getData();
        });
    }

    /** One choice of a drawer group; its check box folds the tags away. */
    private void tags(TagFlowLayout flow, CheckBox fold, String[] names) {
        // Allows at most one tag, so selected sees at most one index.
        flow.setMaxSelectCount(1);
        flow.setAdapter(new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(s);
                return tv;
            }
        });
        flow.getAdapter().setSelectedList(0);
        // A checked box hides the group, and unchecking shows it again.
        fold.setOnCheckedChangeListener((b, checked) -> flow.setVisibility(checked ? View.GONE : View.VISIBLE));
    }

    private static int selected(TagFlowLayout flow) {
        // Tapping the chosen tag again can leave the group empty, and that counts as the first tag
        // (全部 or 入住时间).
        return flow.getSelectedList().isEmpty() ? 0 : flow.getSelectedList().iterator().next();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads each time the page comes back, e.g. from the detail or settlement screen.
        getData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                Calendar c = Calendar.getInstance();
                // Opens the picker on the day shown rather than on today.
                c.setTimeInMillis(day * 1000);
                new DatePickerDialog(getContext(), (picker, y, m, d) -> {
                    // The picker's month is zero-based, like Calendar's, so it is passed straight
                    // through.
                    c.set(y, m, d, 0, 0, 0);
                    day = c.getTimeInMillis() / 1000;
                    tvTime.setText(TimeUtils.getTimeStrDate2(day));
                    getData();
                }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
                break;
            case R.id.tv_filtrate:
                drawerLayout.openDrawer(drawerContent);
                break;
        }
    }

    private void getData() {
        // Returns early when the presenter is not yet injected or the views are not yet set, as
        // can happen on an early text change or resume.
        if (mPresenter == null || clearSerach == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "foster_list");
        map.put("p", "1");
        // The day is not sent: one large first page is fetched and then narrowed by date on the
        // device.
        map.put("rollpage", "1000");
        if (!TextUtils.isEmpty(clearSerach.getText())) {
            map.put("keyword", clearSerach.getText().toString());
        }
        if (state > 0) {
            map.put("state", String.valueOf(state));
        }
        if (rootType > 0) {
            // The kind goes out under the key "type".
            map.put("type", String.valueOf(rootType));
        }
        mPresenter.getFosterList(AppUtils.getHashMapData(map));
    }

    /** The stays of the day shown: checked in by its end and not checked out before it. */
    @Override
    public void showFosterList(List<NewFosterListTypeData> list) {
        refreshLayout.finishRefresh();
        List<NewFosterListTypeData> shown = new ArrayList<>();
        for (NewFosterListTypeData d : list) {
            long start = seconds(d.getStartime()), end = seconds(d.getEndtime());
            // With day D, a stay that began at D-3600 and ended at D+7200 is kept. One that ended
            // at D-1 is dropped, and one with no end time (0) is kept as still running.
            if (start < day + 86400 && (end == 0 || end >= day)) {
                shown.add(d);
            }
        }
        // Sorts ascending by the chosen time. A row whose time is empty counts as 0 and so comes
        // first.
        Collections.sort(shown, (a, b) -> Long.compare(seconds(sort == 0 ? a.getStartime() : a.getEndtime()),
                seconds(sort == 0 ? b.getStartime() : b.getEndtime())));
        mAdapter.setNewData(shown);
    }

    private static long seconds(String s) {
        // An empty or null time becomes 0. Any other text must be a whole number of seconds, or
        // parseLong throws.
        return TextUtils.isEmpty(s) ? 0 : Long.parseLong(s);
    }

    /**
     * These contract callbacks are not used by this page.
     */
    @Override
    public void showFosterData(String act, String json) {
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
