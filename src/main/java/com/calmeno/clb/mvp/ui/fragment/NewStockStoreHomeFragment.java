/*
 * Runs a three-tab store home screen. A tab strip is bound to a ViewPager holding three child
 * fragments. Around it sit a district label with an address picker, a draggable floating button, a
 * loading dialog and a top area whose margin follows scroll offsets. init runs once, on the first
 * initData; it builds the tabs and asks the presenter for the user district and coupon push, and
 * the presenter's show* callbacks fill the view. EventBus links this fragment to others: tab
 * selection and CostStoreRefreshEvent post NewStockStoreHomeRefreshEvent with the current tab, and
 * district changes post PageRefreshEvent(0).
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStockStoreHomeComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStockStoreHomeContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.CouponPushBean;
import com.calmeno.clb.mvp.presenter.NewStockStoreHomePresenter;
import com.calmeno.clb.mvp.ui.activity.AddAddressActivity;
import com.calmeno.clb.mvp.ui.activity.SearchActivity;
import com.calmeno.clb.mvp.ui.adapter.AddressPopupAdapter;
import com.calmeno.clb.mvp.ui.basewebview.WebActivity2;
import com.calmeno.clb.mvp.ui.event.CostStoreRefreshEvent;
import com.calmeno.clb.mvp.ui.event.NewStockStoreHomeRefreshEvent;
import com.calmeno.clb.mvp.ui.event.PageRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.GetCouponViewPopup;
import com.calmeno.clb.mvp.ui.widget.HXLinePagerIndicator;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.mvp.ui.widget.ScaleTransitionPagerTitleView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DragFloatActionButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Implements the contract's View so presenter results arrive through the show* callbacks;
 * mPresenter is set by the Dagger inject in setupFragmentComponent.
 */
public class NewStockStoreHomeFragment extends BaseFragment<NewStockStoreHomePresenter> implements NewStockStoreHomeContract.View {

    @BindView(R.id.magic_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;
    private static final String[] sTitle = new String[]{"推荐", "猫用", "狗用"};
    /**
     * Its size drives the navigator's tab count, and tab i selects pager page i, so its order must
     * match the fragment list built in initFragments.
     */
    private List<String> mDataList = Arrays.asList(sTitle);

    @BindView(R.id.rl_group)
    RelativeLayout rlGroup;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;

    @BindView(R.id.dragfloatactionbutton)
    DragFloatActionButton dragfloatactionbutton;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private Dialog loadingDialog;
    /**
     * Ensures init runs only on the first initData for this instance. It is separate from isFirst
     * further down, which tracks the first district label.
     */
    private boolean isfirst = true;
    @BindView(R.id.title_layout)
    RelativeLayout titleLayout;
    @BindView(R.id.scroll_layout)
    RelativeLayout scrollLayout;
    @BindView(R.id.tv_site)
    TextView tvSite;


    public static NewStockStoreHomeFragment newInstance() {
        NewStockStoreHomeFragment fragment = new NewStockStoreHomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // inject hands mPresenter to this fragment through the members injector; until it runs
        // mPresenter is null, and each request helper then skips its call.
        DaggerNewStockStoreHomeComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_stock_store_home, container, false);
    }

    /**
     * 刷新
     * @param costStoreRefreshEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(CostStoreRefreshEvent costStoreRefreshEvent) {
        // A sticky event stays cached and is redelivered on every later register, so it is removed
        // here to handle each refresh once.
        EventBus.getDefault().removeStickyEvent(costStoreRefreshEvent);
        // Only position 0 is acted on. It is re-posted with the pager's current index so
        // subscribers can tell which tab is showing.
        if (costStoreRefreshEvent.getPosition() == 0) {
            Log.d("onRefreshEvent", "costStoreRefreshEvent1");
            if (viewPager != null) {
                EventBus.getDefault().post(new NewStockStoreHomeRefreshEvent(viewPager.getCurrentItem()));
            }
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (isfirst) {
            isfirst = false;
            init();
        }
    }

    public void init() {

        initSmartTab();
        // The floating button opens WebActivity2, passing the page title and address as the
        // "title" and "url" extras.
        dragfloatactionbutton.setOnClickListener(v->{
            Intent intent = new Intent(getContext(), WebActivity2.class);
            intent.putExtra("title", "在线客服");
            intent.putExtra("url", "https://p.qiao.baidu.com/cps/chat?siteId=SITE_ID_PLACEHOLDER&userId=USER_ID_PLACEHOLDER&siteToken=SITE_TOKEN_PLACEHOLDER");
            startActivity(intent);
        });

        // The answer arrives in showUserDistrict, which sets tvSite. The coupon request below
        // answers in showCouponPush.
        getUserDistrict();

        tvSite.setOnClickListener(v -> {
            showAddrssXpop();
        });
        showGetCoupon();
    }

    private void initFragments() {
        List<Fragment> fragmentList = new ArrayList<>();
        // Each child gets the argument "1", "2" or "3" in tab order; the list order must match
        // sTitle.
        fragmentList.add(NewStockStoreRecommendFragment.newInstance("1"));
        fragmentList.add(NewStockStoreCatFragment.newInstance("2"));
        fragmentList.add(NewStockStoreDogFragment.newInstance("3"));
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getChildFragmentManager(), fragmentList);
        // With three pages, a limit of 3 keeps every page attached once it is created, so
        // switching tabs does not tear child fragments down.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setNoScroll(true);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);




        // This single listener sits alongside the one that ViewPagerHelper.bind adds later, so
        // both see page changes.
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                Log.d("onPageScrolled", "onPageScrolled11" + viewPager.getCurrentItem());

            }

            @Override
            public void onPageSelected(int position) {
                Log.d("onPageScrolled", "onPageSelected12" + viewPager.getCurrentItem());

                // Every page selection broadcasts the new index. By this point getCurrentItem
                // equals position.
                EventBus.getDefault().post(new NewStockStoreHomeRefreshEvent(viewPager.getCurrentItem()));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initSmartTab() {
        // Builds the pager and sets its adapter first, so ViewPagerHelper.bind at the end ties the
        // indicator to a pager that already has pages.
        initFragments();
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // With adjust mode off, titles keep their own widths instead of splitting the strip width
        // equally.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {

            @Override
            public float getTitleWeight(Context context, int index) {
                Log.e("print", "getTitleWeight: " + index);
                return super.getTitleWeight(context, index);
            }


            @Override
            public int getCount() {
                return mDataList == null ? 0 : mDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setMinScale(0.96f);
                simplePagerTitleView.setDeselectedStyle(Typeface.NORMAL);
                simplePagerTitleView.setSelectedStyle(Typeface.BOLD);
                simplePagerTitleView.setText(mDataList.get(index));
                simplePagerTitleView.setTextSize(14);
                simplePagerTitleView.setMaxEms(10);
                simplePagerTitleView.setSingleLine(true);
                simplePagerTitleView.setEllipsize(TextUtils.TruncateAt.END);
                simplePagerTitleView.setNormalColor(Color.parseColor("#272727"));
                // Normal and selected colors are the same, so the selected tab differs only by
                // bold style and by scale (unselected titles shrink to 0.96).
                simplePagerTitleView.setSelectedColor(Color.parseColor("#272727"));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping any tab except 0 first resets scrollLayout's top margin to 75dp
                        // and sets isSet to true, so a later large offset in setTitleLayout can
                        // collapse it again. Tab 0 keeps whatever margin it has.
                        if (index != 0) {
                            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollLayout.getLayoutParams();
                            layoutParams.topMargin = AppUtils.dip2px(getContext(), 75);
                            scrollLayout.setLayoutParams(layoutParams);
                            isSet = true;
                        }
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                HXLinePagerIndicator indicator = new HXLinePagerIndicator(context);
                indicator.setMode(HXLinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 0));
                indicator.setLineWidth(UIUtil.dip2px(context, 0));
                indicator.setRoundRadius(UIUtil.dip2px(context, 0));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // Forwards the pager's scroll and selection to the indicator so the strip follows the
        // current page.
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    /**
     * 关闭dialog
     */
    protected void closeDialog() {
        try {
            // The pending timeout is cancelled only when a showing dialog is dismissed here.
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is built lazily once and reused. Its content is a 60dp square ImageView
            // playing the loading GIF.
            if (loadingDialog == null) {
                GifDrawable gifDrawable = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifDrawable);
                loadingDialog.setContentView(imageView, layoutParams);

                // Cancelling by back or outside touch leaves the timeout posted; when it fires,
                // closeDialog finds the dialog not showing and does nothing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // 防止长时间不关闭
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A no-argument Handler binds to the Looper of the thread that constructs the fragment, and
     * runnableLoading runs on that thread.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void hideLoading() {
        try {
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showMessage(String message) {
        // Throws on a null message before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }


    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }

    @OnClick({R.id.iv_close, R.id.rl_search})
    public void onViewClicked(View view) {
        // iv_close finishes the host activity; rl_search opens SearchActivity.
        switch (view.getId()) {
            case R.id.iv_close:
                getActivity().finish();
                break;
            case R.id.rl_search:
                Intent intent = new Intent(getContext(), SearchActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Serves the prebuilt fragment list. getItem returns the same instances each time rather than
     * creating new ones, and the count is the list size, three here.
     */
    class MyFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> list;

        public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // hideLoading dismisses only a showing dialog. The extra removeCallbacks also clears a
        // timeout still posted after the dialog was cancelled.
        hideLoading();
        mHandler.removeCallbacks(runnableLoading);
        if (EventBus.getDefault().isRegistered(this)) {

            // Unregistering stops EventBus from delivering events to this destroyed fragment.
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * True while scrollLayout follows the offset; false once it has been collapsed to 35dp, which
     * stops repeated layout updates while it stays collapsed.
     */
    boolean isSet = true;

    /**
     * While |index| is under 40dp, the margin is 75dp plus index: an index of -30dp gives 45dp,
     * and -40dp would reach 35dp. Past that, the first call snaps the margin to 35dp and clears
     * isSet, and later large offsets change nothing.
     */
    public void setTitleLayout(int position, int index) {
        if (Math.abs(index) < AppUtils.dip2px(getContext(), 40)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollLayout.getLayoutParams();
            layoutParams.topMargin = AppUtils.dip2px(getContext(), 75) + index;
            scrollLayout.setLayoutParams(layoutParams);
            isSet = true;
        } else if (isSet) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollLayout.getLayoutParams();
            layoutParams.topMargin = AppUtils.dip2px(getContext(), 35);
            scrollLayout.setLayoutParams(layoutParams);
            isSet = false;
        }
    }

    /**
     * Unlike setTitleLayout, this runs on every call and ignores isSet. The two branches meet at
     * the boundary: index 40dp gives 75dp - 40dp = 35dp, the same as the else branch. An index of
     * 10dp gives 65dp, and a negative index pushes the margin above 75dp.
     */
    public void setTitleLayoutScroll(int index) {
        if (index <= AppUtils.dip2px(getContext(), 40)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollLayout.getLayoutParams();
            layoutParams.topMargin = AppUtils.dip2px(getContext(), 75) - index;
            scrollLayout.setLayoutParams(layoutParams);

        } else {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) scrollLayout.getLayoutParams();
            layoutParams.topMargin = AppUtils.dip2px(getContext(), 35);
            scrollLayout.setLayoutParams(layoutParams);

        }
    }

    /**
     * Reassigned on each showAddrssXpop so that showAddressEditResult can dismiss the popup that
     * is currently open.
     */
    BasePopupView addressPopupView;

    /**
     * Bottom sheet for choosing an address; it inflates addressbottompopup_layout and asks for the
     * address list once its views exist.
     */
    private class AddressBottomPopup extends BottomPopupView {
        private Context context;

        public AddressBottomPopup(Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected void onCreate() {
            super.onCreate();
            this.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            // Stored in the fragment's field so that showAddressList can fill it; that callback
            // returns early while this is still null.
            recyclerviewAddress = this.findViewById(R.id.recyclerview_address);
            // startActivityForResult here is the fragment's own method, so the result returns to
            // onActivityResult with request code 2, which refetches the district on RESULT_OK.
            this.findViewById(R.id.tv_qita).setOnClickListener(v -> {
                Intent intent = new Intent(context, AddAddressActivity.class);
                intent.putExtra("TYPE_JUMP", "JUMP");
                startActivityForResult(intent, 2);

                dismiss();
            });
            recyclerviewAddress.setLayoutManager(new GridLayoutManager(context, 1));
            getAddressList();
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.addressbottompopup_layout;
        }

    }

    /**
     * The first setSiteAddress only sets the label; each later call also posts
     * PageRefreshEvent(0).
     */
    private boolean isFirst = true;

    RecyclerView recyclerviewAddress;

    public void getAddressList() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "addressres");
            hashMap.put("p", "1");
            hashMap.put("rollpage", "999");
            hashMap.put("type", "getlist");
            // The list arrives in showAddressList, which fills the popup's RecyclerView.
            mPresenter.getAddressList(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showAddressList(ArrayList<Address> data) {
        // The response can arrive before any popup has been created, and then there is no list to
        // fill.
        if (recyclerviewAddress == null) {
            return;
        }

        AddressPopupAdapter addressPopupAdapter = new AddressPopupAdapter(data);
        recyclerviewAddress.setAdapter(addressPopupAdapter);
        // Tapping an address resends all of its fields with is_default "1" as an editor request.
        // Numeric ids are turned into strings by appending "". The presenter answers in
        // showAddressEditResult.
        addressPopupAdapter.setOnItemClickListener((adapter, view, position) -> {
            Address address = (Address) adapter.getItem(position);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "addressres");
            hashMap.put("type", "editor");
            hashMap.put("id", address.getId());
            hashMap.put("is_default", "1");
            hashMap.put("token", UserManage.getInstance().getUser().token);
            hashMap.put("province", address.getProvince());
            hashMap.put("city", address.getCity());
            hashMap.put("county", address.getCounty());
            hashMap.put("town", address.getTown());

            hashMap.put("provinceId", address.getProvinceId() + "");
            hashMap.put("cityId", address.getCityId() + "");
            hashMap.put("countyId", address.getCountyId() + "");
            hashMap.put("townId", address.getTownId() + "");
            hashMap.put("truename", address.getTruename() + "");
            hashMap.put("phone", address.getPhone() + "");
            hashMap.put("address", address.getAddress() + "");

            mPresenter.getAddressEdit(AppUtils.getHashMapData(hashMap));

        });
    }

    @Override
    public void showAddressEditResult(Address data) {
        // Refetching the district updates tvSite to the new default address before the popup
        // closes.
        getUserDistrict();
        if (null != addressPopupView) {
            addressPopupView.dismiss();
        }
    }

    /**
     * 优惠券弹窗
     */
    private void showGetCoupon() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "coupon_push");
            mPresenter.getCouponPush(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showCouponPush(String data) {
        // Empty data, unparseable JSON and a null result all end without any UI. The popup appears
        // only when the coupon list is non-empty.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        CouponPushBean couponPushBean;
        try {
            couponPushBean = new Gson().fromJson(data, new TypeToken<CouponPushBean>() {
            }.getType());
        } catch (JsonParseException e) {
            return;
        }
        if (couponPushBean == null) {
            return;
        }
        if (couponPushBean.getCoupon_list() != null) {
            if (couponPushBean.getCoupon_list().size() > 0) {
                GetCouponViewPopup getCouponViewPopup = new GetCouponViewPopup(getContext(), couponPushBean.getCoupon_list(), couponPushBean.getThumb());

                // Replaces the window's default background with an empty drawable. Because outside
                // touches are ignored, the popup's own controls must close it.
                getCouponViewPopup.getWindow().setBackgroundDrawable(new BitmapDrawable());
                getCouponViewPopup.setCanceledOnTouchOutside(false);
                getCouponViewPopup.show();
            }
        }

    }

    private void getUserDistrict() {
        if (mPresenter != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("act", "user_district");
            mPresenter.getUserDistrict(AppUtils.getHashMapData(hashMap));
        }
    }

    @Override
    public void showUserDistrict(String data) {
        // The view may already be unbound when a late response arrives.
        if (tvSite == null) {
            return;
        }
        if (TextUtils.isEmpty(data)) {
            // An empty response shows a fixed city label without calling setSiteAddress, so
            // isFirst is unchanged and no PageRefreshEvent is posted.
            tvSite.setText("上海");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(data);
                String city;
                // getString throws JSONException when "city" is absent; the exception is caught
                // and the label keeps its previous text.
                city = jsonObject.getString("city");
                setSiteAddress(city);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void showAddrssXpop() {
        // moveUpToKeyboard(false) keeps the sheet in place when a keyboard opens.
        addressPopupView = new XPopup.Builder(getActivity()).moveUpToKeyboard(false).asCustom(new AddressBottomPopup(getActivity())).show();

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the launch from the popup's tv_qita entry.
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            getUserDistrict();
        }
    }

    public void setSiteAddress(String address) {
        tvSite.setText(address);
        // Trace: the first call only sets the text and flips isFirst to false; the second and
        // later calls also post PageRefreshEvent(0).
        if (!isFirst) {
            EventBus.getDefault().post(new PageRefreshEvent(0));
        }
        if (isFirst)
            isFirst = false;
    }

    /**
     * EventBus picks this overload by parameter type. Only position -1 acts: it refetches the
     * district and re-posts with position 0, which this handler ignores, so the re-post cannot
     * loop.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onRefreshEvent(PageRefreshEvent pageRefreshEvent) {
        EventBus.getDefault().removeStickyEvent(pageRefreshEvent);
        if (pageRefreshEvent.getPosition() == -1) {
            getUserDistrict();
            EventBus.getDefault().post(new PageRefreshEvent(0));
        }
    }

}
