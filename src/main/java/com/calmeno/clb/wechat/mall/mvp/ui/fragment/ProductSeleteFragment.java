package com.calmeno.clb.wechat.mall.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerProductSeleteComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.wechat.mall.mvp.adapter.ProductSeleteAdapter;
import com.calmeno.clb.wechat.mall.mvp.contract.ProductSeleteContract;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSelected;
import com.calmeno.clb.wechat.mall.mvp.entity.ProductSeleteEntity;
import com.calmeno.clb.wechat.mall.mvp.entity.SetMealEntity;
import com.calmeno.clb.wechat.mall.mvp.presenter.ProductSeletePresenter;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.ProductSeleteGiftActivity;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One page of the set-meal goods picker: page 0 lists goods, page 1 services (act gift_goods_list,
 * type 0 or 1, as the points gifts are kept), one row per spec. The minus/plus buttons change a row's quantity and report it to
 * ProductSeleteGiftActivity.setListData; the activity's picked list calls back setUpdataItem,
 * setDelItem and setClearItem.
 */
public class ProductSeleteFragment extends BaseFragment<ProductSeletePresenter> implements ProductSeleteContract.View {

    RecyclerView recyclerView;
    TextView tvEmpty;
    ProductSeleteAdapter mAdapter;
    List<ProductSeleteEntity> mList = new ArrayList<>();
    /**
     * The goods of the set meal being edited, put into the list's quantities once it is loaded.
     */
    SetMealEntity setMealEntity;

    public static ProductSeleteFragment newInstance() {
        return new ProductSeleteFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerProductSeleteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_selete, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        tvEmpty = view.findViewById(R.id.tv_empty);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getArguments() != null) {
            setMealEntity = (SetMealEntity) getArguments().getSerializable("SetMealEntity");
        }
        mAdapter = new ProductSeleteAdapter(mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ProductSeleteEntity item = mList.get(position);
                int num = StringUtils.isEmpty(item.getNum()) ? 0 : Integer.parseInt(item.getNum());
                switch (view.getId()) {
                    case R.id.tv_item_add:
                        num++;
                        break;
                    case R.id.tv_item_drop:
                        num = Math.max(0, num - 1);
                        break;
                    default:
                        return;
                }
                item.setNum(String.valueOf(num));
                mAdapter.notifyItemChanged(position);
                ((ProductSeleteGiftActivity) getActivity()).setListData(item.getGoods_id(), item.getSpec_id(), item.getNum(), item.getSpec_price(), item.getTitle());
            }
        });
        getListData();
    }

    private void getListData() {
        int position = getArguments() != null && FragmentPagerItem.hasPosition(getArguments()) ? FragmentPagerItem.getPosition(getArguments()) : 0;
        HashMap<String, Object> map = new HashMap<>();
        map.put("act", "gift_goods_list");
        map.put("token", UserManage.getInstance().getUser().token);
        map.put("type", position);
        mPresenter.getListData(map, false);
    }

    @Override
    public void getListDataResult(List<ProductSeleteEntity> data, boolean isLoadMore) {
        mList.clear();
        mList.addAll(data);
        if (setMealEntity != null && setMealEntity.getGoodsList() != null) {
            // only this page is handed the meal: all its lines go back into the picked list, services too
            for (SetMealEntity.GoodsListBean bean : setMealEntity.getGoodsList()) {
                ((ProductSeleteGiftActivity) getActivity()).setListData(bean.getGoods_id(), bean.getSpec_id(), bean.getNum(), bean.getSpec_price(), bean.getTitle());
            }
            setMealEntity = null;
        }
        // every page shows the picked list's counts (the meal's lines that the goods page put back too), whichever loads first
        ProductSeleteGiftActivity activity = (ProductSeleteGiftActivity) getActivity();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            for (ProductSelected picked : activity.giftIdsList) {
                if (page instanceof ProductSeleteFragment) ((ProductSeleteFragment) page).setUpdataItem(picked.getSpec_id(), picked.getNum());
            }
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Sets the quantity of the row of this spec, as changed in the picked list.
     */
    public void setUpdataItem(String spec_id, String num) {
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).getSpec_id() != null && mList.get(i).getSpec_id().equals(spec_id)) {
                mList.get(i).setNum(num);
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /**
     * Clears the quantity of the row of this spec, removed from the picked list.
     */
    public void setDelItem(String spec_id) {
        setUpdataItem(spec_id, "0");
    }

    /**
     * Clears every quantity, when the picked list is emptied.
     */
    public void setClearItem() {
        for (ProductSeleteEntity item : mList) {
            item.setNum("0");
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(android.content.Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
