/*
 * Startup screen that decides where the app opens. On a tablet it routes straight away. On a phone
 * it asks the presenter for splash ad data, shows the next cached ad with a four-second skip
 * countdown, and then routes. The routing path goes through navto, then isFirst: agreement popup
 * on first launch, guide page on the first run, otherwise login or a main screen picked by the
 * user's system_version. A tapped ad goes through StipTp and goToAct instead, and deep links go
 * through H5JumpInTo. Most targets are started as a main screen plus a target page, so that Back
 * lands on the main screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.DeviceUtils;
import com.lxj.xpopup.XPopup;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneMainContract;
import com.calmeno.clb.mvp.model.NewPhoneMainModel;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Brand1;
import com.calmeno.clb.mvp.model.entity.Checkrecharge;
import com.calmeno.clb.mvp.model.entity.KPData;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.MeituanOrderDetail;
import com.calmeno.clb.mvp.model.entity.StockStore;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.presenter.NewPhoneMainPresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.tablet.TabMainActivity;
import com.calmeno.clb.mvp.ui.widget.MainAgreementPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ConstUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.SharedPreferencesUtils;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class MainActivity extends BaseActivity implements NewPhoneMainContract.View {
    TextView tvCode;
    /**
     * Sequence number passed to JPushInterface.cleanTags; it is static, so each logout across all
     * instances gets a fresh value.
     */
    public static int sequence = 1;

    /**
     * Login page URL given to the Unicorn ConsultSource built in onCreate.
     */
    String sourceUrl = "https://service-desk.example/login";
    String action = "";

    NewPhoneMainPresenter mPresenter2;
    /**
     * Picks NewPhoneMainActivity (true) or TabMainActivity (false) as the base screen. It changes
     * only when system_version is exactly "1" or "0"; any other value keeps the previous setting,
     * which starts as true.
     */
    boolean isNewVersion = true;
    /**
     * Stays null until an ad is tapped (StipTp). While it is non-null, isFirst skips its own
     * navigation, and goToAct routes by the ad's jump_to.
     */
    KPData kpData;

    /**
     * Deep-link query values set by H5JumpInTo. mChannel "1" makes goToAct route by mFrom, and it
     * is cleared there so the same link is not replayed.
     */
    String mChannel = "", mFrom = "";
    /**
     * "0" means the link carried no id, so goToAct opens a list or zone page instead of a detail
     * page.
     */
    String mId = "0";
    String mAgentid = "";

    CountDownTimer countDownTimer;
    ImageView imageView_avg;
    /**
     * Set by navto so that an empty KP response in showKPData does not start a second routing
     * pass.
     */
    private boolean startupRouted = false;

    /**
     * mPresenter2 must already be built by setupActivityComponent before the phone branch below
     * calls getKPData, or that call fails on null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        action = intent.getAction();
        // The "link_line" preference defaults to "1". Only "2" swaps the global Retrofit domain to
        // the backup line, for every request made afterwards.
        String link_line = (String) SharedPreferencesUtils.getData("link_line", "1");
        if (link_line.equals("2")) {
            RetrofitUrlManager.getInstance().removeGlobalDomain();
            RetrofitUrlManager.getInstance().setGlobalDomain("https://v6.backup-line.example");
        }


        // Built on every launch, but only used when the activity was opened from a
        // customer-service notification.
        ConsultSource source = new ConsultSource(sourceUrl, "在线客服", "custom information string");
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            Unicorn.openServiceActivity(this, "在线客服", source);
            // Replaces the launching intent so that later getIntent() calls, such as the one in
            // initData, no longer see the notification extra or the original action.
            setIntent(new Intent());
        }


        ConstUtils.fullScreen(this);
        Log.e("print", "-------onResume:6666 ==" + action);
        // A normal launch into a task that already has other activities finishes right away, so
        // the existing screens stay on top. Deep links (ACTION_VIEW) are exempt because they must
        // route. initData repeats the same check.
        if (!Intent.ACTION_VIEW.equals(action)) {
            Log.e("print", "onResume:6666 " + isTaskRoot());
            if (!isTaskRoot()) {
                finish();
                return;
            }
        }

        // Tablets skip the splash ad request entirely. Phones wait for showKPData, or for the ad
        // flow in initData, to call navto.
        if (AppUtils.isPad(this)) {
            navto();
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "full_screen_list");
            mPresenter2.getKPData(map);
        }


    }

    private void navto() {
        // Marked before any branch, so showKPData will not route again even when this call ends up
        // doing nothing.
        startupRouted = true;

        // A deep link from a logged-in user is left to H5JumpInTo, so this branch does nothing on
        // purpose.
        if (Intent.ACTION_VIEW.equals(action) && !TextUtils.isEmpty(UserManage.getInstance().getUser().getToken())) {

        } else {
            if (AppUtils.isPad(this)) {
                isFirst();

            } else {
                // Defaults to true, so the agreement popup shows until the user confirms once.
                Boolean openFirst = (Boolean) SharedPreferencesUtils.getData("open_app_is_first", true);
                if (openFirst) {
                    // The popup cannot be dismissed by an outside touch or by Back, so the user
                    // must either confirm or cancel.
                    new XPopup.Builder(this)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .asCustom(new MainAgreementPopup(this, new MainAgreementPopup.OnClickListener() {
                                @Override
                                public void onClick(boolean confirm, boolean cancel) {
                                    if (confirm) {
                                        // Saved before isFirst runs, so later launches skip the
                                        // popup even if routing fails.
                                        SharedPreferencesUtils.saveData("open_app_is_first", false);
                                        isFirst();
                                    } else if (cancel) {
                                        // Declining the agreement closes the launcher and leaves
                                        // the app without routing.
                                        finish();
                                    }
                                }

                                @Override
                                public void onClickYhxy() {
                                    Intent intent = new Intent(MainActivity.this, WebActivity2.class);
                                    intent.putExtra("title", "用户协议");
                                    intent.putExtra("url", "http://v6.shop-portal.example/Public/Uploads/app/useragreement.html");
                                    startActivity(intent);
                                }

                                @Override
                                public void onClickYsxy() {
                                    Intent intent = new Intent(MainActivity.this, WebActivity2.class);
                                    intent.putExtra("title", "隐私政策");
                                    intent.putExtra("url", "http://v6.shop-portal.example/Public/Uploads/app/privacypolicy.html");
                                    startActivity(intent);
                                }
                            }))
                            .show();
                } else {
                    isFirst();

                }
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("print", "onPause: 0000");
        // Stops the skip countdown while the app is in the background, so onFinish cannot call
        // navto off screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // CountDownTimer.start restarts from the full four seconds, so returning to the app shows
        // the whole ad countdown again rather than the time that was left.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer.start();
        }
    }

    /**
     * 判断用户是否是第一次运行
     */
    private void isFirst() {
        Intent intent;
        // Persistent launch counter. 0 means the first run, which opens the guide page. Any higher
        // value routes by login state.
        int openCount = (int) SharedPreferencesUtils.getData("open_app_timer", 0);
        if (openCount > 0) {
            String token = UserManage.getInstance().getUser().getToken();
            Log.e("print", "isFirst:登陆的token为： " + token);
            // Without a token the user always goes to login, whatever system_version says.
            if (TextUtils.isEmpty(token)) {
                intent = new Intent(MainActivity.this, LoginActivity.class);
            } else {
                if (AppUtils.isPad(this)) {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("shopname", UserManage.getInstance().getUser().shopname);
                    map.put("truename", UserManage.getInstance().getUser().truename);
                    map.put("type", "使用平板或商米登录");
                    map.put("time", TimeUtils.getCurrentDateAll());
                    MobclickAgent.onEvent(this, "login_tab", map);
                    // system_version "1" opens the new main screen, "0" opens TabMainActivity, and
                    // any other value falls back to login. The phone branch below follows the same
                    // rule with its own analytics event.
                    if (TextUtils.equals("1", UserManage.getInstance().getUser().system_version)) {
                        intent = new Intent(MainActivity.this, NewPadMainActivity.class);
                    } else if (TextUtils.equals("0", UserManage.getInstance().getUser().system_version)) {
                        intent = new Intent(MainActivity.this, TabMainActivity.class);
                    } else {
                        intent = new Intent(MainActivity.this, LoginActivity.class);
                    }

                } else {
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("shopname", UserManage.getInstance().getUser().shopname);
                    map.put("truename", UserManage.getInstance().getUser().truename);
                    map.put("type", "使用手机端登录");
                    map.put("time", TimeUtils.getCurrentDateAll());
                    MobclickAgent.onEvent(this, "login_phone", map);

                    if (TextUtils.equals("1", UserManage.getInstance().getUser().system_version)) {
                        intent = new Intent(MainActivity.this, NewPhoneMainActivity.class);
                    } else if (TextUtils.equals("0", UserManage.getInstance().getUser().system_version)) {
                        intent = new Intent(MainActivity.this, TabMainActivity.class);
                    } else {
                        intent = new Intent(MainActivity.this, LoginActivity.class);
                    }
                }
            }
        } else {
            //是首次运行的
            intent = new Intent(MainActivity.this, GuidePageActivity.class);
        }
        // The counter is bumped on every pass, for example 0 to 1 after the guide page. The next
        // launch then shows ads and routes by token.
        openCount += 1;
        SharedPreferencesUtils.saveData("open_app_timer", openCount);

        // Once an ad has been tapped, StipTp owns navigation, so this intent is dropped. The
        // counter is still incremented.
        if (kpData == null) {

            startActivity(intent);
            finish();

        }
    }

    @Override
    public void showKPData(String kpdata) {
        // An empty response means there is no ad to show, so routing happens now unless navto
        // already ran.
        if (TextUtils.isEmpty(kpdata)) {
            if (!startupRouted) {
                navto();
            }
            return;
        }
        // Non-empty ad data is only cached here. initData reads it back through getFirstAD for the
        // rotating splash ad.
        UserManage.getInstance().saveFirstAD(kpdata);
    }


    /**
     * 跳转指定页面
     */
    private void StipTp(KPData kpData) {
        // Stored first, so a later isFirst call (for example from the timer) will not start a
        // second navigation.
        this.kpData = kpData;
        Log.e("print", "StipTp:====> " + kpData.toString());
        // A user with a token but shopid "0" is treated as a guest and may only follow jump_type
        // "3" web links. Any other jump shows a notice and keeps the splash screen.
        if (UserManage.getInstance().getUser().shopid.equals("0") && !TextUtils.isEmpty(UserManage.getInstance().getUser().token) && !kpData.getJump_type().equals("3")) {
            DialogUtil.showFail("当前为游客身份");
            return;
        }

        // With no token, every jump type except "3" sends the user to login and drops the
        // countdown, so it cannot route a second time.
        if (TextUtils.isEmpty(UserManage.getInstance().getUser().token) && !kpData.getJump_type().equals("3")) {
            Intent intent = new Intent(this, LoginActivity.class);
            startActivity(intent);

            if (countDownTimer != null) {
                countDownTimer.cancel();
                countDownTimer = null;
            }
            DialogUtil.showFail("未登录");
            return;
        }

        if (TextUtils.equals("1", UserManage.getInstance().getUser().system_version)) {
            isNewVersion = true;
        }
        if (TextUtils.equals("0", UserManage.getInstance().getUser().system_version)) {
            isNewVersion = false;
        }

        // jump_type "1" goes to goToAct, which routes by the ad's jump_to, or by a pending deep
        // link when mChannel is "1".
        if (kpData.getJump_type().equals("1")) {
            goToAct();
        }
        if (kpData.getJump_type().equals("2")) {
            // Back stack of the base main screen plus an optional detail page. Only jump_to "7"
            // fills the second slot, with the course id taken from getDetail.
            Intent[] intents = new Intent[2];
            if (isNewVersion) {
                intents[0] = new Intent(this, NewPhoneMainActivity.class);
            } else {
                intents[0] = new Intent(this, TabMainActivity.class);
            }
            if (kpData.getJump_to().equals("7")) {
                Intent intent = new Intent(this, CommerceCollegeMyCourseDetailActivity.class);
                intent.putExtra("id", kpData.getDetail());
                intents[1] = intent;
            }
            // startActivities is given a one-element array when no second page was set. Passing
            // the array with a null slot would break the launch.
            startActivities(intents[1] != null ? intents : new Intent[]{intents[0]});
            finish();

        }

        if (kpData.getJump_type().equals("4")) {
            Intent[] intent = null;
            // jump_to "11" stacks the poster page on the main screen. "10" and "9" open the main
            // screen with pagerIndex "4" or "1"; the TabMainActivity variant for "9" gets no
            // index. Any other value opens the main screen alone.
            if (kpData.getJump_to().equals("11")) {
                intent = new Intent[2];
                if (isNewVersion) {
                    intent[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class);
                } else {
                    intent[0] = new Intent(MainActivity.this, TabMainActivity.class);
                }
                intent[1] = new Intent(MainActivity.this, PosterHomeActivity.class);
            }
            if (kpData.getJump_to().equals("10")) {
                intent = new Intent[1];
                if (isNewVersion) {
                    intent[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class).putExtra("pagerIndex", "4");
                } else {
                    intent[0] = new Intent(MainActivity.this, TabMainActivity.class).putExtra("pagerIndex", "4");
                }
            }
            if (kpData.getJump_to().equals("9")) {
                intent = new Intent[1];
                if (isNewVersion) {
                    intent[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class).putExtra("pagerIndex", "1");
                } else {
                    intent[0] = new Intent(MainActivity.this, TabMainActivity.class);
                }
            }
            if (intent == null) {
                intent = new Intent[]{new Intent(MainActivity.this, isNewVersion ? NewPhoneMainActivity.class : TabMainActivity.class)};
            }
            startActivities(intent);
            finish();
        }
        if (kpData.getJump_type().equals("3")) {

            // A web ad always opens on top of either the main screen (when logged in) or login, so
            // Back never leaves an empty task. The page gets the ad's title, and its detail value
            // as the URL.
            Intent[] intent = new Intent[2];
            if (!TextUtils.isEmpty(UserManage.getInstance().getUser().token)) {
                if (isNewVersion) {
                    intent[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intent[0] = new Intent(this, TabMainActivity.class);
                }
            } else {
                intent[0] = new Intent(this, LoginActivity.class);
            }

            Intent intent1 = new Intent(this, WebActivity2.class);
            intent1.putExtra("title", kpData.getTitle());
            intent1.putExtra("url", kpData.getDetail());
            intent[1] = intent1;
            startActivities(intent);
            finish();

        }

    }

    /********************************************************************************/
    public void goToAct() {

        // Deep-link branch: each mFrom code from "0" to "6" opens one store page and returns. An
        // unknown code falls through to the ad handling below.
        if ("1".equals(mChannel)) {

            // Cleared before routing, so the next goToAct call, for example from an ad tap, does
            // not replay this link.
            mChannel = "";
            Log.i("---------h5跳转过来2", "---------h5  mFrom=" + mFrom + "     " + isTaskRoot());

            /**
             *来自商城商品
             */
            if (mFrom.equals("1")) {

                // When other activities sit under this one, only the target page is started. When
                // this is the task root, the base main screen is stacked beneath it. Every mFrom
                // case below follows this pattern.
                if (!isTaskRoot()) {
                    Intent intent = new Intent(MainActivity.this, NewStockStoreCommodityDetailActivity.class);
                    intent.putExtra("id", mId);

                    startActivity(intent);
                } else {
                    Intent[] intents = new Intent[2];
                    if (isNewVersion) {
                        intents[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class);
                    } else {
                        intents[0] = new Intent(MainActivity.this, TabMainActivity.class);
                    }
                    Intent intent = new Intent(MainActivity.this, NewStockStoreCommodityDetailActivity.class);
                    intent.putExtra("id", mId);
                    intents[1] = intent;
                    startActivities(intents);
                }

                finish();
                return;
            }

            /**
             *新手推荐专区——更多/新手推荐专区商品详情
             */
            if (mFrom.equals("2")) {

                if (!isTaskRoot()) {
                    Intent intent;
                    // mId "0" opens the newcomer zone list; any other id opens that product's
                    // detail page. The same list-or-detail rule applies to codes "3" to "6".
                    if (mId.equals("0")) {
                        intent = new Intent(MainActivity.this, NewcomerAreaActivity.class);
                    } else {
                        intent = new Intent(MainActivity.this, NewStockStoreCommodityDetailActivity.class);
                        intent.putExtra("id", mId);
                    }
                    startActivity(intent);
                } else {

                    Intent[] intents = new Intent[2];
                    if (isNewVersion) {
                        intents[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class);
                    } else {
                        intents[0] = new Intent(MainActivity.this, TabMainActivity.class);
                    }
                    Intent intent;
                    if (mId.equals("0")) {
                        intent = new Intent(MainActivity.this, NewcomerAreaActivity.class);
                    } else {
                        intent = new Intent(MainActivity.this, NewStockStoreCommodityDetailActivity.class);
                        intent.putExtra("id", mId);
                    }
                    Log.e("print", "showAgentList:新人推荐专区 ");
                    intents[1] = intent;
                    startActivities(intents);
                }

                finish();
                return;
            }

            /**
             *特卖专区——更多/特卖专区商品详情
             */
            if (mFrom.equals("3")) {
                if (!isTaskRoot()) {
                    Intent intent;
                    if (mId.equals("0")) {
                        intent = new Intent(MainActivity.this, StoreSpecialSaleActivity.class);
                    } else {
                        intent = new Intent(MainActivity.this, StoreSpecialSaleDetailActivity.class);
                        intent.putExtra("id", mId);
                    }
                    startActivity(intent);
                } else {

                    Intent[] intents = new Intent[2];
                    if (isNewVersion) {
                        intents[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class);
                    } else {
                        intents[0] = new Intent(MainActivity.this, TabMainActivity.class);
                    }
                    Intent intent;
                    if (mId.equals("0")) {
                        intent = new Intent(MainActivity.this, StoreSpecialSaleActivity.class);
                    } else {
                        intent = new Intent(MainActivity.this, StoreSpecialSaleDetailActivity.class);
                        intent.putExtra("id", mId);
                    }
                    Log.e("print", "showAgentList:特卖专区 ");
                    intents[1] = intent;
                    startActivities(intents);
                }

                finish();
                return;
            }

            /**
             *秒杀专区——更多/商城首页我要秒杀栏——更多/秒杀商品详情/首页公告（秒杀公告）
             */
            if (mFrom.equals("4")) {

                if (!isTaskRoot()) {
                    Intent intent;
                    if (mId.equals("0")) {
                        intent = new Intent(MainActivity.this, StoreSeckillActivity.class);
                    } else {
                        intent = new Intent(MainActivity.this, NewStoreSeckillProDetailActivity.class);
                        intent.putExtra("id", mId);
                    }
                    // The agent id goes with both the seckill list and the detail page. Code "5"
                    // does the same.
                    intent.putExtra("mAgentid", mAgentid);


                    startActivity(intent);
                } else {
                    Intent[] intents = new Intent[2];
                    if (isNewVersion) {
                        intents[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class);
                    } else {
                        intents[0] = new Intent(MainActivity.this, TabMainActivity.class);
                    }
                    Intent intent;
                    if (mId.equals("0")) {
                        intent = new Intent(MainActivity.this, StoreSeckillActivity.class);
                    } else {
                        intent = new Intent(MainActivity.this, NewStoreSeckillProDetailActivity.class);
                        intent.putExtra("id", mId);
                    }
                    intent.putExtra("mAgentid", mAgentid);
                    Log.e("print", "showAgentList:秒杀专区 ");
                    intents[1] = intent;
                    startActivities(intents);
                }

                finish();
                return;
            }

            /**
             *新品推荐专区——更多/新品推荐专区详情/商城首页我要进货栏——更多/新品推荐专区详情
             */
            if (mFrom.equals("5")) {
                Log.i("-------------mAgentid=", "" + mAgentid);

                if (!isTaskRoot()) {
                    Intent intent;
                    if (mId.equals("0")) {
                        intent = new Intent(MainActivity.this, NewStoreNewProductZoneActivity.class);
                    } else {
                        intent = new Intent(MainActivity.this, NewStoreNewProductDetailActivity.class);
                        intent.putExtra("id", mId);
                    }
                    intent.putExtra("mAgentid", mAgentid);
                    startActivity(intent);
                } else {
                    Intent[] intents = new Intent[2];
                    if (isNewVersion) {
                        intents[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class);
                    } else {
                        intents[0] = new Intent(MainActivity.this, TabMainActivity.class);
                    }
                    Intent intent;
                    if (mId.equals("0")) {
                        intent = new Intent(MainActivity.this, NewStoreNewProductZoneActivity.class);
                    } else {
                        intent = new Intent(MainActivity.this, NewStoreNewProductDetailActivity.class);
                        intent.putExtra("id", mId);
                    }
                    intent.putExtra("mAgentid", mAgentid);
                    Log.e("print", "showAgentList:新品推荐专区 ");
                    intents[1] = intent;
                    startActivities(intents);
                }

                finish();
                return;
            }

            /**
             *一键代养详情
             */
            if (mFrom.equals("6")) {

                if (!isTaskRoot()) {
                    Intent intent;
                    if (mId.equals("0")) {
                        intent = new Intent(MainActivity.this, OneKeyBehalfActivity.class);

                    } else {
                        intent = new Intent(MainActivity.this, OneKeyBehalfDetailActivity.class);
                        // The one-key page is keyed by propertyid, so mId goes there and "id" is
                        // sent empty.
                        intent.putExtra("id", "");
                        intent.putExtra("propertyid", mId);
                    }
                    startActivity(intent);
                } else {
                    Intent[] intents = new Intent[2];
                    if (isNewVersion) {
                        intents[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class);
                    } else {
                        intents[0] = new Intent(MainActivity.this, TabMainActivity.class);
                    }
                    Intent intent;
                    if (mId.equals("0")) {
                        intent = new Intent(MainActivity.this, OneKeyBehalfActivity.class);

                    } else {
                        intent = new Intent(MainActivity.this, OneKeyBehalfDetailActivity.class);
                        intent.putExtra("id", "");
                        intent.putExtra("propertyid", mId);
                    }
                    intents[1] = intent;
                    startActivities(intents);
                }

                finish();
                return;
            }
            /**
             * 成本专区
             */
            if (mFrom.equals("0")) {
                Log.i("-------------mAgentid=", "" + mAgentid);

                if (!isTaskRoot()) {

                    startActivity(new Intent(MainActivity.this, CostStoreActivity.class));

                } else {
                    Intent[] intents = new Intent[2];
                    if (isNewVersion) {
                        intents[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class);
                    } else {
                        intents[0] = new Intent(MainActivity.this, TabMainActivity.class);
                    }
                    intents[1] = new Intent(MainActivity.this, CostStoreActivity.class);
                    startActivities(intents);
                }
                finish();
                return;
            }

        }

        /**
         * 开屏广告项
         */
        if (kpData != null) {
            // Ad handling by jump_to. "1", "3", "5" and "6" start pages at once and finish. "2"
            // and "4" start a request and return, and routing continues in showBrandList or
            // showgetGoodsRegionData.
            if (kpData.getJump_to().equals("1")) {
                Intent[] intents = new Intent[2];
                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }

                Intent intent = new Intent(this, NewStockStoreCommodityDetailActivity.class);
                intent.putExtra("id", kpData.getDetail());
                LogUtils.e("--------------跳转商城商品详情");

                intents[1] = intent;
                startActivities(intents);
                finish();
                return;
            }

            if (kpData.getJump_to().equals("2")) {
                // The token is read from the current user, so a logged-out user's request carries
                // an empty token. StipTp has already sent those users to login.
                mPresenter2.getBrandList(UserManage.getInstance().getUser().token);
                return;
            }
            if (kpData.getJump_to().equals("3")) {

                Intent[] intents = new Intent[2];
                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }
                intents[1] = new Intent(this, DanpinPromotionActivity.class);
                startActivities(intents);
                finish();
                return;
            }
            if (kpData.getJump_to().equals("4")) {
                mPresenter2.getGoodsRegionData();
                return;
            }

            if (kpData.getJump_to().equals("5")) {
                Intent[] intents = new Intent[2];
                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }
                Intent intent = new Intent(this, CostStoreActivity.class);
                Log.e("print", "showAgentList:新人专区 ");
                intents[1] = intent;
                startActivities(intents);

                // Cancelled here so onFinish cannot call navto after this screen has been
                // replaced.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                finish();
                return;
            }
            if (kpData.getJump_to().equals("6")) {
                Intent[] intents = new Intent[2];
                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }
                Intent intent = new Intent(MainActivity.this, NewcomerAreaActivity.class);
                Log.e("print", "showAgentList:新品推荐专区 ");
                intents[1] = intent;
                startActivities(intents);
                finish();
                return;
            }

        }
        // Reached when there is no deep link, no ad, or an ad jump_to outside "1" to "6".
        goToMainPage();
    }

    /**
     * 跳主页
     */
    public void goToMainPage() {
        // When other activities are under this one, finishing alone returns to them. As the task
        // root it starts a main screen, picked by isNewVersion, and stays open itself.
        if (!isTaskRoot()) {
            finish();
        } else {
            Intent intent;
            if (isNewVersion) {
                intent = new Intent(MainActivity.this, NewPhoneMainActivity.class);
            } else {
                intent = new Intent(MainActivity.this, TabMainActivity.class);
            }
            startActivity(intent);
        }
    }

    @Override
    public void showBrandList(ArrayList<Brand1> listall) {

        // kpData must be non-null here; this result is only requested from the ad branch of
        // goToAct.
        if (listall.size() > 0) {

            int posittion = -1;
            for (int i = 0; i < listall.size(); i++) {
                // Picks the first brand whose id matches the ad's detail value. For example,
                // detail "12" against brands with ids "5", "12" gives position 1.
                if (kpData.getDetail().equals(listall.get(i).getId())) {
                    posittion = i;
                    break;
                }
            }
            // No match in a non-empty list only shows a notice, with no navigation. An empty list
            // also falls back to goToMainPage.
            if (posittion == -1) {
                DialogUtil.showFail("暂无此品牌");
            } else {
                Intent[] intents = new Intent[2];
                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }
                Intent intent = new Intent(MainActivity.this, StockStoreSearchResultActivity.class);
                intent.putExtra("brandid", listall.get(posittion).getId());
                intent.putExtra("brandName", listall.get(posittion).getName());
                intents[1] = intent;
                startActivities(intents);
                finish();
            }


        } else {
            DialogUtil.showFail("暂无此品牌");
            goToMainPage();
        }
    }

    @Override
    public void showgetGoodsRegionData(StockStore stockStore) {
        //检查是否有活动
        if (stockStore != null) {

            // isProcess stops the outer group loop once a match is found. The inner break alone
            // would only end the item loop.
            boolean isProcess = true;
            int itemPosittion = 0;

            int posittion = -1;
            // Groups with a null item list are skipped. A null group list ends the search with no
            // match.
            for (int i = 0; stockStore.getActivity_list() != null && i < stockStore.getActivity_list().size(); i++) {
                if (!isProcess) {
                    break;
                }
                if (stockStore.getActivity_list().get(i).getActivity_list() == null) {
                    continue;
                }
                if (stockStore.getActivity_list().get(i).getActivity_list().size() > 0) {
                    for (int k = 0; k < stockStore.getActivity_list().get(i).getActivity_list().size(); k++) {
                        // Matches the first item, across all groups, whose id equals the ad's
                        // detail value. The group and item indexes are both kept for the extras
                        // below.
                        if (stockStore.getActivity_list().get(i).getActivity_list().get(k).getId().equals(kpData.getDetail())) {
                            isProcess = false;
                            posittion = i;
                            itemPosittion = k;
                            break;
                        }
                    }
                }
            }
            // As in showBrandList, a missing activity only shows a notice, while a null store
            // result also goes to the main page.
            if (posittion == -1) {
                DialogUtil.showFail("暂无此活动");
            } else {
                Intent[] intents = new Intent[2];
                if (isNewVersion) {
                    intents[0] = new Intent(this, NewPhoneMainActivity.class);
                } else {
                    intents[0] = new Intent(this, TabMainActivity.class);
                }
                Intent intent = new Intent(this, PromotionActivity.class);

                // brandid and name come from the matched group, not from the matched item.
                StockStore.ActivityListBeanX activityListBean = stockStore.getActivity_list().get(posittion);
                intent.putExtra("brandid", activityListBean.getBrandid());
                intent.putExtra("name", activityListBean.getName());
                if (activityListBean.getActivity_list() != null) {
                    // Extras come from the matched item of the matched group.
                    StockStore.ActivityListBeanX.ActivityListBean listBean = stockStore.getActivity_list().get(posittion).getActivity_list().get(itemPosittion);
                    intent.putExtra("buy", listBean.getBuy());
                    intent.putExtra("derate", listBean.getDerate());
                    intent.putExtra("type", listBean.getType());
                    intent.putExtra("endTime", listBean.getEndtime());
                } else {
                    intent.putExtra("buy", "");
                    intent.putExtra("derate", "");
                    intent.putExtra("type", "");
                    intent.putExtra("endTime", "");
                }
                intents[1] = intent;
                startActivities(intents);
                finish();
            }
        } else {
            DialogUtil.showFail("暂无此活动");
            goToMainPage();
        }
    }

    @Override
    public void logoutResult(Boolean eventbus) {
        if (eventbus) {
            // Incremented before use, so each cleanTags call in the process gets a new sequence
            // number.
            sequence++;
            JPushInterface.cleanTags(BaseApp.getContext(), sequence);
            JPushInterface.stopPush(BaseApp.getContext());

            // The saved user is blanked except for phone and password, which are kept.
            UserManage.getInstance().saveUser(new LoginUser("", "", "",
                    "", "", "", "", UserManage.getInstance().getUser().phone,
                    UserManage.getInstance().getUser().password, "", "", null, "", ""));
            // Other activities are closed first, then this one, and login is started last as the
            // only screen.
            AppUtils.exit(this);
            finish();
            startActivity(new Intent(this, LoginActivity.class));
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

        // The presenter is built by hand from the application component and created only once,
        // even if this method runs again.
        if (mPresenter2 == null) {
            mPresenter2 = new NewPhoneMainPresenter(new NewPhoneMainModel(BaseApplication.GetAppContext().getAppComponent().
                    repositoryManager(), new Gson(), BaseApplication.GetAppContext()),
                    this, BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(), BaseApplication.GetAppContext(),
                    BaseApplication.GetAppContext().getAppComponent().imageLoader(),
                    BaseApplication.GetAppContext().getAppComponent().appManager());
        }

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // 0 gives no layout here. setAD inflates activity_main on phones only when there is an ad
        // to show.
        return 0;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Read again because onCreate may have replaced the intent, in which case this action no
        // longer matches ACTION_VIEW.
        action = getIntent().getAction();
        if (!Intent.ACTION_VIEW.equals(action)) {

            if (!isTaskRoot()) {
                finish();
                return;
            }

        }

        //判断网络状况

        if (!DeviceUtils.netIsConnected(this)) {
            // Without a network the user can only leave through the dialog's exit button. No
            // routing happens.
            DialogUtil.showNewSingConfirm(this, "连接错误", "网络连接失败，请检查网络", view -> {
                finish();
            }, "退出");
        } else {
            // Everything below is phone only. Tablets are routed from onCreate.
            if (!AppUtils.isPad(this)) {
                try {
                    // Any failure while setting up the status bar is ignored so startup continues.
                    sin();
                } catch (Exception e) {

                }


                String token = UserManage.getInstance().getUser().getToken();
                // Deep links are only handled for logged-in users. Otherwise the normal ad and
                // login flow runs.
                if (!TextUtils.isEmpty(token)) {
                    Intent intent = getIntent();
                    String action = intent.getAction();

                    H5JumpInTo(intent, action);

                }

                // The splash ad is shown only from the second launch on. The first run goes
                // straight to navto and the guide page.
                int openCount = (int) SharedPreferencesUtils.getData("open_app_timer", 0);
                if (openCount > 0) {


                    int adIndex = UserManage.getInstance().getFirstADIndex();

                    Log.e("print", "当前广告下标===: " + adIndex);
                    try {
                        if (UserManage.getInstance().getFirstAD() != null) {
                            // Steps to the next cached ad, wrapping to index 0 when the stepped
                            // index is greater than the list size. With 3 ads and a saved index 1,
                            // ad 2 is shown and 2 is saved.
                            adIndex++;
                            Log.e("print", "当前广告下标===++: " + adIndex);
                            if (adIndex > UserManage.getInstance().getFirstAD().size()) {
                                setAD(UserManage.getInstance().getFirstAD().get(0));
                                UserManage.getInstance().saveFirstADIndex(0);
                            } else {
                                setAD(UserManage.getInstance().getFirstAD().get(adIndex));
                                UserManage.getInstance().saveFirstADIndex(adIndex);
                            }

                        } else {
                            navto();
                        }
                    } catch (Exception e) {
                        // Reached when the stepped index equals the list size (for example 2 to 3
                        // with 3 ads), or when the list is empty. It restarts at the first ad, and
                        // any further failure just routes.
                        try {
                            if (UserManage.getInstance().getFirstAD() != null) {
                                Log.e("print", "initData: 从第一张开始");
                                setAD(UserManage.getInstance().getFirstAD().get(0));
                                UserManage.getInstance().saveFirstADIndex(0);
                            } else {
                                navto();
                            }
                        } catch (Exception ee) {
                            navto();
                        }

                    }


                } else {
                    navto();
                }


            }

        }
    }

    private void sin() {
        // Makes the status bar translucent and transparent and adds the fullscreen flag, so the ad
        // image covers the whole screen.
        Eyes.translucentStatusBar(this, true);
        Eyes.setStatusBarLightMode(this, Color.parseColor("#00ffffff"));
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void setAD(KPData KPData) {
        if (!AppUtils.isPad(this)) {
            // Views and click handlers are set up only on phones. On a tablet tvCode stays null,
            // so the timer's onFinish never routes.
            setContentView(R.layout.activity_main);

            tvCode = findViewById(R.id.tv_code);
            imageView_avg = findViewById(R.id.load_bg);


            // Tapping the ad drops the countdown before StipTp, so the timer cannot call navto as
            // well.
            imageView_avg.setOnClickListener(view -> {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                StipTp(KPData);
            });
            // The skip label also stops the countdown, then takes the normal routing path.
            tvCode.setOnClickListener(view -> {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
                navto();
            });
        }
        // Checked again here, so a call before any completed launch routes at once without loading
        // an ad.
        int openCount = (int) SharedPreferencesUtils.getData("open_app_timer", 0);
        if (openCount > 0) {

            // 展示开屏广告并倒计时跳过
            ImageUrl.setImageURL2(this, imageView_avg, KPData.getThumb(), 0);
            // Four seconds with one-second ticks. A tick with 2500 ms left shows "2  |  跳过",
            // because the milliseconds are divided by 1000 using integer division.
            CountDownTimer aDownTimer = new CountDownTimer(1000 * 4, 1000) {
                @Override
                public void onTick(long l) {
                    if (tvCode != null) {
                        tvCode.setText(l / 1000 + "  |  跳过");

                    }


                }

                @Override
                public void onFinish() {
                    // Routes only when the phone layout was inflated. tvCode is set only then.
                    if (tvCode != null) {
                        navto();
                    }

                }
            };

            countDownTimer = aDownTimer;
            if (countDownTimer != null) {
                countDownTimer.start();
            }
        } else {
            navto();
        }
    }

    public void H5JumpInTo(Intent intent, String action) {
        Log.i("---------h5跳转=", String.valueOf(action));
        // Only ACTION_VIEW intents carry a link to parse; any other action does nothing here.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            Log.i("---------h5跳转=", String.valueOf(uri));
            // The base-screen flag is set before any routing, so goToAct and the top-up branch
            // stack the right main screen.
            if (TextUtils.equals("1", UserManage.getInstance().getUser().system_version)) {
                isNewVersion = true;
            }
            if (TextUtils.equals("0", UserManage.getInstance().getUser().system_version)) {
                isNewVersion = false;
            }
            if (uri != null) {
                try {
                    mChannel = uri.getQueryParameter("channel");
                    mFrom = uri.getQueryParameter("from");
                    KLog.d("mChannel-mFrom", mChannel + "  /  " + mFrom);
                    // The id is read only when the raw URI contains "&id=" or "?id="; otherwise
                    // mId keeps its previous value.
                    if (uri.toString().contains("&id=") || uri.toString().contains("?id=")) {
                        // An id parameter that is present but empty is turned into "0" below,
                        // which means a list page rather than a detail page.
                        mId = uri.getQueryParameter("id");
                    }


                    if (TextUtils.isEmpty(mId)) {
                        mId = "0";
                    }

                    // A link with no channel parameter leaves mChannel null, so these equals calls
                    // throw. The catch below then reports a bad link and goes to the main page.
                    if (mChannel.equals("1")) {
                        goToAct();
                    } else if (mChannel.equals("2")) {

                        // Same stacking rule as goToAct: only the top-up page when other
                        // activities exist, and the main screen beneath it when this is the task
                        // root.
                        if (!isTaskRoot()) {
                            startActivity(new Intent(MainActivity.this, TopUpServiceActivity.class));
                        } else {
                            Intent[] intents = new Intent[2];
                            if (isNewVersion) {
                                intents[0] = new Intent(MainActivity.this, NewPhoneMainActivity.class);
                            } else {
                                intents[0] = new Intent(MainActivity.this, TabMainActivity.class);
                            }
                            intents[1] = new Intent(MainActivity.this, TopUpServiceActivity.class);
                            startActivities(intents);
                        }

                        finish();
                    } else if (mChannel.equals("10")) {
                        // For channel "10" the from value is compared with the stored phone. A
                        // different phone logs the current user out, and logoutResult then
                        // restarts at login.
                        if (UserManage.getInstance().getUser() != null) {
                            if (!StringUtils.equals(mFrom, UserManage.getInstance().getUser().phone)) {
                                mPresenter2.logout(UserManage.getInstance().getUser().getToken());
                                Unicorn.logout();
                            }
                        }


                    }

                } catch (Exception e) {
                    // Any parsing or routing error falls back to the main page. This screen stays
                    // open only if goToMainPage starts a new activity.
                    DialogUtil.showFail("链接有误");
                    goToMainPage();
                    Log.i("---------错误", uri.toString());


                }

            }

        }

    }

    /**
     * This screen handles only the KP data, brand list, goods region and logout results; the
     * remaining contract callbacks are left empty.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showSysNotice(String data) {

    }

    @Override
    public void showPushState(Boolean data) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown must not outlive the activity, or its onFinish could call navto on a
        // destroyed screen.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        // Deep-link state goes back to its defaults: no channel, no source, and id "0".
        mChannel = "";
        mFrom = "";
        mId = "0";


    }

    @Override
    public void PermissionsTreeResult(ArrayList<Tree> data) {

    }

    @Override
    public void showAdlistImg(String data) {

    }

    @Override
    public void showUpdateNotice(Boolean data) {

    }

    @Override
    public void showgetInfoByToken(String data) {

    }

    @Override
    public void showAdreaDMark(Boolean value) {

    }

    @Override
    public void showCheckrechargeData(Checkrecharge checkrecharge) {

    }

    @Override
    public void showTicketsInfo(String data) {

    }

    @Override
    public void showRechargePrintInfo(String data) {

    }

    @Override
    public void showCashierPrinterInfo(String data) {

    }

    @Override
    public void showFosterProtocolPrinter(String data) {

    }

    @Override
    public void showFosterDepositPrinter(String data) {

    }

    @Override
    public void showFosterConsumePrinter(String data) {

    }

    @Override
    public void showJpushInfo(String data) {

    }

    @Override
    public void showInvitationTask(String data) {

    }

    @Override
    public void showInvitationTaskRead(String data) {

    }

    @Override
    public void getOrderDetailResult(MeituanOrderDetail meituanOrderDetail) {

    }


}
