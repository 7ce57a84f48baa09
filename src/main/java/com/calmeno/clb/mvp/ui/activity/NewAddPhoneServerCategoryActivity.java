/*
 * Saves the name of a service category. Without a "data" extra it adds one with service_type_add.
 * With one it renames that category by its id with service_type_edit. initData fills the form and
 * wires the save button, submit checks the trimmed name and hands the request to the presenter,
 * and showSaveState closes the screen with RESULT_OK once the server agrees.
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

import com.calmeno.clb.di.component.DaggerNewAddPhoneServerCategoryComponent;
import com.calmeno.clb.mvp.contract.NewAddPhoneServerCategoryContract;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;
import com.calmeno.clb.mvp.presenter.NewAddPhoneServerCategoryPresenter;

/**
 * Adds a service category, or renames the one in the "data" extra.
 */
public class NewAddPhoneServerCategoryActivity extends BaseActivity<NewAddPhoneServerCategoryPresenter> implements NewAddPhoneServerCategoryContract.View {
    private EditText etName;
    /**
     * The category being renamed, or null when adding; it decides both the title and the kind of
     * request.
     */
    private ServiceTypelist category;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddPhoneServerCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_phone_server_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        TextView navTitle = findViewById(R.id.nav_title);
        etName = findViewById(R.id.et_name);
        findViewById(R.id.nav_back).setOnClickListener(view -> finish());
        category = (ServiceTypelist) getIntent().getSerializableExtra("data");
        navTitle.setText(category == null ? "新增服务分类" : "编辑服务分类");
        if (category != null) {
            // Fills in the current name so an edit starts from it.
            etName.setText(category.getName());
        }
        findViewById(R.id.tv_save).setOnClickListener(view -> submit());
    }

    private void submit() {
        // The name is trimmed, so a name of only spaces counts as empty and is refused.
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DialogUtil.showFail("请输入分类名称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("name", name);
        // Editing sends the category id as type_id; adding sends only the name.
        if (category != null) {
            map.put("act", "service_type_edit");
            map.put("type_id", category.getId());
        } else {
            map.put("act", "service_type_add");
        }
        // Without a presenter nothing is sent and the screen stays as it is.
        if (mPresenter != null) {
            mPresenter.saveCategory(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showSaveState(Boolean data) {
        // On false the screen stays open with the name kept, so the user can save again.
        if (data) {
            setResult(Activity.RESULT_OK);
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message is shown as a failure dialog.
        DialogUtil.showFail(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
