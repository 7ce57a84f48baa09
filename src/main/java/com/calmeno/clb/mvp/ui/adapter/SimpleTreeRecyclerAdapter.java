/*
 * Binds permission tree nodes to rows of expand icon, check box and name, on top of
 * TreeRecyclerAdapter, which owns the node list, expansion and setChecked. This class only creates
 * MyHolder rows and fills them from a Node.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.ui.tree.Node;
import com.calmeno.clb.mvp.ui.tree.TreeRecyclerAdapter;

import java.util.List;

/**
 * Permission tree rows: expand icon, check box and name. Checking a row checks its subtree.
 */
public class SimpleTreeRecyclerAdapter extends TreeRecyclerAdapter {

    public SimpleTreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        super(mTree, context, datas, defaultExpandLevel, iconExpand, iconNoExpand);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyHolder(mInflater.inflate(R.layout.list_item_tree, parent, false));
    }

    @Override
    public void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position) {
        MyHolder viewHolder = (MyHolder) holder;
        // An OnClickListener, not an OnCheckedChangeListener, so the programmatic setChecked on
        // the next line does not fire it; only a user tap calls setChecked, with the box's new
        // state.
        viewHolder.cb.setOnClickListener(v -> setChecked(node, viewHolder.cb.isChecked()));
        viewHolder.cb.setChecked(node.isChecked());
        // An icon of -1 means no icon; INVISIBLE still keeps its space, so labels at the same
        // depth stay aligned.
        if (node.getIcon() == -1) {
            viewHolder.icon.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.icon.setVisibility(View.VISIBLE);
            viewHolder.icon.setImageResource(node.getIcon());
        }
        viewHolder.label.setText(node.getName());
    }

    /**
     * Holds the three row views, found once when each row is created.
     */
    static class MyHolder extends RecyclerView.ViewHolder {
        final CheckBox cb;
        final TextView label;
        final ImageView icon;

        MyHolder(View itemView) {
            super(itemView);
            cb = itemView.findViewById(R.id.cb_select_tree);
            label = itemView.findViewById(R.id.id_treenode_label);
            icon = itemView.findViewById(R.id.icon);
        }
    }
}
