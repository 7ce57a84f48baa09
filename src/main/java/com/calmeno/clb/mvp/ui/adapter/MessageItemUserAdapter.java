/*
 * Lists the members of a care entry as rows of name and phone, built with the jess.arms
 * DefaultAdapter and its BaseHolder. The act string passed in at construction decides, for every
 * row alike, whether the balance line shows.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.UserInfo;

import java.util.List;

/**
 * The members of a care entry of the old message screen: name, phone, and the balance under memberAmount; tapping a
 * row (message_one_send) sends the member a care SMS.
 */
public class MessageItemUserAdapter extends DefaultAdapter<UserInfo> {
    /**
     * The caller's mode, fixed at construction; only the exact value "memberAmount" makes balances
     * visible, and TextUtils.equals lets it be null without failing.
     */
    private final String act;

    public MessageItemUserAdapter(List<UserInfo> infos, String act) {
        super(infos);
        this.act = act;
    }

    @Override
    public BaseHolder<UserInfo> getHolder(View v, int viewType) {
        // Each holder finds its three views once, when it is created, and setData only fills them,
        // so recycled rows pay no lookup cost.
        return new BaseHolder<UserInfo>(v) {
            final TextView name = v.findViewById(R.id.tv_name);
            final TextView phone = v.findViewById(R.id.tv_phone);
            final TextView balance = v.findViewById(R.id.tv_balance);

            @Override
            public void setData(UserInfo data, int position) {
                name.setText(data.truename);
                phone.setText(data.phone);
                balance.setVisibility(TextUtils.equals(act, "memberAmount") ? View.VISIBLE : View.GONE);
                // The text is set even when the view is GONE, and an empty or null balance reads
                // as zero, e.g. "" becomes "余额 0".
                balance.setText("余额 " + (TextUtils.isEmpty(data.balance) ? "0" : data.balance));
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.message_item_user_item;
    }
}
