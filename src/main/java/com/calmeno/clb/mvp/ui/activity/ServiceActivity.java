/*
 * Screen for adding a new service or editing an existing one, with a type picker, barcode, name, a
 * field derived from the name by CHToPyUtil.ch2py, price, member price, a toggle and an interval
 * field. The Dagger-injected ServicePresenter handles the get, add, edit and barcode calls. A
 * NewProductSelectPresenter built by hand only fetches the service type list. initData picks the
 * mode from the "service" intent extra, and in edit mode getServiceResult fills the form. On
 * success a message is shown, and once it is dismissed finishResultOK either returns RESULT_OK or
 * opens NewProductActivity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.google.gson.Gson;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerServiceComponent;
import com.calmeno.clb.di.module.ServiceModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewProductSelectContract;
import com.calmeno.clb.mvp.contract.ServiceContract;
import com.calmeno.clb.mvp.model.NewProductSelectModel;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.FosterInfo;
import com.calmeno.clb.mvp.model.entity.HuoTi;
import com.calmeno.clb.mvp.model.entity.Product;
import com.calmeno.clb.mvp.model.entity.ProductType;
import com.calmeno.clb.mvp.model.entity.Service;
import com.calmeno.clb.mvp.model.entity.ServiceType;
import com.calmeno.clb.mvp.model.entity.Supplier;
import com.calmeno.clb.mvp.presenter.NewProductSelectPresenter;
import com.calmeno.clb.mvp.presenter.ServicePresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.CHToPyUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;

public class ServiceActivity extends BaseLoadActivity<ServicePresenter> implements ServiceContract.View, NewProductSelectContract.View {
  @BindView(R.id.nav_title)
  TextView tvTitle;
  @BindView(R.id.service_type)
  TextView tvType;
  @BindView(R.id.service_txm)
  ClearEditText cetTXM;
  @BindView(R.id.service_txm_get)
  TextView tvTXMGet;
  @BindView(R.id.service_name)
  ClearEditText cetName;
  @BindView(R.id.service_name_py)
  ClearEditText cetNamePY;
  @BindView(R.id.service_price)
  ClearEditText cetPrice;
  @BindView(R.id.service_dz)
  ToggleButton toggleButton;
  @BindView(R.id.service_member_price)
  ClearEditText cetMemberPrice;
  @BindView(R.id.service_between_time)
  ClearEditText cetBetweenTime;
  @BindView(R.id.add_go)
  TextView btnGo;
  @BindView(R.id.service_member_layout)
  RelativeLayout layoutMember;
  @BindView(R.id.service_between_layout)
  RelativeLayout betweenLayout;

  private AlertView alertView;
  /**
   * Types offered by the picker. They come from the intent or from ServiceTypeResult, whichever
   * set them last, and the intent copy may be padded with blank entries.
   */
  private ArrayList<ServiceType> mServiceTypes;
  /**
   * Id of the chosen type. addService will not submit while it is empty and opens the picker
   * instead.
   */
  private String serviceTypeId;
  /**
   * Service passed in the intent. Null, or a service without an id, means add mode; otherwise the
   * screen is in edit mode.
   */
  private Service mService;

  /**
   * Built by hand in setupActivityComponent() rather than by Dagger, and used only to request the
   * service type list.
   */
  NewProductSelectPresenter presenter3;
  @Override
  public void setupActivityComponent(AppComponent appComponent) {
    // Dagger builds the component with ServiceModule bound to this view and injects mPresenter,
    // which the handlers below use.
    DaggerServiceComponent
        .builder()
        .appComponent(appComponent)
        .serviceModule(new ServiceModule(this))
        .build()
        .inject(this);
  }

  @Override
  public int initView(Bundle savedInstanceState) {
    if (AppUtils.isPad(this))
      getWindow().getAttributes().gravity= Gravity.RIGHT;
    return R.layout.activity_service;
  }

  public void setupActivityComponent() {
    // The presenter is wired from the application-wide component's repository manager, error
    // handler, image loader and app manager, with this activity as its view.
    this.presenter3 = new NewProductSelectPresenter(new NewProductSelectModel(
            BaseApplication.GetAppContext().getAppComponent().repositoryManager(),
            new Gson(),
            BaseApplication.GetAppContext()),
            this,
            BaseApplication.GetAppContext().getAppComponent().rxErrorHandler(),
            BaseApplication.GetAppContext(),
            BaseApplication.GetAppContext().getAppComponent().imageLoader(),
            BaseApplication.GetAppContext().getAppComponent().appManager());

    // The reply lands in ServiceTypeResult and replaces mServiceTypes, including any list that was
    // taken from the intent.
    presenter3.getServiceTypeList(UserManage.getInstance().getUser().token);
  }
  @Override
  public void initData(Bundle savedInstanceState) {
    if(AppUtils.isPad(this))
        getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
    // An absent extra gives null, which finishResultOK treats the same as an empty string.
    navto = getIntent().getStringExtra("navto");
    setupActivityComponent();
    cetName.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Each change to the name rewrites cetNamePY with ch2py of the whole name, replacing
        // anything typed there by hand.
        cetNamePY.setText(CHToPyUtil.ch2py(editable.toString()));
      }
    });
    mService = (Service) getIntent().getSerializableExtra("service");
    if(mService ==null||TextUtils.isEmpty(mService.id)){
      tvTitle.setText("新增服务");
      setTitle("新增服务");
      btnGo.setText("确认添加");
    }
    else{
      tvTitle.setText("编辑服务");
      setTitle("编辑服务");
      btnGo.setText("确认修改");

      // Only the id from the extra is used here; the form fields are filled from the Service later
      // passed to getServiceResult.
      mPresenter.getService(UserManage.getInstance().getUser().getToken(), mService.id);
    }
    mServiceTypes = (ArrayList<ServiceType>) getIntent().getSerializableExtra("serviceTypes");
    if(mServiceTypes!=null){
      // Short lists get a blank entry at each end
      if(mServiceTypes.size()<4) {
        // Example: types A, B, C become [blank, A, B, C, blank]. Lists of four or more are used
        // unchanged.
        ArrayList<ServiceType> mServiceTypes1 = new ArrayList<>();
        mServiceTypes1.add(new ServiceType());
        for (ServiceType serviceType : mServiceTypes) {
          mServiceTypes1.add(serviceType);
        }
        mServiceTypes1.add(new ServiceType());
        mServiceTypes = mServiceTypes1;
      }
    }
    // The member price row is shown only when the setting ismemberprice is 1.
    if(UserManage.getInstance().getSetting().ismemberprice==1)
      layoutMember.setVisibility(View.VISIBLE);
    else
      layoutMember.setVisibility(View.GONE);
  }

  @OnClick({R.id.nav_back, R.id.add_go, R.id.service_type, R.id.service_txm_get})
  public void click(View view){
    // nav_back closes without a result, and service_type opens the picker. service_txm_get
    // requests a barcode that arrives in getBarCodeResult, and add_go validates and submits.
    switch (view.getId()) {
      case R.id.nav_back:
        killMyself();
        break;
      case R.id.service_type:
        ShowServiceTypes();
        break;
      case R.id.service_txm_get:
        mPresenter.getBarCode(UserManage.getInstance().getUser().getToken());
        break;
      case R.id.add_go:
        addService();
        break;
    }
  }

  private void addService(){
    String name = cetName.getText().toString();
    String txm = cetTXM.getText().toString();
    String price = cetPrice.getText().toString();
    String memberPrice = cetMemberPrice.getText().toString();
    String betweenTime = cetBetweenTime.getText().toString();
    String namePy = cetNamePY.getText().toString();
    // Checks run in the order type, name, price, interval, and the first failure stops the submit.
    if(TextUtils.isEmpty(serviceTypeId)){
      ShowServiceTypes();
      return;
    }
    if(TextUtils.isEmpty(name)){
      // If the empty field already has focus, the error is shown. Otherwise focus moves there
      // first, so the error appears on the second press.
      if(cetName.hasFocus())
        UiUtils.alertShowError(this, "请输入服务名称");
      else{
        cetName.setFocusable(true);
        cetName.requestFocus();
      }
      return;
    }
    if(TextUtils.isEmpty(price)){
      if(cetPrice.hasFocus())
        UiUtils.alertShowError(this, "请输入售价");
      else{
        cetPrice.setFocusable(true);
        cetPrice.requestFocus();
      }
      return;
    }
    // The interval may be left blank; only a non-empty value has to pass PatternUtils.isNumber.
    if(!TextUtils.isEmpty(betweenTime)){
      if(!PatternUtils.isNumber(betweenTime)){
        UiUtils.alertShowError(this, "请输入数字");
        return;
      }
    }
    String nodaze = "";
    // Checked sends nodaze "0" and unchecked sends "1". getServiceResult applies the reverse
    // mapping.
    if(toggleButton.isChecked())
      nodaze = "0";
    else
      nodaze = "1";
    // Add and edit take their arguments in different orders, so namePy and memberPrice must stay
    // in the positions each presenter method expects.
    if(mService==null||TextUtils.isEmpty(mService.id))
      mPresenter.addService(UserManage.getInstance().getUser().getToken(), name, serviceTypeId, txm, price, memberPrice, namePy, nodaze, betweenTime);
    else
      mPresenter.editService(UserManage.getInstance().getUser().getToken(), mService.id, name, namePy, serviceTypeId, txm, price, memberPrice, nodaze, betweenTime);
  }

  private void changeBetweenType(String id){
    LogUtils.d("###id="+id);
    // Only type ids "1", "11" and "13" show the interval row. Any other id, including null, hides
    // it.
    if(TextUtils.equals(id, "1")||
        TextUtils.equals(id, "11")||
            TextUtils.equals(id, "13"))
      betweenLayout.setVisibility(View.VISIBLE);
    else
      betweenLayout.setVisibility(View.GONE);
  }

  private void ShowServiceTypes(){
    if(mServiceTypes==null) {
      UiUtils.alertShowCommon(this, "无服务类别");
      return;
    }
    // The picker lists each entry's catname in order, so a picked position maps straight back to
    // mServiceTypes.
    String[] strings = new String[mServiceTypes.size()];
    for(int i=0; i<mServiceTypes.size(); i++)
      strings[i] = mServiceTypes.get(i).catname;
    alertView = new AlertView(null, null, null, null,
            strings,
            this, AlertView.Style.Alert, new OnItemClickListener(){
      public void onItemClick(Object o,int position){
        alertView.dismiss();
        // A position outside the list clears the selection, which leaves serviceTypeId empty so
        // addService reopens the picker.
        if(position<mServiceTypes.size()){
          serviceTypeId = mServiceTypes.get(position).id;
          tvType.setText(mServiceTypes.get(position).catname);
          changeBetweenType(serviceTypeId);
        }
        else {
          serviceTypeId = "";
          tvType.setText("");
        }
      }
    });
    alertView.setCancelable(true);
    alertView.show();
  }

  @Override
  public void showLoading(String message) {

  }

  @Override
  public void hideLoading(String message) {

  }

  @Override
  public void showMessage(String message) {
    Preconditions.checkNotNull(message);
    UiUtils.snackbarText(message);
  }

  @Override
  public void launchActivity(Intent intent) {
    Preconditions.checkNotNull(intent);
    UiUtils.startActivity(intent);
  }

  @Override
  public void killMyself() {
    finish();
  }
  String navto ="";
  private void finishResultOK(){
    // With no navto, the caller gets RESULT_OK and this screen closes. Otherwise
    // NewProductActivity starts with the same navto and this activity stays open.
    if(TextUtils.isEmpty(navto)){
      Intent intent = new Intent();
      setResult(RESULT_OK, intent);
      finish();
    }
    else{
      Intent intent = new Intent(this, NewProductActivity.class);
      intent.putExtra("navto", navto);
      startActivity(intent);
    }
  }
  @Override
  public void addServiceResult(boolean isSuc) {
    if(isSuc)
      UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
          finishResultOK();
        }
      });
  }

  @Override
  public void editServiceResult(boolean isSuc) {
    if(isSuc)
      UiUtils.alertShowSuccess(this, "编辑成功!", new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialogInterface) {
          finishResultOK();
        }
      });
  }

  @Override
  public void getBarCodeResult(String ret) {
    // Every double quote is stripped, so a reply of "\"6901\"" sets 6901.
    ret = ret.replace("\"","");
    cetTXM.setText(ret);
  }

  @Override
  public void getServiceResult(Service service) {
    // Setting serviceTypeId here lets a later submit keep the service's type without opening the
    // picker.
    serviceTypeId = service.typeid;
    changeBetweenType(serviceTypeId);
    // Without a typename, the label falls back to looking up typeid in mServiceTypes. That gives
    // an empty label if the list is null or has no match.
    if(TextUtils.isEmpty(service.typename))
      tvType.setText(getServiceName(service.typeid));
    else
      tvType.setText(service.typename);
    cetTXM.setText(service.barcode);
    // Name is set before cetNamePY because the name watcher overwrites cetNamePY; swapping these
    // lines would lose the stored pym.
    cetName.setText(service.name);
    cetNamePY.setText(service.pym);
    cetPrice.setText(service.sell_price);
    cetMemberPrice.setText(service.member_price);
    cetBetweenTime.setText(service.betweentime);
    if(TextUtils.equals(service.nodaze, "1"))
      toggleButton.setChecked(false);
    else
      toggleButton.setChecked(true);
  }

  /**
   * Returns the catname of the first entry with the given id, or an empty string when the list is
   * null or nothing matches.
   */
  private String getServiceName(String id){
    if(mServiceTypes==null)
      return "";
    for(ServiceType t : mServiceTypes){
      if(TextUtils.equals(t.id, id))
        return t.catname;
    }
    return "";
  }

  @Override
  public void startLoadMore(String message) {

  }

  @Override
  public void endLoadMore(String message) {

  }

  @Override
  public void renderProductListResult(ArrayList<Product> list, String ret) {

  }

  @Override
  public void renderServiceListResult(ArrayList<Service> list) {

  }

  @Override
  public void ServiceTypeResult(ArrayList<ServiceType> list) {
    // The list is replaced outright, so the blank padding done in initData is not applied to it.
    mServiceTypes = list;
  }

  @Override
  public void productTreeResult(ArrayList<ProductType> list) {

  }

  @Override
  public void getHuoTiListResult(ArrayList<HuoTi> list) {

  }

  @Override
  public void SupplierResult(ArrayList<Supplier> list) {

  }

  @Override
  public void AddSelectProductResult(ConsumePackage consumePackage) {

  }

  @Override
  public void deleteProductResult(boolean isSuc, String product_id) {

  }

  @Override
  public void deleteServiceResult(boolean isSuc, String service_id) {

  }

  @Override
  public void deleteJiYangResult(boolean isSuc, String record_id) {

  }

  @Override
  public void deleteHuoTiResult(boolean isSuc, String record_id) {

  }

  @Override
  public void getJiYangListResult(ArrayList<FosterInfo> list) {

  }
}
