/*
 * Scans a user's authorization code with the camera, or accepts one typed by hand, and returns it
 * to the caller. onCreate builds the screen, hooks up the barcode view and flashlight button, and
 * starts a CaptureManager in single-decode mode. The activity's lifecycle calls are forwarded to
 * that manager. Both a decoded code and typed text end in finishResultOK, which returns the value
 * under the "result" extra with RESULT_OK. Back only finishes and leaves the result unset.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.Intents;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewScannerAuthorizationComponent;
import com.calmeno.clb.mvp.contract.NewScannerAuthorizationContract;
import com.calmeno.clb.mvp.presenter.NewScannerAuthorizationPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;

import java.util.List;

/**
 * 扫一扫获取用户授权码
 */
public class NewScannerAuthorizationActivity extends BaseActivity<NewScannerAuthorizationPresenter> implements NewScannerAuthorizationContract.View, View.OnClickListener, DecoratedBarcodeView.TorchListener {
  /**
   * Starts as the class name and is replaced by the screen title at the end of onCreate.
   */
  protected String TAG = getClass().getSimpleName();
  @BindView(R.id.nav_title)
  TextView navTitle;
  private CaptureManager capture;
  private DecoratedBarcodeView barcodeScannerView;
  /**
   * On a decode, the camera preview is paused before the result is handed on, so no further frames
   * are read while the screen closes.
   */
  private BarcodeCallback callback = new BarcodeCallback() {
    @Override
    public void barcodeResult(BarcodeResult result) {
      barcodeScannerView.pause();
      capture.playBeepSoundAndVibrate();
      capture.cancel();
      returnResult(result);
    }

    @Override
    public void possibleResultPoints(List<ResultPoint> resultPoints) {
    }
  };
  /**
   * Its label doubles as the torch state: switchFlashlight compares the text with the turn-on
   * string, and the torch callbacks rewrite it.
   */
  Button switchFlashlightButton;
  private Button btnOk;
  private ClearEditText cetCode;

  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerNewScannerAuthorizationComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_new_scanner_authorization;
  }

  @Override
  public void initData(Bundle savedInstanceState) {
    navTitle.setText("扫描用户授权码");
  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    ArmsUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    ArmsUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_scanner_authorization);
    ButterKnife.bind(this);

    TextView title = findViewById(R.id.nav_title);
    // Falls back to a default title when the caller gives none, so titleExtra is never empty after
    // this point.
    String titleExtra = getIntent().getStringExtra("title");
    if (TextUtils.isEmpty(titleExtra)) {
      titleExtra = "用户付款码";
    }
    title.setText(titleExtra);
    setTitle(titleExtra);
    // This runs after ButterKnife.bind, so it replaces the debounced listener the binding put on
    // nav_back. Taps then go to onClick, which also finishes.
    findViewById(R.id.nav_back).setOnClickListener(this);
    findViewById(R.id.add_go).setOnClickListener(this);
    cetCode = findViewById(R.id.input_code);

    barcodeScannerView = findViewById(R.id.zxing_barcode_scanner);
    barcodeScannerView.setTorchListener(this);

    switchFlashlightButton = findViewById(R.id.switch_flashlight);

    // if the device does not have flashlight in its camera,
    // then remove the switch flashlight button...
    if (!hasFlash()) {
      // Hidden on devices without a camera flash, so switchFlashlight is never reached through the
      // button there.
      switchFlashlightButton.setVisibility(View.GONE);
    }


    capture = new CaptureManager(this, barcodeScannerView);
    // Hands savedInstanceState to capture, pairing with the state that onSaveInstanceState passes
    // to it below.
    capture.initializeFromIntent(getIntent(), savedInstanceState);
    capture.decodeSingle(callback);

    setTitle(titleExtra);
    // titleExtra is never empty here, so TAG always ends up as the title.
    if (!TextUtils.isEmpty(getTitle())) {
      TAG = getTitle().toString();
    }

  }

  @Override
  public void onResume() {
    super.onResume();
    // Each lifecycle callback runs the activity's own step first and then forwards to capture.
    capture.onResume();
  }

  @Override
  public void onPause() {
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

  /**
   * Check if the device's camera has a Flashlight.
   *
   * @return true if there is Flashlight, otherwise false.
   */
  private boolean hasFlash() {
    return getApplicationContext().getPackageManager()
        .hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH);
  }

  public void switchFlashlight(View view) {
    // When the button shows the turn-on label, the torch is switched on; any other label switches
    // it off. Only onTorchOn and onTorchOff change that label.
    if (getString(R.string.turn_on_flashlight).equals(switchFlashlightButton.getText())) {
      barcodeScannerView.setTorchOn();
    } else {
      barcodeScannerView.setTorchOff();
    }
  }

  @Override
  public void onTorchOn() {
    switchFlashlightButton.setText(R.string.turn_off_flashlight);
  }

  @Override
  public void onTorchOff() {
    switchFlashlightButton.setText(R.string.turn_on_flashlight);
  }

  @OnClick({R.id.switch_flashlight, R.id.nav_back})
  public void click(View view) {
    switch (view.getId()) {
      case R.id.nav_back:
        finish();
        break;
      case R.id.switch_flashlight:
        switchFlashlight(view);
        break;
    }
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // The barcode view sees key presses first; if it consumes one, the activity's default handling
    // is skipped.
    return barcodeScannerView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
  }

  protected void returnResult(BarcodeResult rawResult) {
    // The scanned text is read back out of the intent built by CaptureManager.resultIntent and
    // sent on under the single "result" key that the manual path also uses.
    Intent intent = CaptureManager.resultIntent(rawResult, capture.getBarcodeImagePath(rawResult));
    finishResultOK(intent.getStringExtra(Intents.Scan.RESULT));
  }

  private void finishResultOK(String stringExtra) {
    Intent returnIntent = new Intent();
    returnIntent.putExtra("result", stringExtra);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

  @Override
  public void onClick(View v) {
    int i = v.getId();
    if (i == R.id.nav_back) {
      finish();
    } else if (i == R.id.add_go) {
      // Returns the typed text as is, under the same key as a scan.
      finishResultOK(cetCode.getText().toString());

    }
  }

  @Override
  public void onPointerCaptureChanged(boolean hasCapture) {
  }
}
