/*
 * Hosts two statistics fragments in a tabbed pager, plus a date label in the header. Tapping the
 * label opens a start picker and then an end picker, and passes both dates to the fragment on
 * screen, which fetches page 1 again. The fragments report the dates they use back through the
 * public setTvSelectDate.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.fragment.GoodsLivingStatisticsFragment;
import com.calmeno.clb.mvp.ui.fragment.GoodsProductStatisticsFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.TimeUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter;
import com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItems;

/**
 * 进货统计 (旧平板统计的「进货统计」格子): 商品的入库单与活体两页, 右上角是所选的日期, 点它另选起止日期, 当前页按新日期重读.
 * 两页把它们的日期写到这里 (setTvSelectDate).
 */
public class GoodsStatisticsActivity extends BaseActivity<IPresenter> {
    private TextView tvSelectDate;
    private NoScrollViewPager viewPager;
    private FragmentPagerItemAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_statistics;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("进货统计");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        tvSelectDate = findViewById(R.id.tv_select_date);
        viewPager = findViewById(R.id.view_pager);
        adapter = new FragmentPagerItemAdapter(getSupportFragmentManager(), FragmentPagerItems.with(this)
                .add("商品进货", GoodsLivingStatisticsFragment.class)
                .add("活体进货", GoodsProductStatisticsFragment.class)
                .create());
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps both pages' fragments alive, so reload can get the visible one
        // through getPage whichever tab is shown.
        viewPager.setOffscreenPageLimit(2);
        ((SmartTabLayout) findViewById(R.id.tab_layout)).setViewPager(viewPager);
        tvSelectDate.setOnClickListener(v -> {
            // Two throwaway TextViews catch the picked dates. The end picker opens only from the
            // start picker's callback, and reload runs only after both are chosen, reading the
            // texts the pickers wrote.
            TextView start = new TextView(this), end = new TextView(this);
            TimeUtils.showNewTime(this, start, "开始时间", false, () ->
                    TimeUtils.showNewTime(this, end, "结束时间", false, () -> reload(start.getText().toString(), end.getText().toString())));
        });
    }

    /** 所选日期 (两页读数字时写来). */
    public void setTvSelectDate(String time1, String time2) {
        tvSelectDate.setText(time1 + " 至 " + time2);
    }

    /** 当前页从第一页按新的日期重读. */
    private void reload(String time1, String time2) {
        // Only the page on screen reloads; a null page, or one of neither type, matches no branch
        // and nothing happens. Both restart at page 1 with 10 rows: the first also passes empty
        // values for its two extra filters, and the second first resets its own page index so
        // later paging continues from 1.
        Fragment page = adapter.getPage(viewPager.getCurrentItem());
        if (page instanceof GoodsLivingStatisticsFragment) {
            ((GoodsLivingStatisticsFragment) page).getData(time1, time2, "", "", 1, 10);
        } else if (page instanceof GoodsProductStatisticsFragment) {
            ((GoodsProductStatisticsFragment) page).setIndex(1);
            ((GoodsProductStatisticsFragment) page).getData(time1, time2, 1, 10);
        }
    }
}
