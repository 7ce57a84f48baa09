/*
 * Drives the print-setting screens of a signed-in shop under Robolectric. Each template form is
 * filled and saved with tv_save, then opened again as a fresh activity so that only what was kept
 * can show. nav_right leads from a form to its preview, whose list rows are counted. The pad's
 * setting fragment is hosted in a bare FragmentActivity. The two Bluetooth tests share one helper
 * that drives the app through text commands and clears the static printer connection in a finally
 * block.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.ui.fragment.BasePrintCeshierFragment;
import com.calmeno.clb.mvp.ui.fragment.NewTabPrintSettingFragment;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.DeviceConnFactoryManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The phone and the pad connect a paired printer; receipt templates are kept and read back, and their sample pages show. */
@RunWith(RobolectricTestRunner.class)
public class PrintSettingScreensTest {

    @Before
    public void signIn() throws Exception {
        // The returned service is not kept, because these tests read everything back through the
        // screens.
        TestShop.signIn(new LoginUser());
    }

    @Test
    public void fosterDepositTemplateIsKeptAndPreviewed() throws Exception {
        NewPrintSettingActivity settings = Robolectric.setupActivity(NewPrintSettingActivity.class);
        settings.findViewById(R.id.rl_foster_deposit).performClick();
        // The click only records the intent of the next activity; building the form from that same
        // intent gives it whatever extras the settings page passed.
        Intent next = shadowOf(settings).getNextStartedActivity();
        NewPrintFosterDepositActivity form = Robolectric.buildActivity(NewPrintFosterDepositActivity.class, next).setup().get();
        ((EditText) form.findViewById(R.id.clear_title)).setText("寄养押金单");
        ((CheckBox) form.findViewById(R.id.cb_pet)).setChecked(true);
        form.findViewById(R.id.tv_save).performClick();
        // Saving goes through a request; settling lets it finish before a new form reads the
        // template back.
        settle(40);

        // A second activity built from the same intent can show only what the save kept, not the
        // first form's view state.
        NewPrintFosterDepositActivity again = Robolectric.buildActivity(NewPrintFosterDepositActivity.class, next).setup().get();
        TextView title = again.findViewById(R.id.clear_title);
        // The kept title reaches the new form after setup, so the check waits for the field to
        // fill before comparing.
        settle(() -> title.getText().length() > 0);
        assertEquals("寄养押金单", title.getText().toString());
        assertEquals(true, ((CheckBox) again.findViewById(R.id.cb_pet)).isChecked());

        // nav_right on the read-back form starts the preview, which is built from the recorded
        // intent.
        again.findViewById(R.id.nav_right).performClick();
        NewPrintFosterDepositPvwActivity preview = Robolectric.buildActivity(NewPrintFosterDepositPvwActivity.class,
                shadowOf(again).getNextStartedActivity()).setup().get();
        // With this template the preview lists seven sample rows.
        assertEquals(7, ((RecyclerView) preview.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    @Test
    public void cashierPreviewDrawsItsRows() throws Exception {
        NewPrintCeshierActivity form = Robolectric.buildActivity(NewPrintCeshierActivity.class).setup().get();
        // The preview is opened straight from a fresh form, with nothing saved first.
        form.findViewById(R.id.nav_right).performClick();
        NewPrintCeshierPvwActivity preview = Robolectric.buildActivity(NewPrintCeshierPvwActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView rows = preview.findViewById(R.id.recyclerview);
        // Rows only exist once the preview's list has laid them out, so the check waits for a
        // first child; that row's title is the order-number label.
        settle(() -> rows.getChildCount() > 0);
        assertEquals("小票预览", ((TextView) preview.findViewById(R.id.nav_title)).getText().toString());
        assertEquals("订单号：", ((TextView) rows.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    @Test
    public void cashierTemplateKeepsItsGoodsFlags() throws Exception {
        NewPrintCeshierActivity form = Robolectric.setupActivity(NewPrintCeshierActivity.class);
        // Lets the form load its template first, so the tick below comes after that load.
        settle(40);
        ((CheckBox) form.findViewById(R.id.cb_integral)).setChecked(true);
        form.findViewById(R.id.tv_save).performClick();
        settle(40);

        CheckBox integral = Robolectric.setupActivity(NewPrintCeshierActivity.class).findViewById(R.id.cb_integral);
        // Waits on the box itself, as the kept template reaches the fresh form after setup.
        settle(integral::isChecked);
        assertEquals(true, integral.isChecked());
    }

    @Test
    public void basePaperSizeIsOneChoiceAndKept() throws Exception {
        NewPrintBaseActivity form = Robolectric.setupActivity(NewPrintBaseActivity.class);
        RadioButton narrow = form.findViewById(R.id.rd_group1);
        // rd_group1 is the choice ticked once the form has loaded, and that is awaited before the
        // other size is tapped.
        settle(narrow::isChecked);
        ((RadioButton) form.findViewById(R.id.rd_group2)).performClick();
        // The paper sizes are one choice: tapping rd_group2 unticks rd_group1.
        assertEquals(false, narrow.isChecked());
        form.findViewById(R.id.tv_save).performClick();
        settle(40);

        // Read back from a fresh form, the wider size must now be the ticked one.
        RadioButton wide = Robolectric.setupActivity(NewPrintBaseActivity.class).findViewById(R.id.rd_group2);
        settle(wide::isChecked);
        assertEquals(true, wide.isChecked());
    }

    /** 寄养设置 keeps the agreement's text and the fields it prints. */
    @Test
    public void fosterAgreementTemplateIsKept() throws Exception {
        NewPrintFosterProtocolActivity form = Robolectric.setupActivity(NewPrintFosterProtocolActivity.class);
        // Lets the form finish loading before its text and boxes are set.
        settle(40);
        ((EditText) form.findViewById(R.id.clear_protocol)).setText("寄养期间每日喂食两次。");
        ((CheckBox) form.findViewById(R.id.cb_end_time)).setChecked(true);
        form.findViewById(R.id.tv_save).performClick();
        settle(40);

        // A fresh form shows the kept agreement text and its end-time box only once the template
        // has loaded, hence the wait on the text.
        NewPrintFosterProtocolActivity again = Robolectric.setupActivity(NewPrintFosterProtocolActivity.class);
        TextView text = again.findViewById(R.id.clear_protocol);
        settle(() -> text.getText().length() > 0);
        assertEquals("寄养期间每日喂食两次。", text.getText().toString());
        assertEquals(true, ((CheckBox) again.findViewById(R.id.cb_end_time)).isChecked());
    }

    @Test
    public void padCashierReceiptShowsItsSampleRows() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its view and menu list exist on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new NewTabPrintSettingFragment()).commitNow();
        RecyclerView menu = host.findViewById(R.id.recyclerview);
        // Zero measure specs followed by a 1000 by 2000 layout make the menu bind its rows, so a
        // view holder exists for position 2.
        menu.measure(0, 0);
        menu.layout(0, 0, 1000, 2000);
        menu.findViewHolderForAdapterPosition(2).itemView.performClick();
        // Idling the main looper runs the work the click posted before the child fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The sample sits in item_detail_container of the child fragment manager of the host's
        // first fragment.
        BasePrintCeshierFragment sample = (BasePrintCeshierFragment) host.getSupportFragmentManager().getFragments().get(0)
                .getChildFragmentManager().findFragmentById(R.id.item_detail_container);
        // The cashier receipt sample lists twelve rows.
        assertEquals(12, ((RecyclerView) sample.getView().findViewById(R.id.recyclerview)).getAdapter().getItemCount());
    }

    /** From the pad's start: 打印连接设置 connects the paired Bluetooth printer through the printer's port. */
    @Test
    public void padConnectsAPairedBluetoothPrinter() throws Exception {
        connectsAPairedBluetoothPrinter(true, "tap rb_center", "tap 打印设置", "pick recyclerview 1");
    }

    /** From the phone's start: the manage tab's 打印连接 opens the same connection page. */
    @Test
    public void phoneConnectsAPairedBluetoothPrinter() throws Exception {
        connectsAPairedBluetoothPrinter(false, "back", "tap i_admin", "tap 打印连接");
    }

    /** Logs in from the start, pairs GP-58, opens the connection page by the taps given and connects it over Bluetooth. */
    private void connectsAPairedBluetoothPrinter(boolean pad, String... opening) throws Exception {
        // The flag picks the pad or the phone start; the returned host takes text commands and
        // finds views by id name.
        AppHost host = TestShop.logInFromStart(pad);
        try {
            // The printer is paired by address and name before any page opens, so the connection
            // page can list it.
            host.command("pair 00:11:22:33:44:55 GP-58");
            for (String line : opening) host.command(line);
            // The shared connection steps: tv_connect, the permission prompt allowed, 蓝牙连接, the
            // first listed device, and then a wait of 500 for the connection to come up.
            for (String line : new String[]{"tap tv_connect", "allow", "tap 蓝牙连接", "pick 0", "wait 500"}) host.command(line);
            // Only the state label's text is checked, not the connection object.
            assertEquals("已连接外置打印设备", ((TextView) host.find("tv_state")).getText().toString());
        } finally {
            // the connection is the app's static state: later tests start with no external printer
            DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0] = null;
        }
    }
}
