/*
 * Edits one member level passed as "data". The four boxes are filled from it, and the submit
 * button checks the name and both discounts before the presenter sends edit_member_level with the
 * level's id. A successful save sets RESULT_OK and closes, which is what makes
 * NewMenberLevelActivity reload its list.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.model.entity.UserLevel;
import com.calmeno.clb.mvp.presenter.NewMenberDiscountPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 等级折扣: one member level ("data") with its name, the points it needs and its product and service discounts
 * (edit_member_level).
 */
public class NewMenberDiscountActivity extends BaseActivity<NewMenberDiscountPresenter> implements NewIntegralContract.View {
    /**
     * Set from the intent in initData, and its id is what the edit request targets.
     */
    private UserLevel level;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        mPresenter = new NewMenberDiscountPresenter(appComponent, this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_menber_discount;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("等级折扣");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        level = (UserLevel) getIntent().getSerializableExtra("data");
        TextView name = findViewById(R.id.et_name);
        TextView integral = findViewById(R.id.et_integral);
        TextView product = findViewById(R.id.et_product_discount);
        TextView service = findViewById(R.id.et_service_discount);
        name.setText(level.getName());
        integral.setText(level.getIntegral());
        product.setText(level.getProduct_discount());
        service.setText(level.getService_discount());
        // Runs the checks in order and stops at the first one that fails, so only a fully valid
        // form reaches the presenter.
        AppUtils.setOnRepetitionView(findViewById(R.id.tv_submit), 0, () -> {
            if (TextUtils.isEmpty(name.getText().toString().trim())) {
                DialogUtil.showFail("请输入等级名称");
                return;
            }
            for (TextView discount : new TextView[]{product, service}) {
                String value = discount.getText().toString().trim();
                // A discount must be digits with an optional decimal part and lie in (0, 10].
                // "8.5" passes, "0" fails the lower bound and "10.5" the upper. ".5" or "8." fail
                // the pattern before parseFloat runs, so parseFloat never sees malformed text.
                if (!value.matches("\\d+(\\.\\d+)?") || Float.parseFloat(value) <= 0 || Float.parseFloat(value) > 10) {
                    DialogUtil.showFail("折扣请输入 0.1 ~ 10");
                    return;
                }
            }
            mPresenter.submit(AppUtils.getHashMapData(AppUtils.getRequestData("act", "edit_member_level", "id", level.getId(),
                    "name", name.getText().toString().trim(), "integral", integral.getText().toString().trim(),
                    "product_discount", product.getText().toString().trim(), "service_discount", service.getText().toString().trim())));
        });
    }

    @Override
    public void showData(String data) {
    }

    @Override
    public void showState(Boolean state) {
        // A failed save leaves the screen open with its input.
        if (!state) return;
        DialogUtil.showCompleted("保存成功");
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void showMessage(String message) {
        DialogUtil.showFail(message);
    }
}
