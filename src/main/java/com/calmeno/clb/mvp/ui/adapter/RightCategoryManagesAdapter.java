/*
 * Builds the side panel's category filter: one row per category, and inside each row a
 * TagFlowLayout of its small categories, made afresh on every bind. A tag whose id equals the
 * scatid given at construction starts selected. A tap on a tag goes to the RightCategoryManages
 * callback with the category's id, the tapped tag's id and the row position, so the screen can
 * reload its list.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Category filter of the stock screens' side panel: each category with its small categories as
 * tags; picking a tag reports the category id, the small-category id and the row.
 */
public class RightCategoryManagesAdapter extends BaseQuickAdapter<NewPhoneCategoryManage, BaseViewHolder> {
    /**
     * The small-category id to preselect, fixed at construction; changing the selection means
     * building a new adapter.
     */
    private final String scatid;
    /**
     * May stay null; tag taps are then consumed and not reported.
     */
    private RightCategoryManages rightCategoryManages;

    public interface RightCategoryManages {
        /**
         * bcatid is the row's category id, scatid the tapped tag's id, and position the adapter
         * position as a string.
         */
        void onClick(String bcatid, String scatid, String position);
    }

    public RightCategoryManagesAdapter(List<NewPhoneCategoryManage> data, String scatid, RecyclerView recyclerView) {
        super(R.layout.right_category_manages_item, data);
        this.scatid = scatid;
    }

    /**
     * Can be called after the rows are bound, because the tap listener reads this field when a tap
     * happens, not when it is bound.
     */
    public void setRightCategoryManages(RightCategoryManages rightCategoryManages) {
        this.rightCategoryManages = rightCategoryManages;
    }

    @Override
    protected void convert(BaseViewHolder helper, NewPhoneCategoryManage item) {
        helper.setText(R.id.tv_name, item.getName());
        TagFlowLayout flowLayout = helper.getView(R.id.tv_right_flowlayout_feilei);
        // A category without small categories is offered as its own tag.
        List<NewPhoneCategoryManage> tags = item.getChild() != null && item.getChild().size() > 0 ? item.getChild() : new ArrayList<>();
        // The self-tag is added only to the new empty list, so the category's own child list is
        // never changed.
        if (tags.isEmpty()) {
            tags.add(item);
        }
        // A new TagAdapter per bind inflates one TextView per tag from new_flowlayout_item.
        TagAdapter<NewPhoneCategoryManage> tagAdapter = new TagAdapter<NewPhoneCategoryManage>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, NewPhoneCategoryManage t) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(t.getName());
                return tv;
            }
        };
        flowLayout.setAdapter(tagAdapter);
        for (int i = 0; i < tags.size(); i++) {
            // A tag with a null id never matches, so a null scatid preselects nothing.
            if (tags.get(i).getId() != null && tags.get(i).getId().equals(scatid)) {
                tagAdapter.setSelectedList(i);
            }
        }
        // For a childless category with id "5" in row 2, a tap reports ("5", "5", "2"); returning
        // true consumes the tap.
        flowLayout.setOnTagClickListener((view, position, parent) -> {
            if (rightCategoryManages != null) {
                rightCategoryManages.onClick(item.getId(), tags.get(position).getId(), helper.getAdapterPosition() + "");
            }
            return true;
        });
    }
}
