/*
 * Shows the user's credit summary and links to the related credit screens. initData sets the
 * title, sends a request through the injected presenter, and wires pull-to-refresh to send it
 * again. The presenter answers through showYichuData with a JSON string, which Gson parses into
 * XiaoyeYichuData to fill three amount views. Row clicks either start local activities or open
 * WebActivity2 with a URL built from the stored user's phone. The bound view fields are only
 * usable after ButterKnife.bind in onCreate.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMyXiaoYeWhiteBarComponent;
import com.calmeno.clb.di.module.MyXiaoYeWhiteBarModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyXiaoYeWhiteBarContract;
import com.calmeno.clb.mvp.model.entity.MyXiaoYeWhiteBarData;
import com.calmeno.clb.mvp.model.entity.XiaoyeYichuData;
import com.calmeno.clb.mvp.presenter.MyXiaoYeWhiteBarPresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * View half of the contract: the presenter arrives in mPresenter through setupActivityComponent,
 * and results come back through the show callbacks.
 */
public class MyXiaoYeWhiteBarActivity extends BaseActivity<MyXiaoYeWhiteBarPresenter> implements MyXiaoYeWhiteBarContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_yue_usable)
    TextView tvYueUsable;
    @BindView(R.id.tv_yue_count)
    TextView tvYueCount;
    @BindView(R.id.tv_yichu)
    TextView tvYichu;
    @BindView(R.id.tv_yichu_count)
    TextView tvYichuCount;
    @BindView(R.id.rl_yichu)
    RelativeLayout rlYichu;
    @BindView(R.id.rl_wode_zhangdan)
    RelativeLayout rlWodeZhangdan;
    @BindView(R.id.rl_jiaoyi)
    RelativeLayout rlJiaoyi;
    @BindView(R.id.rl_huankuan)
    RelativeLayout rlHuankuan;
    @BindView(R.id.rl_yinhangka)
    RelativeLayout rlYinhangka;
    @BindView(R.id.rl_respwd)
    RelativeLayout rlRespwd;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // inject(this) is what sets mPresenter; until it runs mPresenter stays null, which
        // getYichuData checks for.
        DaggerMyXiaoYeWhiteBarComponent
                .builder()
                .appComponent(appComponent)
                .myXiaoYeWhiteBarModule(new MyXiaoYeWhiteBarModule(this))
                .build()
                .inject(this);
    }

    /**
     * 获取逸储的信息
     */
    public void getYichuData() {
        // The request is described only by these two string pairs, the endpoint path and the
        // action name, handed to the presenter as they are.
        HashMap<String, String> map = new HashMap<>();
        map.put("relative_path", "/customer/credit");
        map.put("act", "xiaoye_sign_request");
        // With no presenter the call is skipped silently, so no request is sent and showYichuData
        // is never called.
        if (mPresenter != null) {
            mPresenter.getYichuData(map);
        }

    }

    @Override
    public void showYichuData(String result) {
        // An empty or null response leaves whatever amounts are already on screen.
        if (TextUtils.isEmpty(result)) return;
        Gson gson = new Gson();
        XiaoyeYichuData data;
        try {
            // Malformed JSON throws JsonSyntaxException, which is caught so the old values stay on
            // screen instead of the activity crashing.
            data = gson.fromJson(result, new TypeToken<XiaoyeYichuData>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            return;
        }
        // The three amounts are updated together or not at all: a missing object or missing credit
        // info changes none of them.
        if (data == null || data.getCreditInfo() == null) return;

        // The amounts are shown as the returned strings, unformatted; only the total gets a text
        // prefix.
        tvYueUsable.setText(data.getCreditInfo().getUsableAmount());//可用额度
        tvYueCount.setText("总额度" + data.getCreditInfo().getCreditAmount());//总额度
        tvYichuCount.setText(data.getCreditInfo().getBillAmount());//本期账单

        Log.e("print", "总额度: " + result);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("我的白条");

        // First load; onRefresh below repeats the same request.
        getYichuData();//获取逸储的信息
        // Of the listener callbacks, only onRefresh does anything; header movement and load-more
        // are ignored.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // The header closes after a fixed 500 ms delay, whether or not the response has
                // arrived; new data lands later through showYichuData.
                refreshLayout.finishRefresh(500);
                getYichuData();
            }
        });

        //设置金额的字体
        AppUtils.setTypeface(this, tvYueUsable);
        // The same typeface is applied to all three amount views.
        AppUtils.setTypeface(this, tvYueCount);
        AppUtils.setTypeface(this, tvYichuCount);


        HashMap<String, String> param = new HashMap<>();

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here; a non-null one is not shown.
        Preconditions.checkNotNull(message);

    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the click handler from this activity's window, so the
        // layout views must already exist when this runs.
        ButterKnife.bind(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource that holds every view bound in this class.
        return R.layout.activity_my_xiao_ye_white_bar;
    }

    /**
     * One handler for eight ids; each click reaches it through a debounced listener, and the
     * switch routes it by view id.
     */
    @OnClick({R.id.nav_back, R.id.tv_yue, R.id.rl_yichu, R.id.rl_wode_zhangdan, R.id.rl_jiaoyi, R.id.rl_huankuan, R.id.rl_yinhangka, R.id.rl_respwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            // Clicking this view has no effect.
            case R.id.tv_yue:
                break;
            case R.id.rl_yichu:
                startActivity(new Intent(MyXiaoYeWhiteBarActivity.this, MyXiaoYeCurrentBillActivity.class));
                break;
            case R.id.rl_wode_zhangdan:
                startActivity(new Intent(MyXiaoYeWhiteBarActivity.this, MyXiaoYeBillActivity.class));
                break;
            case R.id.rl_jiaoyi:
                startActivity(new Intent(MyXiaoYeWhiteBarActivity.this, MyXiaoTransactionRecordActivity.class));

                break;
            case R.id.rl_huankuan:
                startActivity(new Intent(MyXiaoYeWhiteBarActivity.this, MyXiaoRepaymentRecordActivity.class));

                break;
            case R.id.rl_yinhangka:
                Intent intent = new Intent(this, WebActivity2.class);
                // The URL is built from the action name, the stored user's phone and the page
                // title; the same title is also passed on as its own extra.
                intent.putExtra("url", AppUtils.getXiaoYeToUrl(this, "bankList", UserManage.getInstance().getXiaoYeMyUserInfo().getPhone(), "银行卡管理"));
                intent.putExtra("title","银行卡管理");
                startActivity(intent);
                break;
            case R.id.rl_respwd:
                Intent intentRespwd = new Intent(this, WebActivity2.class);
                // Same pattern as the bank card row, with a different action name and title.
                intentRespwd.putExtra("url", AppUtils.getXiaoYeToUrl(this, "resetPass", UserManage.getInstance().getXiaoYeMyUserInfo().getPhone(), "修改交易密码"));
                intentRespwd.putExtra("title", "修改交易密码");
                startActivity(intentRespwd);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMyXiaoYeWhiteBar(String result) {
        // An empty result is ignored.
        if (TextUtils.isEmpty(result)) return;
        ArrayList<MyXiaoYeWhiteBarData> list = new ArrayList<>();
        Log.e("print", "账单信息: " + result);

    }

    @Override
    public void showData(MyXiaoYeWhiteBarData mData) {

    }
}
