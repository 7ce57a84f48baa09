/*
 * Screen for adding a new device or editing an existing one, chosen by the "in_type" intent extra.
 * For edit, the name and URL fields are prefilled from a serialized NewFosterDeviceListData. A tap
 * on tvAdd checks that both fields are non-empty, builds a request map with an "act" key, passes
 * it through AppUtils.getHashMapData and hands it to the injected presenter. The presenter answers
 * through showAddDevice or showEditDevice, and a non-empty reply ends the screen with result code
 * 2001.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewFosterAddDeviceComponent;
import com.calmeno.clb.mvp.contract.NewFosterAddDeviceContract;
import com.calmeno.clb.mvp.model.entity.NewFosterDeviceListData;
import com.calmeno.clb.mvp.presenter.NewFosterAddDevicePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;

public class NewFosterAddDeviceActivity extends BaseActivity<NewFosterAddDevicePresenter> implements NewFosterAddDeviceContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_url)
    NewClearEditText clearUrl;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    /**
     * Mode flag read from the intent in initData and checked again on every submit.
     */
    String in_type="";
    /**
     * Only set in edit mode; its id is sent with the edit request.
     */
    NewFosterDeviceListData mData;
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and this view, then injects
        // mPresenter.
        DaggerNewFosterAddDeviceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_foster_add_device;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Panning keeps the focused input visible when the keyboard opens, without resizing the
        // layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> finish());
        // Any value other than "add" shows the edit title and reads the "data" extra to prefill
        // both fields.
        in_type=getIntent().getStringExtra("in_type");
        //in_type  区别是新增设备还是编辑设备
        if(in_type.equals("add")){
            navTitle.setText("新增设备");
        }else {
            navTitle.setText("编辑设备");
            mData= (NewFosterDeviceListData) getIntent().getSerializableExtra("data");
            clearName.setText(mData.getName());
            clearUrl.setText(mData.getUrl());
        }
        AppUtils.setOnRepetitionView(tvAdd,0,new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // Only "edit" sends an edit request; any other value, "add" included, sends an add
                // request.
                if(in_type.equals("edit")){
                    getEditDevice();
                }else
                    getAddDevice();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding after super.onCreate fills the @BindView fields from the inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws NullPointerException rather than showing an empty snackbar.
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
    public void showAddDevice(String ok) {
        // An empty or null reply keeps the screen open; otherwise the caller gets code 2001 and an
        // empty Intent.
        if(TextUtils.isEmpty(ok))return;
        setResult(2001,new Intent());
        finish();
    }

    @Override
    public void showEditDevice(String ok) {
        // Behaves exactly like showAddDevice, so the caller sees the same result code for both
        // modes.
        if(TextUtils.isEmpty(ok))return;
        setResult(2001,new Intent());
        finish();
    }

    public void getAddDevice() {
        // Validation stops at the first empty field and shows one failure message, so the URL
        // check only runs once a name is present.
        if(TextUtils.isEmpty(clearName.getText().toString())){
            DialogUtil.showFail("请输入设备名称");
            return;
        }
        if(TextUtils.isEmpty(clearUrl.getText().toString())){
            DialogUtil.showFail("请输入设备直播地址");
            return;
        }
        // If no presenter was injected, valid input is dropped without any message.
        if (mPresenter != null) {
            HashMap<String,String> map = new HashMap<>();
            map.put("act", "add_device");
            map.put("name", clearName.getText().toString());
            map.put("url", clearUrl.getText().toString());
            // The raw map is passed through AppUtils.getHashMapData before it reaches the
            // presenter.
            mPresenter.getAddDevice(AppUtils.getHashMapData(map));
        }
    }

    public void getEditDevice() {
        if(TextUtils.isEmpty(clearName.getText().toString())){
            DialogUtil.showFail("请输入设备名称");
            return;
        }
        if(TextUtils.isEmpty(clearUrl.getText().toString())){
            DialogUtil.showFail("请输入设备直播地址");
            return;
        }
        if (mPresenter != null) {
            HashMap<String,String> map = new HashMap<>();
            map.put("act", "edit_device");
            // The id comes from the device passed in; name and url come from the edited fields.
            map.put("id", mData.getId());
            map.put("name", clearName.getText().toString());
            map.put("url", clearUrl.getText().toString());
            mPresenter.getEditDevice(AppUtils.getHashMapData(map));
        }
    }
}
