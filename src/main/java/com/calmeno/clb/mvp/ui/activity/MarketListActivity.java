package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 营销页的列表页: 标题栏 + 服务器按 act 返回的记录, 每条一行 (名称、标题或单号). 营销页的各个入口
 * (商城商品/订单/活动, 美团/饿了么的商品与订单, 店铺营销活动) 各给出标题和读取它们列表的请求.
 */
public abstract class MarketListActivity extends BaseActivity<IPresenter> {
    private static final String[] NAMES = {"name", "title", "goods_name", "product_name", "order_sn", "order_id", "shopname"};
    protected final ArrayList<JsonObject> records = new ArrayList<>();
    private final ArrayList<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private Disposable loading;

    /** 标题栏的标题 */
    protected abstract String title();

    /** 读取列表: params 已带 act 以外的公共参数 */
    protected abstract Observable<ReceiveData.BaseResponse> load(UserService service, Map<String, String> params);

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_market_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText(title());
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        ((ListView) findViewById(R.id.list_view)).setAdapter(adapter);
        HashMap<String, String> params = new HashMap<>();
        loading = load(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(UserService.class), params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showList, e -> UiUtils.alertShowError(this, "网络连接错误"));
    }

    /** 带上签名所需公共参数的请求参数 */
    protected static HashMap<String, String> act(Map<String, String> params, String act) {
        params.put("act", act);
        return AppUtils.getHashMapData(params);
    }

    private void showList(ReceiveData.BaseResponse response) {
        String result = TextUtils.isEmpty(response.result) ? response.Result : response.result;
        String data = TextUtils.isEmpty(response.data) ? response.Data : response.data;
        if (!"0".equals(result)) {
            UiUtils.alertShowError(this, TextUtils.isEmpty(response.msg) ? response.Message : response.msg);
            return;
        }
        String decode = TextUtils.isEmpty(data) ? "" : new String(Base64.decode(data, Base64.DEFAULT));
        JsonElement json = decode.isEmpty() ? null : JsonParser.parseString(decode);
        if (json != null && json.isJsonObject() && json.getAsJsonObject().has("list")) json = json.getAsJsonObject().get("list");
        if (json != null && json.isJsonArray()) {
            for (JsonElement e : (JsonArray) json) {
                if (!e.isJsonObject()) continue;
                records.add(e.getAsJsonObject());
                rows.add(rowText(e.getAsJsonObject()));
            }
        }
        adapter.notifyDataSetChanged();
        findViewById(R.id.tv_empty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private static String rowText(JsonObject record) {
        for (String name : NAMES) {
            if (record.has(name) && !record.get(name).isJsonNull()) return record.get(name).getAsString();
        }
        return record.toString();
    }

    @Override
    protected void onDestroy() {
        if (loading != null) loading.dispose();
        super.onDestroy();
    }
}
