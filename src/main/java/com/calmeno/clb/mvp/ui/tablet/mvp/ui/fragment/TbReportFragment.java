/*
 * Loads one statistics report for a date range and lists its figures as name/value rows in
 * llFigures. A subclass fixes act and (label, field) pairs in its constructor. onCreateView fills
 * both date views, using today unless begin or end was set, wires the pickers and the query button
 * to getData, and loads once. getData posts act, begin, end and extra through getStoreData,
 * decodes the Base64 answer as JSON and hands it to showData, which draws one group of figures per
 * row. The static helpers reuse the same row layouts for other lists. A null llFigures marks a
 * view that is gone, and onDestroyView clears pending loads.
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;


import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 旧平板统计报表 (TbStatisticsActivity) 的一页: 所选日期内 (默认今天) 的各项数字, 由服务端按其统计 act 算出, 每项一行
 * (名称, 数值), 有记录的报表再列出记录; 按店员等分行的统计每行一组. 子类在构造时给出 act 与各项 (名称, 字段).
 */
public abstract class TbReportFragment extends Fragment {
    /**
     * The statistics act posted as "act"; each subclass passes it through the constructor.
     */
    protected String act;
    /**
     * Alternating label and field name; the loops step by two and stop at i + 1 < length, so an
     * unpaired last entry is ignored. Example: ("销售额", "sales_amount", "订单数", "order_num") gives
     * two rows.
     */
    private final String[] figures;
    /** The dates shown first (today when null) and the fields posted with them. */
    protected String begin, end;
    /**
     * Extra key/value strings that concat appends after act, begin and end. Empty by default, so
     * only those three pairs are sent.
     */
    protected String[] extra = {};
    protected TextView tvStartTime, tvEndTime;
    protected LinearLayout llFigures;
    /**
     * Holds every load's subscription so that onDestroyView can drop results that are still on
     * their way.
     */
    private final CompositeDisposable loading = new CompositeDisposable();

    /** figures: 名称, 字段, 名称, 字段 … */
    protected TbReportFragment(String act, String... figures) {
        this.act = act;
        this.figures = figures;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tb_report, container, false);
        tvStartTime = view.findViewById(R.id.tv_start_time);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        llFigures = view.findViewById(R.id.ll_figures);
        // Uses a date a subclass set before the view existed, otherwise today's date; getData
        // reads these views, so they must be filled before the first load.
        tvStartTime.setText(begin == null ? TimeUtils.getCurrentDate() : begin);
        tvEndTime.setText(end == null ? TimeUtils.getCurrentDate() : end);
        // getData is handed to the date picker as its callback, alongside the view the picker
        // writes to.
        tvStartTime.setOnClickListener(v -> TimeUtils.showNewTime(getContext(), tvStartTime, "开始时间", false, this::getData));
        tvEndTime.setOnClickListener(v -> TimeUtils.showNewTime(getContext(), tvEndTime, "结束时间", false, this::getData));
        view.findViewById(R.id.tv_qury).setOnClickListener(v -> getData());
        // The first load, run once the date views hold their text.
        getData();
        return view;
    }

    public void getData() {
        // getData may be called before onCreateView or after onDestroyView; in both cases there is
        // no view and nothing is requested.
        if (llFigures == null) return;
        // The request is built from flat key/value strings, e.g. act, inventory_statistics, begin,
        // …; the work runs on the io scheduler and the result is handled on the main thread.
        loading.add(ArmsUtils.obtainAppComponentFromContext(getContext()).repositoryManager()
                .obtainRetrofitService(com.calmeno.clb.mvp.model.api.service.UserService.class)
                .getStoreData(AppUtils.getHashMapData(AppUtils.getRequestData(concat("act", act,
                        "begin", tvStartTime.getText().toString(), "end", tvEndTime.getText().toString()))))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A result other than "0", or missing data, is dropped without a message; only
                    // a failed request shows the snackbar.
                    if (!"0".equals(response.result) || response.data == null) return;
                    // data is Base64 text of a JSON answer. llFigures is checked again because the
                    // view may have been destroyed while the request was running.
                    if (llFigures != null) showData(JsonParser.parseString(new String(android.util.Base64.decode(response.data, android.util.Base64.DEFAULT))));
                }, e -> ArmsUtils.snackbarText("网络连接错误")));
    }

    /** The answer: its figures, a group of them for each row. */
    protected void showData(JsonElement data) {
        // Clears the earlier groups so that a reload replaces them instead of appending.
        llFigures.removeAllViews();
        JsonArray rows = new JsonArray();
        // An array gives one titled group per element. A single object is wrapped into a
        // one-element array and drawn without a title, since the titled flag is tested on data and
        // not on rows.
        if (data.isJsonArray()) rows = data.getAsJsonArray();
        else rows.add(data);
        // Each element must be a JSON object; getAsJsonObject throws on anything else.
        for (JsonElement row : rows) show(row.getAsJsonObject(), data.isJsonArray());
    }

    /** 一组数字: 分行时先写这一行是谁 (第一个不是数字的字段). */
    private void show(JsonObject row, boolean titled) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Only rows of an array answer get a title line above their figures.
        if (titled) {
            for (String key : row.keySet()) {
                // The title is the first primitive value, in the object's key order, that does not
                // match -?[0-9.]+. Example: {"id":"7","truename":"A","sales_amount":"12.5"} skips
                // "7" and uses "A". JSON null is not a primitive and is skipped; if no value
                // qualifies, no title is drawn.
                if (!row.get(key).isJsonPrimitive() || row.get(key).getAsString().matches("-?[0-9.]+")) continue;
                TextView title = (TextView) inflater.inflate(R.layout.item_tb_report_tile, llFigures, false);
                title.setText(row.get(key).getAsString());
                llFigures.addView(title);
                break;
            }
        }
        // One line per (label, field) pair, in constructor order.
        for (int i = 0; i + 1 < figures.length; i += 2) {
            View line = inflater.inflate(R.layout.item_tb_report_figure, llFigures, false);
            ((TextView) line.findViewById(R.id.tv_name)).setText(figures[i]);
            TextView value = line.findViewById(R.id.tv_value);
            // A field missing from the row is shown as "0".
            value.setText(row.has(figures[i + 1]) ? row.get(figures[i + 1]).getAsString() : "0");
            value.setTag(figures[i + 1]);
            llFigures.addView(line);
        }
        // the records of the report, when it lists them
        if (row.has("lists")) {
            for (JsonElement record : row.getAsJsonArray("lists")) {
                View line = inflater.inflate(R.layout.item_goods_statistics, llFigures, false);
                showRecord(line, record.getAsJsonObject());
                llFigures.addView(line);
            }
        }
    }

    private String[] concat(String... fields) {
        // Copies fields and then appends extra. Example: the six strings of act, begin and end
        // plus a two-string extra give eight, with extra's pair last.
        String[] all = java.util.Arrays.copyOf(fields, fields.length + extra.length);
        System.arraycopy(extra, 0, all, fields.length, extra.length);
        return all;
    }

    /** A record's row: who or what (its member, name, order number, or 开卡/充值), its amount (a stock move's total), the clerk and the time. */
    public static void showRecord(View line, JsonObject item) {
        // The name is taken from truename, then name, then ordernum. If all three are empty, isnew
        // "1" shows 开卡 and anything else shows 充值.
        String name = text(item, "truename").isEmpty() ? text(item, "name") : text(item, "truename");
        if (name.isEmpty()) name = text(item, "ordernum");
        ((TextView) line.findViewById(R.id.tv_name)).setText(name.isEmpty() ? ("1".equals(text(item, "isnew")) ? "开卡" : "充值") : name);
        // The amount is taken from pay_amount, then amount, then total. Example:
        // {"amount":"","total":"30"} shows ¥30. The time comes from create_time, otherwise
        // inputtime.
        String amount = text(item, "pay_amount").isEmpty() ? text(item, "amount") : text(item, "pay_amount");
        ((TextView) line.findViewById(R.id.tv_amount)).setText("¥" + (amount.isEmpty() ? text(item, "total") : amount));
        ((TextView) line.findViewById(R.id.tv_info)).setText(text(item, "manager_name") + "  "
                + TimeUtils.timeStamp2Date(text(item, "create_time").isEmpty() ? text(item, "inputtime") : text(item, "create_time")));
    }

    /** A list of a report's records, each row as showRecord writes it. */
    public static BaseQuickAdapter<JsonObject, BaseViewHolder> recordAdapter(java.util.List<JsonObject> rows) {
        // Binds each row through showRecord, so these lists look like the records drawn into
        // llFigures.
        return new BaseQuickAdapter<JsonObject, BaseViewHolder>(R.layout.item_goods_statistics, rows) {
            @Override
            protected void convert(BaseViewHolder helper, JsonObject item) {
                showRecord(helper.itemView, item);
            }
        };
    }

    /** A list of a report's figures: each row its name and value. */
    public static BaseQuickAdapter<String[], BaseViewHolder> figureAdapter(java.util.List<String[]> rows) {
        // Each item is {name, value}, the shape that figures() produces.
        return new BaseQuickAdapter<String[], BaseViewHolder>(R.layout.item_tb_report_figure, rows) {
            @Override
            protected void convert(BaseViewHolder helper, String[] item) {
                helper.setText(R.id.tv_name, item[0]).setText(R.id.tv_value, item[1]);
            }
        };
    }

    /** The figures (名称, 字段 …) of a report, each as (名称, value; 0 when the report lacks it). */
    public static java.util.List<String[]> figures(JsonObject report, String... figures) {
        java.util.List<String[]> rows = new java.util.ArrayList<>();
        // Example: figures(report, "销售额", "sales_amount") on a report without sales_amount gives
        // [["销售额", "0"]]. A field that is present but not primitive gives "" through text().
        for (int i = 0; i + 1 < figures.length; i += 2) rows.add(new String[]{figures[i], report.has(figures[i + 1]) ? text(report, figures[i + 1]) : "0"});
        return rows;
    }

    private static String text(JsonObject item, String field) {
        // Returns "" for a missing field and for an object, array or JSON null, so callers can
        // test isEmpty to fall back to another field.
        return item.has(field) && item.get(field).isJsonPrimitive() ? item.get(field).getAsString() : "";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear, unlike dispose, keeps the container usable, so a view created again can add new
        // loads.
        loading.clear();
        // Marks the view as gone, so getData and any late result skip drawing.
        llFigures = null;
    }
}
