/*
 * Runs the store screen as four bottom tabs over a pager whose pages the inner adapter builds as
 * fragments. initData calls init, which logs an analytics event, wires the indicator to the bound
 * pager, asks for location access when either location permission is missing, and may then show a
 * one-time guide. Each tab change and each resume posts a CostStoreRefreshEvent with the current
 * page index on the default EventBus. Other code changes tabs through onNewIntent's "type" extra,
 * a successful result for request code 1, or setIndicatorViewPagerItem.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnLayoutInflatedListener;
import com.app.hubert.guide.model.GuidePage;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCostStoreComponent;
import com.calmeno.clb.di.module.CostStoreModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.CostStoreContract;
import com.calmeno.clb.mvp.model.entity.Agent;
import com.calmeno.clb.mvp.model.entity.GuideUserEntity;
import com.calmeno.clb.mvp.model.entity.IndexStat;
import com.calmeno.clb.mvp.presenter.CostStorePresenter;
import com.calmeno.clb.mvp.ui.event.CostStoreRefreshEvent;
import com.calmeno.clb.mvp.ui.fragment.NewStockStoreHomeFragment;
import com.calmeno.clb.mvp.ui.fragment.NewStoreBuyFragment;
import com.calmeno.clb.mvp.ui.fragment.StockStoreClassifyFragment;
import com.calmeno.clb.mvp.ui.fragment.StockStoreFragment;
import com.calmeno.clb.mvp.ui.fragment.StoreMineFragment;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;
import com.shizhefei.view.indicator.FixedIndicatorView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.viewpager.SViewPager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CostStoreActivity extends BaseActivity<CostStorePresenter> implements CostStoreContract.View,View.OnClickListener {


    /**
     * Bottom tab strip, filled with one tab view per adapter position by getViewForTab.
     */
    @BindView(R.id.tabmain_indicator)
    FixedIndicatorView tabmainIndicator;
    /**
     * Pager that holds the four fragments; initViewPager turns off swiping, so pages change only
     * through the tabs or code.
     */
    @BindView(R.id.tabmain_viewPager)
    SViewPager tabmainViewPager;


    /**
     * Joins the indicator and the pager; it stays null until initViewPager runs, which is why
     * setIndicatorViewPagerItem checks it.
     */
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter mAdapter;
    private IndexStat indexStat;

    /**
     * Runs once from initData; the pager setup reads the ButterKnife-bound views, so they must
     * already be bound.
     */
    public void init() {
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));

        // Any exception while building or sending the analytics map is caught and ignored, so the
        // pager, permission and guide steps still run.
        try {
            Map<String, String> map = new HashMap<>();
            map.put("shopname", UserManage.getInstance().getUser().shopname);
            map.put("agentname", UserManage.getInstance().getAgentName());
            map.put("truename", UserManage.getInstance().getUser().truename);
            map.put("type", "打开进货商城次数");
            map.put("time", TimeUtils.getCurrentDateAll());
            MobclickAgent.onEvent(this, "open_store", map);
        }catch (Exception e){
        }

        initViewPager();
        initEvent();

        // The dialog appears if either coarse or fine location is not granted; "allow" dismisses
        // it and requests both permissions together, "deny" only dismisses it.
        RxPermissions rxPermissions = new RxPermissions(this);
        if (!rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
            // The listeners read dialog1 only when clicked, which is after this assignment and
            // show(), so the field already holds this dialog.
            dialog1 = DialogUtil.showLocationCommonConfirm(CostStoreActivity.this, "我们需要根据您的位置进行预估配送时间，是否允许获取定位？", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog1.dismiss();
                    rxPermissions.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                            .subscribe(new Observer<Boolean>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(Boolean aBoolean) {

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

        // Runs last, so the guide overlay is laid over the finished pager and any permission
        // dialog.
        isGuide();

    }

    /**
     * Finds the first saved guide entry whose phone equals the current user's phone, skipping
     * entries with an empty phone. If that entry's isSc is false it is set to true, the whole list
     * is saved, and the guide is shown; the loop stops at that entry either way. Example: entries
     * {"" , false} and {user phone, false} give a skip, then a flag, save and guide; on the next
     * open the flag is true and nothing is shown.
     */
    public void isGuide() {
        // A null list means no guide is shown.
        if (UserManage.getInstance().getGuideUserList() != null) {
            ArrayList<GuideUserEntity> guideUserList = UserManage.getInstance().getGuideUserList();
            for (int i = 0; i < guideUserList.size(); i++) {
                if (TextUtils.isEmpty(guideUserList.get(i).getPhone())) {
                    continue;
                }
                if (guideUserList.get(i).getPhone().equals(UserManage.getInstance().getUserPhone())) {
                    if (guideUserList.get(i).isSc()) {

                    } else {
                        guideUserList.get(i).setSc(true);
                        // The flag is saved before showGuide, so leaving through the guide's exit
                        // button does not bring the guide back on the next open.
                        UserManage.getInstance().saveGuideUserList(guideUserList);

                        showGuide();
                    }
                    break;
                }
            }
        }
    }

    /**
     * alwaysShow(true) makes the library show the page every time it is called, so showing it once
     * per user depends only on the isSc flag set in isGuide. The page cannot be closed by tapping
     * elsewhere; tv_kown dismisses it.
     */
    private void showGuide() {
        NewbieGuide.with(this)
                .setLabel("guide_sc")
                .alwaysShow(true)
                .addGuidePage(GuidePage.newInstance()
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.view_guide_sc, R.id.tv_kown)
                        .setOnLayoutInflatedListener(new OnLayoutInflatedListener() {
                            @Override
                            public void onLayoutInflated(View view, Controller controller) {
                                // The guide's exit button closes the whole store activity.
                                view.findViewById(R.id.tv_exit)
                                        .setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                finish();
                                            }
                                        });

                            }
                        })
                )
                .show();
    }

    /**
     * Builds the adapter, attaches it through the indicator wrapper, and posts a refresh event
     * whenever a page is selected.
     */
    private void initViewPager() {

        indicatorViewPager = new IndicatorViewPager(tabmainIndicator, tabmainViewPager);
        mAdapter = new MyAdapter(getSupportFragmentManager());
        indicatorViewPager.setAdapter(mAdapter);
        tabmainViewPager.setCanScroll(false);
        // A limit of 3 covers every other page among four, so each fragment stays alive once
        // created instead of being rebuilt on tab changes.
        tabmainViewPager.setOffscreenPageLimit(3);

        tabmainViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                Log.e("print","onPageSelected1: onPageSelected"+position);

                // The posted index comes from the pager itself, which equals position at this
                // point.
                EventBus.getDefault().post(new CostStoreRefreshEvent(tabmainViewPager.getCurrentItem()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.e("print","onPageScrolled1:onPageScrollStateChanged "+state);

            }
        });
    }

    /**
     * Posts a refresh for the visible tab each time the screen returns to the foreground,
     * including after other screens close.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("print","onPause:666 ");
        EventBus.getDefault().post(new CostStoreRefreshEvent(tabmainViewPager.getCurrentItem()));

    }

    /**
     * A missing or empty "type" keeps the current tab; "品牌" selects tab 1 (index 1, the classify
     * page), and any other non-empty value selects tab 2 (the cart page).
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String type = intent.getStringExtra("type");
        Log.e("print", "onNewIntent: " + type);
        if (!TextUtils.isEmpty(type)) {
            if (type.equals("品牌")) {
                indicatorViewPager.setCurrentItem(1, true);
            } else {
                indicatorViewPager.setCurrentItem(2, true);
            }
        }
    }

    /**
     * Exit confirmation built on dialog1: confirming sets RESULT_OK with an empty intent and
     * finishes, cancelling only dismisses.
     */
    private void initDialog() {
        dialog1 = DialogUtil.showCommonConfirm(CostStoreActivity.this, "是否退出进货商城？", "退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
                Intent intent = new Intent();
                setResult(RESULT_OK, intent);
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog1.dismiss();
            }
        });
        dialog1.show();

    }

    /**
     * Only request code 1 with RESULT_OK switches to the cart tab at index 2; other results change
     * nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            Log.e("print", "onActivityResult:返回成功");
            indicatorViewPager.setCurrentItem(2, true);

        }
    }

    /**
     * Calls made before initViewPager are ignored.
     */
    public void setIndicatorViewPagerItem(int item) {
        if (indicatorViewPager != null) {
            indicatorViewPager.setCurrentItem(item, true);
        }
    }

    /**
     * Supplies four tabs; tabNames and tabIcons are parallel arrays, so index i gives both the
     * label and icon of tab i, and getCount follows tabNames.
     */
    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {
        private String[] tabNames = null;
        private Integer[] tabIcons = null;
        private LayoutInflater inflater;
        private StockStoreFragment stockStoreFragment;

        {
            // The application context serves only to inflate the tab item layout.
            inflater = LayoutInflater.from(getApplicationContext());
            ArrayList<String> listTitle = null;
            ArrayList<Integer> listIcons = null;
            listTitle = new ArrayList<>();
            listIcons = new ArrayList<>();

            listTitle.add("首页");
            listIcons.add(R.drawable.store_bottom_1_selector);
            listTitle.add("选品");
            listIcons.add(R.drawable.store_bottom_2_selector);
            listTitle.add("购物车");
            listIcons.add(R.drawable.store_bottom_3_selector);
            listTitle.add("我的");
            listIcons.add(R.drawable.store_bottom_4_selector);

            // Both arrays keep insertion order, so position 0 is home, 1 classify, 2 cart and 3
            // mine, matching getFragmentForPage.
            tabNames = listTitle.toArray(new String[listTitle.size()]);
            tabIcons = listIcons.toArray(new Integer[listIcons.size()]);
        }

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return tabNames.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            // A recycled tab view is reused and only its icon and text are reset.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.activity_tab_bottom, container, false);
            }
            TextView textView = convertView.findViewById(R.id.tab_bottom_item);
            // The icon goes in the top drawable slot, above the label, with 10 pixels between
            // them.
            textView.setCompoundDrawablesWithIntrinsicBounds(0, tabIcons[position], 0, 0);
            textView.setCompoundDrawablePadding(10);
            textView.setText(tabNames[position]);
            return convertView;
        }

        /**
         * Makes a new fragment per call; position 2 passes "0" to the cart fragment, and any
         * position above 3 falls back to a plain StoreMineFragment.
         */
        @Override
        public Fragment getFragmentForPage(int position) {
            Fragment fragment;

            switch (position) {
                case 0:
                    fragment = NewStockStoreHomeFragment.newInstance();
                    break;
                case 1:
                    fragment = StockStoreClassifyFragment.newInstance();
                    break;
                case 2:
                    fragment = NewStoreBuyFragment.newInstance("0");
                    break;
                case 3:
                    fragment = StoreMineFragment.newInstance();
                    break;
                default:
                    fragment = new StoreMineFragment();
            }
            return fragment;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Checks only that the message is non-null; nothing is displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);

    }

    /**
     * Rejects a null intent before starting it through UiUtils.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Builds the screen's Dagger component from the app component and a module holding this view,
     * then injects the presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCostStoreComponent
                .builder()
                .appComponent(appComponent)
                .costStoreModule(new CostStoreModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to views in the content view.
        ButterKnife.bind(this);

    }

    @Override
    public void showAgentList(ArrayList<Agent> agentList) {

    }

    private void initEvent() {
    }


    /**
     * Returns the layout for the base class to inflate; on a pad it sets right gravity on the
     * window's layout attributes.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        if(AppUtils.isPad(this)){
            WindowManager.LayoutParams wlp = getWindow().getAttributes();
            wlp.gravity = Gravity.RIGHT;
        }
        return R.layout.activity_cost_store;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        init();
    }

    /**
     * Shared by the permission dialog and the exit dialog; each listener dismisses whichever
     * dialog this field holds.
     */
    Dialog dialog1;


    /**
     * Only the rl_search view has a case here; it opens SearchActivity.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                startActivity(new Intent(CostStoreActivity.this, SearchActivity.class));
                break;
        }
    }
}
