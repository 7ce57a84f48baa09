/*
 * Screen for creating, editing or deleting an address made of a name, a phone number, a
 * province/city/county/town region and free-text detail. initData reads an optional Address extra;
 * one with an id switches to edit mode, adds a delete action and requests the full record. A popup
 * holds an AddressSelector whose provider serves the province list cached in arrayLists and
 * fetches deeper levels on demand. onAddressSelected and the single-record load both write the
 * shared region fields. getAddressList sends those fields in its add or edit request, and
 * showAddressEditResult branches on the echoed request type to finish or fill the form.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import chihane.jdaddressselector.AddressProvider;
import chihane.jdaddressselector.AddressSelector;
import chihane.jdaddressselector.OnAddressSelectedListener;
import chihane.jdaddressselector.model.City;
import chihane.jdaddressselector.model.County;
import chihane.jdaddressselector.model.Province;
import chihane.jdaddressselector.model.Street;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseApplication;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddAdressComponent;
import com.calmeno.clb.di.module.AddAdressModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.AddAdressContract;
import com.calmeno.clb.mvp.model.AddAdressModel;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Address1;
import com.calmeno.clb.mvp.presenter.AddAdressPresenter;
import com.calmeno.clb.mvp.ui.event.PageRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, receiving callbacks for list, record and mutation results, and as
 * the selector's listener for region picks.
 */
public class AddAddressActivity extends BaseActivity<AddAdressPresenter> implements AddAdressContract.View, OnAddressSelectedListener {
    @BindView(R.id.address_default)
    ToggleButton toggleButton;
    @BindView(R.id.address_user)
    ClearEditText cetUser;
    @BindView(R.id.address_phone)
    ClearEditText cetPhone;
    @BindView(R.id.cetAddress)
    TextView cetAddress;
    @BindView(R.id.address_edit)
    ClearEditText cetAddress_xi;
    @BindView(R.id.add_go)
    TextView btnGo;
    @BindView(R.id.demo_nav_back)
    ImageView navBack;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.demo_nav_title)
    TextView navTitle;
    @BindView(R.id.demo_nav_right_text_1)
    TextView navRightText1;

    /**
     * Created in initData; showAddressResult later gives it a fresh provider once provinces
     * arrive.
     */
    AddressSelector selector;
    /**
     * Null until showAddressResult receives a non-empty list; provideProvinces hands this list to
     * the selector as is.
     */
    ArrayList<Province> arrayLists;
    PopupWindow mPopupWindow;

    /**
     * Request kinds passed to getAddressList, forwarded to the presenter and echoed back to
     * showAddressEditResult to pick a branch.
     */
    private int TYPE_ADD = 0;
    private int TYPE_EDIT = 1;
    private int TYPE_SINGLEADDR = 2;

    /**
     * Stays empty unless the intent supplies it; the value "JUMP" makes a successful add return
     * the new address in the result intent.
     */
    private String TYPE_JUMP="";
    Dialog dialog1;
    private Address mAddress;

    String mprovince="";
    String mcity="";
    String mcounty="";
    String mtown="";


    /**
     * Region ids kept as strings, with "0" meaning not chosen; the town pair is sent only when
     * mtownId is not "0".
     */
    String mprovinceId="0";
    String mcityId="0";
    String mcountyId="0";
    String mtownId="0";

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddAdressComponent
                .builder()
                .appComponent(appComponent)
                .addAdressModule(new AddAdressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        if(AppUtils.isPad(this)){
            getWindow().getAttributes().gravity = Gravity.RIGHT;
        }
        return R.layout.activity_add_adress;
    }

    @OnClick({R.id.demo_nav_back, R.id.add_go})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.demo_nav_back:

                killMyself();
                break;
            case R.id.add_go:
                submit();
                break;
            default:
                break;
        }
    }

    /**
     * Checks name, phone, area and detail in that order and stops at the first failure. An empty
     * name alerts only if the field already has focus; otherwise it just moves focus there, so a
     * first tap focuses and a second tap alerts. Empty area or detail returns silently unless that
     * view is focused.
     */
    private void submit() {

        // validate
        String user = cetUser.getText().toString();
        if (TextUtils.isEmpty(user)) {
            if (cetUser.hasFocus()) {
                UiUtils.alertShowError(this, "请输入姓名");
            } else {
                cetUser.setFocusable(true);
                cetUser.requestFocus();
            }
            return;
        }


        String phone = cetPhone.getText().toString();
        // A number rejected by PatternUtils.isMobileNO shows an alert and stops the submit.
        if (!PatternUtils.isMobileNO(phone)) {
            UiUtils.alertShowError(this,"请输入正确的手机号");
            return;
        }

        if (TextUtils.isEmpty(phone)) {
            if (cetPhone.hasFocus()) {
                UiUtils.alertShowError(this, "请输入电话");
            } else {
                cetPhone.setFocusable(true);
                cetPhone.requestFocus();
            }

            return;
        }

        String areaString = cetAddress.getText().toString();
        if (TextUtils.isEmpty(areaString)) {
            if (cetAddress.hasFocus()) {
                UiUtils.alertShowError(this, "请选择区域");
            }
            return;
        }

        String detailAddress = cetAddress_xi.getText().toString();
        if (TextUtils.isEmpty(detailAddress)) {
            if (cetAddress_xi.hasFocus()) {
                UiUtils.alertShowError(this, "请输入详细地址");
            }
            return;
        }

        toggleButton.isChecked();

        // An address carrying a non-empty id is edited in place; anything else is sent as a new
        // address.
        if (mAddress != null && !TextUtils.isEmpty(mAddress.getId())) {
            //编辑修改
            getAddressList(TYPE_EDIT, mAddress.getId());
        } else {
            getAddressList(TYPE_ADD, "");

        }

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if(AppUtils.isPad(this)){
            getWindow().getDecorView().setMinimumHeight(AppUtils.getheightPx());
        }
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        mAddress = (Address) getIntent().getSerializableExtra("address");


        // When the caller passes a type, the default switch is forced on and locked so the new
        // address is saved as default.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("TYPE_JUMP"))){
            TYPE_JUMP=getIntent().getStringExtra("TYPE_JUMP");
            toggleButton.setChecked(true);
            toggleButton.setEnabled(false);
            toggleButton.setFocusable(false);
        }

        if (mAddress != null && !TextUtils.isEmpty(mAddress.getId())) {
            navTitle.setText("编辑地址信息");
            setTitle("编辑地址信息");
            btnGo.setText("确认修改");
            navRightText1.setVisibility(View.VISIBLE);
            navRightText1.setText("删除");
            navRightText1.setOnClickListener(v -> {
                initDialog(mAddress.getId());
            });

            // Region fields are preloaded from the passed address only when its county or town id
            // is not "0", so a blank region keeps the "0" ids.
            if(!mAddress.getCountyId().equals("0")){
                mprovince=mAddress.getProvince();
                mcity=mAddress.getCity();
                mcounty=mAddress.getCounty();

                mprovinceId=mAddress.getProvinceId();
                mcityId=mAddress.getCityId();
                mcountyId=mAddress.getCountyId();
            }
            if(!mAddress.getTownId().equals("0")){

                mtownId=mAddress.getTownId();
                mtown=mAddress.getTown();
            }

            // The full record arrives in showAddressEditResult under TYPE_SINGLEADDR and
            // overwrites the form and region fields.
            getAddressList(TYPE_SINGLEADDR, mAddress.getId());
        } else {
            navTitle.setText("新增地址信息");
            setTitle("新增地址信息");
            btnGo.setText("确认添加");
        }
        // Level code "1" with an empty parent id, the same call shape the provider uses with codes
        // "2" to "4" for deeper levels.
        mPresenter.getAddress(UserManage.getInstance().getUser().token, "", "1");

        View view = LayoutInflater.from(this).inflate(R.layout.address_window, null);
        FrameLayout frameLayout = view.findViewById(R.id.frameLayout);
        selector = new AddressSelector(this);
        selector.setOnAddressSelectedListener(this);
        // At this point arrayLists may still be null; showAddressResult swaps in a new provider
        // after the list loads.
        selector.setAddressProvider(new TestAddressProvider());
        frameLayout.addView(selector.getView());
        // 设置popupwindow
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, 800);
        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);
        // Undoes the dimming applied when the popup was opened, whether it closed by outside touch
        // or by a pick.
        mPopupWindow.setOnDismissListener(() -> {

            ViewUtils.backgroundAlpha(AddAddressActivity.this, 1);
            mPopupWindow.dismiss();
        });

        // Tapping the area text dims the screen to 0.8 alpha and slides the selector up from the
        // bottom of rlBottom.
        cetAddress.setOnClickListener((view1) -> {

            ViewUtils.backgroundAlpha(AddAddressActivity.this, 0.8f);
            mPopupWindow.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
        });
    }

    private void initDialog(String id) {
        // Confirming closes the dialog before asking the presenter to delete the address with the
        // given id; cancelling does nothing else.
        dialog1 = DialogUtil.showNewCommonConfirm(this, "", "是否删除该地址", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
                mPresenter.deleAddress(UserManage.getInstance().getUser().token, id);
            }
        }, "确定", "取消");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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


    @Override
    public void addAddressResult(boolean res) {
        if (res) {
            UiUtils.alertShowSuccess(this, "新增成功!", new DialogInterface.OnDismissListener(){

                @Override
                public void onDismiss(DialogInterface dialog) {
                    finishResultOK();
                }
            });
        }
    }

    @Override
    public void editAddressResult(boolean res) {
        if (res) {
            UiUtils.alertShowSuccess(this, "编辑成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    finishResultOK();

                }
            });
        }
    }

    /**
     * Reports RESULT_OK with an empty intent, so callers get no address data through this path.
     */
    private void finishResultOK() {
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void getAddressResult(Address address) {
        this.mAddress = address;
        cetUser.setText(address.getTruename());
        cetPhone.setText(address.getPhone());
        cetAddress_xi.setText(address.getAddress());
        cetAddress.setText(address.getProvince() + address.getCity());
        if (!TextUtils.isEmpty(address.getCounty())) {
            cetAddress.setText(address.getProvince() + address.getCity() + address.getCounty());
        }
        if (!TextUtils.isEmpty(address.getTown())) {
            cetAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getTown());
        }
        // Any value other than "1", null included, leaves the switch off.
        if (TextUtils.equals(address.getIs_default(), "1")) {
            toggleButton.setChecked(true);
        }else{
            toggleButton.setChecked(false);
        }
    }

    @Override
    public void showAddressResult(ArrayList<Address1> list) {
        Log.e("print", "showAddressResult: " + list.toString());
        if (list.size() > 0) {
            arrayLists = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                Province province = new Province();
                province.id = list.get(i).getId();
                province.name = list.get(i).getName();
                arrayLists.add(province);
            }

            TestAddressProvider testAddressProvider = new TestAddressProvider();

            selector.setAddressProvider(testAddressProvider);
        }
    }

    @Override
    public void showAddressResult2(ArrayList<Address1> list) {

    }

    @Override
    public void showAddress(Boolean res) {

        if (res) {
            finishResultOK();
        }

    }

    /**
     * 省份来自已加载的列表,城市、区县、街道按上级 id 逐级请求
     */
    private class TestAddressProvider implements AddressProvider {
        @Override
        public void provideProvinces(AddressReceiver<Province> callback) {
            callback.send(arrayLists);
        }

        @Override
        public void provideCitiesWith(int provinceId, AddressReceiver<City> callback) {



            // Each request builds its own AddAdressModel from the application component instead of
            // going through the presenter.
            AddAdressModel addAdressModel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

            // Parent id plus level "2" fetches the cities; results are delivered on the main
            // thread and errors go to the shared RxErrorHandler, so the callback is not called on
            // failure.
            addAdressModel.getAddress(UserManage.getInstance().getUser().token, "" + provinceId, "2")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> list) {

                            ArrayList<City> cities = new ArrayList<>();
                            // Copies only id and name; the list order from the response is kept.
                            for (int i = 0; i < list.size(); i++) {
                                City city = new City();
                                city.id = list.get(i).getId();
                                city.name = list.get(i).getName();
                                cities.add(city);
                            }

                            callback.send(cities);
                        }
                    });



        }

        @Override
        public void provideCountiesWith(int cityId, AddressReceiver<County> callback) {


            AddAdressModel addAdressModel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

            // Same request shape as the city level, with the city id and level "3".
            addAdressModel.getAddress(UserManage.getInstance().getUser().token, "" + cityId, "3")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> list) {

                            ArrayList<County> counties = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                County county = new County();
                                county.id = list.get(i).getId();
                                county.name = list.get(i).getName();
                                counties.add(county);
                            }

                            callback.send(counties);
                        }
                    });


        }

        @Override
        public void provideStreetsWith(int countyId, AddressReceiver<Street> callback) {

            AddAdressModel addAdressModel = new AddAdressModel(BaseApplication.GetAppContext().getAppComponent().repositoryManager(), new Gson(), BaseApplication.GetAppContext());

            // Same request shape again, with the county id and level "4".
            addAdressModel.getAddress(UserManage.getInstance().getUser().token, "" + countyId, "4")
                    .subscribeOn(Schedulers.io())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandleSubscriber<ArrayList<Address1>>(BaseApplication.GetAppContext().getAppComponent().rxErrorHandler()) {
                        @Override
                        public void onNext(ArrayList<Address1> list) {

                            ArrayList<Street> streets = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                Street street = new Street();
                                street.id = list.get(i).getId();
                                street.name = list.get(i).getName();
                                streets.add(street);
                            }

                            callback.send(streets);
                        }
                    });

        }
    }


    @Override
    public void onAddressSelected(Province province, City city, County county, Street street) {

        // The selector may report a pick without a county or street. Only a county-level pick
        // updates the area text. When street is null, mtown and mtownId go back to unchosen.
        if(county!=null){
            mtown="";
            mtownId="0";

            mprovince=province.name;
            mcity=city.name;
            mcounty=county.name;

            // Numeric ids become strings here, so a county id of 12 is stored as "12".
            mprovinceId=province.id+"";
            mcityId=city.id+"";
            mcountyId=county.id+"";

            cetAddress.setText(province.name + city.name + county.name);
        }

        // A street pick overwrites all four levels and shows the four-part text, replacing what
        // the county branch just set.
        if (street != null) {

            mprovince=province.name;
            mcity=city.name;
            mcounty=county.name;
            mtown=street.name;

            mprovinceId=province.id+"";
            mcityId=city.id+"";
            mcountyId=county.id+"";
            mtownId=street.id+"";

            cetAddress.setText(province.name + city.name + county.name + street.name);
        }

        // Any pick closes the popup, which also fires the dismiss listener that restores full
        // alpha.
        mPopupWindow.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Binds the @BindView fields and @OnClick handler to this activity's views.
        ButterKnife.bind(this);

    }


    /**
     * Builds the request map for the given kind and hands it through AppUtils.getHashMapData to
     * the presenter along with the kind, so the response can be routed back. Add and edit send the
     * same form fields, edit also sends the record id, and a single-record read sends only the id.
     * Nothing is sent while mPresenter is null.
     */
    public void getAddressList(int type,String id) {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();

            if(type==TYPE_ADD){
                map.put("act", "addressres");
                map.put("type", "add");
                map.put("truename",cetUser.getText().toString());
                map.put("phone",cetPhone.getText().toString());
                map.put("address",cetAddress_xi.getText().toString());
                // The switch state is encoded as "1" or "0".
                map.put("is_default",toggleButton.isChecked()?"1":"0");
                map.put("province",mprovince);
                map.put("city",mcity);
                map.put("county",mcounty);
                map.put("provinceId",""+mprovinceId);
                map.put("cityId",""+mcityId);
                map.put("countyId",""+mcountyId);
                // A county-level pick leaves mtownId at "0", so the town keys are left out of the
                // request.
                if(!mtownId.equals("0")){
                    map.put("town",mtown);
                    map.put("townId",""+mtownId);
                }

            }else if(type==TYPE_EDIT){
                map.put("act", "addressres");
                map.put("type", "editor");
                // Uses the id of the current mAddress, not the id argument.
                map.put("id", mAddress.getId());
                map.put("truename",cetUser.getText().toString());
                map.put("phone",cetPhone.getText().toString());
                map.put("address",cetAddress_xi.getText().toString());
                map.put("is_default",toggleButton.isChecked()?"1":"0");
                map.put("province",mprovince);
                map.put("city",mcity);
                map.put("county",mcounty);
                map.put("provinceId",""+mprovinceId);
                map.put("cityId",""+mcityId);
                map.put("countyId",""+mcountyId);
                if(!mtownId.equals("0")){
                    map.put("town",mtown);
                    map.put("townId",""+mtownId);
                }

            }else if(type==TYPE_SINGLEADDR){
                map.put("act", "addressres");
                map.put("type", "singleaddr");
                map.put("id", id);
            }

            HashMap<String, String> signConten = AppUtils.getHashMapData(map);
            mPresenter.getAddressEdit(signConten, type);
        }

    }

    @Override
    public void showAddressEditResult(Address address, int type) {
        if(type==TYPE_ADD){
            if(address!=null){
                Intent intent = new Intent();
                // A "JUMP" caller gets the new address back in the result; otherwise a new default
                // address is announced with PageRefreshEvent(-1, address).
                if(TYPE_JUMP.equals("JUMP")){
                    intent.putExtra("address",address);
                }else{
                    if (TextUtils.equals(address.getIs_default(), "1")) {
                        EventBus.getDefault().post(new PageRefreshEvent(-1, address));
                    }
                }
                DialogUtil.showCompleted("新增成功");
                // A null address skips this branch entirely, so the screen stays open.
                setResult(RESULT_OK, intent);
                finish();

            }


        }else if(type==TYPE_EDIT){
            if(address!=null){
                // Only an edited address that is now the default triggers the refresh event.
                if (TextUtils.equals(address.getIs_default(), "1")) {
                    EventBus.getDefault().post(new PageRefreshEvent(-1, address));
                }
                DialogUtil.showCompleted("编辑成功");
                finishResultOK();


            }

        }else if(type==TYPE_SINGLEADDR){

           // Unlike the other branches there is no null check here, so address must be non-null.
           // All region names and ids, town included, are copied so that resubmitting without
           // reopening the selector keeps the stored region.
           mAddress=address;

            cetUser.setText(mAddress.getTruename());
            cetPhone.setText(mAddress.getPhone());
            cetAddress_xi.setText(mAddress.getAddress());
            cetAddress.setText(mAddress.getProvince()+mAddress.getCity());

            mprovince=mAddress.getProvince();
            mcity=mAddress.getCity();
            mcounty=mAddress.getCounty();
            mtown=mAddress.getTown();

            mprovinceId=mAddress.getProvinceId();
            mcityId=mAddress.getCityId();
            mcountyId=mAddress.getCountyId();
            mtownId=mAddress.getTownId();



            if (!TextUtils.isEmpty(mAddress.getCounty())) {
                cetAddress.setText(mAddress.getProvince() + mAddress.getCity() + mAddress.getCounty());
            }
            if (!TextUtils.isEmpty(mAddress.getTown())) {
                cetAddress.setText(mAddress.getProvince() + mAddress.getCity() + mAddress.getCounty() + mAddress.getTown());
            }
            if (TextUtils.equals(mAddress.getIs_default(), "1")) {
                toggleButton.setChecked(true);
            }else{
                toggleButton.setChecked(false);
            }
        }
    }
}
