/*
 * Shows a four-page marketing screen whose pages are child fragments in a ViewPager2, with a
 * RadioGroup acting as tabs kept in step with the pager. The pager is built lazily.
 * setUserVisibleHint and initData each record their part and call init, which builds the pager
 * only when the fragment is both prepared and visible, and only once until initData runs again. On
 * every resume it runs a version check and then an access check, and it shows a covering access
 * layout when either check fails. Dagger injects the presenter through setupFragmentComponent, and
 * most contract callbacks are empty.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreMarketingComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewStoreMarketingContract;
import com.calmeno.clb.mvp.presenter.NewStoreMarketingPresenter;

import java.util.ArrayList;

public class NewStoreMarketingFragment extends BaseFragment<NewStoreMarketingPresenter> implements NewStoreMarketingContract.View {
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.layout_access_tis)
    TextView layoutAccessTis;
    /**
     * These three flags make the pager build lazily, once per view, and only after initData has run
     * while the fragment is visible.
     */
    private boolean isFirstEnter = true;
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group3)
    RadioButton rdGroup3;
    @BindView(R.id.rd_group4)
    RadioButton rdGroup4;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;




    public static NewStoreMarketingFragment newInstance() {
        return new NewStoreMarketingFragment();
    }

    /**
     * Builds this screen's component from the app component and this view, then injects the
     * presenter into this fragment.
     */
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewStoreMarketingComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The version check runs first; the access check is consulted only when the version check
        // passes.
        boolean faccess = NewPermission.checkVersionAuthority2(getContext(), new String[]{"3", "5"});//版本权限
        if (!faccess) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccessTis.setText("该版本不可用");
            // Setting an empty click listener makes the overlay clickable, so taps on it are
            // consumed instead of reaching the tabs and pages beneath.
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }else {
            boolean faccess2 = NewPermission.checkAccess2(getActivity(), "201");
            if (!faccess2) {
                layoutAccess.setVisibility(View.VISIBLE);
                layoutAccess.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }else {
                // Both checks passed, so the overlay is hidden and the pager and tabs can be used.
                layoutAccess.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_new_store_marketing, container, false);
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can arrive before the view exists; init does nothing until initData has also set
        // isPrepared.
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Marks the views as ready and sets isFirstEnter again, so a recreated view gets a new
        // pager once it is visible.
        isPrepared = true;
        isFirstEnter = true;
        init();
    }

    public void init() {
        // Example: a visible hint of true arrives first while prepared is false, so nothing
        // happens. Then initData sets prepared and calls init, which builds the pager and clears
        // isFirstEnter, so later hints do nothing.
        if (isFirstEnter && isPrepared && isVisibleToUser) {
            isFirstEnter = false;
            initViewpager2();
        }
    }

    private void initViewpager2() {
        // List order fixes page positions 0 to 3, which must match the radio button mapping in
        // both listeners below.
        final ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new NewActivityCouponFragment());//优惠券
        fragmentList.add(new NewActivityGiftListFragment());//赠送活动
        fragmentList.add(new NewActivityBuyListFragment());//特价活动
        fragmentList.add(new NewActivityPackageListFragment());//组合捆绑
        viewpager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewpager2.setUserInputEnabled(true);//默认true  false禁止滑动
        // With a limit of 4 and four pages, every page stays within the off-screen range, so all
        // of them stay loaded while switching.
        viewpager2.setOffscreenPageLimit(fragmentList.size());//设置 item prefetch（预加载），一次加载多少页数据
        // Passing the parent fragment ties the adapter to that fragment's lifecycle and child
        // fragments rather than to this fragment's.
        viewpager2.setAdapter(new FragmentStateAdapter(getParentFragment()) {
            @Override
            public Fragment createFragment(int position) {
                // Returns the instance already created in the list rather than a new one, so each
                // position always maps to the same fragment object.
                return fragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return fragmentList.size();
            }
        });
        viewpager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Swiping to a page checks the matching radio button; positions outside 0 to 3 are
                // ignored.
                switch (position) {
                    case 0:
                        radiogroup.check(R.id.rd_group1);
                        break;
                    case 1:
                        radiogroup.check(R.id.rd_group2);
                        break;
                    case 2:
                        radiogroup.check(R.id.rd_group3);
                        break;
                    case 3:
                        radiogroup.check(R.id.rd_group4);
                        break;
                    default:
                        break;
                }
            }
        });
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkId) {
                // Maps each tab to its page. A check made from onPageSelected also fires this
                // listener, which then sets the page that is already shown.
                switch (checkId) {
                    case R.id.rd_group1:
                        viewpager2.setCurrentItem(0);
                        break;
                    case R.id.rd_group2:
                        viewpager2.setCurrentItem(1);
                        break;
                    case R.id.rd_group3:
                        viewpager2.setCurrentItem(2);
                        break;
                    case R.id.rd_group4:
                        viewpager2.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws if message is null, otherwise shows it in a snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws if intent is null, otherwise starts the activity it describes.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
