/*
 * Collects an anchor application form and posts it as the add_author_apply act. Name and phone
 * must be filled in before anything is sent. The five field checkboxes are joined into one
 * comma-separated value. The reply then either shows an error dialog or closes the screen with a
 * toast. The request in flight is held in calls, so leaving the screen disposes it.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.CommerceCollegeModel;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 申请主讲: the business school's anchor application (name, phone, WeChat, address, unit, what one is good at, an
 * introduction and the fields one would teach), sent as add_author_apply.
 */
public class LiveInformationActivity extends BaseActivity<IPresenter> {
    ImageView nav_back;
    TextView nav_title;
    ImageView iv_head;
    EditText et_userName;
    EditText et_phone;
    EditText et_WX;
    EditText et_detailedAddress;
    EditText et_unit;
    EditText et_goodAt;
    EditText et_self_intro;
    CheckBox checkbox_md;
    CheckBox checkbox_zs;
    CheckBox checkbox_jn;
    CheckBox checkbox_zx;
    CheckBox checkbox_other;
    TextView btn_confirm;

    /**
     * Holds the submit subscription; disposing it in onDestroy stops a late reply from showing
     * dialogs or calling finish() on a closed screen.
     */
    private final CompositeDisposable calls = new CompositeDisposable();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_live_information;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        nav_title.setText("申请主讲");
        nav_back.setOnClickListener(v -> finish());
        btn_confirm.setOnClickListener(v -> apply());
    }

    private void apply() {
        String name = et_userName.getText().toString().trim(), phone = et_phone.getText().toString().trim();
        // Only name and phone are checked; the other text fields may be empty and are still sent,
        // each as "".
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(phone)) {
            UiUtils.alertShowError(this, "请填写姓名和手机号");
            return;
        }
        List<String> fields = new ArrayList<>();
        // The boxes are read in this fixed order, so checking checkbox_md and checkbox_other sends
        // their two labels in that order joined by ","; with none checked, TextUtils.join on the
        // empty list sends "".
        for (CheckBox box : new CheckBox[]{checkbox_md, checkbox_zs, checkbox_jn, checkbox_zx, checkbox_other}) {
            if (box.isChecked()) fields.add(box.getText().toString());
        }
        HashMap<String, String> map = AppUtils.getRequestData("act", "add_author_apply", "name", name, "phone", phone,
                "wechat", et_WX.getText().toString().trim(), "address", et_detailedAddress.getText().toString().trim(),
                "unit", et_unit.getText().toString().trim(), "good_at", et_goodAt.getText().toString().trim(),
                "intro", et_self_intro.getText().toString().trim(), "field", TextUtils.join(",", fields));
        // A model is built for this one request from the app component's repository manager; the
        // call runs on the io scheduler and its result comes back on the main thread, where the
        // dialogs, the toast and finish() have to run.
        calls.add(new CommerceCollegeModel(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager())
                .getCourseList(AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(json -> {
                    // Any non-empty reply counts as success without being parsed, and only an
                    // empty body means failure; on a network error the form stays open so it can
                    // be sent again.
                    if (json.isEmpty()) {
                        UiUtils.alertShowError(this, "提交失败");
                    } else {
                        Toast.makeText(this, "申请已提交", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }, e -> UiUtils.alertShowError(this, "网络连接错误")));
    }

    @Override
    protected void onDestroy() {
        // Disposed before super.onDestroy() so no pending callback outlives the activity.
        calls.dispose();
        super.onDestroy();
    }
}
