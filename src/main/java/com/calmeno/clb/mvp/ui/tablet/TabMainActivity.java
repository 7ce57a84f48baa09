/*
 * Hosts the old tablet main screen, where a radio group picks one of five tab fragments. All five
 * are added once and hidden, then shown one at a time. initData builds or recovers the fragments,
 * opens the tab named by the pagerIndex extra and registers a local broadcast receiver. It also
 * fetches the permission tree, which is decoded and saved before checkAccess updates the overlay.
 * current is shared by showTab, checkAccess and onResume. onDestroy unregisters the receiver and
 * disposes the permission request.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.FosterPrint;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Tree;
import com.calmeno.clb.mvp.ui.activity.AnimationActivity;
import com.calmeno.clb.mvp.ui.activity.LoginActivity;
import com.calmeno.clb.mvp.ui.fragment.ManageFragment;
import com.calmeno.clb.mvp.ui.fragment.MembersFragment;
import com.calmeno.clb.mvp.ui.fragment.StockStoreFragment;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbDataStatisticsFragment;
import com.calmeno.clb.mvp.ui.widget.CircleImageView;
import com.calmeno.clb.utils.PrintUtils;
import com.calmeno.clb.utils.UiUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 老版平板主界面 (system_version "0"): 左边一列菜单 (店铺头像 + 各标签), 右边是选中标签的页面.
 * 标签页只建一次, 切换时显示/隐藏. 与新版主界面一样接收本地广播: 登录过期、给用户的消息、退出.
 */
public class TabMainActivity extends BaseActivity<IPresenter> {

    RelativeLayout layoutAccess;
    RadioGroup radioGroup;
    CircleImageView imgShop;

    /**
     * 菜单顺序即页面顺序; 需要权限的页面在 access 里写它的权限码, 无权限时盖上 layoutAccess.
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Matches fragments by index. A null code means the tab needs no permission, so with every
     * entry null, as here, the overlay stays hidden on every tab.
     */
    private final String[] access = {null, null, null, null, null};
    /**
     * Stays -1 until the first tab is shown, and checkAccess does nothing before then.
     */
    private int current = -1;
    /**
     * The time of the last back press that showed the exit toast.
     */
    private long exitTime = 0;
    private BroadcastReceiver receiver;
    private Disposable accessDisposable;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_tab_main;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        fragments.add(new ManageFragment());
        fragments.add(new MembersFragment());
        fragments.add(StockStoreFragment.newInstance());
        fragments.add(TbDataStatisticsFragment.newInstance());
        fragments.add(new SystemSetFragment());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            // After the activity is recreated, the fragment manager has already restored the tabs
            // under tags "0" to "4". Reusing them avoids stacking a second copy in tab_content.
            Fragment saved = getSupportFragmentManager().findFragmentByTag(String.valueOf(i));
            if (saved != null) {
                fragments.set(i, saved);
            } else {
                transaction.add(R.id.tab_content, fragments.get(i), String.valueOf(i));
            }
            // Every tab starts hidden, so only the one picked below becomes visible.
            transaction.hide(fragments.get(i));
        }
        // commitNow applies the adds before the radio button is checked, so showTab's show and
        // hide act on fragments already in the manager.
        transaction.commitNow();
        // The checked button's position among the group's children is used as the fragment index,
        // so the child order in the layout must match the list order.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> showTab(group.indexOfChild(group.findViewById(checkedId))));
        // 收银: 收银 / 解挂两个入口的浮层 (AnimationActivity)
        findViewById(R.id.menu_cashier).setOnClickListener(v -> startActivity(new Intent(this, AnimationActivity.class)));
        // 拦截点击，防止操作被遮挡的内容
        layoutAccess.setOnClickListener(v -> {
        });
        ImageUrl.setImageURLFromRes(this, imgShop, UserManage.getInstance().getManageImg(), R.mipmap.dianyuan_logo, 0);

        // "pagerIndex" 打开指定的标签 (广告跳转), 没有时打开首页.
        String pagerIndex = getIntent().getStringExtra("pagerIndex");
        // pagerIndex must be a number string; an index past the group's last child falls back to
        // 0.
        int index = TextUtils.isEmpty(pagerIndex) ? 0 : Integer.parseInt(pagerIndex);
        ((RadioButton) radioGroup.getChildAt(index < radioGroup.getChildCount() ? index : 0)).setChecked(true);
        registerBroadcast();
        // 权限树: 各页的格子按它判断权限 (同新版主界面)
        accessDisposable = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService.class)
                .appReAccessInfo("app", "appaccess_info", UserManage.getInstance().getUser().token, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    // Success means result "0" with data that is non-empty and not the text
                    // "null". The data is Base64 of a JSON list of Tree nodes; it is built into a
                    // tree by NewPermission.initTree and saved as JSON.
                    if ("0".equals(r.result) && !TextUtils.isEmpty(r.data) && !"null".equals(r.data)) {
                        UserManage.saveAuth(new Gson().toJson(NewPermission.initTree(new Gson().<ArrayList<Tree>>fromJson(
                                new String(Base64.decode(r.data, Base64.DEFAULT)), new TypeToken<ArrayList<Tree>>() {
                                }.getType()))));
                        // The overlay is checked again once the new permissions are stored, since
                        // a tab is already open by then.
                        checkAccess();
                    }
                }, e -> UiUtils.alertShowError(this, "网络连接错误"));
    }

    /**
     * 显示第 position 个标签页, 隐藏其余的.
     */
    private void showTab(int position) {
        // Ignores a failed lookup (-1) and a reselect of the open tab.
        if (position < 0 || position == current) return;
        current = position;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            if (i == position) transaction.show(fragments.get(i));
            else transaction.hide(fragments.get(i));
        }
        transaction.commitNow();
        checkAccess();
    }

    private void checkAccess() {
        if (current < 0) return;
        String code = access[current];
        // The overlay covers the tab and swallows its taps when the tab's code is missing from the
        // saved auth list.
        layoutAccess.setVisibility(code == null || Permission.hasAuth(UserManage.getInstance().getAuthList(), code) ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked again each time the screen comes back to the foreground.
        checkAccess();
    }

    private void registerBroadcast() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("action_token_new_overdue");
        filter.addAction("show_new_message_to_user");
        filter.addAction("action_show_exit_to_user");
        filter.addAction("ACTION_PRINT_FOSTER");
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 寄养协议页 (FosterProtocolActivity) 的打印
                if (TextUtils.equals("ACTION_PRINT_FOSTER", intent.getAction())) {
                    // Printing returns early, so the response extra is never read for it.
                    PrintUtils.printAgreement(context, (FosterPrint) intent.getSerializableExtra("foster"));
                    return;
                }
                if (TextUtils.equals("action_show_exit_to_user", intent.getAction())) {
                    MobclickAgent.onProfileSignOff();
                    finish();
                    return;
                }
                // The remaining actions must carry a BaseResponse under "response". Its msg is
                // used first, with Message as the fallback.
                ReceiveData.BaseResponse baseResponse = (ReceiveData.BaseResponse) intent.getSerializableExtra("response");
                String message = TextUtils.isEmpty(baseResponse.msg) ? baseResponse.Message : baseResponse.msg;
                if (TextUtils.equals("action_token_new_overdue", intent.getAction())) {
                    // 登录过期: 提示, 清掉登录信息 (留下手机号与密码), 回到登录页
                    if (!TextUtils.isEmpty(message)) {
                        Toast.makeText(TabMainActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                    LoginUser user = UserManage.getInstance().getUser();
                    // Only phone and password are kept; every other field is saved blank or null.
                    UserManage.getInstance().saveUser(new LoginUser("", "", "", "", "", "", "", user.phone, user.password, "", "", null, "", ""));
                    startActivity(new Intent(TabMainActivity.this, LoginActivity.class));
                    finish();
                } else if (!TextUtils.isEmpty(message)) {
                    UiUtils.alertShowError(TabMainActivity.this, message);
                }
            }
        };
        // A local broadcast reaches only receivers inside this app.
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, filter);
    }

    /**
     * 点两次返回键，退出应用
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis();
            // Two presses within 2000 ms exit. A press at 10000 ms after one at 9000 ms exits,
            // while one at 12000 ms shows the toast again and starts a new window.
            if ((currentTime - exitTime) > 2000) {
                Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                exitTime = currentTime;
            } else {
                UiUtils.exitApp();
            }
            // Returning true consumes the back key, so the default handling does not close the
            // activity.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both checks cover an activity destroyed before initData set these fields.
        if (receiver != null) LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
        if (accessDisposable != null) accessDisposable.dispose();
    }
}
