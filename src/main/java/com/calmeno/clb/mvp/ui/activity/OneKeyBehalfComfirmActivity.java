package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOneKeyBehalfComfirmComponent;
import com.calmeno.clb.mvp.contract.OneKeyBehalfComfirmContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalConfirmDetail;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfComfirmPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 确认订单 of the dropshipping cart (older page): the delivery address ("mAddress"), the cart by
 * supplier with its totals, a note, then the order goes to PaySelectActivity.
 */
public class OneKeyBehalfComfirmActivity extends BaseActivity<OneKeyBehalfComfirmPresenter> implements OneKeyBehalfComfirmContract.View {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_beizhu)
    ClearEditText clearEditTextBeizhu;
    @BindView(R.id.ll_selecr_address)
    LinearLayout llSelecrAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_heji)
    TextView tvHeji;
    @BindView(R.id.tv_zhifu)
    TextView tvZhifu;
    @BindView(R.id.tv_shangpin_youhui)
    TextView tvShangpinYouhui;
    @BindView(R.id.tv_daindan_youhui)
    TextView tvDaindanYouhui;
    @BindView(R.id.tv_daindan_yunfei)
    TextView tvDaindanYunf;
    @BindView(R.id.tv_fu)
    TextView tvFU;
    @BindView(R.id.rl_fukuan)
    RelativeLayout rlDaofu;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_chenge)
    TextView tvChenge;
    @BindView(R.id.rl_youhui_chenge)
    RelativeLayout rlYouhuiChenge;
    @BindView(R.id.rl_huan_g)
    RelativeLayout rlHuanG;
    @BindView(R.id.recyclerview_hugou)
    RecyclerView recyclerviewHugou;
    @BindView(R.id.ll_h_list)
    LinearLayout llHList;
    @BindView(R.id.iv_chenge)
    ImageView ivChenge;
    @BindView(R.id.tv_xiaoshouyuan)
    TextView tvXiaoshouyuan;
    @BindView(R.id.tv_youhuiquan)
    TextView tvYouhui;

    private Address mAddress;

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
        mAddress = (Address) getIntent().getSerializableExtra("mAddress");
        if (mAddress != null) {
            tvName.setText(mAddress.getTruename());
            tvPhone.setText(mAddress.getPhone());
            tvAddress.setText(mAddress.getProvince() + mAddress.getCity() + mAddress.getCounty() + mAddress.getAddress());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewHugou.setLayoutManager(new LinearLayoutManager(this));
        llHList.setVisibility(View.GONE);
        tvGotoPay.setOnClickListener(v -> commit());
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "oneComfirmCart");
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
        if (!TextUtils.isEmpty(clearEditTextBeizhu.getText())) {
            map.put("note", clearEditTextBeizhu.getText().toString());
        }
        mPresenter.commitOrder(AppUtils.getHashMapData(map));
    }

    @Override
    public void showCartlist(ArrayList<OneKeyBehalConfirmDetail> result) {
        recyclerView.setAdapter(new SupplierAdapter(result));
        double total = 0, discount = 0, postage = 0;
        for (OneKeyBehalConfirmDetail detail : result) {
            total += TextUtils.isEmpty(detail.getTotal()) ? 0 : Double.parseDouble(detail.getTotal());
            discount += detail.getBrand_discount() + detail.getDetail_discount();
            if (detail.getLogistics() != null && !TextUtils.isEmpty(detail.getLogistics().getPostage())) {
                postage += Double.parseDouble(detail.getLogistics().getPostage());
            }
        }
        tvShangpinYouhui.setText("-￥" + AppUtils.StringFormat(discount + ""));
        tvDaindanYouhui.setText("-￥0.00");
        tvDaindanYunf.setText("￥" + AppUtils.StringFormat(postage + ""));
        tvHeji.setText("￥" + AppUtils.StringFormat(total + ""));
        tvZhifu.setText("￥" + AppUtils.StringFormat(total + ""));
    }

    @Override
    public void showCommitResult(OrderResult result) {
        // The payment screen opens only when an order amount came back.
        if (result != null && !TextUtils.isEmpty(result.getOrder_amount())) {
            Intent intent = new Intent(this, PaySelectActivity.class);
            intent.putExtra("order", result);
            intent.putExtra("type", "1");
            startActivity(intent);
            finish();
        }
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
        ButterKnife.bind(this);
    }

    /** One row per supplier: name, item count and total. */
    private static class SupplierAdapter extends BaseQuickAdapter<OneKeyBehalConfirmDetail, BaseViewHolder> {
        SupplierAdapter(List<OneKeyBehalConfirmDetail> list) {
            super(R.layout.myorder_detail_goods_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, OneKeyBehalConfirmDetail item) {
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
