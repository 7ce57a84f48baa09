/*
 * Lists members filtered by level, card, birthdays, consumption, points and a search key, twenty a
 * page, ordered by join time. Subclasses change only sort() and order() to list by another figure.
 * getData builds and keeps the request; load-more and deletion reuse it with a new "p", and
 * showMemberList merges each reply into the one list the adapter shows.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.MembersContract;
import com.calmeno.clb.mvp.model.MembersModel;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.presenter.MembersPresenter;
import com.calmeno.clb.mvp.ui.adapter.TbMemmerAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 会员 (MenbersNewFragment) 的 "按加入时间" 页: the members that the filters and the search key pick (member_list),
 * the newest first, a page at a time; the other four pages list them by their own figure (sort, order).
 */
public class JoinDateFragment extends BaseFragment<MembersPresenter> implements MembersContract.View {
    /**
     * Also the load-more test: a page shorter than this is the last.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * The same list object the adapter shows, so changing it and notifying updates the rows.
     */
    private final ArrayList<UserInfo> members = new ArrayList<>();
    private TbMemmerAdapter mAdapter;
    /** The last request, for the next page. */
    private HashMap<String, String> request;
    /**
     * The page of the reply awaited; showMemberList uses it to replace or append.
     */
    private int page = 1;

    /** This page's place among MembersFragment.arrSort, whose figure each row shows. */
    protected int sort() {
        return 0;
    }

    /** The member's field that this page lists by. */
    protected String order() {
        return "inputtime";
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Built by hand from the app component's parts rather than by Dagger injection.
        mPresenter = new MembersPresenter(new MembersModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()),
                this, appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_menber_sort_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        RecyclerView recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter = new TbMemmerAdapter(members));
        // The row shows the figure named by this page's arrSort entry.
        mAdapter.setmSort(MembersFragment.arrSort[sort()]);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> MembersFragment.open(this, mPresenter, members.get(position), view));
        mAdapter.setOnLoadMoreListener(() -> {
            // Reuses the last filters and only changes p, so the next page keeps the same search.
            page++;
            request.put("p", String.valueOf(page));
            mPresenter.getMemberList(AppUtils.getHashMapData(request));
        }, recyclerView);
        // First load: no filters, page 1; this also sets request before any load-more can use it.
        getData("", "", "", "", "", "", "", 1);
    }

    /** Page `page` of the members that the search key and the filters pick; page 1 starts the list again. */
    public void getData(String key, String memberLevel, String memberCart, String memberBirthday, String petBirthday,
                        String noConsume, String jifen, int page) {
        // Before setupFragmentComponent there is no presenter, and the call is dropped with
        // nothing kept.
        if (mPresenter == null) return;
        this.page = page;
        request = AppUtils.getRequestData("act", "member_list", "keyword", key, "member_level", memberLevel, "card_type", memberCart,
                "member_birthday", memberBirthday, "pet_birthday", petBirthday, "no_consume", noConsume, "has_integral", jifen,
                "sort", MembersFragment.arrSort[sort()], "order", order(), "p", String.valueOf(page), "rollpage", String.valueOf(PAGE_SIZE));
        mPresenter.getMemberList(AppUtils.getHashMapData(request));
    }

    @Override
    public void showMemberList(ArrayList<UserInfo> list) {
        // Page 1 clears before adding, so a new search never shows the old rows.
        if (page == 1) members.clear();
        members.addAll(list);
        if (page == 1) mAdapter.setNewData(members);
        else mAdapter.notifyDataSetChanged();
        // With 45 members: pages 1 and 2 bring 20 each and go on, page 3 brings 5 and ends loading
        // more.
        if (list.size() < PAGE_SIZE) mAdapter.loadMoreEnd(true);
        else mAdapter.loadMoreComplete();
    }

    @Override
    public void memberDeleted() {
        // After a delete the list reloads from page 1 with the same filters.
        page = 1;
        request.put("p", "1");
        mPresenter.getMemberList(AppUtils.getHashMapData(request));
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
        DialogUtil.showFail(message);
    }
}
