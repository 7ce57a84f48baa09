package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 短信服务的发送记录 (MessageServiceActivity 的第一页): 发给谁, 内容, 时间, 是否送达 (act send_record, 同 recharge_record 的分页).
 */
public class SendRecordFragment extends Fragment {
    private final List<JsonObject> records = new ArrayList<>();
    private Disposable loading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recharge_record, container, false);
        view.findViewById(R.id.layout_access).setVisibility(View.GONE);
        RecyclerView list = view.findViewById(R.id.rv_jhtj);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        BaseQuickAdapter<JsonObject, BaseViewHolder> adapter = new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.item_sms_record, records) {
            @Override
            protected void convert(BaseViewHolder helper, JsonObject item) {
                String time = text(item, "inputtime");
                helper.setText(R.id.tv_time, TextUtils.isEmpty(time) ? "" : TimeUtils.getTimeStrDatehhmm(Long.parseLong(time)));
                helper.setText(R.id.tv_title, text(item, "phone") + "  " + text(item, "content"));
                helper.setText(R.id.tv_state, "1".equals(text(item, "status")) ? "成功送达" : "发送中");
            }
        };
        list.setAdapter(adapter);
        loading = ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager().obtainRetrofitService(UserService.class)
                .getReConfig(AppUtils.getHashMapData(AppUtils.getRequestData("act", "send_record", "token",
                        UserManage.getInstance().getUser().token, "p", "1", "rollpage", "100")))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    if (!TextUtils.isEmpty(response.data) && !"null".equals(response.data)) {
                        for (JsonElement e : JsonParser.parseString(new String(Base64.decode(response.data, Base64.DEFAULT))).getAsJsonArray()) {
                            records.add(e.getAsJsonObject());
                        }
                    }
                    adapter.notifyDataSetChanged();
                }, e -> {
                });
        return view;
    }

    private static String text(JsonObject record, String field) {
        return record.has(field) && !record.get(field).isJsonNull() ? record.get(field).getAsString() : "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loading != null) loading.dispose();
    }
}
