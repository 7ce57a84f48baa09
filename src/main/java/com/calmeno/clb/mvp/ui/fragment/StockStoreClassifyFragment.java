/*
 * Hosts two tabbed child pages, brand and category, plus a search bar that opens SearchActivity.
 * The fragment registers on EventBus in initData and listens for the sticky CostStoreRefreshEvent.
 * For position 1, the first such event after a view is bound builds the tabs, and later ones pass
 * the current page on as StockStoreClassRefreshEvent. ButterKnife binds the views in onCreateView
 * and unbinds them in onDestroyView, which also resets isfirst so the next view gets its tabs
 * built again. Only onDestroy takes the fragment off the bus.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStockStoreClassifyComponent;
import com.calmeno.clb.di.module.StockStoreClassifyModule;
import com.calmeno.clb.mvp.contract.StockStoreClassifyContract;
import com.calmeno.clb.mvp.presenter.StockStoreClassifyPresenter;
import com.calmeno.clb.mvp.ui.activity.SearchActivity;
import com.calmeno.clb.mvp.ui.event.CostStoreRefreshEvent;
import com.calmeno.clb.mvp.ui.event.StockStoreClassRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.UiUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StockStoreClassifyFragment extends BaseFragment<StockStoreClassifyPresenter> implements StockStoreClassifyContract.View {

    /**
     * Tab titles in page order: index 0 is the brand page and index 1 the category page.
     */
    private static final String[] sTitle = {"品牌", "分类"};
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    private FragmentPagerItemAdapter adapter;
    Unbinder unbinder;
    /**
     * Stays true until tabs are built for the current view; onDestroyView sets it back to true.
     */
    private boolean isfirst = true;
    public StockStoreClassifyFragment() {
    }

    public static StockStoreClassifyFragment newInstance() {
        StockStoreClassifyFragment fragment = new StockStoreClassifyFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerStockStoreClassifyComponent
                .builder()
                .appComponent(appComponent)
                .stockStoreClassifyModule(new StockStoreClassifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_stock_store_classify, container, false);
    }

    /**
     * Being sticky, an event posted before this fragment registered is still delivered once it
     * registers; delivery is on the main thread because the handler touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CostStoreRefreshEvent costStoreRefreshEvent) {
        //移除本地缓存的最后一条消息
        EventBus.getDefault().removeStickyEvent(costStoreRefreshEvent);
        // Events with any other position are ignored.
        if (costStoreRefreshEvent.getPosition() == 1) {
            Log.d("onRefreshEvent", "costStoreRefreshEvent2");
            // The first event while a view is bound builds the tabs. Later events pass the
            // current page index to the child fragments.
            if(isfirst && viewPager != null){
                isfirst = false;
                init();
            }else{
                if(viewPager != null){
                    EventBus.getDefault().post(new StockStoreClassRefreshEvent(viewPager.getCurrentItem()));
                }
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The guard stops a second initData from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void init() {
        initSmartTab();
    }

    private void initSmartTab() {
        // The pager adapter creates each tab's fragment from its class, and the child fragment
        // manager holds it.
        adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(sTitle[0], StoreClassifyInBrandFragment.class)
                .add(sTitle[1], StoreClassifyInClassifyFragment.class)
                .create());

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        // A limit of 6 is more than the two pages, so both stay alive once created.
        viewPager.setOffscreenPageLimit(6);
        tabLayout.setViewPager(viewPager);
        // Each scroll callback posts the current item index, so the child pages hear it many times
        // during one swipe; the other two callbacks do nothing.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                EventBus.getDefault().post(new StockStoreClassRefreshEvent(viewPager.getCurrentItem()));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The base class inflates the layout through initView, and binding has to come after it so
        // the @BindView fields point into this new view.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which is why the event handler checks viewPager before
        // using it.
        unbinder.unbind();
        isfirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because unregistering happens here and not in onDestroyView, the fragment stays on the
        // bus while it has no view, and events in that gap meet the null viewPager check.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.rl_search, R.id.search_et_input})
    public void onViewClicked(View view) {
        // The search row and its input both open SearchActivity with the extra isHind set to
        // "yes".
        switch (view.getId()) {
            case R.id.rl_search:
            case R.id.search_et_input:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                intent.putExtra("isHind", "yes");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
