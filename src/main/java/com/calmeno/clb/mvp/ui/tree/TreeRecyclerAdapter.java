/*
 * Shows a flat list of Nodes as a collapsible tree in a RecyclerView. The constructor links each
 * node to the node whose id equals its pId and walks the roots depth first into mAllNodes,
 * expanding the first defaultExpandLevel levels. It then filters mNodes down to the rows whose
 * ancestors are all expanded. RecyclerView positions index mNodes, so expandOrCollapse refreshes
 * every icon and refilters after each toggle. setChecked pushes a check state down a subtree, and
 * subclasses bind each row through the abstract onBindViewHolder(Node, …).
 */
package com.calmeno.clb.mvp.ui.tree;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that shows a list of Nodes as a tree: nodes are linked to their parents by
 * pId, listed depth first, and only those whose ancestors are expanded are shown. The first
 * defaultExpandLevel levels start expanded. Tapping a row expands or collapses it; checking a node
 * checks its whole subtree. Subclasses bind the rows.
 */
public abstract class TreeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected RecyclerView mTree;
    /**
     * Every node, depth first.
     */
    protected List<Node> mAllNodes;
    /**
     * The nodes shown.
     */
    protected List<Node> mNodes;
    /**
     * Icon for an expanded node with children; mIconNoExpand is for a collapsed one, and leaves
     * get -1.
     */
    private final int mIconExpand;
    private final int mIconNoExpand;

    /**
     * The given nodes are changed in place: parent, children, expand state and icon.
     * defaultExpandLevel 0 leaves every level collapsed, and 1 expands only the roots.
     */
    public TreeRecyclerAdapter(RecyclerView mTree, Context context, List<Node> datas, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        this.mTree = mTree;
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mIconExpand = iconExpand;
        this.mIconNoExpand = iconNoExpand;
        mAllNodes = sortNodes(datas, defaultExpandLevel);
        mNodes = filterVisible(mAllNodes);
    }

    private List<Node> sortNodes(List<Node> datas, int defaultExpandLevel) {
        // Resetting the links first keeps children from being added twice when the same nodes are
        // sorted again.
        for (Node node : datas) {
            node.getChildren().clear();
            node.setParent(null);
        }
        for (Node node : datas) {
            for (Node other : datas) {
                // Ids are compared through String.valueOf, so an Integer 3 and the string "3"
                // match. break keeps the first match if ids repeat. A node whose pId matches no
                // other node stays a root.
                if (node != other && String.valueOf(other.getId()).equals(String.valueOf(node.getpId()))) {
                    node.setParent(other);
                    other.getChildren().add(node);
                    break;
                }
            }
        }
        List<Node> result = new ArrayList<>();
        // Roots keep their order in datas, and children keep the order in which they were
        // appended.
        for (Node node : datas) {
            if (node.isRoot()) {
                // Roots count as level 1 here. Example: with defaultExpandLevel 2, roots and their
                // children start expanded and grandchildren do not.
                addNode(result, node, defaultExpandLevel, 1);
            }
        }
        return result;
    }

    private void addNode(List<Node> result, Node node, int defaultExpandLevel, int currentLevel) {
        result.add(node);
        // Only ever sets expanded, so nodes deeper than defaultExpandLevel keep the expand state
        // they came in with.
        if (defaultExpandLevel >= currentLevel) {
            node.setExpand(true);
        }
        // Runs after the node's expand state is decided; isLeaf is correct here because all links
        // were made before this walk.
        setNodeIcon(node);
        for (Node child : node.getChildren()) {
            addNode(result, child, defaultExpandLevel, currentLevel + 1);
        }
    }

    private void setNodeIcon(Node node) {
        if (node.isLeaf()) {
            node.setIcon(-1);
        } else {
            node.setIcon(node.isExpand() ? mIconExpand : mIconNoExpand);
        }
    }

    private static List<Node> filterVisible(List<Node> nodes) {
        List<Node> result = new ArrayList<>();
        for (Node node : nodes) {
            // Keeps the order of mAllNodes, so the visible rows stay depth first.
            if (node.isRoot() || node.isParentExpand()) {
                result.add(node);
            }
        }
        return result;
    }

    /**
     * Expands a collapsed row or collapses an expanded one (leaves do nothing).
     */
    public void expandOrCollapse(int position) {
        // position indexes the visible rows, not mAllNodes.
        Node node = mNodes.get(position);
        if (node != null && !node.isLeaf()) {
            // Collapsing also collapses every descendant through Node.setExpand, so reopening a
            // node shows only its direct children.
            node.setExpand(!node.isExpand());
            // Every icon is refreshed because a collapse changes the state of descendants too.
            for (Node n : mAllNodes) {
                setNodeIcon(n);
            }
            mNodes = filterVisible(mAllNodes);
            // A whole refresh, since one toggle can show or hide many rows.
            notifyDataSetChanged();
        }
    }

    /**
     * Checks or unchecks the node and its whole subtree.
     */
    public void setChecked(Node node, boolean checked) {
        // Goes down the subtree only; the parent's checked state is left as it is.
        node.setChecked(checked);
        for (Node child : node.getChildren()) {
            setChecked(child, checked);
        }
        notifyDataSetChanged();
    }

    /**
     * The live list of all nodes, hidden ones included, in depth-first order.
     */
    public List<Node> getAllNodes() {
        return mAllNodes;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Node node = mNodes.get(position);
        // Indents 24 dp per level; example: level 2 on a density of 2.0 gives 96 px.
        int padding = (int) (node.getLevel() * 24 * mContext.getResources().getDisplayMetrics().density);
        holder.itemView.setPadding(padding, 3, 3, 3);
        holder.itemView.setOnClickListener(v -> {
            // Reads the position when the click happens, because the bound position can be stale
            // after refiltering; NO_POSITION clicks are ignored.
            int pos = holder.getAdapterPosition();
            if (pos != RecyclerView.NO_POSITION) {
                expandOrCollapse(pos);
            }
        });
        // Called after the padding and the click listener are set, so a subclass that sets its own
        // click listener replaces the expand toggle.
        onBindViewHolder(node, holder, position);
    }

    @Override
    public int getItemCount() {
        return mNodes.size();
    }

    public abstract void onBindViewHolder(Node node, RecyclerView.ViewHolder holder, int position);
}
