/*
 * Builds the shop settings form in code: one switch for each entry of SWITCHES and one numeric row
 * for each entry of NUMBERS, each registered in fields under its Setting property name. The form
 * is filled first from the locally saved Setting, then from the get_sys_config response when it
 * arrives. Submitting sends every field under edit_sys_config. When the presenter reports success,
 * the form is read back into a Setting and saved locally.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabSysConfigEditComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabSysConfigEditContract;
import com.calmeno.clb.mvp.model.entity.Setting;
import com.calmeno.clb.mvp.presenter.NewTabSysConfigEditPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 系统设置 (NewTabSysConfigEditActivity 的内容): 店铺的软件设置 (Setting) 逐项显示, 开关为 1/0, 数字项可输入; 读 get_sys_config,
 * 保存发 edit_sys_config, 成功后本机的设置随之更新.
 */
public class NewTabSysConfigEditFragment extends BaseFragment<NewTabSysConfigEditPresenter> implements NewTabSysConfigEditContract.View {

    /** The switches of Setting with their labels. */
    private static final String[][] SWITCHES = {{"ischeck", "收银短信通知"}, {"negativecheck", "允许负库存结账"},
            {"ismemberprice", "启用会员价"}, {"isoutbound", "手动出库"}, {"paypass", "记账需要密码"}, {"isstat", "显示销售统计"},
            {"showtransfer", "显示调拨统计"}, {"cancelorderauthor", "删除订单需要授权"}, {"ori_price", "显示原价"}};
    /** The numbers of Setting with their labels. */
    private static final String[][] NUMBERS = {{"showpage", "列表每页条数"}, {"memberamount", "会员余额不足提醒金额"},
            {"shower", "洗澡提醒间隔(天)"}, {"foster", "寄养计费 (1 过夜算一天, 2 满24小时算一天)"},
            {"bonus", "提成方式 (1 按营业额, 2 按毛利)"}, {"server_bonus", "优惠后提成 (1 是, 0 否)"}};

    /**
     * Insertion-ordered map from Setting property name to its switch or number input. show, submit
     * and current all walk it, so a key added to SWITCHES or NUMBERS is loaded and sent with no
     * further code.
     */
    private final Map<String, View> fields = new LinkedHashMap<>();

    public static NewTabSysConfigEditFragment newInstance() {
        return new NewTabSysConfigEditFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewTabSysConfigEditComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_sys_config_edit, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // ll_config receives the generated rows in order, SWITCHES first and then NUMBERS.
        LinearLayout list = getView().findViewById(R.id.ll_config);
        for (String[] s : SWITCHES) {
            Switch toggle = new Switch(getContext());
            toggle.setText(s[1]);
            list.addView(row(toggle));
            fields.put(s[0], toggle);
        }
        for (String[] n : NUMBERS) {
            LinearLayout row = new LinearLayout(getContext());
            TextView label = new TextView(getContext());
            label.setText(n[1]);
            EditText input = new EditText(getContext());
            input.setInputType(InputType.TYPE_CLASS_NUMBER);
            input.setMinEms(4);
            // Width 0 with weight 1 lets the label take the space left of the input.
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            row.addView(input);
            list.addView(row(row));
            fields.put(n[0], input);
        }
        // The local values show at once, and the server values requested at the end of this method
        // replace them.
        show(UserManage.getInstance().getSetting());
        getView().findViewById(R.id.tv_submit).setOnClickListener(v -> {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "edit_sys_config");
            for (Map.Entry<String, View> f : fields.entrySet()) {
                // Switches send 1 or 0 and numbers send their trimmed text. An emptied number is
                // therefore sent as an empty string, whereas current saves it as 0.
                map.put(f.getKey(), f.getValue() instanceof Switch ? (((Switch) f.getValue()).isChecked() ? "1" : "0")
                        : ((EditText) f.getValue()).getText().toString().trim());
            }
            mPresenter.editSysConfigInfo(AppUtils.getHashMapData(map));
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "get_sys_config");
        mPresenter.getConfigInfo(AppUtils.getHashMapData(map));
    }

    private View row(View content) {
        // Each row gets 12dp padding, a white background and a 1-pixel top margin, which leaves a
        // thin gap between stacked rows.
        int pad = AppUtils.dip2px(getContext(), 12);
        content.setPadding(pad, pad, pad, pad);
        content.setBackgroundColor(0xFFFFFFFF);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = 1;
        content.setLayoutParams(params);
        return content;
    }

    private void show(Setting setting) {
        if (setting == null) return;
        // Gson leaves null fields out by default, so those keys are absent here and their inputs
        // keep their current text.
        JsonObject values = new Gson().toJsonTree(setting).getAsJsonObject();
        for (Map.Entry<String, View> f : fields.entrySet()) {
            if (!values.has(f.getKey())) continue;
            String v = values.get(f.getKey()).getAsString();
            // Only the string 1 turns a switch on; 0 or any other value turns it off.
            if (f.getValue() instanceof Switch) ((Switch) f.getValue()).setChecked("1".equals(v));
            else ((EditText) f.getValue()).setText(v);
        }
    }

    /** Reads the current form as the shop's Setting, numbers left empty as 0. */
    private Setting current() {
        JsonObject values = new JsonObject();
        for (Map.Entry<String, View> f : fields.entrySet()) {
            String v = f.getValue() instanceof Switch ? (((Switch) f.getValue()).isChecked() ? "1" : "0")
                    : ((EditText) f.getValue()).getText().toString().trim();
            // Gson converts each of these strings onto the Setting field with the same name.
            values.addProperty(f.getKey(), TextUtils.isEmpty(v) ? "0" : v);
        }
        return new Gson().fromJson(values, Setting.class);
    }

    @Override
    public void showConfigInfo(String configInfo) {
        // Only a body that starts with { and is longer than {} is parsed; an empty string or {}
        // leaves the form unchanged.
        if (!TextUtils.isEmpty(configInfo) && configInfo.startsWith("{") && configInfo.length() > 2) {
            show(new Gson().fromJson(configInfo, Setting.class));
        }
    }

    @Override
    public void showSysConfigInfoState(Boolean ok) {
        if (ok) {
            // Saves the form as it stands when the response arrives, so an edit made after
            // submitting is saved too.
            UserManage.getInstance().saveSetting(current());
            DialogUtil.showCompleted("保存成功");
        }
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
    }
}
