/*
 * Binds each SystemItem to one grid cell of item_system_set, setting the title, the description
 * and the icon.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SystemItem;

import java.util.List;

/**
 * 平板设置、统计九宫格: 每格图标、标题与说明.
 */
public class SystemSetAdapter extends BaseQuickAdapter<SystemItem, BaseViewHolder> {

    public SystemSetAdapter(List<SystemItem> data) {
        super(R.layout.item_system_set, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SystemItem item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_content, item.getContent());
        // getIcon holds a drawable resource id, not a URL, so it goes straight to
        // setImageResource.
        helper.setImageResource(R.id.iv_icon, item.getIcon());
    }
}
