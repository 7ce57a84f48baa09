/*
 * The same breed picker as SelectVaretiesFragment, wired through its own injected presenter and
 * contract. initData borrows that class's shared list builder and request map, so a tapped row
 * returns the breed to the hosting activity and finishes it. The presenter's reply arrives in
 * getVarietyListDataResult, which replaces the list.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSelectVareties2Component;
import com.calmeno.clb.mvp.contract.SelectVareties2Contract;
import com.calmeno.clb.mvp.model.entity.VarietyEntity;
import com.calmeno.clb.mvp.presenter.SelectVareties2Presenter;

import java.util.List;

/**
 * 选择品种: the insurer's breed list; a tap returns the breed to the hosting screen as the
 * "varietyEntity" extra with RESULT_OK.
 */
public class SelectVareties2Fragment extends BaseFragment<SelectVareties2Presenter> implements SelectVareties2Contract.View {

    private BaseQuickAdapter<VarietyEntity, BaseViewHolder> mAdapter;

    public static SelectVareties2Fragment newInstance() {
        return new SelectVareties2Fragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSelectVareties2Component
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_vareties, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // This has to run after initView, because breedList looks up the RecyclerView inside the
        // fragment's view.
        mAdapter = SelectVaretiesFragment.breedList(this);
        // The same breed_list map as the other picker is used; the "1" argument is handed to the
        // presenter unchanged.
        mPresenter.getVarietyListData(SelectVaretiesFragment.breedListPost(), "1");
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void getVarietyListDataResult(List<VarietyEntity> result) {
        // Replaces the whole list with the reply, so a second reply never appends to the first.
        mAdapter.setNewData(result);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
