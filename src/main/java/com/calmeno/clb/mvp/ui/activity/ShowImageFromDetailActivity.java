/*
 * Pages through a list of image addresses in a ViewPager. Each page is an ImageView created on
 * demand and filled by Glide. A page-change listener keeps the "n/total" counter in step, and the
 * start page comes from "pos", clamped into range.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.calmeno.clb.R;

import java.util.ArrayList;

/**
 * 轮播图片查看: the product images (extra "ImgSrcList", full addresses) one a page, opened at the
 * tapped one (extra "pos"). The index shows as "n/total"; tapping an image closes the viewer.
 */
public class ShowImageFromDetailActivity extends BaseActivity<IPresenter> {
    ViewPager viewPager;
    TextView tvIndex;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_show_image_from_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        viewPager = findViewById(R.id.view_pager);
        tvIndex = findViewById(R.id.tv_index);
        // A missing extra counts as an empty list, giving zero pages and a blank counter.
        ArrayList<String> images = getIntent().getStringArrayListExtra("ImgSrcList");
        if (images == null) {
            images = new ArrayList<>();
        }
        // This final copy is what the anonymous adapter and listener capture.
        final ArrayList<String> list = images;
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page object is its view itself, so identity is the whole test.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(ShowImageFromDetailActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // Tapping any page closes the viewer.
                imageView.setOnClickListener(v -> finish());
                Glide.with(ShowImageFromDetailActivity.this).load(list.get(position)).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removing the view lets the ViewPager drop pages that are out of range.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + list.size());
            }
        });
        int pos = getIntent().getIntExtra("pos", 0);
        // An out-of-range position, for example pos 5 with 3 images, falls back to the first
        // image.
        if (pos < 0 || pos >= list.size()) {
            pos = 0;
        }
        viewPager.setCurrentItem(pos, false);
        // Set directly because selecting page 0 does not change the page, so onPageSelected never
        // fires for it. An empty list shows a blank counter.
        tvIndex.setText(list.isEmpty() ? "" : (pos + 1) + "/" + list.size());
    }
}
