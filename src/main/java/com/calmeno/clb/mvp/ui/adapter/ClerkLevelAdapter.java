/*
 * Binds clerk levels to item_clerk_level rows: the level name and a single line with its four
 * commission percentages. Each holder wires its four action views to itself once.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;

import java.util.List;

/**
 * 级别行: 名称与提成点, 提成设置与权限设置两个按钮; 滑开有改名与删除 (都交给列表的点击监听).
 */
public class ClerkLevelAdapter extends DefaultAdapter<ClerkLevel> {

    public ClerkLevelAdapter(List<ClerkLevel> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<ClerkLevel> getHolder(View v, int viewType) {
        return new BaseHolder<ClerkLevel>(v) {
            final TextView name = v.findViewById(R.id.tv_name);
            final TextView points = v.findViewById(R.id.tv_points);

            {
                // All four action views share the holder as their listener, registered once for
                // each holder.
                for (int id : new int[]{R.id.edit, R.id.delete, R.id.item_points_set, R.id.item_permissions_set}) {
                    v.findViewById(id).setOnClickListener(this);
                }
            }

            @Override
            public void setData(ClerkLevel data, int position) {
                name.setText(data.name);
                // Missing rates print as 0: pro_com 5 with the rest null gives 商品 5%  服务 0%  寄养 0%
                // 活体 0%.
                points.setText("商品 " + text(data.pro_com) + "%  服务 " + text(data.ser_com) + "%  寄养 " + text(data.jy_com)
                        + "%  活体 " + text(data.living_com) + "%");
            }
        };
    }

    /**
     * Null or empty becomes 0, so the line never shows null%.
     */
    private static String text(String point) {
        return point == null || point.isEmpty() ? "0" : point;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_clerk_level;
    }
}
