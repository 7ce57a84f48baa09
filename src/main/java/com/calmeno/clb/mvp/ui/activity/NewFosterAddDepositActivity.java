/*
 * Collects an amount, a payment method and a clerk, checks the first two and posts add_deposit for
 * fosterid through getFosterData. The clerk defaults to the logged-in user. The clerk list comes
 * from the manager_list request sent at start and is filled into managers when its answer reaches
 * showFosterData, so the picker offers only what has arrived by then. On the add_deposit answer, a
 * print request carrying the new record's id is broadcast if printing is checked, and then the
 * screen closes with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterManageComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewFosterManageContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewFosterListTypeData;
import com.calmeno.clb.mvp.presenter.NewFosterManagePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 追加预存款 of the foster "fosterid": the amount, how it was paid and the clerk (add_deposit, as the refund
 * screen NewReturnDepositActivity posts a negative one), with an SMS to the owner and the deposit slip printed
 * when asked.
 */
public class NewFosterAddDepositActivity extends BaseActivity<NewFosterManagePresenter> implements NewFosterManageContract.View {

    ImageView navBack;
    TextView navTitle;
    NewClearEditText clearMoney;
    TextView tvPayment;
    TextView tvManage;
    CheckBox cbSms;
    CheckBox cbPrint;
    TextView tvAdd;

    private String fosterid;
    /**
     * Stays empty until a method is chosen, and the submit refuses to send while it is empty.
     */
    private String payment = "";
    /**
     * Starts as the logged-in user's id, so a deposit can be sent without opening the clerk
     * picker.
     */
    private String managerid;
    /**
     * Filled from the manager_list answer. Each answer appends to it.
     */
    private final List<DialogSelete> managers = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewFosterManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_foster_add_deposit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        fosterid = getIntent().getStringExtra("fosterid");
        navTitle.setText("追加预存款");
        navBack.setOnClickListener(v -> finish());
        managerid = UserManage.getInstance().getUser().id;
        tvManage.setText(UserManage.getInstance().getUser().truename);
        mPresenter.getCashierData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "manager_list")));
        tvAdd.setOnClickListener(v -> {
            // Text that does not parse counts as 0. So "", "abc", "0" and "-5" all get the same
            // toast, while "50.5" passes and is sent exactly as typed after trimming.
            String money = clearMoney.getText().toString().trim();
            double amount;
            try {
                amount = Double.parseDouble(money);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            if (TextUtils.isEmpty(money) || amount <= 0) {
                ToastUtils.showToast("请输入预存金额");
                return;
            }
            if (TextUtils.isEmpty(payment)) {
                ToastUtils.showToast("请选择支付方式");
                return;
            }
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "add_deposit");
            map.put("fosterid", fosterid);
            map.put("money", money);
            map.put("managerid", managerid);
            map.put("payment", payment);
            // The SMS choice is sent as "1" or "0".
            map.put("is_sms", cbSms.isChecked() ? "1" : "0");
            mPresenter.getFosterData(AppUtils.getHashMapData(map));
        });
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_payment:
                // The codes 1, 3, 4 and 5 are sent as payment. The current payment code marks the
                // preselected entry.
                List<DialogSelete> ways = new ArrayList<>();
                ways.add(new DialogSelete("1", "现金"));
                ways.add(new DialogSelete("3", "支付宝"));
                ways.add(new DialogSelete("4", "微信"));
                ways.add(new DialogSelete("5", "POS机"));
                DialogUtil.showSeleteOneLineDialog(this, payment, "支付方式", ways, (send, id, name) -> {
                    // send is false when the dialog closes without a choice, and then nothing
                    // changes.
                    if (send) {
                        payment = id;
                        tvPayment.setText(name);
                    }
                });
                break;
            case R.id.tv_manage:
                // If the manager_list answer has not arrived yet, this list is empty.
                DialogUtil.showSeleteOneLineDialog(this, managerid, "选择经手人", managers, (send, id, name) -> {
                    if (send) {
                        managerid = id;
                        tvManage.setText(name);
                    }
                });
                break;
        }
    }

    @Override
    public void showFosterData(String act, String json) {
        // Empty answers are ignored for every act.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            if ("manager_list".equals(act)) {
                JSONArray list = new JSONArray(json);
                for (int i = 0; i < list.length(); i++) {
                    JSONObject m = list.getJSONObject(i);
                    // Uses truename for the label and falls back to name when truename is absent.
                    managers.add(new DialogSelete(m.optString("id"), m.optString("truename", m.optString("name"))));
                }
            } else if ("add_deposit".equals(act)) {
                // Sends a local broadcast ACTION_PRINT_FOSTER with type "3" and the id from the
                // answer. Only receivers in this app registered for that action get it. If the
                // answer is not a JSON object, the exception below skips the toast and the close
                // as well.
                if (cbPrint.isChecked()) {
                    Intent intent = new Intent("ACTION_PRINT_FOSTER");
                    intent.putExtra("type", "3");
                    intent.putExtra("id", new JSONObject(json).optString("id"));
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                }
                ToastUtils.showToast("预存成功");
                // The caller learns of success only through RESULT_OK.
                setResult(RESULT_OK);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Required by the view contract. This screen never asks for a foster list.
     */
    @Override
    public void showFosterList(List<NewFosterListTypeData> list) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
