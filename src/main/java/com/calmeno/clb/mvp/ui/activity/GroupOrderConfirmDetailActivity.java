/*
 * Confirms a group-buy order from three extras: the group, the chosen lines and the address.
 * initData totals the lines, applies the group's limitpercent and builds the JSON list of ids and
 * counts once. The submit button sends these, with the address and the note, through the
 * presenter. showcommitOrder, the presenter's callback, opens the payment page with the returned
 * order when that order carries an amount. The other callbacks of the shared contract have empty
 * bodies.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewcomerAreaConfirmComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewcomerAreaConfirmContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.model.entity.PintuanRegionBean;
import com.calmeno.clb.mvp.model.entity.Recharge;
import com.calmeno.clb.mvp.model.entity.StockStoreOrderDetail;
import com.calmeno.clb.mvp.presenter.NewcomerAreaConfirmPresenter;
import com.calmeno.clb.mvp.ui.adapter.StockStoreOrderDetailAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 集采确认订单: the goods picked in a group buy's cart (extras "data" the group, "lines" the goods with their numbers,
 * "address"), their total, the group's discount and what is to pay; 提交订单 posts the group's order
 * (pintuan_commit) and opens payment.
 */
public class GroupOrderConfirmDetailActivity extends BaseActivity<NewcomerAreaConfirmPresenter> implements NewcomerAreaConfirmContract.View {
    ImageView navBack;
    TextView navTitle;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    RecyclerView recyclerView;
    TextView tvFu;
    RelativeLayout rlFukuan;
    ClearEditText tvBeizhu;
    RelativeLayout rlBeizhu;
    TextView tvHeji;
    RelativeLayout rlHeji;
    TextView tvShangpinYouhui;
    RelativeLayout rlShangpinYouhui;
    TextView tvDaindanYouhui;
    RelativeLayout rlDaindanYouhui;
    TextView tvZhifu;
    RelativeLayout rlZhifu;
    TextView tvGotoPay;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The shared confirm-order component injects mPresenter; the group cart page builds its
        // presenter with the same component.
        DaggerNewcomerAreaConfirmComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_group_order_confirm_detail;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navTitle.setText("确认订单");
        navBack.setOnClickListener(v -> finish());
        PintuanRegionBean group = (PintuanRegionBean) getIntent().getSerializableExtra("data");
        // The cart passes only lines with a count above 0, as a serializable list; the cast is
        // unchecked.
        ArrayList<StockStoreOrderDetail.ListsBean> lines = (ArrayList<StockStoreOrderDetail.ListsBean>) getIntent().getSerializableExtra("lines");
        Address address = (Address) getIntent().getSerializableExtra("address");
        GroupShoppingCartActivity.showAddress(address, tvName, tvPhone, tvAddress);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(new StockStoreOrderDetailAdapter(lines));
        double total = 0;
        // Each entry carries only the line's id and its numbers string.
        JsonArray json = new JsonArray();
        for (StockStoreOrderDetail.ListsBean line : lines) {
            total += Double.parseDouble(line.getPrice()) * Double.parseDouble(line.getNumbers());
            JsonObject l = new JsonObject();
            l.addProperty("id", line.getId());
            l.addProperty("numbers", line.getNumbers());
            json.add(l);
        }
        double pay = total * Double.parseDouble(group.getLimitpercent()) / 100;
        tvHeji.setText("¥ " + String.format("%.2f", total));
        tvShangpinYouhui.setText("-¥ " + String.format("%.2f", total - pay));
        tvDaindanYouhui.setText("¥ 0.00");
        AppUtils.setPriceText(this, String.format("%.2f", pay), tvZhifu);
        // The map is built at tap time, so the note is the current text, while json and pay come
        // from initData. address must be non-null here, since getId is called on it.
        tvGotoPay.setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "pintuan_commit");
            map.put("id", group.getId());
            map.put("json_str", json.toString());
            map.put("addressid", address.getId());
            // paytype is sent as "1", and amount as the same two-decimal pay string the user sees.
            map.put("paytype", "1");
            map.put("amount", String.format("%.2f", pay));
            map.put("note", tvBeizhu.getText().toString());
            // Requires a logged-in user, since the token is read without a null check.
            map.put("token", UserManage.getInstance().getUser().token);
            mPresenter.commitAreaconfimOrder(AppUtils.getHashMapData(map));
        });
    }

    @Override
    public void showcommitOrder(OrderResult data) {
        // with no order amount the order was refused: the page stays
        if (TextUtils.isEmpty(data.getOrder_amount())) {
            return;
        }
        // The payment page gets the whole OrderResult. Finishing removes this page, so back from
        // payment does not return to this form.
        startActivity(new Intent(this, PaySelectActivity.class).putExtra("order", data).putExtra("type", "1"));
        finish();
    }

    @Override
    public void showAddressList(ArrayList<Address> data) {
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
