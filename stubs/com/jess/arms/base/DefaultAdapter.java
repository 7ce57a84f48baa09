package com.jess.arms.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for MVPArms' DefaultAdapter (com.jess.arms.base): a RecyclerView adapter over a list,
 * whose rows are {@link BaseHolder}s made by the subclass; a tap on a row (or on a view that its
 * holder passes on) goes to the {@link OnRecyclerViewItemClickListener} with the row's data.
 */
public abstract class DefaultAdapter<T> extends RecyclerView.Adapter<BaseHolder<T>> {
    protected List<T> mInfos;
    protected OnRecyclerViewItemClickListener<T> mOnItemClickListener;

    public DefaultAdapter(List<T> infos) {
        this.mInfos = infos;
    }

    @Override
    public BaseHolder<T> onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        BaseHolder<T> holder = getHolder(view, viewType);
        holder.setOnItemClickListener((v, position) -> {
            if (mOnItemClickListener != null && position >= 0 && position < mInfos.size()) {
                mOnItemClickListener.onItemClick(v, viewType, mInfos.get(position), position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(BaseHolder<T> holder, int position) {
        holder.setData(mInfos.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mInfos == null ? 0 : mInfos.size();
    }

    public abstract BaseHolder<T> getHolder(View v, int viewType);

    public abstract int getLayoutId(int viewType);

    /**
     * Lets each holder still on screen release what it holds.
     */
    public static void releaseAllHolder(RecyclerView recyclerView) {
        if (recyclerView == null) return;
        for (int i = recyclerView.getChildCount() - 1; i >= 0; i--) {
            RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
            if (viewHolder instanceof BaseHolder) {
                ((BaseHolder<?>) viewHolder).onRelease();
            }
        }
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener<T> listener) {
        this.mOnItemClickListener = listener;
    }

    public interface OnRecyclerViewItemClickListener<T> {
        void onItemClick(View view, int viewType, T data, int position);
    }
}
