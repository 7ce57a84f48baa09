/*
 * Lets staff refund part or all of the prepaid balance for the fosterid passed in. The caller
 * supplies fosterid and prepaid_amount as intent extras, and the amount box starts filled with the
 * whole balance. tv_payment opens a picker that sets pay_type, and tv_add validates the input and
 * then asks for confirmation. On confirm, getAddDeposit sends the refund to the presenter as a
 * negative add_deposit. The reply arrives in showAddDeposit, which returns RESULT_OK to the caller
 * and closes the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewReturnDepositComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewReturnDepositContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.NewReturnDepositPresenter;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.KLog;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 新退还储值
 */
public class NewReturnDepositActivity extends BaseActivity<NewReturnDepositPresenter> implements NewReturnDepositContract.View {

  @BindView(R.id.nav_back)
  ImageView navBack;
  @BindView(R.id.nav_title)
  TextView navTitle;
  @BindView(R.id.clear_money)
  NewClearEditText clearMoney;
  @BindView(R.id.tv_payment)
  TextView tvPayment;
  @BindView(R.id.tv_add)
  TextView tvAdd;

  String fosterid = "";
  /**
   * Upper bound for the refund. It is replaced by the prepaid_amount extra in initData and parsed
   * with Double.valueOf when tv_add is clicked.
   */
  String prepaid_amount = "0";
  /**
   * Kept as a field so the confirm button's listener, which is built before showNewCommonConfirm
   * returns, can reach the dialog at click time and dismiss it.
   */
  Dialog mDialog;
  String pay_type = ""; // 退款方式：1 现金，3 支付宝，4 微信，5 POS机



  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    DaggerNewReturnDepositComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    return R.layout.activity_new_return_deposit;
  }

  @Override
  public void initData(Bundle savedInstanceState) {

    // Pans the window instead of resizing it when the soft keyboard opens over the amount box.
    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    Eyes.setStatusBarLightMode(this, this.getResources().getColor(R.color.newnav_white));

    navBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    navTitle.setText("退还预存款");

    fosterid = getIntent().getStringExtra("fosterid");
    prepaid_amount = getIntent().getStringExtra("prepaid_amount");
    // Prefills the full balance, so a full refund only needs a payment type.
    clearMoney.setText(prepaid_amount);
    KLog.d("fosterid", ">>>>>>>>>>>:    " + fosterid);
    AppUtils.setOnRepetitionView(tvAdd, 0, new AppUtils.Repetition() {
      @Override
      public void OnRepetitionView() {
        // The checks run in order and stop at the first failure with a toast: empty, not a number,
        // zero or negative, above the balance, no payment type. For example, with a balance of
        // "100", "abc" and "0" are rejected, "120" is rejected as too large, and "30.5" passes
        // once a type is picked.
        String money = clearMoney.getText().toString().trim();
        if (StringUtils.isEmpty(money)){
          ToastUtils.showToast("请输入退款金额");
          return;
        }
        double tuikuanjine;
        try {
          tuikuanjine = Double.valueOf(money);
        } catch (NumberFormatException e) {
          ToastUtils.showToast("请输入退款金额");
          return;
        }
        if (tuikuanjine <= 0){
          ToastUtils.showToast("退款金额不能为0");
          return;
        }
        if (tuikuanjine > Double.valueOf(prepaid_amount)){
          ToastUtils.showToast("退款金额不能大于预存金额");
          return;
        }

        if (StringUtils.isEmpty(pay_type)){
          ToastUtils.showToast("请选择退款方式");
          return;
        }
        // Nothing is sent until the user confirms; the positive button calls getAddDeposit and
        // then closes the dialog.
        mDialog = DialogUtil.showNewCommonConfirm(NewReturnDepositActivity.this, "提示", "确认退款？", new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            getAddDeposit();
            mDialog.dismiss();
          }
        }, "确定", "取消");
      }
    });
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
    ButterKnife.bind(this);
  }

  @OnClick({R.id.tv_payment})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.tv_payment:
        seletePayTypePopup();
        break;
    }
  }

  /**
   * 退款方式
   */
  private void seletePayTypePopup() {
      // The codes match the list in the pay_type comment. The order matters because the picker
      // reports a position that indexes this list.
      List<DialogSelete> data = new ArrayList<>();
      data.add(new DialogSelete("1", "现金"));
      data.add(new DialogSelete("3", "支付宝"));
      data.add(new DialogSelete("4", "微信"));
      data.add(new DialogSelete("5", "POS机"));

      DialogUtil.showSeleteOneLineDialog(this, pay_type, "选择退款方式", data, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            WheelView wheelView = (WheelView)v;
            // Maps the wheel's selected position back to its code (position 1 gives "3") and shows
            // the matching label on tv_payment.
            pay_type = data.get(wheelView.getSelectedPosition()).getId();
            Log.e("print", wheelView.getSelectedItem() + "选择退款方式" + pay_type);
            tvPayment.setText(wheelView.getSelectedItem());
          }
      });
  }


  /**
   * 退款
   */
  public void getAddDeposit() {
    // Without a presenter the request is skipped and no message is shown.
    if (null != mPresenter) {
      HashMap<String, String> params = new HashMap<>();
      params.put("act", "add_deposit");
      params.put("fosterid", fosterid);
      // The refund is sent as a negative deposit, so an entered 30.5 becomes "-30.5".
      params.put("money", "-" + clearMoney.getText().toString());
      params.put("managerid", UserManage.getInstance().getUser().id);
      params.put("payment", pay_type);
      showLoading();
      mPresenter.getAddDeposit(AppUtils.getHashMapData(params));
    }
  }

  @Override
  public void showAddDeposit(String msg) {
      // An empty reply is ignored and the screen stays open. Any other text counts as success, and
      // RESULT_OK lets the caller detect the refund through its activity result.
      if (TextUtils.isEmpty(msg)) return;
      ToastUtils.showToast("退款成功");
      setResult(RESULT_OK,new Intent());
      finish();
  }

}
