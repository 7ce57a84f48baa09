/*
 * Shows the tablet system-settings menu as a three-column grid of fourteen SystemItem tiles, and
 * opens a settings or management activity when a tile is tapped. initView inflates the layout,
 * onCreateView binds recyclerview through ButterKnife, and initData then builds the tile list and
 * the click handler; onDestroyView releases the binding. Each tap must first pass the static
 * isFastClick debounce. The tile's position then selects the target, and most targets are gated by
 * Permission.checkAccess against the current user's auth list from UserManage. initDialog builds a
 * confirm dialog that opens the dialer for a number once the CALL_PHONE permission is granted.
 */
package com.calmeno.clb.mvp.ui.tablet;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.entity.SystemItem;
import com.calmeno.clb.mvp.presenter.SettingPresenter;
import com.calmeno.clb.mvp.ui.activity.AutomaticReminderActivity;
import com.calmeno.clb.mvp.ui.activity.BookingManageActivity;
import com.calmeno.clb.mvp.ui.activity.ChargeAccountActivity;
import com.calmeno.clb.mvp.ui.activity.ClerkManageActivity;
import com.calmeno.clb.mvp.ui.activity.FosterSetActivity;
import com.calmeno.clb.mvp.ui.activity.FuPingActivity;
import com.calmeno.clb.mvp.ui.activity.InventoryActivity;
import com.calmeno.clb.mvp.ui.activity.MessageActivity;
import com.calmeno.clb.mvp.ui.activity.MessageServiceActivity;
import com.calmeno.clb.mvp.ui.activity.PrintActivity;
import com.calmeno.clb.mvp.ui.activity.PushSettingActivity;
import com.calmeno.clb.mvp.ui.activity.SMSActivity;
import com.calmeno.clb.mvp.ui.activity.SetActivityActivity;
import com.calmeno.clb.mvp.ui.activity.StoreManageActivity;
import com.calmeno.clb.mvp.ui.adapter.SystemSetAdapter;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

/*系统设置 */
public class SystemSetFragment extends BaseFragment<SettingPresenter> {
    /**
     * Package-visible because SystemSetFragment_ViewBinding assigns it directly; it stays null
     * until onCreateView binds it and is set to null again when onDestroyView unbinds.
     */
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    /**
     * Holds the binding created in onCreateView so onDestroyView can release it.
     */
    Unbinder unbinder;
    private View view;
    private RxPermissions mRxPermissions;
    private boolean Jin_Ri_SHOU_RU = false;
    private boolean Jin_Ri_Ji_Zhang = false;
    private boolean Ding_Dan = false;
    private boolean Xiao_Xi = false;
    private boolean Yu_Yue_Fu_Wu = false;
    private boolean Ji_Yang = false;

    /**
     * Kept as a field so the confirm and cancel listeners built in initDialog can dismiss the
     * dialog that showCommonConfirm returns.
     */
    private Dialog dialog1;

    /**
     * Returns true when this call comes less than MIN_DELAY_TIME after the previous one.
     * lastClickTime is updated on every call, rejected ones included, so taps at 0, 500 and 1300
     * ms block the second and third, because 500 - 0 and 1300 - 500 are both under 1200. The first
     * call ever compares against 0 and passes. Being static, the state is shared by every instance
     * and caller.
     */
    public static boolean isFastClick() {
        boolean flag = true;
        long currentClickTime = System.currentTimeMillis();//当前系统时间
        if ((currentClickTime - lastClickTime) >= MIN_DELAY_TIME) {
            flag = false;
        }
        lastClickTime = currentClickTime;
        return flag;
    }

    /**
     * Time in milliseconds of the most recent isFastClick call, whether it was accepted or not.
     */
    private static long lastClickTime;

    private static final int MIN_DELAY_TIME = 1200;  // 两次点击间隔不能少于1200ms

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // The RxPermissions instance is tied to the host activity, so getActivity must be non-null
        // when this runs.
        mRxPermissions = new RxPermissions(getActivity());
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        view = inflater.inflate(R.layout.activity_system_setting1, container, false);
        return view;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Dereferences recyclerview, so it depends on onCreateView having bound the view first.
        // Three columns lay the fourteen tiles out as four full rows and one row of two.
        UiUtils.configRecycleView(recyclerview, new GridLayoutManager(getContext(), 3));

        // The order of this list is the contract with the switch below: each tile's index is the
        // case that handles it, so inserting or reordering a tile means renumbering the cases.
        ArrayList<SystemItem> list = new ArrayList<>();
        list.add(new SystemItem("副屏设置", "商米机副屏展示内容配置", R.mipmap.guanli_icon_5));
        list.add(new SystemItem("软件设置", "宠老板软件基本权限配置", R.mipmap.guanli_icon_1));
        list.add(new SystemItem("小票设置", "小票打印机的内容配置", R.mipmap.guanli_icon_6));
        list.add(new SystemItem("短信设置", "短信功能的基本配置", R.mipmap.guanli_icon_4));
        list.add(new SystemItem("寄养设置", "寄养自定义协议内容配置", R.mipmap.guanli_icon_6));
        list.add(new SystemItem("店铺管理", "主店管理所有分店", R.mipmap.guanli_icon_8));
        list.add(new SystemItem("店员管理", "店长管理所有店员", R.mipmap.guanli_icon_3));
        list.add(new SystemItem("记账本", "让数据更清晰", R.mipmap.guanli_icon_3));
        list.add(new SystemItem("自动提醒", "省去手动提醒", R.mipmap.guanli_icon_1));
        list.add(new SystemItem("消息", "客户多久没有消费", R.mipmap.guanli_icon_3));
        list.add(new SystemItem("预约服务", "处理等待客户的预约", R.mipmap.guanli_icon_8));
        list.add(new SystemItem("库存", "管理店铺库存", R.mipmap.guanli_icon_2));
        list.add(new SystemItem("短信服务", "短信发送跟踪", R.mipmap.guanli_icon_3));
        list.add(new SystemItem("提醒设置", "你还怕错过消息吗", R.mipmap.guanli_icon_3));


        SystemSetAdapter adapter = new SystemSetAdapter(list);
        recyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Debounce runs before any navigation, so a double tap cannot open the same screen
                // twice.
                if (isFastClick()) return;
                // Most cases pass a permission code string to Permission.checkAccess together with
                // the activity and the user's auth list, and start their activity only when it
                // returns true.
                switch (position) {
                    case 0:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "165")) {
                            startActivity(new Intent(getContext(), FuPingActivity.class));
                        }

                        break;
                    case 1:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "86")) {
                            startActivity(new Intent(getContext(), SetActivityActivity.class));
                        }
                        break;
                    case 2:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "88")) {
                            startActivity(new Intent(getContext(), PrintActivity.class));
                        }
                        break;
                    case 3:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "89")) {
                            startActivity(new Intent(getContext(), SMSActivity.class));
                        }
                        break;
                    case 4:
                        // The shop-level test runs before the permission check. A shop whose
                        // shop_level equals Constants.LevelZY gets an alert saying the free
                        // edition has no access to this feature, and it never reaches checkAccess.
                        // TextUtils.equals treats two nulls as equal, so a null shop_level matches
                        // only if LevelZY is null too.
                        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelZY)) {
                            UiUtils.alertShowCommon(getActivity(), "免费版无权限访问该功能");
                            return;
                        } else if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "166")) {
                            startActivity(new Intent(getContext(), FosterSetActivity.class));
                        }
                        break;
                    case 5:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "75")) {
                            Intent intent = new Intent(getContext(), StoreManageActivity.class);
                            // StoreManageActivity receives its title through the title extra.
                            intent.putExtra("title", "店铺管理");
                            startActivity(intent);
                        }
                        break;
                    case 6:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "76")) {
                            startActivity(new Intent(getActivity(), ClerkManageActivity.class));
                        }
                        break;
                    case 7:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "126")) {
                            startActivity(new Intent(getActivity(), ChargeAccountActivity.class));
                        }
                        break;
                    case 8:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "91")) {
                            // A second gate after the access check: when isProfessional reports
                            // true, the reminder screen is not opened.
                            if (Permission.isProfessional(getActivity())) return;
                            startActivity(new Intent(getActivity(), AutomaticReminderActivity.class));
                        }
                        break;
                    case 9:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "11")) {
                            startActivity(new Intent(getContext(), MessageActivity.class));
                        }
                        break;
                    case 10:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "12")) {
                            startActivity(new Intent(getContext(), BookingManageActivity.class));
                        }
                        break;

                    case 11:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "17")) {
                            startActivity(new Intent(getActivity(), InventoryActivity.class));
                        }
                        break;

                    case 12:
                        if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "17")) {
                            startActivity(new Intent(getActivity(), MessageServiceActivity.class));
                        }
                        break;

                    case 13:
                        // The push-settings tile is the only one started with no access check.
                        startActivity(new Intent(getActivity(), PushSettingActivity.class));

                        break;
                }
            }
        });
    }

    /**
     * Only shows a dialog; dialing waits for the confirm button. phone is inserted unchanged into
     * both the prompt text and the tel: URI.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phone + "?", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                // A new RxPermissions is built on getActivity here instead of reusing
                // mRxPermissions, which onDestroy sets to null.
                RxPermissions rxPermissions = new RxPermissions(getActivity());
                rxPermissions.request(Manifest.permission.CALL_PHONE).subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // onNext carries whether CALL_PHONE was granted; a denial emits false and
                        // nothing further happens, and onError takes no action.
                        if (aBoolean) {
                            // ACTION_DIAL only fills the dialer with the number; the user still
                            // places the call.
                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });

            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the views bound in onCreateView. The binding throws IllegalStateException if
        // unbind runs twice, so this must stay paired with exactly one bind.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the activity-scoped RxPermissions and tears down the presenter if one was set,
        // then clears both references.
        this.mRxPermissions = null;
        if (mPresenter != null) mPresenter.onDestroy();
        this.mPresenter = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root view comes from the super call, and binding must follow it because ButterKnife
        // searches that view for R.id.recyclerview.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
}
