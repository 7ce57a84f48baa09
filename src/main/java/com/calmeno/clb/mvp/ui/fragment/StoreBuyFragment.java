/*
 * The shopping cart page. It shows the shipping address, the cart lines flattened from their
 * supplier and brand groups, and the totals of the selected lines. The bottom bar switches between
 * ordering and deleting. Every change (a tick, a quantity, a delete, select all) is sent as a
 * request through the presenter. Each success callback just calls getCartList, so the screen
 * always shows the server's state rather than local edits. The address comes from the saved list
 * (the default, else the first) or from AddressListActivity, and its id is sent with cart_list.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreBuyComponent;
import com.calmeno.clb.mvp.contract.NewStoreBuyContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy2;
import com.calmeno.clb.mvp.presenter.StoreBuyPresenter;
import com.calmeno.clb.mvp.ui.activity.AddressListActivity;
import com.calmeno.clb.mvp.ui.activity.NewStoreConfirmOrderActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车 of the purchase mall (the older page): the shipping address (the default one, or the one picked), the cart's
 * lines (cart_list), each ticked in or out (handle_cartsgoods), its number changed (carthandle) or deleted; 全选, the
 * selected lines' 合计, 优惠 and 运费, 下单 to the order confirmation (NewStoreConfirmOrderActivity). 管理 turns the
 * bottom bar to 删除 of the selected lines (delgoods), 完成 back.
 */
public class StoreBuyFragment extends BaseFragment<StoreBuyPresenter> implements NewStoreBuyContract.View {
    /**
     * Request codes for the address picker and the order confirmation, told apart in
     * onActivityResult.
     */
    private static final int CODE_ADDRESS = 1, CODE_ORDER = 2;
    CheckBox checkQuanxunXiadan;
    CheckBox checkQuanxunDelect;
    TextView tvCountMoney;
    TextView tvCountNum;
    TextView tvDelect;
    TextView tvCancle;
    TextView tvDaili;
    TextView tvXiadan;
    TextView tvSendPrice;
    LinearLayout llB;
    SwipeRefreshLayout mSwipeRefreshLayout;
    TextView tvClose;
    ImageView ivBack;
    TextView tvYouhuijia;
    RecyclerView mRecyclerView;
    RelativeLayout rlBottom;
    RelativeLayout rlDelect;
    RelativeLayout rlXiadan;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llSelecrAddress;
    /**
     * The chosen shipping address. It is null until one is loaded or picked, and 下单 is refused
     * while it is null.
     */
    private Address mAddress;
    private BaseQuickAdapter<NewStoreBuy.BrandBean.ListsBean, BaseViewHolder> mAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewStoreBuyComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_buy, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ivBack.setOnClickListener(v -> getActivity().finish());
        tvClose.setOnClickListener(v -> llB.setVisibility(View.GONE));
        // tvDaili switches the bottom bar to delete mode, and tvCancle switches it back to
        // ordering.
        tvDaili.setOnClickListener(v -> showDelete(true));
        tvCancle.setOnClickListener(v -> showDelete(false));
        // Started from the fragment, not the activity, so the picked address comes back to this
        // fragment's onActivityResult.
        llSelecrAddress.setOnClickListener(v -> startActivityForResult(new Intent(getActivity(), AddressListActivity.class).putExtra("key", "标识"), CODE_ADDRESS));
        // Each select-all box sends every line id with the box's new checked state. After the cart
        // reloads, showCartList sets both boxes from the server's ticks.
        checkQuanxunXiadan.setOnClickListener(v -> select(lineIds(false), checkQuanxunXiadan.isChecked()));
        checkQuanxunDelect.setOnClickListener(v -> select(lineIds(false), checkQuanxunDelect.isChecked()));
        tvDelect.setOnClickListener(v -> {
            // Only the ticked lines are deleted, sent as one comma-joined id string.
            if (lineIds(true).isEmpty()) {
                DialogUtil.showFail("请选择商品");
            } else {
                mPresenter.delGoods(AppUtils.getHashMapData(AppUtils.getRequestData("act", "delgoods", "cartids", lineIds(true))));
            }
        });
        tvXiadan.setOnClickListener(v -> {
            // The address is checked first, so with no address and no ticked lines the user sees
            // 请添加收货地址.
            if (mAddress == null) {
                DialogUtil.showFail("请添加收货地址");
            } else if (lineIds(true).isEmpty()) {
                DialogUtil.showFail("请选择商品");
            } else {
                startActivityForResult(new Intent(getActivity(), NewStoreConfirmOrderActivity.class).putExtra("mAddress", mAddress), CODE_ORDER);
            }
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(mAdapter = new BaseQuickAdapter<NewStoreBuy.BrandBean.ListsBean, BaseViewHolder>(R.layout.new_storebuy_danpin_item, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, NewStoreBuy.BrandBean.ListsBean item) {
                ((CheckBox) helper.getView(R.id.cb_danpin)).setChecked("1".equals(item.getIs_selected()));
                helper.setText(R.id.tv_title, item.getProductname())
                        .setText(R.id.tv_leimu, TextUtils.isEmpty(item.getPropertyname()) ? item.getSpec() : item.getPropertyname())
                        .setText(R.id.tv_price, "￥" + item.getPrice())
                        .setText(R.id.tv_numbers, item.getNumbers())
                        .setGone(R.id.rl_manjian, false).setGone(R.id.tv_offer_type, false).setGone(R.id.tv_can_sell, false)
                        .addOnClickListener(R.id.cb_danpin, R.id.tv_subtract, R.id.tv_add, R.id.tv_delete);
            }
        });
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewStoreBuy.BrandBean.ListsBean line = mAdapter.getItem(position);
            // An empty count is treated as 1. A value that is not an integer makes parseInt throw.
            int numbers = TextUtils.isEmpty(line.getNumbers()) ? 1 : Integer.parseInt(line.getNumbers());
            switch (view.getId()) {
                case R.id.cb_danpin:
                    // Flips this line's tick by sending the opposite of its current server state.
                    select(line.getId(), !"1".equals(line.getIs_selected()));
                    break;
                case R.id.tv_subtract:
                    // Never goes below 1. For example, 3 becomes 2 and then 1, after which minus
                    // does nothing.
                    if (numbers > 1) mPresenter.storeBuyHandle(line.getId(), numbers - 1);
                    break;
                case R.id.tv_add:
                    mPresenter.storeBuyHandle(line.getId(), numbers + 1);
                    break;
                case R.id.tv_delete:
                    // Deletes just this line, with no confirmation and whatever its tick.
                    mPresenter.delGoods(AppUtils.getHashMapData(AppUtils.getRequestData("act", "delgoods", "cartids", line.getId())));
                    break;
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this::getCartList);
        // The page starts in ordering mode.
        showDelete(false);
        // The address and the cart are requested together. If showAddress then finds the first
        // address, it reloads the cart with that address's id.
        mPresenter.getAddress();
        getCartList();
    }

    private void getCartList() {
        // rollpage 999 asks for the whole cart in one page. address_id is empty until an address
        // is known.
        mPresenter.getCartList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "cart_list", "p", "1", "rollpage", "999",
                "address_id", mAddress == null ? "" : mAddress.getId())));
    }

    /** The lines' ids, "," between them: all, or with selected true those ticked. */
    private String lineIds(boolean selected) {
        List<String> ids = new ArrayList<>();
        for (NewStoreBuy.BrandBean.ListsBean line : mAdapter.getData()) {
            if (!selected || "1".equals(line.getIs_selected())) ids.add(line.getId());
        }
        return TextUtils.join(",", ids);
    }

    /**
     * flag "1" ticks and "2" unticks. An empty id string sends nothing, so an empty cart makes no
     * request.
     */
    private void select(String ids, boolean selected) {
        if (!TextUtils.isEmpty(ids)) {
            mPresenter.getHandleCartsgoods(AppUtils.getHashMapData(AppUtils.getRequestData("act", "handle_cartsgoods", "cartids", ids, "flag", selected ? "1" : "2")));
        }
    }

    /**
     * Delete mode shows the delete bar and hides the order bar and the 管理 button; ordering mode
     * does the reverse.
     */
    private void showDelete(boolean delete) {
        rlDelect.setVisibility(delete ? View.VISIBLE : View.GONE);
        rlXiadan.setVisibility(delete ? View.GONE : View.VISIBLE);
        tvDaili.setVisibility(delete ? View.GONE : View.VISIBLE);
    }

    private void showAddress(Address address) {
        mAddress = address;
        tvName.setText(address.getTruename());
        tvPhone.setText(address.getPhone());
        // The address line joins province, city, county and street with no separators.
        tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());
    }

    @Override
    public void showCartList(NewStoreBuy2 data) {
        mSwipeRefreshLayout.setRefreshing(false);
        List<NewStoreBuy.BrandBean.ListsBean> lines = new ArrayList<>();
        double money = 0, discount = 0, postage = 0;
        int numbers = 0;
        // Null data, or null lists at any level, count as an empty cart.
        for (NewStoreBuy supplier : data == null || data.getLists() == null ? new ArrayList<NewStoreBuy>() : data.getLists()) {
            for (NewStoreBuy.BrandBean brand : supplier.getBrand() == null ? new ArrayList<NewStoreBuy.BrandBean>() : supplier.getBrand()) {
                if (brand.getLists() != null) lines.addAll(brand.getLists());
            }
            // The totals come from each supplier's own fields, not from the lines, and an empty
            // field counts as 0. For example, totals "12.5" and "7" show as 19.5 formatted by
            // AppUtils.StringFormat.
            money += TextUtils.isEmpty(supplier.getTotal()) ? 0 : Double.parseDouble(supplier.getTotal());
            discount += TextUtils.isEmpty(supplier.getYouhui()) ? 0 : Double.parseDouble(supplier.getYouhui());
            // The count is parsed as a double and then truncated, so "3.0" counts as 3.
            numbers += TextUtils.isEmpty(supplier.getNumbers()) ? 0 : (int) Double.parseDouble(supplier.getNumbers());
            if (supplier.getLogistics() != null && !TextUtils.isEmpty(supplier.getLogistics().getPostage())) {
                postage += Double.parseDouble(supplier.getLogistics().getPostage());
            }
        }
        mAdapter.setNewData(lines);
        // Select all is ticked only when the cart is non-empty and the ticked ids equal all ids,
        // that is, every line is ticked.
        boolean all = !lines.isEmpty() && lineIds(true).equals(lineIds(false));
        checkQuanxunXiadan.setChecked(all);
        checkQuanxunDelect.setChecked(all);
        tvCountMoney.setText("￥" + AppUtils.StringFormat(money + ""));
        tvCountNum.setText("共" + numbers + "件");
        tvYouhuijia.setText("优惠：￥" + AppUtils.StringFormat(discount + ""));
        // A total postage of zero shows 已包邮.
        tvSendPrice.setText(postage > 0 ? "运费：￥" + AppUtils.StringFormat(postage + "") : "已包邮");
    }

    @Override
    public void showAddress(ArrayList<Address> data) {
        // Remembers whether an address was already known, so the cart is reloaded only when this
        // reply supplies the first address.
        boolean hadAddress = mAddress != null;
        for (Address address : data) {
            // Once a default has been shown, mAddress is no longer null, so only the first default
            // is taken.
            if (mAddress == null && "1".equals(address.getIs_default())) showAddress(address);
        }
        // Without a default the first address is used; an empty list leaves mAddress null.
        if (mAddress == null && !data.isEmpty()) showAddress(data.get(0));
        if (!hadAddress && mAddress != null) getCartList();
    }

    @Override
    public void showstoreBuyHandle(Boolean data) {
        // This and the other success callbacks below ignore their payload and reload the cart from
        // the server.
        getCartList();
    }

    @Override
    public void showdelGoods(Boolean data) {
        getCartList();
    }

    @Override
    public void showHandleCartsgoods(HandleCartsGoods data) {
        getCartList();
    }

    @Override
    public void showStockStoreProduct1(Boolean data) {
        getCartList();
    }

    @Override
    public void showChangeProperty(Boolean data) {
        getCartList();
    }

    @Override
    public void showGoodsProperty(NewStoreBuy.BrandBean.ListsBean data, String type) {
    }

    @Override
    public void showChooseActivity(Boolean data) {
        getCartList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picked address is used only with RESULT_OK and a non-null "address" extra. The cart is
        // then reloaded so the new address id is sent.
        if (requestCode == CODE_ADDRESS && resultCode == Activity.RESULT_OK && data != null && data.getSerializableExtra("address") != null) {
            showAddress((Address) data.getSerializableExtra("address"));
            getCartList();
        } else if (requestCode == CODE_ORDER) {
            getCartList();
        }
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter are shown as failure dialogs.
        DialogUtil.showFail(message);
    }
}
