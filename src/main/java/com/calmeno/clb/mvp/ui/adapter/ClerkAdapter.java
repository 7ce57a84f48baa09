/*
 * Binds clerks to item_clerk rows. Each holder finds its text views once and makes itself the
 * click listener of the edit and delete views, so those taps go through the holder's own click
 * handling.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.Clerk;

import java.util.List;

/**
 * 店员行: 姓名, 登录名, 级别, 锁定; 滑开有编辑与删除 (交给列表的点击监听).
 */
public class ClerkAdapter extends DefaultAdapter<Clerk> {

    public ClerkAdapter(List<Clerk> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<Clerk> getHolder(View v, int viewType) {
        return new BaseHolder<Clerk>(v) {
            final TextView name = v.findViewById(R.id.tv_name);
            final TextView phone = v.findViewById(R.id.tv_phone);
            final TextView level = v.findViewById(R.id.tv_level);

            {
                // Wired once in the initializer rather than in setData, because the same views
                // stay with the holder when it is reused.
                v.findViewById(R.id.edit).setOnClickListener(this);
                v.findViewById(R.id.delete).setOnClickListener(this);
            }

            @Override
            public void setData(Clerk data, int position) {
                // An is_lock of 1 appends the locked mark; any other value, null included, shows
                // the bare name.
                name.setText("1".equals(data.is_lock) ? data.truename + " (已锁定)" : data.truename);
                phone.setText(data.phone);
                level.setText(data.role_name);
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_clerk;
    }
}
