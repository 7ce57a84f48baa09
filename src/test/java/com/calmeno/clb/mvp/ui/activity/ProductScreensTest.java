/*
 * Signs a shop in before each test and seeds its server through UserService calls. It then drives
 * the product, category, supplier and service screens under Robolectric and checks what they show
 * or what the server kept. Read-backs go through the same service: each answer's data is Base64
 * whose decoded text is JSON, parsed with Gson or matched by substring. Forms are saved with
 * nav_right, add_go or tv_save and awaited with settle until they finish. Dialogs and pop-ups are
 * reached through ShadowDialog and the application's latest popup window, and one helper holds
 * RxJava io work so answers can come in reverse order.
 */
package com.calmeno.clb.mvp.ui.activity;

import static com.calmeno.clb.testing.TestShop.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ToggleButton;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.host.AppHost;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.LoginUser;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.ui.fragment.NewTabProductFragment;
import com.calmeno.clb.testing.TestShop;
import com.calmeno.clb.utils.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Products: the add form refuses an empty name, the old form's untouched edit keeps what was added, the pad's product
 * page lists and opens them, the card-gift picker picks them; a service category is deleted from its list; the old
 * service form adds a service of a type and reads it back.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {

    /**
     * Kept from sign-in so that tests can seed the server and read it back directly, bypassing the
     * screens.
     */
    private UserService service;

    @Before
    public void signIn() throws Exception {
        service = TestShop.signIn(new LoginUser());
    }

    /**
     * Returns page 1 of products as decoded JSON text; the flag 0 passed to Base64.decode is
     * DEFAULT.
     */
    private String products() {
        return new String(android.util.Base64.decode(service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "product_list", "p", "1"))).blockingFirst().data, 0));
    }

    @Test
    public void addFormRefusesAnEmptyName() throws Exception {
        NewPhoneAddProductActivity add = Robolectric.setupActivity(NewPhoneAddProductActivity.class);
        // nav_right with no name typed; the check below expects nothing to be added.
        add.findViewById(R.id.nav_right).performClick();
        settle(40);
        // An empty JSON array means the empty-name save was refused.
        assertEquals("[]", products());
        ((EditText) add.findViewById(R.id.clear_product_name)).setText("狗粮");
        // a second tap at once: Butterknife's debouncing would drop it, so it goes to the click handler
        add.onViewClicked(add.findViewById(R.id.nav_right));
        // The form finishes only after a successful save, which is what the wait relies on.
        settle(add::isFinishing);
        // No stock was typed, so the kept product has numbers "0"; the whole list is the failure
        // message.
        assertTrue(products(), products().contains("狗粮") && products().contains("\"numbers\":\"0\""));
    }

    @Test
    public void oldProductFormKeepsEveryFieldOnAnUntouchedEdit() throws Exception {
        ProductAddEditActivity add = Robolectric.setupActivity(ProductAddEditActivity.class);
        // fields and texts are paired by index, twelve each, and the loop below reads both with
        // one index.
        int[] fields = {R.id.add_edit_name, R.id.add_edit_txm, R.id.add_muti_txm, R.id.add_edit_name_py, R.id.add_edit_gg, R.id.add_edit_price,
                R.id.add_edit_sj, R.id.add_edit_price_hyj, R.id.edit_avg_price, R.id.add_edit_qckc, R.id.add_edit_remind, R.id.brand_name};
        String[] texts = {"皇家猫粮", "6901", "6902", "hjml", "2kg", "80", "128", "118", "82", "10", "3", "皇家"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) add.findViewById(fields[i])).setText(texts[i]);
        }
        NewPhoneSupplierManage supplier = new NewPhoneSupplierManage();
        // The supplier is added on the server first so that its id is a real one, and that id is
        // put into the picked supplier.
        supplier.setContacts_id(JsonParser.parseString(new String(android.util.Base64.decode(service.getNewReManager(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "contacts_add", "companyname", "华东宠物批发"))).blockingFirst().data, 0))).getAsJsonObject().get("id").getAsString());
        supplier.setCompanyname("华东宠物批发");
        // Hands the supplier back as a picker result would, with request code 1 and the supplier
        // as the data extra.
        add.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("data", supplier));
        // All three toggles are ticked before saving; the check below expects is_remind to come
        // back as 1.
        for (int toggle : new int[]{R.id.add_edit_dz, R.id.add_edit_fkcxs, R.id.add_edit_kc_tx}) {
            ((ToggleButton) add.findViewById(toggle)).setChecked(true);
        }
        add.findViewById(R.id.add_go).performClick();
        settle(add::isFinishing);
        // The fields compared between the added product and the same product saved again
        // untouched.
        String[] keys = {"purchase_price", "sell_price", "member_price", "avg_price", "numbers", "remind_number", "brand_name", "supplier_id",
                "is_discount", "is_negative", "is_remind", "more_barcode", "pinyin"};
        // The list has one product, so index 0 is the one just added.
        JsonObject added = JsonParser.parseString(products()).getAsJsonArray().get(0).getAsJsonObject();
        // Joins the purchase price, supplier id and is_remind with bars, e.g. 80|<supplier id>|1,
        // so a single assert checks all three.
        assertEquals("80|" + supplier.getContacts_id() + "|1", added.get("purchase_price").getAsString() + "|" + added.get("supplier_id").getAsString()
                + "|" + added.get("is_remind").getAsString());
        // Gson turns the kept JSON into a NewPhoneProductManage for the edit form, which is then
        // saved with nothing changed.
        ProductAddEditActivity edit = Robolectric.buildActivity(ProductAddEditActivity.class, new Intent().putExtra("data",
                new com.google.gson.Gson().fromJson(added, NewPhoneProductManage.class))).setup().get();
        edit.findViewById(R.id.add_go).performClick();
        settle(edit::isFinishing);
        JsonObject edited = JsonParser.parseString(products()).getAsJsonArray().get(0).getAsJsonObject();
        // Each key must keep its value through the untouched edit; the key is the failure message.
        for (String key : keys) {
            assertEquals(key, added.get(key), edited.get(key));
        }
    }

    /** Confirms the wheel of the dialog that shows that title, once it shows. */
    private static void pickFirst(String title) throws InterruptedException {
        // The latest dialog is fetched anew on each check, since a dialog from an earlier pick may
        // still be the latest until the new one shows.
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && TestShop.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
    }

    @Test
    public void productFormKeepsCategoryUnitBrandAndStockOnEdit() throws Exception {
        NewPhoneAddProductActivity add = Robolectric.setupActivity(NewPhoneAddProductActivity.class);
        ((EditText) add.findViewById(R.id.clear_product_name)).setText("皇家猫粮");
        // Each picker is opened through onViewClicked, as the taps follow one another too quickly
        // for taps to pass.
        add.onViewClicked(add.findViewById(R.id.tv_feilei));
        pickFirst("选择分类");
        add.onViewClicked(add.findViewById(R.id.tv_danwei));
        pickFirst("选择单位");
        add.onViewClicked(add.findViewById(R.id.tv_pinpai));
        pickFirst("选择品牌");
        ((EditText) add.findViewById(R.id.clear_tv_new_kucun_num)).setText("10");
        ((EditText) add.findViewById(R.id.clear_tv_kucun_num)).setText("5");
        add.onViewClicked(add.findViewById(R.id.nav_right));
        settle(add::isFinishing);

        // The kept product is read back and handed to a new form as the data extra, which makes it
        // an edit.
        NewPhoneProductManage kept = new com.google.gson.Gson().fromJson(
                JsonParser.parseString(products()).getAsJsonArray().get(0), NewPhoneProductManage.class);
        NewPhoneAddProductActivity edit = Robolectric.buildActivity(NewPhoneAddProductActivity.class, new Intent().putExtra("data", kept)).setup().get();
        // The edit form must show the picked category, unit and brand and the stock typed into
        // clear_tv_kucun_num, 5, joined by bars.
        assertEquals("主粮/猫主粮|袋|皇家|5", ((android.widget.TextView) edit.findViewById(R.id.tv_feilei)).getText() + "|"
                + ((android.widget.TextView) edit.findViewById(R.id.tv_danwei)).getText() + "|"
                + ((android.widget.TextView) edit.findViewById(R.id.tv_pinpai)).getText() + "|"
                + ((EditText) edit.findViewById(R.id.clear_tv_kucun_num)).getText());
        edit.onViewClicked(edit.findViewById(R.id.nav_right));
        settle(edit::isFinishing);
        // Saved again untouched, numbers is "10", the value typed into clear_tv_new_kucun_num, and
        // bcatid is 9601.
        assertTrue(products(), products().contains("\"numbers\":\"10\"") && products().contains("\"bcatid\":\"9601\""));
    }

    @Test
    public void childCategoryAddedUnderThePickedCategory() throws Exception {
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        // open shows a category picker on the host; once its first entry is confirmed, the
        // small-category list is started from the host.
        NewPhoneAddCategoryActivity.open(host);
        pickFirst("选择分类");
        NewPhoneAddCategoryActivity small = Robolectric.buildActivity(NewPhoneAddCategoryActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        RecyclerView rows = small.findViewById(R.id.recyclerview);
        // Waits for the small categories to load; the added one is expected at index 2.
        settle(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 0);
        small.findViewById(R.id.tv_add).performClick();
        NewAddChildCategoryActivity add = Robolectric.buildActivity(NewAddChildCategoryActivity.class,
                shadowOf(small).getNextStartedActivity()).setup().get();
        ((EditText) add.findViewById(R.id.clear_name)).setText("猫罐头");
        // label_id is set on the field directly rather than picked through the label pop-up.
        add.label_id = "9631";
        add.findViewById(R.id.tv_save).performClick();
        settle(add::isFinishing);
        // The child form's OK result is delivered to the list by hand, and the list is then
        // awaited until it holds more than two entries.
        shadowOf(small).receiveResult(new Intent(small, NewAddChildCategoryActivity.class), Activity.RESULT_OK, null);
        settle(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() > 2);
        assertEquals("猫罐头", ((com.calmeno.clb.mvp.model.entity.NewPhoneChildCategory)
                ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().get(2)).getName());
    }

    /** The label ticked in the label pop-up (幼猫, under 猫) is the one the small category keeps. */
    @Test
    public void childCategoryKeepsThePickedLabel() throws Exception {
        com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage big = new com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage();
        // The parent category is passed with just its id, 9601, as the data extra.
        big.setId("9601");
        NewAddChildCategoryActivity add = Robolectric.buildActivity(NewAddChildCategoryActivity.class,
                new Intent().putExtra("data", big)).setup().get();
        ((EditText) add.findViewById(R.id.clear_name)).setText("幼猫罐头");
        // Waits for arrayListFenleiData to be loaded before the label pop-up is opened.
        settle(() -> add.arrayListFenleiData != null && !add.arrayListFenleiData.isEmpty());
        add.findViewById(R.id.tv_biaoqian).performClick();
        settle(() -> ShadowDialog.getLatestDialog() != null && TestShop.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "幼猫"));
        View pop = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ViewGroup labels = pop.findViewById(R.id.ll_content);
        // ll_content holds groups of check boxes; every box is set, and ticked only when its text
        // is 幼猫, so exactly that label is picked.
        for (int i = 0; i < labels.getChildCount(); i++) {
            // The instanceof check skips any child of ll_content that is not a group.
            for (int k = 0; labels.getChildAt(i) instanceof ViewGroup && k < ((ViewGroup) labels.getChildAt(i)).getChildCount(); k++) {
                CheckBox box = (CheckBox) ((ViewGroup) labels.getChildAt(i)).getChildAt(k);
                box.setChecked("幼猫".equals(box.getText().toString()));
            }
        }
        pop.findViewById(R.id.tv_confirm).performClick();
        add.findViewById(R.id.tv_save).performClick();
        settle(add::isFinishing);
        // Reads back the small categories under 9601 and looks for the label name in the decoded
        // JSON.
        String kept = new String(android.util.Base64.decode(service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "small_category_list", "id", "9601", "p", "1"))).blockingFirst().data, 0));
        assertTrue(kept, kept.contains("\"label_name\":\"幼猫\""));
    }

    /** On the pad: a supplier added while the product page is open is offered by its 筛选 once the page is back. */
    @Test
    public void padFilterOffersASupplierAddedMeanwhile() throws Exception {
        // The controller is kept so the host can be paused and resumed later.
        org.robolectric.android.controller.ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        NewTabProductFragment page = new NewTabProductFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle(20);
        // The supplier is added on the server while the page is already showing.
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "contacts_add", "companyname", "北方宠粮批发")))
                .blockingFirst();
        // Pausing and resuming brings the page back; the filter must then offer suppliers fetched
        // after the add.
        host.pause().resume();
        settle(20);
        page.getView().findViewById(R.id.tv_shuaixuan).performClick();
        // The filter tap opens a popup window whose content is a ListView of supplier names.
        android.widget.ListView offered = (android.widget.ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The supplier added last is expected as the last item offered.
        assertEquals("北方宠粮批发", offered.getAdapter().getItem(offered.getAdapter().getCount() - 1));
    }

    /** On the pad: the supplier list (also the product form's supplier picker) shows four suppliers, not two and a half. */
    @Test
    @Config(qualifiers = AppHost.PAD)
    public void supplierListShowsFourSuppliers() throws Exception {
        // All four names must show on the list at once, checked by the helper below.
        String[] names = {"华东宠物批发", "华南宠物用品", "北方宠粮批发", "西部宠物用品"};
        for (String name : names) {
            service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "contacts_add", "companyname", name))).blockingFirst();
        }
        listShowsAll(NewPhoneSupplierActivity.class, names);
    }

    /** An earlier search's answer that comes after the later search's is not shown: the list keeps the later one's. */
    @Test
    public void aLateAnswerToAnEarlierSearchIsNotShown() throws Exception {
        for (String name : new String[]{"华东宠物批发", "华南宠物用品"}) {
            service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "contacts_add", "companyname", name))).blockingFirst();
        }
        // The settle lets the list's first load finish before typing starts.
        NewPhoneSupplierActivity list = Robolectric.setupActivity(NewPhoneSupplierActivity.class);
        settle(20);
        // 华 matches both suppliers and 华南 only one, so one row below proves the answer to the
        // later search is the one kept.
        typeAnsweredLastFirst(list.findViewById(R.id.edit_code), "华", "华南");
        assertEquals(1, ((BaseQuickAdapter<?, ?>) ((RecyclerView) list.findViewById(R.id.recyclerview)).getAdapter()).getData().size());
    }

    /** Types each text into the field before any request is answered; the answers then come, the last typed first. */
    static void typeAnsweredLastFirst(EditText field, String... texts) throws InterruptedException {
        // held collects every task given to the io scheduler instead of running it.
        List<Runnable> held = new ArrayList<>();
        // From here on each io task is added to held, so no request is answered while the texts
        // are typed.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.from(held::add));
        for (String text : texts) {
            field.setText(text);
        }
        // Runs the held tasks from last to first, so the last typed text's request is answered
        // first, e.g. 华南 before 华.
        for (int i = held.size() - 1; i >= 0; i--) {
            held.get(i).run();
        }
        settle(20);
    }

    /** Opens the list screen and finds each name shown on its list at once. */
    private static void listShowsAll(Class<? extends Activity> screen, String... names) throws Exception {
        Activity list = Robolectric.setupActivity(screen);
        // Waits for the first name to show; by then every other name must show as well.
        settle(() -> TestShop.shows(list.findViewById(R.id.recyclerview), names[0]));
        for (String name : names) {
            assertTrue(name, TestShop.shows(list.findViewById(R.id.recyclerview), name));
        }
    }

    /** On the phone: 商品管理's list fills the page under its bar, five products all shown. */
    @Test
    @Config(qualifiers = AppHost.PHONE)
    public void phoneProductListShowsFiveProducts() throws Exception {
        String[] names = {"猫砂", "狗粮", "冻干", "香波", "牵引绳"};
        for (String name : names) {
            service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", name))).blockingFirst();
        }
        // All five products must show on the phone's list without scrolling.
        listShowsAll(NewPhoneProductManageActivity.class, names);
    }

    /** On the pad: 服务类型's list fills the page under its tags, six services of the category all shown. */
    @Test
    @Config(qualifiers = AppHost.PAD)
    public void padServiceTypeListShowsSixServices() throws Exception {
        // The type id comes from the decoded add answer and ties each of the six services to 洗护.
        String type = JsonParser.parseString(new String(android.util.Base64.decode(service.getNewReManager(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "service_type_add", "name", "洗护"))).blockingFirst().data, 0))).getAsJsonObject().get("id").getAsString();
        String[] names = {"洗澡", "美容", "剪毛", "驱虫", "药浴", "修甲"};
        for (String name : names) {
            service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_service", "name", name,
                    "type_id", type, "type_name", "洗护", "sell_price", "40"))).blockingFirst();
        }
        listShowsAll(NewServiceTypeActivity.class, names);
    }

    /** The service picker's category strip shows every category beside 全部, not one tag a width. */
    @Test
    @Config(qualifiers = AppHost.PHONE)
    public void servicePickerStripShowsEveryCategory() throws Exception {
        for (String name : new String[]{"洗护", "美容"}) {
            service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "service_type_add", "name", name))).blockingFirst();
        }
        ShopServiceManageActivity picker = Robolectric.buildActivity(ShopServiceManageActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShopServiceManageActivity.class).putExtra("type", "1")).setup().get();
        RecyclerView tags = picker.findViewById(R.id.recyclerview_tag);
        // Waits for 全部 to show; then every category name must show beside it.
        settle(() -> TestShop.shows(tags, "全部"));
        for (String name : new String[]{"全部", "洗护", "美容"}) {
            assertTrue(name, TestShop.shows(tags, name));
        }
    }

    @Test
    public void padProductPageListsAndOpensTheProduct() throws Exception {
        // Stock 5 with barcode 690009, so selling one unit leaves 4.
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "猫砂", "barcode", "690009",
                "numbers", "5"))).blockingFirst();
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        NewTabProductFragment page = new NewTabProductFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) page.getView().findViewById(R.id.recyclerview)).getAdapter();
        settle(() -> adapter.getData().size() > 0);
        assertEquals("猫砂", ((NewPhoneProductManage) adapter.getData().get(0)).getName());
        // Calls the adapter's child click listener for row 0 directly, and the started activity
        // must be the product form.
        adapter.getOnItemChildClickListener().onItemChildClick((BaseQuickAdapter) adapter, page.getView(), 0);
        Intent edit = shadowOf(host).getNextStartedActivity();
        assertEquals(NewPhoneAddProductActivity.class.getName(), edit.getComponent().getClassName());
        // shown again after a sale, it shows the stock left
        for (String[] post : new String[][]{{"act", "barcode_in", "barcode", "690009"}, {"act", "settle_pc", "count_charge", "0"}}) {
            service.getNewReCashier(AppUtils.getHashMapData(AppUtils.getRequestData(post))).blockingFirst();
        }
        // setUserVisibleHint(true) shows the page again, and the list is then awaited until it
        // holds the new stock.
        page.setUserVisibleHint(true);
        // numbers is a string, so the stock left, 5 less 1, is compared as "4".
        settle(() -> "4".equals(((NewPhoneProductManage) adapter.getData().get(0)).getNumbers()));
        assertEquals("4", ((NewPhoneProductManage) adapter.getData().get(0)).getNumbers());
    }

    /** On the pad: with more than a hundred products, scrolling to the list's end loads the next page. */
    @Test
    public void padProductPageLoadsPastTheFirstHundred() throws Exception {
        // 101 products, one more than the first page's 100 rows.
        for (int i = 1; i <= 101; i++) {
            service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "猫砂" + i))).blockingFirst();
        }
        FragmentActivity host = Robolectric.setupActivity(FragmentActivity.class);
        NewTabProductFragment page = new NewTabProductFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        RecyclerView rows = page.getView().findViewById(R.id.recyclerview);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rows.getAdapter();
        // The first page holds exactly 100 rows.
        settle(() -> adapter.getData().size() == 100);
        // An exact 800 by 800 size lets the list lay rows out so that scrolling can reach its end.
        rows.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 800, 800);
        // Scrolling far past the end reaches the last row, which loads the next page with the
        // 101st product.
        rows.scrollBy(0, 100000);
        settle(() -> adapter.getData().size() == 101);
        assertEquals(101, adapter.getData().size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void giftPickerReturnsThePickedProducts() throws Exception {
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_product", "name", "猫砂"))).blockingFirst();
        NewMenberSeleteProductManageActivity picker = Robolectric.setupActivity(NewMenberSeleteProductManageActivity.class);
        RecyclerView list = picker.findViewById(R.id.recyclerview);
        settle(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        ((BaseQuickAdapter<?, ?>) list.getAdapter()).getOnItemChildClickListener().onItemChildClick((BaseQuickAdapter) list.getAdapter(), list, 0);
        picker.findViewById(R.id.nav_right).performClick();
        // lets Butterknife's debouncing take taps again
        settle(40);
        // nav_right ends the picker with RESULT_OK and the picked entries in the list extra.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The list extra holds serializable gift entries whose info carries the picked product.
        List<CardModelInfo.ModelGiftBean> picked = (List<CardModelInfo.ModelGiftBean>) shadowOf(picker).getResultIntent().getSerializableExtra("list");
        assertEquals("猫砂", picked.get(0).getInfo().getName());
    }

    @Test
    public void serviceListOpensAServiceWithItsCategory() throws Exception {
        String type = JsonParser.parseString(new String(android.util.Base64.decode(service.getNewReManager(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "service_type_add", "name", "洗护"))).blockingFirst().data, 0))).getAsJsonObject().get("id").getAsString();
        AddShopServiceActivity add = Robolectric.setupActivity(AddShopServiceActivity.class);
        ((EditText) add.findViewById(R.id.clear_product_name)).setText("洗澡");
        // A picked type built by hand with the server's type id and name.
        ServiceTypelist picked = new ServiceTypelist();
        picked.setId(type);
        picked.setName("洗护");
        add.findViewById(R.id.tv_feilei).performClick();
        // tv_feilei starts the type list, whose OK answer is delivered by hand with the type as
        // the data extra.
        shadowOf(add).receiveResult(new Intent(add, ServiceTypeListActivity.class), Activity.RESULT_OK, new Intent().putExtra("data", picked));
        // Idling lets the form take the answer before it is saved.
        shadowOf(Looper.getMainLooper()).idle();
        add.findViewById(R.id.nav_right).performClick();
        settle(add::isFinishing);

        // A second service of the same type is added straight on the server.
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_service", "name", "美容", "type_id", type,
                "type_name", "洗护", "sell_price", "150"))).blockingFirst();
        RsServiceManageActivity list = Robolectric.setupActivity(RsServiceManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        settle(() -> rows.getChildCount() > 1);
        // Two rows: the service saved through the form and the one added on the server.
        assertEquals(2, rows.getChildCount());
        assertTrue(TestShop.shows(list.findViewById(R.id.refreshLayout), "美容"));
        // A bare view with id tv_edit, so that the child click listener takes it as a tap on row
        // 0's edit word.
        android.view.View editWord = new android.view.View(list);
        editWord.setId(R.id.tv_edit);
        ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getOnItemChildClickListener().onItemChildClick((BaseQuickAdapter) rows.getAdapter(), editWord, 0);
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddShopServiceActivity form = Robolectric.buildActivity(AddShopServiceActivity.class, edit).setup().get();
        // The edit form shows the service saved through the form, name and category, joined by a
        // bar.
        assertEquals("洗澡|洗护", ((EditText) form.findViewById(R.id.clear_product_name)).getText() + "|"
                + ((android.widget.TextView) form.findViewById(R.id.tv_feilei)).getText());
        assertTrue(TestShop.shows(form.findViewById(android.R.id.content), "服务名称"));
    }

    /** Each service row's 常用 shows whether the service is frequent, the frequent one's icon unlike the other's. */
    @Test
    public void serviceListShowsWhichServiceIsFrequent() throws Exception {
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_service", "name", "洗澡", "is_frequent", "1"))).blockingFirst();
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_service", "name", "美容"))).blockingFirst();
        RsServiceManageActivity list = Robolectric.setupActivity(RsServiceManageActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        settle(() -> rows.getChildCount() > 1);
        // One colour per row, taken from the top compound drawable of tv_changyong; the frequent
        // row's must differ from the other's.
        int[] colors = new int[2];
        for (int i = 0; i < 2; i++) {
            android.graphics.drawable.Drawable icon = ((android.widget.TextView) rows.getChildAt(i).findViewById(R.id.tv_changyong)).getCompoundDrawables()[1];
            assertTrue("row " + i, icon instanceof android.graphics.drawable.GradientDrawable);
            colors[i] = ((android.graphics.drawable.GradientDrawable) icon).getColor().getDefaultColor();
        }
        assertTrue(colors[0] != colors[1]);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void serviceCategoryListDeletesTheConfirmedCategory() throws Exception {
        for (String name : new String[]{"洗护", "美容"}) {
            service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "service_type_add", "name", name))).blockingFirst();
        }
        ServiceTypeListActivity list = Robolectric.setupActivity(ServiceTypeListActivity.class);
        RecyclerView rows = list.findViewById(R.id.recyclerview);
        settle(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 2);
        // A bare view with id tv_delete, taken by the listener as row 0's delete word; the confirm
        // dialog then deletes that category.
        android.view.View deleteWord = new android.view.View(list);
        deleteWord.setId(R.id.tv_delete);
        ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getOnItemChildClickListener().onItemChildClick((BaseQuickAdapter) rows.getAdapter(), deleteWord, 0);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm).performClick();
        settle(() -> ((BaseQuickAdapter<?, ?>) rows.getAdapter()).getData().size() == 1);
        // The server keeps only 美容, so row 0 was 洗护.
        String kept = new String(android.util.Base64.decode(service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData(
                "act", "service_type_list", "p", "1"))).blockingFirst().data, 0));
        assertTrue(kept, kept.contains("美容") && !kept.contains("洗护"));
    }

    @Test
    public void oldServiceFormAddsAServiceAndReadsItBack() throws Exception {
        // The type is added first so that the form's type picker has an entry to tap.
        service.getNewReManager(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_service_type", "name", "洗护"))).blockingFirst();
        ServiceActivity form = Robolectric.setupActivity(ServiceActivity.class);
        settle(40);
        form.findViewById(R.id.service_type).performClick();
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's content holds a group whose first child's first child is the row of the
        // first type.
        ViewGroup types = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) types.getChildAt(0)).getChildAt(0).performClick();
        ((EditText) form.findViewById(R.id.service_name)).setText("洗澡");
        ((EditText) form.findViewById(R.id.service_price)).setText("40");
        // lets Butterknife's debouncing take the next tap
        shadowOf(Looper.getMainLooper()).idle();
        form.findViewById(R.id.add_go).performClick();
        // After saving, a new dialog replaces the picker as the latest one; it is dismissed, and
        // the form must then be finishing.
        settle(() -> ShadowDialog.getLatestDialog() != picker);
        ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(form.isFinishing());
        JsonObject kept = JsonParser.parseString(new String(android.util.Base64.decode(service.getNewReManager(AppUtils.getHashMapData(
                AppUtils.getRequestData("act", "service_list", "p", "1"))).blockingFirst().data, 0))).getAsJsonArray().get(0).getAsJsonObject();
        // Only the id is set; the edit form is awaited until it fills the name itself.
        Service added = new Service();
        added.id = kept.get("id").getAsString();
        ServiceActivity edit = Robolectric.buildActivity(ServiceActivity.class, new Intent().putExtra("service", added)).setup().get();
        settle(() -> ((EditText) edit.findViewById(R.id.service_name)).length() > 0);
        assertEquals("洗澡", ((EditText) edit.findViewById(R.id.service_name)).getText().toString());
    }
}
