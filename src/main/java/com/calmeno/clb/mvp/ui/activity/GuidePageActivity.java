/*
 * Runs a swipeable intro built from the string array guide_pages, one inflated page per entry, and
 * shows the start button only while the last page is selected. The same pages array sets both the
 * adapter's count and the last-page check, so adding an entry to the resource extends both with no
 * code change. Tapping the start button opens LoginActivity and closes this screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;

/**
 * 引导页: shown on the first run only (MainActivity counts the runs). The last page's button goes
 * on to the login screen.
 */
public class GuidePageActivity extends AppCompatActivity {

    private ViewPager viewPager;
    private TextView tvStart;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_page);
        // Read once here and captured by the adapter and the page listener, so both see the same
        // length.
        String[] pages = getResources().getStringArray(R.array.guide_pages);
        viewPager = findViewById(R.id.guide_viewpager);
        tvStart = findViewById(R.id.guide_start);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the inflated page itself as the key, so a page belongs
                // to a key only when they are the same object.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // Inflated with attachToRoot false and then added by hand, so the view can be both
                // attached and returned as the page's key.
                View page = getLayoutInflater().inflate(R.layout.item_guide_page, container, false);
                ((TextView) page.findViewById(R.id.guide_text)).setText(pages[position]);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Undoes the addView in instantiateItem when the pager drops a page outside its
                // cached range.
                container.removeView((View) object);
            }
        });
        // onPageSelected fires only on a change of page, so the start button keeps its layout
        // visibility until the user first swipes.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // With 3 pages, only position 2 shows the button; swiping back to 1 hides it
                // again.
                tvStart.setVisibility(position == pages.length - 1 ? View.VISIBLE : View.GONE);
            }
        });
        // finish() takes the intro off the back stack, so Back from the login screen does not
        // return here.
        tvStart.setOnClickListener(v -> {
            startActivity(new Intent(GuidePageActivity.this, LoginActivity.class));
            finish();
        });
    }
}
