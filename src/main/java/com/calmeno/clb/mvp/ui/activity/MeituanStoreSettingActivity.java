/*
 * Reads the authorised Meituan store's details once on open and fills the name, store id, online
 * toggle, phone and notice. Saving sends the edited online state, phone and notice back with
 * update_detail. Both requests go through post, which Base64-decodes the reply data into a
 * JsonObject and hands it to a callback on the main thread. text turns absent or JSON-null fields
 * into empty strings, so the views never receive null.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.luck.picture.lib.tools.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 美团门店设置: 授权的美团门店 (detail, 营销页判断授权时读的同一条) 的名称、门店ID, 营业状态、联系电话与公告, 保存 (update_detail).
 * 营销页入口 23.
 */
public class MeituanStoreSettingActivity extends BaseActivity<IPresenter> {
    private TextView tvName;
    private TextView tvShopId;
    private ToggleButton tbUp;
    private EditText etPhone;
    private EditText etContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_meituan_store_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("门店设置");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        tvName = findViewById(R.id.tv_name);
        tvShopId = findViewById(R.id.tv_shop_id);
        tbUp = findViewById(R.id.tb_up);
        etPhone = findViewById(R.id.et_phone);
        etContent = findViewById(R.id.et_content);
        post(AppUtils.getRequestData("act", "detail"), store -> {
            tvName.setText(text(store, "name"));
            tvShopId.setText(text(store, "app_poi_code"));
            // Any value other than "0" shows the store as online, including the empty string that
            // text returns for a missing field.
            tbUp.setChecked(!"0".equals(text(store, "is_online")));
            etPhone.setText(text(store, "phone"));
            etContent.setText(text(store, "notice"));
        });
        // Name and store id are shown but never sent. Only the toggle (as "1" or "0") and the two
        // edited texts are saved, and the reply's object is ignored apart from triggering the
        // success toast.
        findViewById(R.id.tv_save).setOnClickListener(v -> post(AppUtils.getRequestData("act", "update_detail",
                "is_online", tbUp.isChecked() ? "1" : "0", "phone", etPhone.getText().toString(), "notice", etContent.getText().toString()),
                store -> ToastUtils.s(this, "保存成功")));
    }

    private static String text(JsonObject store, String field) {
        return store.has(field) && !store.get(field).isJsonNull() ? store.get(field).getAsString() : "";
    }

    /** Posts to the Meituan controller (ReMeituan) and hands on the store of a reply with result 0. */
    private void post(java.util.HashMap<String, String> params, Consumer<JsonObject> show) {
        ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService.class)
                .getReMeituan(AppUtils.getHashMapData(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Any result other than "0" stops here and shows the server's msg, or Message
                    // when msg is empty; the callback is not run.
                    if (!"0".equals(response.result)) {
                        DialogUtil.showFail(TextUtils.isEmpty(response.msg) ? response.Message : response.msg);
                        return;
                    }
                    // Empty data becomes "{}", so the callback still gets an object. A reply that
                    // decodes to an array or primitive also ends as an empty JsonObject, whose
                    // fields text then reads as "".
                    String data = TextUtils.isEmpty(response.data) ? "{}" : new String(Base64.decode(response.data, Base64.DEFAULT));
                    show.accept(JsonParser.parseString(data).isJsonObject() ? JsonParser.parseString(data).getAsJsonObject() : new JsonObject());
                }, e -> DialogUtil.showFail("网络连接错误"));
    }
}
