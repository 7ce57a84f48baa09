/*
 * Collects a credit application: seven text fields, one of them filled from an edit dialog, and
 * three images picked through a content chooser. Each image is read in full and kept as Base64 in
 * a slot chosen by its request code. On submit the fields are checked in a fixed order, gathered
 * into one JSON object and sent through the presenter beside an act and a relative_path. The
 * presenter answers through showUpDate: an empty message counts as success and closes the screen
 * after its dialog, and any other text is shown as an error.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.XiaoYeUpDateContract;
import com.calmeno.clb.mvp.model.XiaoYeUpDateModel;
import com.calmeno.clb.mvp.presenter.XiaoYeUpDatePresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.HashMap;

/**
 * ================================================
 * 白条申请: the shop applies for the credit line (or for more of it) with its legal person,
 * company, business address and three photos (ID front and back, business licence). Opened by
 * the payment screen when the shop has no credit line or none left.
 * ================================================
 */
public class XiaoYeUpDateActivity extends BaseActivity<XiaoYeUpDatePresenter> implements XiaoYeUpDateContract.View {

    ImageView navBack;
    TextView navTitle;
    ClearEditText cedFaren;
    ClearEditText cedPhone;
    ClearEditText cedShenfenzheng;
    ClearEditText cedQiye;
    ClearEditText cedTongyi;
    TextView cedJingying;
    ClearEditText cedXiangxi;
    ImageView ivZhengmian;
    ImageView ivFanmian;
    ImageView ivYingye;
    TextView tvTijiao;
    RelativeLayout rlBottom;

    /** The photos picked, Base64, by the request code that picked them. */
    private final String[] photos = new String[3];

    /**
     * No Dagger component: the presenter is built from the app component's pieces.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter has to be set here, because the submit path calls it with no null check.
        mPresenter = new XiaoYeUpDatePresenter(new XiaoYeUpDateModel(appComponent.repositoryManager(), appComponent.gson(), appComponent.application()),
                this, appComponent.rxErrorHandler(), appComponent.application(), appComponent.imageLoader(), appComponent.appManager());
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_xiao_ye_up_date;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("申请白条");
        navBack.setOnClickListener(v -> finish());
        // The address is typed into a common edit dialog that starts with the current text; its
        // callback replaces that text.
        cedJingying.setOnClickListener(v -> DialogUtil.showCommonEdit(this, "经营地址", cedJingying.getText().toString(), data -> cedJingying.setText(data)));
        // The request code doubles as the slot index (0 ID front, 1 ID back, 2 licence), and
        // onActivityResult uses it to index both photos and the image views.
        ivZhengmian.setOnClickListener(v -> pick(0));
        ivFanmian.setOnClickListener(v -> pick(1));
        ivYingye.setOnClickListener(v -> pick(2));
        tvTijiao.setOnClickListener(v -> submit());
    }

    private void pick(int which) {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), which);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, a missing Uri and request codes outside 0..2 (results of other
        // requests) leave every slot as it was.
        if (resultCode != RESULT_OK || data == null || data.getData() == null || requestCode < 0 || requestCode > 2) {
            return;
        }
        Uri uri = data.getData();
        // try-with-resources closes the stream even when reading fails; any exception on the way,
        // including a null stream, ends in the error alert and leaves the slot unchanged.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // Copies in 8 KB chunks until read returns -1, holding the whole image in memory: a 4
            // MB photo becomes about 5.3 MB of Base64 text.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            // NO_WRAP keeps the Base64 on one line with no line breaks, so it goes into the JSON
            // as a single string.
            photos[requestCode] = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            ImageView[] views = {ivZhengmian, ivFanmian, ivYingye};
            // The preview is loaded straight from the picked Uri, not decoded from the bytes read
            // above.
            views[requestCode].setImageURI(uri);
        } catch (Exception e) {
            UiUtils.alertShowError(this, "图片读取失败");
        }
    }

    /** Every field and photo is required; the first one missing is named. */
    private void submit() {
        // Each row is the key sent, the trimmed value and the message shown if it is empty. For
        // example, with the name filled, the phone empty and no photos, only 请输入手机号 is shown and
        // nothing is sent.
        String[][] fields = {
                {"legalPerson", cedFaren.getText().toString().trim(), "请输入法人姓名"},
                {"phone", cedPhone.getText().toString().trim(), "请输入手机号"},
                {"idCard", cedShenfenzheng.getText().toString().trim(), "请输入身份证号"},
                {"companyName", cedQiye.getText().toString().trim(), "请输入企业名称"},
                {"creditCode", cedTongyi.getText().toString().trim(), "请输入统一社会信用代码"},
                {"businessArea", cedJingying.getText().toString().trim(), "请选择经营地址"},
                {"address", cedXiangxi.getText().toString().trim(), "请输入详细地址"},
                {"idCardFront", photos[0], "请上传身份证正面"},
                {"idCardBack", photos[1], "请上传身份证反面"},
                {"businessLicense", photos[2], "请上传营业执照"}};
        HashMap<String, String> apply = new HashMap<>();
        for (String[] field : fields) {
            // TextUtils.isEmpty treats null as empty, so a photo slot that was never picked fails
            // here just like an empty field.
            if (TextUtils.isEmpty(field[1])) {
                UiUtils.alertShowError(this, field[2]);
                return;
            }
            apply.put(field[0], field[1]);
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "xiaoye_sign_request");
        params.put("relative_path", "/customer/upgrade");
        // The collected map becomes one JSON string under unsign_data, while act and relative_path
        // travel beside it as plain params.
        params.put("unsign_data", new Gson().toJson(apply));
        // This is reached only after all ten items pass the check; the reply comes back through
        // showUpDate.
        mPresenter.upDate(params);
    }

    @Override
    public void showUpDate(String message) {
        // On success the dialog's callback closes the screen; on an error the form stays filled so
        // it can be sent again.
        if (TextUtils.isEmpty(message)) {
            UiUtils.alertShowSuccess(this, "提交成功，请等待审核", dialog -> finish());
        } else {
            UiUtils.alertShowError(this, message);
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
        // checkNotNull throws on a null message instead of passing it on to the snackbar.
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
