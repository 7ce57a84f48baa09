/*
 * Shows the shop's renewal page and sells renewal plans paid through Alipay. initData fills the
 * shop header from the logged-in user and sends two requests through the same presenter call:
 * shop_list and system_recharge_list. Both answers arrive in showShopData, which tells them apart
 * by whether the first row has a shopname. Shop rows set the SMS count, the mini-program expiry
 * and the branch count. Plan rows are split by type into three lists; a tap goes through buy's
 * confirm dialog to system_recharge_ultimate, whose answer showSystemRecharge pays on a worker
 * thread.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLevelUpTadaComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LevelUpTadaContract;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.PayResult;
import com.calmeno.clb.mvp.presenter.TopUpServicePresenter;
import com.calmeno.clb.mvp.ui.activity.LevelUpTadaActivity;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 续费服务: the shop (name, version, expiry, SMS left, mini-program expiry, branch shops of shop_list) and the plans
 * of system_recharge_list, software versions (type 1), mini-program (2) and SMS packs (3); tapping a plan buys it
 * through the pay call system_recharge_ultimate, paid by Alipay. 连锁版续费 opens LevelUpTadaActivity.
 */
public class TopUpServiceFragment extends BaseFragment<TopUpServicePresenter> implements LevelUpTadaContract.View {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sms)
    TextView tvSms;
    @BindView(R.id.tv_fendian_number)
    TextView tvFendianNumber;
    @BindView(R.id.rl_fen)
    RelativeLayout rlFen;
    @BindView(R.id.tv_daoqi)
    TextView tvDaoqi;
    @BindView(R.id.tv_xcx)
    TextView tvXcx;
    @BindView(R.id.stick_img)
    CircleImageView stickImg;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.recyclerview_banben)
    RecyclerView recyclerviewBanben;
    @BindView(R.id.recyclerview_xcx)
    RecyclerView recyclerviewXcx;
    @BindView(R.id.recyclerview_sms)
    RecyclerView recyclerviewSms;
    @BindView(R.id.ll_zhu)
    LinearLayout ll_zhu;

    public static TopUpServiceFragment newInstance() {
        return new TopUpServiceFragment();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerLevelUpTadaComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_top_up_service, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A logged-in user is required here, because its fields are read directly.
        LoginUser user = UserManage.getInstance().getUser();
        tvName.setText(user.shopname);
        tvLevel.setText(Constants.getLevelName(user.shop_level));
        // validitytime is parsed as a number and formatted by TimeUtils.getTimeStrDate2; an empty
        // value leaves the line blank.
        tvDaoqi.setText(TextUtils.isEmpty(user.validitytime) ? "" : "到期时间：" + TimeUtils.getTimeStrDate2(Long.parseLong(user.validitytime)));
        // only the head shop renews its branches
        rlFen.setVisibility("0".equals(user.parentid) ? View.VISIBLE : View.GONE);
        rlFen.setOnClickListener(v -> startActivity(new Intent(getActivity(), LevelUpTadaActivity.class)));
        // The three lists share one kind of layout manager; their adapters are set only when the
        // plan list arrives.
        for (RecyclerView list : new RecyclerView[]{recyclerviewBanben, recyclerviewXcx, recyclerviewSms}) {
            list.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        if (mPresenter != null) {
            // Both requests use getShopData, so the order in which they complete does not matter:
            // each answer is recognised by its content.
            mPresenter.getShopData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "shop_list", "channel", "1")));
            mPresenter.getShopData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "system_recharge_list", "channel", "1")));
        }
    }

    /** The shops (rows with a shopname) or the plans, as either list arrives. */
    @Override
    public void showShopData(String result) {
        // An empty result becomes an empty array. It falls through to the plan branch and installs
        // three empty lists.
        JsonArray rows = TextUtils.isEmpty(result) ? new JsonArray() : JsonParser.parseString(result).getAsJsonArray();
        // Only the first row decides the kind: if it has shopname the rows are taken as shops, and
        // anything else as plans.
        if (rows.size() > 0 && rows.get(0).getAsJsonObject().has("shopname")) {
            int branches = 0;
            for (JsonElement shop : rows) {
                JsonObject s = shop.getAsJsonObject();
                // The row with parentid "0" supplies the SMS and mini-program lines, and every
                // other row counts as a branch. For example, rows with parentid 0, 12 and 12 give
                // 分店：2家. If several rows have "0", the last one's values stay.
                if ("0".equals(text(s, "parentid"))) {
                    tvSms.setText("短信剩余：" + text(s, "sms") + "条");
                    tvXcx.setText(TextUtils.isEmpty(text(s, "xcx_validitytime")) ? "小程序：未开通"
                            : "小程序到期：" + TimeUtils.getTimeStrDate2(Long.parseLong(text(s, "xcx_validitytime"))));
                } else {
                    branches++;
                }
            }
            tvFendianNumber.setText("分店：" + branches + "家");
            return;
        }
        RecyclerView[] lists = {recyclerviewBanben, recyclerviewXcx, recyclerviewSms};
        // type runs from 1 to 3 and fills the list at index type - 1: versions, then mini-program,
        // then SMS. Plans of any other type are not shown.
        for (int type = 1; type <= 3; type++) {
            List<JsonObject> plans = new ArrayList<>();
            for (JsonElement plan : rows) {
                if (String.valueOf(type).equals(text(plan.getAsJsonObject(), "type"))) {
                    plans.add(plan.getAsJsonObject());
                }
            }
            BaseQuickAdapter<JsonObject, BaseViewHolder> adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.item_top_up_plan, plans) {
                @Override
                protected void convert(BaseViewHolder helper, JsonObject item) {
                    helper.setText(R.id.tv_name, text(item, "name"));
                    helper.setText(R.id.tv_price, "¥" + text(item, "price"));
                }
            };
            // plans is a fresh list for each type, so each click handler reads from its own list
            // by position.
            adapter.setOnItemClickListener((a, view, position) -> buy(plans.get(position)));
            lists[type - 1].setAdapter(adapter);
        }
    }

    /**
     * A missing field and a JSON null both read as an empty string, so callers never get null.
     */
    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /**
     * Nothing is sent until the user confirms. The request carries the plan's price, id and type,
     * plus the current shop's id as shopids.
     */
    private void buy(JsonObject plan) {
        DialogUtil.showNewCommonConfirm(getActivity(), "提示", "购买" + text(plan, "name") + "，支付¥" + text(plan, "price") + "？",
                (View.OnClickListener) v -> {
                    if (mPresenter != null) {
                        mPresenter.systemRecharge(AppUtils.getHashMapData(AppUtils.getRequestData("act", "system_recharge_ultimate", "channel", "1",
                                "money", text(plan, "price"), "rechargeid", text(plan, "id"), "type", text(plan, "type"),
                                "shopids", UserManage.getInstance().getUser().shopid)));
                    }
                }, "支付", "取消");
    }

    /** The plan's Alipay order: paid by Alipay (its app, on a thread), the result told on the screen. */
    @Override
    public void showSystemRecharge(String result) {
        // The answer must be an object whose url field holds the order string passed to payV2.
        String url = JsonParser.parseString(result).getAsJsonObject().get("url").getAsString();
        // payV2 blocks until the payment ends, so it runs off the main thread; true lets Alipay
        // show its loading UI.
        new Thread(() -> {
            PayResult pay = new PayResult(new PayTask(getActivity()).payV2(url, true));
            // The dialog is posted through a view back to the main thread. Status "9000" counts as
            // success, and anything else as failure.
            stickImg.post(() -> UiUtils.alertShowCommon(getActivity(), "9000".equals(pay.getResultStatus()) ? "续费成功！" : "支付失败"));
        }).start();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
