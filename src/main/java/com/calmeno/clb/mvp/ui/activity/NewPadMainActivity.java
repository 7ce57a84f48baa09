/*
 * Hosts the pad's main screen and acts as the hub for work that other screens start through local
 * broadcasts. Tab buttons in a radio group switch a vertical, non-swipeable ViewPager2 that holds
 * ten prebuilt fragments. Presenter requests made in initData and onResume come back through the
 * contract callbacks further down. Print broadcasts become presenter requests; their JSON replies
 * are parsed, routed to an external USB/Bluetooth printer or the built-in one, and printed once a
 * logo and a QR image have been fetched. The same activity also drives a customer display, the
 * renewal reminder and lock dialogs, JPush tags, APK self-update and reconnection to the last
 * external printer.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.display.DisplayManager;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.edmodo.cropper.util.AppInfo;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPadMainActivityComponent;
import com.calmeno.clb.fileload.FileApi;
import com.calmeno.clb.fileload.FileCallback;
import com.calmeno.clb.jpush.TagAliasOperatorHelper;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MainContract;
import com.calmeno.clb.mvp.contract.NewPadMainActivityContract;
import com.calmeno.clb.mvp.model.MainModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.FuPinAdv;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.mvp.model.entity.NewJpushInfo;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.Version;
import com.calmeno.clb.mvp.model.entity.WMallOrderVO;
import com.calmeno.clb.mvp.presenter.MainPresenter;
import com.calmeno.clb.mvp.presenter.NewPadMainActivityPresenter;
import com.calmeno.clb.mvp.presenter.PermissionsPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.fragment.MainWechatFragment;
import com.calmeno.clb.mvp.ui.fragment.NewDataStatisticsTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewInventoryManageTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewManagerCenterTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewMemberCenterTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewProductOrServiceTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewRetailTabFragment;
import com.calmeno.clb.mvp.ui.fragment.NewServiceFragment;
import com.calmeno.clb.mvp.ui.fragment.NewStoreBusinessTabFragment;
import com.calmeno.clb.mvp.ui.fragment.PersonalCenterFragment;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.t2.present.BasePresentation;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.FileUtils;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.PrintUtils;
import com.calmeno.clb.utils.PrinterCommand;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.UsbAdmin;
import com.calmeno.clb.utils.UsbBluetoothUtils;
import com.calmeno.clb.utils.Utils;
import com.calmeno.renrenchong.progress.NumberProgressBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner3;
import com.youth.banner.listener.OnBannerListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

import sunmi.ds.DSKernel;
import sunmi.ds.callback.IConnectionCallback;
import sunmi.ds.callback.IReceiveCallback;
import sunmi.ds.data.DSData;
import sunmi.ds.data.DSFile;
import sunmi.ds.data.DSFiles;

/**
 * Implements two contract views. The injected NewPadMainActivityPresenter (mPresenter) serves most
 * requests. A hand-built MainPresenter serves the version check and the storage permission, and
 * calls back into renderVersion, onRequestPermissionSuccess and onRequestNetPermissionSuccess
 * here.
 */
public class NewPadMainActivity extends BaseActivity<NewPadMainActivityPresenter> implements NewPadMainActivityContract.View, MainContract.View {

    /**
     * Holds the last shop-status reply that had a non-empty shop status; set in
     * showCheckrechargeData.
     */
    Checkrecharge checkrecharge;

    /**
     * Shared Gson created in initData and used by showWMallOrderInfo; the other reply handlers
     * build their own.
     */
    private Gson mGson;

    private QMUIPopup mGlobalAction;
    private PermissionsPresenter presenter1;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.viewpager)
    ViewPager2 viewPager;
    @BindView(R.id.rg_tabs)
    RadioGroup radioGroup;
    @BindView(R.id.rb_personal_center)
    ImageView rbPersonalCenter;
    @BindView(R.id.rb_business)
    RadioButton rbBusiness;
    @BindView(R.id.rb_pro)
    RadioButton rbPro;
    @BindView(R.id.rb_inventory)
    RadioButton rbInventory;
    @BindView(R.id.rb_member)
    RadioButton rbMember;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;

    @BindView(R.id.rb_statistics)
    RadioButton rbStatistics;
    @BindView(R.id.rb_center)
    RadioButton rbCenter;
    @BindView(R.id.tv_trial)
    TextView tvTrial;
    @BindView(R.id.rb_new_retail)
    RadioButton rbNewRetail;

    private static final int REQUEST_CODE = 1;
    /**
     * Request code passed when startInstallPermissionSettingActivity opens the unknown-sources
     * settings screen.
     */
    private static final int REQUEST_CODE6 = 6;
    /**
     * The "Preferences" file. Its "time" key holds the server time, in seconds, at which the
     * renewal reminder check last ran; showCheckrechargeData loads and writes it.
     */
    SharedPreferences settings;


    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always falls outside the 2000 ms window and only shows the toast.
     */
    private long exitTime = 0;
    /**
     * 极光
     */
    Set<String> strings;
    /**
     * Static sequence number passed to JPush calls. It is incremented before each use in
     * logoutResult and showJpushInfo, so every request gets a new number, and it is shared by
     * every instance of this activity.
     */
    public static int sequence = 1;
    /**
     * Type code ("3", "4" or "5") of the last customer-display broadcast. setFupingT2 reads it
     * when the image reply arrives to choose between a full refresh, a row rebind and a banner
     * update. The initial empty value takes the full-refresh branch.
     */
    private  String cuType="";

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Log.e("print", "onConfigurationChanged: ----");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Dagger builds the component from the app component and this view, then injects
        // mPresenter; the request helpers below skip their calls while mPresenter is null.
        DaggerNewPadMainActivityComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_pad_main;
    }


    /**
     * 点两次返回键，退出应用
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only on ACTION_DOWN and is always consumed. A press more than 2000 ms
        // after the recorded one shows the toast and records the time; a press within 2000 ms
        // exits. Example: with exitTime 0, a press at 10000 shows the toast and stores 10000; a
        // press at 11500 gives 1500, which is not above 2000, so the app exits. A gap of exactly
        // 2000 ms also exits.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            if ((currentTime - exitTime) > 2000) {
                // The toast lives in the static UiUtils.mToast so repeated presses reuse one
                // instance; a new one is made only when the field is empty.
                if (UiUtils.mToast == null) {
                    UiUtils.mToast = Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT);
                }
                UiUtils.mToast.show();
                exitTime = currentTime;
            } else {
                // The shared toast is cancelled and cleared on exit, so the next first press
                // creates a fresh toast for its own context.
                if (UiUtils.mToast != null) {
                    UiUtils.mToast.cancel();
                    UiUtils.mToast = null;
                }

                // DSKernel is released before the app exits. onDestroy also releases it when the
                // activity is destroyed another way.
                if (null != mDSKernel) {
                    mDSKernel.onDestroy();
                    mDSKernel = null;
                }

                UiUtils.exitApp();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void setScreenBgLight() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters here. initViews binds the pager and registers the local broadcast
        // receiver. myHandler must exist before initSdk, because the DSKernel connection callbacks
        // send their status messages through it.
        initViews();
        mGson = new Gson();
        myHandler = new MyHandler(this);
        // Any failure while starting the DSKernel link is swallowed so the rest of setup still
        // runs; mDSKernel may be set even if init did not finish.
        try {
            initSdk();
        } catch (Exception e) {

        }

        // The external-printer flag is recomputed from AppUtils.isWaiJie on each start. Every
        // print path and getDeviceAndConnect read it, so it has to be stored before
        // getDeviceAndConnect runs below.
        if(AppUtils.isWaiJie(this)){
            UserManage.getInstance().savePrintConnet(true);
        }else {
            UserManage.getInstance().savePrintConnet(false);
        }
            // Starts the version check through the separate MainPresenter; the reply lands in
            // renderVersion.
            CheckDateVersion();

        initPush();
        // The trial banner starts hidden and empty; only setTrialMsg makes it visible.
        tvTrial.setText("");
        tvTrial.setVisibility(View.GONE);
        getDeviceAndConnect();
        // Asks for the shop's expiry data; showCheckrechargeData handles the reply.
        getCheckTime();
    }

    private void initPush() {
        // Makes two requests when a presenter exists. update_device carries the JPush registration
        // ID and is sent only when that ID is non-empty; its result returns through showPushState.
        // get_jpush_info is always sent, and showJpushInfo turns its reply into push tags.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "update_device");
            String registrationID = JPushInterface.getRegistrationID(getApplicationContext());
            if (!TextUtils.isEmpty(registrationID)) {
                map.put("device_number", registrationID);
                Log.e("print", "initPush: 推送id号为" + registrationID);
                mPresenter.updateDevice(AppUtils.getHashMapData(map));
            }
            HashMap<String, String> map1 = new HashMap<>();
            map1.put("act", "get_jpush_info");
            mPresenter.getJpushInfo(AppUtils.getHashMapData(map1));
        }
    }

    /*----------------------------------------------------------------软件更新-------------------------------------------------------------------*/
    private Dialog updateDialog;

    /**
     * Built by hand in CheckDateVersion rather than injected. It is null until that call, and both
     * onRequestNetPermissionSuccess and the update dialog's confirm button use it.
     */
    MainPresenter mainPresenter;
    /**
     * Progress bar for the self-update download, driven by setLoadProgress and hidden by the
     * download callbacks.
     */
    private NumberProgressBar mProgress;

    private void CheckDateVersion() {
        // The bar is looked up here, before any download can start, because the progress and
        // result callbacks read it.
        mProgress = findViewById(R.id.download_progress);
        // The MainPresenter takes the repository manager, error handler, image loader and app
        // manager from the application's component, with this activity as its MainContract.View.
        mainPresenter = new MainPresenter(new MainModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext()), this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(), BaseApplication.GetAppContext().getAppComponent().appManager());
        int verCode = AppUtils.getVerCode(this);
        String verName = AppUtils.getVerName(this);
        // Sends action "update" with the installed version name and code; empty strings fill the
        // remaining three arguments.
        mainPresenter.GetVersion("update", verName, verCode, "", "", "");
    }

    public void hideIputKeyboard() {
        // Posts to the UI thread so callers on any thread can use it; the keyboard is hidden from
        // whichever view currently holds focus.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                }
            }
        });
    }


    private void initViews() {
        // List order defines the page indices: 0 personal centre, 1 store business, 2 products and
        // services, 3 inventory, 4 members, 5 WeChat, 6 retail, 7 statistics, 8 management centre,
        // 9 service. The radio switch below hard-codes these indices, so reordering the list means
        // changing both.
        List<Fragment> list = new ArrayList<>();
        list.add(new PersonalCenterFragment());
        list.add(new NewStoreBusinessTabFragment());
        list.add(new NewProductOrServiceTabFragment());
        list.add(new NewInventoryManageTabFragment());

        list.add(new NewMemberCenterTabFragment());
        list.add(new MainWechatFragment());
        list.add(new NewRetailTabFragment());
        list.add(new NewDataStatisticsTabFragment());
        list.add(new NewManagerCenterTabFragment());
        list.add(new NewServiceFragment());

        // The adapter hands out these prebuilt instances instead of creating new fragments per
        // position.
        viewPager.setAdapter(new MyFragmentPagerAdapter(NewPadMainActivity.this, list));
        // The pager is vertical and user swiping is turned off, so pages change only through
        // setCurrentItem from the tab listener or the avatar click.
        viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);

        viewPager.setUserInputEnabled(false);//禁止滑动

        // A limit of 16 exceeds the ten pages, so every page is kept alive once created instead of
        // being recreated on each tab switch.
        viewPager.setOffscreenPageLimit(16);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
            }
        });
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // CurrentType is reset to 0 on every check change. That includes the clearCheck
                // from the avatar click, which reports -1 and matches no case.
                SharedPreferencesUtils.saveData("CurrentType", 0);
                switch (checkedId) {
                    case R.id.rb_personal_center: // 个人中心
                        viewPager.setCurrentItem(0);
                        break;
                    case R.id.rb_business://门店业务
                        viewPager.setCurrentItem(1);
                        break;
                    case R.id.rb_pro://商品服务
                        viewPager.setCurrentItem(2);
                        break;
                    case R.id.rb_inventory://进销存
                        viewPager.setCurrentItem(3);
                        break;

                    case R.id.rb_member://会员服务
                        viewPager.setCurrentItem(4);
                        break;
                    case R.id.rb_wechat://微信管理
                        viewPager.setCurrentItem(5);
                        break;

                    case R.id.rb_new_retail://零售管理
                        viewPager.setCurrentItem(6);
                        break;

                    case R.id.rb_statistics://统计中心
                        viewPager.setCurrentItem(7);
                        break;
                    case R.id.rb_center://经营中心
                        viewPager.setCurrentItem(8);
                        break;

                    case R.id.rb_service://客服中心
                        viewPager.setCurrentItem(9);
                        // Opening the service tab also posts MessageEvent(1) on the default
                        // EventBus for any subscriber.
                        EventBus.getDefault().post(new MessageEvent(1));
                        break;

                }
            }
        });

        // Starts on page 1, the store business page; no radio button is checked by this call.
        viewPager.setCurrentItem(1);
        // The local receiver registered here is unregistered in onDestroy.
        registerBroadcast();

        String image = UserManage.getInstance().getManageImg();
        LogUtils.d("image:" + image);
        // Loads the manager's avatar into the personal-centre image, with a bundled logo resource
        // as the fallback.
        ImageUrl.setImageURLFromRes(NewPadMainActivity.this, rbPersonalCenter, image, R.mipmap.dianyuan_logo, 0);

        rbPersonalCenter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewPager != null) {
                    // The avatar is an ImageView outside the radio group, so the group is cleared
                    // first; otherwise the previous tab would stay highlighted while page 0 shows.
                    radioGroup.clearCheck();
                    viewPager.setCurrentItem(0);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        LogUtils.d("LoginUser:" + UserManage.getInstance().getUser().toString());
        //主界面动态权限化
        if (!TextUtils.isEmpty(UserManage.getInstance().getUser().role_id)) {
            // Runs on every resume. When a role id is set, it refreshes that role's permission
            // tree, with the reply going to PermissionsTreeResult. It then re-checks lock and
            // validity through getInfoByToken. role_id is parsed with Integer.valueOf, so a
            // non-numeric value throws here.
            mPresenter.getPermissionsTree(UserManage.getInstance().getUser().token, Integer.valueOf(UserManage.getInstance().getUser().role_id));
        }
        getInfoByToken();

    }


    /****************************  ----------------------------------- ***************************/
    private BroadcastReceiver receiver;

    private void registerBroadcast() {
        // Only the six actions added to this filter reach the receiver, and only from
        // LocalBroadcastManager senders in this process.
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_token_new_overdue");
        filter.addAction("show_new_message_to_user");
        filter.addAction("action_show_exit_to_user");
        filter.addAction("action_print");
        filter.addAction("ACTION_PRINT_FOSTER");
        filter.addAction("ACTION_PRINT_ORDER");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "print: " + intent.getAction());
                if (TextUtils.equals("action_token_new_overdue", intent.getAction())) {
                    // Both session messages read a serialized ReceiveData.BaseResponse from the
                    // "response" extra. They prefer msg and fall back to Message when msg is
                    // empty.
                    ReceiveData.BaseResponse baseResponse = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(baseResponse.msg)) {
                        mPresenter.showLogin(baseResponse.Message);
                    } else {
                        mPresenter.showLogin(baseResponse.msg);
                    }
                } else if (TextUtils.equals("show_new_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse baseResponse = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(baseResponse.msg)) {
                        showMessage(baseResponse.Message);
                    } else {
                        showMessage(baseResponse.msg);
                    }
                } else if (TextUtils.equals("show_Desc_to_user", intent.getAction())) {
                } else if (TextUtils.equals("action_show_exit_to_user", intent.getAction())) {
                    // Signs the profile out of MobclickAgent analytics, then finishes this
                    // activity.
                    MobclickAgent.onProfileSignOff();
                    killMyself();
                } else if (TextUtils.equals("action_print", intent.getAction())) { //1充值小票 2收银小票 3副屏清单 4、5副屏刷新 6微商城订单
                    String orderId = intent.getStringExtra("orderId");
                    String type = intent.getStringExtra("type");
                    Log.e("print", "orderId: " + orderId);
                    Log.e("print", "type: " + type);
                    /*-----------------------------*/
                    //充值
                    if (type.equals("1")) {
                        // Types 1 and 2 only fetch print data. The replies arrive in
                        // showRechargePrintInfo and showCashierPrinterInfo, which do the routing
                        // and printing.
                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "recharge_print_info");
                            map.put("id", orderId);
                            mPresenter.getRechargePrintInfo(AppUtils.getHashMapData(map));
                        }
                    }
                    //收银
                    if (type.equals("2")) {
                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "cashier_printer");
                            map.put("ordernum", orderId);
                            mPresenter.getCashierPrinter(AppUtils.getHashMapData(map));
                        }
                    }
                    //副屏清单
                    if (type.equals("3")) {
                        // Type 3 carries the consumption list, and a missing list becomes an empty
                        // one, which clears the display rows. showSummiSc stores the list and
                        // requests the images; the display is drawn when showScreenImgData
                        // receives them.
                        cuType=type;
                        Log.e("print", "收银台过来的清单: ");
                        ArrayList<NewCashierConsumeList.ProListBean> proListBeans;
                        if (intent.getSerializableExtra("list") != null) {
                            Log.e("print", "onReceive: != null ");
                            proListBeans = (ArrayList<NewCashierConsumeList.ProListBean>) intent.getSerializableExtra("list");
                        } else {
                            Log.e("print", "== null ");
                            proListBeans = new ArrayList<>();
                        }
                        Log.e("print", "副屏数据更新: " + proListBeans.size());
                        try {
                            showSummiSc(proListBeans);
                        } catch (Exception e) {
                        }
                    }
                    // Types 4 and 5 record cuType and refetch the images. setFupingT2 then rebinds
                    // the rows (4) or replaces the banner (5) on an existing display, leaving the
                    // stored list untouched.
                    if (type.equals("4")) {
                        cuType=type;
                        getSumiIMG();
                    }

                    if (type.equals("5")) {
                        cuType=type;
                        getSumiIMG();
                    }

                    // Type 6 sends the ticket-settings request and the order request together.
                    // showWMallOrderInfo prints with whatever ticketsInfo holds when the order
                    // reply arrives; the settings reply itself goes to showTicketsInfo.
                    if (type.equals("6")) {
                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "orderinfo");
                            map.put("id", orderId);
                            getTicketsInfo();
                            mPresenter.getWMallOrderInfo(AppUtils.getHashMapData(map));
                        }
                    }
                    /*-----------------------------*/
                    if (TextUtils.isEmpty(orderId)) {
                        return;
                    }
                } else if (TextUtils.equals("ACTION_PRINT_FOSTER", intent.getAction())) {
                    // 寄养协议页 (FosterProtocolActivity) sends the agreement itself ("foster"), with no type
                    FosterPrint foster = (FosterPrint) intent.getSerializableExtra("foster");
                    if (foster != null) {
                        PrintUtils.printAgreement(context, foster);
                        return;
                    }
                    String type = intent.getStringExtra("type");
                    // Without a foster object, type selects the request: 1 (protocol) and 2
                    // (consumption) send the id as fosterid, and 3 (deposit) sends it as id. Any
                    // other type does nothing.
                    if (type.equals("1")) {
                        String id = intent.getStringExtra("id");

                        //发送请求去获取数据
                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "foster_protocol_printer");
                            map.put("fosterid", id);
                            mPresenter.getFosterProtocolPrinter(AppUtils.getHashMapData(map));
                        }
                    } else if (type.equals("2")) {
                        String id = intent.getStringExtra("id");
                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "foster_consume_printer");
                            map.put("fosterid", id);
                            mPresenter.getFosterConsumePrinter(AppUtils.getHashMapData(map));
                        }
                    } else if (type.equals("3")) {
                        String id = intent.getStringExtra("id");
                        //发送请求去获取数据
                        if (mPresenter != null) {
                            HashMap<String, String> map = new HashMap<>();
                            map.put("act", "foster_deposit_printer");
                            map.put("id", id);
                            mPresenter.getFosterDepositPrinter(AppUtils.getHashMapData(map));
                        }
                    }
                } else if (TextUtils.equals("ACTION_PRINT_ORDER", intent.getAction())) {
                    // The order detail is kept in a field because printing waits for the ticket
                    // settings. showTicketsInfo prints it and then clears the field.
                    meituanOrderDetail = (MeituanOrderDetail) intent.getSerializableExtra("order");
                    getTicketsInfo();
                }
            }
        };

        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    /**
     * Requests the customer-display image list; the reply goes to showScreenImgData.
     */
    private void getSumiIMG() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "sunmi_sum_screen_list");
            mPresenter.getScreenImg(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Stores the list that both display paths read, then triggers the image fetch that leads to
     * the actual drawing.
     */
    private void showSummiSc(ArrayList<NewCashierConsumeList.ProListBean> proListBeans) {
        this.proListBeans = proListBeans;
        getSumiIMG();
    }

    /**
     * Latest consumption list for the customer display; null until the first type 3 broadcast
     * arrives.
     */
    ArrayList<NewCashierConsumeList.ProListBean> proListBeans;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down what this activity set up: the local receiver, the second-display
        // presentation, the DSKernel link, the pending discovery timeout and the
        // printer-connection receiver.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        if (subsidiaryScreen != null) {
            subsidiaryScreen.dismiss();
        }

        if (null != myHandler) {
            myHandler.removeCallbacks(null);
        }
        if (mDSKernel != null) {
            mDSKernel.onDestroy();
            mDSKernel = null;
        }
        // unregisterReceiver throws when the receiver is not registered, which is common here
        // after onStop or after a connection result has already unregistered it; the catch absorbs
        // that.
        try {
            if (BluetoothHandler != null)
                BluetoothHandler.removeMessages(0);
            if (null != receiverUSBOrBluetooth) {
                unregisterReceiver(receiverUSBOrBluetooth);
            }
        } catch (Exception e) {

        }
    }
    @Override
    protected void onStop() {
        super.onStop();
        // Cancels the discovery timeout and drops the printer-connection receiver whenever the
        // activity stops. Nothing in onResume registers it again, because getDeviceAndConnect runs
        // only from initData.
        try {

            if (BluetoothHandler != null)
                BluetoothHandler.removeMessages(0);
            if (null != receiverUSBOrBluetooth) {
                unregisterReceiver(receiverUSBOrBluetooth);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void indexStatResult(IndexStat indexStat) {
    }

    @Override
    public void showLoading() {

    }


    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Empty messages are ignored, so callers can pass a server message that may be empty
        // without checking it first.
        if (!TextUtils.isEmpty(message)) {
            UiUtils.alertShowError(this, message);
        }
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent throws instead of being dropped silently.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // ButterKnife fills the @BindView fields once the base onCreate has run.
        ButterKnife.bind(this);
    }


    //充值A6打印
    @Override
    public void showRechargePrintInfo(String json) {
        // Empty JSON is logged and dropped; otherwise it is parsed into RechargePrintInfo and
        // handed to printRecharge for routing.
        if (TextUtils.isEmpty(json)) {
            LogUtils.i("print", "showMobileSalesStateme打印失败");
            return;
        }
        RechargePrintInfo info = new Gson().fromJson(json, new TypeToken<RechargePrintInfo>() {
        }.getType());
        printRecharge(info);
    }

    //收银台打印
    @Override
    public void showCashierPrinterInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            LogUtils.i("print", "showMobileSalesStateme收银台打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme收银台打印数据: " + json);
        CashierPriter info = new Gson().fromJson(json, new TypeToken<CashierPriter>() {
        }.getType());
        // This is the routing that every print reply uses. With the external-printer flag set, a
        // connected USB printer takes priority. Otherwise slot 0 of DeviceConnFactoryManager must
        // exist, be connected and be in ESC mode, and each failure shows its own alert. Without
        // the flag, the application's AIDL printer must report ready.
        if (UserManage.getInstance().isPrintConnet()) {
            KLog.d("println", "11111");
            if (UsbAdmin.getInstance().GetUsbStatus(this)) {
                sendCashierPriterData(info);
            } else if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                UiUtils.alertShowCommon(this, "请到店铺设置中连接打印设备");
            } else {
                // Only ESC command mode prints; any other mode asks the user to switch the printer
                // to receipt mode.
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    sendCashierPriterData(info);
                } else {
                    UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                }
            }
        } else {
            KLog.d("println", "222222");
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            KLog.d("println", "3333333");
            sendCashierPriterData(info);
        }
    }

    //副屏数据列表
    @Override
    public void showScreenImgData(String json) {
        // Empty JSON yields an empty image list instead of null, so both display paths always
        // receive a list.
        ArrayList<FuPinAdv> list;
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatemen搜索结果" + json);
            list = new Gson().fromJson(json, new TypeToken<ArrayList<FuPinAdv>>() {
            }.getType());
        }
        // T2 devices, and devices that AppUtils.isD_FuPin accepts, draw an Android Presentation on
        // the second display. All others go through setFupingT1, which sends the text list over
        // DSKernel and does not use the image list. Exceptions on either path are discarded.
        if (AppUtils.isT2() || AppUtils.isD_FuPin(this)) {
            try {
                setFupingT2(list);
            } catch (Exception e) {
            }
        } else {
            try {
                setFupingT1(list);
            } catch (Exception e) {
            }
        }
    }

    //寄养协议书
    @Override
    public void showFosterProtocolPrinter(String json) {
        // Uses the same routing as the cashier reply, with a shorter not-connected alert, and
        // prints through sendFosterProtocolPrinterData.
        if (TextUtils.isEmpty(json)) {
            LogUtils.i("print", "showMobileSalesStateme寄养协议打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养协议打印数据: " + json);
        NewFosterProtocolInfo info = new Gson().fromJson(json, new TypeToken<NewFosterProtocolInfo>() {
        }.getType());
        if (UserManage.getInstance().isPrintConnet()) {
            if (UsbAdmin.getInstance().GetUsbStatus(this)) {
                sendFosterProtocolPrinterData(info);
            } else if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                UiUtils.alertShowCommon(this, "请连接打印机");
            } else {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    sendFosterProtocolPrinterData(info);
                } else {
                    UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                }
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendFosterProtocolPrinterData(info);
        }
    }

    //寄养消费清单
    @Override
    public void showFosterConsumePrinter(String json) {
        // Uses the same routing for the foster consumption list and prints through
        // sendFosterConsumePrinterData.
        if (TextUtils.isEmpty(json)) {
            LogUtils.i("print", "showMobileSalesStateme寄养消费清单");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养消费清单: " + json);
        NewFosterConsumeInfo info = new Gson().fromJson(json, new TypeToken<NewFosterConsumeInfo>() {
        }.getType());
        if (UserManage.getInstance().isPrintConnet()) {
            if (UsbAdmin.getInstance().GetUsbStatus(this)) {
                sendFosterConsumePrinterData(info);
            } else if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                UiUtils.alertShowCommon(this, "请连接打印机");
            } else {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    sendFosterConsumePrinterData(info);
                } else {
                    UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                }
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendFosterConsumePrinterData(info);
        }
    }

    //寄养预存款
    @Override
    public void showFosterDepositPrinter(String json) {
        // Uses the same routing for the foster deposit and prints through
        // sendFosterDepositPrinterData.
        if (TextUtils.isEmpty(json)) {
            LogUtils.i("print", "showMobileSalesStateme寄养预存打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养预存打印数据: " + json);
        NewFosterDepositInfo info = new Gson().fromJson(json, new TypeToken<NewFosterDepositInfo>() {
        }.getType());
        if (UserManage.getInstance().isPrintConnet()) {
            if (UsbAdmin.getInstance().GetUsbStatus(this)) {
                sendFosterDepositPrinterData(info);
            } else if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                UiUtils.alertShowCommon(this, "请连接打印机");
            } else {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    sendFosterDepositPrinterData(info);
                } else {
                    UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                }
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendFosterDepositPrinterData(info);
        }
    }

    //寄养预存
    public void sendFosterDepositPrinterData(NewFosterDepositInfo data) {
        // Loads the shop logo and then the QR code, each as a 100x100 RGB_565 bitmap with no disk
        // cache, and prints exactly once. The print gets both images, or only the logo if the QR
        // load fails, or neither if the logo load fails; in that last case the QR is never
        // fetched. The external-printer flag is read again at print time to choose the external or
        // built-in PrintUtils layout.
        RequestOptions mRequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_RGB_565).override(100, 100).dontTransform();
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(ImageUrl.getImageUrs(data.getPrinter_info().getLogo()))
                .dontAnimate()
                .apply(mRequestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                        // The QR request starts only after the logo has arrived, so this method
                        // never loads the two images in parallel.
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(ImageUrl.getImageUrs(data.getPrinter_info().getQrcode()))
                                .dontAnimate()
                                .apply(mRequestOptions)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.printNewFosterDepositPriter(NewPadMainActivity.this, logo, bitmap, data);
                                        } else {
                                            PrintUtils.printNewTabDepositPriter(NewPadMainActivity.this, logo, bitmap, data);
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.printNewFosterDepositPriter(NewPadMainActivity.this, logo, null, data);
                                        } else {
                                            PrintUtils.printNewTabDepositPriter(NewPadMainActivity.this, logo, null, data);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterDepositPriter(NewPadMainActivity.this, null, null, data);
                        } else {
                            PrintUtils.printNewTabDepositPriter(NewPadMainActivity.this, null, null, data);
                        }
                    }
                });
    }

    //发送消费
    public void sendFosterConsumePrinterData(NewFosterConsumeInfo data) {
        // Same logo-then-QR chain and single print as the deposit method, using the foster
        // consumption layouts.
        RequestOptions mRequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_RGB_565).override(100, 100).dontTransform();
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(ImageUrl.getImageUrs(data.getPrinter_info().getLogo()))
                .dontAnimate()
                .apply(mRequestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(ImageUrl.getImageUrs(data.getPrinter_info().getQrcode()))
                                .dontAnimate()
                                .apply(mRequestOptions)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.printNewFosterConsumePriter(NewPadMainActivity.this, logo, bitmap, data);
                                        } else {
                                            PrintUtils.printNewTabFosterConsumePriter(NewPadMainActivity.this, logo, bitmap, data);
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.printNewFosterConsumePriter(NewPadMainActivity.this, logo, null, data);
                                        } else {
                                            PrintUtils.printNewTabFosterConsumePriter(NewPadMainActivity.this, logo, null, data);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterConsumePriter(NewPadMainActivity.this, null, null, data);
                        } else {
                            PrintUtils.printNewTabFosterConsumePriter(NewPadMainActivity.this, null, null, data);
                        }
                    }
                });

    }

    //发送寄养协议数据
    public void sendFosterProtocolPrinterData(NewFosterProtocolInfo data) {
        // Same logo-then-QR chain and single print, using the foster protocol layouts.
        RequestOptions mRequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_RGB_565).override(100, 100).dontTransform();
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(ImageUrl.getImageUrs(data.getPrinter_info().getLogo()))
                .dontAnimate()
                .apply(mRequestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(ImageUrl.getImageUrs(data.getPrinter_info().getQrcode()))
                                .dontAnimate()
                                .apply(mRequestOptions)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.printNewFosterProtocolPriter(NewPadMainActivity.this, logo, bitmap, data);
                                        } else {
                                            PrintUtils.printNewTabFosterProtocolPriter(NewPadMainActivity.this, logo, bitmap, data);
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.printNewFosterProtocolPriter(NewPadMainActivity.this, logo, null, data);
                                        } else {
                                            PrintUtils.printNewTabFosterProtocolPriter(NewPadMainActivity.this, logo, null, data);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterProtocolPriter(NewPadMainActivity.this, null, null, data);
                        } else {
                            PrintUtils.printNewTabFosterProtocolPriter(NewPadMainActivity.this, null, null, data);
                        }
                    }
                });
    }

    //外卖订单
    public void getTicketsInfo() {
        // Requests the ticket print settings. The reply in showTicketsInfo also prints any pending
        // order detail.
        HashMap<String, String> map = new HashMap<>();
        if (mPresenter != null) {
            map.put("act", "get_tickets_info");
            mPresenter.getTicketsInfo(AppUtils.getHashMapData(map));
        }
    }


    /**
     * Order detail waiting for the ticket settings. ACTION_PRINT_ORDER sets it and showTicketsInfo
     * clears it after the print attempt.
     */
    MeituanOrderDetail meituanOrderDetail;

    @Override
    public void getOrderDetailResult(MeituanOrderDetail meituanOrderDetail) {
        // A null detail prints nothing, as happens when a settings reply follows a type 6
        // broadcast.
        if (meituanOrderDetail != null) {
            if (UserManage.getInstance().isPrintConnet()) {
                if (UsbAdmin.getInstance().GetUsbStatus(this)) {
                    sendMeituanOrderPrinterData(meituanOrderDetail);
                } else if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                    UiUtils.alertShowCommon(this, "请连接打印机");
                } else {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        sendMeituanOrderPrinterData(meituanOrderDetail);
                    } else {
                        UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                    }
                }
            } else {
                if (!((BaseApp) getApplication()).isAidl()) {
                    UiUtils.alertShowCommon(this, "打印机未准备就绪");
                    return;
                }
                sendMeituanOrderPrinterData(meituanOrderDetail);
            }

        }
    }

    /**
     * Ticket settings from the latest get_tickets_info reply. They are passed to the order layouts
     * and kept until the next reply replaces them.
     */
    PrintTicketsInfo ticketsInfo;

    @Override
    public void showTicketsInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        LogUtils.i("print", "收银小票设置" + json);

        ticketsInfo = new Gson().fromJson(json, new TypeToken<PrintTicketsInfo>() {
        }.getType());

        // Printing happens here rather than in the broadcast handler because the order layouts
        // need ticketsInfo. Clearing the field stops a later settings reply from printing the same
        // order again.
        getOrderDetailResult(meituanOrderDetail);
        meituanOrderDetail = null;
    }

    @Override
    public void showWMallOrderInfo(String json) {
        // Blank replies and null results are dropped; the external-printer flag chooses between
        // WJWMallprintOrder and printWMallOrder.
        if (StringUtils.isNotBlank(json)) {
            WMallOrderVO vo = mGson.fromJson(json, new TypeToken<WMallOrderVO>() {
            }.getType());
            if (vo != null) {
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.WJWMallprintOrder(this, vo, ticketsInfo);
                } else {
                    PrintUtils.printWMallOrder(this, vo, ticketsInfo);
                }
            }
        }
    }


    /***************************---------***************************/
    public void getCheckTime() {
        if (mPresenter != null)
            mPresenter.getCheckrecharge();
    }

    @Override
    public void showCheckrechargeData(Checkrecharge audit) {
        // Ignored unless the reply carries a shop status. The times are Unix seconds held as
        // decimal strings, and getDay turns a difference into whole days. A non-numeric time makes
        // Long.parseLong throw NumberFormatException.
        if (audit != null && !TextUtils.isEmpty(audit.getShop_status())) {
            Log.e("print", "audit:=====> " + audit.toString());
            checkrecharge = audit;
            Log.e("print", "sFhowCheckrechargeData: " + audit.toString());
            Log.e("print", "店铺状态: " + audit.getShop_status());
            UserManage.getInstance().saveShopStatus(audit.getShop_status());
            /*----------------------------------------------------------------------------*/
            settings = getSharedPreferences("Preferences", Context.MODE_PRIVATE);
            long time = settings.getLong("time", 0);
            LogUtils.i("-----------------打印时间=" + time);
            // Days left until expiry: for example, expiretime minus time of 864000 s gives 10. The
            // reminder is considered only while this value is zero or more.
            int timetimetime = getDay(Long.parseLong(audit.getExpiretime()) - Long.parseLong(audit.getTime()));
            Log.e("print", "timetimetime:到期时间戳 " + timetimetime);
            if (timetimetime >= 0) {
                // With no stored time, the server time is saved and the reminder is checked
                // straight away.
                if (time == 0) { //第一次进入
                    Log.i("print", "-----登录进入 ");
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putLong("time", Long.parseLong(audit.getTime()));
                    editor.commit();
                    isShowWindow(audit);
                } else {
                    // Otherwise the reminder is checked again only after at least one whole day
                    // since the stored time. Example: stored 1000 and now 87400 gives 86400 s,
                    // which is one day, so the time is replaced and the check runs. 86399 s gives
                    // 0 days, so nothing happens.
                    long _let = Long.parseLong(audit.getTime()) - time;
                    Log.i("print", "-------间隔时间 " + _let + "  -------  " + getDay(_let));
                    if (getDay(_let) >= 1) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putLong("time", Long.parseLong(audit.getTime()));
                        editor.commit();
                        isShowWindow(audit);
                    }
                }
            }
            // Whole days since registration, saved through UserManage; for example, 259200 s gives
            // 3.
            int authTime = getDay(Long.parseLong(audit.getTime()) - Long.parseLong(audit.getRegister_time()));
            UserManage.getInstance().saveAuthTime(authTime);
        }
    }

    private void isShowWindow(Checkrecharge audit) {
        // Shops whose level maps to the free edition never get the reminder.
        if (Constants.getLevelName(audit.getLevel()).equals("免费版")) {
            Log.e("print", "showCheckrechargeData: 用户为免费版");
            return;
        }
        Log.e("print", "showCheckrechargeData:店铺等级为==》 " + Constants.getLevelName(audit.getLevel()));
        if (audit == null || audit.getExpiretime() == null || audit.getTime() == null) {
        } else {

            Log.e("print", "showCheckrechargeData: 系统当前时间" + TimeUtils.getTimeStrDate2(Long.parseLong(audit.getTime())));
            Log.e("print", "showCheckrechargeData: 店铺到期时间" + TimeUtils.getTimeStrDate2(Long.parseLong(audit.getExpiretime())));

            long timetimetime = Long.parseLong(audit.getExpiretime()) - Long.parseLong(audit.getTime());

            Log.e("print", "timetimetime:到期时间戳 " + timetimetime);

            int day = getDay(timetimetime);
            Log.e("print", "showCheckrechargeData:到期天数==》 " + day);

            // The popup appears only when exactly 30, 20, 10, 7, 5, 3, 2 or 1 days are left.
            // Combined with the once-a-day gate in showCheckrechargeData, a shop at 8 days sees
            // nothing until it reaches 7.
            if (day == 30) {
                initPopupWindow(audit, day);
            }
            if (day == 20) {
                initPopupWindow(audit, day);
            }
            if (day == 10) {
                initPopupWindow(audit, day);
            }
            if (day == 7) {
                initPopupWindow(audit, day);
            }
            if (day == 5) {
                initPopupWindow(audit, day);
            }
            if (day == 3) {
                initPopupWindow(audit, day);
            }
            if (day == 2) {
                initPopupWindow(audit, day);
            }
            if (day == 1)
                initPopupWindow(audit, day);
        }
    }

    /**
     * Day count of the last popup built; written by initPopupWindow.
     */
    private int popupWindowDay = 0;

    private void initPopupWindow(Checkrecharge audit, int day) {
        popupWindowDay = day;
        // Each call builds a new popup and replaces the field. The window is dimmed to 0.7 while
        // the popup shows and restored to 1 whenever it is dismissed, by any route.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_renew, null);
        popupWindow.setContentView(inflate);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        backgroundAlpha(0.7f);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        tvRemind = inflate.findViewById(R.id.tv_remind);
        btnRemind = inflate.findViewById(R.id.btn_remind);

        ImageView close = inflate.findViewById(R.id.close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        close.setVisibility(View.VISIBLE);
        // Both texts are HTML so the day count and the expiry date render in red; the date comes
        // from TimeUtils.getTimeStrDate2 applied to the expiry seconds.
        String s = "使用时长仅剩<font color='#EB2A17'> " + day + " </font>天";
        String s1 = "\"您的系统将于<font color='#EB2A17'> " + TimeUtils.getTimeStrDate2(Long.parseLong(audit.getExpiretime())) + " </font>到期哦\"";
        btnRemind.setText(Html.fromHtml(s));
        tvRemind.setText(Html.fromHtml(s1));
        // Renew dismisses the popup first, which restores the dim, and then opens
        // TopUpServiceActivity.
        inflate.findViewById(R.id.tv_renew).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                startActivity(new Intent(NewPadMainActivity.this, TopUpServiceActivity.class));
            }
        });
    }


    /*****************************************提交续费PopupWindow********************************************/
    TextView tvRemind;
    Button btnRemind;
    PopupWindow popupWindow;

    public void backgroundAlpha(float f) {
        //后台更改alpha值
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Alpha applies to the whole activity window, so values below 1 dim everything behind the
        // popup.
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    //秒转换成天
    private static int getDay(long time) {
        // Converts seconds to whole days by integer division by 86400, truncating toward zero. For
        // example, 172799 gives 1 and -1 gives 0.
        int day = (int) (time / (24 * 60 * 60));
        return day;
    }

    /*****************************************提交续费PopupWindow********************************************/


    private void sendMeituanOrderPrinterData(MeituanOrderDetail detail) {
        // Same logo-then-QR chain as the foster methods, but the images are the logged-in user's
        // logo and thumb, and ticketsInfo is passed so the order layouts can apply the ticket
        // settings.
        RequestOptions mRequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_RGB_565).override(100, 100).dontTransform();
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(ImageUrl.getImageUrs(UserManage.getInstance().getUser().logo))
                .dontAnimate()
                .apply(mRequestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(ImageUrl.getImageUrs(UserManage.getInstance().getUser().thumb))
                                .dontAnimate()
                                .apply(mRequestOptions)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.WJprintOrder(NewPadMainActivity.this, detail, logo, bitmap, ticketsInfo);
                                        } else {
                                            PrintUtils.printOrder(NewPadMainActivity.this, detail, logo, bitmap, ticketsInfo);
                                        }


                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.WJprintOrder(NewPadMainActivity.this, detail, logo, null, ticketsInfo);
                                        } else {
                                            PrintUtils.printOrder(NewPadMainActivity.this, detail, logo, null, ticketsInfo);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.WJprintOrder(NewPadMainActivity.this, detail, null, null, ticketsInfo);
                        } else {
                            PrintUtils.printOrder(NewPadMainActivity.this, detail, null, null, ticketsInfo);
                        }
                    }
                });
    }

    //充值
    private void printRecharge(RechargePrintInfo info) {
        // Applies the same printer routing as the other print replies before calling sendData.
        if (UserManage.getInstance().isPrintConnet()) {
            if (UsbAdmin.getInstance().GetUsbStatus(this)) {
                sendData(info);
            } else if (null == DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                UiUtils.alertShowCommon(this, "请连接打印机");
            } else {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    sendData(info);
                } else {
                    UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                }
            }
        } else {
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendData(info);
        }
    }

    //发送打印
    private void sendData(RechargePrintInfo rechargePrintInfo) {
        // Takes the images from print_config rather than printer_info; the single-print fallback
        // chain is otherwise the same.
        RequestOptions mRequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_RGB_565).override(100, 100).dontTransform();

        Glide.with(getApplicationContext())
                .asBitmap()
                .load(ImageUrl.getImageUrs(rechargePrintInfo.getPrint_config().getLogo()))
                .dontAnimate()
                .apply(mRequestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(ImageUrl.getImageUrs(rechargePrintInfo.getPrint_config().getQrcode()))
                                .dontAnimate()
                                .apply(mRequestOptions)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.printNewRecharge(NewPadMainActivity.this, logo, bitmap, rechargePrintInfo);
                                        } else {
                                            PrintUtils.printTabNewRecharge(NewPadMainActivity.this, logo, bitmap, rechargePrintInfo);
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.printNewRecharge(NewPadMainActivity.this, logo, null, rechargePrintInfo);
                                        } else {
                                            PrintUtils.printTabNewRecharge(NewPadMainActivity.this, logo, null, rechargePrintInfo);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewRecharge(NewPadMainActivity.this, null, null, rechargePrintInfo);
                        } else {
                            PrintUtils.printTabNewRecharge(NewPadMainActivity.this, null, null, rechargePrintInfo);
                        }
                    }
                });
    }

    //发送收银台数据
    private void sendCashierPriterData(CashierPriter data) {
        // Cashier-receipt version of the logo-then-QR chain, with the same three fallback cases.
        RequestOptions mRequestOptions = RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE).format(DecodeFormat.PREFER_RGB_565).override(100, 100).dontTransform();
        Glide.with(getApplicationContext())
                .asBitmap()
                .load(ImageUrl.getImageUrs(data.getPrinter_info().getLogo()))
                .dontAnimate()
                .apply(mRequestOptions)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                        Glide.with(getApplicationContext())
                                .asBitmap()
                                .load(ImageUrl.getImageUrs(data.getPrinter_info().getQrcode()))
                                .dontAnimate()
                                .apply(mRequestOptions)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.printNewCashierPriter(NewPadMainActivity.this, logo, bitmap, data);
                                        } else {
                                            PrintUtils.printNewTabCashierPriter(NewPadMainActivity.this, logo, bitmap, data);
                                        }
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        super.onLoadFailed(errorDrawable);
                                        if (UserManage.getInstance().isPrintConnet()) {
                                            PrintUtils.printNewCashierPriter(NewPadMainActivity.this, logo, null, data);
                                        } else {
                                            PrintUtils.printNewTabCashierPriter(NewPadMainActivity.this, logo, null, data);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewCashierPriter(NewPadMainActivity.this, null, null, data);
                        } else {
                            PrintUtils.printNewTabCashierPriter(NewPadMainActivity.this, null, null, data);
                        }
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    //软件更新

    @Override
    public void renderVersion(Version version) {
        // The update prompt appears only when the installed version code is below version_mini.
        // version_mini must be numeric, or Integer.valueOf throws.
        if (AppUtils.getVerCode(this) < Integer.valueOf(version.version_mini)) {
            showUpdateConfirm(version);
        }
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns a new RxPermissions bound to this activity on every call.
        return new RxPermissions(this);
    }

    @Override
    public void onRequestPermissionSuccess(Version version) {
        // Reached after the storage permission is granted, or directly below API 23; the toast
        // tells the user that the download continues in the background.
        Toast.makeText(this, "下载已进入后台，您可继续操作。", Toast.LENGTH_SHORT).show();
        showProgress(version);
    }

    @Override
    public void onRequestNetPermissionSuccess() {
        // Retries the version check only when the network is up. Otherwise it shows a toast, and
        // only while the activity is not finishing.
        if (DeviceUtils.netIsConnected(this)) {
            int verCode = AppUtils.getVerCode(this);
            String verName = AppUtils.getVerName(this);
            mainPresenter.GetVersion("update", verName, verCode, "", "", "");
        } else {
            if (isLiving(this)) {
                Toast.makeText(this, "网络连接错误", Toast.LENGTH_SHORT).show();
            } else {
                Log.e("print", "onRequestNetPermissionSuccess: Activity 空");
            }
        }
    }

    //判断Activity是否存活
    private boolean isLiving(Activity activity) {
        // Alive here means non-null and not finishing; a destroyed state is not checked.
        if (activity == null) {
            Log.e("print", "activity == null");
            return false;
        }
        if (activity.isFinishing()) {
            Log.e("print", "activity is finishing");
            return false;
        }
        return true;
    }

    /****************************  ----------------------------------- ***************************/
    private void setFupingT1(ArrayList<FuPinAdv> list) {
        //发送店铺名称与消费清单到副屏
        sendImgsListCMD();
    }

    /**
     * Builds the text payload for the customer display and sends it through mDSKernel.TEST. The
     * inner object holds the title (shop name), a head with two or three column names, a list with
     * one row per item, and KVPList with three blank pairs followed by the total. It is wrapped
     * twice: its string becomes data beside dataModel TEXT, and that string becomes data beside
     * dataType DATA.
     */
    void sendImgsListCMD() {//发送数据
        JSONObject jsonObject = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            json.put("title", UserManage.getInstance().getUser().shopname);
            JSONObject json2 = new JSONObject();
            // isAmount decides whether the subtotal column (param3) appears, both in the head and
            // in every row.
            if (UserManage.getInstance().isAmount()) {
                json2.put("param1", "消费项目");
                json2.put("param2", "数量");
                json2.put("param3", "小计");
            } else {
                json2.put("param1", "消费项目");
                json2.put("param2", "数量");
            }
            json.put("head", json2);

            JSONArray jsonArray = new JSONArray();
            double totals = 0;
            // Reads the list stored by the last type 3 broadcast. If that field is still null this
            // throws, and the caller's try block drops the update.
            for (int i = 0; i < proListBeans.size(); i++) {
                NewCashierConsumeList.ProListBean proListBean = proListBeans.get(i);
                // Amounts are strings parsed with Double.valueOf; for example, "12.5" and "7.5"
                // sum to 20.0, which AppUtils.StringFormat formats for the total row. A
                // non-numeric amount throws NumberFormatException.
                double amount = Double.valueOf(proListBean.getAmount());//小计
                totals += amount;
                JSONObject jsonObject1 = new JSONObject();
                if (UserManage.getInstance().isAmount()) {
                    jsonObject1.put("param1", proListBean.getName());
                    jsonObject1.put("param2", proListBean.getNumbers());
                    jsonObject1.put("param3",proListBean.getAmount());
                } else {
                    jsonObject1.put("param1", proListBean.getName());
                    jsonObject1.put("param2", proListBean.getNumbers());
                }
                jsonArray.put(jsonObject1);
            }


            json.put("list", jsonArray);
            // The three blank name/value pairs come before the total, which puts the total in
            // fourth place in the key/value area.
            JSONArray jsonArraysss = new JSONArray();
            JSONObject jsonsss = new JSONObject();
            JSONObject jsonsss1 = new JSONObject();
            jsonsss1.put("name", " ");
            jsonsss1.put("value", " ");
            jsonArraysss.put(jsonsss1);
            JSONObject jsonsss2 = new JSONObject();
            jsonsss2.put("name", " ");
            jsonsss2.put("value", " ");
            jsonArraysss.put(jsonsss2);
            JSONObject jsonsss3 = new JSONObject();
            jsonsss3.put("name", " ");
            jsonsss3.put("value", " ");
            jsonArraysss.put(jsonsss3);
            jsonsss.put("name", "总金额:");
            jsonsss.put("value", AppUtils.StringFormat(String.valueOf(totals)));
            jsonArraysss.put(jsonsss);
            json.put("KVPList", jsonArraysss);

            jsonObject.put("data", json.toString());
            jsonObject.put("dataModel", "TEXT");
            JSONObject jsonObject2 = new JSONObject();
            jsonObject2.put("data", jsonObject.toString());
            jsonObject2.put("dataType", "DATA");
            // If mDSKernel is null, this call throws NullPointerException, which the try block in
            // showScreenImgData discards.
            mDSKernel.TEST(jsonObject2.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //附属收银屏
    private class SubsidiaryScreen extends BasePresentation {
        /**
         * Presentation for the second display, showing an image banner and a consumption table.
         * setData can run before onCreate. At that point the views are still null, so it only
         * stores the lists and onCreate draws them; later calls redraw at once.
         */
        ArrayList<FuPinAdv> advs;
        ArrayList<NewCashierConsumeList.ProListBean> proListBeans;

        public void setData(ArrayList<FuPinAdv> advs, ArrayList<NewCashierConsumeList.ProListBean> proListBeans) {
            Log.e("print", "onCreate: setData");
            this.advs = advs;
            this.proListBeans = proListBeans;
            if (banner != null) {
                initBanner(advs);
            }
            if (recyclerview != null) {
                initRecyclerview();
            }
        }

        public SubsidiaryScreen(Context context, Display display) {
            super(context, display);
        }

        private Banner3 banner;
        private LinearLayout llAdv;
        private LinearLayout llData;
        private TextView tvShopName;
        private TextView tvValue1;
        private TextView tvValue2;
        private TextView tvValue3_;
        private RecyclerView recyclerview;
        private TextView tvTotal;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.subsidiaryscreen_layout);
            Log.e("print", "onCreate: 副屏");
            initV();
            // Uses the lists stored by setData; setFupingT2 always calls setData before show.
            initBanner(advs);
            initRecyclerview();
        }

        private void initRecyclerview() {
            recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
            // The divider is added only once. initRecyclerview runs again on every setData, and
            // adding a decoration each time would stack dividers.
            if (recyclerview.getItemDecorationCount() == 0) {
                recyclerview.addItemDecoration(new MyDividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL,
                        AppUtils.dip2px(getContext(), 1), R.color.divide_gray_color));
            }

            // A new adapter on each call replaces all rows rather than updating them in place.
            SubsidiaryScreenAdapter recyclerViewAdapter = new SubsidiaryScreenAdapter(proListBeans);
            recyclerview.setAdapter(recyclerViewAdapter);

            // The total is recomputed from the item amounts, the same sum as on the DSKernel path;
            // for example, 3 and 4.5 show 7.5 after formatting.
            double total = 0.0;
            for (NewCashierConsumeList.ProListBean proListBean : proListBeans) {
                double _d = Double.valueOf(proListBean.getAmount());
                total += _d;
            }
            tvTotal.setText("总金额:" + AppUtils.StringFormat(String.valueOf(total)));
        }

        private class SubsidiaryScreenAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {
            public SubsidiaryScreenAdapter(List<NewCashierConsumeList.ProListBean> data) {
                super(R.layout.subsidiaryscreenadapter_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
                TextView tvValue1 = helper.getView(R.id.tv_value1);
                TextView tvValue2 = helper.getView(R.id.tv_value2);
                TextView tvValue3_ = helper.getView(R.id.tv_value3);

                tvValue1.setText(item.getName());
                tvValue2.setText(item.getNumbers());
                tvValue3_.setText(AppUtils.StringFormat(item.getAmount()));

                // Each bind sets both the row's third column and the header's third column
                // (SubsidiaryScreen.this.tvValue3_) from isAmount, so any rebind brings the header
                // in line with the current setting.
                if (UserManage.getInstance().isAmount()) {
                    tvValue3_.setVisibility(View.VISIBLE);
                    SubsidiaryScreen.this.tvValue3_.setVisibility(View.VISIBLE);
                } else {
                    tvValue3_.setVisibility(View.GONE);
                    SubsidiaryScreen.this.tvValue3_.setVisibility(View.GONE);
                }
            }
        }


        public void upDataBanner(ArrayList<FuPinAdv> advs) {
            initBanner(advs);
        }


        /**
         * Rebinds every row so convert reads isAmount again; this is how a type 4 broadcast shows
         * or hides the amounts. The cast holds because initRecyclerview only ever sets a
         * SubsidiaryScreenAdapter.
         */
        public void hideAmount() {
            if (recyclerview != null) {
                ((SubsidiaryScreenAdapter) recyclerview.getAdapter()).notifyDataSetChanged();
            }
        }

        private void initBanner(ArrayList<FuPinAdv> advs) {
            // Does nothing until onCreate has found the banner view.
            if (banner != null) {
                //设置banner样式
                banner.setIndicatorGravity(4);
                //设置图片集合
                ArrayList<String> imagePaths = new ArrayList<>();
                for (int i = 0; i < advs.size(); i++) {
                    String imageUrs = ImageUrl.getImageUrs(advs.get(i).getThumb());
                    imagePaths.add(imageUrs);
                }

                // An empty image list leaves the banner as it was. Otherwise the banner rotates
                // every 4000 ms, and clicks do nothing.
                if (imagePaths.size() > 0) {
                    banner.setImages(imagePaths).setImageLoader(new GlideImageLoader2(0)).setOnBannerListener(new OnBannerListener() {
                        @Override
                        public void OnBannerClick(int position) {
                        }
                    }).setDelayTime(4000).start();
                }
            }
        }

        private void initV() {
            banner = findViewById(R.id.banner);
            llAdv = findViewById(R.id.ll_adv);
            llData = findViewById(R.id.ll_data);

            tvShopName = findViewById(R.id.tv_shop_name);
            tvValue1 = findViewById(R.id.tv_value1);
            tvValue2 = findViewById(R.id.tv_value2);
            tvValue3_ = findViewById(R.id.tv_value3);
            recyclerview = findViewById(R.id.recyclerview);

            tvTotal = findViewById(R.id.tv_total);
            tvShopName.setText(UserManage.getInstance().getUser().shopname);

            // The header's amount column starts visible or hidden to match isAmount; later row
            // binds keep it in step.
            if (UserManage.getInstance().isAmount()) {
                tvValue3_.setVisibility(View.VISIBLE);
            } else {
                tvValue3_.setVisibility(View.GONE);
            }
        }

        @Override
        public void onSelect(boolean state) {

        }
    }

    /**
     * Created on the first full refresh that finds a second display, then reused; dismissed in
     * onDestroy.
     */
    private SubsidiaryScreen subsidiaryScreen;

    private void setFupingT2(ArrayList<FuPinAdv> list) {
        //需要无屏幕取查询是否有第二屏幕
        DisplayManager mDisplayManager = (DisplayManager) getSystemService(Context.DISPLAY_SERVICE);
        Display[] presentationDisplays = mDisplayManager.getDisplays();
        Log.e("print", "setFupingT2:===> " + presentationDisplays.length);
        // With fewer than two displays, nothing is drawn; the presentation always targets display
        // index 1.
        if (presentationDisplays.length < 2) {
            return;
        }
        // Types 4 and 5 only act on an existing presentation; if none exists yet, they do nothing.
        if (cuType.equals("4")) {
            if (subsidiaryScreen != null) {
                subsidiaryScreen.hideAmount();
            }
        } else if (cuType.equals("5")) {
            if (subsidiaryScreen != null) {
                subsidiaryScreen.upDataBanner(list);
            }
        } else {
            if (subsidiaryScreen == null) {
                subsidiaryScreen = new SubsidiaryScreen(this, presentationDisplays[1]);
                subsidiaryScreen.setData(list, proListBeans);

                // isShow comes from BasePresentation and stops show from being called twice.
                if (subsidiaryScreen != null && !subsidiaryScreen.isShow) {
                    subsidiaryScreen.show();
                }
            } else {
                subsidiaryScreen.setData(list, proListBeans);
            }
        }
    }

    ////////////////////---------------------------------------------------app更新--------------------------/////////////////////////
    private File apkFile;

    private void showProgress(Version data) {
        Log.e("print", "showProgress: " + data.toString());

        // Downloads the APK named by apk_url into the app's root directory; FileCallback reports
        // progress, success and failure to the overrides below.
        FileApi.getInstance("http://v6.app-update.example/Public/shopappapk/").loadFileByName(data.apk_url, new FileCallback(AppInfo.GetAppRootDir(getApplicationContext()), data.apk_url) {
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                Log.e("print", "onSuccess: ");
                LogUtils.d(file.getAbsolutePath());
                mProgress.setVisibility(View.GONE);
                doFileResult(file);
            }

            @Override
            public void progress(long progress, long total) {
                // Computes the percentage of bytes received, or -1 when the total is unknown.
                // Example: 512 of 2048 gives 25.0, passed on as 25. setLoadProgress ignores values
                // of 0 or less.
                double value = -1f;
                if (total > 0) {
                    value = progress * 1.0 / total * 100;
                }
                LogUtils.d(16908299 + ";" + value);
                Log.e("print", "progress: 更新中");
                setLoadProgress((int) value);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                mProgress.setVisibility(View.GONE);
                Log.e("print", "onFailure: ");
                doFail();
                // The failed call is cancelled after the alert has been queued.
                call.cancel();
            }
        });
    }


    //下载失败提示
    public void doFail() {
        // runOnUiThread lets the download and install paths call this from any thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.alertShowError(NewPadMainActivity.this, "下载失败，请检测网络是否通畅");
            }
        });
    }

    public void doFileResult(File file) {
        FileInputStream inputstream = null;
        try {
            inputstream = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            inputstream = null;
            e.printStackTrace();
        }
        // Copies the download to images/test.apk under the external cache directory and passes
        // that copy to openAPKFile. A missing source file ends the process without any message.
        // The target name is fixed, so every update uses the same path.
        if (inputstream == null) return;
        File photoPath = new File(getApplicationContext().getExternalCacheDir(), "images");

        if (!photoPath.exists()) {
            photoPath.mkdir();
        }
        String filepath = photoPath.getAbsolutePath() + File.separator + "test.apk";
        final File file1 = new File(filepath);
        try {
            file1.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileUtils.inputstreamtofile(inputstream, file1);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The mode change runs as a separate process started here; openAPKFile then
                    // runs on the UI thread.
                    ProcessBuilder pb = new ProcessBuilder("chmod", "777", file1.toString());
                    pb.start();

                    openAPKFile(NewPadMainActivity.this, file1);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    public void openAPKFile(Activity activity, File file) {
        apkFile = file;
        if (apkFile != null) {
            try {
                // An APK is offered for install only when hasSameSignerAsApp accepts it; a
                // mismatch is logged and reported to the user as a download failure.
                if (!hasSameSignerAsApp(activity, apkFile)) {
                    LogUtils.d("安装包签名与当前应用不一致");
                    doFail();
                    return;
                }

                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    installIntent.setDataAndType(
                            FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", apkFile),
                            "application/vnd.android.package-archive");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // From Android 8, installing needs the unknown-sources grant. Without it
                        // the settings screen opens and this attempt ends.
                        boolean haveInstallPermission = activity.getPackageManager().canRequestPackageInstalls();
                        if (!haveInstallPermission) {
                            LogUtils.d("没有安装权限");
                            //没有安装权限
                            startInstallPermissionSettingActivity();
                            return;

                        }
                    }
                } else {
                    installIntent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                }
                // The installer starts only if some activity can handle the intent; otherwise
                // nothing happens.
                if (activity.getPackageManager().queryIntentActivities(installIntent, 0).size() > 0) {
                    activity.startActivity(installIntent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtils.d("没有安装权限" + e.toString());
            }
        }
    }

    /**
     * Accepts the archive only when it parses, carries this app's package name, and has a
     * signature set equal to the installed app's. The comparison uses sets, so order does not
     * matter. Empty or missing signatures on either side, or any exception, mean rejection.
     */
    private boolean hasSameSignerAsApp(Context context, File file) {
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(file.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || !context.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] archiveSigs = archive.signatures;
            Signature[] installedSigs = installed.signatures;
            if (archiveSigs == null || archiveSigs.length == 0 || installedSigs == null || installedSigs.length == 0) {
                return false;
            }
            return new HashSet<>(Arrays.asList(archiveSigs)).equals(new HashSet<>(Arrays.asList(installedSigs)));
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    private void startInstallPermissionSettingActivity() {
        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // onActivityResult only calls super, so returning from this settings screen does not
        // resume the install.
        startActivityForResult(intent, REQUEST_CODE6);
    }

    private void closeUpdateDialog() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }

    private void showUpdateConfirm(Version data) {
        LogUtils.d(data.toString());
        View.OnClickListener cancelListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeUpdateDialog();
            }
        };
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                // From API 23 the storage permission is requested through mainPresenter first, and
                // its success path calls onRequestPermissionSuccess. Older versions download
                // straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    //6.0才用动态权限
                    mainPresenter.getPermission(data);
                } else {
                    onRequestPermissionSuccess(data);
                }
            }
        };

        // The dialog is created once and reused; later calls only refill and show it.
        if (updateDialog == null) {
            updateDialog = DialogUtil.getUpdateDialog(this, cancelListener, listener);
            updateDialog.setCancelable(true);
        }

        StringBuilder upgrade = new StringBuilder();
        if (!TextUtils.isEmpty(data.upgrade_point)) {
            // upgrade_point is split on the full-width semicolon, then each part on a single
            // space. Only parts with exactly two pieces are shown, as a bold name followed by a
            // grey note. Example: "Print add；Crash fix" gives two lines. A <br> follows every part
            // that has more after it, including a skipped part.
            StringTokenizer tokenizer = new StringTokenizer(data.upgrade_point, "；");
            while (tokenizer.hasMoreTokens()) {
                String upPoint = tokenizer.nextToken();
                String[] split = upPoint.split(" ");
                if (split.length == 2) {//排除一下为空或者异常数据
                    upgrade.append("<strong><font color='#666666'>").append(split[0]).append("</font></strong>");
                    upgrade.append("  <font color='#999999'>").append(split[1]).append("</font>");
                }
                if (tokenizer.countTokens() > 0) {
                    upgrade.append("<br>");
                }
            }
        }

        // A dialog that is already showing is left untouched, and a finishing activity never shows
        // it.
        if (!updateDialog.isShowing()) {
            TextView tvUpdateTipTitle = updateDialog.findViewById(R.id.update_time);
            // The title is "V" plus version_code, a newline, then the update date from
            // TimeUtils.getYMDFromLong.
            tvUpdateTipTitle.setText("V" + data.version_code + "\n" + TimeUtils.getYMDFromLong(data.update_time) + " 更新");
            TextView tvUpdateTipContent = updateDialog.findViewById(R.id.update_content);
            TextViewUtil.fromHtml(upgrade.toString(), tvUpdateTipContent);
            if (!isFinishing()) {
                updateDialog.show();
            }
        }
    }

    /**
     * Download progress, which FileCallback posts to the main thread.
     */
    public synchronized void setLoadProgress(int total) {
        // synchronized serialises callers. Only positive percentages show and update the bar, so
        // -1 and 0 leave it as it was.
        Log.e("print", "setLoadProgress: " + total);
        if (mProgress != null) {
            if (total > 0) {
                mProgress.setVisibility(View.VISIBLE);
                mProgress.setProgress(total);
            }
        }
    }

    public void setTrialMsg(String versionType, String expiretime, boolean show) {
        if (show) {
            tvTrial.setVisibility(View.VISIBLE);
            // Takes the seconds left until expiretime, converts them with TimeUtils.getDay, then
            // adds one so the last partial day counts; for example, a getDay result of 0 shows 1
            // day.
            int i = TimeUtils.getDay(Long.valueOf(expiretime) - System.currentTimeMillis() / 1000);
            i = i + 1;
            // Every versionType branch sets the same text, so the type only matters to callers
            // through the show flag.
            if (versionType.equals("1")) {
                tvTrial.setText("试用中,还剩" + (i) + "天到期！");
            } else if (versionType.equals("3")) {
                tvTrial.setText("试用中,还剩" + (i) + "天到期！");
            } else if (versionType.equals("5")) {
                tvTrial.setText("试用中,还剩" + (i) + "天到期！");
            } else {
                tvTrial.setText("试用中,还剩" + (i) + "天到期！");
            }

        } else {
            tvTrial.setVisibility(View.GONE);
        }

    }

    private void getInfoByToken() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_info_by_token");
        // The reply arrives in showgetInfoByToken.
        if (mPresenter != null) {
            mPresenter.getInfoByToken(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showgetInfoByToken(String json) {
        LogUtils.i("print", "showgetInfoByToken:===> " + json);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        Gson gson = new Gson();
        // The reply is first read as NewLoginUser, and only this path saves sys_config. Any
        // exception here, including a null is_lock, retries the parse as LoginUser. On either path
        // the lock dialog opens when is_lock is "1" or when TimeUtils.isValidity accepts
        // validitytime; an empty validitytime ends the check.
        try {
            NewLoginUser mobileSalesState = gson.fromJson(json, new TypeToken<NewLoginUser>() {
            }.getType());
            UserManage.getInstance().saveSetting(mobileSalesState.sys_config);
            if (mobileSalesState.is_lock.equals("1")) {//商户是锁定状态 需要弹出提示并且重新登录
                showLockDialog();
            } else {
                if (TextUtils.isEmpty(mobileSalesState.validitytime)) {
                    return;
                } else {
                    if (TimeUtils.isValidity(Long.valueOf(mobileSalesState.validitytime))) {
                        showLockDialog();
                    }
                }
            }
        } catch (Exception e) {
            LoginUser mobileSalesState = gson.fromJson(json, new TypeToken<LoginUser>() {
            }.getType());
            if (mobileSalesState.is_lock.equals("1")) {//商户是锁定状态 需要弹出提示并且重新登录
                showLockDialog();
            } else {
                if (TextUtils.isEmpty(mobileSalesState.validitytime)) {
                    return;
                } else {
                    if (TimeUtils.isValidity(Long.valueOf(mobileSalesState.validitytime))) {
                        showLockDialog();
                    }
                }
            }
        }
    }


    private Dialog mLockDialog;

    /**
     * The dialog cannot be dismissed by touching outside it. Renew opens TopUpServiceActivity, and
     * exit calls logout, whose result comes back in logoutResult.
     */
    public void showLockDialog() {
        mLockDialog = DialogUtil.showNewCommonConfirmOrCancel(this, "温馨提示", "您的账号已被锁定，请及时续费，有疑问call：4000-000-000", new DialogUtil.ComfirmLinster() {
            @Override
            public void onOK() {
                startActivity(new Intent(NewPadMainActivity.this, TopUpServiceActivity.class));
            }

            @Override
            public void onCancel() {
                mPresenter.logout(UserManage.getInstance().getUser().getToken());
            }
        }, "去续费", "退出");
        mLockDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void logoutResult(Boolean result) {
        if (result) {
            // On a successful logout, a fresh sequence is used for the JPush tag clear and push is
            // stopped. The stored user is replaced by one that keeps only phone and password. The
            // app then exits, this activity finishes, and the login screen opens.
            sequence++;
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);
            JPushInterface.stopPush(BaseApp.getContext());
            UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", UserManage.getInstance().getUser().phone,
                    UserManage.getInstance().getUser().password, "", "", null, "", ""));//清空用户信息
            AppUtils.exit(NewPadMainActivity.this);
            finish();
            startActivity(new Intent(NewPadMainActivity.this, LoginActivity.class));
        }
    }

    @Override
    public void showJpushInfo(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        NewJpushInfo newJpushInfo = new Gson().fromJson(json, new TypeToken<NewJpushInfo>() {
        }.getType());

        // Each remind flag equal to "1" adds its own value, which is the string "1", so the
        // LinkedHashSet holds that string at most once however many flags are on. The four level
        // tags are always added after it.
        strings = new LinkedHashSet<>();
        if (newJpushInfo.getSystem_daily_remind().equals("1")) {
            strings.add(newJpushInfo.getSystem_daily_remind());
        }
        if (newJpushInfo.getTransfer_remind().equals("1")) {
            strings.add(newJpushInfo.getTransfer_remind());
        }
        if (newJpushInfo.getMall_remind().equals("1")) {
            strings.add(newJpushInfo.getMall_remind());
        }
        if (newJpushInfo.getCashier_remind().equals("1")) {
            strings.add(newJpushInfo.getCashier_remind());
        }
        if (newJpushInfo.getRepurchase_remind().equals("1")) {
            strings.add(newJpushInfo.getRepurchase_remind());
        }
        if (newJpushInfo.getBalance_remind().equals("1")) {
            strings.add(newJpushInfo.getBalance_remind());
        }
        if (newJpushInfo.getWechat_order_remind().equals("1")) {
            strings.add(newJpushInfo.getWechat_order_remind());
        }
        if (newJpushInfo.getMember_birthday_remind().equals("1")) {
            strings.add(newJpushInfo.getMember_birthday_remind());
        }
        if (newJpushInfo.getPet_birthday_remind().equals("1")) {
            strings.add(newJpushInfo.getPet_birthday_remind());
        }
        if (newJpushInfo.getBalance_remind().equals("1")) {
            strings.add(newJpushInfo.getBalance_remind());
        }
        if (newJpushInfo.getMember_loss_remind().equals("1")) {
            strings.add(newJpushInfo.getMember_loss_remind());
        }
        if (newJpushInfo.getInventory_remind().equals("1")) {
            strings.add(newJpushInfo.getInventory_remind());
        }
        if (newJpushInfo.getRetail_remind().equals("1")) {
            strings.add(newJpushInfo.getRetail_remind());
        }
        strings.add("levelZero");
        strings.add("levelOne");
        strings.add("levelThree");
        strings.add("levelFive");


        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        tagAliasBean.action = 2;
        // The static sequence is bumped before the call so this tag request's number differs from
        // every earlier one.
        sequence++;
        tagAliasBean.tags = strings;
        tagAliasBean.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().handleAction(BaseApp.getContext(), sequence, tagAliasBean);
    }

    @Override
    public void showPushState(Boolean aBoolean) {
        if (aBoolean) {
            Log.e("print", "showPushState: 极光设备号上传成功");
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        KLog.d("requestCode", "》》》》》》》》》》》》》" + requestCode);
        // Results delivered to the activity are passed on to every attached, non-null fragment so
        // their own handlers see them.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null) return;
        for (Fragment fragment : fragments) {
            if (fragment != null)
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
/*--------------------------------------------------------------      权限管理              --------------------------------------------------------*/

    @Override
    public void PermissionsTreeResult(ArrayList<Tree> objectFromData) {
        if (objectFromData != null) {
            //保存权限的名字，用来设置哪些显示哪些隐藏  mPresenter.getPermissionsTree 这个定义时间是在  onResume 每次返回的时候都会请求。
            UserManage.getInstance();
            // The tree is flattened by NewPermission.initTree and stored through UserManage as
            // JSON; this runs again after every resume's request.
            UserManage.saveAuth(new Gson().toJson(NewPermission.initTree(objectFromData)));
        }
    }

    /*-----------------------------------------------------蓝牙搜索-------------------------------------*/

    BluetoothAdapter mBluetoothAdapter;

    private void getDeviceAndConnect() {
        // Runs only when the external-printer flag and a stored PrintConnType are both set. "usb"
        // reconnects by the stored device name; any other value is treated as Bluetooth with the
        // stored MAC address. Every early return skips the receiver registration at the end.
        if (UserManage.getInstance().isPrintConnet()) {
        } else {
            return;
        }

        String type = (String) SharedPreferencesUtils.getData("PrintConnType", "");
        if (TextUtils.isEmpty(type)) {
            return;
        }
        //注册
        final IntentFilter mFilter = new IntentFilter("action_connect_state");
        if (type.equals("usb")) {

            String name = (String) SharedPreferencesUtils.getData("Conn_Usb_Name", "");
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // The USB permission reply comes back as ACTION_USB_PERMISSION, so the filter must
            // include that action.
            mFilter.addAction(ACTION_USB_PERMISSION);

            String checkHasUsb = UsbBluetoothUtils.checkHasUsb(this, name);

            // An empty result ends the USB attempt; a non-empty one is resolved to a UsbDevice by
            // name.
            if (!TextUtils.isEmpty(checkHasUsb)) {
                UsbDevice usbFromName = Utils.getUsbDeviceFromName(getContext(), checkHasUsb);
                UsbManager mUsbManager = (UsbManager) getSystemService(Context.USB_SERVICE);
                // With permission already granted, the printer connects now. Otherwise the system
                // asks the user and broadcasts ACTION_USB_PERMISSION through the PendingIntent,
                // which receiverUSBOrBluetooth handles.
                if (mUsbManager.hasPermission(usbFromName)) {
                    usbConn(usbFromName);
                } else {
                    PendingIntent pi = PendingIntent.getBroadcast(getContext(), 0, new Intent(ACTION_USB_PERMISSION), 0);
                    mUsbManager.requestPermission(usbFromName, pi);
                }
            }
        } else {
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
            if (mBluetoothAdapter == null) return;
            String address = (String) SharedPreferencesUtils.getData("Conn_Bluetooth_Address", "");
            Log.e("print", "-------上次连接的蓝牙-------- " + address);
            if (TextUtils.isEmpty(address)) {
                return;
            }
            // A disabled adapter ends the attempt; this code never turns Bluetooth on.
            if (!mBluetoothAdapter.isEnabled()) {
                return;
            }
            // Any open port in slot 0 is closed first so the reconnect starts from no connection.
            closeport();
            mFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            mFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            String asdf = UsbBluetoothUtils.checkHasDefaultBluetooth(this, address);
            // With an empty result, discovery runs and ACTION_FOUND connects when the stored
            // address appears; otherwise the returned address is connected directly. Either way
            // the outcome is reported on action_connect_state.
            if (TextUtils.isEmpty(asdf)) {
                mFilter.addAction(BluetoothDevice.ACTION_FOUND);
                mBluetoothAdapter.startDiscovery();
                //20秒没搜到取消继续搜索
                BluetoothHandler.sendEmptyMessageDelayed(0, 20000);
            } else {
                bluetoothConn(asdf);
            }
        }

        // The receiver is registered with Context.registerReceiver, not the local manager, so
        // "action_connect_state" must be sent with a normal broadcast to reach it. The USB path
        // registers the filter with that action and ACTION_USB_PERMISSION.
        registerReceiver(receiverUSBOrBluetooth, mFilter);
    }

    /**
     * Closes and clears the port of printer slot 0, but only when both the slot and its port
     * exist.
     */
    private void closeport() {
        if (null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                && null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort.closePort();//关闭port口
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort = null;
        }
    }

    private void usbConn(UsbDevice usbDevice) {
        if (UsbAdmin.getInstance() != null) {
            // Closes any current USB printer before switching. On success the type and device name
            // are saved, so getDeviceAndConnect finds this printer on the next start.
            UsbAdmin.getInstance().Closeusb();
            boolean b = UsbAdmin.getInstance().setDevice(usbDevice);
            if (b) {
                SharedPreferencesUtils.saveData("PrintConnType", "usb");
                SharedPreferencesUtils.saveData("Conn_Usb_Name", usbDevice.getDeviceName());
                DialogUtil.showCompleted("外置打印连接成功");
            } else {
                DialogUtil.showFail("外置打印连接失败");
            }
        }
    }

    private void bluetoothConn(String address) {
        Log.e("print", "-------去打开打印机-------- ");
        try {
            //打开port口
            new DeviceConnFactoryManager.Build()
                    .setId(0)
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)//设置连接方式
                    .setMacAddress(address)//设置连接的蓝牙mac地址
                    .build();
            // Rebuilds slot 0 as a Bluetooth connection to the address and opens its port; any
            // exception thrown here is dropped without a message.
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
        } catch (Exception e) {

        }
    }


    /**
     * Timeout handler for discovery. Any message stops discovery and unregisters the receiver,
     * after which found devices are no longer handled. It is created while the activity is
     * constructed, so it runs on that thread's looper.
     */
    Handler BluetoothHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.cancelDiscovery();
            }

            if (null != receiverUSBOrBluetooth)
                try {
                    unregisterReceiver(receiverUSBOrBluetooth);
                } catch (Exception e) {

                }
        }
    };

    /**
     * Set once the stored address is found, so later ACTION_FOUND events are ignored; it stays
     * true for the life of this activity instance.
     */
    boolean isFind = false;

    /**
     * Action string shared by the permission PendingIntent and the filter; both must use the same
     * value.
     */
    public static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";

    private BroadcastReceiver receiverUSBOrBluetooth = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //判断广播是否是连接状态的广播
            String action = intent.getAction();
            // Handles connection results, discovery hits and USB permission replies. A failed or
            // connected result unregisters the receiver, so it handles one result per
            // registration.
            switch (action) {
                case "action_connect_state":
                    // The id extra is read, but the switch uses only state. States other than
                    // failed and connected are ignored and leave the receiver registered.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        case DeviceConnFactoryManager.CONN_STATE_FAILED: //连接失败
                            DialogUtil.showFail("外置打印连接失败");
                            if (null != receiverUSBOrBluetooth)
                                try {
                                    unregisterReceiver(receiverUSBOrBluetooth);
                                } catch (Exception e) {

                                }
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTED: //连接成功
                            DialogUtil.showCompleted("外置打印连接成功");
                            if (null != receiverUSBOrBluetooth)
                                try {
                                    unregisterReceiver(receiverUSBOrBluetooth);
                                } catch (Exception e) {

                                }
                            break;
                    }
                    break;

                case BluetoothDevice.ACTION_FOUND:

                    // Guards, in order: only the first hit counts, an activity must be current and
                    // this activity must be on top, a stored address and an adapter are needed,
                    // and slot 0 must not already be connected.
                    if (isFind) return;
                    if (BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity() == null) {
                        return;
                    }
                    //防错
                    if (!AppUtils.isTopActivity(AppUtils.getTopTask(BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity()),
                            "com.calmeno.clb", "com.calmeno.clb.mvp.ui.activity.NewPadMainActivity")) {
                        return;
                    }

                    String address = (String) SharedPreferencesUtils.getData("Conn_Bluetooth_Address", "");
                    if (TextUtils.isEmpty(address)) return;
                    if (mBluetoothAdapter == null) return;
                    if (null != DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0]
                            && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                        return;
                    }
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    Log.e("print", "-------搜索:-------- " + device.getAddress());
                    // Only the stored address matters; discovery is cancelled before connecting so
                    // the search does not compete with the connection.
                    if (device.getAddress().equals(address)) {
                        isFind = true;
                        if (mBluetoothAdapter != null) {
                            mBluetoothAdapter.cancelDiscovery();
                        }
                        bluetoothConn(address);
                    }
                    break;
                case ACTION_USB_PERMISSION:

                    if (BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity() == null) {
                        return;
                    }
                    //防错
                    if (!AppUtils.isTopActivity(AppUtils.getTopTask(BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity()),
                            "com.calmeno.clb", "com.calmeno.clb.mvp.ui.activity.NewPadMainActivity")) {
                        return;
                    }
                    synchronized (this) {
                        UsbDevice usbDevice = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                        // A denied permission is only printed to standard output; no reconnection
                        // is attempted.
                        if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                            if (usbDevice != null) {
                                //call method to set up device communication
                                Log.e("print", "onReceive:-------- ");
                                usbConn(usbDevice);
                            }
                        } else {
                            System.out.println("permission denied for device " + usbDevice);
                        }
                    }
                    break;
            }
        }
    };

    class MyFragmentPagerAdapter extends FragmentStateAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentActivity fragmentActivity, List<Fragment> list) {
            super(fragmentActivity);
            this.list = list;
        }

        @Override
        public Fragment createFragment(int position) {
            // Returns the prebuilt instance for each position instead of a new fragment; the count
            // is the list size, ten as built in initViews.
            return list.get(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }
    }

    /************************************************副屏**************************************************/
    private static class MyHandler extends Handler {

        /**
         * Holds a weak reference so queued messages do not keep the activity alive. Messages that
         * arrive after it is gone or finishing are dropped.
         */
        private WeakReference<Activity> mActivity;

        public MyHandler(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mActivity.get() == null || mActivity.get().isFinishing()) {
                return;
            }

            switch (msg.what) {
                // Message 1 carries a status string from the DSKernel callbacks and is only
                // logged.
                case 1:
                    LogUtils.d(String.valueOf(msg.obj));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Created in initData before initSdk; the connection callbacks below send their messages
     * through it.
     */
    private NewPadMainActivity.MyHandler myHandler;
    private IConnectionCallback mIConnectionCallback = new IConnectionCallback() {

        @Override
        public void onDisConnect() {
            Message msg = new Message();
            msg.what = 1;
            msg.obj = "与远程服务连接中断";
            myHandler.sendMessage(msg);
        }

        @Override
        public void onConnected(ConnState connState) {
            // Each connection event becomes a what=1 message for myHandler. A state outside the
            // three listed leaves obj null, which the handler logs as "null".
            Message msg = new Message();
            msg.what = 1;
            switch (connState) {
                case AIDL_CONN:
                    msg.obj = "与远程服务绑定成功";
                    Log.e("print", "onConnected:与T1 链接成功 ");
                    break;
                case VICE_SERVICE_CONN:
                    msg.obj = "与副屏服务通讯正常";
                    break;
                case VICE_APP_CONN:
                    msg.obj = "与副屏app通讯正常";
                    break;
            }
            myHandler.sendMessage(msg);
        }
    };


    /**
     * Both receivers are empty. initSdk adds and then removes both, so after init no receive
     * callback remains registered.
     */
    private IReceiveCallback mIReceiveCallback = new IReceiveCallback() {

        @Override
        public void onReceiveData(DSData dsData) {
            //接收到远程的数据
        }

        @Override
        public void onReceiveFiles(DSFiles dsFiles) {
            //接收到一组远程的文件
        }

        @Override
        public void onReceiveFile(DSFile dsFile) {
            //接收到远程的文件
        }

        @Override
        public void onReceiveCMD(DSData dsData) {
        }
    };

    private IReceiveCallback mIReceiveCallback2 = new IReceiveCallback() {

        @Override
        public void onReceiveData(DSData dsData) {
            //接收到远程的数据
        }

        @Override
        public void onReceiveFiles(DSFiles dsFiles) {
            //接收到一组远程的文件
        }

        @Override
        public void onReceiveFile(DSFile dsFile) {
            //接收到远程的文件
        }

        @Override
        public void onReceiveCMD(DSData dsData) {
        }
    };
    /**
     * Set in initSdk and released and nulled in onDestroy or on the exit path of onKeyDown;
     * sendImgsListCMD sends through it.
     */
    private DSKernel mDSKernel = null;

    /**
     * 初始化SDK
     */
    private void initSdk() {
        //绑定DS服务
        mDSKernel = DSKernel.newInstance();
        // Creates the kernel and binds it with mIConnectionCallback, whose events reach myHandler.
        mDSKernel.init(NewPadMainActivity.this, mIConnectionCallback);
        //指定一个接收器
        mDSKernel.addReceiveCallback(mIReceiveCallback);
        mDSKernel.addReceiveCallback(mIReceiveCallback2);
        //移除全部接收器
        mDSKernel.removeReceiveCallback(mIReceiveCallback);
        mDSKernel.removeReceiveCallback(mIReceiveCallback2);
    }

}
