/*
 * Shows a list of breeds fetched from the server and lets the user pick one, which goes back to
 * the hosting activity as its result. initData first builds the list with breedList, then sends
 * breedListPost through the presenter. The reply arrives in getVarietyListDataResult and replaces
 * the adapter's data. Both static helpers are package-visible, so SelectVareties2Fragment builds
 * the identical list and request.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.di.component.DaggerSelectVaretiesComponent;
import com.calmeno.clb.mvp.contract.SelectVaretiesContract;
import com.calmeno.clb.mvp.model.entity.VarietyEntity;
import com.calmeno.clb.mvp.presenter.SelectVaretiesPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 选择品种: the insurer's breed list; a tap returns the breed to the hosting screen as the
 * "varietyEntity" extra with RESULT_OK.
 */
public class SelectVaretiesFragment extends BaseFragment<SelectVaretiesPresenter> implements SelectVaretiesContract.View {

    private BaseQuickAdapter<VarietyEntity, BaseViewHolder> mAdapter;

    public static SelectVaretiesFragment newInstance() {
        return new SelectVaretiesFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSelectVaretiesComponent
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
        // The adapter is created before the request is sent, so the reply always has a list to
        // fill.
        mAdapter = breedList(this);
        mPresenter.getVarietyListData(breedListPost(), "1");
    }

    /**
     * The breed list of either insurer's picker: a row a breed's name; a tap returns the breed to the hosting screen
     * as the "varietyEntity" extra with RESULT_OK.
     */
    static BaseQuickAdapter<VarietyEntity, BaseViewHolder> breedList(Fragment fragment) {
        // Requires the fragment's view to be inflated already; if getView() returns null, this
        // call throws a NullPointerException.
        RecyclerView recyclerView = fragment.getView().findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getContext()));
        // The list starts empty and shows only each breed's name; the data comes later through
        // setNewData.
        BaseQuickAdapter<VarietyEntity, BaseViewHolder> adapter = new BaseQuickAdapter<VarietyEntity, BaseViewHolder>(R.layout.item_variety, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, VarietyEntity item) {
                helper.setText(R.id.tv_name, item.getName());
            }
        };
        // A tap ends the picker. The host activity gets RESULT_OK with the tapped breed under
        // "varietyEntity" and is then finished, so the choice is made once.
        adapter.setOnItemClickListener((a, view, position) -> {
            Intent intent = new Intent();
            // The cast is needed because the listener's adapter parameter is untyped; the item at
            // that position is the breed shown in the row.
            intent.putExtra("varietyEntity", (VarietyEntity) a.getItem(position));
            fragment.getActivity().setResult(Activity.RESULT_OK, intent);
            fragment.getActivity().finish();
        });
        recyclerView.setAdapter(adapter);
        return adapter;
    }

    /** The post that asks for the breeds (breed_list). */
    static HashMap<String, Object> breedListPost() {
        HashMap<String, Object> map = new HashMap<>();
        // A new map is built on every call. It carries the breed_list action and the token of the
        // user that UserManage holds at that moment.
        map.put("act", "breed_list");
        map.put("token", UserManage.getInstance().getUser().token);
        return map;
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void getVarietyListDataResult(List<VarietyEntity> result) {
        // Replaces the whole list with the server's breeds.
        mAdapter.setNewData(result);
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
