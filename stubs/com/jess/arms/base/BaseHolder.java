package com.jess.arms.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Stand-in for MVPArms' BaseHolder (com.jess.arms.base): the row of a {@link DefaultAdapter}. Its
 * Butterknife views are bound on creation; a tap on the row is passed to the adapter.
 */
public abstract class BaseHolder<T> extends RecyclerView.ViewHolder implements View.OnClickListener {
    protected OnViewClickListener mOnViewClickListener;

    public BaseHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        ButterKnife.bind(this, itemView);
    }

    public abstract void setData(T data, int position);

    /**
     * Called when the adapter's list goes away; subclasses release what they hold.
     */
    protected void onRelease() {
    }

    @Override
    public void onClick(View view) {
        if (mOnViewClickListener != null) {
            mOnViewClickListener.onViewClick(view, getAdapterPosition());
        }
    }

    public void setOnItemClickListener(OnViewClickListener listener) {
        this.mOnViewClickListener = listener;
    }

    public interface OnViewClickListener {
        void onViewClick(View view, int position);
    }
}
