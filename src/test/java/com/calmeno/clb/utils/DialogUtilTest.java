/*
 * Drives DialogUtil's confirm, gift and list dialogs on a bare Robolectric activity and checks
 * which listener method fires, with what text, and whether the dialog closes. Each listener stores
 * what it receives in a one-element final array, because an anonymous class or lambda cannot
 * assign a local variable.
 */
package com.calmeno.clb.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.widget.ListView;

import com.calmeno.clb.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** DialogUtil's dialogs show and report the choice made in them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DialogUtilTest {

    @Test
    public void confirmDialogReportsTheButtonPressed() {
        // @Config runs these tests with a plain Application instead of the manifest's, and a bare
        // Activity is enough as the dialogs' context.
        Activity activity = Robolectric.setupActivity(Activity.class);
        final String[] pressed = new String[1];
        Dialog dialog = DialogUtil.showNewCommonConfirm(activity, "删除会员", "是否删除该会员？", new DialogUtil.DialogNewClickLister() {
            @Override
            public void clickBut(String text) {
                pressed[0] = text;
            }

            @Override
            public void clickRight(String text) {
            }

            @Override
            public void clickLeft(String text) {
            }
        }, "确定", "取消");
        assertTrue(dialog.isShowing());
        // The tv_confirm click must reach clickBut with the button's text (not clickLeft or
        // clickRight) and must also dismiss the dialog.
        dialog.findViewById(R.id.tv_confirm).performClick();
        assertEquals("确定", pressed[0]);
        assertFalse(dialog.isShowing());
    }

    /** The gift dialog's left button (tv_confirm) shows the left text and calls cencel. */
    @Test
    public void giftDialogsLeftButtonCancels() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final String[] called = new String[1];
        Dialog dialog = DialogUtil.showGetGift(activity, R.mipmap.chenggong_, "1", "猫粮", "取消", "领取", "", new DialogUtil.GetGiftListener() {
            @Override
            public void ok(String telPhone) {
                called[0] = "ok";
            }

            @Override
            public void cencel(String code) {
                called[0] = "cencel";
            }
        });
        android.widget.TextView left = dialog.findViewById(R.id.tv_confirm);
        left.performClick();
        // Text and callback are checked in one assertion: the expected "取消 cencel" means the fifth
        // argument, the left text, is shown on tv_confirm and the click called cencel rather than
        // ok.
        assertEquals("取消 cencel", left.getText() + " " + called[0]);
    }

    @Test
    public void listDialogReportsThePickedItem() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        final String[] picked = new String[1];
        Dialog dialog = DialogUtil.sendExpressSelect(activity, "送货上门", v -> {
        }, whichOne -> picked[0] = whichOne);
        ListView list = dialog.findViewById(R.id.dialog_list);
        // Runs the tasks posted to the main looper so the list is ready before it is clicked.
        ShadowLooper.idleMainLooper();
        // Position 1 is the list's second entry; the listener receives that entry's text, expected
        // here as 到店自提, and the click also closes the dialog.
        list.performItemClick(null, 1, 1);
        assertEquals("到店自提", picked[0]);
        assertFalse(dialog.isShowing());
    }
}
