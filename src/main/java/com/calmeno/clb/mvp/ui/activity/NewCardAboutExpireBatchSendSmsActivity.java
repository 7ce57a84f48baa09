/*
 * initData puts group()[1] into the message box, which fires the TextWatcher and count(), then
 * asks the presenter for recipients using the three values from request(). showRecords adds each
 * phone and name to phones, then refreshes the receiver line and the count. send checks the text
 * and the recipients, then posts add_group_sms with the phones joined by commas, their number and
 * the billed total; showDone then closes the screen. Subclasses override only request and group,
 * so the act, the filter, the group type and the starting text all come from those two arrays.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewGroupSMSComponent;
import com.calmeno.clb.mvp.contract.NewGroupSMSContract;
import com.calmeno.clb.mvp.presenter.NewCardAboutExpireBatchSendSmsPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 群发短信 to the members whose cards end within 30 days (act card_valid_list, as 卡即将到期 lists them): the
 * recipients, the message with its length and billed count (70 characters one message, 67 a part beyond), 发送
 * keeps it as a group SMS (add_group_sms) that 群发记录 lists. NewBalanceNotEnoughtBatchSendSmsActivity builds on it.
 */
public class NewCardAboutExpireBatchSendSmsActivity extends BaseActivity<NewCardAboutExpireBatchSendSmsPresenter> implements NewGroupSMSContract.View {
    TextView tvReceiver;
    EditText etContent;
    TextView tvCount;
    /** The recipients by phone, with their names. */
    final Map<String, String> phones = new LinkedHashMap<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewGroupSMSComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_batch_send_sms;
    }

    /** The act that lists the recipients and its condition's field and value. */
    protected String[] request() {
        // Index 0 is the act; indexes 1 and 2 are the field and value that initData sends as one
        // more request pair.
        return new String[]{"card_valid_list", "days", "30"};
    }

    /** The group's type (1 cards about to expire, 2 low balances) and the message it starts with. */
    protected String[] group() {
        // Index 0 is sent as add_group_sms's type; index 1 goes into the message box at start.
        return new String[]{"1", "尊敬的会员，您的会员卡即将到期，欢迎到店续卡。"};
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("群发短信");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        tvReceiver = findViewById(R.id.tv_receiver);
        etContent = findViewById(R.id.et_content);
        tvCount = findViewById(R.id.tv_count);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counting on every edit keeps the length and billing line in step with the text,
                // including the setText in initData.
                count();
            }
        });
        // This setText already triggers count, while phones is still empty, so the line shows 0
        // recipients until showRecords counts again.
        etContent.setText(group()[1]);
        findViewById(R.id.tv_send).setOnClickListener(v -> send());
        String[] request = request();
        mPresenter.getRecords(AppUtils.getHashMapData(AppUtils.getRequestData("act", request[0], request[1], request[2])));
    }

    /** The messages each recipient is billed for. */
    private int parts() {
        // This is the untrimmed length, while send trims the text it posts.
        int length = etContent.getText().length();
        // Up to 70 characters bill as one message; beyond that, parts of 67 are rounded up: 71
        // gives (71+66)/67 = 2, 134 gives 200/67 = 2, 135 gives 201/67 = 3.
        return length <= 70 ? 1 : (length + 66) / 67;
    }

    private void count() {
        // The total is recipients times parts, e.g. 12 recipients and a 100-character text give
        // 166/67 = 2 parts each, so 24.
        tvCount.setText("已输入" + etContent.getText().length() + "字，每人按" + parts() + "条计费，共" + phones.size() * parts() + "条");
    }

    private void send() {
        // A text of only spaces counts as empty.
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入短信内容");
        } else if (phones.isEmpty()) {
            ToastUtils.showToast("没有可发送的会员");
        } else {
            // fee is the same recipients-times-parts total the count line shows; phones join in
            // the order the records arrived, since the map keeps insertion order.
            mPresenter.send(AppUtils.getHashMapData(AppUtils.getRequestData("act", "add_group_sms", "type", group()[0], "content", content,
                    "phones", TextUtils.join(",", phones.keySet()), "numbers", String.valueOf(phones.size()),
                    "fee", String.valueOf(phones.size() * parts()))));
        }
    }

    @Override
    public void showRecords(String data) {
        if (!TextUtils.isEmpty(data)) {
            // The reply has to be a JSON array. A row with no phone, or a null one, is skipped. A
            // phone seen twice stays in its first place, with the later name.
            for (JsonElement row : JsonParser.parseString(data).getAsJsonArray()) {
                JsonObject member = row.getAsJsonObject();
                if (member.has("phone") && !member.get("phone").isJsonNull()) {
                    // A missing or null name is stored as an empty string.
                    phones.put(member.get("phone").getAsString(), member.has("name") && !member.get("name").isJsonNull() ? member.get("name").getAsString() : "");
                }
            }
        }
        // This also runs on an empty reply, showing 0 recipients.
        tvReceiver.setText("收信人（" + phones.size() + "）：" + TextUtils.join("、", phones.values()));
        count();
    }

    @Override
    public void showDone(String data) {
        ToastUtils.showToast("发送成功");
        // Closes on any showDone call, whatever data holds.
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
