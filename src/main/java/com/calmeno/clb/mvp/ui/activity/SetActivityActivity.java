/*
 * Shows and edits the shop's basic software settings. On start, initData looks up the views and
 * asks the presenter for the current settings using the user's token; the presenter answers
 * through SettingInfoResult, which copies each value onto a toggle, radio button or text field.
 * Tapping the save button builds a fresh Setting from the widgets and sends it to the presenter.
 * When SaveInfoResult reports success, the widgets are read again and stored through UserManage,
 * then a success dialog is shown. The isDestroyView flag stops late replies from touching views
 * after destruction.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.BindView;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerSetActivityComponent;
import com.calmeno.clb.di.module.SetActivityModule;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.SetActivityContract;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.presenter.SetActivityPresenter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.PatternUtils;
import com.calmeno.clb.utils.UiUtils;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * CancelAdapt opts this screen out of AutoSize's screen adaptation.
 */
public class SetActivityActivity extends BaseActivity<SetActivityPresenter> implements SetActivityContract.View, View.OnClickListener, CancelAdapt {

    @BindView(R.id.nav_back)
    ImageView navBack;

    @BindView(R.id.nav_tv_title)
    TextView navTvTitle;

    /**
     * These are looked up by id in initView rather than bound by annotation, so they stay null
     * until initData(Bundle) has run.
     */
    private ToggleButton tbDX, tbFSJZ, tbHYJ, tbSDCK, tvJZMM, tbHYHT, tbXSTJ,tbDBTJ,tbDDSC,tbYuanJia;
    private RadioGroup rgTSFS;
    private RadioButton rbTSFS1, rbTSFS2;

    private RadioGroup rgTC;
    private RadioButton tbTC1, tbTC2;

    private RadioGroup rgYHTC;
    private RadioButton tbYHTC1, tbYHTC2;

    private ClearEditText cetLieBiao,cetTXJE,cetJGSJ;

    private RelativeLayout layoutHYHT;

    /**
     * Set in onDestroy and checked by initData(Setting), since the settings reply can arrive after
     * the screen is gone.
     */
    private boolean isDestroyView = false;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSetActivityComponent
            .builder()
            .appComponent(appComponent)
            .setActivityModule(new SetActivityModule(this))
            .build()
            .inject(this);

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Only the layout resource id is returned here; the widgets are looked up later, in
        // initView().
        return R.layout.activity_set;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // This must run before the request is sent, because the reply handler writes into the
        // widget fields assigned there and returns early while tbDX is still null.
        initView();
        navTvTitle.setText("软件基本设置");
        navBack.setOnClickListener(v-> finish());
        String token = UserManage.getInstance().getUser().getToken();
        mPresenter.SettingInfo(token);
    }

    /**
     * Copies a Setting onto the widgets. Most flags use 1 for on, and any other value switches the
     * toggle off; for example, ischeck = 1 checks tbDX and ischeck = 2 unchecks it.
     */
    public void initData(Setting data) {
        if(isDestroyView) return;
        if(data == null) return;
        // tbDX stands in for every widget field here: if it is still null, initView has not run
        // and nothing is filled in.
        if(tbDX == null) return;
        if(1 == data.ischeck){
            tbDX.setChecked(true);
        }else{
            tbDX.setChecked(false);
        }
        if(1 == data.negativecheck){
            tbFSJZ.setChecked(true);
        }else{
            tbFSJZ.setChecked(false);
        }
        if(1 == data.ismemberprice){
            tbHYJ.setChecked(true);
        }else{
            tbHYJ.setChecked(false);
        }
        if(1 == data.isoutbound){
            tbSDCK.setChecked(true);
        }else{
            tbSDCK.setChecked(false);
        }
        if(1 == data.paypass){
            tvJZMM.setChecked(true);
        }else{
            tvJZMM.setChecked(false);
        }
        // This flag is inverted: isshare 0 turns the toggle on and any non-zero value turns it
        // off; getSetting writes it back the same way.
        if(data.isshare == 0){
            tbHYHT.setChecked(true);
        }else{
            tbHYHT.setChecked(false);
        }

        if(1 == data.isstat){
            tbXSTJ.setChecked(true);
        }else{
            tbXSTJ.setChecked(false);
        }
        Log.e("print","setting.foster: "+data.foster);
        Log.e("print","setting.bonus: "+data.bonus);
        Log.e("print","setting.server_bonus: "+data.server_bonus);
        // The three choice groups react only to known codes; an unknown value such as foster = 3
        // leaves that group's current selection untouched.
        if(1 == data.foster){
            rbTSFS1.setChecked(true);
        }else if(2 == data.foster){
            rbTSFS2.setChecked(true);
        }

        if(1 == data.bonus){
            tbTC1.setChecked(true);
        }else if(2 == data.bonus){
            tbTC2.setChecked(true);
        }

        if(1 == data.server_bonus){
            tbYHTC1.setChecked(true);
        }else if(0 == data.server_bonus){
            tbYHTC2.setChecked(true);
        }

        // Numbers are shown as their decimal text, so showpage 20 becomes "20"; getSetting parses
        // them back.
        cetLieBiao.setText(String.valueOf(data.showpage));
        cetTXJE.setText(String.valueOf(data.memberamount));
        cetJGSJ.setText(String.valueOf(data.shower));
        if(1 == data.showtransfer){
            tbDBTJ.setChecked(true);
        }else{
            tbDBTJ.setChecked(false);
        }
        if(1 == data.cancelorderauthor){
            tbDDSC.setChecked(true);
        }else{
            tbDDSC.setChecked(false);
        }
        if(1 == data.ori_price){
            tbYuanJia.setChecked(true);
        }else{
            tbYuanJia.setChecked(false);
        }
    }

    private void initView(){
        this.findViewById(R.id.add_go).setOnClickListener(this);
        tbDX = this.findViewById(R.id.set_dx);
        tbFSJZ = this.findViewById(R.id.set_fsjz);
        tbHYJ = this.findViewById(R.id.set_hyj);
        tbSDCK = this.findViewById(R.id.set_sdck);
        tvJZMM = this.findViewById(R.id.set_jzmm);
        tbHYHT = this.findViewById(R.id.set_hyht);
        tbXSTJ = this.findViewById(R.id.set_xstj);
        tbDBTJ = this.findViewById(R.id.set_dbtj);
        tbDDSC= this.findViewById(R.id.set_ddsc);
        tbYuanJia= this.findViewById(R.id.set_yuanjia);
        rgTSFS = this.findViewById(R.id.set_tsfs_group);
        rbTSFS1 = this.findViewById(R.id.set_tsfs1);
        rbTSFS2 = this.findViewById(R.id.set_tsfs2);

        rgTC = this.findViewById(R.id.set_tc_group);
        tbTC1 = this.findViewById(R.id.set_tc1);
        tbTC2 = this.findViewById(R.id.set_tc2);

        rgYHTC = this.findViewById(R.id.set_yh_group);
        tbYHTC1 = this.findViewById(R.id.set_yh_tc1);
        tbYHTC2 = this.findViewById(R.id.set_yh_tc2);

        cetLieBiao = this.findViewById(R.id.set_liebiao);
        cetTXJE = this.findViewById(R.id.set_yebz);
        cetJGSJ = this.findViewById(R.id.set_jiange);

        layoutHYHT = this.findViewById(R.id.set_hyht_layout);

        // TextUtils.equals does not throw on a null level; the share row is shown only when the
        // shop level equals LevelQJ.
        if (TextUtils.equals(UserManage.getInstance().getUser().shop_level, Constants.LevelQJ)) {
            layoutHYHT.setVisibility(View.VISIBLE);
        } else {
            layoutHYHT.setVisibility(View.GONE);
        }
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
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onClick(View v) {
        // add_go is the only view registered with this listener, in initView.
        switch (v.getId()){
            case R.id.add_go:
                savaSetting();
                break;
        }
    }

    /**
     * Builds a new Setting from the current widget state alone, not from the loaded one, so any
     * field without a widget keeps whatever a fresh Setting holds.
     */
    private Setting getSetting() {
        Setting setting = new Setting();
        if(tbDX.isChecked()){
            setting.ischeck = 1;
        }else{
            setting.ischeck = 0;
        }

        if(tbFSJZ.isChecked()){
            setting.negativecheck = 1;
        }else{
            setting.negativecheck = 0;
        }

        if(tbHYJ.isChecked()){
            setting.ismemberprice = 1;
        }else{
            setting.ismemberprice = 0;
        }

        if(tbSDCK.isChecked()){
            setting.isoutbound = 1;
        }else{
            setting.isoutbound = 0;
        }

        if(tvJZMM.isChecked()){
            setting.paypass = 1;
        }else{
            setting.paypass = 0;
        }

        // Inverted as in initData: checked sends isshare 0 and unchecked sends 1.
        if(tbHYHT.isChecked()){
            setting.isshare = 0;
        }else{
            setting.isshare = 1;
        }

        if(tbXSTJ.isChecked()){
            setting.isstat = 1;
        }else{
            setting.isstat = 0;
        }

        if(tbDBTJ.isChecked()){
            setting.showtransfer = 1;
        }else{
            setting.showtransfer = 0;
        }
        if(tbDDSC.isChecked()){
            setting.cancelorderauthor = 1;
        }else{
            setting.cancelorderauthor = 0;
        }
        if(tbYuanJia.isChecked()){
            setting.ori_price = 1;
        }else{
            setting.ori_price = 0;
        }
        String lb = cetLieBiao.getText().toString();
        // Non-empty text that passes PatternUtils.isNumber is parsed with Integer.valueOf; empty
        // or rejected text leaves the fresh Setting's value instead of failing the save.
        if(!TextUtils.isEmpty(lb) && PatternUtils.isNumber(lb)){
            setting.showpage = Integer.valueOf(lb);
        }
        String tx = cetTXJE.getText().toString();
        if(!TextUtils.isEmpty(tx) && PatternUtils.isNumber(tx)){
            setting.memberamount = Integer.valueOf(tx);
        }
        String jg = cetJGSJ.getText().toString();
        if(!TextUtils.isEmpty(jg) && PatternUtils.isNumber(jg)){
            setting.shower = Integer.valueOf(jg);
        }

        // Both buttons of each group are tested; if neither is checked, the field keeps the fresh
        // Setting's value.
        if(rbTSFS1.isChecked()){
            setting.foster=1;
            Log.e("print","过夜算一天: ");
        }
        if(rbTSFS2.isChecked()){
            setting.foster=2;
            Log.e("print","24小时算一天: ");
        }

        if(tbTC1.isChecked()){
            setting.bonus=1;
            Log.e("print","按营业额提成: ");
        }
        if(tbTC2.isChecked()){
            setting.bonus=2;
            Log.e("print","按产品毛利提成: ");
        }

        if(tbYHTC1.isChecked()){
            setting.server_bonus=1;
        }
        if(tbYHTC2.isChecked()){
            setting.server_bonus=0;
        }
        return setting;
    }
    /**
     * Re-reads the widgets instead of reusing the object that was sent, so the cache matches the
     * saved data only if nothing changed since the save tap.
     */
    public void saveInCache() {
        UserManage.getInstance().saveSetting(getSetting());
    }

    private void savaSetting(){
        Setting setting = getSetting();
        SaveSettingInfo(setting);
    }

    public void SaveSettingInfo(Setting setting) {
        mPresenter.SaveSettingInfo(setting);
    }

    @Override
    public void onDestroy() {
        // The flag is set before the base teardown runs, so a reply handled afterwards is ignored
        // by initData(Setting).
        isDestroyView = true;
        super.onDestroy();
    }

    @Override
    public void SaveInfoResult(boolean success) {
        // A failed save leaves the local cache as it was and shows nothing here.
        if(success){
            saveInCache();
            UiUtils.alertShowSuccess(this, "保存成功!", new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                }
            });
        }
    }

    @Override
    public void SettingInfoResult(Setting data) {
        // Delegates to initData(Setting), which holds the null and destroyed-view guards.
        initData(data);
    }

}
