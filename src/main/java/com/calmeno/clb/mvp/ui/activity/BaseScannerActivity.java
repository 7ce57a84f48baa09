/*
 * Hosts a DecoratedBarcodeView through a CaptureManager. initData wires the torch button and
 * starts a single decode. The lifecycle overrides forward resume, pause, destroy and state saving
 * to the CaptureManager, and the barcode callback ends the activity with the decoded text. torchOn
 * is set only by the view's torch listener, so the button toggles from the state the view reports
 * rather than from its own clicks.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.google.zxing.ResultPoint;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBaseScannerComponent;
import com.calmeno.clb.mvp.contract.BaseScannerContract;
import com.calmeno.clb.mvp.presenter.BaseScannerPresenter;

import java.util.List;

/**
 * Scans one barcode and returns its text to the caller as the "code" extra with RESULT_OK;
 * nav_right switches the torch.
 */
public class BaseScannerActivity extends BaseActivity<BaseScannerPresenter> implements BaseScannerContract.View, DecoratedBarcodeView.TorchListener {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView switchFlashlightButton;
    @BindView(R.id.zxing_barcode_scanner)
    DecoratedBarcodeView barcodeScannerView;
    private CaptureManager capture;
    private boolean torchOn;

    private final BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Pausing stops the camera preview before finish, so no further frames are read while
            // the activity closes.
            barcodeScannerView.pause();
            setResult(Activity.RESULT_OK, new Intent().putExtra("code", result.getText()));
            finish();
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBaseScannerComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_base_scanner;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("扫一扫");
        navBack.setOnClickListener(view -> finish());
        barcodeScannerView.setTorchListener(this);
        switchFlashlightButton.setOnClickListener(view -> {
            // The button only asks for a change; torchOn flips when onTorchOn or onTorchOff
            // reports it.
            if (torchOn) {
                barcodeScannerView.setTorchOff();
            } else {
                barcodeScannerView.setTorchOn();
            }
        });
        capture = new CaptureManager(this, barcodeScannerView);
        // Scan options are read from the launching intent and any saved state. capture must be
        // created here because the lifecycle overrides below call it.
        capture.initializeFromIntent(getIntent(), savedInstanceState);
        barcodeScannerView.decodeSingle(callback);
    }

    @Override
    public void onTorchOn() {
        torchOn = true;
    }

    @Override
    public void onTorchOff() {
        torchOn = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // capture is set only in initData, so these forwards rely on initData having run first.
        capture.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        capture.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        capture.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        capture.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The scanner view gets the key first; only keys it does not consume reach the default
        // handling.
        return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }
}
