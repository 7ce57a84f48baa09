/*
 * Add-or-edit product form on the old tablet. initData reads the "data" extra once: when it is
 * present, the form fills its fields and flags from that product and the screen edits it;
 * otherwise it adds a new product. The supplier comes back from NewPhoneSupplierActivity through
 * onActivityResult and is kept as supplierId. submit checks the name, gathers the fields into one
 * map with act add_product or edit_product, and passes it to the presenter's saveProduct.
 * showSaveState then closes the screen with RESULT_OK on success, and messages appear through
 * showMessage as fail dialogs.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerProductAddEditComponent;
import com.calmeno.clb.mvp.contract.ProductAddEditContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.ProductAddEditPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;

/**
 * Old-tablet product form: adds a product, or edits the one in the "data" extra (name, barcodes,
 * pinyin, spec, prices, opening stock, reminder level, supplier, flags; add_product, edit_product).
 */
public class ProductAddEditActivity extends BaseActivity<ProductAddEditPresenter> implements ProductAddEditContract.View {
    /**
     * Request code for the supplier picker, checked again in onActivityResult.
     */
    private static final int CODE_SUPPLIER = 1;
    @BindView(R.id.add_edit_name_check)
    CheckBox cbName;
    @BindView(R.id.add_edit_gys)
    TextView cbGYS;
    @BindView(R.id.add_edit_gys_tis)
    CheckBox cbGYS_tis;
    @BindView(R.id.add_edit_shiyong)
    CheckBox cbGYS_shiyong;
    @BindView(R.id.add_edit_gys_go)
    TextView tvGYS_GO;
    @BindView(R.id.add_edit_txm)
    EditText cetTXM;
    @BindView(R.id.add_muti_txm)
    EditText cetMutiTXM;
    @BindView(R.id.add_edit_txm_get)
    TextView tvTXM_GET;
    @BindView(R.id.add_edit_name)
    ClearEditText CETName;
    @BindView(R.id.add_edit_name_py)
    ClearEditText CETName_PY;
    @BindView(R.id.add_edit_gg)
    ClearEditText CET_GG;
    @BindView(R.id.add_edit_dw)
    TextView tvDW;
    @BindView(R.id.add_edit_big_type)
    TextView cbBIG_TYPE;
    @BindView(R.id.add_edit_big_type_tis)
    CheckBox cbBIG_TYPE_tis;
    @BindView(R.id.add_edit_small_type_tis)
    CheckBox cbSMALL_TYPE_tis;
    @BindView(R.id.add_edit_small_type)
    TextView cbSMALL_TYPE;
    @BindView(R.id.add_edit_price_check)
    CheckBox cbPrice;
    @BindView(R.id.add_edit_price)
    ClearEditText CETPrice;
    @BindView(R.id.add_edit_sj_check)
    CheckBox cbSJ;
    @BindView(R.id.add_edit_sj)
    ClearEditText cetShouJia;
    @BindView(R.id.add_edit_purchase_price_layout)
    RelativeLayout purchasePriceLayout;
    @BindView(R.id.add_edit_price_hyj)
    ClearEditText cetPriceHYJ;
    @BindView(R.id.add_edit_price_layout)
    RelativeLayout priceLayout;
    @BindView(R.id.add_edit_dz)
    ToggleButton tbDZ;
    @BindView(R.id.add_edit_qckc)
    ClearEditText cetQCKC;
    @BindView(R.id.add_edit_fkcxs)
    ToggleButton tbFKCXS;
    @BindView(R.id.add_edit_kc_tx)
    ToggleButton tbTX;
    @BindView(R.id.add_go)
    TextView btnGo;
    @BindView(R.id.add_edit_pat)
    TextView addPatType;
    @BindView(R.id.brand_name)
    ClearEditText cetBrandName;
    @BindView(R.id.add_edit_qckc_layout)
    RelativeLayout layoutQCKC;
    @BindView(R.id.add_edit_remind)
    ClearEditText cetRemind;
    @BindView(R.id.add_edit_remind_layout)
    RelativeLayout layoutRemind;
    @BindView(R.id.tv_print1)
    TextView tvPrint1;
    @BindView(R.id.tv_print2)
    TextView tvPrint2;
    @BindView(R.id.cb_quchong_type)
    CheckBox cbQuchongType;
    @BindView(R.id.tv_quchong)
    TextView tvQuchong;
    @BindView(R.id.rl_quchong_type)
    RelativeLayout rlQuchongType;
    @BindView(R.id.cb_yongyao)
    CheckBox cbYongyao;
    @BindView(R.id.ced_yongyao)
    ClearEditText cedYongyao;
    @BindView(R.id.rl_yongyao)
    RelativeLayout rlYongyao;
    @BindView(R.id.cb_avg_price)
    CheckBox cbAvgPrice;
    @BindView(R.id.tv_avg_price)
    TextView tvAvgPrice;
    @BindView(R.id.edit_avg_price)
    ClearEditText editAvgPrice;
    @BindView(R.id.add_avg_price)
    RelativeLayout addAvgPrice;
    /**
     * Bound in the binding: nav_title, nav_right_text2 and tv_add.
     */
    TextView tvTitle;
    TextView tvRight2;
    TextView tvAdd;
    /**
     * Null in add mode. When set, submit sends edit_product with this product's id.
     */
    private NewPhoneProductManage product;
    /**
     * Sent as supplier_id; stays "" until a supplier is loaded from the product or picked.
     */
    private String supplierId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The generated component takes this activity as the view and injects mPresenter, which
        // submit uses.
        DaggerProductAddEditComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_product_add_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "data" extra gives null, and so add mode.
        product = (NewPhoneProductManage) getIntent().getSerializableExtra("data");
        // The title is the only visible sign of which mode the form is in.
        tvTitle.setText(product == null ? "新增商品" : "编辑商品");
        if (product != null) {
            CETName.setText(product.getName());
            cetTXM.setText(product.getBarcode());
            CET_GG.setText(product.getSpec());
            cetShouJia.setText(product.getSell_price());
            cetMutiTXM.setText(product.getMore_barcode());
            CETName_PY.setText(product.getPinyin());
            CETPrice.setText(product.getPurchase_price());
            cetPriceHYJ.setText(product.getMember_price());
            editAvgPrice.setText(product.getAvg_price());
            // Opening stock and reminder level return in the same fields that submit sends as
            // numbers and remind_number.
            cetQCKC.setText(product.getNumbers());
            cetRemind.setText(product.getRemind_number());
            cetBrandName.setText(product.getBrand_name());
            // A null supplier id becomes "", so submit never sends null for it.
            supplierId = product.getSupplier_id() == null ? "" : product.getSupplier_id();
            cbGYS.setText(product.getSupplier_name());
            // Only "1" checks a toggle; "0", any other value or null leaves it off, matching the
            // "1"/"0" that submit sends.
            tbDZ.setChecked("1".equals(product.getIs_discount()));
            tbFKCXS.setChecked("1".equals(product.getIs_negative()));
            tbTX.setChecked("1".equals(product.getIs_remind()));
        }
    }

    @OnClick({R.id.add_edit_gys, R.id.add_edit_gys_go, R.id.add_edit_txm_get, R.id.add_edit_dw, R.id.add_edit_big_type, R.id.add_edit_small_type, R.id.add_go, R.id.tv_print1, R.id.tv_print2, R.id.layout_brand_name, R.id.add_edit_brand_get})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.add_edit_gys:
            case R.id.add_edit_gys_go:
                // The picked supplier comes back to onActivityResult under CODE_SUPPLIER.
                startActivityForResult(new Intent(this, NewPhoneSupplierActivity.class).putExtra("type", "1"), CODE_SUPPLIER);
                break;
            case R.id.add_edit_txm_get:
                // A generated barcode: the time in milliseconds, 13 digits.
                cetTXM.setText(String.valueOf(System.currentTimeMillis()));
                break;
            case R.id.add_go:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * tv_add: saves the product.
     */
    public void onViewClicked() {
        // Same save path as add_go in click.
        submit();
    }

    private void submit() {
        String name = CETName.getText().toString().trim();
        // The name is trimmed first, so a name of only spaces counts as empty and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入商品名称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        // Every text field goes out as trimmed text, "" when blank; prices and counts are sent as
        // typed.
        map.put("barcode", cetTXM.getText().toString().trim());
        map.put("more_barcode", cetMutiTXM.getText().toString().trim());
        map.put("pinyin", CETName_PY.getText().toString().trim());
        map.put("spec", CET_GG.getText().toString().trim());
        map.put("purchase_price", CETPrice.getText().toString().trim());
        map.put("sell_price", cetShouJia.getText().toString().trim());
        map.put("member_price", cetPriceHYJ.getText().toString().trim());
        map.put("avg_price", editAvgPrice.getText().toString().trim());
        map.put("numbers", cetQCKC.getText().toString().trim());
        map.put("remind_number", cetRemind.getText().toString().trim());
        map.put("brand_name", cetBrandName.getText().toString().trim());
        map.put("supplier_id", supplierId);
        // Toggles go out as "1" or "0", the same values initData reads back.
        map.put("is_discount", tbDZ.isChecked() ? "1" : "0");
        map.put("is_negative", tbFKCXS.isChecked() ? "1" : "0");
        map.put("is_remind", tbTX.isChecked() ? "1" : "0");
        // Edit mode also sends the product's id; add mode sends no id.
        if (product != null) {
            map.put("act", "edit_product");
            map.put("id", product.getId());
        } else {
            map.put("act", "add_product");
        }
        // With no presenter nothing is sent, and the form stays open.
        if (mPresenter != null) {
            mPresenter.saveProduct(AppUtils.getHashMapData(map));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing result leaves the supplier as it was.
        if (requestCode == CODE_SUPPLIER && resultCode == Activity.RESULT_OK && data != null) {
            // The picker returns the supplier as a Serializable under "data".
            NewPhoneSupplierManage supplier = (NewPhoneSupplierManage) data.getSerializableExtra("data");
            // The supplier's contacts_id is what goes out as supplier_id, and its company name is
            // what the form shows.
            supplierId = supplier.getContacts_id();
            cbGYS.setText(supplier.getCompanyname());
        }
    }

    @Override
    public void showSaveState(Boolean data) {
        // On false the form stays open with its input. On success the caller gets RESULT_OK and
        // the screen closes.
        if (data) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message shows as a fail dialog, the same as the empty-name check.
        DialogUtil.showFail(message);
    }
}
