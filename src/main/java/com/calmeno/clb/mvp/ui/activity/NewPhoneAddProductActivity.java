/*
 * Collects a product's fields from the form and sends them through the presenter as an add_product
 * or edit_product request. initData chooses the mode from the serializable "data" extra. When
 * editing, it fills every field, keeps the stored ids and hides the opening-stock block. The click
 * handlers and onActivityResult keep each chosen id (category, brand, unit, pet type, supplier) in
 * a field beside the label that shows its name, and submit reads both back. showSaveState closes
 * the screen with RESULT_OK once the presenter reports success, which
 * NewPhoneProductManageActivity answers by reloading its list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneAddProductComponent;
import com.calmeno.clb.mvp.contract.NewPhoneAddProductContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneAddProductPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Adds a product, or edits the one in the "data" extra: name, barcode (typed, scanned or
 * generated), pinyin code, spec, weight, prices, opening stock (when adding), category, unit,
 * brand, supplier (picked on NewPhoneSupplierActivity), pet type, shelf life and the discount,
 * repurchase, negative-stock and low-stock flags with the low-stock threshold (add_product,
 * edit_product).
 */
public class NewPhoneAddProductActivity extends BaseActivity<NewPhoneAddProductPresenter> implements NewPhoneAddProductContract.View {
    /**
     * Request code for the supplier list; onActivityResult reads a supplier only when the result
     * carries this code.
     */
    private static final int CODE_SUPPLIER = 1;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(R.id.tv_feilei)
    TextView tvFeilei;
    @BindView(R.id.tv_tiaoxingma)
    TextView tvTiaoxingma;
    @BindView(R.id.clear_tiaoxingma)
    NewClearEditText clearTiaoxingma;
    @BindView(R.id.tv_aotu_tiaoxingma)
    TextView tvAotuTiaoxingma;
    @BindView(R.id.tv_more_tiaoxingma)
    TextView tvMoreTiaoxingma;
    @BindView(R.id.clear_more_tiaoxingma)
    NewClearEditText clearMoreTiaoxingma;
    @BindView(R.id.tv_pinyinma)
    TextView tvPinyinma;
    @BindView(R.id.clear_pinyinma)
    NewClearEditText clearPinyinma;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.clear_guige)
    NewClearEditText clearGuige;
    @BindView(R.id.tv_danwei)
    TextView tvDanwei;
    @BindView(R.id.tv_pinpai)
    TextView tvPinpai;
    @BindView(R.id.tv_gongyingshang)
    TextView tvGongyingshang;
    @BindView(R.id.tv_pat_type)
    TextView tvPatType;
    @BindView(R.id.tv_baozhiqi)
    TextView tvBaozhiqi;
    @BindView(R.id.clear_baozhiqi)
    NewClearEditText clearBaozhiqi;
    @BindView(R.id.togbtn_baozhiqi)
    CheckBox togbtnBaozhiqi;
    @BindView(R.id.tv_lingshoujia)
    TextView tvLingshoujia;
    @BindView(R.id.clear_lingshoujia)
    NewClearEditText clearLingshoujia;
    @BindView(R.id.tv_vip_price)
    TextView tvVipPrice;
    @BindView(R.id.clear_vip_price)
    NewClearEditText clearVipPrice;
    @BindView(R.id.tv_iskuncunyujing)
    TextView tvIskuncunyujing;
    @BindView(R.id.togbtn_kuncunyujing)
    CheckBox togbtnKuncunyujing;
    @BindView(R.id.tv_kucun_num)
    TextView tvKucunNum;
    @BindView(R.id.clear_tv_kucun_num)
    NewClearEditText clearTvKucunNum;
    @BindView(R.id.tv_dai)
    TextView tvDai;
    @BindView(R.id.tv_isfukuncun)
    TextView tvIsfukuncun;
    @BindView(R.id.togbtn_fukuncun)
    CheckBox togbtnFukuncun;
    @BindView(R.id.tv_iszhekou)
    TextView tvIszhekou;
    @BindView(R.id.togbtn_zhekou)
    CheckBox togbtnZhekou;
    @BindView(R.id.tv_zhongliang)
    TextView tvZhongliang;
    @BindView(R.id.clear_zhongliang)
    NewClearEditText clearZhongliang;
    @BindView(R.id.tv_img)
    TextView tvImg;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.tv_avg_price)
    TextView tvAvgPrice;
    @BindView(R.id.clear_avg_price)
    NewClearEditText clearAvgPrice;
    @BindView(R.id.rl_avg)
    RelativeLayout rlAvg;
    @BindView(R.id.rl_yujing)
    RelativeLayout rlYujing;
    @BindView(R.id.clear_baozhiqi_day)
    NewClearEditText clearBaozhiqiDay;
    @BindView(R.id.tv_kg)
    TextView tvKg;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.togbtn_fugou)
    CheckBox togbtnFugou;
    @BindView(R.id.tv_baozhiqi_day)
    TextView tvBaozhiqiDay;
    @BindView(R.id.togbtn_newkucun)
    CheckBox togbtnNewkucun;
    @BindView(R.id.rl_newkucun_chek)
    RelativeLayout rlNewkucunChek;
    @BindView(R.id.clear_tv_new_kucun_num)
    NewClearEditText clearTvNewKucunNum;
    @BindView(R.id.tv_dai_new)
    TextView tvDaiNew;
    @BindView(R.id.rl_new_kucun)
    RelativeLayout rlNewKucun;
    @BindView(R.id.clear_jinhdanjia)
    NewClearEditText clearJinhdanjia;
    @BindView(R.id.ll_chuqikucun)
    LinearLayout llChuqikucun;
    @BindView(R.id.rl_standard_purchase_price)
    RelativeLayout rlStandardPurchasePrice;
    @BindView(R.id.clear_standard_purchase_price)
    NewClearEditText clearStandardPurchasePrice;
    /**
     * The product being edited, taken from the "data" extra; null means a new product, which makes
     * submit send add_product and allows the opening-stock count.
     */
    private NewPhoneProductManage product;
    /**
     * Id of the chosen supplier, sent as supplier_id; tvGongyingshang holds its name, so initData
     * and onActivityResult always set the two together.
     */
    private String supplierId = "";
    /** The big and small category (category_list), brand (brand_list), unit and pet type picked. */
    private String bcatid = "", scatid = "", brandId = "", unitName = "", petType = "";

    /**
     * Builds the Dagger component from the app component with this activity as the view, then
     * injects the presenter that submit reaches through mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneAddProductComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_add_product;
    }

    /**
     * Sets up the screen once: light status bar, title and save label, then, only when editing,
     * copies the product into the form.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // getSerializableExtra gives null when no "data" extra was passed, and that null is what
        // selects the add mode everywhere else.
        product = (NewPhoneProductManage) getIntent().getSerializableExtra("data");
        navTitle.setText(product == null ? "新增商品" : "编辑商品");
        navRight.setText("保存");
        if (product != null) {
            clearProductName.setText(product.getName());
            clearTiaoxingma.setText(product.getBarcode());
            clearMoreTiaoxingma.setText(product.getMore_barcode());
            clearPinyinma.setText(product.getPinyin());
            clearGuige.setText(product.getSpec());
            clearZhongliang.setText(product.getWeight());
            clearLingshoujia.setText(product.getSell_price());
            clearVipPrice.setText(product.getMember_price());
            clearJinhdanjia.setText(product.getPurchase_price());
            clearStandardPurchasePrice.setText(product.getStandard_purchase_price());
            clearAvgPrice.setText(product.getAvg_price());
            clearTvKucunNum.setText(product.getRemind_number());
            clearBaozhiqi.setText(product.getShelf_life());
            // text() turns a null id into "", so the fields submit reads later never hold null for
            // these values.
            supplierId = text(product.getSupplier_id());
            tvGongyingshang.setText(product.getSupplier_name());
            bcatid = text(product.getBcatid());
            scatid = text(product.getScatid());
            tvFeilei.setText(product.getCategory_name());
            brandId = text(product.getBrand_id());
            tvPinpai.setText(product.getBrand_name());
            // setUnit updates unitName and all three unit labels at once, so an edited product
            // shows its unit beside both counts.
            setUnit(text(product.getUnit_name()));
            petType = text(product.getPet_type());
            // With no pet type the label stays blank instead of looking a name up for an empty id.
            tvPatType.setText(TextUtils.isEmpty(petType) ? "" : Constants.getLivingTypeToName(petType));
            // The flags arrive as strings and only "1" ticks a box, so null, "0" or any other
            // value leaves it unticked; submit writes back "1" or "0".
            togbtnZhekou.setChecked("1".equals(product.getIs_discount()));
            togbtnFugou.setChecked("1".equals(product.getIs_repurchase()));
            togbtnFukuncun.setChecked("1".equals(product.getIs_negative()));
            togbtnKuncunyujing.setChecked("1".equals(product.getIs_remind()));
            // the stock changes by stock in and out, not on this form
            llChuqikucun.setVisibility(View.GONE);
        }
    }

    /**
     * Null becomes "" and any other string is returned as it is, e.g. "12" stays "12".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * The one place the unit changes: the value sent as unit_name plus tvDanwei, tvDai and
     * tvDaiNew, which must always show the same unit.
     */
    private void setUnit(String unit) {
        unitName = unit;
        tvDanwei.setText(unit);
        tvDai.setText(unit);
        tvDaiNew.setText(unit);
    }

    /**
     * Routes the bound clicks. Pickers write their id and label at once, while the supplier only
     * arrives later through onActivityResult.
     */
    @OnClick({R.id.nav_back, R.id.nav_right, R.id.tv_aotu_tiaoxingma, R.id.tv_danwei, R.id.tv_feilei, R.id.tv_fugou, R.id.tv_gongyingshang, R.id.tv_iskuncunyujing, R.id.tv_iszhekou, R.id.tv_pat_type, R.id.tv_pinpai, R.id.tv_zhongliang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                submit();
                break;
            case R.id.tv_aotu_tiaoxingma:
                // A generated barcode: the time in milliseconds, 13 digits.
                clearTiaoxingma.setText(String.valueOf(System.currentTimeMillis()));
                break;
            case R.id.tv_feilei:
                // The callback gets the big category and, when one was picked, the small one; with
                // none, scatid is cleared and the label shows only the big name, e.g. "Food"
                // rather than "Food/Dry".
                NewPhoneAddCategoryActivity.pickCategory(this, true, (big, small) -> {
                    bcatid = big.getId();
                    scatid = small == null ? "" : small.getId();
                    tvFeilei.setText(small == null ? big.getName() : big.getName() + "/" + small.getName());
                });
                break;
            case R.id.tv_pinpai:
                // read hands the brand_list JSON to this callback; Gson turns it into brand
                // entities, which become id/name pairs for the one-line dialog.
                NewPhoneAddCategoryActivity.read(this, "brand_list", json -> {
                    List<NewPhoneBrandManage> brands = new Gson().fromJson(json, new TypeToken<List<NewPhoneBrandManage>>() {
                    }.getType());
                    ArrayList<DialogSelete> names = new ArrayList<>();
                    for (NewPhoneBrandManage b : brands) names.add(new DialogSelete(b.getId(), b.getName()));
                    // With no brands, a failure message is shown instead of an empty dialog.
                    if (names.isEmpty()) {
                        DialogUtil.showFail("暂无品牌");
                        return;
                    }
                    // brandId is passed as the current choice; only a callback with send true
                    // replaces the brand, so any other answer keeps the previous one.
                    DialogUtil.showSeleteOneLineDialog(this, brandId, "选择品牌", names, (send, id, name) -> {
                        if (!send) return;
                        brandId = id;
                        tvPinpai.setText(name);
                    });
                });
                break;
            case R.id.tv_danwei:
                // Units are kept by name: unitName is both the preselection and the stored value,
                // and the dialog's id is not used.
                DialogUtil.showSeleteOneLineDialog(this, unitName, "选择单位", Constants.getProductUnit(), (send, id, name) -> {
                    if (send) setUnit(name);
                });
                break;
            case R.id.tv_pat_type:
                // Unlike the unit, the pet type stores the id and only shows the name; initData
                // maps the id back with getLivingTypeToName.
                DialogUtil.showSeleteOneLineDialog(this, petType, "选择类别", Constants.getLivingType(), (send, id, name) -> {
                    if (!send) return;
                    petType = id;
                    tvPatType.setText(name);
                });
                break;
            case R.id.tv_gongyingshang:
                // The list opens with type "1", and the supplier it returns is read in
                // onActivityResult under CODE_SUPPLIER.
                startActivityForResult(new Intent(this, NewPhoneSupplierActivity.class).putExtra("type", "1"), CODE_SUPPLIER);
                break;
            case R.id.tv_iszhekou:
                // Tapping the label flips its check box, so the label and box act as one switch;
                // submit reads only the box.
                togbtnZhekou.setChecked(!togbtnZhekou.isChecked());
                break;
            case R.id.tv_fugou:
                togbtnFugou.setChecked(!togbtnFugou.isChecked());
                break;
            case R.id.tv_iskuncunyujing:
                togbtnKuncunyujing.setChecked(!togbtnKuncunyujing.isChecked());
                break;
            default:
                break;
        }
    }

    /**
     * Builds the save request from the current form; nothing is sent unless a name was entered.
     */
    private void submit() {
        String name = clearProductName.getText().toString().trim();
        // Only the name is required; every other field may be sent as an empty string.
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入商品名称");
            return;
        }
        // The keys mirror the entity getters that initData reads, so an edited product goes back
        // with the same field names it came with.
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("barcode", clearTiaoxingma.getText().toString().trim());
        map.put("more_barcode", clearMoreTiaoxingma.getText().toString().trim());
        map.put("pinyin", clearPinyinma.getText().toString().trim());
        map.put("spec", clearGuige.getText().toString().trim());
        map.put("weight", clearZhongliang.getText().toString().trim());
        map.put("sell_price", clearLingshoujia.getText().toString().trim());
        map.put("member_price", clearVipPrice.getText().toString().trim());
        map.put("purchase_price", clearJinhdanjia.getText().toString().trim());
        map.put("standard_purchase_price", clearStandardPurchasePrice.getText().toString().trim());
        map.put("avg_price", clearAvgPrice.getText().toString().trim());
        map.put("remind_number", clearTvKucunNum.getText().toString().trim());
        map.put("shelf_life", clearBaozhiqi.getText().toString().trim());
        map.put("supplier_id", supplierId);
        // Names are taken from the labels next to their ids, so the server gets what the user last
        // saw, e.g. "Food/Dry" as category_name.
        map.put("supplier_name", tvGongyingshang.getText().toString());
        map.put("bcatid", bcatid);
        map.put("scatid", scatid);
        map.put("category_name", tvFeilei.getText().toString());
        map.put("brand_id", brandId);
        map.put("brand_name", tvPinpai.getText().toString());
        map.put("unit_name", unitName);
        map.put("pet_type", petType);
        // Each check box becomes "1" when ticked and "0" otherwise, the same values initData
        // reads.
        map.put("is_discount", togbtnZhekou.isChecked() ? "1" : "0");
        map.put("is_repurchase", togbtnFugou.isChecked() ? "1" : "0");
        map.put("is_negative", togbtnFukuncun.isChecked() ? "1" : "0");
        map.put("is_remind", togbtnKuncunyujing.isChecked() ? "1" : "0");
        // Opening stock is sent only for a new product whose box is ticked and whose count is
        // filled; ticked with an empty count sends no numbers key at all.
        if (product == null && togbtnNewkucun.isChecked() && !TextUtils.isEmpty(clearTvNewKucunNum.getText().toString().trim())) {
            map.put("numbers", clearTvNewKucunNum.getText().toString().trim());
        }
        // The id tells edit_product which record to change; a new product has none.
        if (product != null) {
            map.put("act", "edit_product");
            map.put("id", product.getId());
        } else {
            map.put("act", "add_product");
        }
        if (mPresenter != null) {
            // The presenter answers through showSaveState on success or showMessage with an error.
            mPresenter.saveProduct(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Takes the supplier chosen on the supplier list into the form.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling, any other request code or a missing intent leaves the supplier as it was.
        if (requestCode == CODE_SUPPLIER && resultCode == Activity.RESULT_OK && data != null) {
            NewPhoneSupplierManage supplier = (NewPhoneSupplierManage) data.getSerializableExtra("data");
            // The supplier's contacts_id is stored as supplier_id, and its company name is shown
            // as the label.
            supplierId = supplier.getContacts_id();
            tvGongyingshang.setText(supplier.getCompanyname());
        }
    }

    /**
     * Only true closes the screen with RESULT_OK; false keeps the form open with the user's input.
     */
    @Override
    public void showSaveState(Boolean data) {
        if (data) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * Messages from the presenter are shown as failure dialogs.
     */
    @Override
    public void showMessage(@NonNull String message) {
        DialogUtil.showFail(message);
    }
}
