/*
 * Runs one clerk form with ButterKnife-bound fields and a single click handler. The level and shop
 * pickers open in the presenter callbacks renderLevels and renderShops after each fetch, not at
 * start. The chosen level id and name and the shop id live in fields rather than in the views, and
 * save reads them with the text fields to build the map for saveClerk. The list, delete and
 * load-more callbacks of the shared ClerkManageContract do nothing here.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerClerkManageComponent;
import com.calmeno.clb.di.module.ClerkManageModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ClerkManageContract;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.Shop;
import com.calmeno.clb.mvp.presenter.ClerkManagePresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 添加 / 编辑店员 (旧版, 店员管理打开; 编辑时 "clerk" 为该店员): 姓名、登录名 (手机号)、密码两遍、级别、店铺、锁定.
 * 姓名、登录名与级别必填, 添加时密码必填; 保存成功以 RESULT_OK 返回 (带 "shopid"), 店员列表随之刷新.
 */
public class ClerkAddActivity extends BaseActivity<ClerkManagePresenter> implements ClerkManageContract.View {
    /**
     * Request code used when opening ClerkLevelActivity.
     */
    private static final int REQUEST_LEVEL = 1;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.clerk_name)
    ClearEditText cetName;
    @BindView(R.id.clerk_login_name)
    ClearEditText cetLoginName;
    @BindView(R.id.clerk_pwd)
    ClearEditText cetPwd;
    @BindView(R.id.clerk_pwd_confirm)
    ClearEditText cetPwdConfirm;
    @BindView(R.id.clerk_level)
    TextView tvLevel;
    @BindView(R.id.clerk_shop)
    TextView tvShop;
    @BindView(R.id.clerk_lock)
    ToggleButton tbLock;
    @BindView(R.id.lock_layout)
    RelativeLayout lockLayout;

    private Clerk clerk;
    /**
     * levelId starts empty, so save's level check fails until a level is picked or an edited clerk
     * brings one.
     */
    private String levelId = "", levelName = "", shopId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerClerkManageComponent.builder().appComponent(appComponent).clerkManageModule(new ClerkManageModule(this)).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_clerk_add;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LoginUser user = UserManage.getInstance().getUser();
        // A missing shop id on the user becomes "" instead of null.
        shopId = user.shopid == null ? "" : user.shopid;
        tvShop.setText(user.shopname);
        clerk = (Clerk) getIntent().getSerializableExtra("clerk");
        // Add mode hides the lock switch and leaves the fields blank.
        if (clerk == null) {
            tvTitle.setText("添加店员");
            lockLayout.setVisibility(View.GONE);
            return;
        }
        tvTitle.setText("编辑店员");
        cetName.setText(clerk.truename);
        cetLoginName.setText(clerk.phone);
        levelId = clerk.role_id == null ? "" : clerk.role_id;
        levelName = clerk.role_name == null ? "" : clerk.role_name;
        tvLevel.setText(levelName);
        // The clerk's own shop replaces the user's only when non-empty, so a clerk without a shop
        // keeps the user's shop.
        if (!TextUtils.isEmpty(clerk.shopid)) shopId = clerk.shopid;
        if (!TextUtils.isEmpty(clerk.shop_name)) tvShop.setText(clerk.shop_name);
        // Only "1" shows as locked; any other value, null included, shows unlocked.
        tbLock.setChecked("1".equals(clerk.is_lock));
    }

    @OnClick({R.id.clerk_level, R.id.clerk_shop, R.id.add_level_go, R.id.clerk_go, R.id.back})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.clerk_level:
                // The levels are fetched on each tap; the dialog opens in renderLevels when they
                // arrive.
                mPresenter.getLevels(UserManage.getInstance().getUser().getToken());
                break;
            case R.id.clerk_shop:
                mPresenter.getShops(UserManage.getInstance().getUser().getToken());
                break;
            case R.id.add_level_go:
                startActivityForResult(new Intent(this, ClerkLevelActivity.class), REQUEST_LEVEL);
                break;
            case R.id.clerk_go:
                save();
                break;
            case R.id.back:
                killMyself();
                break;
        }
    }

    private void save() {
        String name = cetName.getText().toString().trim();
        String login = cetLoginName.getText().toString().trim();
        // Unlike name and login, the password is not trimmed.
        String pwd = cetPwd.getText().toString();
        if (TextUtils.isEmpty(name)) {
            UiUtils.alertShowError(this, "请输入店员姓名");
            return;
        }
        if (TextUtils.isEmpty(login)) {
            UiUtils.alertShowError(this, "请输入登录名");
            return;
        }
        // Only adding requires a password; an edit with an empty one sends no password key.
        if (clerk == null && TextUtils.isEmpty(pwd)) {
            UiUtils.alertShowError(this, "请输入密码");
            return;
        }
        // Compared even when both are empty, so filling only the confirm field fails the match.
        if (!TextUtils.equals(pwd, cetPwdConfirm.getText().toString())) {
            UiUtils.alertShowError(this, "两次输入的密码不一致");
            return;
        }
        if (TextUtils.isEmpty(levelId)) {
            UiUtils.alertShowError(this, "请选择店员级别");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Only edits send id.
        if (clerk != null) map.put("id", clerk.id);
        map.put("truename", name);
        map.put("phone", login);
        if (!TextUtils.isEmpty(pwd)) map.put("password", pwd);
        map.put("role_id", levelId);
        map.put("role_name", levelName);
        map.put("shopid", shopId);
        map.put("is_lock", tbLock.isChecked() ? "1" : "0");
        mPresenter.saveClerk(UserManage.getInstance().getUser().getToken(), map);
    }

    @Override
    public void renderLevels(ArrayList<ClerkLevel> levels) {
        List<DialogSelete> items = new ArrayList<>();
        // Each level's groupid becomes the item id; with no levels an error is shown instead of an
        // empty dialog.
        for (ClerkLevel level : levels) items.add(new DialogSelete(level.groupid, level.name));
        if (items.isEmpty()) {
            UiUtils.alertShowError(this, "请先添加店员级别");
            return;
        }
        // The current levelId is preselected, and a cancelled dialog keeps the earlier choice.
        DialogUtil.showSeleteOneLineDialog(this, levelId, "选择级别", items, (DialogUtil.SeleteDialogOneLineCallBack) (ok, id, name) -> {
            if (ok) {
                levelId = id;
                levelName = name;
                tvLevel.setText(name);
            }
        });
    }

    @Override
    public void renderShops(ArrayList<Shop> shops) {
        LoginUser user = UserManage.getInstance().getUser();
        List<DialogSelete> items = new ArrayList<>();
        // The user's own shop is listed first and skipped in the loop, so it appears once; e.g.
        // shops A (own), B and C give A, B, C.
        items.add(new DialogSelete(user.shopid, user.shopname));
        for (Shop shop : shops) {
            if (!TextUtils.equals(shop.id, user.shopid)) items.add(new DialogSelete(shop.id, shop.shopname));
        }
        DialogUtil.showSeleteOneLineDialog(this, shopId, "选择店铺", items, (DialogUtil.SeleteDialogOneLineCallBack) (ok, id, name) -> {
            if (ok) {
                shopId = id;
                tvShop.setText(name);
            }
        });
    }

    @Override
    public void saveClerkResult(boolean success, String message) {
        if (!success) {
            // Shows the server message when there is one, otherwise 保存失败.
            UiUtils.alertShowError(this, TextUtils.isEmpty(message) ? "保存失败" : message);
            return;
        }
        // Returns the shop chosen for the clerk as "shopid".
        setResult(RESULT_OK, new Intent().putExtra("shopid", shopId));
        killMyself();
    }

    @Override
    public void renderClerkListResult(ArrayList<Clerk> clerks) {
    }

    @Override
    public void deleteClerkResult(boolean success, String message) {
    }

    @Override
    public void startLoadMore() {
    }

    @Override
    public void endLoadMore() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages go to a snackbar rather than a dialog.
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
