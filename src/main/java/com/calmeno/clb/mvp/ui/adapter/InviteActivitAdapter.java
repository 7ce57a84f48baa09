/*
 * Outer list of InviteActivit items, where each row hosts a nested RecyclerView that shows the
 * item's InviteActivitDetail entries through its own InviteActivitItemAdapter. A child-view click
 * in an inner list copies the parent's show content, title, thumb and limit time onto the clicked
 * detail and passes that detail to the OnItemClickListener. Each inner adapter is kept in
 * mItemAdapters so cancelAllTimers can reach them. setOnItemClickListener must be called before
 * any inner click happens.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.InviteActivit;
import com.calmeno.clb.mvp.model.entity.InviteActivitDetail;

import java.util.ArrayList;
import java.util.List;

public class InviteActivitAdapter extends BaseQuickAdapter<InviteActivit, BaseViewHolder> {
    InviteActivitAdapter.OnItemClickListener mListener;
    /**
     * Holds only the inner adapter made by the most recent bind.
     */
    InviteActivitItemAdapter mInviteActivitItemAdapter;
    /**
     * Grows by one on every bind, including rebinds of recycled rows; nothing here removes
     * entries, so adapters of rows no longer shown stay reachable.
     */
    private final List<InviteActivitItemAdapter> mItemAdapters = new ArrayList<>();
    public InviteActivitAdapter(List<InviteActivit> data) {
        super(R.layout.item_invite_activit_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InviteActivit item) {
        holder.setText(R.id.tv_activit_name, item.getName());
        RecyclerView rvActGoods = holder.getView(R.id.rv_activit_goods);
        // A new layout manager and a new inner adapter are made on every bind, replacing whatever
        // the recycled RecyclerView held before.
        rvActGoods.setLayoutManager(new LinearLayoutManager(mContext));
        rvActGoods.setHasFixedSize(true);
        // With nested scrolling off, the inner list does not scroll by itself and moves with the
        // outer list.
        rvActGoods.setNestedScrollingEnabled(false);
        final List<InviteActivitDetail> inviteActivitDetailList = item.getDetail();
        rvActGoods.setAdapter(mInviteActivitItemAdapter = new InviteActivitItemAdapter(inviteActivitDetailList));
        mItemAdapters.add(mInviteActivitItemAdapter);
        mInviteActivitItemAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the inner list, and inviteActivitDetailList is the same list
                // given to the inner adapter, so the lookup matches the tapped row.
                InviteActivitDetail inviteActivitDetail = inviteActivitDetailList.get(position);
                inviteActivitDetail.setShowcontent(item.getShowcontent());
                inviteActivitDetail.setShowtitle(item.getShowtitle());
                inviteActivitDetail.setShowthumb(item.getShowthumb());
                inviteActivitDetail.setLimittime(item.getLimittime());
                // mListener is used without a null check, so a tap before setOnItemClickListener
                // throws NullPointerException.
                mListener.onItemClick(inviteActivitDetailList.get(position));
            }
        });
    }

    public void setOnItemClickListener(InviteActivitAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Reaches every inner adapter made by a bind so far; does nothing before the first bind.
     */
    public void cancelAllTimers() {
        for (InviteActivitItemAdapter itemAdapter : mItemAdapters)
            itemAdapter.cancelAllTimers();
    }

    public interface OnItemClickListener {
        public void onItemClick(InviteActivitDetail mInviteActivitDetail);
    }
}
