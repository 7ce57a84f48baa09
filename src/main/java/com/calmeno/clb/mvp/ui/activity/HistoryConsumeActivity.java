/*
 * Builds two tabs of MemberVaccineRecordFragment, each with a type argument taken from the TYPES
 * entry at the same index as its TITLES entry. The fragments get the member through getUserIds,
 * which reads the "userid" extra of this activity's intent.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.MemberVaccineRecordFragment;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 疫苗 / 驱虫记录 of the member "userid": a tab for each (MemberVaccineRecordFragment, type "9" vaccines and "10"
 * deworming, as the products' types go), listing the member's pets; a pet opens its records (ExpellingRecordActivity).
 */
public class HistoryConsumeActivity extends BaseActivity<IPresenter> {
    /**
     * TITLES and TYPES are parallel: index 0 pairs "疫苗记录" with "9", index 1 pairs "驱虫记录" with
     * "10"; both arrays must keep the same length.
     */
    private static final String[] TITLES = {"疫苗记录", "驱虫记录"};
    private static final String[] TYPES = {"9", "10"};

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_menber_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        FragmentPagerItems.Creator pages = FragmentPagerItems.with(this);
        for (int i = 0; i < TITLES.length; i++) {
            // Each tab gets a fresh Bundle, so the two fragments do not share one argument object.
            Bundle type = new Bundle();
            type.putString("type", TYPES[i]);
            pages.add(TITLES[i], MemberVaccineRecordFragment.class, type);
        }
        ViewPager viewPager = findViewById(R.id.viewPager);
        // The tab strip is bound after the adapter is set, so it can read the page titles.
        viewPager.setAdapter(new FragmentPagerItemAdapter(getSupportFragmentManager(), pages.create()));
        ((SmartTabLayout) findViewById(R.id.tabLayout)).setViewPager(viewPager);
    }

    /** The member whose pets are listed. */
    public int getUserIds() {
        // A missing or empty extra gives -1; "12" gives 12, and a value that is not a whole number
        // makes parseInt throw NumberFormatException.
        String userid = getIntent().getStringExtra("userid");
        return TextUtils.isEmpty(userid) ? -1 : Integer.parseInt(userid);
    }
}
