/*
 * onCreateView builds one switch per REMINDS row in code and tags it with that row's server field.
 * All switches stay disabled until get_jpush_info answers. That reply's data is Base64-encoded
 * JSON, which sets each switch and only then attaches its save listener. request is the only
 * network path: it sends the map through getReConfig off the main thread, delivers the result on
 * it, and adds each subscription to requests so that onDestroyView can drop them.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 推送设置 (NewPushSettingActivity 的内容): 每种提醒一个开关, 读自 get_jpush_info, 拨动即保存 (edit_jpush, "1" 开 "0" 关).
 */
public class NewPushSettingFragment extends Fragment {
    /**
     * Each row is {server field, label}. The field is read from get_jpush_info and sent as
     * edit_jpush's key under the same name, so adding a reminder needs only a new row here.
     */
    private static final String[][] REMINDS = {{"system_daily_remind", "系统日报"}, {"cashier_remind", "收银提醒"},
            {"mall_remind", "商城订单提醒"}, {"wechat_order_remind", "微商城订单提醒"}, {"retail_remind", "零售订单提醒"},
            {"transfer_remind", "调拨提醒"}, {"inventory_remind", "库存预警"}, {"repurchase_remind", "复购提醒"},
            {"balance_remind", "余额不足提醒"}, {"member_birthday_remind", "会员生日提醒"}, {"pet_birthday_remind", "宠物生日提醒"},
            {"member_loss_remind", "会员流失提醒"}};
    private final CompositeDisposable requests = new CompositeDisposable();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        Switch[] switches = new Switch[REMINDS.length];
        for (int i = 0; i < REMINDS.length; i++) {
            Switch s = new Switch(getContext());
            s.setText(REMINDS[i][1]);
            s.setTag(REMINDS[i][0]);
            s.setGravity(Gravity.CENTER_VERTICAL);
            s.setPadding(AppUtils.dip2px(getContext(), 16), 0, AppUtils.dip2px(getContext(), 16), 0);
            s.setMinHeight(AppUtils.dip2px(getContext(), 52));
            // usable once the settings are read
            s.setEnabled(false);
            list.addView(s, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            switches[i] = s;
        }
        request(AppUtils.getRequestData("act", "get_jpush_info"), response -> {
            // Empty data, or the literal "null", gives no settings, so every switch starts off.
            // Otherwise, for example, decoded {"cashier_remind":"1"} turns on 收银提醒 only.
            JsonObject info = TextUtils.isEmpty(response.data) || "null".equals(response.data) ? new JsonObject()
                    : JsonParser.parseString(new String(Base64.decode(response.data, Base64.DEFAULT))).getAsJsonObject();
            for (Switch s : switches) {
                String field = (String) s.getTag();
                s.setChecked(info.has(field) && "1".equals(info.get(field).getAsString()));
                s.setEnabled(true);
                // The listener is attached after setChecked, so restoring the saved state does not
                // send edit_jpush back to the server. The reply to a save is ignored.
                s.setOnCheckedChangeListener((b, on) -> request(AppUtils.getRequestData("act", "edit_jpush", field, on ? "1" : "0"), r -> {
                }));
            }
        });
        return list;
    }

    private void request(HashMap<String, String> map, io.reactivex.functions.Consumer<ReceiveData.BaseResponse> then) {
        Observable<ReceiveData.BaseResponse> call = ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
                .obtainRetrofitService(UserService.class).getReConfig(AppUtils.getHashMapData(map));
        // Success and failure both run on the main thread. A failure only shows 网络连接错误, so a
        // switch stays as the user toggled it even if its save failed.
        requests.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(then, e -> DialogUtil.showFail("网络连接错误")));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear disposes pending requests but leaves the container usable, so a recreated view can
        // add new requests to it.
        requests.clear();
    }
}
