/*
 * Adds, edits or deletes one inspection item. initData reads an optional JSON item from the "data"
 * extra, and that one field sets the mode: null means add, and anything else means edit with a
 * delete button. Both the save and delete buttons send their request through the presenter's
 * getBespeak. showData then closes the screen with RESULT_OK so the caller can reload.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerReservationServiceDetailComponent;
import com.calmeno.clb.mvp.contract.ReservationServiceDetailContract;
import com.calmeno.clb.mvp.presenter.NrProjectInspectionPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * One inspection item of the grooming reports: its name and its labels (comma separated), added (add_inspect) or,
 * passed as "data", edited (edit_inspect) or deleted (del_inspect).
 */
public class NrProjectInspectionActivity extends BaseActivity<NrProjectInspectionPresenter> implements ReservationServiceDetailContract.View {

    /**
     * Item being edited, parsed from the "data" extra. It is null while adding, and also when the
     * extra is not valid JSON.
     */
    private JSONObject item;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReservationServiceDetailComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nr_project_inspection;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        EditText name = findViewById(R.id.et_name);
        EditText labels = findViewById(R.id.et_label);
        TextView delete = findViewById(R.id.tv_delete);
        try {
            // A malformed extra falls into the catch below, so the screen opens in add mode
            // instead of failing.
            item = getIntent().hasExtra("data") ? new JSONObject(getIntent().getStringExtra("data")) : null;
        } catch (JSONException e) {
            item = null;
        }
        ((TextView) findViewById(R.id.nav_title)).setText(item == null ? "添加检查项目" : "编辑检查项目");
        // Delete is shown only in edit mode, which is why its listener below can read item without
        // a null check.
        delete.setVisibility(item == null ? View.GONE : View.VISIBLE);
        if (item != null) {
            name.setText(item.optString("name"));
            labels.setText(item.optString("label"));
        }
        findViewById(R.id.tv_add).setOnClickListener(v -> {
            // Both fields are required, so nothing is sent while either one is empty.
            if (TextUtils.isEmpty(name.getText()) || TextUtils.isEmpty(labels.getText())) {
                ToastUtils.showToast("请输入项目名称和标签");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            // Edit requests also carry the item's id so the server can tell which record to
            // change.
            map.put("act", item == null ? "add_inspect" : "edit_inspect");
            if (item != null) {
                map.put("id", item.optString("id"));
            }
            map.put("name", name.getText().toString());
            // Full-width commas become ASCII commas, so labels typed as "a，b" are sent as "a,b".
            map.put("label", labels.getText().toString().replace('，', ','));
            mPresenter.getBespeak(AppUtils.getHashMapData(map));
        });
        delete.setOnClickListener(v -> mPresenter.getBespeak(AppUtils.getHashMapData(AppUtils.getRequestData("act", "del_inspect", "id", item.optString("id")))));
    }

    @Override
    public void showData(String act, String json) {
        // Whatever act the response belongs to (add, edit or delete), the outcome is the same:
        // report RESULT_OK and close.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
