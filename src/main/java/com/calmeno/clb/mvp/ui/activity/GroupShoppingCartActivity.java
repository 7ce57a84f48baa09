/*
 * Cart page for one group buy, with two presenters: mPresenter, of the confirm-order contract,
 * loads the address list, and mPresenter2, of the group-zone contract, loads the group's goods.
 * The goods list is the cart: each line's numbers field is the chosen count, raised in the detail
 * page, merged back in onActivityResult and kept by id across reloads. total() recomputes
 * original, discounted and the minimum-order bar after each change to goods. goPay reads that
 * bar's visibility, so total must have run before checkout. Checkout passes only lines with a
 * count above 0, with the chosen address, to the confirmation page.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewcomerAreaConfirmComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.GroupBookAreaContract;
import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.model.GroupBookAreaModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.PintuanRegionBean;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.mvp.presenter.GroupBookAreaPresenter;
import com.calmeno.clb.mvp.presenter.NewcomerAreaConfirmPresenter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreOrderDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 集采: one group buy of the zone (extra "data", a PintuanRegionBean) with its goods (pintuan_good_list). A good's
 * row opens its detail, whose 加入集采 adds one to this cart; the totals are taken at the group's discount
 * (limitpercent, in percent), and 去结算 needs an address and the group's single-order minimum (singleamount) before
 * it opens the order's confirmation.
 */
public class GroupShoppingCartActivity extends BaseActivity<NewcomerAreaConfirmPresenter>
        implements NewcomerAreaConfirmContract.View, GroupBookAreaContract.View {
    /**
     * Request codes onActivityResult uses to tell an address pick from a returned good count.
     */
    private static final int REQUEST_ADDRESS = 1;
    private static final int REQUEST_GOOD = 2;

    ImageView navBack;
    TextView navTitle;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    LinearLayout llSelecrAddress;
    LinearLayout llAddress;
    SelectableRoundedImageView iv;
    TextView tvProName;
    TextView tvAmount;
    ProgressBar progressBar;
    TextView tvCurProPc;
    RelativeLayout rlStart;
    TextView tvAmount2;
    LinearLayout llNostart;
    TextView tvSingleamount;
    TextView tvDiscount;
    TextView tvTime;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    TextView tvGopay;
    TextView tvCountMoney;
    TextView tvDiscountMoney;
    TextView tvZhehou;
    TextView tvYuanjia;
    TextView tvYouhui;
    RelativeLayout rlXiandan;
    LinearLayout layoutGroupInfo;

    /** Loads the group's goods: the zone's presenter, built as SelectStoreActivity builds its second one. */
    GroupBookAreaPresenter mPresenter2;
    /**
     * The group from the "data" extra; when it is null, showGroup and getGoods return early and
     * total uses rate 1.
     */
    PintuanRegionBean group;
    /**
     * Set from the loaded list or from the pick; goPay refuses to continue while it is null.
     */
    private Address address;
    /** The group's goods, each with the numbers put in this cart ("0" when none). */
    private final List<StockStoreOrderDetail.ListsBean> goods = new ArrayList<>();
    /**
     * The adapter is built on goods itself, so clearing and refilling goods and then calling
     * notifyDataSetChanged updates the list.
     */
    private final StockStoreOrderDetailAdapter adapter = new StockStoreOrderDetailAdapter(goods);
    /**
     * original is the undiscounted sum and discounted that sum at the group's rate; total()
     * refreshes both.
     */
    private double original;
    private double discounted;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewcomerAreaConfirmComponent.builder().appComponent(appComponent).view(this).build().inject(this);
        // mPresenter2 is built by hand from the app component's parts, with this activity as its
        // view.
        mPresenter2 = new GroupBookAreaPresenter(new GroupBookAreaModel(appComponent.repositoryManager()), this,
                appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_shopping_cart;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("集采详情");
        navBack.setOnClickListener(v -> finish());
        group = (PintuanRegionBean) getIntent().getSerializableExtra("data");
        showGroup();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setNestedScrollingEnabled(false);
        recyclerview.setAdapter(adapter);
        // The detail page works on a serialized copy of the line, so its count comes back only
        // through the result handled in onActivityResult.
        adapter.setOnItemClickListener((a, view, position) -> startActivityForResult(new Intent(this, GroupAreaProductDetailActivity.class)
                .putExtra("data", group).putExtra("good", goods.get(position)), REQUEST_GOOD));
        // The pick comes back in the result's "address" extra, read in onActivityResult.
        llSelecrAddress.setOnClickListener(v -> startActivityForResult(new Intent(this, AddressListActivity.class)
                .putExtra("key", "标识"), REQUEST_ADDRESS));
        refreshLayout.setOnRefreshListener(layout -> {
            // The spinner closes after 300 ms, whenever the goods arrive.
            layout.finishRefresh(300);
            getGoods();
        });
        tvGopay.setOnClickListener(v -> goPay());
        getGoods();
        // Asks for up to 999 addresses in one page, from which showAddressList chooses one.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "addressres");
        map.put("p", "1");
        map.put("rollpage", "999");
        map.put("type", "getlist");
        mPresenter.getAddressList(AppUtils.getHashMapData(map));
        // Runs once with the still empty goods, so the totals read 0.00 before anything loads.
        total();
    }

    /** The group's picture, name, discount, minimum, how far it has filled and its time, as the zone's row shows them. */
    private void showGroup() {
        if (group == null) {
            return;
        }
        ImageUrl.setImageURL(this, iv, group.getThumb(), 0);
        tvProName.setText(group.getName());
        if (!TextUtils.isEmpty(group.getLimitpercent())) {
            // limitpercent is a percentage; e.g. 85 shows as 8.5折.
            tvDiscount.setText(AppUtils.formatDouble(Double.parseDouble(group.getLimitpercent()) / 10) + "折");
        }
        AppUtils.setPriceText4(this, group.getSingleamount(), tvSingleamount, "#FE3A22");
        AppUtils.setPriceText4(this, group.getAmount(), tvAmount2, "#FE3A22");
        progressBar.setProgress(group.getPlacepercent());
        tvCurProPc.setText(group.getPlacepercent() + "%");
        // The collected amount is target × placepercent / 100; e.g. a target of 10000 at 35% shows
        // 已集采 ¥3500.
        tvAmount.setText("已集采 ¥" + AppUtils.formatDouble(Double.parseDouble(group.getAmount()) * group.getPlacepercent() / 100)
                + " / 目标 ¥" + group.getAmount() + "，单笔满 ¥" + group.getSingleamount() + " 起订");
        // State 0 shows the start time and state 1 the time left until the end time, in seconds;
        // other states leave the time text unchanged.
        if (group.getState() == 0 && !TextUtils.isEmpty(group.getStarttime())) {
            tvTime.setText("开团时间：" + TimeUtils.getTimeStrDatehhmm(Long.valueOf(group.getStarttime())));
        } else if (group.getState() == 1 && !TextUtils.isEmpty(group.getEndtime())) {
            tvTime.setText("剩余：" + TimeUtils.getTime(Long.valueOf(group.getEndtime()) - TimeUtils.getNowTimeMills() / 1000));
        }
        // Only a running group (state 1) enables checkout.
        tvGopay.setEnabled(group.getState() == 1);
    }

    private void getGoods() {
        if (group == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "pintuan_good_list");
        map.put("id", group.getId());
        map.put("token", UserManage.getInstance().getUser().token);
        // The goods arrive as a JSON string in showPintuanRegion.
        mPresenter2.getPintuanRegion(AppUtils.getHashMapData(map));
    }

    /** The goods of the group, keeping the numbers already put in the cart. */
    @Override
    public void showPintuanRegion(String data) {
        // An empty string gives an empty cart; otherwise the string is parsed as a JSON array of
        // lines.
        List<StockStoreOrderDetail.ListsBean> list = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<StockStoreOrderDetail.ListsBean>>() {
        }.getType());
        // Each fresh line starts at "0" and takes the count of the old line with the same id, so a
        // refresh keeps the chosen counts; lines no longer listed are dropped with their counts.
        for (StockStoreOrderDetail.ListsBean good : list) {
            good.setNumbers("0");
            for (StockStoreOrderDetail.ListsBean old : goods) {
                if (old.getId().equals(good.getId())) {
                    good.setNumbers(old.getNumbers());
                }
            }
        }
        goods.clear();
        goods.addAll(list);
        adapter.notifyDataSetChanged();
        total();
    }

    /** 原价 the goods' prices times their numbers, 折后 at the group's discount, 优惠 the difference. */
    private void total() {
        original = 0;
        for (StockStoreOrderDetail.ListsBean good : goods) {
            // price and numbers are numeric strings; each line adds price × count.
            original += Double.parseDouble(good.getPrice()) * Double.parseDouble(good.getNumbers());
        }
        // E.g. lines totalling 200 with limitpercent 80 give rate 0.8, discounted 160 and 优惠 40.
        double rate = group == null || TextUtils.isEmpty(group.getLimitpercent()) ? 1 : Double.parseDouble(group.getLimitpercent()) / 100;
        discounted = original * rate;
        tvCountMoney.setText("¥" + String.format("%.2f", discounted));
        tvDiscountMoney.setText("已优惠 ¥" + String.format("%.2f", original - discounted));
        tvZhehou.setText("折后 ¥" + String.format("%.2f", discounted));
        tvYuanjia.setText("原价 ¥" + String.format("%.2f", original));
        tvYouhui.setText("优惠 ¥" + String.format("%.2f", original - discounted));
        // The minimum-order bar shows when something is chosen but the discounted total is below
        // singleamount; e.g. 160 against 200 shows it, and an empty cart hides it.
        rlXiandan.setVisibility(original > 0 && group != null && discounted < Double.parseDouble(group.getSingleamount())
                ? View.VISIBLE : View.GONE);
    }

    private void goPay() {
        ArrayList<StockStoreOrderDetail.ListsBean> lines = new ArrayList<>();
        for (StockStoreOrderDetail.ListsBean good : goods) {
            // Lines with count 0 are left out of the order.
            if (Double.parseDouble(good.getNumbers()) > 0) {
                lines.add(good);
            }
        }
        // The checks run in order: something chosen, then the minimum (through the bar total()
        // set), then the address.
        if (lines.isEmpty()) {
            UiUtils.alertShowCommon(this, "请选择商品");
        } else if (rlXiandan.getVisibility() == View.VISIBLE) {
            UiUtils.alertShowCommon(this, "集采单笔需满 ¥" + group.getSingleamount());
        } else if (address == null) {
            UiUtils.alertShowCommon(this, "请选择收货地址");
        } else {
            startActivity(new Intent(this, GroupOrderConfirmDetailActivity.class).putExtra("data", group)
                    .putExtra("lines", lines).putExtra("address", address));
        }
    }

    /** The address's name, phone and full address on the three views. */
    static void showAddress(Address address, TextView name, TextView phone, TextView text) {
        // Shared with the confirmation page. County and town are skipped when empty, and the parts
        // are joined with no separators.
        name.setText("收件人：" + address.getTruename());
        phone.setText(address.getPhone());
        text.setText(address.getProvince() + address.getCity() + (TextUtils.isEmpty(address.getCounty()) ? "" : address.getCounty())
                + (TextUtils.isEmpty(address.getTown()) ? "" : address.getTown()) + address.getAddress());
    }

    private void initAddress(Address address) {
        this.address = address;
        showAddress(address, tvName, tvPhone, tvAddress);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or a result without data, changes nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_ADDRESS) {
            initAddress((Address) data.getSerializableExtra("address"));
        } else if (requestCode == REQUEST_GOOD) {
            for (StockStoreOrderDetail.ListsBean good : goods) {
                // The returned id is compared with each line, and every line with that id gets the
                // count.
                if (good.getId().equals(data.getStringExtra("id"))) {
                    good.setNumbers(data.getStringExtra("numbers"));
                }
            }
            adapter.notifyDataSetChanged();
            total();
        }
    }

    @Override
    public void showAddressList(ArrayList<Address> data) {
        // The first address is taken while none is set, and each one whose is_default is "1"
        // replaces it, so the last default listed wins. With no default, the first address stays,
        // or the address already picked stays.
        for (Address a : data) {
            if ("1".equals(a.getIs_default()) || address == null) {
                initAddress(a);
            }
        }
    }

    @Override
    public void showcommitOrder(OrderResult data) {
    }

    @Override
    public void showComfirmCartlist(StockStoreOrderDetail data) {
    }

    @Override
    public void showbindStoreDiscount(Boolean data) {
    }

    @Override
    public void showunifiedorderApp(Recharge data) {
    }

    @Override
    public void show_repurchase_region(String data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
