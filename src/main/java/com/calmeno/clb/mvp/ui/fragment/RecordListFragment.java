package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 一组记录页: 左边是它的子页面, 右边是选中的子页面从服务器读到的记录
 * (act 的回复, data 为 Base64 的 JSON: 列表每条一行, 单条记录每个字段一行). 打开时选中第一个子页面.
 */
public abstract class RecordListFragment extends Fragment {

    /**
     * 把一个 act 发给它所在的服务器接口 (UserService 的方法).
     */
    public interface Request {
        Observable<ReceiveData.BaseResponse> post(UserService service, Map<String, String> map);
    }

    /**
     * 标签页里的一个子页面: 名字, 读它的数据的 act 与接口, 列表每条记录显示的字段.
     */
    public static class Page {
        public final String name;
        public final String act;
        public final String field;
        final Request request;

        public Page(String name, String act, String field, Request request) {
            this.name = name;
            this.act = act;
            this.field = field;
            this.request = request;
        }
    }

    protected final List<Page> pages = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ListView lvPages;
    private TextView tvTitle;
    private TextView tvEmpty;
    private ArrayAdapter<String> dataAdapter;
    private Disposable loading;
    private int current = -1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record_list, container, false);
        lvPages = view.findViewById(R.id.lv_pages);
        tvTitle = view.findViewById(R.id.tv_page_title);
        tvEmpty = view.findViewById(R.id.tv_page_empty);
        ListView lvData = view.findViewById(R.id.lv_page_data);
        List<String> names = new ArrayList<>();
        for (Page page : pages) {
            names.add(page.name);
        }
        lvPages.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        lvPages.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.item_pad_tab_page, names));
        lvPages.setOnItemClickListener((parent, v, position, id) -> showPage(position));
        dataAdapter = new ArrayAdapter<>(view.getContext(), R.layout.item_pad_tab_row, rows);
        lvData.setAdapter(dataAdapter);
        lvData.setEmptyView(tvEmpty);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showPage(current < 0 ? 0 : current);
    }

    /**
     * 选中一个子页面: 显示它的名字, 从服务器读它的记录.
     */
    public void showPage(int position) {
        current = position;
        Page page = pages.get(position);
        lvPages.setItemChecked(position, true);
        tvTitle.setText(page.name);
        load(page);
    }

    /**
     * 重新读当前子页面.
     */
    public void refresh() {
        if (current >= 0 && tvTitle != null) {
            load(pages.get(current));
        }
    }

    public Page currentPage() {
        return current < 0 ? null : pages.get(current);
    }

    public List<String> rows() {
        return rows;
    }

    private void load(Page page) {
        if (loading != null) {
            loading.dispose();
        }
        rows.clear();
        dataAdapter.notifyDataSetChanged();
        tvEmpty.setText("加载中…");
        HashMap<String, String> map = new HashMap<>();
        map.put("act", page.act);
        loading = page.request.post(ArmsUtils.obtainAppComponentFromContext(requireContext()).repositoryManager()
                .obtainRetrofitService(UserService.class), AppUtils.getHashMapData(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> show(page, response), e -> tvEmpty.setText("网络连接错误"));
    }

    private void show(Page page, ReceiveData.BaseResponse response) {
        String result = TextUtils.isEmpty(response.result) ? response.Result : response.result;
        String data = TextUtils.isEmpty(response.data) ? response.Data : response.data;
        if (!"0".equals(result)) {
            tvEmpty.setText(TextUtils.isEmpty(response.msg) ? response.Message : response.msg);
            return;
        }
        if (!TextUtils.isEmpty(data) && !data.equals("null")) {
            JsonElement json = JsonParser.parseString(new String(Base64.decode(data, Base64.DEFAULT)));
            if (json.isJsonArray()) {
                JsonArray array = json.getAsJsonArray();
                for (JsonElement item : array) {
                    rows.add(label(page, item));
                }
            } else if (json.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                    if (e.getValue().isJsonPrimitive()) {
                        rows.add(e.getKey() + ": " + e.getValue().getAsString());
                    }
                }
            }
        }
        tvEmpty.setText("暂无数据");
        dataAdapter.notifyDataSetChanged();
    }

    private static String label(Page page, JsonElement item) {
        if (item.isJsonObject()) {
            JsonObject record = item.getAsJsonObject();
            if (record.has(page.field) && record.get(page.field).isJsonPrimitive()) {
                return record.get(page.field).getAsString();
            }
        }
        return item.toString();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loading != null) {
            loading.dispose();
        }
    }
}
