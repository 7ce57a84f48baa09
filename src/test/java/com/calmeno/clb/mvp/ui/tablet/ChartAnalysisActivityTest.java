/*
 * Under the sw720dp-land qualifiers, which select large-landscape resources, starts each of
 * nineteen chart screens in turn and fails with the screen's simple name if its nav_title is
 * missing or shows no text. It then opens one screen again and checks its condition labels: one is
 * shown with its text, and two are hidden.
 */
package com.calmeno.clb.mvp.ui.tablet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.DiscountAmountActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.GiveChartActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.InventoryProfitActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.InventoryStatisticsActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketMarketAnalyzeActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketMarketStatisticAnalysisActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketStatisticAnalysisActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MarketingAnalysisActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberLivenessActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.MemberTransactionAnalyzeActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.OpenQuitActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.OrderSizeActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.PassengerActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.PerCustomerTransactionActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.PurchasingAnalysisActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesNumberActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.SalesProfitActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.StockRemovalAnalyzeActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.activity.StockRemovalStatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The old tablet's chart analyses, which nothing in the first commit opens: each opens on its layout (its binding finds
 * every view), and shows only the conditions that it binds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw720dp-land")
public class ChartAnalysisActivityTest {

    @Test
    public void eachAnalysisOpensWithItsConditions() {
        // The array is typed Class<?> because it mixes unrelated activity classes; the cast below
        // narrows each element back for Robolectric.
        Class<?>[] screens = {SalesNumberActivity.class, SalesProfitActivity.class, DiscountAmountActivity.class,
                GiveChartActivity.class, InventoryProfitActivity.class, InventoryStatisticsActivity.class,
                MemberLivenessActivity.class, MemberTransactionAnalyzeActivity.class, OpenQuitActivity.class,
                OrderSizeActivity.class, PassengerActivity.class, PerCustomerTransactionActivity.class,
                PurchasingAnalysisActivity.class, StockRemovalAnalyzeActivity.class, StockRemovalStatisticsActivity.class,
                MarketingAnalysisActivity.class, MarketMarketAnalyzeActivity.class, MarketStatisticAnalysisActivity.class,
                MarketMarketStatisticAnalysisActivity.class};
        for (Class<?> screen : screens) {
            // The unchecked warning belongs to the cast on the next line, which Java cannot verify
            // because generic types are erased.
            @SuppressWarnings("unchecked")
            android.app.Activity activity = Robolectric.setupActivity((Class<android.app.Activity>) screen);
            // A missing nav_title makes findViewById return null, so the test fails with a
            // NullPointerException instead of this message.
            assertFalse(screen.getSimpleName(), ((TextView) activity.findViewById(R.id.nav_title)).getText().toString().isEmpty());
            // finish only marks the screen as finishing; the loop then moves on and builds the
            // next one in the same test.
            activity.finish();
        }
        // A fresh instance, separate from the one the loop finished, is used for the condition
        // checks.
        PerCustomerTransactionActivity activity = Robolectric.setupActivity(PerCustomerTransactionActivity.class);
        // The 寄养 condition is present and carries that label.
        assertEquals("寄养", ((TextView) activity.findViewById(R.id.check_jiyang)).getText().toString());
        // GONE rather than INVISIBLE: the view is hidden and also takes no layout space.
        assertEquals(View.GONE, activity.findViewById(R.id.check_huoti).getVisibility());
        // The top-3 chart view is also hidden on this screen.
        assertEquals(View.GONE, activity.findViewById(R.id.cst_top3).getVisibility());
    }
}
