/*
 * A plain ListView adapter over a reminder list it keeps itself. updateData replaces the contents
 * with the given items and clearData empties them, and both notify the list. getView inflates or
 * reuses a row, fills in the name with phone, the time and the note, and wires the send view. That
 * view reports the reminder's id, as an int, to the listener given at construction.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.RemindItem;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;

/** Today's reminders of the old message screen: whom, when, what; 发送 hands the reminder's id to the listener. */
public class MessageAdapter extends BaseAdapter {
    private final Context context;
    private final MessageItemClickListener listener;
    /**
     * A separate list, so later changes to the caller's list do not show until updateData is
     * called again.
     */
    private final ArrayList<RemindItem> data = new ArrayList<>();

    public interface MessageItemClickListener {
        void OnItemClickListener(int index);
    }

    public MessageAdapter(Context context, MessageItemClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void updateData(ArrayList<RemindItem> items) {
        data.clear();
        // A null argument just leaves the list empty instead of failing.
        if (items != null) data.addAll(items);
        notifyDataSetChanged();
    }

    public void clearData() {
        data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow an item across updates.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reused rows keep their old values, so every field and the click listener are set again
        // on each call.
        View view = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.message_list_item, parent, false);
        RemindItem item = data.get(position);
        ((TextView) view.findViewById(R.id.tv_name)).setText(item.getName() + "  " + (item.getPhone() == null ? "" : item.getPhone()));
        String time = item.getRemind_time();
        ((TextView) view.findViewById(R.id.tv_time)).setText(!TextUtils.isEmpty(time) && TextUtils.isDigitsOnly(time)
                ? TimeUtils.getTimeStrDate3(Long.parseLong(time)) : time);
        ((TextView) view.findViewById(R.id.tv_note)).setText(item.getNote());
        // The lambda captures this position's item and is replaced on each getView, so a reused
        // view reports the reminder it now shows.
        view.findViewById(R.id.tv_send).setOnClickListener(v -> {
            String id = item.getRemind_id();
            // An empty or non-numeric id is reported as 0, and a digit string beyond the int
            // range, such as 3000000000, makes parseInt throw.
            listener.OnItemClickListener(!TextUtils.isEmpty(id) && TextUtils.isDigitsOnly(id) ? Integer.parseInt(id) : 0);
        });
        return view;
    }
}
