/*
 * Drives the guide page in Robolectric to its last page, checks that its start button is visible
 * there, and checks that clicking it starts the login screen and finishes the guide.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.calmeno.clb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide's last page goes on to login. */
@RunWith(RobolectricTestRunner.class)
public class GuidePageActivityTest {

    @Test
    public void lastPageGoesOnToLogin() {
        GuidePageActivity activity = Robolectric.setupActivity(GuidePageActivity.class);
        ViewPager pager = activity.findViewById(R.id.guide_viewpager);
        // Jumps straight to index count minus one with smoothScroll false, so the page changes at
        // once without an animation; for a count of 3 that is index 2.
        pager.setCurrentItem(pager.getAdapter().getCount() - 1, false);
        View start = activity.findViewById(R.id.guide_start);
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        // getNextStartedActivity takes the recorded intent off the queue, so it can be read only
        // once.
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
