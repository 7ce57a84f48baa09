/*
 * Walks the pad layout end to end against the signed-in test shop. A breed is created through the
 * service, and an animal is added through AddLivingActivity, opened from the living tab's add
 * button. The animal is then found through the tab's search box, and a health record is added
 * through AddHealthRecordActivity, started from HealthRecordActivity. Each next activity is built
 * by hand from the intent the previous screen started, and settle lets the looper and pending
 * requests finish between steps. The second test checks that changing the record's category makes
 * the form ask for a new item instead of saving.
 */
package com.calmeno.clb.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.LivingListData;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.ui.fragment.NewTabLivingFragment;
import com.calmeno.clb.mvp.ui.fragment.PadTabFragment;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import static com.calmeno.clb.testing.TestShop.settle;
import static com.calmeno.clb.testing.TestShop.signIn;
import static com.calmeno.clb.wechat.mall.mvp.ui.fragment.LivingPadFragmentTest.cell;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** An animal added with its breed is listed on the pad's 活体管理, and a health record added through 新增记录 is listed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppHost.PAD)
public class AddLivingActivityTest {

    @Test
    public void anAddedAnimalIsListedWithItsHealthRecord() throws Exception {
        // The breed is created straight through the service, so the breed picker in the add form
        // has "布偶猫" to offer.
        UserService service = signIn();
        service.getReLiving(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_living_type", "name", "布偶猫", "type", "2"))))
                .blockingFirst();

        // setup takes the activity through create, start and resume, so its tabs and fragments
        // exist.
        NewPadMainActivity main = Robolectric.buildActivity(NewPadMainActivity.class).setup().get();
        ((RadioGroup) main.findViewById(R.id.rg_tabs)).check(R.id.rb_pro);
        settle(40);
        // The tab picked by rb_pro is found under the fragment tag "f2"; the wait above lets it
        // attach first.
        PadTabFragment tab = (PadTabFragment) main.getSupportFragmentManager().findFragmentByTag("f2");
        tab.select(1);
        settle(40);
        NewTabLivingFragment living = (NewTabLivingFragment) tab.currentPage();
        living.getView().findViewById(R.id.tv_add).performClick();
        // Robolectric only records the started intent, so the add form is built from it to receive
        // the same extras.
        AddLivingActivity add = Robolectric.buildActivity(AddLivingActivity.class,
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        settle(40);
        ((TextView) add.findViewById(R.id.clear_living_name)).setText("布偶一号");
        add.findViewById(R.id.tv_living_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        // Confirming without moving the wheel takes its current breed, which the row later shows
        // as "布偶猫".
        picker.findViewById(R.id.tv_confirm).performClick();
        ((TextView) add.findViewById(R.id.clear_lingshoujia)).setText("6000");
        add.findViewById(R.id.tv_print).performClick();
        // Saving finishes the form only once the request succeeds, so the wait is on isFinishing
        // rather than a fixed time.
        settle(add::isFinishing);
        assertTrue(add.isFinishing());

        RecyclerView rows = living.getView().findViewById(R.id.recyclerview);
        ((TextView) living.getView().findViewById(R.id.clear_serach)).setText("布偶");
        // Typing in the search box reloads the list; the wait is for a first row of view type 0,
        // the kind that holds the animal's cells.
        settle(() -> rows.getAdapter().getItemCount() > 0 && rows.getAdapter().getItemViewType(0) == 0);
        assertEquals("布偶一号", cell(rows, R.id.tvTitle).getText().toString());
        // The breed and the sex are shown joined by "-".
        assertEquals("布偶猫-妹妹", cell(rows, R.id.tvSex).getText().toString());

        // The list reply's data is Base64 text of a JSON array; its first element is parsed as the
        // animal just added.
        LivingListData animal = new Gson().fromJson(JsonParser.parseString(new String(Base64.decode(service.getReLiving(new HashMap<>(
                AppUtils.getHashMapData(AppUtils.getRequestData("act", "living_list")))).blockingFirst().data, Base64.DEFAULT)))
                .getAsJsonArray().get(0), LivingListData.class);
        // done by the operator picked, with no time given (done now), through 新增记录's choosers
        service.getReLiving(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "manager_add", "truename", "小李",
                "phone", "13700000008")))).blockingFirst();
        // The animal reaches the records screen under the "data" extra.
        HealthRecordActivity records = Robolectric.buildActivity(HealthRecordActivity.class,
                new Intent(main, HealthRecordActivity.class).putExtra("data", animal)).setup().get();
        records.findViewById(R.id.tv_add).performClick();
        Intent toForm = shadowOf(records).getNextStartedActivity();
        AddHealthRecordActivity form = Robolectric.buildActivity(AddHealthRecordActivity.class, toForm).setup().get();
        settle(40);
        pickPill(form);
        form.findViewById(R.id.tv_ser_mid).performClick();
        // Confirming the operator chooser without moving it picks the operator the record row
        // later names.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        ((TextView) form.findViewById(R.id.clear_number)).setText("1");
        form.findViewById(R.id.tv_print).performClick();
        settle(form::isFinishing);
        // The finished form's result is not delivered on its own, so RESULT_OK is handed back to
        // the records screen before its list is awaited.
        shadowOf(records).receiveResult(toForm, Activity.RESULT_OK, null);
        RecyclerView recordRows = records.findViewById(R.id.recyclerView);
        settle(() -> !((BaseQuickAdapter<?, ?>) recordRows.getAdapter()).getData().isEmpty());
        assertEquals("驱虫药", cell(recordRows, R.id.tv_name).getText().toString());
        // Only the ending is fixed: the time before " | 小李" is whenever the record was made.
        assertTrue(cell(recordRows, R.id.tv_name2).getText().toString().endsWith(" | 小李"));
    }

    /** A product picked, then the category turned to 服务: 保存 asks for the service instead of saving the product's id. */
    @Test
    public void aNewCategoryAsksForItsItemBeforeSaving() throws Exception {
        UserService service = signIn();
        service.getReLiving(new HashMap<>(AppUtils.getHashMapData(AppUtils.getRequestData("act", "manager_add", "truename", "小李",
                "phone", "13700000008")))).blockingFirst();
        // Only the id is set; the form takes the animal under "livingData", not "data".
        LivingListData animal = new LivingListData();
        animal.setId("1");
        AddHealthRecordActivity form = Robolectric.buildActivity(AddHealthRecordActivity.class,
                new Intent().putExtra("livingData", animal)).setup().get();
        settle(40);
        pickPill(form);
        form.findViewById(R.id.tv_type).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((WheelView) picker.findViewById(R.id.dialog_wheel)).setSelection(1);
        picker.findViewById(R.id.tv_confirm).performClick();
        settle(1);
        form.findViewById(R.id.tv_ser_mid).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        form.findViewById(R.id.tv_print).performClick();
        // Saving is refused without finishing, so only the main looper is run to show the toast.
        shadowOf(Looper.getMainLooper()).idle();
        // The form asks for an item instead of saving the product picked under the old category.
        assertEquals("请选择项目名称", ShadowToast.getTextOfLatestToast());
    }

    /** 项目分类 as the wheel stands (商品), then 驱虫药 as the item, through the form's chooser. */
    private static void pickPill(AddHealthRecordActivity form) throws InterruptedException {
        form.findViewById(R.id.tv_type).performClick();
        // Confirming without moving the wheel keeps its first category.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(1); // ButterKnife takes the next click once the main looper has run
        // The item chooser starts another activity; its result is faked below with a product of id
        // "1" named "驱虫药".
        form.findViewById(R.id.tv_name).performClick();
        NewPhoneProductManage pill = new NewPhoneProductManage();
        pill.setId("1");
        pill.setName("驱虫药");
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("data", pill));
        settle(1);
    }
}
