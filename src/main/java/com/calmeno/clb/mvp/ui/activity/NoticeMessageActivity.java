/*
 * Shows the shop's current system notice, fetched once when the screen opens. The request runs on
 * the IO scheduler and its reply is handled on the main thread. The reply's data is Base64-decoded
 * JSON for a SysNotice. The subscription is kept so that onDestroy can cancel it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.TextView;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.SysNotice;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 系统公告 (消息中心): the shop's current system notice (act get_system_notice), its title and text.
 */
public class NoticeMessageActivity extends BaseActivity<IPresenter> {
    /**
     * Held only so onDestroy can dispose it.
     */
    private Disposable loading;

    /**
     * No injection is needed because this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_notice_message;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("系统公告");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.tv_title);
        TextView content = findViewById(R.id.tv_content);
        // The reply is handled on the main thread because its handler writes to the TextViews.
        loading = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService.class)
                .getReConfig(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_system_notice")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // An empty data field, or the literal text "null", means there is no notice.
                    // Anything else is Base64-decoded and parsed with Gson.
                    SysNotice notice = TextUtils.isEmpty(response.data) || "null".equals(response.data) ? null
                            : new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), SysNotice.class);
                    // Without a title the placeholder 暂无公告 is shown and the content view is left
                    // untouched.
                    if (notice == null || TextUtils.isEmpty(notice.getTitle())) {
                        title.setText("暂无公告");
                    } else {
                        title.setText(notice.getTitle());
                        content.setText(notice.getContent());
                    }
                }, e -> UiUtils.alertShowError(this, "网络连接错误"));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops a late reply from writing to the views of a destroyed screen.
        if (loading != null) loading.dispose();
    }
}
