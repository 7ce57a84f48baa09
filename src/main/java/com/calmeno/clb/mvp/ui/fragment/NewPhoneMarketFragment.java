/*
 * Builds a marketing screen of four icon grids, and routes each tap by a string id to a feature
 * screen after visitor, permission and version checks. The first two grids are fixed and built in
 * initData. The other two are filled only when the presenter reports authorisation results, and
 * they get different entries for authorised and unauthorised shops. The presenter also delivers
 * the shop configuration as JSON, parsed into newMangerShopInfo, which several entries need before
 * they open. Becoming visible can trigger a highlight guide shown once per stored user, and on
 * resume a failed permission check covers the screen with an access overlay.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.listener.OnHighlightDrewListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.app.hubert.guide.model.HighlightOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneMarketComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneMarketContract;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.ManageFragmentItem;
import com.calmeno.clb.mvp.model.entity.NewMangerShopInfo;
import com.calmeno.clb.mvp.presenter.NewPhoneMarketPresenter;
import com.calmeno.clb.mvp.ui.activity.AMapWebViewActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeBindActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeGoodManageActivity;
import com.calmeno.clb.mvp.ui.activity.ElemeOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanBindActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanGoodManagerActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanOrderManageActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanStoreSettingActivity;
import com.calmeno.clb.mvp.ui.activity.MeituanSynManagerActivity;
import com.calmeno.clb.mvp.ui.activity.NewActivityBuyListActivity;
import com.calmeno.clb.mvp.ui.activity.NewActivityCouponActivity;
import com.calmeno.clb.mvp.ui.activity.NewActivityGiftListActivity;
import com.calmeno.clb.mvp.ui.activity.NewActivityPackageListActivity;
import com.calmeno.clb.mvp.ui.activity.NewMemberMarketActivity;
import com.calmeno.clb.mvp.ui.activity.PosterHomeActivity;
import com.calmeno.clb.mvp.ui.activity.StoreRZActivity;
import com.calmeno.clb.mvp.ui.activity.TopUpServiceActivity;
import com.calmeno.clb.mvp.ui.activity.WebViewActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ScreenUtils;
import com.calmeno.clb.wechat.mall.act.group.GroupActivity;
import com.calmeno.clb.wechat.mall.act.special.SpecialActivity;
import com.calmeno.clb.wechat.mall.act.spike.SpikeActivity;
import com.calmeno.clb.wechat.mall.dist.DistActivity;
import com.calmeno.clb.wechat.mall.goods.GoodsManagerActivity;
import com.calmeno.clb.wechat.mall.mvp.ui.activity.RechargeActivitiesActivity;
import com.calmeno.clb.wechat.mall.order.OrderActivity;
import com.calmeno.clb.wechat.mall.shop.ShopActivity;
import com.calmeno.clb.wechat.mall.wechat.WechatActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the view side of NewPhoneMarketContract: the presenter pushes results back through
 * showConfig, getMeituanAuthDataResult and getElemeAuthDataResult.
 */
public class NewPhoneMarketFragment extends BaseFragment<NewPhoneMarketPresenter> implements NewPhoneMarketContract.View {
    /**
     * Every init method reassigns this field, so it ends up holding whichever grid's adapter was
     * built last. Each click listener reads the tapped item through the adapter it is handed, so
     * grids built earlier still route correctly.
     */
    WMallFragmentItemAdapter wMallFragmentItemAdapter;
    @BindView(R.id.recyclerview_Wmall)
    RecyclerView recyclerviewWmall;
    @BindView(R.id.recyclerview_market)
    RecyclerView recyclerviewMarket;
    @BindView(R.id.recyclerview_meituan)
    RecyclerView recyclerviewMeituan;
    @BindView(R.id.recyclerview_elm)
    RecyclerView recyclerviewElm;
    /**
     * Covers the screen when the permission check in onResume fails.
     */
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    /**
     * Backing lists for the four grids; each init method replaces its list with a new one on every
     * call.
     */
    ArrayList<ManageFragmentItem> itemWmallList;
    ArrayList<ManageFragmentItem> itemMarketList;
    ArrayList<ManageFragmentItem> itemMeituanList;
    ArrayList<ManageFragmentItem> itemElmList;

    /**
     * Held in a field so the confirm listener created in checkVersionLimit can dismiss the dialog
     * it belongs to.
     */
    private Dialog mDialog;
    /**
     * Null until showConfig parses a non-empty response; taps on ids 3 through 8 depend on it,
     * either directly or through checkVersionLimit.
     */
    private NewMangerShopInfo newMangerShopInfo;

    /**
     * Sets no arguments; all state is loaded in initData.
     */
    public static NewPhoneMarketFragment newInstance() {
        NewPhoneMarketFragment fragment = new NewPhoneMarketFragment();
        return fragment;
    }

    /**
     * The injection done here is what supplies mPresenter; the request methods below check it for
     * null and skip their request when it was not set.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneMarketComponent //如找不到该类,请编译一下项目
            .builder()
            .appComponent(appComponent)
            .view(this)
            .build()
            .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_phone_market, container, false);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Re-checked on every resume, so the overlay follows permission changes made while the
        // fragment was paused. The empty listener makes the overlay clickable, so taps land on it
        // instead of on the grids beneath.
        if (!NewPermission.checkAccess2(getActivity(), "269")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });

        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The two fixed grids are built synchronously, while getConfig and the two auth calls only
        // start requests. The other two grids stay without an adapter until the presenter answers
        // through the result callbacks.
        initWMall();
        initMarket();
        getConfig();
        getMeituanAuthData();
        getElemeAuthData();

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Posting a message instead of calling isGuide directly defers the guide check to a later
        // pass of the handler's looper, after the visibility change itself has finished.
        if (isVisibleToUser) {//可见时调用
            Message msg = Message.obtain();
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment; only what == 1 is acted on.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    isGuide();
                    break;
            }
        }
    };

    /**
     * Scans the stored guide list for the first entry whose phone equals the current user's phone,
     * and stops there whatever it finds. If that entry's isYx flag is still false, the flag is
     * set, the whole list is saved and the guide is shown, so a stored phone sees the guide at
     * most once. Entries with an empty phone are skipped, and a null list or no match shows
     * nothing.
     */
    public void isGuide() {
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> guideUserList = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < guideUserList.size(); i++) {
                if (!TextUtils.isEmpty(guideUserList.get(i).getPhone())) {
                    if (guideUserList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                        if (!guideUserList.get(i).isYx()) {
                            guideUserList.get(i).setYx(true);
                            // Persisted before showGuide runs, so a later visibility change
                            // already sees the flag set and does not show the guide again.
                            UserManage.getInstance().saveGuideUserList(guideUserList);
                            showGuide();
                        }
                        return;
                    }
                }
            }

        }
    }

    private void showGuide() {
        int screenWidth = ScreenUtils.getScreenWidth(getActivity());
        // The highlight spans the second of five equal columns, inset 20 px on each side: a width
        // of 1080 gives itemWidth 216, minX 236 and maxX 412.
        int itemWidth = screenWidth / 5;
        int minX = itemWidth + 20;
        int maxX = itemWidth * 2 - 20;
        int minY;
        int maxY;
        // The vertical band is measured up from the bottom edge. Full-screen devices use
        // getScreenHeight with 92/22 dp offsets when a navigation bar exists, and getRealHeight
        // with 100/35 dp otherwise. Other devices use getScreenHeight with 90/25 dp, giving bands
        // 70, 65 and 65 dp tall.
        if (ScreenUtils.isAllScreenDevice(getActivity())) {
            if (ScreenUtils.isNavigationBarExist(getActivity())) {
                minY = ScreenUtils.getScreenHeight(getActivity()) - AppUtils.dip2px(getActivity(), 92);
                maxY = ScreenUtils.getScreenHeight(getActivity()) - AppUtils.dip2px(getActivity(), 22);
            } else {
                minY = ScreenUtils.getRealHeight(getActivity()) - AppUtils.dip2px(getActivity(), 100);
                maxY = ScreenUtils.getRealHeight(getActivity()) - AppUtils.dip2px(getActivity(), 35);

            }
        } else {
            minY = ScreenUtils.getScreenHeight(getActivity()) - AppUtils.dip2px(getActivity(), 90);
            maxY = ScreenUtils.getScreenHeight(getActivity()) - AppUtils.dip2px(getActivity(), 25);
        }

        HighlightOptions options = new HighlightOptions.Builder()
                .setOnHighlightDrewListener(new OnHighlightDrewListener() {
                    @Override
                    public void onHighlightDrew(Canvas canvas, RectF rectF) {
                        // A new stroke-only Paint is built on each draw callback, so only a ring
                        // is drawn. The radius is half the highlight's width plus 5, which places
                        // the ring 5 px outside it; with the 1080 example the rect is 176 px wide,
                        // giving a radius of 93.
                        Paint paint = new Paint();
                        paint.setColor(getResources().getColor(R.color.cirle));
                        paint.setStyle(Paint.Style.STROKE);
                        paint.setStrokeWidth(5);
                        PathEffect effects = new PathEffect();
                        paint.setPathEffect(effects);
                        //画圆
                        canvas.drawCircle(rectF.centerX(), rectF.centerY(), rectF.width() / 2 + 5, paint);
                    }
                })
                .build();
        // alwaysShow(true) stops the library from suppressing the page after its first display, so
        // the once-per-user rule rests entirely on the isYx flag in isGuide. With
        // setEverywhereCancelable(false), tapping outside does not close the page; only the
        // tv_kown view in the guide layout does.
        NewbieGuide.with(getActivity())
                .setLabel("guide_yx")//设置引导层标示区分多个引导层
                .alwaysShow(true)//是否每次需要弹出
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(new RectF(minX, minY, maxX, maxY), HighLight.Shape.CIRCLE, options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_yingxiao, R.id.tv_kown)

                )
                .show();

    }

    public void initWMall() {
        // Four columns: the nine entries below fill two rows and put one entry in a third. Nested
        // scrolling is turned off so the grid does not scroll on its own inside a scrolling
        // parent.
        recyclerviewWmall.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewWmall.setHasFixedSize(true);
        recyclerviewWmall.setNestedScrollingEnabled(false);
        itemWmallList = new ArrayList<>();
        // navTo switches on these ids, not on positions. 商城配置 carries "4" while 一件代发 carries "3",
        // and 充值活动 carries "28", so reordering the adds changes only the display.
        ManageFragmentItem item = new ManageFragmentItem("商品管理", R.mipmap.icon_yx_spgl);
        item.setId("1");
        itemWmallList.add(item);
        ManageFragmentItem item2 = new ManageFragmentItem("线上订单", R.mipmap.icon_yx_xsdd);
        item2.setId("2");
        itemWmallList.add(item2);
        ManageFragmentItem item3 = new ManageFragmentItem("商城配置", R.mipmap.icon_yx_scpz);
        item3.setId("4");
        itemWmallList.add(item3);
        ManageFragmentItem item4 = new ManageFragmentItem("一件代发", R.mipmap.icon_yx_lyfx);
        item4.setId("3");
        itemWmallList.add(item4);
        ManageFragmentItem item5 = new ManageFragmentItem("公众号", R.mipmap.icon_yx_gzh);
        item5.setId("5");
        itemWmallList.add(item5);
        ManageFragmentItem item6 = new ManageFragmentItem("满减满送", R.mipmap.icon_yx_mjms);
        item6.setId("6");
        itemWmallList.add(item6);
        ManageFragmentItem item7 = new ManageFragmentItem("拼单团购", R.mipmap.icon_yx_pdtg);
        item7.setId("7");
        itemWmallList.add(item7);
        ManageFragmentItem item8 = new ManageFragmentItem("限时秒杀", R.mipmap.icon_yx_xsms);
        item8.setId("8");
        itemWmallList.add(item8);

        ManageFragmentItem item9 = new ManageFragmentItem("充值活动", R.mipmap.icon_czhd);
        item9.setId("28");
        itemWmallList.add(item9);


        wMallFragmentItemAdapter = new WMallFragmentItemAdapter(itemWmallList);
        recyclerviewWmall.setAdapter(wMallFragmentItemAdapter);
        // Reads the tapped item through the adapter argument rather than the shared field, which
        // later init calls overwrite.
        wMallFragmentItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            navTo(((ManageFragmentItem) adapter.getItem(position)).getId());
        });

    }

    public void initMarket() {
        // Six entries with ids 9 to 14, laid out as one row of four and one of two.
        recyclerviewMarket.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewMarket.setHasFixedSize(true);
        recyclerviewMarket.setNestedScrollingEnabled(false);
        itemMarketList = new ArrayList<>();
        ManageFragmentItem item = new ManageFragmentItem("优惠券", R.mipmap.icon_yx_yhj);
        item.setId("9");
        itemMarketList.add(item);
        ManageFragmentItem item2 = new ManageFragmentItem("优惠满赠", R.mipmap.icon_yx_yhmz);
        item2.setId("10");
        itemMarketList.add(item2);
        ManageFragmentItem item3 = new ManageFragmentItem("优惠换购", R.mipmap.icon_yx_yhhg);
        item3.setId("11");
        itemMarketList.add(item3);
        ManageFragmentItem item4 = new ManageFragmentItem("套餐组合", R.mipmap.icon_yx_tczh);
        item4.setId("12");
        itemMarketList.add(item4);
        ManageFragmentItem item5 = new ManageFragmentItem("海报助手", R.mipmap.icon_yx_hbzs);
        item5.setId("13");
        itemMarketList.add(item5);
        ManageFragmentItem item6 = new ManageFragmentItem("会员营销", R.mipmap.icon_yx_hyyx);
        item6.setId("14");
        itemMarketList.add(item6);

        wMallFragmentItemAdapter = new WMallFragmentItemAdapter(itemMarketList);
        recyclerviewMarket.setAdapter(wMallFragmentItemAdapter);
        wMallFragmentItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            navTo(((ManageFragmentItem) adapter.getItem(position)).getId());
        });

    }

    /**
     * Called from getMeituanAuthDataResult, possibly more than once. Each call rebuilds the list
     * and adapter from scratch, replacing whatever the grid showed before. Authorised shops get
     * ids 20–23; others get the create and authorise entries 24 and 25.
     */
    public void initMeituan(boolean isAuth) {
        recyclerviewMeituan.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewMeituan.setHasFixedSize(true);
        recyclerviewMeituan.setNestedScrollingEnabled(false);
        if (isAuth) {//已获得授权
            itemMeituanList = new ArrayList<>();
            ManageFragmentItem item = new ManageFragmentItem("订单管理", R.mipmap.icon_yx_ddgl);
            item.setId("20");
            itemMeituanList.add(item);
            ManageFragmentItem item2 = new ManageFragmentItem("商品管理", R.mipmap.icon_yx_spgl);
            item2.setId("21");
            itemMeituanList.add(item2);
            ManageFragmentItem item3 = new ManageFragmentItem("绑定管理", R.mipmap.icon_mdgl);
            item3.setId("22");
            itemMeituanList.add(item3);
            ManageFragmentItem item4 = new ManageFragmentItem("门店设置", R.mipmap.icon_yx_mdsz);
            item4.setId("23");
            itemMeituanList.add(item4);

        } else {
            itemMeituanList = new ArrayList<>();
            ManageFragmentItem item = new ManageFragmentItem("创建新店", R.mipmap.icon_cjdp_tab);
            item.setId("24");
            itemMeituanList.add(item);
            ManageFragmentItem item2 = new ManageFragmentItem("店铺授权", R.mipmap.icon_dpsq_tab);
            item2.setId("25");
            itemMeituanList.add(item2);
        }

        wMallFragmentItemAdapter = new WMallFragmentItemAdapter(itemMeituanList);
        recyclerviewMeituan.setAdapter(wMallFragmentItemAdapter);
        wMallFragmentItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            navTo(((ManageFragmentItem) adapter.getItem(position)).getId());
        });

    }

    /**
     * Same pattern as initMeituan. Authorised shops get ids 18 and 19; others get 26 and 27, where
     * 27 opens the binding screen for a result so onActivityResult can reload the status and
     * rebuild this grid.
     */
    public void initElm(boolean isAuth) {
        recyclerviewElm.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerviewElm.setHasFixedSize(true);
        recyclerviewElm.setNestedScrollingEnabled(false);
        if (isAuth) {
            itemElmList = new ArrayList<>();
            ManageFragmentItem item = new ManageFragmentItem("订单管理", R.mipmap.icon_yx_ddgl);
            item.setId("18");
            itemElmList.add(item);
            ManageFragmentItem item2 = new ManageFragmentItem("商品管理", R.mipmap.icon_yx_spgl);
            item2.setId("19");
            itemElmList.add(item2);
        } else {
            itemElmList = new ArrayList<>();
            ManageFragmentItem item = new ManageFragmentItem("创建新店", R.mipmap.icon_yx_ddgl);
            item.setId("26");
            itemElmList.add(item);
            ManageFragmentItem item2 = new ManageFragmentItem("店铺授权", R.mipmap.icon_yx_spgl);
            item2.setId("27");
            itemElmList.add(item2);
        }
        wMallFragmentItemAdapter = new WMallFragmentItemAdapter(itemElmList);
        recyclerviewElm.setAdapter(wMallFragmentItemAdapter);
        wMallFragmentItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            navTo(((ManageFragmentItem) adapter.getItem(position)).getId());
        });
    }

    /**
     * 跳转
     */
    private void navTo(String id) {
        // The visitor check runs before any id is looked at. When checkVisitors returns a dialog,
        // its confirm button opens StoreRZActivity and closes the dialog, and the tapped entry is
        // not opened at all. Only a null result lets the switch run.
        Dialog dialog = DialogUtil.checkVisitors(getContext());
        if (dialog != null) {
            dialog.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getContext(), StoreRZActivity.class));
                    dialog.dismiss();
                }
            });
            return;
        }
        // An id with no matching case does nothing. When a version check fails, the method returns
        // early. When a permission check returns false nothing opens; any feedback comes from the
        // check itself.
        switch (id) {
            case "1":
                if (NewPermission.checkAccess(requireContext(), "233"))
                    startActivity(new Intent(getContext(), GoodsManagerActivity.class));
                break;
            case "2":
                if (NewPermission.checkAccess(requireContext(), "152"))
                    startActivity(new Intent(getContext(), OrderActivity.class));
                break;
            // Ids 3, 5, 6, 7 and 8 must pass checkVersionLimit before the permission check. It
            // returns false silently when the config has not loaded, and with an upgrade prompt
            // when competence is "0".
            case "3":
                if (!checkVersionLimit())
                    return;
                if (NewPermission.checkAccess(requireContext(), "236"))
                    startActivity(new Intent(getContext(), DistActivity.class));
                break;
            case "4":
                // Unlike checkVersionLimit, this case tells the user why nothing opens when the
                // config is missing. It then hands competence to ShopActivity as the
                // "VersionLimit" extra.
                if (newMangerShopInfo == null) {
                    DialogUtil.showFail("获取信息失败，请稍后退出重试");
                    return;
                }
                if (NewPermission.checkAccess(requireContext(), "237"))
                    startActivity(new Intent(getContext(), ShopActivity.class).putExtra("VersionLimit", newMangerShopInfo.getCompetence()));
                break;
            case "5":
                if (!checkVersionLimit())
                    return;
                if (NewPermission.checkAccess(requireContext(), "238"))
                    startActivity(new Intent(getContext(), WechatActivity.class));
                break;
            case "6":
                if (!checkVersionLimit())
                    return;
                if (NewPermission.checkAccess(requireContext(), "157"))
                    startActivity(new Intent(getContext(), SpecialActivity.class));
                break;
            case "7":
                if (!checkVersionLimit())
                    return;
                if (NewPermission.checkAccess(requireContext(), "158"))
                    startActivity(new Intent(getContext(), GroupActivity.class));
                break;
            case "8":
                if (!checkVersionLimit())
                    return;
                if (NewPermission.checkAccess(requireContext(), "159"))
                    startActivity(new Intent(getContext(), SpikeActivity.class));
                break;
            case "9":
                // Ids 9–12 and 14 first pass checkVersionAuthority with the same two codes and
                // then a permission check. Ids 9–12 return on each failure, while 14 guards its
                // start with the second check; both forms open nothing on failure.
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"}))
                    return;
                if (!NewPermission.checkAccess(getContext(), "203"))
                    return;
                startActivity(new Intent(getContext(), NewActivityCouponActivity.class));
                break;
            case "10":
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"}))
                    return;
                if (!NewPermission.checkAccess(getContext(), "204"))
                    return;
                startActivity(new Intent(getContext(), NewActivityGiftListActivity.class));
                break;
            case "11":
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"}))
                    return;
                if (!NewPermission.checkAccess(getContext(), "205"))
                    return;
                startActivity(new Intent(getContext(), NewActivityBuyListActivity.class));
                break;
            case "12":
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"}))
                    return;
                if (!NewPermission.checkAccess(getContext(), "206"))
                    return;
                startActivity(new Intent(getContext(), NewActivityPackageListActivity.class));
                break;
            case "13":
                // Id 13 needs only its permission check, with no version condition.
                if (NewPermission.checkAccess(getActivity(), "266"))
                    startActivity(new Intent(getContext(), PosterHomeActivity.class));
                break;
            case "14":
                if (!NewPermission.checkVersionAuthority(getContext(), new String[]{"3", "5"}))
                    return;
                if (NewPermission.checkAccess(getActivity(), "225"))
                    startActivity(new Intent(getContext(), NewMemberMarketActivity.class));
                break;

            case "15":
                startActivity(new Intent(getContext(), MeituanOrderManageActivity.class));
                break;
            case "16":
                startActivity(new Intent(getContext(), MeituanGoodManagerActivity.class));
                break;
            // Ids 18 to 28 open their screens with no permission or version check; only the
            // visitor check at the top applies to them.
            case "18":
                startActivity(new Intent(getContext(), ElemeOrderManageActivity.class));
                break;
            case "19":
                startActivity(new Intent(getContext(), ElemeGoodManageActivity.class));
                break;
            case "20":
                startActivity(new Intent(getContext(), MeituanOrderManageActivity.class));
                break;
            case "21":
                startActivity(new Intent(getContext(), MeituanGoodManagerActivity.class));
                break;
            case "22":
                startActivity(new Intent(getContext(), MeituanSynManagerActivity.class));
                break;
            case "23":
                startActivity(new Intent(getContext(), MeituanStoreSettingActivity.class));
                break;
            case "24":
                // Ids 24 and 26 open web screens that receive a page title and address as extras.
                // 26 uses AMapWebViewActivity rather than WebViewActivity.
                Intent intent = new Intent(getContext(), WebViewActivity.class);
                intent.putExtra("title", "美团");
                intent.putExtra("url", "https://kd.meituan.com/?source=57");
                startActivity(intent);
                break;
            case "25":
                startActivity(new Intent(getContext(), MeituanBindActivity.class));
                break;
            case "26":
                Intent intent2 = new Intent(getContext(), AMapWebViewActivity.class);
                intent2.putExtra("title", "饿了么");
                intent2.putExtra("url", "https://napos-auth.faas.ele.me/signup?return_params=origin%3Dcommon");
                startActivity(intent2);
                break;
            case "27":
                // Request code 1000 is the one onActivityResult matches to refresh the binding
                // status.
                startActivityForResult(new Intent(getContext(), ElemeBindActivity.class), 1000);
                break;
            case "28":
                startActivity(new Intent(getContext(), RechargeActivitiesActivity.class));
                break;

        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message before the snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same null guard as showMessage; the launch itself is delegated to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /**
     * 获取配置信息
     */
    private void getConfig() {
        // The params map goes through AppUtils.getHashMapData before it reaches the presenter,
        // while the two auth requests pass their maps directly. The response arrives in
        // showConfig.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "getconfig");
            mPresenter.getConfig(AppUtils.getHashMapData(params));
        }

    }

    /**
     * 终端，根据美团权限选择展示
     */
    public void getMeituanAuthData() {
        // Needs a logged-in user, because the token is read from UserManage's current user. The
        // answer comes back through getMeituanAuthDataResult, which builds the grid.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("act", "detail");
            mPresenter.requestMeituanAuth(params);
        }

    }

    /**
     * 终端，根据饿了么权限选择展示
     */
    public void getElemeAuthData() {
        // Same pattern with the "shop_status" action. It also runs again from onActivityResult
        // after a successful binding, which rebuilds the grid through getElemeAuthDataResult.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("token", UserManage.getInstance().getUser().token);
            params.put("act", "shop_status");
            mPresenter.getElemeAuthData(params);
        }

    }

    /**
     * 获取配置信息结果
     */
    @Override
    public void showConfig(String bean) {
        // A null or empty response leaves newMangerShopInfo unchanged. Entries that depend on it
        // keep failing their checks until a later response parses.
        if (TextUtils.isEmpty(bean)) {
            return;
        }
        LogUtils.i("print", "showMobileSalesStatement:微信商城获取基本信息" + bean);
        Gson gson = new Gson();
        // Each parse replaces the previous object. Gson throws JsonSyntaxException on malformed
        // JSON, and nothing here catches it.
        newMangerShopInfo = gson.fromJson(bean, new TypeToken<NewMangerShopInfo>() {
        }.getType());

    }

    /**
     * 获取授权结果
     */
    @Override
    public void getMeituanAuthDataResult(boolean isAuth) {
        // Both branches pass the flag through unchanged, so the result is the same as
        // initMeituan(isAuth).
        if (!isAuth) {
            initMeituan(false);
        } else {
            initMeituan(true);
        }
    }

    /**
     * 获取饿了么授权结果
     */
    @Override
    public void getElemeAuthDataResult(boolean isAuth) {
        // As with the other auth result, the flag is passed straight to initElm.
        if (isAuth) {
            initElm(true);
        } else {
            initElm(false);
        }
    }

    /**
     * Binds each item's name and image resource into the managefragmentitem_item layout. All four
     * grids share this one class, each with its own instance and list.
     */
    public class WMallFragmentItemAdapter extends BaseQuickAdapter<ManageFragmentItem, BaseViewHolder> {
        public WMallFragmentItemAdapter(List<ManageFragmentItem> list) {
            super(R.layout.managefragmentitem_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, ManageFragmentItem item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tv = helper.getView(R.id.tv_title);
            tv.setText(item.getName());
            iv.setImageResource(item.getImgId());
        }
    }

    /**
     * Returns true only when the config has loaded and competence is not "0". For "0" it shows a
     * confirm dialog whose confirm button opens TopUpServiceActivity, and it returns false. With
     * no config it also returns false, but shows nothing.
     */
    public boolean checkVersionLimit() {
        if (newMangerShopInfo == null)
            return false;
        if (newMangerShopInfo.getCompetence().equals("0")) {
            mDialog = DialogUtil.showNewCommonConfirm(getContext(), "提示", "该功能需开通小程序企业版才可使用，请前往【充值服务】了解更多，是否前往？",
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            startActivity(new Intent(getContext(), TopUpServiceActivity.class));
                            mDialog.dismiss();
                        }
                    }, "确定", "取消");
            return false;
        }
        return true;

    }

    /**
     * Of the requests this fragment starts, only the binding screen for id 27 is opened for a
     * result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloading the status lets the grid switch to the authorised
        // entries after a successful binding; any other result leaves the grid as it is.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            getElemeAuthData();
        }
    }
}
