/*
 * Order confirmation for the dropshipping cart, built on BaseConfirmOrderActivity, which supplies
 * the views, the chosen address mAddress, showAddress and pay. initData shows the address and asks
 * the presenter for the cart (oneComfirmCart). showCartlist fills one row per supplier and the
 * price summary. The pay button calls commit, which sends oneCommitorder with the same address and
 * an optional note. showCommitResult then hands the resulting order to pay.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOneKeyBehalfComfirmComponent;
import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalConfirmDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfComfirmPresenter;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 确认订单 of the dropshipping cart (older page): the delivery address ("mAddress"), the cart by
 * supplier with its totals, a note, then the order goes to PaySelectActivity.
 */
public class OneKeyBehalfComfirmActivity extends BaseConfirmOrderActivity<OneKeyBehalfComfirmPresenter> implements OneKeyBehalfComfirmContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOneKeyBehalfComfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_one_key_behalf_comfirm; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("确认订单");
        navBack.setOnClickListener(v -> finish());
        showAddress();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewHugou.setLayoutManager(new LinearLayoutManager(this));
        // The llHList section stays hidden; this page fills only recyclerView.
        llHList.setVisibility(View.GONE);
        tvGotoPay.setOnClickListener(v -> commit());
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "oneComfirmCart");
        // An empty addressid is sent when no address has been chosen.
        map.put("addressid", mAddress == null ? "" : mAddress.getId());
        mPresenter.getCartlist(AppUtils.getHashMapData(map));
    }

    public void onViewClicked(View view) {
        // Coupons, add-on purchases and the salesperson are chosen on the newer confirm page.
    }

    private void commit() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "oneCommitorder");
        map.put("addressid", mAddress == null ? "" : mAddress.getId());
        // The note key is added only when text was typed, so an empty note is left out of the
        // request.
        if (!TextUtils.isEmpty(clearEditTextBeizhu.getText())) {
            map.put("note", clearEditTextBeizhu.getText().toString());
        }
        mPresenter.commitOrder(AppUtils.getHashMapData(map));
    }

    @Override
    public void showCartlist(ArrayList<OneKeyBehalConfirmDetail> result) {
        recyclerView.setAdapter(new SupplierAdapter(result));
        // Sums over all suppliers. Total adds each detail's total, with an empty one counting as
        // 0. Discount adds brand and detail discounts. Postage counts only where logistics and its
        // postage are present. For example, totals "100" and "" with postage "8" and no logistics
        // give total 100 and postage 8. A non-numeric total or postage throws
        // NumberFormatException.
        double total = 0, discount = 0, postage = 0;
        for (OneKeyBehalConfirmDetail detail : result) {
            total += TextUtils.isEmpty(detail.getTotal()) ? 0 : Double.parseDouble(detail.getTotal());
            discount += detail.getBrand_discount() + detail.getDetail_discount();
            if (detail.getLogistics() != null && !TextUtils.isEmpty(detail.getLogistics().getPostage())) {
                postage += Double.parseDouble(detail.getLogistics().getPostage());
            }
        }
        tvShangpinYouhui.setText("-￥" + AppUtils.StringFormat(discount + ""));
        // No order-level discount is computed here, so this line always reads zero.
        tvDaindanYouhui.setText("-￥0.00");
        tvDaindanYunf.setText("￥" + AppUtils.StringFormat(postage + ""));
        // Both 合计 and the payable amount show the summed totals. Discount and postage are
        // displayed but not added or subtracted here.
        tvHeji.setText("￥" + AppUtils.StringFormat(total + ""));
        tvZhifu.setText("￥" + AppUtils.StringFormat(total + ""));
    }

    @Override
    public void showCommitResult(OrderResult result) {
        // The committed order goes straight to the inherited pay().
        pay(result);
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the ButterKnife fields against this activity.
        ButterKnife.bind(this);
    }

    /** One row per supplier: name, item count and total. */
    private static class SupplierAdapter extends BaseQuickAdapter<OneKeyBehalConfirmDetail, BaseViewHolder> {
        SupplierAdapter(List<OneKeyBehalConfirmDetail> list) {
            super(R.layout.myorder_detail_goods_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, OneKeyBehalConfirmDetail item) {
            // Counts line items across all brands of a supplier; a null brand list or a null lists
            // counts as 0. Brands holding 2 and 3 items show 共5件.
            int count = 0;
            for (int i = 0; item.getBrand() != null && i < item.getBrand().size(); i++) {
                count += item.getBrand().get(i).getLists() == null ? 0 : item.getBrand().get(i).getLists().size();
            }
            helper.setText(R.id.tv_name, item.getName());
            helper.setText(R.id.tv_guige, "共" + count + "件");
            helper.setText(R.id.tv_price, "￥" + item.getTotal());
        }
    }
}
