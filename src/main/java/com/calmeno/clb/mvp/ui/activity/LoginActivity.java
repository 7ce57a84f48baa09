/*
 * Runs the login screen: a phone and password, or a uid from third-party platform authorization,
 * goes to the injected LoginPresenter, and the answer returns through the view callbacks below. On
 * success the user is saved and the customer-service user info is set. Users with system_version
 * "0" first fetch a permissions tree. The chain then runs getAdlistImg, showAdlistImg and
 * gotoTabManAct, which opens a main screen and finishes. The phone, psw and uid fields carry input
 * from the click handlers to those later callbacks. A line picker switches the global Retrofit
 * domain and stores the choice under "link_line", and a local broadcast receiver turns server
 * result codes into dialogs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding.view.RxView;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerLoginComponent;
import com.calmeno.clb.di.module.LoginModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.LoginContract;
import com.calmeno.clb.mvp.contract.PermissionsContract;
import com.calmeno.clb.mvp.contract.RecommendContract;
import com.calmeno.clb.mvp.model.PermissionsModel;
import com.calmeno.clb.mvp.model.QiyuUserInfo;
import com.calmeno.clb.mvp.model.RecommendModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AdlistImg;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.Logginimg;
import com.calmeno.clb.mvp.model.entity.LoginEntity;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Recommend;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.LoginPresenter;
import com.calmeno.clb.mvp.presenter.PermissionsPresenter;
import com.calmeno.clb.mvp.presenter.RecommendPresenter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.tablet.TabMainActivity;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DeviceUuidFactory;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import rx.functions.Action1;

/**
 * Acts as the view for three presenters: the Dagger-injected mPresenter (LoginContract),
 * mPresenter2 (RecommendContract) and presenter4 (PermissionsContract). The last two are built by
 * hand from the application component, and all three send their results to this activity.
 */
public class LoginActivity extends BaseLoadActivity<LoginPresenter> implements LoginContract.View,
        RecommendContract.View, PermissionsContract.View {
    @BindView(R.id.login_phone)
    EditText edPhone;
    @BindView(R.id.login_password)
    ClearEditText edPassword;
    @BindView(R.id.login_wx)
    TextView loginWx;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    /**
     * Holds the SMS-code dialog built in showConfirm; gotoMain dismisses it when a login answer
     * arrives.
     */
    private Dialog mDialog;
    /**
     * Set in initData; the login button and the SMS dialog read its device UUID, so neither may
     * run before initData.
     */
    DeviceUuidFactory factory = null;
    /**
     * Set by the platform-auth success callback. onActivityResult (resultCode 3) reuses it to
     * retry the login, and gotoBindWx uses it to bind the account.
     */
    String uid = "";
    /**
     * Filled when the login button is pressed and again in showConfirm. gotoMain reads phone and
     * psw to decide what to store, so after a uid login they still hold the last typed values, or
     * "" if none.
     */
    String phone = "";
    String psw = "";
    private RxPermissions mRxPermissions;
    /**
     * Shared by both showDialog overloads; their button listeners dismiss whatever dialog this
     * field holds at click time.
     */
    private Dialog dialog;
    private DialogUtil.TimeCount timeCount;
    ImageView imageView;
    private RecommendPresenter mPresenter2;
    private BroadcastReceiver receiver;
    private PermissionsPresenter presenter4;
    @BindView(R.id.tv_change_line)
    LinearLayout tvChangeLine;
    /**
     * Either "1" or "2". It is loaded from preferences in initData, changed by selectChangeLine,
     * and passed to the picker as the current choice.
     */
    String mLinkLine = "1";

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Created before injection so that getRxPermissions already has a value when the presenter
        // asks for it; onDestroy clears it.
        mRxPermissions = new RxPermissions(this);
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onBackPressed() {
        AppUtils.exit(this);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult: " + resultCode);
        // Request code 2 is used both for the register screen and for account binding. An OK
        // result puts the returned "name" extra into the phone field.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            String phoneNumber = data.getStringExtra("name");
            edPhone.setText(phoneNumber);
            Log.e("print", "onActivityResult: " + phoneNumber);
        }

        // A result code of 3 retries the uid login with the stored uid, whatever the request code
        // was.
        if (resultCode == 3) {
            mPresenter.login(uid);
        }
    }

    /**
     * Builds a RecommendPresenter by hand from the application component's repository manager,
     * error handler, image loader and app manager, with this activity as its view. Its only
     * request is the login image, and the reply arrives in showLogginimg.
     */
    private void setupActivityComponent() {
        //创建RecommendPresenter
        RecommendModel model = new RecommendModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(),
                BaseApplication.GetAppContext());

        mPresenter2 = new RecommendPresenter(model,
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
        // initData assigns imageView just after this call and only on tablets; showLogginimg uses
        // imageView only on tablets.
        mPresenter2.getlogginimg();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Button button = findViewById(R.id.login_submit);
        com.jess.arms.base.statusbar.Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        // Clears the ad flag for this login. showAdlistImg sets it to true only when the ad list
        // has entries.
        UserManage.getInstance().saveAdImg(false);
        // The default is "1". When the stored line is "2", the global domain is swapped before any
        // request below, so the image, splash-ad and login calls all use line two.
        mLinkLine = (String) SharedPreferencesUtils.getData("link_line", "1");
        if (mLinkLine.equals("2")) {
            RetrofitUrlManager.getInstance().removeGlobalDomain();
            RetrofitUrlManager.getInstance().setGlobalDomain("https://v6.line2.example");
        }
        tvYinsi.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebActivity2.class);
            intent.putExtra("title", "示例隐私政策");
            intent.putExtra("url", "http://v6.app.example/Public/Uploads/app/privacypolicy.html");
            startActivity(intent);
        });
        setupActivityComponent();
        // imageView stays null on phones, which is why showLogginimg checks isPad before drawing
        // into it.
        if (AppUtils.isPad(this)) {
            imageView = findViewById(R.id.iv_bag);
        }
        //加载开屏广告
        HashMap<String, String> map = new HashMap<>();
        // Asks for the splash-ad list; showKPData stores the reply.
        map.put("act", "full_screen_list");
        mPresenter.getKPData(map);
        loginWx.setOnClickListener(v -> {
            // On success, stores the uid in the field for later retry or binding, then logs in
            // with it alone. The outcome comes back through this activity's LoginContract.View
            // callbacks.
            AppUtils.authPlatformInfo(this, SHARE_MEDIA.WEIXIN, new AppUtils.OnAuthListener() {
                @Override
                public void authSuccess(String uid) {
                    LoginActivity.this.uid = uid;
                    mPresenter.login(uid);
                }

                @Override
                public void authError(String error) {

                }
            });
        });
        factory = new DeviceUuidFactory(this);
        this.setTitle("登录");
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        ((TextView) findViewById(R.id.tv_title_center)).setText("登录");
        // 重复点击处理
        RxView.clicks(button)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Copies both inputs into fields here because gotoMain later saves them.
                        // An empty phone or password stops with an alert before any request is
                        // made.
                        phone = edPhone.getText().toString();
                        psw = edPassword.getText().toString();
                        if (TextUtils.isEmpty(phone)) {
                            UiUtils.alertShowError(LoginActivity.this, "请输入账号");
                            return;
                        }
                        if (TextUtils.isEmpty(psw)) {
                            UiUtils.alertShowError(LoginActivity.this, "请输入密码");
                            return;
                        }

                        // The empty last argument means no SMS code. If the server wants one,
                        // showConfirm sends the same request again with the entered code.
                        mPresenter.login(phone, psw, factory.getDeviceUuid().toString(), "");
                    }
                });
        RxView.clicks(findViewById(R.id.login_forget_password))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // 忘记密码
                        launchActivity(new Intent(LoginActivity.this, ForgotPasswordActivity.class));
                    }
                });
        RxView.clicks(findViewById(R.id.login_registered))
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        if (AppUtils.isPad(LoginActivity.this)) {
                            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                            // Request code 2 makes the number returned by registration flow back
                            // into the phone field through onActivityResult.
                            startActivityForResult(intent, 2);
                        } else {
                            Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
                            startActivityForResult(intent, 2);
                        }
                    }
                });
        // Registered once per initData and removed in onDestroy, so messages are handled only
        // while this screen exists.
        registerBroadcast();
        AppUtils.setOnRepetitionView(tvChangeLine, 2, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // Opens the line picker when the change-line view is clicked; setOnRepetitionView
                // decides which clicks go through.
                selectChangeLine();
            }
        });
    }

    /**
     * The receiver reacts only to the "show_message_to_user" action. It reads the Serializable
     * "response" extra and passes it to doMessage. LocalBroadcastManager keeps the delivery inside
     * this app process.
     */
    private void registerBroadcast() {
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (TextUtils.equals("show_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse response = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    doMessage(response);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("show_message_to_user");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refills the inputs from the saved user every time the screen is shown. onActivityResult
        // runs before onResume, so a non-empty saved phone replaces a number that was just
        // returned.
        LoginUser loginUser = UserManage.getInstance().getUser();
        if (loginUser != null) {
            Log.e("print", "登录账号: " + loginUser.phone);
            if (!TextUtils.isEmpty(loginUser.phone)) {
                edPhone.setText(loginUser.phone);
            }
            // A password exists here only if gotoMain stored one: on tablets only when the
            // remember checkbox was ticked, on phones always.
            if (!TextUtils.isEmpty(loginUser.password)) {
                edPassword.setText(loginUser.password);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters and clears the field, so a second pass through this block does nothing.
        if (receiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
            receiver = null;
        }
        mRxPermissions = null;
    }

    private void doMessage(ReceiveData.BaseResponse response) {
        // Result selects the action. 80016 opens the contact dialog, 80017 opens the review dialog
        // with the decoded shop, and 80018 shows nothing. Any other code shows Message, which
        // showMessage requires to be non-null.
        String code = response.Result;
        String msg = response.Message;
        Shop shop = null;
        //Shop对象
        if (!TextUtils.isEmpty(response.Data)) {
            Gson gson = new Gson();
            // Data holds Base64-encoded JSON for a Shop. It is decoded with Base64.DEFAULT and
            // turned into a String with the platform charset before Gson parses it. When Data is
            // empty, shop stays null.
            String result = new String(Base64.decode(response.Data, Base64.DEFAULT));
            Log.e("print", "doMessage:---》 " + result);
            shop = gson.fromJson(result, new TypeToken<Shop>() {
            }.getType());
        }
        if (TextUtils.equals(code, "80016")) {
            showDialog("该账号已被锁定，是否马上联系");
        } else if (TextUtils.equals(code, "80017")) {
            showDialog("您的店铺未审核，请完善资料", shop);
        } else if (TextUtils.equals(code, "80018")) {//不提示
        } else {
            showMessage(msg);
        }
    }

    /**
     * 显示我们的Dialog
     */
    private void showDialog(String content) {
        // The dialog is stored in the field before it is shown, so each button can dismiss it.
        // Confirm passes a fixed number to mPresenter.callPhone; onRequestPermissionSuccess
        // launches the actual dial intent.
        dialog = DialogUtil.showCommonConfirm(this, content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                mPresenter.callPhone("02100000000");
            }
        }, "马上联系", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, "暂不");
        // Showing a dialog on a finishing activity is skipped, but the dialog object is still kept
        // in the field.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    /**
     * 显示我们的Dialog
     */
    private void showDialog(String content, Shop shop) {
        // Confirm opens ReviewActivity with the shop passed as a Serializable under "shop". If
        // doMessage had no Data to decode, shop is null and only a toast appears.
        dialog = DialogUtil.showCommonConfirm(this, content, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (shop != null) {
                    Intent intent = new Intent(LoginActivity.this, ReviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("shop", shop);
                    intent.putExtras(bundle);
                    launchActivity(intent);
                } else {
                    Toast.makeText(LoginActivity.this, "店铺ID为空", Toast.LENGTH_SHORT).show();
                }
            }
        }, "提交资料", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }, "暂不");
        if (!isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void showMessage(String message) {
        // checkNotNull throws on a null message before any UI call; the alert is skipped once the
        // activity is finishing.
        Preconditions.checkNotNull(message);
        if (!isFinishing()) {
            UiUtils.alertShowError(this, message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void gotoMain(LoginEntity loginEntity) {
        // Closes the SMS-code dialog if showConfirm opened one, because this answer resolves that
        // attempt.
        if (mDialog != null && !isFinishing()) {
            mDialog.dismiss();
        }
        UserManage.getInstance().clearWxState();
        // Success means a non-null user, a non-empty token and no baseResponse. Failures show
        // baseResponse.msg only when errorCode is non-empty and does not start with "8". For
        // example, "10001" is shown, while "80016" falls through here silently.
        if (loginEntity != null
                && loginEntity.loginUser != null
                && !TextUtils.isEmpty(loginEntity.loginUser.token)
                && loginEntity.baseResponse == null) {
            //账号或密码正确
            if (AppUtils.isPad(this)) {
                // On tablets, a shopid of "0" ends the login with a notice, and nothing is saved
                // or opened.
                if (TextUtils.equals(loginEntity.loginUser.shopid, "0")) {
                    UiUtils.alertShowCommon(this, "非门店用户不支持登录商米端，可下载示例APP观看商学院课程和直播，若需使用商米管理门店请联系客服：4000-000-000");
                    return;
                }
                CheckBox checkBox = findViewById(R.id.login_jz);
                // The typed phone replaces the server's phone when present. The password is kept
                // on the user only if the remember checkbox is ticked, and otherwise cleared to
                // "".
                if (!TextUtils.isEmpty(phone)) {
                    loginEntity.loginUser.phone = phone;
                }
                if (checkBox.isChecked()) {
                    loginEntity.loginUser.password = psw;
                } else {
                    loginEntity.loginUser.password = "";
                }
            } else {
                // On phones, shopid "0" fills guest placeholders. Setting system_version to "1"
                // means the permissions tree is skipped below and gotoTabManAct opens
                // NewPhoneMainActivity.
                if (TextUtils.equals(loginEntity.loginUser.shopid, "0")) {
                    loginEntity.loginUser.shop_status = "-1";
                    loginEntity.loginUser.system_version = "1";
                    loginEntity.loginUser.shopname = "您现在的身份为游客(无店铺)";
                    loginEntity.loginUser.role_name = "暂无角色";
                }
                loginEntity.loginUser.password = psw;
            }
            // The password is stored separately on every successful login, whether or not the
            // checkbox is ticked.
            UserManage.getInstance().savePwd(psw);
            Log.e("print", "gotoMain:当前登录账号" + loginEntity.loginUser.phone);
            // The user must be saved before setQiyuConfig and the system_version check, because
            // both read it back through getUser().
            UserManage.getInstance().saveUser(loginEntity.loginUser);
            UserManage.getInstance().saveManageImg(loginEntity.loginUser.thumb);
            setQiyuConfig(loginEntity);
            Log.e("loginUser", loginEntity.loginUser.toString());
            // Version "0" fetches the permissions tree first, and PermissionsTreeResult then calls
            // getAdlistImg. Other versions go straight to the ad list. Both paths end in
            // showAdlistImg.
            if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "0")) {
                initPermissions();
            } else {
                mPresenter.getAdlistImg();
            }
            Log.e("loginUser", "foster_mode:" + UserManage.getInstance().getSetting().foster_mode);
        } else if (loginEntity != null && !TextUtils.isEmpty(loginEntity.errorCode)
                && !loginEntity.errorCode.startsWith("8") && !TextUtils.isEmpty(loginEntity.baseResponse.msg)) {

            UiUtils.alertShowError(this, loginEntity.baseResponse.msg);
        }
    }

    private void setQiyuConfig(LoginEntity loginEntity) {//设置商家信息
        // Sets the customer-service user info from the stored login. userId is the user id as a
        // string. The list carries key/value pairs, with indexes 0 to 4 on the first five entries,
        // and goes into data as a Gson JSON array.
        YSFUserInfo userInfo = new YSFUserInfo();
        userInfo.userId = loginEntity.loginUser.id + ""; // 商家 Uid
        userInfo.authToken = "auth-token-from-user-server";

        QiyuUserInfo item1 = new QiyuUserInfo();
        item1.setIndex(0);
        item1.setKey("real_name");
        item1.setValue(loginEntity.loginUser.truename);

        QiyuUserInfo item2 = new QiyuUserInfo();
        item2.setIndex(1);
        item2.setKey("role_name");
        item2.setValue(loginEntity.loginUser.role_name);
        item2.setLabel("店员职位");

        QiyuUserInfo item3 = new QiyuUserInfo();
        item3.setIndex(2);
        item3.setKey("mobile_phone");
        item3.setValue(loginEntity.loginUser.phone);

        QiyuUserInfo item4 = new QiyuUserInfo();
        item4.setIndex(3);
        item4.setKey("shopname");
        item4.setValue(loginEntity.loginUser.shopname);
        item4.setLabel("店铺名称:");

        QiyuUserInfo item10 = new QiyuUserInfo();
        item10.setIndex(4);
        item10.setKey("shop_address");
        item10.setValue(loginEntity.loginUser.address);
        item10.setLabel("店铺地址");

        QiyuUserInfo item9 = new QiyuUserInfo();
        item9.setKey("address");
        item9.setValue(loginEntity.loginUser.address);

        QiyuUserInfo item8 = new QiyuUserInfo();
        item8.setKey("avatar");
        Log.e("thumbxxx", ImageUrl.getImageUrs(loginEntity.loginUser.thumb));
        item8.setValue(ImageUrl.getImageUrs(loginEntity.loginUser.thumb));

        QiyuUserInfo item11 = new QiyuUserInfo();
        item11.setKey("version");
        item11.setLabel("系统版本");
        // system_version "0" maps to "6.0" and "1" to "7.0". Any other value leaves this entry
        // without a value.
        if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "0")) {
            item11.setValue("6.0");
        } else if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "1")) {
            item11.setValue("7.0");
        }
        // List order sets the order of entries in the JSON array. address and avatar have no index
        // or label, and version has a label but no index.
        List<QiyuUserInfo> list = new ArrayList<>();
        list.add(item1);
        list.add(item2);
        list.add(item3);
        list.add(item4);
        list.add(item9);
        list.add(item10);
        list.add(item8);
        list.add(item11);
        userInfo.data = new Gson().toJson(list); // 设置自定义信息
        Unicorn.setUserInfo(userInfo);
    }

    @Override
    public void showConfirm(final LoginUser loginUser) {
        // Rereads both inputs before showing the SMS-code dialog. ok resends the login with the
        // same phone, password and device UUID plus the entered code. getCode asks for a code with
        // type "1", and RenderCodeResult reports the result.
        phone = edPhone.getText().toString();
        psw = edPassword.getText().toString();
        mDialog = DialogUtil.showConfirm1(this, phone, new DialogUtil.ConfirmDialogListener() {
            @Override
            public void ok(String code) {
                mPresenter.login(phone, psw, factory.getDeviceUuid().toString(), code);
            }

            @Override
            public void getCode(DialogUtil.TimeCount timeCount, String phone) {
                mPresenter.getCode(phone, "1");
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; phone and psw keep the values read above.
                mDialog.dismiss();
            }
        });
        if (!isFinishing()) {
            mDialog.show();
        }
    }

    @Override
    public void onRequestPermissionSuccess(String phone) {
        LogUtils.d("电话：" + phone);
        // Builds a tel: URI from the number. For example, "123" becomes "tel:123", which is
        // launched with ACTION_CALL.
        Uri data = Uri.parse(String.format("tel:%s", phone));
        launchActivity(new Intent(Intent.ACTION_CALL, data));
    }

    @Override
    public void RenderCodeResult(String code, String message) {//获取验证码回调
        // Only "0" counts as sent. Any other code, including null, shows the retry alert.
        if (TextUtils.equals(code, "0")) {
            UiUtils.alertShowSuccess(this, "发送成功，请留意短信！", null);
        } else {
            UiUtils.alertShowError(this, "获取验证码失败，请重试！");
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        return mRxPermissions;
    }

    @Override
    public void gotoBindWx(LoginUser loginUser) {
        // Passes the stored uid from the auth callback to AccountBindActivity with request code 2.
        // A result code of 3 from there retries the uid login in onActivityResult.
        Intent intent = new Intent(LoginActivity.this, AccountBindActivity.class);
        intent.putExtra("uid", uid);
        startActivityForResult(intent, 2);
    }

    /**
     * Records an analytics event whose name depends on device type ("login_tab" or "login_phone"),
     * with shop name, real name, login type and time. It then opens a main screen chosen by device
     * type and system_version. Versions other than "0" and "1" open nothing, yet the activity
     * still finishes.
     */
    private void gotoTabManAct() {
        if (AppUtils.isPad(LoginActivity.this)) {
            Map<String, String> map = new HashMap<>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);
            map.put("truename", UserManage.getInstance().getUser().truename);
            map.put("type", "使用平板或商米登录");
            map.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(this, "login_tab", map);
            if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "0")) {
                startActivity(new Intent(this, TabMainActivity.class));
            } else if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "1")) {
                startActivity(new Intent(this, NewPadMainActivity.class));
            }
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);
            map.put("truename", UserManage.getInstance().getUser().truename);
            map.put("type", "使用手机端登录");
            map.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(this, "login_phone", map);
            if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "0")) {
                UiUtils.startActivity(TabMainActivity.class);
            } else if (TextUtils.equals(UserManage.getInstance().getUser().system_version, "1")) {
                startActivity(new Intent(this, NewPhoneMainActivity.class));
            }
        }
        killMyself();
    }

    @Override
    public void showMarketActivity(Recommend List) {

    }

    @Override
    public void showAdlistImg(String data) {//广告跳转处理
        if (TextUtils.isEmpty(data)) {
            gotoTabManAct();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:登录广告列表" + data);
            Gson gson = new Gson();
            ArrayList<AdlistImg> lists = gson.fromJson(data, new TypeToken<ArrayList<AdlistImg>>() {
            }.getType());
            if (lists.size() > 0) {
                Log.e("print", "showAdlistImg: " + lists.get(0).getType());
                UserManage.getInstance().saveAdImg(true);
            }
            gotoTabManAct();
        }
    }

    @Override
    public void showKPData(String data) {
        // Empty data keeps whatever splash-ad value was stored before; otherwise the raw string is
        // saved as-is.
        if (TextUtils.isEmpty(data)) {
            return;
        } else {
            UserManage.getInstance().saveFirstAD(data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's inflated views after the base onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public void showLogginimg(Logginimg logginimg) {
        // Draws the image only on tablets and only when one is given; imageView is looked up in
        // initData under the same isPad condition.
        if (AppUtils.isPad(this) && !TextUtils.isEmpty(logginimg.getSunmi_img())) {
            ImageUrl.setImageURL2(this, imageView, logginimg.getSunmi_img(), 0);
        }
    }

    /**
     * Builds a PermissionsPresenter the same way as mPresenter2 and requests the tree for the
     * stored token and role. Integer.valueOf throws NumberFormatException if role_id is not a
     * decimal number.
     */
    public void initPermissions() {

        PermissionsModel model = new PermissionsModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(),
                BaseApplication.GetAppContext());

        presenter4 = new PermissionsPresenter(model, this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());

        presenter4.getPermissionsTree(UserManage.getInstance().getUser().token, Integer.valueOf(UserManage.getInstance().getUser().role_id));

    }


    @Override
    public void PermissionsTreeResult(Tree tree) {
        // A non-null tree is saved as JSON. getAdlistImg runs either way, so login continues even
        // without a tree.
        if (tree != null) {
            Log.e("print", "PermissionsTreeResult: 权限保存成功");
            UserManage.getInstance().saveAuth(new Gson().toJson(tree));
        }
        mPresenter.getAdlistImg();
    }

    @Override
    public void SavePermissionsTree(Boolean aBoolean) {

    }

    @Override
    public void PermissionsTreeResult1(Tree tree) {

    }

    //选择切换线路
    private void selectChangeLine() {
        // The ids "1" and "2" match the values saved under "link_line" and checked in initData.
        // The picker opens on the current mLinkLine.
        ArrayList<DialogSelete> arrayList = new ArrayList<>();
        arrayList.add(new DialogSelete("1", "线路一"));
        arrayList.add(new DialogSelete("2", "线路二"));
        DialogUtil.showChangeLine(this, mLinkLine, arrayList, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click source is the WheelView, and its selected position indexes arrayList;
                // for example, position 1 gives id "2".
                WheelView wheelView = (WheelView) v;
                mLinkLine = arrayList.get(wheelView.getSelectedPosition()).getId();
                // The global domain is removed first, so choosing "1" goes back to the default
                // base URL and only "2" sets the line-two domain.
                RetrofitUrlManager.getInstance().removeGlobalDomain();
                if (mLinkLine.equals("2")) {
                    RetrofitUrlManager.getInstance().setGlobalDomain("https://v6.line2.example");
                }

                // Saving the choice lets initData apply the same line on the next launch.
                SharedPreferencesUtils.saveData("link_line", mLinkLine);
                ToastUtils.showToast("切换线路完成");
            }
        });
    }
}
