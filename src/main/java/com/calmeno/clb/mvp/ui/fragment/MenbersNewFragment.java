/*
 * Shows a member list split across five tab pages, with a search box and a drop-down filter popup
 * holding six single-choice tag groups. Each tag listener turns the chosen position into a filter
 * string stored in a field. getFragmentData sends the search key, all six filter strings and page
 * 1 to the current tab's fragment through its getData. This happens when search text changes, the
 * tab changes, the popup is confirmed, or the add-member or grade screen returns. Member levels
 * arrive from the presenter in getUserLevelResult, which fills the first tag group; initData must
 * run before showPopupWindow, because it creates the popup.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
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
import com.calmeno.clb.di.component.DaggerMenbersNewComponent;
import com.calmeno.clb.di.module.MenbersNewModule;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MenbersNewContract;
import com.calmeno.clb.mvp.model.entity.UserInfo;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.MenbersNewPresenter;
import com.calmeno.clb.mvp.ui.activity.MemberAddActivity;
import com.calmeno.clb.mvp.ui.activity.MembershipGradeActivity;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements the contract's View so the injected presenter can call back with results, and
 * View.OnClickListener for the reset and confirm buttons inside the filter popup.
 */
public class MenbersNewFragment extends BaseFragment<MenbersNewPresenter> implements MenbersNewContract.View, View.OnClickListener {

    /**
     * Set in onCreateView and released in onDestroyView, so the bound views are valid only between
     * those two calls.
     */
    Unbinder unbinder;
    /**
     * Position of the selected tab; getFragmentData uses it to choose which page receives the
     * query, and it starts at 0 to match setCurrentItem(0).
     */
    private int index = 0;
    /**
     * Used for the add-member screen; the list reloads only when that screen returns RESULT_OK.
     */
    private final static int REQUEST_CODE = 1;//请求码
    /**
     * Used for the membership grade screen, whose return reloads the list whatever the result
     * code.
     */
    private final static int REQUEST_CODE2 = 2;//请求码

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right2)
    TextView tvRight2;
    @BindView(R.id.nav_left)
    TextView tvLeft;
    @BindView(R.id.nav_right_text1)
    TextView tvRight;

    @BindView(R.id.view_pager)
    NoScrollViewPager viewPager;

    /**
     * Level names in the same order as the server's level list, so a tag position also indexes
     * that list; it stays null until a non-empty level result arrives.
     */
    private static String[] MEMBERLEVEL;
    /**
     * Tab titles whose order matches the page classes added in initSmartTab, so tab position,
     * index and page all agree.
     */
    private static final String[] sTitle = new String[]{"按加入时间", "按剩余金额", "按消费金额", "按消费次数", "按剩余积分"};
    /**
     * Label and value arrays are parallel: the tag at position i sets the filter to the value at
     * position i.
     */
    private static String[] JIFEN = new String[]{"积分"};
    private static String[] JIFENID = new String[]{"1"};
    /**
     * Parallel to TAGIDALL; for example, selecting the tag at position 2 sets memberCart to "9".
     */
    private static String[] TAGNAMEALL = new String[]{"综合卡", "美容卡", "疫苗卡", "洗澡卡"};
    private static String[] TAGIDALL = new String[]{"0", "1", "9", "11"};

    /**
     * Shared by the member-birthday and pet-birthday groups, each storing its choice in its own
     * field.
     */
    private static String[] TODAY = new String[]{"今日", "7日内", "本月"};
    private static String[] TODAYID = new String[]{"today", "7day", "thismon"};
    /**
     * Parallel to XIAOFEIID; the tag at position 2 sets noConsume to "6mon".
     */
    private static String[] XIAOFEI = new String[]{"1个月", "2个月", "半年"};
    private static String[] XIAOFEIID = new String[]{"1mon", "2mon", "6mon"};

    /**
     * Current search text, sent as the first argument of every reload; the empty string means no
     * search term.
     */
    private String key = "";
    /**
     * Filter values written by the tag listeners and passed on every reload; an empty string means
     * that filter is off, and setUnSelect empties all six.
     */
    private String memberLevel = "";
    private String memberCart = "";
    private String memberBirthday = "";
    private String petBirthday = "";
    private String noConsume = "";
    private String jifen = "";


    /**
     * Tag groups inside the popup, looked up in initData; group 1 holds member levels and is
     * configured only when levels arrive.
     */
    private TagFlowLayout mTagFlowLayout2;
    private TagFlowLayout mTagFlowLayout3;
    private TagFlowLayout mTagFlowLayout4;
    private TagFlowLayout mTagFlowLayout5;
    private TagFlowLayout mTagFlowLayout6;

    private TextView searchBtnOk;
    private TextView searchBtnCancel;
    private TextView searchStartTime;
    private TextView searchEndTime;

    /**
     * Created in initData, so showPopupWindow and the confirm button depend on initData having
     * run.
     */
    private PopupWindow popupWindow;

    @BindView(R.id.search_et_input)
    ClearEditText searchEtInput;
    private EditText inputSearchQuery;
    /**
     * Built in initSmartTab; getFragmentData reads pages from it by index.
     */
    private FragmentPagerItemAdapter adapter;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tab_layout)
    SmartTabLayout tabLayout;
    private TagFlowLayout mTagFlowLayout1;

    public static MenbersNewFragment newInstance() {
        return new MenbersNewFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component and injects mPresenter, giving the module this fragment as
        // the view the presenter reports to.
        DaggerMenbersNewComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .menbersNewModule(new MenbersNewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_menbers_new, container, false);
    }

    /**
     * Builds the five list pages from sTitle and their fragment classes, wires them to the pager
     * and tab strip, and reloads a page whenever it becomes selected.
     */
    private void initSmartTab() {

        adapter = new FragmentPagerItemAdapter(
                getChildFragmentManager(), FragmentPagerItems.with(getContext())
                .add(sTitle[0], JoinDateFragment.class)
                .add(sTitle[1], MenberBalanceFragment.class)
                .add(sTitle[2], MenberConsumeDateFragment.class)
                .add(sTitle[3], MenberNumberFragment.class)
                .add(sTitle[4], MenberIntegralFragment.class)
                .create());
        viewPager.setAdapter(adapter);
        viewPager.setNoScroll(true);
        viewPager.setCurrentItem(0);
        // A limit of 6 is more than the four other pages, so once the pager lays out, every page
        // stays created and adapter.getPage can return any of them.
        viewPager.setOffscreenPageLimit(6);
        // The tab strip builds its tabs from the pager's adapter, so the adapter must be set
        // before this call.
        tabLayout.setViewPager(viewPager);

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Log.e("print", "onPageSelected:---> " + position);
                // index is stored before the reload so getFragmentData sends the query to the
                // newly selected page rather than the previous one.
                index = position;
                getFragmentPager();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    /**
     * Reloads the current page from page 1 with the current search key and filters.
     */
    private void getFragmentPager(){
        getFragmentData(key, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("print", "onActivityResult: " + requestCode);
        // REQUEST_CODE reloads only on RESULT_OK; REQUEST_CODE2 reloads on any result, and runs
        // the reload a second time when the result is RESULT_OK.
        switch (requestCode) {
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {
                    getFragmentPager();
                    Log.e("print", "onActivityResult:111111 ");
                }
                break;
            case REQUEST_CODE2:
                getFragmentPager();
                Log.e("print", "onActivityResult:22222 ");
                if (resultCode == Activity.RESULT_OK) {
                    getFragmentPager();
                    Log.e("print", "onActivityResult:111111 ");
                }
                break;
        }
    }

    @OnClick({R.id.nav_left, R.id.tv_right2, R.id.nav_right_text1})
    public void onViewClicked(View view) {
        // Both screens are opened only when Permission.checkAccess passes for the given access
        // code; they are started from this fragment, so their results come back to
        // onActivityResult here.
        switch (view.getId()) {
            case R.id.nav_left:
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "72"))
                    startActivityForResult(new Intent(getActivity(), MembershipGradeActivity.class), REQUEST_CODE2);
                break;
            case R.id.tv_right2:
                if (Permission.checkAccess(getActivity(), UserManage.getInstance().getAuthList(), "71"))
                    startActivityForResult(new Intent(getActivity(), MemberAddActivity.class), REQUEST_CODE);
                break;
            case R.id.nav_right_text1:
                showPopupWindow();
                break;
        }
    }

    /**
     * Sets the alpha of the whole activity window: 0.9 while the filter popup shows, and back to 1
     * when it is dismissed.
     */
    public void backgroundAlpha(float alpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = alpha;
        getActivity().getWindow().setAttributes(lp);
    }

    private void showPopupWindow() {
        // The dismiss listener restores full alpha however the popup closes, whether by an outside
        // tap, the back key or the confirm button.
        popupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            popupWindow.dismiss();
        });
        backgroundAlpha(0.9f);
        // Drops the popup below rlTop, shifted 17 pixels down, with no horizontal offset.
        popupWindow.showAsDropDown(rlTop, 0, 17);
    }

    /**
     * 显示屏的px宽高
     */
    public int getAndroiodScreenProperty1() {
        // Returns the screen width in pixels; the dp sizes are only logged, for example 1080 px at
        // density 3.0 gives 360 dp.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;           // 屏幕宽度（像素）
        int screenHeight = dm.heightPixels;         // 屏幕高度（像素）
        float density = dm.density;                 // 屏幕密度（0.75 / 1.0 / 1.5）
        int screenDensity = dm.densityDpi;          // 屏幕密度dpi（120 / 160 / 240）
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidthDip = (int) (screenWidth / density);        // 屏幕宽度(dp)
        int screenHeightDip = (int) (screenHeight / density);      // 屏幕高度(dp)
        Log.e("print", screenWidthDip + "===dp===" + screenHeightDip);
        Log.e("print", screenWidth + "===像素===" + screenHeight);

        return screenWidth;

    }

    /**
     * The access check runs on every resume, so a change to the stored auth list takes effect when
     * the user returns to this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!Permission.hasAuth(UserManage.getInstance().getAuthList(), "3")) {
            layoutAccess.setVisibility(View.VISIBLE);
            // 拦截点击，防止操作被遮挡的内容
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            });
        } else
            layoutAccess.setVisibility(View.GONE);
    }

    /**
     * Sets up the tabs, requests member levels, labels the toolbar, wires the search box, and
     * builds the filter popup with its tag groups.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs first because the search watcher and every reload read adapter through
        // getFragmentData.
        initSmartTab();

        // Requests levels with the stored user's token; the list comes back through
        // getUserLevelResult.
        mPresenter.getUserLevel(UserManage.getInstance().getUser().token);

        tvTitle.setText("会员");
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);
        tvRight.setText("筛选");
        tvRight.setVisibility(View.VISIBLE);
        tvLeft.setText("会员等级");

        searchEtInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                Log.e("print", "beforeTextChanged: -----" + charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchEtInput.hasFocus();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                Log.e("print", "afterTextChanged: -----" + editable.toString());
                // Every edit reloads page 1 with the full current text, and clearing the box
                // reloads with an empty key.
                key = editable.toString();
                getFragmentData(key, 1);
            }
        });

        int lentgth = getAndroiodScreenProperty();
        // The popup is full width and 75% of the screen height in pixels, for example 1920 px high
        // gives 1440.
        popupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, (int) (0.75 * lentgth));

        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_members_screening, null);
        popupWindow.setContentView(contentView);
        // With a background set and outside touch enabled, a tap outside the popup dismisses it;
        // focusable lets the popup take touches and the back key.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setFocusable(true);

        mTagFlowLayout1 = contentView.findViewById(R.id.flowlayout_id1);
        mTagFlowLayout2 = contentView.findViewById(R.id.flowlayout_id2);
        mTagFlowLayout3 = contentView.findViewById(R.id.flowlayout_id3);
        mTagFlowLayout4 = contentView.findViewById(R.id.flowlayout_id4);
        mTagFlowLayout5 = contentView.findViewById(R.id.flowlayout_id5);
        mTagFlowLayout6 = contentView.findViewById(R.id.flowlayout_id6);
        // Reset and confirm are handled by onClick below.
        contentView.findViewById(R.id.tv_reset).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);


        // The level group is not configured here, because its names come from the server in
        // getUserLevelResult.
        configMemberCart(mTagFlowLayout2);
        configMemberBirthday(mTagFlowLayout3);
        configPetBirthday(mTagFlowLayout4);
        configNoConsume(mTagFlowLayout5);
        configJifen(mTagFlowLayout6);
    }


    /**
     * 显示屏的px宽高
     */
    public int getAndroiodScreenProperty() {
        // Same measurement as getAndroiodScreenProperty1, but it returns the height in pixels,
        // which sizes the popup.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;           // 屏幕宽度（像素）
        int screenHeight = dm.heightPixels;         // 屏幕高度（像素）
        float density = dm.density;                 // 屏幕密度（0.75 / 1.0 / 1.5）
        int screenDensity = dm.densityDpi;          // 屏幕密度dpi（120 / 160 / 240）
        // 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
        int screenWidthDip = (int) (screenWidth / density);        // 屏幕宽度(dp)
        int screenHeightDip = (int) (screenHeight / density);      // 屏幕高度(dp)
        Log.e("print", screenWidthDip + "===dp===" + screenHeightDip);
        Log.e("print", screenWidth + "===像素===" + screenHeight);

        return screenHeight;

    }


    /**
     * Chooses the page at index and passes it the key, the six filters and the page number through
     * that page class's own getData; if the page is missing or of another type, no branch matches
     * and nothing is loaded.
     */
    private void getFragmentData(String key, int page) {
        Fragment fragment = adapter.getPage(index);
        if (fragment instanceof JoinDateFragment) {
            ((JoinDateFragment) fragment).getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, page);
        }
        if (fragment instanceof MenberBalanceFragment) {
            ((MenberBalanceFragment) fragment).getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, page);
        }
        if (fragment instanceof MenberConsumeDateFragment) {
            ((MenberConsumeDateFragment) fragment).getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, page);
        }
        if (fragment instanceof MenberNumberFragment) {
            ((MenberNumberFragment) fragment).getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, page);
        }
        if (fragment instanceof MenberIntegralFragment) {
            ((MenberIntegralFragment) fragment).getData(key, memberLevel, memberCart, memberBirthday, petBirthday, noConsume, jifen, page);
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Only checks that the message is non-null; nothing is shown to the user.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        // Starts the intent through UiUtils after a null check.
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onRequestPermissionSuccess(String permission) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the ButterKnife fields to the view that the base class inflated through initView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding releases the bound views when the fragment's view is destroyed.
        unbinder.unbind();
    }

    @Override
    public RxPermissions getRxPermissions() {
        // Returns null, so this view supplies no RxPermissions instance.
        return null;
    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void showUserListResult(List<UserInfo> result) {

    }

    @Override
    public void showEditUserState(Boolean state) {

    }

    @Override
    public void getUserLevelResult(ArrayList<UserLevel> result) {
        // An empty list leaves the level group unconfigured and MEMBERLEVEL unchanged; otherwise
        // the levels are saved and their names become the tags.
        if (result.size() > 0) {
            UserManage.getInstance().saveUserLevels(result);
            MEMBERLEVEL = new String[result.size()];
            for (int i = 0; i < result.size(); i++) {
                MEMBERLEVEL[i] = result.get(i).getName();
            }
            // Names are built in result order, so tag position i refers to result.get(i), and its
            // id becomes the level filter.
            configMemberLevel(mTagFlowLayout1, MEMBERLEVEL, result);
        }
    }

    @Override
    public void delUserResult(Boolean success) {

    }

    /**
     * Single-choice level group; keeps the passed level list so a selected position can be turned
     * into that level's id.
     */
    void configMemberLevel(TagFlowLayout flowlayout, String[] names, ArrayList<UserLevel> userLevels) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(names) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag comes from flowlayout_item and is not attached here, because the
                // TagFlowLayout adds the returned view itself.
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // With a maximum of one selection the set holds zero or one position; for example,
                // choosing the second tag gives position 1 and memberLevel becomes result.get(1)'s
                // id as a string, while deselecting gives an empty set and clears the filter to
                // "".
                Object[] x = selectPosSet.toArray();
                if (x.length > 0) {
                    int id = (int) x[0];
                    Log.e("print", "onSelected:===> " + id);
                    memberLevel = userLevels.get(id).getId() + "";
                } else
                    memberLevel = "";
                Log.e("print", "会员等级为: " + memberLevel);
            }
        });
    }

    /**
     * Single-choice card type group; the chosen position is mapped through TAGIDALL into
     * memberCart, and deselecting clears it.
     */
    void configMemberCart(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(TAGNAMEALL) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] x = selectPosSet.toArray();
                if (x.length > 0) {
                    int id = (int) x[0];
                    Log.e("print", "onSelected:===> " + id);
                    memberCart = TAGIDALL[id];
                } else
                    memberCart = "";
                Log.e("print", "会员卡类型为: " + memberCart);
            }
        });
    }

    /**
     * Single-choice member birthday group over TODAY; the position is mapped through TODAYID into
     * memberBirthday.
     */
    void configMemberBirthday(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(TODAY) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] x = selectPosSet.toArray();
                if (x.length > 0) {
                    int id = (int) x[0];
                    Log.e("print", "onSelected:===> " + id);
                    memberBirthday = TODAYID[id];
                } else
                    memberBirthday = "";
                Log.e("print", "会员生日为生日为: " + memberBirthday);
            }
        });
    }

    /**
     * Same choices as the member birthday group, but the result is stored in petBirthday.
     */
    void configPetBirthday(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(TODAY) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] x = selectPosSet.toArray();
                if (x.length > 0) {
                    int id = (int) x[0];
                    Log.e("print", "onSelected:===> " + id);
                    petBirthday = TODAYID[id];
                } else
                    petBirthday = "";
                Log.e("print", "宠物生日为: " + petBirthday);
            }
        });
    }

    /**
     * Single-choice no-consumption group; the position is mapped through XIAOFEIID into noConsume.
     */
    void configNoConsume(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(XIAOFEI) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] x = selectPosSet.toArray();
                if (x.length > 0) {
                    int id = (int) x[0];
                    Log.e("print", "onSelected:===> " + id);
                    noConsume = XIAOFEIID[id];
                } else
                    noConsume = "";
                Log.e("print", "未消费时长为： " + noConsume);
            }
        });
    }

    /**
     * Single-tag group; selecting it sets jifen to "1", and deselecting sets it back to "".
     */
    void configJifen(TagFlowLayout flowlayout) {
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(new TagAdapter<String>(JIFEN) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        });

        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                Object[] x = selectPosSet.toArray();
                if (x.length > 0) {
                    int id = (int) x[0];
                    Log.e("print", "onSelected:===> " + id);
                    jifen = JIFENID[id];
                } else
                    jifen = "";
                Log.e("print", "积分： " + jifen);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Reset unchecks every group and empties the filters, but neither reloads nor closes the
        // popup; confirm closes the popup, which restores the window alpha, and then reloads page
        // 1 with the filters.
        switch (view.getId()) {
            case R.id.tv_reset://重置
                setUnSelect(mTagFlowLayout1);
                setUnSelect(mTagFlowLayout2);
                setUnSelect(mTagFlowLayout3);
                setUnSelect(mTagFlowLayout4);
                setUnSelect(mTagFlowLayout5);
                setUnSelect(mTagFlowLayout6);
                break;
            case R.id.tv_confirm://提交,重新加载数据
                popupWindow.dismiss();
                getFragmentPager();
                break;
        }
    }

    /**
     * Unchecks each tag by child index, so child order is expected to match the adapter's count.
     */
    private void setUnSelect(TagFlowLayout view) {
        TagAdapter adapter = view.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                ((TagView) view.getChildAt(i)).setChecked(false);
            }
        }
        // All six filter fields are cleared on every call, not just this group's, so they are
        // emptied even when a group has no adapter yet, as with the level group before levels
        // arrive.
        memberLevel = "";
        memberCart = "";
        memberBirthday = "";
        petBirthday = "";
        noConsume = "";
        jifen = "";
    }
}
