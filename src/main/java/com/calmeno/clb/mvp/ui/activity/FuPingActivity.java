/*
 * Shows and edits the customer-display settings: a switch whose state is stored through
 * UserManage's amount flag, and a row of thumbnails fetched from the server. initData wires the
 * switch first, then starts one request whose result is handled on the main thread. The request's
 * subscription is kept in a CompositeDisposable, which onDestroy disposes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FuPinAdv;
import com.calmeno.clb.utils.AppUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * 副屏设置 of the old tablet's system settings: what the Sunmi customer display shows while the cashier sells: the
 * amounts (a switch kept on this device, which the pad's cashier reads) and the shop's pictures between sales
 * (sunmi_sum_screen_list).
 */
public class FuPingActivity extends BaseActivity<IPresenter> {
    /**
     * Holds the picture request so onDestroy can dispose it; a reply arriving after that is not
     * delivered to the subscriber, which writes to this screen's views.
     */
    private final CompositeDisposable loading = new CompositeDisposable();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_fu_ping;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("副屏设置");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        CompoundButton amount = findViewById(R.id.tb_amount);
        // The state is set before the listener is attached, so this initial setChecked does not
        // trigger a save; after that each toggle is saved at once and there is no save step on
        // leaving.
        amount.setChecked(UserManage.getInstance().isAmount());
        amount.setOnCheckedChangeListener((button, on) -> UserManage.getInstance().saveAmount(on));
        LinearLayout pictures = findViewById(R.id.ll_pictures);
        // The request is built from the act name, runs on the IO scheduler and delivers on the
        // main thread, where the views are changed.
        loading.add(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService.class)
                .getReConfig(AppUtils.getHashMapData(AppUtils.getRequestData("act", "sunmi_sum_screen_list")))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty data field or the literal text "null" gives an empty list, shown as
                    // 0 pictures; otherwise data is Base64 text whose decoded bytes are parsed as
                    // a JSON array of FuPinAdv.
                    ArrayList<FuPinAdv> list = TextUtils.isEmpty(response.data) || "null".equals(response.data) ? new ArrayList<>()
                            : new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), new TypeToken<ArrayList<FuPinAdv>>() {
                    }.getType());
                    ((TextView) findViewById(R.id.tv_pictures)).setText("副屏图片 " + list.size() + " 张");
                    // Each entry appends one 120×80 dp ImageView to the row, in the order the
                    // server lists them, and loads its thumb into it; the error branch only
                    // replaces the count label.
                    for (FuPinAdv adv : list) {
                        ImageView picture = new ImageView(this);
                        pictures.addView(picture, new LinearLayout.LayoutParams(AppUtils.dip2px(this, 120), AppUtils.dip2px(this, 80)));
                        ImageUrl.setImageURL(this, picture, adv.getThumb(), 0);
                    }
                }, e -> ((TextView) findViewById(R.id.tv_pictures)).setText("副屏图片读取失败")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        loading.dispose();
    }
}
