/*
 * Edits a supplier's company name, contact, phone, address and note, and saves them through the
 * presenter as contacts_add or contacts_edit. initData finds the views by id and fills them from
 * the "data" extra. When that extra comes with a non-empty "type", it disables every field and
 * hides the save button. submit depends on initData having set the fields, and showSaveState
 * closes with RESULT_OK on success.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import com.calmeno.clb.di.component.DaggerNewPhoneAddSupplierComponent;
import com.calmeno.clb.mvp.contract.NewPhoneAddSupplierContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneAddSupplierPresenter;
import com.calmeno.clb.utils.UserUtils;

/**
 * Adds a supplier, or edits the one in the "data" extra; a non-empty "type" extra shows it read-only.
 */
public class NewPhoneAddSupplierActivity extends BaseActivity<NewPhoneAddSupplierPresenter> implements NewPhoneAddSupplierContract.View {
    /**
     * Found in initData rather than bound, so they are only set from initData on.
     */
    private EditText etCompany;
    private EditText etContact;
    private EditText etPhone;
    private EditText etAddress;
    private EditText etNote;
    /**
     * The supplier being edited; null means adding, and submit picks the act from it.
     */
    private NewPhoneSupplierManage supplier;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneAddSupplierComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_add_supplier;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        TextView navTitle = findViewById(R.id.nav_title);
        TextView tvSave = findViewById(R.id.tv_save);
        etCompany = findViewById(R.id.et_companyname);
        etContact = findViewById(R.id.et_contact);
        etPhone = findViewById(R.id.et_telephone);
        etAddress = findViewById(R.id.et_address);
        etNote = findViewById(R.id.et_note);
        findViewById(R.id.nav_back).setOnClickListener(view -> finish());
        // Null when no "data" extra was passed, which means a new supplier.
        supplier = (NewPhoneSupplierManage) getIntent().getSerializableExtra("data");
        if (supplier != null) {
            etCompany.setText(supplier.getCompanyname());
            etContact.setText(supplier.getContact());
            etPhone.setText(supplier.getTelephone());
            etAddress.setText(supplier.getAddress());
            etNote.setText(supplier.getNote());
        }
        // A "type" extra alone changes nothing; it needs a supplier to turn the form into the
        // read-only detail view.
        if (supplier != null && !TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            navTitle.setText("供应商详情");
            tvSave.setVisibility(View.GONE);
            // Each of the five fields is disabled, so nothing can be typed in the detail view.
            for (EditText et : new EditText[]{etCompany, etContact, etPhone, etAddress, etNote}) {
                et.setEnabled(false);
            }
        } else {
            // Outside the detail view the title tells adding from editing.
            navTitle.setText(supplier == null ? "新增供应商" : "编辑供应商");
        }
        tvSave.setOnClickListener(view -> submit());
    }

    private void submit() {
        String company = etCompany.getText().toString().trim();
        // Only the company name is required; the other four fields may be sent empty.
        if (TextUtils.isEmpty(company)) {
            DialogUtil.showFail("请输入供应商名称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // Every save carries the supplier_code of the logged-in user, read from UserUtils.
        map.put("supplier_code", UserUtils.getUserInfo().getUser_info().getSupplier_code());
        map.put("companyname", company);
        map.put("contact", etContact.getText().toString().trim());
        map.put("telephone", etPhone.getText().toString().trim());
        map.put("address", etAddress.getText().toString().trim());
        map.put("note", etNote.getText().toString().trim());
        if (supplier != null) {
            // contacts_id picks the record to change; it is the same id the product form stores as
            // supplier_id.
            map.put("act", "contacts_edit");
            map.put("contacts_id", supplier.getContacts_id());
        } else {
            map.put("act", "contacts_add");
        }
        if (mPresenter != null) {
            mPresenter.saveSupplier(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showSaveState(Boolean data) {
        // Only true closes with RESULT_OK; false keeps the form open for another try.
        if (data) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    /**
     * This screen shows no loading indicator, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        DialogUtil.showFail(message);
    }

    /**
     * Lets the presenter open another screen from here.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    /**
     * Lets the presenter close this screen.
     */
    @Override
    public void killMyself() {
        finish();
    }
}
