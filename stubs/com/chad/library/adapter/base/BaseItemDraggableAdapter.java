// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base.BaseItemDraggableAdapter):
// a BaseQuickAdapter whose rows can be dragged to new places with an ItemTouchHelper
// (see callback.ItemDragAndSwipeCallback); the data list follows the moves.
package com.chad.library.adapter.base;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemDragListener;

import java.util.Collections;
import java.util.List;

/**
 * Only dragging is imitated. The library's class also offers swipe-to-remove through
 * enableSwipeItem and OnItemSwipeListener, which this stub lacks.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private ItemTouchHelper mItemTouchHelper;
    private int mToggleViewId;
    private boolean itemDragEnabled;
    private boolean mDragOnLongPress = true;
    private OnItemDragListener mOnItemDragListener;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    /** Rows are dragged by their view toggleViewId (the whole row when 0): on touch, or on long press. */
    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        itemDragEnabled = true;
        mItemTouchHelper = itemTouchHelper;
        mToggleViewId = toggleViewId;
        mDragOnLongPress = dragOnLongPress;
        notifyDataSetChanged();
    }

    public void enableDragItem(ItemTouchHelper itemTouchHelper) {
        enableDragItem(itemTouchHelper, 0, true);
    }

    public void disableDragItem() {
        itemDragEnabled = false;
        mItemTouchHelper = null;
        notifyDataSetChanged();
    }

    public boolean isItemDraggable() {
        return itemDragEnabled;
    }

    public void setOnItemDragListener(OnItemDragListener onItemDragListener) {
        mOnItemDragListener = onItemDragListener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void onBindViewHolder(K holder, int position) {
        super.onBindViewHolder(holder, position);
        if (isFixedViewType(holder.getItemViewType())) return;
        View toggle = mToggleViewId == 0 ? holder.itemView : holder.getView(mToggleViewId);
        if (toggle == null) return;
        if (!itemDragEnabled || mItemTouchHelper == null) {
            toggle.setOnTouchListener(null);
            if (mDragOnLongPress) toggle.setOnLongClickListener(null);
            return;
        }
        ItemTouchHelper helper = mItemTouchHelper;
        if (mDragOnLongPress) {
            toggle.setOnTouchListener(null);
            toggle.setOnLongClickListener(v -> {
                helper.startDrag(holder);
                return true;
            });
        } else {
            toggle.setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                    helper.startDrag(holder);
                    return true;
                }
                return false;
            });
        }
    }

    private int dataPosition(RecyclerView.ViewHolder holder) {
        return holder.getAdapterPosition() - getHeaderLayoutCount();
    }

    public void onItemDragStart(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragStart(viewHolder, dataPosition(viewHolder));
        }
    }

    /** Moves the dragged item in the data one place at a time up to the target's place. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = dataPosition(source);
        int to = dataPosition(target);
        List<T> data = getData();
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) return;
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(data, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(data, i, i - 1);
        }
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragMoving(source, from, target, to);
        }
    }

    public void onItemDragEnd(RecyclerView.ViewHolder viewHolder) {
        if (mOnItemDragListener != null && itemDragEnabled) {
            mOnItemDragListener.onItemDragEnd(viewHolder, dataPosition(viewHolder));
        }
    }
}
