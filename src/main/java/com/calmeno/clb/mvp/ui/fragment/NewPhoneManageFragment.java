/*
 * Dagger injects the presenter, initView finds the views and wires the unread-count and edit taps,
 * and initData builds the app grid over the apps list. loadData fires seven presenter requests.
 * Their replies come back through the matching show* callbacks, as raw JSON strings or, for
 * activities, as a parsed list, and fill the header figures, banner, unread count, account state,
 * app grid and activity list. The static helpers work only on the fragment, views and lists passed
 * to them, not on this fragment's fields. navTo is the one place where an app's name is turned
 * into a screen.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.youth.banner.Banner;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.ui.activity.NewPhoneMainActivity;
import com.calmeno.clb.di.component.DaggerNewPhoneManageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneManageContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.AdlistImg;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.model.entity.InviteActivit;
import com.calmeno.clb.mvp.model.entity.NewLoginUser;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;
import com.calmeno.clb.mvp.presenter.NewPhoneManagePresenter;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.ui.activity.BookkeepingBookActivity;
import com.calmeno.clb.mvp.ui.activity.LivingKindManageActivity;
import com.calmeno.clb.mvp.ui.activity.LivingRecordActivity;
import com.calmeno.clb.mvp.ui.activity.ManageApplicationActivity;
import com.calmeno.clb.mvp.ui.activity.MessageCentersActivity;
import com.calmeno.clb.mvp.ui.activity.MessageServiceActivity;
import com.calmeno.clb.mvp.ui.activity.NewCancellListActivity;
import com.calmeno.clb.mvp.ui.activity.NewFosterManageActivity;
import com.calmeno.clb.mvp.ui.activity.ReservationServiceActivity;
import com.calmeno.clb.mvp.ui.activity.NursingReportActivity;
import com.calmeno.clb.mvp.ui.activity.InsureActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddTransfersActivity;
import com.calmeno.clb.mvp.ui.activity.NewIntegralActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewManualInStorageActivity;
import com.calmeno.clb.mvp.ui.activity.NewManualOutStorageActivity;
import com.calmeno.clb.mvp.ui.activity.NewInventoryPDActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenberLevelActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersListActivity;
import com.calmeno.clb.mvp.ui.activity.NewPersonalCentersActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneStatisticsActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.activity.NewPrintSettingActivity;
import com.calmeno.clb.mvp.ui.activity.BasePrintSettingActivity;
import com.calmeno.clb.mvp.ui.activity.NewPushSettingActivity;
import com.calmeno.clb.mvp.ui.activity.InviteScheduleActivity;
import com.calmeno.clb.mvp.ui.adapter.InviteActivitAdapter;
import com.calmeno.clb.mvp.ui.activity.RecommendActivity;
import com.calmeno.clb.mvp.ui.activity.NewRecycledActivity;
import com.calmeno.clb.mvp.ui.activity.ClerkLevelActivity;
import com.calmeno.clb.mvp.ui.activity.ClerkManageActivity;
import com.calmeno.clb.mvp.ui.activity.SetActivityActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabGroupManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabManageResetActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSysConfigEditActivity;
import com.calmeno.clb.mvp.ui.activity.StoreLayoutManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabAddShopActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabOrderActivity;
import com.calmeno.clb.mvp.ui.activity.RsServiceManageActivity;
import com.calmeno.clb.mvp.ui.activity.SearchPetsActivity;
import com.calmeno.clb.mvp.ui.activity.StoreRZActivity;
import com.calmeno.clb.mvp.ui.widget.GlideImageLoader2;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The phone's manage tab: the shop and its figures of the day, banners, unread messages, the
 * payment account's state and the shop's app shortcuts, which "编辑" changes in
 * ManageApplicationActivity. Everything is read again each time the tab comes back into view.
 */
public class NewPhoneManageFragment extends BaseFragment<NewPhoneManagePresenter> implements NewPhoneManageContract.View {

    TextView tvShopName;
    TextView tvIncome;
    TextView tvOrderNum;
    TextView tvMemberNum;
    Banner banner;
    TextView tvNoread;
    TextView tvShouqianba;
    RecyclerView recyclerviewApp;
    /**
     * Backing list of the grid adapter. showApps clears and refills it in place, so it must stay
     * the same instance the adapter was built with.
     */
    private final List<ManageFragmentItem> apps = new ArrayList<>();
    /**
     * Set in initData. showManageApplication notifies this adapter, so it must be set before that
     * reply arrives.
     */
    private BaseQuickAdapter<ManageFragmentItem, BaseViewHolder> appAdapter;

    public static NewPhoneManageFragment newInstance() {
        return new NewPhoneManageFragment();
    }

    /**
     * Passes this fragment in as the contract's view and injects mPresenter, which loadData checks
     * for null before it makes any request.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_phone_manage, container, false);
        tvShopName = view.findViewById(R.id.tv_shop_name);
        tvIncome = view.findViewById(R.id.tv_income);
        tvOrderNum = view.findViewById(R.id.tv_order_num);
        tvMemberNum = view.findViewById(R.id.tv_member_num);
        banner = view.findViewById(R.id.banner);
        tvNoread = view.findViewById(R.id.tv_noread);
        tvShouqianba = view.findViewById(R.id.tv_shouqianba);
        recyclerviewApp = view.findViewById(R.id.recyclerview_app);
        // The unread label opens the message centre through navTo, the same path a grid tap takes,
        // so the visitor check applies to it as well.
        tvNoread.setOnClickListener(v -> navTo(this, "消息中心"));
        view.findViewById(R.id.tv_app_edit).setOnClickListener(v -> startActivity(new Intent(getContext(), ManageApplicationActivity.class)));
        return view;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept in a field so that showManageApplication can notify the adapter that holds apps.
        appAdapter = appGrid(this, recyclerviewApp, apps);
    }

    /**
     * The manage apps in a grid of four, each by its name; a tap opens the app (navTo).
     */
    static BaseQuickAdapter<ManageFragmentItem, BaseViewHolder> appGrid(Fragment fragment, RecyclerView list, List<ManageFragmentItem> apps) {
        // Four columns, so for example ten apps take three rows, the last one holding two.
        list.setLayoutManager(new GridLayoutManager(fragment.getContext(), 4));
        BaseQuickAdapter<ManageFragmentItem, BaseViewHolder> appAdapter = new BaseQuickAdapter<ManageFragmentItem, BaseViewHolder>(
                R.layout.item_phone_manage_app, apps) {
            @Override
            protected void convert(BaseViewHolder helper, ManageFragmentItem item) {
                helper.setText(R.id.tv_title, item.getName());
            }
        };
        list.setAdapter(appAdapter);
        // The tapped item's name picks the screen in navTo. A name that navTo has no case for does
        // nothing.
        appAdapter.setOnItemClickListener((adapter, view, position) -> navTo(fragment, ((ManageFragmentItem) adapter.getItem(position)).getName()));
        return appAdapter;
    }

    /**
     * 打开一个应用 (管理页的应用, 按名字): 游客先去入驻店铺; 有权限码的页面先查权限. 名字不认识的什么也不做.
     */
    public static void navTo(Fragment fragment, String name) {
        // requireContext throws if the fragment is not attached, so navTo can only be called while
        // it is attached.
        Context context = fragment.requireContext();
        // When checkVisitors returns a dialog, the requested app is never opened. Only the
        // dialog's confirm button acts: it closes the dialog and starts StoreRZActivity.
        Dialog dialog = DialogUtil.checkVisitors(context);
        if (dialog != null) {
            dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                dialog.dismiss();
                fragment.startActivity(new Intent(context, StoreRZActivity.class));
            });
            return;
        }
        // the old tablet (system_version "0") opens its own staff and settings screens
        boolean oldVersion = "0".equals(UserManage.getInstance().getUser().system_version);
        // A switch on a String throws NullPointerException for a null name. A name with no case
        // falls through and nothing happens.
        switch (name) {
            case "会员管理":
                // Screens guarded by checkAccess open only when it returns true for the given
                // code. What the user sees otherwise is up to checkAccess.
                if (NewPermission.checkAccess(context, "220"))
                    fragment.startActivity(new Intent(context, NewMenbersListActivity.class));
                break;
            case "宠物":
                fragment.startActivity(new Intent(context, SearchPetsActivity.class));
                break;
            case "积分管理":
                fragment.startActivity(new Intent(context, NewIntegralActivity.class));
                break;
            case "会员等级":
                fragment.startActivity(new Intent(context, NewMenberLevelActivity.class));
                break;
            case "商品管理":
                fragment.startActivity(new Intent(context, NewPhoneProductManageActivity.class));
                break;
            case "服务管理":
                fragment.startActivity(new Intent(context, RsServiceManageActivity.class));
                break;
            case "商品分类":
                // Opened through the activity's own static open helper rather than a plain Intent.
                NewPhoneAddCategoryActivity.open(context);
                break;
            case "供应商":
                fragment.startActivity(new Intent(context, NewPhoneSupplierActivity.class));
                break;
            case "活体品种":
                fragment.startActivity(new Intent(context, LivingKindManageActivity.class));
                break;
            case "活体管理":
                fragment.startActivity(new Intent(context, LivingRecordActivity.class));
                break;
            case "库存管理":
                fragment.startActivity(new Intent(context, NewInventoryActivity.class));
                break;
            case "手动入库":
                fragment.startActivity(new Intent(context, NewManualInStorageActivity.class));
                break;
            case "手动出库":
                fragment.startActivity(new Intent(context, NewManualOutStorageActivity.class));
                break;
            case "库存调拨":
                fragment.startActivity(new Intent(context, NewAddTransfersActivity.class));
                break;
            case "库存盘点":
                if (NewPermission.checkAccess(context, "218"))
                    fragment.startActivity(new Intent(context, NewInventoryPDActivity.class));
                break;
            case "订单管理":
                if (NewPermission.checkAccess(context, "197"))
                    fragment.startActivity(new Intent(context, NewTabOrderActivity.class));
                break;
            case "寄养管理":
                fragment.startActivity(new Intent(context, NewFosterManageActivity.class));
                break;
            case "预约服务":
                fragment.startActivity(new Intent(context, ReservationServiceActivity.class));
                break;
            case "洗护报告":
                fragment.startActivity(new Intent(context, NursingReportActivity.class));
                break;
            case "宠物险":
                fragment.startActivity(new Intent(context, InsureActivity.class));
                break;
            case "挂单":
                fragment.startActivity(new Intent(context, NewCancellListActivity.class));
                break;
            case "数据统计":
                fragment.startActivity(new Intent(context, NewPhoneStatisticsActivity.class));
                break;
            case "记账本":
                fragment.startActivity(new Intent(context, BookkeepingBookActivity.class));
                break;
            // 打印设置 and 打印连接 check the same code, 187, and differ only in the screen they open.
            case "打印设置":
                if (NewPermission.checkAccess(context, "187"))
                    fragment.startActivity(new Intent(context, NewPrintSettingActivity.class));
                break;
            case "打印连接":
                if (NewPermission.checkAccess(context, "187"))
                    fragment.startActivity(new Intent(context, BasePrintSettingActivity.class));
                break;
            case "新增门店":
                fragment.startActivity(new Intent(context, NewTabAddShopActivity.class).putExtra("type", "0"));
                break;
            case "回收站":
                fragment.startActivity(new Intent(context, NewRecycledActivity.class));
                break;
            case "员工管理":
                fragment.startActivity(new Intent(context, ClerkManageActivity.class));
                break;
            case "重置账号":
                fragment.startActivity(new Intent(context, NewTabManageResetActivity.class));
                break;
            case "职位管理":
                // Old-tablet accounts get ClerkLevelActivity and all others get
                // NewTabGroupManagerActivity. 系统设置 below splits on the same flag.
                fragment.startActivity(new Intent(context, oldVersion ? ClerkLevelActivity.class : NewTabGroupManagerActivity.class));
                break;
            case "排班管理":
                fragment.startActivity(new Intent(context, StoreLayoutManagerActivity.class));
                break;
            case "系统设置":
                fragment.startActivity(new Intent(context, oldVersion ? SetActivityActivity.class : NewTabSysConfigEditActivity.class));
                break;
            case "个人中心":
                fragment.startActivity(new Intent(context, NewPersonalCentersActivity.class));
                break;
            case "消息中心":
                fragment.startActivity(new Intent(context, MessageCentersActivity.class));
                break;
            case "短信服务":
                fragment.startActivity(new Intent(context, MessageServiceActivity.class));
                break;
            case "推送设置":
                fragment.startActivity(new Intent(context, NewPushSettingActivity.class));
                break;
            case "推荐有礼":
                fragment.startActivity(new Intent(context, RecommendActivity.class));
                break;
        }
    }

    /**
     * Hiding and showing a fragment through a transaction calls onHiddenChanged, not onResume, so
     * both hooks reload. Either hook alone would miss one way the tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            loadData();
        }
    }

    private void loadData() {
        // mPresenter is null until injection, so a call before then skips the whole load.
        if (mPresenter == null) return;
        // Each request carries its act, and the reply comes to the matching show* method:
        // get_index_stat goes to showIndexstat, banner_list to showBannerList, and so on.
        mPresenter.getInfoByToken(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_info_by_token")));
        mPresenter.getIndexstat(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_index_stat")));
        mPresenter.getBannerList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "banner_list")));
        mPresenter.getnoreadsData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_noreads")));
        mPresenter.getShouqianbaState(AppUtils.getHashMapData(AppUtils.getRequestData("act", "get_shouqianba_state")));
        // The app list request is the only one with an extra pair, is_common "1", next to its act.
        mPresenter.getManageApplication(AppUtils.getHashMapData(AppUtils.getRequestData("act", "manage_application_list", "is_common", "1")));
        // The activity list takes no request map, and its reply arrives already parsed in
        // showActivitListResult.
        mPresenter.getActivitList();
    }

    /**
     * Called from the main screen when the user confirms settling a foster stay that has not ended:
     * the cashier ends it and takes it (force_foster_over), and the figures are read again.
     */
    public void forceFosterOver() {
        // The cast throws ClassCastException under any other host activity. When the fragment is
        // detached, getActivity is null and only the reload runs.
        NewPhoneMainActivity main = (NewPhoneMainActivity) getActivity();
        if (main != null) {
            // Passes the fosterMid and fosterIds that the main screen stored itself; this fragment
            // keeps no foster state of its own.
            main.setFosterCashier(main.fosterMid, main.fosterIds);
        }
        loadData();
    }

    @Override
    public void showgetInfoByToken(String data) {
        // An empty reply returns early and leaves the previous shop name showing.
        if (TextUtils.isEmpty(data)) return;
        NewLoginUser user = new Gson().fromJson(data, NewLoginUser.class);
        tvShopName.setText(user.shopname);
    }

    @Override
    public void showIndexstat(String data) {
        if (TextUtils.isEmpty(data)) return;
        IndexStat stat = new Gson().fromJson(data, IndexStat.class);
        // orZero turns a missing figure into "0", so a day with no sales shows 营业额 over 0 rather
        // than over null.
        tvIncome.setText("营业额\n" + orZero(stat.getIncome()));
        tvOrderNum.setText("订单数\n" + orZero(stat.getOrder_num()));
        tvMemberNum.setText("新增会员\n" + orZero(stat.getMember_num()));
    }

    /**
     * Returns value unchanged unless it is null or empty: orZero("") gives "0" and orZero("12.5")
     * gives "12.5".
     */
    static String orZero(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    /** get_noreads' count of unread messages, 0 when none is given. */
    static int unread(String data) {
        if (TextUtils.isEmpty(data)) return 0;
        JsonObject noreads = JsonParser.parseString(data).getAsJsonObject();
        return noreads.has("count") ? noreads.get("count").getAsInt() : 0;
    }

    @Override
    public void showBannerList(String data) {
        showBanners(banner, data);
    }

    /** banner_list's pictures in the banner, hidden when there are none. */
    static void showBanners(Banner banner, String data) {
        // An empty reply returns early and leaves the banner as it was, while an empty array hides
        // it.
        if (TextUtils.isEmpty(data)) return;
        ArrayList<AdlistImg> banners = new Gson().fromJson(data, new TypeToken<ArrayList<AdlistImg>>() {
        }.getType());
        List<String> images = new ArrayList<>();
        for (AdlistImg img : banners) {
            // Each picture's app_img goes through ImageUrl.getImageUrs before it is loaded.
            images.add(ImageUrl.getImageUrs(img.getApp_img()));
        }
        banner.setVisibility(images.isEmpty() ? View.GONE : View.VISIBLE);
        if (!images.isEmpty()) {
            // start is called only when there is at least one picture, so a hidden banner never
            // starts.
            banner.setImages(images).setImageLoader(new GlideImageLoader2(8)).start();
        }
    }

    @Override
    public void showManageApplication(String data) {
        showApps(apps, appAdapter, data);
    }

    /** manage_application_list's apps in place of those shown. */
    static void showApps(List<ManageFragmentItem> apps, RecyclerView.Adapter<?> adapter, String data) {
        // Clearing first means that an empty or missing reply empties the grid instead of keeping
        // the old apps.
        apps.clear();
        if (!TextUtils.isEmpty(data)) {
            apps.addAll(new Gson().<List<ManageFragmentItem>>fromJson(data, new TypeToken<List<ManageFragmentItem>>() {
            }.getType()));
        }
        // apps is changed directly rather than through the adapter, so the adapter must be told to
        // redraw.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showNoreadsData(String data) {
        int count = unread(data);
        // A reply with no count shows 未读消息 0.
        tvNoread.setText("未读消息 " + count);
    }

    @Override
    public void showShouqianbaState(String data) {
        // Starts as not opened, so an empty reply or one without status shows 未开通. Only a status
        // read as "1" counts as opened, whether it is sent as a string or as a number.
        boolean opened = false;
        if (!TextUtils.isEmpty(data)) {
            JsonObject state = JsonParser.parseString(data).getAsJsonObject();
            opened = state.has("status") && "1".equals(state.get("status").getAsString());
        }
        tvShouqianba.setText(opened ? "收款账户：已开通" : "收款账户：未开通");
    }

    /** 营销活动's list; its tasks' countdowns stop with the view. */
    private InviteActivitAdapter activitAdapter;

    @Override
    public void onDestroyView() {
        // Cancels the timers before the view is torn down, so none keeps running on item views
        // that are being released.
        if (activitAdapter != null) activitAdapter.cancelAllTimers();
        super.onDestroyView();
    }

    @Override
    public void showActivitListResult(ArrayList<InviteActivit> data) {
        // 营销活动: the invitation activities with their tasks; 去邀请 on a task opens its progress
        if (activitAdapter != null) activitAdapter.cancelAllTimers();
        InviteActivitAdapter adapter = activitAdapter = new InviteActivitAdapter(data);
        // limittime is sent as an int: an empty value gives 0 and "30" gives 30. A value that is
        // not an integer makes parseInt throw when the task is tapped.
        adapter.setOnItemClickListener(detail -> startActivity(new Intent(getContext(), InviteScheduleActivity.class)
                .putExtra("task_id", detail.getId()).putExtra("showtitle", detail.getShowtitle())
                .putExtra("showcontent", detail.getShowcontent()).putExtra("showthumb", detail.getShowthumb())
                .putExtra("prize", detail.getGoodsname())
                .putExtra("limittime", TextUtils.isEmpty(detail.getLimittime()) ? 0 : Integer.parseInt(detail.getLimittime()))));
        // If the view is already gone when the reply arrives, the adapter is still stored, so
        // onDestroyView can cancel its timers, but it is never attached to a list.
        if (getView() == null) return;
        RecyclerView activities = getView().findViewById(R.id.rv_activit);
        activities.setLayoutManager(new LinearLayoutManager(getContext()));
        activities.setNestedScrollingEnabled(false);
        activities.setAdapter(adapter);
    }

    /**
     * Nothing reaches this fragment through setData; all of its data comes from loadData.
     */
    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
