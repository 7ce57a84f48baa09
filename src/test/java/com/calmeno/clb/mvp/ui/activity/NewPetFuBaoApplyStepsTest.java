/*
 * Opens the second and third steps of the 宠付宝 application directly, each from an Intent carrying a
 * PetFuBaoApplyInfo under "data". The photos step is tried once with no photo paths and once with
 * all seven set; only the second try should start the account step. That step is then built from
 * the intent it was given, its fields are typed in and its bank card path is set. fill() is
 * checked before and after the notice is tapped.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetFuBaoApplyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * 宠付宝申请's steps, which nothing in the first commit opens: the photos step goes on to the account step only with
 * every photo, handing on the application; the account step takes it only with each field and the notice agreed to.
 */
@RunWith(RobolectricTestRunner.class)
public class NewPetFuBaoApplyStepsTest {

    @Test
    public void theStepsPassOnTheApplication() {
        // A blank application is enough, because the steps are checked only for passing it on.
        Intent start = new Intent().putExtra("data", new PetFuBaoApplyInfo());
        NewPetFuBaoApplySecondActivity photos = Robolectric.buildActivity(NewPetFuBaoApplySecondActivity.class, start).setup().get();
        photos.findViewById(R.id.tv_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // With no photo path set, tapping next starts no screen at all.
        assertNull(shadowOf(photos).getNextStartedActivity());
        // All seven photo path fields are set, and with them the same tap starts the account step.
        photos.pathRen = photos.pathGuohui = photos.pathZhizhao = photos.pathMentou = "/sdcard/a.jpg";
        photos.pathFarenMentou = photos.pathShangpin = photos.pathInroom = "/sdcard/a.jpg";
        photos.findViewById(R.id.tv_next).performClick();
        Intent next = shadowOf(photos).getNextStartedActivity();
        assertEquals(NewPetFuBaoApplyThirdActivity.class.getName(), next.getComponent().getClassName());
        // The application travels on under the same "data" key.
        assertTrue(next.getSerializableExtra("data") instanceof PetFuBaoApplyInfo);

        NewPetFuBaoApplyThirdActivity account = Robolectric.buildActivity(NewPetFuBaoApplyThirdActivity.class, next).setup().get();
        assertEquals("宠付宝申请", ((TextView) account.findViewById(R.id.nav_title)).getText().toString());
        ((TextView) account.findViewById(R.id.tv_account_type)).setText("对私账户");
        ((TextView) account.findViewById(R.id.clear_account_name)).setText("李小花");
        ((TextView) account.findViewById(R.id.clear_cardnum)).setText("6222000011112222");
        ((TextView) account.findViewById(R.id.clear_bank)).setText("工商银行");
        ((TextView) account.findViewById(R.id.clear_sub_branch)).setText("城东支行");
        ((TextView) account.findViewById(R.id.tv_opencard_area)).setText("浙江杭州");
        // The bank card photo path is the last field, so only the notice is still missing when
        // fill() is first called.
        account.pathBankCard = "/sdcard/card.jpg";
        // fill() returns false while the notice has not been agreed to, even with every field
        // filled.
        assertFalse(account.fill());
        // Runs whatever the refused fill() posted to the main looper before the notice is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        // Tapping tv_notice agrees to the notice, and with that the same fields pass.
        account.findViewById(R.id.tv_notice).performClick();
        assertTrue(account.fill());
    }
}
