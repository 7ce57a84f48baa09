/*
 * Drives a form that creates a service, or edits the ShopServiceManage passed as "data". initData
 * fills the inputs from that service and keeps its type_id. The nav bar's right button saves. The
 * category comes from ServiceTypeListActivity through onActivityResult, which sets typeId and the
 * label. submit checks the name and category, builds an add_service or edit_service request and
 * hands it to the presenter. showSaveState closes the screen with RESULT_OK when the save
 * succeeds.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddShopServiceComponent;
import com.calmeno.clb.mvp.contract.AddShopServiceContract;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.model.entity.ShopServiceManage;
import com.calmeno.clb.mvp.presenter.AddShopServicePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;

/**
 * Adds a service, or edits the one in the "data" extra: name, category (picked on
 * ServiceTypeListActivity), barcode, pinyin code, prices, duration, discount and repurchase flags.
 */
public class AddShopServiceActivity extends BaseActivity<AddShopServicePresenter> implements AddShopServiceContract.View {
    /**
     * Request code for the category picker; onActivityResult matches results against it.
     */
    private static final int CODE_TYPE = 1;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(R.id.tv_feilei)
    TextView tvFeilei;
    @BindView(R.id.clear_tiaoxingma)
    NewClearEditText clearTiaoxingma;
    @BindView(R.id.tv_aotu_tiaoxingma)
    TextView tvAotuTiaoxingma;
    @BindView(R.id.clear_pinyinma)
    NewClearEditText clearPinyinma;
    @BindView(R.id.clear_lingshoujia)
    NewClearEditText clearLingshoujia;
    @BindView(R.id.clear_vip_price)
    NewClearEditText clearVipPrice;
    @BindView(R.id.clear_tv_shichang)
    NewClearEditText clearShichang;
    @BindView(R.id.togbtn_zhekou)
    CheckBox togbtnZhekou;
    @BindView(R.id.tv_print)
    TextView tvPrint;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.togbtn_fugou)
    CheckBox togbtnFugou;
    private ShopServiceManage service;
    /**
     * Stays empty until a loaded service or a picked category sets it. It is sent as type_id,
     * while the label text goes as type_name.
     */
    private String typeId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddShopServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_shop_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        service = (ShopServiceManage) getIntent().getSerializableExtra("data");
        navTitle.setText(service == null ? "新增服务" : "编辑服务");
        // The right nav button serves as the save button; onViewClicked routes it to submit.
        navRight.setText("保存");
        if (service != null) {
            clearProductName.setText(service.getName());
            tvFeilei.setText(service.getType_name());
            typeId = service.getType_id();
            clearLingshoujia.setText(service.getSell_price());
            clearVipPrice.setText(service.getMember_price());
            clearTiaoxingma.setText(service.getBarcode());
            clearPinyinma.setText(service.getPinyin());
            clearShichang.setText(service.getService_time());
            // Only an exact "1" checks a box, so null or any other value leaves it unchecked.
            // submit writes the boxes back as "1" or "0".
            togbtnZhekou.setChecked("1".equals(service.getIs_discount()));
            togbtnFugou.setChecked("1".equals(service.getIs_repurchase()));
        }
    }

    @OnClick({R.id.nav_back, R.id.tv_feilei, R.id.tv_aotu_tiaoxingma, R.id.nav_right, R.id.tv_shichang, R.id.tv_iszhekou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_feilei:
                // Opens the category list with type "1". The chosen ServiceTypelist comes back
                // under CODE_TYPE.
                startActivityForResult(new Intent(this, ServiceTypeListActivity.class).putExtra("type", "1"), CODE_TYPE);
                break;
            case R.id.tv_aotu_tiaoxingma:
                // A generated barcode: the time in milliseconds, 13 digits.
                clearTiaoxingma.setText(String.valueOf(System.currentTimeMillis()));
                break;
            case R.id.tv_iszhekou:
                // Tapping the discount label toggles the box, the same as tapping the box itself.
                togbtnZhekou.setChecked(!togbtnZhekou.isChecked());
                break;
            case R.id.tv_shichang:
                // Tapping the duration label moves focus to the duration input.
                clearShichang.requestFocus();
                break;
            case R.id.nav_right:
                submit();
                break;
        }
    }

    private void submit() {
        String name = clearProductName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入服务名称");
            return;
        }
        // This checks typeId rather than the label, so a category counts as set only when a loaded
        // service or the picker supplied an id.
        if (TextUtils.isEmpty(typeId)) {
            DialogUtil.showFail("请选择服务分类");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("type_id", typeId);
        map.put("type_name", tvFeilei.getText().toString());
        map.put("barcode", clearTiaoxingma.getText().toString().trim());
        map.put("pinyin", clearPinyinma.getText().toString().trim());
        map.put("sell_price", clearLingshoujia.getText().toString().trim());
        map.put("member_price", clearVipPrice.getText().toString().trim());
        map.put("service_time", clearShichang.getText().toString().trim());
        map.put("is_discount", togbtnZhekou.isChecked() ? "1" : "0");
        map.put("is_repurchase", togbtnFugou.isChecked() ? "1" : "0");
        // Whether a service was loaded decides between an edit (with that service's id) and an
        // add.
        if (service != null) {
            map.put("act", "edit_service");
            map.put("id", service.getId());
        } else {
            map.put("act", "add_service");
        }
        // With no presenter, the request is not sent.
        if (mPresenter != null) {
            mPresenter.saveService(AppUtils.getHashMapData(map));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result under CODE_TYPE that carries an intent updates the category.
        if (requestCode == CODE_TYPE && resultCode == Activity.RESULT_OK && data != null) {
            ServiceTypelist type = (ServiceTypelist) data.getSerializableExtra("data");
            typeId = type.getId();
            tvFeilei.setText(type.getName());
        }
    }

    @Override
    public void showSaveState(Boolean data) {
        // A false result leaves the form open with its entries intact.
        if (data) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Presenter messages appear as a failure dialog rather than a snackbar.
        DialogUtil.showFail(message);
    }
}
