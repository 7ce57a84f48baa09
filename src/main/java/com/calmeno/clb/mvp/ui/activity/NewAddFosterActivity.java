/*
 * Fills in the base form's hooks for a normal stay: each abstract call goes straight to
 * NewAddFosterPresenter, and both save answers end in showSaved. Its only field of its own is the
 * daily price.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddFosterComponent;
import com.calmeno.clb.mvp.contract.NewAddFosterContract;
import com.calmeno.clb.mvp.presenter.NewAddFosterPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.ToastUtils;

import java.util.HashMap;

/**
 * 新增寄养: a normal foster order at a price a day (add_foster); the form is NewAddFosterBaseActivity's.
 */
public class NewAddFosterActivity extends NewAddFosterBaseActivity<NewAddFosterPresenter> implements NewAddFosterContract.View {

    NewClearEditText clearPrice;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddFosterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_foster;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // editing is set inside super.initData when a kept foster arrived, so that call must come
        // first for the title and the price to see it.
        navTitle.setText(editing == null ? "新增寄养" : "编辑寄养");
        if (editing != null) {
            clearPrice.setText(editing.optString("price"));
        }
    }

    @Override
    boolean putOwn(HashMap<String, String> map) {
        // Runs after the base's owner and pet checks, so a missing price is reported last and
        // stops the save.
        if (TextUtils.isEmpty(clearPrice.getText())) {
            ToastUtils.showToast("请输入寄养单价");
            return false;
        }
        // On an edit the base overwrites act with edit_foster after this returns, while type and
        // price stay in the map.
        map.put("act", "add_foster");
        map.put("type", "1");
        map.put("price", clearPrice.getText().toString());
        return true;
    }

    /**
     * These delegates let the base reach the presenter without knowing its type.
     */
    @Override
    void getMemberList(HashMap<String, String> map) {
        mPresenter.getMemberList(map);
    }

    @Override
    void getUserInfo(HashMap<String, String> map) {
        mPresenter.getUserInfo(map);
    }

    @Override
    void getManagerList(HashMap<String, String> map) {
        mPresenter.getManagerList(map);
    }

    @Override
    void getFosterInfo(HashMap<String, String> map) {
        mPresenter.getFosterInfo(map);
    }

    @Override
    void commit(HashMap<String, String> map) {
        mPresenter.getAdd(map);
    }

    @Override
    void edit(HashMap<String, String> map) {
        mPresenter.getEdit(map);
    }

    /**
     * A new and an edited foster end the same way: printed if asked, then the form closes.
     */
    @Override
    public void showAdd(String strAdd) {
        showSaved(strAdd);
    }

    @Override
    public void showEdit(String strGet) {
        showSaved(strGet);
    }
}
