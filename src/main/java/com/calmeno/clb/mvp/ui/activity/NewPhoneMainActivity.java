/*
 * Runs the phone main screen: a non-swiping five-page pager switched by a bottom navigation bar,
 * with the cashier at index 0 and management at index 4. initData wires things once, namely
 * EventBus, a local broadcast receiver, a version check through a hand-built MainPresenter,
 * notices, ads, expiry checks and a Bluetooth printer reconnect. onResume refreshes permission
 * flags, push tags and the lock check. Most print requests arrive as local broadcasts and fetch
 * slip data through the injected presenter. They come back in callbacks that pick an external
 * printer in ESC mode or the built-in one, then load bitmaps with Glide for PrintUtils.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.edmodo.cropper.util.AppInfo;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.UnreadCountChangeListener;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneMainComponent;
import com.calmeno.clb.fileload.FileApi;
import com.calmeno.clb.fileload.FileCallback;
import com.calmeno.clb.jpush.TagAliasOperatorHelper;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MainContract;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.MainModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.AdChildBean;
import com.calmeno.clb.mvp.model.entity.AdlistImg;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.CashierPriter;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.InvitationTaskBean;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.NewFosterConsumeInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterDepositInfo;
import com.calmeno.clb.mvp.model.entity.NewFosterProtocolInfo;
import com.calmeno.clb.mvp.model.entity.NewJpushInfo;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.model.entity.PrintTicketsInfo;
import com.calmeno.clb.mvp.model.entity.RechargePrintInfo;
import com.calmeno.clb.mvp.model.entity.ReservationMsgEvent;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.SysNotice;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.model.entity.Version;
import com.calmeno.clb.mvp.presenter.MainPresenter;
import com.calmeno.clb.mvp.presenter.NewPhoneMainPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.adapter.VpAdapter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.fragment.EnterStoreFragment;
import com.calmeno.clb.mvp.ui.fragment.NewCashierPhoneFragment;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneManageFragment;
import com.calmeno.clb.mvp.ui.fragment.NewPhoneMarketFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DeviceConnFactoryManager;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.FileUtils;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PrintUtils;
import com.calmeno.clb.utils.PrinterCommand;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.UsbBluetoothUtils;
import com.calmeno.renrenchong.progress.NumberProgressBar;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.concurrent.ExecutionException;

import okhttp3.ResponseBody;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import retrofit2.Call;

public class NewPhoneMainActivity extends BaseActivity<NewPhoneMainPresenter> implements NewPhoneMainContract.View,MainContract.View {

    /**
     * EventBus tag for resultReservationMsgEvent. A ReservationMsgEvent posted with this tag
     * switches to the cashier page and adds a service order for the event's mid and ids.
     */
    public static final String RESERVATIONMSGEVENT = "RESERVATIONMSGEVENT";
    /**
     * EventBus tag for resultData. Posting any String with this tag brings the cashier page to the
     * front and re-runs the cashier fragment's initData.
     */
    public static final String NEWSTOREBUSINESS="NEWSTOREBUSINESS";
    /**
     * Has the same value as REQUEST_CODE. The return from the unknown-sources settings screen
     * opened by toInstallPermissionSettingIntent is therefore handled by the REQUEST_CODE branch
     * of onActivityResult, which shows the update confirmation again.
     */
    private static final int REQUEST_UNKOWN_CODE = 1;
    /**
     * Set by the ACTION_PRINT_ORDER broadcast and read later, when the tickets-info reply reaches
     * showTicketsInfo. That reply prints whichever order is stored at the moment it arrives, so a
     * second broadcast in between replaces the first order.
     */
    MeituanOrderDetail meituanOrderDetail;
    /**
     * Receipt settings from the latest showTicketsInfo reply, passed unchanged to every PrintUtils
     * order-print call in sendMeituanOrderPrinterData.
     */
    PrintTicketsInfo ticketsInfo;
    /**
     * The pages in navigation order. The indices used by setCurrentItem, onPageSelected and
     * addBadgeAt all refer to positions in this list.
     */
    private List<Fragment> fragments;
    /**
     * Time in milliseconds of the last back press that did not exit. It starts at zero, so the
     * first press after launch is always more than 2000 ms later and can never exit on its own.
     */
    private long exitTime = 0;
    /**
     * Page 0 of the pager. Foster, service and reservation routing all go through this reference,
     * and it stays attached because the pager keeps every page in memory.
     */
    NewCashierPhoneFragment newTabCashierFragment;
    Dialog dialoExit;
    EnterStoreFragment enterStoreFragment;
    NewPhoneManageFragment mNewPhoneManageFragment;
    Button btnRemind;
    TextView tvRemind;
    /**
     * Renewal reminder built by initPopupWindow. A new window replaces this reference on each
     * call.
     */
    PopupWindow popupWindow;
    PopupWindow popupWindow_authentication;
    /**
     * Sequence number for JPush tag requests. It is incremented before each use in showJpushInfo
     * and logoutResult, so each request in this process carries a fresh value. It is static, so
     * the count continues across new instances of the activity.
     */
    public static int sequence = 1;
    /**
     * Access flags reassigned on every onResume from NewPermission.checkAccess2: code 268 sets
     * isJh, 267 sets isSXY and 269 sets isGL. They gate the i_jhsc, i_sxy and i_admin navigation
     * items, and all start false until the first onResume runs.
     */
    private boolean isJh = false;
    private boolean isSXY = false;
    private boolean isGL = false;

    /**
     * The last server reply with a non-empty shop status, kept by showCheckrechargeData. The
     * i_jhsc handler reads its shop status; while this is still null, that status check is
     * skipped.
     */
    Checkrecharge checkrecharge;
    private VpAdapter adapter;
    /**
     * Registered in initData and removed in onDestroy. A positive unread count puts a badge on
     * navigation item 4, passing -1 rather than the count as the badge number. A count of zero
     * leaves any badge already shown, and each positive change builds another QBadgeView on the
     * same item.
     */
    private UnreadCountChangeListener unreadCountChangeListener = new UnreadCountChangeListener() {
        @Override
        public void onUnreadCountChange(int i) {
            if (i > 0) {
                addBadgeAt(4, -1);
            }
        }
    };
    String menberid = "";
    String fosterid = "";
    /**
     * Container of the download progress bar. setLoadProgress makes it visible, and it is hidden
     * again when the download succeeds or fails.
     */
    @BindView(R.id.download_ll)
    LinearLayout download_ll;
    @BindView(R.id.bnve_icon_selector)
    BottomNavigationViewEx bnveIconSelector;
    /**
     * Looked up in initnavBottom rather than bound, so it is null until initData builds the pages.
     * The routing methods check it for null before switching pages.
     */
    NoScrollViewPager viewpager;

    /**
     * Found in CheckDateVersion. setLoadProgress skips updates while it is null.
     */
    private NumberProgressBar mProgress;




    /**
     * Holds the most recent lock dialog. Each showLockDialog call builds a new one and overwrites
     * this reference.
     */
    private Dialog mLockDialog;

    /**
     * Dagger builds the component with this activity as the view and injects mPresenter. Every
     * presenter callback below arrives through that presenter, except the version and
     * download-permission callbacks, which come from mainPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPhoneMainComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    // 监听返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Exit needs a double press. A press more than 2000 ms after the recorded time only
        // records the new time. A press within 2000 ms cancels the shared toast and exits the app.
        // Example: presses at 10,000 and 11,500 ms are 1,500 ms apart, so the app exits. With
        // presses at 10,000 and 12,500 ms, the second press just becomes the new reference time.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long cut = System.currentTimeMillis();
            if (cut - exitTime > 2000) {
                exitTime = cut;
            } else {
                if (UiUtils.mToast != null) {
                    UiUtils.mToast.cancel();
                    UiUtils.mToast = null;
                }
                UiUtils.exitApp();
            }
            // Consuming the key-down keeps the default back handling from finishing this activity,
            // so leaving by back happens only through UiUtils.exitApp.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtils.d("LoginUser:----------" + UserManage.getInstance().getUser().toString());
        // The permission tree is requested only when the user has a role id. role_id must be
        // numeric, because Integer.valueOf throws otherwise. PermissionsTreeResult stores the
        // reply.
        if (!TextUtils.isEmpty(UserManage.getInstance().getUser().role_id)) {
            mPresenter.getPermissionsTree(UserManage.getInstance().getUser().token, Integer.valueOf(UserManage.getInstance().getUser().role_id));
        }
        initPush();
        // The flags are recomputed on every resume, so a permission change takes effect when the
        // user comes back to this screen.
        if (NewPermission.checkAccess2(this, "269")) {
            isGL = true;
        } else {
            isGL = false;
        }
        if (NewPermission.checkAccess2(this, "268")) {
            isJh = true;
        } else {
            isJh = false;
        }
        if (NewPermission.checkAccess2(this, "267")) {
            isSXY = true;
        } else {
            isSXY = false;
        }
        // Runs on every resume, so a lock or an expired validity time reported by the server
        // brings up the lock dialog whenever the screen returns.
        getInfoByToken();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_phone_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The order matters. The pages are built before the broadcast receiver is registered,
        // because its foster branch calls into the management fragment. CheckDateVersion finds the
        // progress bar before any download can report progress. getSysNotice starts a chain that
        // ends in the ad popup. getDeviceAndConnect runs last, so its printer receiver starts
        // after everything else is in place.
        EventBus.getDefault().register(this);
        initnavBottom();
        registerBroadcast();
        CheckDateVersion();
        initPush();
        mPresenter.getSysNotice();
        // Requests the full-screen ad list. showKPData stores the reply through
        // UserManage.saveFirstAD.
        HashMap hashMap = new HashMap();
        hashMap.put("act","full_screen_list");
        mPresenter.getKPData(hashMap);
        getCheckTime();
        addUnreadCountChangeListener(true);
        getInvitationTask();
        getDeviceAndConnect();
    }
    /**
     * Opens this package's own entry in the unknown-sources settings. REQUEST_UNKOWN_CODE explains
     * how the return is handled.
     */
    private void toInstallPermissionSettingIntent() {
        Uri packageURI = Uri.parse("package:" + getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent, REQUEST_UNKOWN_CODE);
    }

    /**
     * Passing true registers the shared listener with Unicorn, and passing false removes it.
     * onDestroy passes false to undo the registration made in initData.
     */
    private void addUnreadCountChangeListener(boolean add) {
        Unicorn.addUnreadCountChangeListener(unreadCountChangeListener, add);
    }

    /**
     * Builds a fresh QBadgeView bound to the navigation item view at the given position. The badge
     * is offset by 16 and 2, treated as dp values because the third argument is true. It has a
     * drag listener that does nothing, and the caller does not keep the returned Badge.
     */
    private Badge addBadgeAt(int position, int number) {
        // add badge
        return new QBadgeView(this)
                .setBadgeNumber(number)
                .setGravityOffset(16, 2, true)
                .bindTarget(bnveIconSelector.getBottomNavigationItemView(position))
                .setOnDragStateChangedListener(new Badge.OnDragStateChangedListener() {
                    @Override
                    public void onDragStateChanged(int dragState, Badge badge, View targetView) {
                    }
                });

    }

    /**
     * Shows the ad popup for one AdlistImg and skips ads without a type. Closing the popup marks
     * the ad as read on the server. The jump listener routes by jump type: "1" opens jump_detail
     * as a web page in WebActivity2. Type "2" goes to adlistJumpMall when the detail is "1" and
     * opens CommerceCollegeActivity when it is "2". Type "3" does nothing. jump_type and
     * jump_detail must be non-null, because equals is called on them.
     */
    private void gonggaoWin(AdlistImg img) {
        if (TextUtils.isEmpty(img.getType())) return;
        // Taps outside the popup do not close it. The read mark is sent from onDismiss, whichever
        // way the popup finally closes and whether or not the user followed the link.
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        Log.e("print", "onDismiss:标记已读 ");
                        if (mPresenter != null){
                            mPresenter.adreaDMark(img.getId());
                        }
                    }
                })
                .moveUpToKeyboard(false);
        GongGaoPopup gongGaoPopup = new GongGaoPopup(this, img);
        builder.asCustom(gongGaoPopup).show();
        gongGaoPopup.setGongGaoPopupLinstener(new GongGaoPopup.GongGaoPopupLinstener() {
            @Override
            public void jumpDetail(AdlistImg im) {
                if (im != null){
                    Log.e("print", "jumpDetail: "+im.toString() );
                    if (im.getJump_type().equals("1")) {
                        //链接
                        Intent intent = new Intent(NewPhoneMainActivity.this, WebActivity2.class);
                        intent.putExtra("title", "宠老板");
                        intent.putExtra("url", im.getJump_detail());
                        startActivity(intent);
                    }
                    if (im.getJump_type().equals("2")) {
                        if (im.getJump_detail().equals("1")) {
                            //商城
                            adlistJumpMall(im);
                        }
                        if (im.getJump_detail().equals("2")) {
                            //商学院
                            Intent intent = new Intent();
                            intent.setClass(NewPhoneMainActivity.this, CommerceCollegeActivity.class);
                            startActivity(intent);
                        }

                    }
                    if (im.getJump_type().equals("3")) {
                    }
                }

            }
        });
    }

    /**
     * Shows the system notice in a web-view popup. When it closes, the notice is marked read and
     * only then is the ad list requested, so the ad popup from showAdlistImg follows the notice
     * instead of stacking on top of it.
     */
    private void gonggaoWinWebView(SysNotice notice) {
        XPopup.Builder builder = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .moveUpToKeyboard(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDismiss() {
                        super.onDismiss();
                        if (mPresenter != null) {
                            mPresenter.updateNotice();
                            mPresenter.getAdlistImg();
                        }
                    }
                });
        GongGaoWebViewPopup gongGaoWebViewPopup = new GongGaoWebViewPopup(this, notice);
        builder.asCustom(gongGaoWebViewPopup).show();
    }

    /**
     * The JPush registration id is uploaded only when it is non-empty, because JPush can still
     * lack one early after install. The push-settings request goes out either way, and
     * showJpushInfo turns its reply into tags. Nothing is sent while mPresenter is null.
     */
    private void initPush() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "update_device");
            String r = JPushInterface.getRegistrationID(getApplicationContext());
            if (!TextUtils.isEmpty(r)) {
                params.put("device_number", r);
                Log.e("print", "initPush: 推送id号为" + r);
                mPresenter.updateDevice(AppUtils.getHashMapData(params));
            }
            HashMap<String, String> params1 = new HashMap<>();
            params1.put("act", "get_jpush_info");
            mPresenter.getJpushInfo(AppUtils.getHashMapData(params1));
        }
    }

    /**
     * Built in CheckDateVersion, so it is null before initData. It also serves
     * onRequestNetPermissionSuccess and the update dialog's confirm button.
     */
    MainPresenter mainPresenter;

    /**
     * mainPresenter is built by hand, not injected, with this activity as its MainContract.View.
     * Version results therefore arrive in renderVersion, and the whole update flow stays on
     * mainPresenter.
     */
    private void CheckDateVersion() {
        // The bar is looked up before the version request goes out, so a download started from the
        // reply can update it.
        mProgress = findViewById(R.id.download_progress);
        //获取版本信息
        mainPresenter = new MainPresenter(new MainModel(
                BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
                new Gson(), BaseApplication.GetAppContext()),
                this,
                BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
                BaseApplication.GetAppContext(),
                BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                BaseApplication.GetAppContext().getAppComponent().appManager());
        // The installed version code and name go with the request. renderVersion later compares
        // the reply's version_mini against this same version code.
        int versionCode = AppUtils.getVerCode(this);
        String versionName = AppUtils.getVerName(this);
        mainPresenter.GetVersion("update", versionName, versionCode, "", "", "");
    }


    private static final int REQUEST_CODE = 1;

    /**
     * Asks the presenter for the shop's expiry and review state, which showCheckrechargeData
     * handles. It runs again when a screen started with request code 2 returns.
     */
    public void getCheckTime() {
        if (mPresenter != null) {
            mPresenter.getCheckrecharge();
        }
    }

    /** The foster last taken to the cashier: its member and ids, which settling it instead ends (setFosterCashier). */
    public String fosterMid, fosterIds;

    /**
     * Jumps to the cashier page and asks it to finish the foster for mid and ids. The ids are
     * stored first, even if the pager or fragment does not exist yet, so they stay available
     * afterwards.
     */
    public void setPagetoCashier(String mid, String ids) {
        fosterMid = mid;
        fosterIds = ids;
        if (viewpager != null) {
            viewpager.setCurrentItem(0);
        }
        if (newTabCashierFragment != null) {
            newTabCashierFragment.fosterOver(mid, ids);

        }
    }

    /**
     * Works like setPagetoCashier but calls forceFosterOver on the cashier fragment, and it leaves
     * fosterMid and fosterIds as they were.
     */
    public void setFosterCashier(String id, String ids) {
        if (viewpager != null) {
            viewpager.setCurrentItem(0);
        }
        if (newTabCashierFragment != null) {
            newTabCashierFragment.forceFosterOver(id, ids);

        }
    }

    /**
     * Switches to the cashier page and adds a service order for the member and ids.
     * resultReservationMsgEvent reaches the cashier through this method.
     */
    public void stopService(String mid, String ids) {
        if (viewpager != null) {
            viewpager.setCurrentItem(0);
        }
        if (newTabCashierFragment != null) {
            newTabCashierFragment.addServiceOrder(mid, ids);

        }
    }

    /**
     * The posted string is not read. The event only brings the cashier page to the front and
     * reloads it by calling its initData with no saved state. Before initnavBottom has created the
     * pager, nothing happens.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = NEWSTOREBUSINESS)
    public void resultData(String mid) {
        if (viewpager != null) {
            viewpager.setCurrentItem(0);
            if (newTabCashierFragment != null) {
                newTabCashierFragment.initData(null);
            }
        }
    }

    /**
     * Delivered on the main thread, as the mode requests, so stopService can change pages
     * directly.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = RESERVATIONMSGEVENT)
    public void resultReservationMsgEvent(ReservationMsgEvent event) {
        stopService(event.mid, event.ids);
    }

    /**
     * Code 2 refreshes the expiry and review state. Code 1 covers both REQUEST_CODE and
     * REQUEST_UNKOWN_CODE. The result code is not read, so the update confirmation comes back
     * whenever a version is stored, whether or not install permission was granted.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            getCheckTime();
        } else if (requestCode == REQUEST_CODE) {
            if (mVersion != null) {
                showUpdateConfirm(mVersion);
            }
        }
    }

    /**
     * Builds the five pages in navigation order: NewCashierPhoneFragment, NewPhoneMarketFragment,
     * a plain Fragment holding index 2, EnterStoreFragment and NewPhoneManageFragment. References
     * to pages 0, 3 and 4 are kept so that other methods can call them directly.
     */
    private void initnavBottom() {
        fragments = new ArrayList<>(5);
        fragments.add(newTabCashierFragment = new NewCashierPhoneFragment());
        fragments.add(NewPhoneMarketFragment.newInstance());
        fragments.add(new Fragment());
        fragments.add(enterStoreFragment = new EnterStoreFragment());
        fragments.add(mNewPhoneManageFragment = NewPhoneManageFragment.newInstance());
        adapter = new VpAdapter(getSupportFragmentManager(), fragments);
        // An offscreen limit of 6 is above the 4 needed to keep all five pages alive, so no page
        // is destroyed and the kept fragment references stay attached. Swiping is disabled, so
        // pages change only through the navigation bar or setCurrentItem.
        viewpager =  findViewById(R.id.viewpager);
        //viewpager加载adapter
        viewpager.setAdapter(adapter);
        //viewpager设置ViewPager页面缓存
        viewpager.setOffscreenPageLimit(6);
        //禁止viewpager的滑动事件
        viewpager.setNoScroll(true);
        // Page 1 gets a light gray status bar, and pages 0 and 4 get gold. Pages 2 and 3 keep
        // whatever color was applied last.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //viewpager滚去fragment
            }
            @Override
            public void onPageSelected(int position) {
                //viewpager选中fragment
                //营销
                if (position == 1) {
                    Eyes.setStatusBarLightMode(NewPhoneMainActivity.this, NewPhoneMainActivity.this.getResources().getColor(R.color.newbg_lightgray));
                }
                //管理
                if (position == 4 || position == 0) {
                    Eyes.setStatusBarLightMode(NewPhoneMainActivity.this, NewPhoneMainActivity.this.getResources().getColor(R.color.newnav_gold));
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //viewpager滚动状态改变了
            }
        });
        // Links item selection and page position in both directions. Shifting modes are turned off
        // so every item keeps a fixed width and shows its label.
        bnveIconSelector.setupWithViewPager(viewpager);
        bnveIconSelector.enableItemShiftingMode(false);
        bnveIconSelector.enableShiftingMode(false);
        bnveIconSelector.setTextVisibility(true);
        // The optional pagerIndex extra picks the starting page and must parse as an integer. It
        // is applied before the selection listener below is installed, so that listener's visitor
        // and permission checks do not block the starting page.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("pagerIndex"))) {
            viewpager.setCurrentItem(Integer.parseInt(getIntent().getStringExtra("pagerIndex")));
        }
        // Returning false keeps the tapped item unselected, so the page does not change. Returning
        // true lets the selection go through.
        bnveIconSelector.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // A non-null dialog from DialogUtil.checkVisitors blocks the cashier item. Its
                // confirm button closes the dialog and opens StoreRZActivity.
                if (item.getItemId() == R.id.i_shouyin) {
                    Dialog dialog = DialogUtil.checkVisitors(NewPhoneMainActivity.this);
                    if (dialog != null){
                        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                            dialog.dismiss();
                            NewPhoneMainActivity.this.startActivity(new Intent(NewPhoneMainActivity.this, StoreRZActivity.class));
                        });
                        return false;
                    }else{
                       return true;
                    }

                } else if (item.getItemId() == R.id.i_yingxiao) {
                    return true;
                } else if (item.getItemId() == R.id.i_sxy) {
                    // This item never selects a page. Without isSXY an alert is shown; otherwise
                    // CommerceCollegeActivity opens. False is returned in both cases.
                    Log.e("print", "商学院有无权限: " + isSXY);
                    if (!isSXY){
                        UiUtils.alertShowCommon(NewPhoneMainActivity.this,"暂无权限");
                        return false;
                    }
                    Intent intent = new Intent(NewPhoneMainActivity.this, CommerceCollegeActivity.class);
                    startActivity(intent);
                    return false;
                } else if (item.getItemId() == R.id.i_jhsc) {
                    // The checks run in order: the visitor dialog, then isJh, then a stored shop
                    // status of "5", which opens CostStoreActivity instead of the page. When no
                    // checkrecharge has been stored yet, the status check is skipped and the page
                    // opens.
                    Dialog dialog = DialogUtil.checkVisitors(NewPhoneMainActivity.this);
                    if (dialog != null){
                        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                            dialog.dismiss();
                            NewPhoneMainActivity.this.startActivity(new Intent(NewPhoneMainActivity.this, StoreRZActivity.class));
                        });
                        return false;
                    }else{
                        if (!isJh){
                            UiUtils.alertShowCommon(NewPhoneMainActivity.this,"暂无权限");
                            return false;
                        }
                        if (checkrecharge != null) {
                            if (checkrecharge.getShop_status().equals("5")) {
                                Intent intent = new Intent();
                                intent.setClass(NewPhoneMainActivity.this, CostStoreActivity.class);
                                startActivity(intent);
                                return false;
                            }
                        }
                    }
                    return true;
                } else if (item.getItemId() == R.id.i_admin) {
                    //判断是否有管理权限
                    if (!isGL) {
                        // Without isGL the management page stays closed and a dialog offers to
                        // leave. Its confirm action starts LoginActivity, finishes this screen,
                        // exits the app and closes the dialog.
                        dialoExit = DialogUtil.showNewCommonConfirm(NewPhoneMainActivity.this, "提示", "您没有权限访问哎~", v -> {
                            NewPhoneMainActivity.this.launchActivity(new Intent(NewPhoneMainActivity.this, LoginActivity.class));
                            NewPhoneMainActivity.this.finish();
                            UiUtils.exitApp();
                            dialoExit.dismiss();
                        },"退出","取消");
                        return false;
                    } else {
                        return true;
                    }
                }

                // Items not matched above are selectable without any checks.
                return true;
            }
        });
    }

    Dialog mDialog = null;

    /**
     * The confirm button settles the foster through the management fragment.
     * mNewPhoneManageFragment is set in initnavBottom, which runs before the receiver that calls
     * this method is registered.
     */
    private void showFosterMessage(String message) {
        mDialog = DialogUtil.showNewCommonConfirm(getContext(), "温馨提示", message, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mNewPhoneManageFragment.forceFosterOver();
                mDialog.dismiss();
            }
        },"确定","取消");
    }


    private BroadcastReceiver receiver;

    /**
     * Registered with LocalBroadcastManager, so only broadcasts sent inside this process reach it,
     * and onDestroy unregisters it. Every branch that reads the "response" extra expects it to be
     * present and casts it to ReceiveData.BaseResponse.
     */
    private void registerBroadcast() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_token_new_overdue");
        intentFilter.addAction("show_new_message_to_user");
        intentFilter.addAction("show_message_to_user");
        intentFilter.addAction("action_show_exit_to_user");
        intentFilter.addAction("action_print");
        intentFilter.addAction("action_foster_message");
        intentFilter.addAction("ACTION_PRINT_FOSTER");
        intentFilter.addAction("ACTION_PRINT_ORDER");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.e("print", "print: " + intent.getAction());
                // Token expiry prefers msg and uses Message when msg is empty. The presenter's
                // showLogin handles it from there.
                if (TextUtils.equals("action_token_new_overdue", intent.getAction())) {
                    ReceiveData.BaseResponse response= (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(response.msg)){
                        mPresenter.showLogin(response.Message);
                    }else{
                        mPresenter.showLogin(response.msg);
                    }
                } else if (TextUtils.equals("show_new_message_to_user", intent.getAction())) {
                    ReceiveData.BaseResponse response= (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    if (TextUtils.isEmpty(response.msg)){
                        showMessage(response.Message);
                    }else{
                        showMessage(response.msg);
                    }
                } else if (TextUtils.equals("show_message_to_user", intent.getAction())) {
                    // This action reads only Message, unlike the two branches above, which fall
                    // back to it only when msg is empty.
                    ReceiveData.BaseResponse response= (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    showMessage(response.Message);
                }  else if (TextUtils.equals("action_foster_message", intent.getAction())) {
                    // The server text, msg or else Message, gets ",是否代替结算？" appended. The
                    // resulting dialog's confirm button then calls forceFosterOver on the
                    // management page.
                    ReceiveData.BaseResponse response= (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                    String message ;
                    if (TextUtils.isEmpty(response.msg)){
                        message = response.Message + ",是否代替结算？";
                    }else{
                        message = response.msg + ",是否代替结算？";
                    }
                    showFosterMessage(message);
                }  else if (TextUtils.equals("show_Desc_to_user", intent.getAction())) {
                } else if (TextUtils.equals("action_show_exit_to_user", intent.getAction())) {
                    // The MobclickAgent profile sign-off happens before the activity finishes.
                    MobclickAgent.onProfileSignOff();
                    killMyself();
                } else if (TextUtils.equals("action_print", intent.getAction())) {

                    // Type "1" requests the recharge slip by id, and type "2" requests the cashier
                    // slip by ordernum. The replies arrive in showRechargePrintInfo and
                    // showCashierPrinterInfo. The type extra must be present, because equals is
                    // called on it.
                    String orderId = intent.getStringExtra("orderId");
                    String type = intent.getStringExtra("type");
                    Log.e("print", "orderId: "+orderId );
                    Log.e("print", "type: "+type );
                    if (type.equals("1")) {
                        //打印充值单
                        if (mPresenter != null){
                            HashMap<String,String> params = new HashMap<>();
                            params.put("act","recharge_print_info");
                            params.put("id",orderId);
                            mPresenter.getRechargePrintInfo(AppUtils.getHashMapData(params));
                        }
                    }
                    if (type.equals("2")) {
                        //打印消费单
                        if (mPresenter != null){
                            HashMap<String,String> params = new HashMap<>();
                            params.put("act","cashier_printer");
                            params.put("ordernum",orderId);
                            mPresenter.getCashierPrinter(AppUtils.getHashMapData(params));
                        }
                    }
                    if (TextUtils.isEmpty(orderId)) {
                    }
                } else if (TextUtils.equals("ACTION_PRINT_FOSTER", intent.getAction())) {
                    // type selects the foster slip: "1" protocol and "2" consumption, both keyed
                    // by fosterid; "3" deposit, keyed by id.
                    // 寄养协议页 (FosterProtocolActivity) sends the agreement itself ("foster"), with no type
                    FosterPrint foster = (FosterPrint) intent.getSerializableExtra("foster");
                    // A FosterPrint extra is printed straight away, and the type-based requests
                    // below are skipped.
                    if (foster != null) {
                        PrintUtils.printAgreement(context, foster);
                        return;
                    }
                    // Without a FosterPrint, the type extra must be present, because equals is
                    // called on it. Any value other than "1", "2" or "3" sends nothing.
                    String type = intent.getStringExtra("type");
                    //寄养打印
                    if (type.equals("1")) {
                        String id = intent.getStringExtra("id");
                        //寄养协议
                        if (mPresenter!= null){
                            HashMap<String,String> params = new HashMap<>();
                            params.put("act","foster_protocol_printer");
                            params.put("fosterid",id);
                            mPresenter.getFosterProtocolPrinter(AppUtils.getHashMapData(params));
                        }

                    }
                    if (type.equals("2")) {
                        String
                                id = intent.getStringExtra("id");
                        //寄养消费单
                        if (mPresenter!= null){
                            HashMap<String,String> params = new HashMap<>();
                            params.put("act","foster_consume_printer");
                            params.put("fosterid",id);
                            mPresenter.getFosterConsumePrinter(AppUtils.getHashMapData(params));
                        }
                    }

                    if (type.equals("3")) {
                        String
                                id = intent.getStringExtra("id");
                        //寄养预存单
                        if (mPresenter!= null){
                            HashMap<String,String> params = new HashMap<>();
                            params.put("act","foster_deposit_printer");
                            params.put("id",id);
                            mPresenter.getFosterDepositPrinter(AppUtils.getHashMapData(params));
                        }

                    }
                }else if (TextUtils.equals("ACTION_PRINT_ORDER",intent.getAction())) {
                    // The order is stored, and printing waits for the tickets settings.
                    // showTicketsInfo parses them and then prints the stored order through
                    // getOrderDetailResult.
                    meituanOrderDetail = (MeituanOrderDetail) intent.getSerializableExtra("order");
                    getTicketsInfo();
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    /**
     * Tears down what initData set up. The system receiver may already be unregistered by onStop,
     * a connection result or the scan timeout. Unregistering it again throws
     * IllegalArgumentException, so that part sits in an empty catch.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        addUnreadCountChangeListener(false);
        try{
            if (BluetoothHandler != null){
                BluetoothHandler.removeMessages(0);
            }
            if (receiverUSBOrBluetooth != null) {
                unregisterReceiver(receiverUSBOrBluetooth);
            }
        }catch (Exception e){
        }
    }
    /**
     * Does the same printer cleanup as onDestroy. getDeviceAndConnect runs only from initData, so
     * this class does not set up the connection receiver and scan timeout again after the first
     * stop.
     */
    @Override
    protected void onStop() {
        super.onStop();
        try{
            if (BluetoothHandler != null){
                BluetoothHandler.removeMessages(0);
            }
            if (receiverUSBOrBluetooth != null) {
                unregisterReceiver(receiverUSBOrBluetooth);
            }
        }catch (Exception e){
        }
    }

    /**
     * Empty messages are ignored. Messages containing any of the listed phrases are only logged;
     * every other message is shown as an error alert.
     */
    @Override
    public void showMessage(@NonNull String message) {
        if (!TextUtils.isEmpty(message)) {
            Log.e("prin", "showMessage:错误信息看这里 " + message);
            if (!message.contains("分页") && !message.contains("自动登") && !message.contains("创始人开放") && !message.contains("抽奖") && !message.contains("活动id不存在") && !message.contains("token不存在") && !message.contains("信息未配置") && !message.contains("没有查到相关属性枚举值信息，请核实参数"))
                UiUtils.alertShowError(this, message);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here, before UiUtils starts the activity.
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the inflated layout. download_ll and bnveIconSelector are
        // read through these bindings.
        ButterKnife.bind(this);
    }



    @Override
    public void showRechargePrintInfo(String data) {
        // Empty data means there is nothing to print. Otherwise the slip is parsed into
        // RechargePrintInfo, and printRecharge chooses the printer.
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme打印失败");
            return;
        }
        RechargePrintInfo printInfo = new Gson().fromJson(data, new TypeToken<RechargePrintInfo>() {
        }.getType());
        printRecharge(printInfo);
    }

    @Override
    public void PermissionsTreeResult(ArrayList<Tree> Trees) {
        // A null tree leaves the saved permissions untouched. Otherwise the result of
        // NewPermission.initTree is saved as JSON through UserManage.saveAuth.
        if (Trees != null) {
            UserManage.getInstance();
            UserManage.saveAuth(new Gson().toJson(NewPermission.initTree(Trees)));
        }
    }

    @Override
    public void showCashierPrinterInfo(String data) {
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print1", "showMobileSalesStateme收银台打印失败");
            return;
        }
        Log.e("print1", "showMobileSalesStateme收银台打印数据: " + data);
        CashierPriter printInfo = new Gson().fromJson(data, new TypeToken<CashierPriter>() {
        }.getType());
        KLog.d("print1",">>>>>QBao: "+AppUtils.isQbao()+"  PrintConnet:  "+ UserManage.getInstance().isPrintConnet());
        // The external path applies when the device is not Qbao and an external printer is
        // configured. It needs slot 0 connected and in ESC (receipt) mode; otherwise an alert asks
        // the user to switch mode or connect a printer. On the other path, the built-in printer
        // must report isAidl before anything is sent.
        if (!AppUtils.isQbao() && UserManage.getInstance().isPrintConnet()) {
            KLog.d("print1","111111");
            //检测设备是否已连接
            boolean hasCon = false;
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                    && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                hasCon = true;
            }
            if (hasCon) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    sendCashierPriterData(printInfo);
                } else {
                    UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                }
            } else {
                UiUtils.alertShowCommon(this, "请到店铺设置中连接打印设备");
            }
        } else {
            KLog.d("print1","2222222");
            //其他设备内置打印机
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendCashierPriterData(printInfo);
        }
    }
    /**
     * The reply arrives in showTicketsInfo, which prints the order stored by the
     * ACTION_PRINT_ORDER broadcast. Nothing is sent while mPresenter is null.
     */
    public void getTicketsInfo() {
        HashMap<String, String> params = new HashMap<>();
        if (mPresenter != null) {
            params.put("act", "get_tickets_info");
            mPresenter.getTicketsInfo(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 发送收银台打印数据
     *
     * @param printInfo
     */
    private void sendCashierPriterData(CashierPriter printInfo) {
        KLog.d("print1","3333333");
        // Loads the logo and then the QR code one after the other, and prints from the innermost
        // callback. If the QR load fails, the slip prints with the logo only. If the logo load
        // fails, the QR load is skipped and the slip prints with neither image. The routine is
        // picked at print time: printNewCashierPriter when an external printer is configured,
        // otherwise the Qbao or Tab variant.
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.getPrinter_info().getLogo())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.getPrinter_info().getQrcode())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource2, Transition<? super Bitmap> transition) {
                        if (UserManage.getInstance().isPrintConnet()) {
                            KLog.d("print1","44444444");
                            PrintUtils.printNewCashierPriter(NewPhoneMainActivity.this, resource, resource2, printInfo);
                        } else {
                            KLog.d("print1","55555555");
                            if (AppUtils.isQbao()) {
                                PrintUtils.printNewQbaoCashierPriter(NewPhoneMainActivity.this, resource, resource2, printInfo);
                            } else {
                                PrintUtils.printNewTabCashierPriter(NewPhoneMainActivity.this, resource, resource2, printInfo);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewCashierPriter(NewPhoneMainActivity.this, resource, null, printInfo);
                        } else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printNewQbaoCashierPriter(NewPhoneMainActivity.this, resource, null, printInfo);
                            } else {
                                PrintUtils.printNewTabCashierPriter(NewPhoneMainActivity.this, resource, null, printInfo);
                            }
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewCashierPriter(NewPhoneMainActivity.this, null, null, printInfo);
                } else {
                    if (AppUtils.isQbao()) {
                        PrintUtils.printNewQbaoCashierPriter(NewPhoneMainActivity.this, null, null, printInfo);
                    } else {
                        PrintUtils.printNewTabCashierPriter(NewPhoneMainActivity.this, null, null, printInfo);
                    }
                }
            }
        });
    }

    /**
     * Glide将url转为bitmap
     *
     * @param url
     * @return
     */
    private Bitmap getBitMap(String url) {
        try {
            // Blocks until Glide delivers the bitmap at full size, since Integer.MIN_VALUE is
            // Glide's SIZE_ORIGINAL. It returns null on failure or interruption. Glide refuses
            // this blocking get on the main thread.
            return Glide.with(getApplicationContext())
                    .asBitmap()
                    .load(ImageUrl.getImageUrs(url))
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(Integer.MIN_VALUE, Integer.MIN_VALUE).get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 发送数据
     *
     * @param printInfo
     */

    private void sendData(RechargePrintInfo printInfo) {
        //logo
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.getPrint_config().getLogo())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                // Uses the same logo-then-QR chain as sendCashierPriterData, but the external
                // routine is chosen by AppUtils.isWaiJie rather than by the print-connection
                // setting.
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.getPrint_config().getQrcode())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource2, Transition<? super Bitmap> transition) {
                        if (AppUtils.isWaiJie(NewPhoneMainActivity.this)) {
                            PrintUtils.printNewRecharge(NewPhoneMainActivity.this, resource, resource2, printInfo);
                        } else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printQbaoNewRecharge(NewPhoneMainActivity.this, resource, resource2, printInfo);
                            } else {
                                PrintUtils.printTabNewRecharge(NewPhoneMainActivity.this, resource, resource2, printInfo);
                            }

                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (AppUtils.isWaiJie(NewPhoneMainActivity.this)) {
                            PrintUtils.printNewRecharge(NewPhoneMainActivity.this, resource, null, printInfo);
                        } else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printQbaoNewRecharge(NewPhoneMainActivity.this, resource, null, printInfo);
                            } else {
                                PrintUtils.printTabNewRecharge(NewPhoneMainActivity.this, resource, null, printInfo);
                            }
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (AppUtils.isWaiJie(NewPhoneMainActivity.this)) {
                    PrintUtils.printNewRecharge(NewPhoneMainActivity.this, null, null, printInfo);
                } else {
                    if (AppUtils.isQbao()) {
                        PrintUtils.printQbaoNewRecharge(NewPhoneMainActivity.this, null, null, printInfo);
                    } else {
                        PrintUtils.printTabNewRecharge(NewPhoneMainActivity.this, null, null, printInfo);
                    }
                }
            }
        });
    }


    /**
     * 打印充值数据
     *
     * @param printInfo
     */
    private void printRecharge(RechargePrintInfo printInfo) {
        // External printing applies to non-Qbao devices when AppUtils.isWaiJie is true. A
        // connection on any slot counts as connected, while the receipt-mode check then reads slot
        // 0.
        if (AppUtils.isWaiJie(this) && !AppUtils.isQbao()) {
            //检测设备是否已连接
            boolean hasCon = false;
            for (int i = 0; i < DeviceConnFactoryManager.getDeviceConnFactoryManagers().length; i++) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers() != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i] != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[i].getConnState()) {
                    hasCon = true;
                    break;
                }
            }
            if (hasCon) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    //票据模式
                    sendData(printInfo);
                } else {
                    DialogUtil.showFail("请尝试退出应用重新连接打印");
                }
            } else {
                UiUtils.alertShowCommon(this, "请到店铺配置中连接打印机");
            }
        } else {
            //其他设备内置打印机
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendData(printInfo);
        }
    }


    /**
     * 版本升级
     */
    Version mVersion = null;

    /**
     * The version is kept so onActivityResult can show the confirmation again after the settings
     * screen. Only a forced update prompts, meaning an installed code below version_mini. With
     * code 120 and version_mini "125", the install-permission check runs; at 125 or above nothing
     * is shown. version_mini must be numeric.
     */
    @Override
    public void renderVersion(Version version) {
        int versionCode = AppUtils.getVerCode(this);
        mVersion = version;
        if (versionCode < Integer.valueOf(version.version_mini)) {
            CheckUnknowInstallPermssion();
        }

    }

    private void CheckUnknowInstallPermssion() {
        // Only Android 8.0 and later get a prompt. Without install permission the settings screen
        // opens first; with it, the confirmation shows at once. On earlier releases this method
        // does nothing.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            boolean installAllowed = getPackageManager().canRequestPackageInstalls();
            if (!installAllowed) {
                toInstallPermissionSettingIntent();
            } else {
                if (mVersion != null) {
                    showUpdateConfirm(mVersion);
                }
            }
        }

    }

    private Dialog updateDialog;

    private void closeUpdateDialog() {
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
    }


    @Override
    public RxPermissions getRxPermissions() {
        // Each call returns a new RxPermissions bound to this activity.
        return new RxPermissions(this);
    }

    @Override
    public void onRequestPermissionSuccess(Version version) {
        // A toast says the download runs in the background, and then the download starts.
        Toast.makeText(this, "下载已进入后台，您可继续操作。", Toast.LENGTH_SHORT).show();
        showProgress(version);
    }

    @Override
    public void onRequestNetPermissionSuccess() {
        // Asks for the version again when the network is up. Otherwise it shows a toast, but only
        // while this activity is not finishing.
        if (DeviceUtils.netIsConnected(NewPhoneMainActivity.this)) {
            int versionCode = AppUtils.getVerCode(this);
            String versionName = AppUtils.getVerName(this);
            mainPresenter.GetVersion("update", versionName, versionCode, "", "", "");
        } else if (isLiving(this)) {
            Toast.makeText(NewPhoneMainActivity.this, "网络连接错误", Toast.LENGTH_SHORT).show();
        } else {
            Log.e("print", "onRequestNetPermissionSuccess: Activity 空");
        }
    }

    /**
     * Returns false for a null activity or one that is finishing, so toasts are not shown on a
     * closing screen.
     */
    private boolean isLiving(Activity activity) {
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

    private void showProgress(Version version) {
        Log.e("print", "showProgress: "+version.toString() );
        // Passes AppInfo.GetAppRootDir and apk_url to FileCallback for the download. progress
        // turns bytes into a whole percent: 512 of 2048 gives 25.0, shown as 25. An unknown total
        // reports -1, which setLoadProgress ignores. Success hides the bar and hands the file to
        // doFileResult; failure hides it, alerts the user and cancels the call.
        FileApi.getInstance("http://v6.app.example/Public/shopappapk/").loadFileByName(version.apk_url, new FileCallback(AppInfo.GetAppRootDir(getApplicationContext()), version.apk_url) {
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                Log.e("print", "onSuccess: ");
                LogUtils.d(file.getAbsolutePath());
                NewPhoneMainActivity.this.mProgress.setVisibility(View.GONE);
                NewPhoneMainActivity.this.download_ll.setVisibility(View.GONE);
                doFileResult(file);
            }

            @Override
            public void progress(long current, long total) {
                Double percent = -1.0;
                if (total > 0) {
                    percent = current * 1.0 / total * 100;
                }
                LogUtils.d(android.R.id.progress + ";" + percent);
                Log.e("print", "progress: 更新中");
                NewPhoneMainActivity.this.setLoadProgress(percent.intValue());
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                NewPhoneMainActivity.this.mProgress.setVisibility(View.GONE);
                NewPhoneMainActivity.this.download_ll.setVisibility(View.GONE);
                Log.e("print", "onFailure: " );
                doFail();
                call.cancel();
            }
        });
    }

    /**
     * Posts the alert to the UI thread, so callers on any thread can use it.
     */
    public void doFail() {

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UiUtils.alertShowError(NewPhoneMainActivity.this, "下载失败，请检测网络是否通畅");
            }
        });
    }

    /**
     * Copies the download to images/test.apk under the external cache directory, reusing that
     * fixed name on every update. It then checks the signature and starts the installer on the UI
     * thread. If the downloaded file cannot be opened, it returns without any message.
     */
    public void doFileResult(File file) {
        FileInputStream read;
        try {
            read = new FileInputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            read = null;
        }

        if (read == null) {
            return;
        }

        File file1 = new File(getApplicationContext().getExternalCacheDir(), "images");
        if (!file1.exists())
            file1.mkdir();
        String imageName = "test.apk";
        String path = file1.getAbsolutePath() + File.separator + imageName;
        final File targetFile = new File(path);
        try {
            // createNewFile returns false when the file already exists, so an earlier copy is
            // reused as the target.
            targetFile.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileUtils.inputstreamtofile(read, targetFile);
        this.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                try {
                    // A package whose signer or package name does not match this app is deleted
                    // and reported as a failed download. Exceptions during the check or the
                    // install are only logged.
                    if (!isSignedLikeThisApp(targetFile)) {
                        targetFile.delete();
                        doFail();
                        return;
                    }
                    openAPKFile(NewPhoneMainActivity.this, targetFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Returns true only when the archive parses, has at least one signer, carries this app's
     * package name, and has a signer set equal to the installed app's. Sets ignore order: signers
     * {A} against an installed {A} pass, while {A, B} against {A} fail. A missing installed
     * package gives false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        PackageManager pm = getPackageManager();
        try {
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            return new HashSet<Signature>(Arrays.asList(installed.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(archive.signatures)));
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * --------------------------------------------------------------------------------------
     * 安装
     */

    private File apkFile;

    public void openAPKFile(Activity activity, File apkFile) {
        this.apkFile = apkFile;
        if (null != apkFile) {
            try {
                Intent installIntent = new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    installIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri apkUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", this.apkFile);
                    installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");

                    // On Android 8.0 and later, an app without install permission is sent to the
                    // settings screen instead, and this call ends without starting the installer.
                    if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && !activity.getPackageManager().canRequestPackageInstalls()) {
                        //没有安装权限
                        LogUtils.d("没有安装权限");
                        startInstallPermissionSettingActivity();
                        return;
                    }

                } else {
                    // Before Android 7.0 the file URI is used directly, with NEW_TASK added for
                    // the installer.
                    installIntent.setDataAndType(Uri.fromFile(this.apkFile),
                            "application/vnd.android.package-archive");
                    installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }

                // The installer starts only when some activity resolves the intent, which avoids
                // ActivityNotFoundException.
                if (activity.getPackageManager().queryIntentActivities(installIntent, 0).size() > 0) {
                    activity.startActivity(installIntent);
                }
            } catch (Throwable e) {
                e.printStackTrace();
                LogUtils.d("没有安装权限" + e.toString());
            }
        }
    }

    private static final int REQUEST_CODE6 = 6;

    private void startInstallPermissionSettingActivity() {
        // Opens the general unknown-sources list, with no package URI unlike
        // toInstallPermissionSettingIntent, under request code 6.
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivityForResult(intent, REQUEST_CODE6);
    }




    private void showUpdateConfirm(final Version version) {
        LogUtils.d(version.toString());
        // The dialog is built once and reused on later calls. Its first button only closes it.
        if (updateDialog == null) {
            updateDialog = DialogUtil.getUpdateDialog(this, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeUpdateDialog();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    updateDialog.dismiss();
                    // On Android M and later, runtime permission is requested through mainPresenter
                    // before downloading. Earlier versions grant permissions at install time, so
                    // the download starts at once.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        NewPhoneMainActivity.this.mainPresenter.getPermission(version);
                    } else {
                        NewPhoneMainActivity.this.onRequestPermissionSuccess(version);
                    }
                }
            });
            updateDialog.setCancelable(true);
        }
        // The header reads "V", then version_code, a newline, the update date from update_time and
        // " 更新".
        String text = version.version_code + "\n" + TimeUtils.getYMDFromLong(version.update_time) + " 更新";
        StringBuilder str = new StringBuilder();
        if (!TextUtils.isEmpty(version.upgrade_point)) {
            // upgrade_point is split on the full-width semicolon. Each part must split on single
            // spaces into exactly two pieces, a bold title and a gray description, or it is
            // dropped. A line-break tag follows each part that still has parts after it. Example:
            // "A B；C D E" renders A bold and B gray, then a break, and drops "C D E" because it
            // splits into three pieces.
            StringTokenizer stringTokenizer = new StringTokenizer(version.upgrade_point, "；");
            while (stringTokenizer.hasMoreTokens()) {
                //加粗内容：
                String sub = stringTokenizer.nextToken();
                String[] split = sub.split(" ");
                if (split.length == 2) {
                    str.append("<strong><font color='#666666'>").append(split[0]).append("</font></strong>").append("  <font color='#999999'>").append(split[1]).append("</font>");
                }
                if (stringTokenizer.countTokens() > 0) {
                    str.append("<br>");
                }
            }
        }
        // The contents are filled only when the dialog is not open, so a repeat call while it
        // shows changes nothing.
        if (!updateDialog.isShowing()) {

            ((TextView) updateDialog.findViewById(R.id.update_time)).setText("V"+text);
            TextView textView = updateDialog.findViewById(R.id.update_content);
            TextViewUtil.fromHtml(str.toString(), textView);

            updateDialog.show();
        }
    }

    /**
     * 设置下载进度
     *
     * @param percent
     */
    public synchronized void setLoadProgress(int percent) {
        // Values of zero or below, including the -1 for an unknown size, are ignored. The first
        // positive value makes the bar and its container visible.
        Log.e("print", "setLoadProgress: "+percent );
        if (mProgress != null && percent > 0) {
            mProgress.setVisibility(View.VISIBLE);
            NewPhoneMainActivity.this.download_ll.setVisibility(View.VISIBLE);
            mProgress.setProgress(percent);
        }
    }


    /**
     * 显示寄养协议打印
     *
     * @param data
     */
    @Override
    public void showFosterProtocolPrinter(String data) {
        // Uses the same printer choice as showCashierPrinterInfo: external slot 0 in receipt mode
        // when configured and not Qbao, otherwise the built-in printer once isAidl reports ready.
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme寄养协议打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养协议打印数据: " + data);
        NewFosterProtocolInfo newFosterProtocolInfo = new Gson().fromJson(data, new TypeToken<NewFosterProtocolInfo>() {
        }.getType());
        if (UserManage.getInstance().isPrintConnet() && !AppUtils.isQbao()) {
            boolean hasCon = false;
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                    && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                hasCon = true;
            }
            //外接打印
            if (hasCon) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    //票据模式
                    sendFosterProtocolPrinterData(newFosterProtocolInfo);
                } else {
                    UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                }
            } else {
                UiUtils.alertShowCommon(this, "请连接打印机");
            }
        } else {
            //其他设备内置打印机
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendFosterProtocolPrinterData(newFosterProtocolInfo);
        }
    }

    /**
     * 显示寄养消费单打印
     *
     * @param data
     */
    @Override
    public void showFosterConsumePrinter(String data) {
        // Follows the same check path for the foster consumption slip. Empty data is logged and
        // dropped.
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme寄养协议打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养协议打印数据: " + data);
        NewFosterConsumeInfo newFosterConsumeInfo = new Gson().fromJson(data, new TypeToken<NewFosterConsumeInfo>() {
        }.getType());
        if (UserManage.getInstance().isPrintConnet() && !AppUtils.isQbao()) {
            boolean hasCon = false;
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                    && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                hasCon = true;
            }
            //外接打印
            if (hasCon) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    //票据模式
                    sendFosterConsumePrinterData(newFosterConsumeInfo);
                } else {
                    UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                }
            } else {
                UiUtils.alertShowCommon(this, "请连接打印机");
            }
        } else {
            //其他设备内置打印机
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendFosterConsumePrinterData(newFosterConsumeInfo);

        }
    }

    /**
     * 显示寄养选择预存打印
     *
     * @param data
     */
    @Override
    public void showFosterDepositPrinter(String data) {
        // Follows the same check path for the foster deposit slip.
        if (TextUtils.isEmpty(data)) {
            LogUtils.i("print", "showMobileSalesStateme寄养预存打印失败");
            return;
        }
        Log.e("print", "showMobileSalesStateme寄养预存打印数据: " + data);
        final NewFosterDepositInfo newFosterDepositInfo = new Gson().fromJson(data, new TypeToken<NewFosterDepositInfo>() {
        }.getType());

        if (UserManage.getInstance().isPrintConnet() && !AppUtils.isQbao()) {
            boolean hasCon = false;
            if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                    && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                hasCon = true;
            }
            //外接打印
            if (hasCon) {
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                    //票据模式
                    sendFosterDepositPrinterData(newFosterDepositInfo);
                } else {
                    UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                }
            } else {
                UiUtils.alertShowCommon(this, "请连接打印机");
            }
        } else {
            //其他设备内置打印机
            if (!((BaseApp) getApplication()).isAidl()) {
                UiUtils.alertShowCommon(this, "打印机未准备就绪");
                return;
            }
            sendFosterDepositPrinterData(newFosterDepositInfo);
        }
    }

    /**
     * The tag set most recently sent to JPush. showJpushInfo rebuilds it on each reply.
     */
    Set<String> strings;

    @Override
    public void showJpushInfo(String data) {
        // Each reminder flag equal to "1" adds its own value, so the set gains at most the single
        // entry "1" however many flags are on. The four level tags are always added. Example: all
        // flags "1" yields "1", levelZero, levelOne, levelThree and levelFive, while no flags
        // yields just the four level tags. Every flag must be non-null, because equals is called
        // on it.
        if (TextUtils.isEmpty(data)) return;
        final NewJpushInfo newJpushInfo = new Gson().fromJson(data, new TypeToken<NewJpushInfo>() {
        }.getType());
        strings = new LinkedHashSet<>();
        if (newJpushInfo.getSystem_daily_remind().equals("1"))
            strings.add(newJpushInfo.getSystem_daily_remind());
        if (newJpushInfo.getTransfer_remind().equals("1"))
            strings.add(newJpushInfo.getTransfer_remind());
        if (newJpushInfo.getMall_remind().equals("1"))
            strings.add(newJpushInfo.getMall_remind());
        if (newJpushInfo.getCashier_remind().equals("1"))
            strings.add(newJpushInfo.getCashier_remind());
        if (newJpushInfo.getRepurchase_remind().equals("1"))
            strings.add(newJpushInfo.getRepurchase_remind());
        if (newJpushInfo.getBalance_remind().equals("1"))
            strings.add(newJpushInfo.getBalance_remind());
        if (newJpushInfo.getWechat_order_remind().equals("1"))
            strings.add(newJpushInfo.getWechat_order_remind());
        if (newJpushInfo.getMember_birthday_remind().equals("1"))
            strings.add(newJpushInfo.getMember_birthday_remind());
        if (newJpushInfo.getPet_birthday_remind().equals("1"))
            strings.add(newJpushInfo.getPet_birthday_remind());
        if (newJpushInfo.getBalance_remind().equals("1"))
            strings.add(newJpushInfo.getBalance_remind());
        if (newJpushInfo.getMember_loss_remind().equals("1"))
            strings.add(newJpushInfo.getMember_loss_remind());
        if (newJpushInfo.getInventory_remind().equals("1"))
            strings.add(newJpushInfo.getInventory_remind());
        if (newJpushInfo.getRetail_remind().equals("1"))
            strings.add(newJpushInfo.getRetail_remind());

        strings.add("levelZero");
        strings.add("levelOne");
        strings.add("levelThree");
        strings.add("levelFive");

        TagAliasOperatorHelper.TagAliasBean bean = new TagAliasOperatorHelper.TagAliasBean();
        // The tags go to TagAliasOperatorHelper with action 2 and isAliasAction false. sequence is
        // bumped first, so this request has its own id.
        bean.action = 2;
        sequence++;
        bean.tags = strings;
        bean.isAliasAction = false;
        TagAliasOperatorHelper.getInstance().handleAction(BaseApp.getContext(), sequence, bean);

    }

    @Override
    public void showPushState(Boolean state) {
        // These callbacks only log. A false result is ignored.
        if (state) {
            Log.e("print", "showPushState: 极光设备号上传成功");
        }
    }

    @Override
    public void showAdreaDMark(Boolean state) {
        if (state) {
            Log.e("print", "showAdreaDMark: 广告标记完成");
        }
    }

    @Override
    public void showUpdateNotice(Boolean state) {
        if (state) {
            Log.e("print", "showUpdateNotice: 公告已读");
        }
    }

    @Override
    public void showAdlistImg(String listImgData) {
        //广告列表
        if (TextUtils.isEmpty(listImgData))
            return;
        // Only the first ad is considered. It shows when the stored ad flag is true, and the flag
        // is cleared before showing, so the ad appears once until something sets the flag again.
        // An empty list or an ad without a type shows nothing and leaves the flag as it was.
        LogUtils.i("print", "showMobileSalesStatement:广告列表" + listImgData);
        ArrayList<AdlistImg> adlistImgs = new Gson().fromJson(listImgData, new TypeToken<ArrayList<AdlistImg>>() {
        }.getType());

        if (adlistImgs.size() > 0) {
            AdlistImg listImgBean = adlistImgs.get(0);
            Log.e("print", "showAdlistImg:首次登录弹框状态 " + UserManage.getInstance().getAdImg());
            if (TextUtils.isEmpty(listImgBean.getType())) return;
            if (UserManage.getInstance().getAdImg()) {
                UserManage.getInstance().saveAdImg(false);
                gonggaoWin(listImgBean);
            }
        }
    }

    @Override
    public void showSysNotice(String data) {
        //公告数据
        if (TextUtils.isEmpty(data))
            return;
        // With has_notice 1, the notice is shown and the ads are requested when it closes;
        // otherwise the ads are requested at once. Either way, the ad list is requested once per
        // non-empty notice reply.
        LogUtils.i("print", "showMobileSalesStatement:公告内容" + data);
        SysNotice sysNotice = new Gson().fromJson(data, new TypeToken<SysNotice>() {}.getType());
        if (sysNotice != null && sysNotice.getHas_notice() == 1) {
            gonggaoWinWebView(sysNotice);
        }else {
            mPresenter.getAdlistImg();
        }
    }

    @Override
    public void showKPData(String data) {
        //开屏广告
        if (TextUtils.isEmpty(data))
            return;
        // The full-screen ad data is stored as received. An empty reply leaves the previous value.
        UserManage.getInstance().saveFirstAD(data);
    }

    /**
     * Builds the renewal popup, centered over the window, and dims the window to 0.7 alpha. The
     * dismiss listener restores full alpha, so closing through the close icon, the renew button or
     * any other way undims the screen. The text shows the days left and the expiry date from
     * expiretime, which must parse as a long.
     */
    private void initPopupWindow(Checkrecharge checkrecharge, int days) {
        popupWindowDay = days;
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_renew, null);
        popupWindow.setContentView(view);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        backgroundAlpha(0.7f);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        tvRemind = view.findViewById(R.id.tv_remind);
        btnRemind = view.findViewById(R.id.btn_remind);
        ImageView ivClose = view.findViewById(R.id.close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 关闭window
                popupWindow.dismiss();
            }
        });
        ivClose.setVisibility(View.VISIBLE);
        String content_popupWindow ="使用时长仅剩<font color='#EB2A17'> " + popupWindowDay + " </font>天";
        String content_popupWindow1 = "\"您的系统将于<font color='#EB2A17'> " +TimeUtils.getTimeStrDate2((Long.parseLong(checkrecharge.getExpiretime())))+ " </font>到期哦\"";
        btnRemind.setText(Html.fromHtml(content_popupWindow));
        tvRemind.setText(Html.fromHtml(content_popupWindow1));

        //续费按钮
        TextView tvRenew = view.findViewById(R.id.tv_renew);
        tvRenew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                //充值
                startActivity(new Intent(NewPhoneMainActivity.this, TopUpServiceActivity.class));
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        // Sets the opacity of the whole activity window. 1 is fully opaque, and lower values let
        // what is behind show through.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    /**
     * Days left shown in the renewal popup, set by initPopupWindow before the text is built.
     */
    private int popupWindowDay = 0;
    private int popupWindow_authenticationDay = 0;


    /**
     * Divides by 86,400, so the input is taken as seconds: 172,800 gives 2 and 86,399 gives 0.
     * Integer division truncates toward zero, so -86,401 gives -1, and any negative span shorter
     * than a day gives 0.
     */
    private static int getDay(long millis) {
        long day = millis / (60 * 60 * 24);
        return (int) day;
    }

    /**
     * Sets the EnterStoreFragment button only when updatetime and audittime are both not "0" and
     * number is 1 or 2. An update newer than the last audit gives "审核中" with false; otherwise it
     * gives "审核未通过" with true. Example: updatetime 1700000100 and audittime 1700000000 give "审核中".
     * All three fields must parse as int.
     */
    private void SHZ(Checkrecharge checkrecharge) {
        getDay(Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time()));
        if (TextUtils.equals(checkrecharge.getUpdatetime(), "0")) {
            Log.e("print", "audit: ----000---");
        } else {
            Log.e("print", "audit: -------");
            if (!TextUtils.equals(checkrecharge.getAudittime(), "0")) {
                Log.e("print", "getAudittime: ---不为空----");
                if (Integer.parseInt(checkrecharge.getNumber()) == 2 || Integer.parseInt(checkrecharge.getNumber()) == 1) {
                    if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                        enterStoreFragment.setBtnStart("审核中", false);
                    } else {
                        enterStoreFragment.setBtnStart("审核未通过", true);
                    }
                }
            }
        }
    }

    SharedPreferences settings, settings2;

    SharedPreferences settings_wtg3, settings_wtg4, settings_wtg, settings_wtg1;
    boolean isSH = true;
    private final String MONEY = "199";
    /**
     * Handles the expiry and review reply in stages: a once-a-day renewal reminder, a once-a-day
     * audit, and a repeat audit after seven days. Then come status-specific button states,
     * count-based throttled review checks, and finally saving the account age in days. Several
     * branches return early, which also skips saving that age. A null reply, or one without a shop
     * status, is ignored.
     */
    @Override
    public void showCheckrechargeData(Checkrecharge checkrecharge) {
        if (checkrecharge != null && !TextUtils.isEmpty(checkrecharge.getShop_status())) {
            Log.e("print", "audit:=====> "+checkrecharge.toString());
            this.checkrecharge = checkrecharge;
            Log.e("print", "sFhowCheckrechargeData: " + checkrecharge.toString());
            Log.e("print", "店铺状态: " + checkrecharge.getShop_status());
            UserManage.getInstance().saveShopStatus(checkrecharge.getShop_status());

            // In the renewal throttle, a stored time of 0 means first run, so the server time is
            // saved and isShowWindow runs. After that, it runs again only once a full day has
            // passed. Example: stored 1,000,000 and server time 1,086,399 give 0 days and nothing
            // happens. At 1,086,400 it is 1 day, so the time is saved and the check repeats. The
            // throttle is skipped when expiry lies more than a day in the past, because only then
            // is the day count negative.
            settings = getSharedPreferences("Preferences", MODE_PRIVATE);
            long preferences = settings.getLong("time", 0);
            LogUtils.i("----------打印续费保存时间=" + preferences);
            long days = getDay(Long.parseLong(checkrecharge.getExpiretime()) - Long.parseLong(checkrecharge.getTime()));
            Log.e("print", "timetimetime:到期时间戳 " + days);
            if (days >= 0) {
                if (preferences == 0) {
                    Log.i("print", "-----登录进入 ");
                    SharedPreferences.Editor editor = settings.edit();
                    editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                    editor.commit();
                    isShowWindow(checkrecharge);
                } else {
                    long interval = Long.parseLong(checkrecharge.getTime()) - preferences;
                    Log.i("print", "-------间隔时间 " + interval + "  -------  " + getDay(interval));
                    if (getDay(interval) >= 1) {
                        SharedPreferences.Editor editor = settings.edit();
                        editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                        editor.commit();
                        isShowWindow(checkrecharge);
                    }
            }
            }

            // Applies the same one-day throttle to audit, keyed on time1 in a separate file. audit
            // itself can reset time1 to 0, which makes the next reply run it again.
            settings2 = getSharedPreferences("Preferences2", MODE_PRIVATE);
            long preferences_day1 = settings2.getLong("time1", 0);

            if (preferences_day1 == 0) {
                SharedPreferences.Editor editor = settings2.edit();
                editor.putLong("time1", Long.parseLong(checkrecharge.getTime()));
                editor.commit();
                audit(checkrecharge);
            } else {
                long interval = Long.parseLong(checkrecharge.getTime()) - preferences_day1;
                Log.e("print", "g隔一天显示一次 " + getDay(interval));
                getDay(interval);

                if (getDay(interval) >= 1) {
                    SharedPreferences.Editor editor = settings2.edit();
                    editor.putLong("time1", Long.parseLong(checkrecharge.getTime()));
                    editor.commit();
                    audit(checkrecharge);
                }
            }

            // From seven days after registration, audit runs on every reply regardless of the
            // throttle above, unless popupWindow_authentication is showing.
            if (!TextUtils.isEmpty(checkrecharge.getRegister_time())) {
                long i3 = getDay(Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time()));
                Log.e("print", "showCheckrechargeData:审核到期时间 " + i3);
                if (i3 >= 7) {
                    if (popupWindow_authentication == null || !popupWindow_authentication.isShowing()) {
                        audit(checkrecharge);
                    }
                }
            }

            // For reply status "1", three or more submissions whose last update is older than the
            // last audit set the "联系客服" state with true and end the method here. The empty checks
            // guard the parseInt calls, and the block is skipped when any of these fields is
            // empty.
            if (checkrecharge.getShop_status().equals("1")) {
                if (!TextUtils.isEmpty(checkrecharge.getNumber())) {
                    if (!TextUtils.isEmpty(checkrecharge.getUpdatetime())) {
                        if (!TextUtils.isEmpty(checkrecharge.getAudittime())) {
                            if (Integer.parseInt(checkrecharge.getNumber()) >= 3) {
                                if (Integer.parseInt(checkrecharge.getUpdatetime()) < Integer.parseInt(checkrecharge.getAudittime())) {
                                    Log.e("print", "showCheckrechargeData: -----过了三次-----");
                                    enterStoreFragment.setBtnStart("联系客服", true);
                                    return;
                                } else {
                                    Log.e("print", "showCheckrechargeData: -      //审核中      //审核中---------");
                                }
                            }
                        }
                    }

                }
            } else if (checkrecharge.getShop_status().equals("5")){
                // Status "5" switches the EnterStoreFragment layout through setLayoutAccess2, once
                // that page exists.
                if (enterStoreFragment != null){
                    enterStoreFragment.setLayoutAccess2();
                }
            }



            // These checks use the logged-in user's cached shop_status, mapped through
            // Constants.getShopStatus, rather than the status in this reply. For "1" with a
            // non-zero count, an update newer than the audit sets "审核中". number, updatetime,
            // audittime, time and register_time must all parse.
            if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("1")) {
                if (Integer.parseInt(checkrecharge.getNumber()) != 0) {
                    Log.e("print", "showCheckrechargeData: 强制弹出位审核中");
                    if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                        enterStoreFragment.setBtnStart("审核中", false);
                        long registeredTime = Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time());
                        Log.e("print", "showCheckrechargeData: " + getDay(registeredTime));
                        if (getDay(registeredTime) >= 7) {
                            if (checkrecharge.getNumber().equals("3")) {
                            }

                        }


                    } else {
                        Log.e("print", "showCheckrechargeData:+审核不通过啊 ");
                        long time = Long.parseLong(checkrecharge.getTime());
                        long registerTime = Long.parseLong(checkrecharge.getRegister_time());
                    }
                }
            }

            if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("1")) {
                // Up to three one-day throttles follow, stored in Preferences_wtg,
                // Preferences_wtg3 and Preferences_wtg5. On the same day as the stored time, a
                // matching count (1 for the first, 2 for the others) sets the button and returns.
                // If the update is newer than the audit, the stored time is also reset to 0, so
                // the next reply counts as a first run. After a full day, the time is saved and
                // SHZ runs.
                settings_wtg = getSharedPreferences("Preferences_wtg", MODE_PRIVATE);
                long preferences_time = settings_wtg.getLong("time", 0);

                Log.e("print", "showCheckrechargeData: " + preferences_time);
                if (preferences_time == 0) {
                    SharedPreferences.Editor editor = settings_wtg.edit();
                    editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                    editor.commit();
                    SHZ(checkrecharge);
                } else {
                    long interval = Long.parseLong(checkrecharge.getTime()) - preferences_time;
                    Log.e("print", "g隔一天显示一次 " + getDay(interval));

                    if (getDay(interval) == 0) {
                        if (Integer.parseInt(checkrecharge.getNumber()) == 1) {

                            if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                                enterStoreFragment.setBtnStart("审核中", false);
                                SharedPreferences.Editor editor = settings_wtg.edit();
                                editor.putLong("time", 0L);
                                editor.commit();

                            } else {
                                enterStoreFragment.setBtnStart("审核未通过", true);
                                Log.e("print", "showCheckrechargeData: 审核未通过");
                            }
                            return;
                        }
                    }
                    if (getDay(interval) >= 1) {
                        SharedPreferences.Editor editor = settings_wtg.edit();
                        editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                        editor.commit();
                        SHZ(checkrecharge);
                    }
                }

                settings_wtg3 = getSharedPreferences("Preferences_wtg3", MODE_PRIVATE);
                long preferences_time3 = settings_wtg3.getLong("time", 0);
                Log.e("print", "showCheckrechargeData: " + preferences_time3);
                if (preferences_time3 == 0) {
                    SharedPreferences.Editor editor = settings_wtg3.edit();
                    editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                    editor.commit();
                    SHZ(checkrecharge);
                } else {
                    long interval3 = Long.parseLong(checkrecharge.getTime()) - preferences_time3;
                    Log.e("print", "g隔一天显示一次 " + getDay(interval3));
                    if (getDay(interval3) == 0) {
                        if (Integer.parseInt(checkrecharge.getNumber()) == 2) {
                            if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                                enterStoreFragment.setBtnStart("审核中", false);
                                SharedPreferences.Editor editor = settings_wtg3.edit();
                                editor.putLong("time", 0L);
                                editor.commit();

                            } else {
                                enterStoreFragment.setBtnStart("审核未通过", true);
                                Log.e("print", "showCheckrechargeData: 审核未通过");
                            }
                            return;
                        }
                    }
                    if (getDay(interval3) >= 1) {
                        SharedPreferences.Editor editor = settings_wtg3.edit();
                        editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                        editor.commit();
                        SHZ(checkrecharge);
                    }

                    // This third throttle is reached only when Preferences_wtg3 already held a
                    // time, because it sits inside that else branch and after its early return.
                    settings_wtg4 = getSharedPreferences("Preferences_wtg5", MODE_PRIVATE);
                    long preferences_time_wtg5 = settings_wtg4.getLong("time", 0);
                    Log.e("print", "showCheckrechargeData: " + preferences_time3);
                    if (preferences_time_wtg5 == 0) {
                        SharedPreferences.Editor editor = settings_wtg4.edit();
                        editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                        editor.commit();
                        SHZ(checkrecharge);
                    } else {
                        long interval5 = Long.parseLong(checkrecharge.getTime()) - preferences_time_wtg5;
                        Log.e("print", "g隔一天显示一次 " + getDay(interval5));
                        if (getDay(interval5) == 0) {
                            if (Integer.parseInt(checkrecharge.getNumber()) == 2) {
                                if (Integer.parseInt(checkrecharge.getUpdatetime()) > Integer.parseInt(checkrecharge.getAudittime())) {
                                    enterStoreFragment.setBtnStart("审核中", false);
                                    SharedPreferences.Editor editor = settings_wtg4.edit();
                                    editor.putLong("time", 0L);
                                    editor.commit();

                                } else {
                                    enterStoreFragment.setBtnStart("审核未通过", true);
                                    Log.e("print", "showCheckrechargeData: 审核未通过");
                                }
                                return;
                            }
                        }

                        if (getDay(interval5) >= 1) {
                            SharedPreferences.Editor editor = settings_wtg4.edit();
                            editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                            editor.commit();
                            SHZ(checkrecharge);
                        }
                    }
                }
            }

            // For cached status "0", an update that has not been audited yet (audittime "0") sets
            // "审核中" and returns before the account age is saved. Preferences_wtg1 is written on
            // the first run. After that it is refreshed whenever the shop is at least a day old,
            // counted from register_time rather than from the stored time.
            if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("0")) {
                if (TextUtils.equals(checkrecharge.getUpdatetime(), "0")) {
                    Log.e("print", "audit: ----000---");
                } else {
                    Log.e("print", "audit: -------");
                    if (TextUtils.equals(checkrecharge.getAudittime(), "0")) {
                        Log.e("print", "getAudittime: ---000----");
                        enterStoreFragment.setBtnStart("审核中", false);

                        settings_wtg1 = getSharedPreferences("Preferences_wtg1", MODE_PRIVATE);
                        long preferences_time1 = settings_wtg1.getLong("time", 0);
                        long registeredTime = Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time());
                        Log.e("print", "showCheckrechargeData: " + preferences_time1);
                        if (preferences_time1 == 0) {
                            SharedPreferences.Editor editor = settings_wtg1.edit();
                            editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                            editor.commit();
                        } else {
                            getDay(registeredTime);
                            if (getDay(registeredTime) >= 1) {
                                SharedPreferences.Editor editor = settings_wtg1.edit();
                                editor.putLong("time", Long.parseLong(checkrecharge.getTime()));
                                editor.commit();
                            }
                        }
                        return;
                    } else {
                        Log.e("print", "getAudittime: -------");
                    }
                }
            }
            // Account age in whole days since registration. It is reached only when no branch
            // above has returned.
            int authDay = getDay(Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time()));
            UserManage.getInstance().saveAuthTime(authDay);
        }

    }

    /**
     * Shops at the free level get no reminder. Otherwise the popup shows only when the whole days
     * to expiry are exactly 30, 20, 10, 7, 5, 3, 2 or 1. Example: 7 days and one hour left
     * (608,400 s) gives 7 and shows the popup, while 8 days or the final partial day (0) show
     * nothing. days holds a single value, so one call opens at most one popup.
     */
    private void isShowWindow(Checkrecharge checkrecharge) {
        if (Constants.getLevelName(checkrecharge.getLevel()).equals("免费版")) {
            Log.e("print", "showCheckrechargeData: 用户为免费版");
        } else {
            Log.e("print", "showCheckrechargeData:店铺等级为==》 " + Constants.getLevelName(checkrecharge.getLevel()));
            if (checkrecharge == null || checkrecharge.getExpiretime() == null || checkrecharge.getTime() == null)
                return;
            Log.e("print", "showCheckrechargeData: 系统当前时间" + TimeUtils.getTimeStrDate2((Long.parseLong(checkrecharge.getTime()))));
            Log.e("print", "showCheckrechargeData: 店铺到期时间" + TimeUtils.getTimeStrDate2((Long.parseLong(checkrecharge.getExpiretime()))));
            long timetimetime = Long.parseLong(checkrecharge.getExpiretime()) - Long.parseLong(checkrecharge.getTime());
            Log.e("print", "timetimetime:到期时间戳 " + timetimetime);
            int days = getDay(timetimetime);
            Log.e("print", "showCheckrechargeData:到期天数==》 " + days);
            if (days == 30) {

                initPopupWindow(checkrecharge, days);
            }
            if (days == 20) {

                initPopupWindow(checkrecharge, days);

            }
            if (days == 10) {
                initPopupWindow(checkrecharge, days);
            }
            if (days == 7) {
                initPopupWindow(checkrecharge, days);
            }
            if (days == 5) {
                initPopupWindow(checkrecharge, days);

            }
            if (days == 3) {
                initPopupWindow(checkrecharge, days);

            }
            if (days == 2) {
                initPopupWindow(checkrecharge, days);
            }
            if (days == 1) {
                initPopupWindow(checkrecharge, days);
            }
        }
    }

    /**
     * Needs register_time, and reads settings2, which showCheckrechargeData assigns before calling
     * it. isSH records whether the reply's status is "5". For cached user status "0", an update
     * not yet audited sets "审核中" and stops. Otherwise, four or more days since registration sets
     * "未认证" with true; the listed cases together amount to days >= 4. Days 0 to 3 reset time1 to
     * 0, so the next reply runs audit again. Example: day 3 resets, and day 4 sets the button.
     */
    private void audit(Checkrecharge checkrecharge) {
        Log.e("print", "audit: 66666");
        if (TextUtils.isEmpty(checkrecharge.getRegister_time()))
            return;
        int days = getDay(Long.parseLong(checkrecharge.getTime()) - Long.parseLong(checkrecharge.getRegister_time()));
        Log.e("print", "audit: -----" + days);
        if (checkrecharge.getShop_status().equals("5")){
            isSH  = true;
        }else{
            isSH  = false;
        }
        if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("5")){
            if (enterStoreFragment != null){
                enterStoreFragment.setLayoutAccess2();
            }
        }
        if (Constants.getShopStatus(UserManage.getInstance().getUser().shop_status).equals("0")) {
            if (TextUtils.equals(checkrecharge.getUpdatetime(), "0")) {
                Log.e("print", "audit: ----000---");
            } else {
                Log.e("print", "audit: -------");
                if (TextUtils.equals(checkrecharge.getAudittime(), "0")) {
                    Log.e("print", "getAudittime: ---000----");
                    this.enterStoreFragment.setBtnStart("审核中", false);
                    return;
                }else{
                    Log.e("print", "getAudittime: -------" );
                }
            }
            
            Log.e("print", "showCheckrechargeData:---新店注册使用时间 "+days);
            if (days == 4 || days == 5 || days == 6 || days >=7 ) {
                this.enterStoreFragment.setBtnStart("未认证", true);
            } else {
                SharedPreferences.Editor editor = settings2.edit();
                editor.putLong("time1", 0L);
                editor.commit();
            }
        }

    }

    /**
     * Uses the same logo-then-QR chain for the foster deposit slip. It prints with
     * printNewFosterDepositPriter when an external printer is configured, and otherwise with the
     * Qbao or Tab variant. A failed load falls back to null images.
     */
    public void sendFosterDepositPrinterData(NewFosterDepositInfo printInfo) {

        //logo
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.getPrinter_info().getLogo())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.getPrinter_info().getQrcode())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource2, Transition<? super Bitmap> transition) {
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterDepositPriter(NewPhoneMainActivity.this, resource, resource2, printInfo);
                        } else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printNewQbaoDepositPriter(NewPhoneMainActivity.this, resource, resource2, printInfo);
                            } else {
                                PrintUtils.printNewTabDepositPriter(NewPhoneMainActivity.this, resource, resource2, printInfo);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterDepositPriter(NewPhoneMainActivity.this, resource, null, printInfo);
                        } else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printNewQbaoDepositPriter(NewPhoneMainActivity.this, resource, null, printInfo);
                            } else {
                                PrintUtils.printNewTabDepositPriter(NewPhoneMainActivity.this, resource, null, printInfo);
                            }
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewFosterDepositPriter(NewPhoneMainActivity.this, null, null, printInfo);
                } else {
                    if (AppUtils.isQbao()) {
                        PrintUtils.printNewQbaoDepositPriter(NewPhoneMainActivity.this, null, null, printInfo);
                    } else {
                        PrintUtils.printNewTabDepositPriter(NewPhoneMainActivity.this, null, null, printInfo);
                    }
                }
            }
        });
    }

    /**
     * Uses the same logo-then-QR chain for the foster consumption slip, choosing between the
     * external, Qbao and Tab routines in the same way.
     */
    public void sendFosterConsumePrinterData(NewFosterConsumeInfo printInfo) {
        //logo
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.getPrinter_info().getLogo())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.getPrinter_info().getQrcode())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource2, Transition<? super Bitmap> transition) {
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterConsumePriter(NewPhoneMainActivity.this, resource,resource2, printInfo);
                        } else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printNewQbaoFosterConsumePriter(NewPhoneMainActivity.this, resource,resource2, printInfo);
                            } else {
                                PrintUtils.printNewTabFosterConsumePriter(NewPhoneMainActivity.this, resource,resource2, printInfo);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterConsumePriter(NewPhoneMainActivity.this, resource,null, printInfo);
                        } else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printNewQbaoFosterConsumePriter(NewPhoneMainActivity.this, resource,null, printInfo);
                            } else {
                                PrintUtils.printNewTabFosterConsumePriter(NewPhoneMainActivity.this, resource,null, printInfo);
                            }
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewFosterConsumePriter(NewPhoneMainActivity.this, null,null, printInfo);
                } else {
                    if (AppUtils.isQbao()) {
                        PrintUtils.printNewQbaoFosterConsumePriter(NewPhoneMainActivity.this, null,null, printInfo);
                    } else {
                        PrintUtils.printNewTabFosterConsumePriter(NewPhoneMainActivity.this, null,null, printInfo);
                    }
                }
            }
        });
    }


    /**
     * Uses the same logo-then-QR chain for the foster protocol slip, choosing between the
     * external, Qbao and Tab routines in the same way.
     */
    public void sendFosterProtocolPrinterData(NewFosterProtocolInfo printInfo) {

        //logo
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.getPrinter_info().getLogo())).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(printInfo.getPrinter_info().getQrcode())).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource2, Transition<? super Bitmap> transition) {
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterProtocolPriter(NewPhoneMainActivity.this, resource, resource2, printInfo);
                        } else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printNewQbaoFosterProtocolPriter(NewPhoneMainActivity.this, resource, resource2, printInfo);
                            } else {
                                PrintUtils.printNewTabFosterProtocolPriter(NewPhoneMainActivity.this, resource, resource2, printInfo);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.printNewFosterProtocolPriter(NewPhoneMainActivity.this, resource, null, printInfo);
                        } else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printNewQbaoFosterProtocolPriter(NewPhoneMainActivity.this, resource, null, printInfo);
                            } else {
                                PrintUtils.printNewTabFosterProtocolPriter(NewPhoneMainActivity.this, resource, null, printInfo);
                            }
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet()) {
                    PrintUtils.printNewFosterProtocolPriter(NewPhoneMainActivity.this, null, null, printInfo);
                } else {
                    if (AppUtils.isQbao()) {
                        PrintUtils.printNewQbaoFosterProtocolPriter(NewPhoneMainActivity.this, null, null, printInfo);
                    } else {
                        PrintUtils.printNewTabFosterProtocolPriter(NewPhoneMainActivity.this, null, null, printInfo);
                    }
                }
            }
        });
    }

    /**
     * 根据token请求基本信息
     */
    private void getInfoByToken() {
        // The reply arrives in showgetInfoByToken. Nothing is sent before injection.
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "get_info_by_token");
        if (mPresenter != null) {
            mPresenter.getInfoByToken(AppUtils.getHashMapData(params));
        }
    }

    /**
     * Parses the reply as NewLoginUser and saves its sys_config. If that fails anywhere, including
     * on a null is_lock, the reply is parsed again as LoginUser with the same lock checks but
     * without saving settings. The lock dialog shows when is_lock is "1", or when validitytime is
     * set and TimeUtils.isValidity, which takes the value as a long, returns true.
     */
    @Override
    public void showgetInfoByToken(String s) {
        LogUtils.i("print", "showgetInfoByToken:===> " + s);
        if (TextUtils.isEmpty(s)) return;
        Gson gson = new Gson();
        try{
            NewLoginUser loginUser = gson.fromJson(s, new TypeToken<NewLoginUser>() {}.getType());
            UserManage.getInstance().saveSetting(loginUser.sys_config);
            if (loginUser.is_lock.equals("1")) {
                showLockDialog();
            }else{
                //没有被锁定，检测时间
                if (!TextUtils.isEmpty(loginUser.validitytime)){
                    boolean locked = TimeUtils.isValidity(Long.valueOf(loginUser.validitytime));
                    if (locked){
                        showLockDialog();
                    }
                }
            }
        }catch (Exception e){
            LoginUser loginUser = gson.fromJson(s, new TypeToken<LoginUser>() {}.getType());
            if (loginUser.is_lock.equals("1")) {
                showLockDialog();
            }else{
                //没有被锁定，检测时间
                if (!TextUtils.isEmpty(loginUser.validitytime)){
                    boolean locked = TimeUtils.isValidity(Long.valueOf(loginUser.validitytime));
                    if (locked){
                        showLockDialog();
                    }
                }
            }
        }

    }
    /**
     * The dialog cannot be closed by touching outside it. The OK button opens
     * TopUpServiceActivity, and the cancel button asks the presenter to log out, after which
     * logoutResult finishes the job. Each call builds a new dialog.
     */
    public void showLockDialog() {
        mLockDialog = DialogUtil.showNewCommonConfirmOrCancel(this, "温馨提示", "您的账号已被锁定，请及时续费，有疑问call：4000-000-000", new DialogUtil.ComfirmLinster() {
            @Override
            public void onOK() {
                startActivity(new Intent(NewPhoneMainActivity.this, TopUpServiceActivity.class));
            }

            @Override
            public void onCancel() {
                mPresenter.logout(UserManage.getInstance().getUser().getToken());
            }
        },"去续费","退出");
        mLockDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * On success, it clears push tags with a fresh sequence and stops push. It then saves an empty
     * user that keeps only the phone and password fields, exits, and opens LoginActivity. A false
     * result changes nothing.
     */
    @Override
    public void logoutResult(Boolean state) {
        if (state) {
            sequence++;
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);
            JPushInterface.stopPush(BaseApp.getContext());
            UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", UserManage.getInstance().getUser().phone, UserManage.getInstance().getUser().password, "", "", null, "", ""));
            AppUtils.exit(this);
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }


    @Override
    public void showgetGoodsRegionData(StockStore data) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void indexStatResult(IndexStat data) {
    }

    /**
     * Pending invitation tasks from the last reply. An empty reply gives an empty list rather than
     * null.
     */
    ArrayList<InvitationTaskBean> invitationTask = null;

    /**
     * The reply arrives in showInvitationTask(String). Nothing is sent while mPresenter is null.
     */
    public void getInvitationTask() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "invitation_task");
            mPresenter.getInvitationTask(AppUtils.getHashMapData(map));
        }

    }

    @Override
    public void showInvitationTask(String data) {
        //待完成的邀请任务
        if (TextUtils.isEmpty(data)) {
            // An empty reply means there are no pending tasks. A dialog appears only for a
            // non-empty list.
            invitationTask = new ArrayList<InvitationTaskBean>();
        } else {
            LogUtils.i("print", "邀请任务列表" + data);
            invitationTask = new Gson().fromJson(data, new TypeToken<ArrayList<InvitationTaskBean>>() {
            }.getType());
        }
        if (invitationTask != null && invitationTask.size() > 0){
            showInvitationTask();
        }
    }

    Dialog invitationTaskDialog;

    /**
     * ids is the comma-separated list built by showInvitationTask().
     */
    public void getInvitationTaskRead(String ids){
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "invitation_task_read");
            map.put("ids",ids);
            mPresenter.getInvitationTaskRead(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showInvitationTaskRead(String data){
        // The read-mark reply is not used beyond the empty check.
        if (TextUtils.isEmpty(data))return;
    }
    /**
     * Null data prints nothing, for example a tickets reply that arrives before any order was
     * stored. Otherwise the printer choice follows the same rules as the cashier slip.
     */
    @Override
    public void getOrderDetailResult(MeituanOrderDetail data) {
        if (data != null) {
            if (UserManage.getInstance().isPrintConnet() && !AppUtils.isQbao()) {
                //检测设备是否已连接
                boolean hasCon = false;
                if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                        && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()) {
                    hasCon = true;
                }
                if (hasCon) {
                    if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getCurrentPrinterCommand() == PrinterCommand.ESC) {
                        sendMeituanOrderPrinterData(data);
                    }else{
                        UiUtils.alertShowCommon(this, "请将打印机切换到票据模式");
                    }
                }else{
                    UiUtils.alertShowCommon(this, "请连接打印机");
                }
            } else {
                //其他设备内置打印机
                if (!((BaseApp) getApplication()).isAidl()) {
                    UiUtils.alertShowCommon(this, "打印机未准备就绪");
                    return;
                }
                sendMeituanOrderPrinterData(data);
            }
        }
    }

    @Override
    public void showTicketsInfo(String data) {
        // Empty settings stop the print. Otherwise the settings are stored and the stored order
        // goes to getOrderDetailResult.
        if  (TextUtils.isEmpty(data)) return;
        LogUtils.i("print","收银小票设置"+data);
        ticketsInfo = new Gson().fromJson(data,new TypeToken<PrintTicketsInfo>(){}.getType());
        getOrderDetailResult(meituanOrderDetail);
    }

    /**
     * Loads the shop logo, then the user's thumb image, and prints the order with the tickets
     * settings. The success branch picks WJprintOrder on isPrintConnet alone, while both failure
     * branches also require a non-Qbao device. If the first load fails, the order prints with
     * neither image.
     */
    private void sendMeituanOrderPrinterData(MeituanOrderDetail data) {
        //logo
        Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(UserManage.getInstance().getUser().logo)).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap logo, Transition<? super Bitmap> transition) {
                Glide.with(getApplicationContext()).asBitmap().load(ImageUrl.getImageUrs(UserManage.getInstance().getUser().thumb)).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        if (UserManage.getInstance().isPrintConnet()) {
                            PrintUtils.WJprintOrder(NewPhoneMainActivity.this, data, logo, bitmap,ticketsInfo);
                        }else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printQbaoOrder(NewPhoneMainActivity.this, data, logo, bitmap,ticketsInfo);
                            }else {
                                PrintUtils.printOrder(NewPhoneMainActivity.this, data, logo, bitmap,ticketsInfo);
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        if (UserManage.getInstance().isPrintConnet() && !AppUtils.isQbao()) {
                            PrintUtils.WJprintOrder(NewPhoneMainActivity.this, data, logo, null,ticketsInfo);
                        }else {
                            if (AppUtils.isQbao()) {
                                PrintUtils.printQbaoOrder(NewPhoneMainActivity.this, data, logo, null,ticketsInfo);
                            }else {
                                PrintUtils.printOrder(NewPhoneMainActivity.this, data, logo, null,ticketsInfo);
                            }
                        }
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                if (UserManage.getInstance().isPrintConnet() && !AppUtils.isQbao()) {
                    PrintUtils.WJprintOrder(NewPhoneMainActivity.this, data, null, null,ticketsInfo);
                }else {
                    if (AppUtils.isQbao()) {
                        PrintUtils.printQbaoOrder(NewPhoneMainActivity.this, data, null, null,ticketsInfo);
                    }else {
                        PrintUtils.printOrder(NewPhoneMainActivity.this, data, null, null,ticketsInfo);
                    }
                }
            }
        });
    }

    /**
     * Joins task names with a blank line and ids with commas, so ids 3 and 8 give "3,8", and marks
     * them read before showing the dialog. With a single task, confirm opens TopUpServiceActivity
     * for tasktype "1" and CostStoreActivity otherwise; with several tasks it opens
     * InviteTaskActivity. The cancel label is empty, one tip view is hidden, and the text is
     * left-aligned when there is more than one task.
     */
    public void showInvitationTask(){
        StringBuilder builder = new StringBuilder();
        StringBuilder builder1= new StringBuilder();
        for (int i = 0;i < invitationTask.size();i++){
            if (builder.length() > 0){
                builder.append("\n\n");
                builder1.append(",");
            }
            builder.append(invitationTask.get(i).getTask_name());
            builder1.append(invitationTask.get(i).getId());
        }

        if (builder1.length() > 0){
            getInvitationTaskRead(builder1.toString());
        }

        invitationTaskDialog =  DialogUtil.showNewCommonConfirmOrCancel(this, "", builder.toString(), new DialogUtil.ComfirmLinster() {
            @Override
            public void onOK() {
                if (invitationTask.size() == 1){
                    if (invitationTask.get(0).getTasktype().equals("1")){
                        startActivity(new Intent(NewPhoneMainActivity.this,TopUpServiceActivity.class));
                    }else{
                        startActivity(new Intent(NewPhoneMainActivity.this,CostStoreActivity.class));
                    }
                }else{
                    startActivity(new Intent(NewPhoneMainActivity.this,InviteTaskActivity.class));
                }
                invitationTaskDialog.dismiss();
            }
            @Override
            public void onCancel() {
            }
        },"去完成","");
        invitationTaskDialog.setCanceledOnTouchOutside(true);

        TextView refuseRequest = invitationTaskDialog.findViewById(R.id.tv_tip);
        TextView tvNotice = invitationTaskDialog.findViewById(R.id.dialog_tip);
        tvNotice.setVisibility(View.INVISIBLE);
        if(invitationTask.size() > 1){
            refuseRequest.setGravity(Gravity.LEFT);
        }
    }

    /**
     * The default adapter is fetched only when the stored connection type is bluetooth, and this
     * stays null otherwise.
     */
    BluetoothAdapter mBluetoothAdapter;
    /**
     * Set once the saved printer is found during a scan. Nothing here resets it, so later
     * ACTION_FOUND broadcasts are ignored for the life of this activity.
     */
    boolean isFind = false;
    /**
     * Message 0 is the scan timeout, posted 15 s after discovery starts. It stops discovery and
     * unregisters the printer receiver. A connection result removes the pending message first. The
     * handler is created with the activity on the main thread, so it runs there.
     */
    Handler BluetoothHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mBluetoothAdapter != null) {
                mBluetoothAdapter.cancelDiscovery();
            }
            if (receiverUSBOrBluetooth != null) {
                try {
                    unregisterReceiver(receiverUSBOrBluetooth);
                } catch (Exception e) {}
            }
        }
    };

    /**
     * Works only when an external printer is in use and a connection type was saved. A receiver
     * for action_connect_state is registered for any type, but only bluetooth does any connecting.
     * That needs an adapter, a saved address and Bluetooth turned on; if any is missing, the
     * method returns before registering. Any existing slot 0 port is closed first. A paired match
     * from UsbBluetoothUtils.checkHasDefaultBluetooth is connected at once; otherwise discovery
     * starts with a 15 s timeout and ACTION_FOUND is added.
     */
    private void getDeviceAndConnect(){
        if (!UserManage.getInstance().isPrintConnet()){
            return;
        }
        String getConnType = (String) SharedPreferencesUtils.getData("PrintConnType", "");
        if (TextUtils.isEmpty(getConnType)){
            return;
        }
        //注册监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_connect_state");
        if(getConnType.equals("bluetooth")){
            //获取蓝牙适配器
            mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

            if (mBluetoothAdapter == null)//没有蓝牙模块
                return;
            String address = (String) SharedPreferencesUtils.getData("Conn_Bluetooth_Address", "");//获取的是address
            if (TextUtils.isEmpty(address)){
                return;
            }
            if (!mBluetoothAdapter.isEnabled())//判断蓝牙是否开启
                return;
            closeport();
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
            intentFilter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
            // 判断是否有已经配对过的此设备 有就连接
            String bluetoothAddress = UsbBluetoothUtils.checkHasDefaultBluetooth(this,address);
            if (TextUtils.isEmpty(bluetoothAddress)){
                //扫描找设备
                intentFilter.addAction(BluetoothDevice.ACTION_FOUND);
                mBluetoothAdapter.startDiscovery();
                BluetoothHandler.sendEmptyMessageDelayed(0, 15000);
            }else{
                //连接
                bluetoothConn(bluetoothAddress);
            }
        }
        // Registered after discovery or the connection attempt has already started.
        registerReceiver(receiverUSBOrBluetooth, intentFilter);
    }
    /**
     * Closes and clears slot 0's port, so the next connection builds a fresh one.
     */
    private void closeport() {
        // 关闭连接
        if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null
                && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort != null) {
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort.closePort();
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].mPort = null;
        }
    }
    /**
     * Builds the manager for slot 0 with the Bluetooth method and the given address, then opens
     * its port. Exceptions are swallowed, and receiverUSBOrBluetooth handles the
     * action_connect_state outcome.
     */
    private  void bluetoothConn(String address){
        try {
            //连接
            new DeviceConnFactoryManager.Build()
                    //设置连接方式
                    .setId(0)
                    .setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)
                    //设置连接的蓝牙mac地址
                    .setMacAddress(address)
                    .build();
            //打开端口
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].openPort();
        } catch (Exception e) {
        }
    }
    private BroadcastReceiver receiverUSBOrBluetooth = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "action_connect_state":
                    // On failure or success, a message is shown and listening stops: the receiver
                    // is unregistered and the scan timeout is removed. Other states and the device
                    // id are not acted on.
                    int state = intent.getIntExtra("state", -1);
                    int deviceId = intent.getIntExtra("id", -1);
                    switch (state) {
                        case DeviceConnFactoryManager.CONN_STATE_FAILED:
                            DialogUtil.showFail("外置打印连接失败");
                            if (receiverUSBOrBluetooth != null) {
                                try {
                                    unregisterReceiver(receiverUSBOrBluetooth);
                                    if (BluetoothHandler != null) {
                                        BluetoothHandler.removeMessages(0);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                        case DeviceConnFactoryManager.CONN_STATE_CONNECTED:
                            DialogUtil.showCompleted("外置打印连接成功");
                            if (receiverUSBOrBluetooth != null) {
                                try {
                                    unregisterReceiver(receiverUSBOrBluetooth);
                                    if (BluetoothHandler != null) {
                                        BluetoothHandler.removeMessages(0);
                                    }
                                } catch (Exception e) {
                                }
                            }
                            break;
                    }
                    break;
                case BluetoothDevice.ACTION_FOUND:
                    // A found device is used only if no match was found yet and
                    // AppUtils.isTopActivity confirms this activity class for the app package. A
                    // printer address must also be saved, the adapter must exist, and slot 0 must
                    // not be connected already. On an address match, discovery is cancelled before
                    // connecting, as Android advises, because an ongoing scan slows connections.
                    if(isFind){
                        return;
                    }
                    if (BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity() == null) return;
                    boolean isTopActivity = AppUtils.isTopActivity(AppUtils.getTopTask(BaseApplication.GetAppContext().getAppComponent().appManager().getCurrentActivity()),"com.calmeno.clb","com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity");
                    if (!isTopActivity){
                        return;
                    }
                    String bAddress = (String) SharedPreferencesUtils.getData("Conn_Bluetooth_Address", "");
                    if (TextUtils.isEmpty(bAddress)){
                        return;
                    }
                    if (mBluetoothAdapter == null)
                        return;
                    if(DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0].getConnState()){
                       return;
                    }
                    // 查找到设备 停止扫描
                    BluetoothDevice bluetoothDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    if (bluetoothDevice.getAddress().equals(bAddress)){
                        isFind = true;
                        if (mBluetoothAdapter != null) {
                            mBluetoothAdapter.cancelDiscovery();
                        }
                        bluetoothConn(bAddress);
                    }
                    break;
            }
        }
    };

    /**
     * Routes by mall_type. Type "2" opens url in a web view, "3" opens the search results with
     * several filters, and "15" opens them with only a brand. Type "4" passes goodsid, "16" to
     * "20" pass activeid, and the remaining listed codes open fixed screens. Any other code does
     * nothing.
     */
    public void adlistJumpMall(AdlistImg item) {
        switch (item.getMall_type()) {
            case "2":
                startActivity(new Intent(getContext(), WebViewActivity.class).putExtra("title", "").putExtra("url", item.getUrl()));
                break;
            case "3":
                startActivity_List_Multi("", item.getBrandid(), item.getScatid(), item.getBcatid(), item.getPettype(), "",item.getBrand_list(),item.getBcat_list(),item.getPettype_list());
                break;
            case "4":
                Intent intent = new Intent(this, NewStockStoreCommodityDetailActivity.class);
                intent.putExtra("id", item.getGoodsid());
                startActivity(intent);
                break;
            case "7":
                startActivity(new Intent(getContext(), NewcomerAreaActivity.class));
                break;
            case "8":
                startActivity(new Intent(getContext(), NewStoreNewProductZoneActivity.class));
                break;
            case "9":
                startActivity(new Intent(getContext(), StoreSpecialSaleActivity.class));
                break;
            case "10":
                startActivity(new Intent(getContext(), StoreSeckillActivity.class));
                break;
            case "13":
                startActivity(new Intent(getContext(), StoreCouponAreaActivity.class));
                break;
            case "14":
                startActivity(new Intent(getContext(), OneKeyBehalfActivity.class));
                break;
            case "15":
                startActivity_List("", item.getBrandid(), "", "", "", "");
                break;
            case "16":
                Intent intent1 = new Intent(this, NewStoreSeckillProDetailActivity.class);
                intent1.putExtra("id", item.getActiveid());
                startActivity(intent1);
                break;
            case "17":
                Intent intent2 = new Intent(getContext(), StoreSpecialSaleDetailActivity.class);
                intent2.putExtra("id", item.getActiveid());
                startActivity(intent2);
                break;
            case "18":
                Intent intent3 = new Intent(this, NewcomerAreaDetailActivity.class);
                intent3.putExtra("id", item.getActiveid());
                startActivity(intent3);
                break;
            case "19":
                Intent intent4 = new Intent(getContext(), NewStoreNewProductDetailActivity.class);
                intent4.putExtra("id", item.getActiveid());
                startActivity(intent4);
                break;
            case "20":
                Intent intent5 = new Intent(getContext(), NewStockStoreActZhuanQuActivity.class);
                intent5.putExtra("id", item.getActiveid());
                startActivity(intent5);
                break;
        }
    }

    /**
     * Opens the search-result screen with every filter passed as a string extra. Callers pass
     * empty strings for filters they do not use.
     */
    private void startActivity_List(String brandName, String brandid, String scatid,
                                    String bcatid, String pettype, String isinternal) {
        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        startActivity(intent);
    }

    /**
     * The three lists are cast to Serializable for putExtra, so their runtime classes must be
     * serializable, as ArrayList is; otherwise the cast throws ClassCastException.
     */
    private void startActivity_List_Multi(String brandName, String brandid, String scatid,
                                    String bcatid, String pettype, String isinternal,List<AdChildBean> brandList,List<AdChildBean> bcatList,List<AdChildBean> pettypeList) {
        Intent intent = new Intent(this, StockStoreSearchResultActivity.class);
        intent.putExtra("brandName", brandName);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);

        intent.putExtra("brand_list", (Serializable)brandList);
        intent.putExtra("bcat_list", (Serializable)bcatList);
        intent.putExtra("pettype_list", (Serializable)pettypeList);
        startActivity(intent);
    }
    @Override
    public void showBrandList(ArrayList<Brand1> data) {

    }
}
