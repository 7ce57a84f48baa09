/*
 * Lets a user create a shop, then refreshes the stored login. submit checks both fields and posts
 * add_shop through UserService.getStoreData. On success, entered saves the new shop id, name and
 * address into the stored LoginUser and posts get_info_by_token. owner then replaces the stored
 * user with one built from that reply, keeping the old password, and closes the screen. One
 * Disposable, submitting, tracks the request in flight: it blocks a second submit and is disposed
 * in onDestroy.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.HashMap;

import butterknife.BindView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 店铺入驻: a visitor (shopid "0") enters a shop with its name and address (act add_shop). The shop's
 * id in the reply becomes the user's shop, and the account, read back (get_info_by_token), brings its owner's rights,
 * so the shop-only features open; then the screen closes.
 */
public class StoreRZActivity extends BaseActivity<IPresenter> {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.shop_name_tis)
    TextView shopNameTis;
    @BindView(R.id.shop_name)
    ClearEditText shopName;
    @BindView(R.id.shop_address_tis)
    TextView shopAddressTis;
    @BindView(R.id.shop_address)
    ClearEditText shopAddress;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Holds the latest request. post overwrites it, so during the second call it tracks
     * get_info_by_token.
     */
    private Disposable submitting;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_store_rz;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("店铺入驻");
        navBack.setOnClickListener(v -> finish());
        tvSubmit.setOnClickListener(v -> submit());
    }

    private void submit() {
        // A tap while a request is still running is ignored. RxJava marks the subscription
        // disposed once it completes or fails, so a later tap can submit again.
        if (submitting != null && !submitting.isDisposed()) return;
        String name = shopName.getText().toString().trim();
        String address = shopAddress.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            UiUtils.alertShowError(this, "请输入店铺名称");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            UiUtils.alertShowError(this, "请输入店铺地址");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "add_shop");
        map.put("shop_name", name);
        map.put("address", address);
        // A network failure shows a fixed error and leaves the user on the form to retry.
        post(map, response -> entered(response, name, address), e -> UiUtils.alertShowError(this, "网络连接错误"));
    }

    /**
     * Runs the call on the io scheduler and delivers both callbacks on the main thread, so the
     * handlers may touch views.
     */
    private void post(HashMap<String, String> map, Consumer<ReceiveData.BaseResponse> answered, Consumer<Throwable> failed) {
        submitting = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()
                .obtainRetrofitService(UserService.class).getStoreData(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(answered, failed);
    }

    private void entered(ReceiveData.BaseResponse response, String name, String address) {
        // The reply may use lower- or upper-case field names; the lower-case one wins when it is
        // non-empty.
        String result = TextUtils.isEmpty(response.result) ? response.Result : response.result;
        String data = TextUtils.isEmpty(response.data) ? response.Data : response.data;
        // Only a result of "0" counts as success; otherwise the server's msg, or Message, is
        // shown.
        if (!"0".equals(result)) {
            UiUtils.alertShowError(this, TextUtils.isEmpty(response.msg) ? response.Message : response.msg);
            return;
        }
        // data is Base64 text holding a JSON object whose id becomes the user's shopid. A reply
        // without id would throw here.
        JsonObject shop = JsonParser.parseString(new String(Base64.decode(data, Base64.DEFAULT))).getAsJsonObject();
        LoginUser user = UserManage.getInstance().getUser();
        user.shopid = shop.get("id").getAsString();
        user.shopname = name;
        user.address = address;
        // The shop is saved locally before the account is read back, so the new shopid stays even
        // if the second call fails.
        UserManage.getInstance().saveUser(user);
        // the shop's owner now: the account read back with its rights, kept as a login keeps it
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_info_by_token");
        // If this second call fails, the screen just closes.
        post(map, this::owner, e -> finish());
    }

    private void owner(ReceiveData.BaseResponse response) {
        String data = TextUtils.isEmpty(response.data) ? response.Data : response.data;
        // With empty data, the user saved in entered stays as it is and the screen still closes.
        if (!TextUtils.isEmpty(data)) {
            NewLoginUser owner = new Gson().fromJson(new String(Base64.decode(data, Base64.DEFAULT)), NewLoginUser.class);
            LoginUser user = new LoginUser(owner);
            // The stored user is replaced by one built from the reply, with its auth turned into
            // NewPermission's tree.
            user.auth = NewPermission.initTree(owner.auth);
            // The password is copied from the currently stored user before that user is
            // overwritten.
            user.password = UserManage.getInstance().getUser().password;
            UserManage.getInstance().saveUser(user);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Disposing drops any pending reply, so no callback runs against a destroyed activity.
        if (submitting != null) submitting.dispose();
        super.onDestroy();
    }
}
