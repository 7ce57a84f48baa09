/*
 * Shows deleted records of several kinds from raw Gson JsonObjects, so one layout serves every
 * kind. The caller names which JSON field holds the title and which field follows the label, and
 * every row also shows phone, delete time and operator. Restore taps are reported as item-child
 * clicks.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;

import com.calmeno.clb.R;
import com.calmeno.clb.utils.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * 回收站里删除的服务、活体、会员、宠物、店员、寄养: 名称, 一项说明 (label 与字段), 手机号, 删除时间与操作人; 恢复按钮报为 item-child click.
 */
public class NewRecycleServeAdapter extends BaseQuickAdapter<JsonObject, BaseViewHolder> {

    /**
     * The title's field, the fixed caption shown before the detail value, and the detail value's
     * field, all set per kind at construction.
     */
    private final String nameField, label, field;

    public NewRecycleServeAdapter(List<JsonObject> data, String nameField, String label, String field) {
        super(R.layout.new_recycle_serve_item, data);
        this.nameField = nameField;
        this.label = label;
        this.field = field;
    }

    /**
     * Yields "" when the field is missing or holds an object, array or JSON null, so the setText
     * calls never receive null.
     */
    private static String text(JsonObject item, String field) {
        return item.has(field) && item.get(field).isJsonPrimitive() ? item.get(field).getAsString() : "";
    }

    @Override
    protected void convert(BaseViewHolder helper, JsonObject item) {
        helper.addOnClickListener(R.id.tv_recover);
        helper.setText(R.id.tv_top_left, text(item, nameField));
        // The top-right and last-left views are hidden on every bind.
        helper.getView(R.id.tv_top_right).setVisibility(View.GONE);
        helper.setText(R.id.tv_middle_left, label + text(item, field));
        helper.setText(R.id.tv_middle_right, text(item, "phone"));
        String time = text(item, "delete_time");
        // A missing, empty or "0" delete time shows as "删除时间：/"; any other value must parse as a
        // long.
        helper.setText(R.id.tv_buttom_left, "删除时间：" + (TextUtils.isEmpty(time) || "0".equals(time) ? "/"
                : TimeUtils.getTimeStrDatehhmm(Long.valueOf(time))));
        helper.setText(R.id.tv_buttom_right, "操作人：" + text(item, "delete_manager"));
        helper.getView(R.id.tv_last_left).setVisibility(View.GONE);
    }
}
