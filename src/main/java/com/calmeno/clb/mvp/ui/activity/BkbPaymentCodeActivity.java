/*
 * Gets a payment code either from a single camera decode or from the text field. Both paths end in
 * returnCode, which sets RESULT_OK with the "code" extra and finishes. The scanner view is started
 * and stopped directly in onResume and onPause, with no capture manager. No presenter is built,
 * since setupActivityComponent is empty.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.zxing.ResultPoint;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.DialogUtil;

import java.util.List;

/**
 * 宠付宝付款码: scans the customer's payment code with the camera, or takes it typed in, and returns
 * it to AddAccountActivity as the "code" extra with RESULT_OK.
 */
public class BkbPaymentCodeActivity extends BaseActivity<IPresenter> {
    private DecoratedBarcodeView barcodeScannerView;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bkb_payment_code;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("宠付宝付款码");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
        NewClearEditText inputCode = findViewById(R.id.input_code);
        // The first decoded code ends the screen.
        barcodeScannerView.decodeSingle(new BarcodeCallback() {
            @Override
            public void barcodeResult(BarcodeResult result) {
                // Pausing stops the camera before the activity closes.
                barcodeScannerView.pause();
                returnCode(result.getText());
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Surrounding spaces are trimmed, so a blank entry counts as empty and shows the fail
            // prompt instead of being returned.
            String code = inputCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                DialogUtil.showFail("尚未输入内容");
            } else {
                returnCode(code);
            }
        });
    }

    private void returnCode(String code) {
        setResult(RESULT_OK, new Intent().putExtra("code", code));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview runs only while the screen is in the foreground, and onPause releases the
        // camera when another screen covers it.
        barcodeScannerView.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        barcodeScannerView.pause();
    }
}
