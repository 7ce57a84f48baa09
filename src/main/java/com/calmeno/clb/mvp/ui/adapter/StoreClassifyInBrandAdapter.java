/*
 * Feeds the indexablerv IndexableAdapter for the brand grid: the library splits the rows into
 * letter titles and brand entries and asks for a holder of each kind. Title rows show the index
 * letter and content rows show a brand's logo and name.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewBrand;

import me.yokeyword.indexablerv.IndexableAdapter;

/**
 * 品牌 grid of the mall's 选品 tab: a letter row, then the brands (logo and name) under it.
 */
public class StoreClassifyInBrandAdapter extends IndexableAdapter<NewBrand> {
    /**
     * Created once from the context in the constructor and reused by both holder factories.
     */
    private final LayoutInflater mInflater;
    /**
     * Kept because the IndexableAdapter base class does not supply a context, and ImageUrl needs
     * one to load logos.
     */
    private final Context mContext;

    public StoreClassifyInBrandAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent) {
        return new IndexVH(mInflater.inflate(R.layout.item_store_classify_index, parent, false));
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        return new ContentVH(mInflater.inflate(R.layout.item_store_classify_brand, parent, false));
    }

    /**
     * The library passes the group's index title, e.g. "A", for each letter row.
     */
    @Override
    public void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle) {
        ((IndexVH) holder).tvIndex.setText(indexTitle);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, NewBrand entity) {
        // The cast holds because every content holder comes from onCreateContentViewHolder.
        ContentVH vh = (ContentVH) holder;
        vh.tvName.setText(entity.getName());
        ImageUrl.setImageURL(mContext, vh.ivLogo, entity.getThumb(), 0);
    }

    /**
     * The holder for letter rows; it finds its TextView once when it is created.
     */
    private static class IndexVH extends RecyclerView.ViewHolder {
        TextView tvIndex;

        IndexVH(View itemView) {
            super(itemView);
            tvIndex = itemView.findViewById(R.id.tv_index);
        }
    }

    /**
     * The holder for brand rows; it finds its logo and name views once, so binding only sets their
     * contents.
     */
    private static class ContentVH extends RecyclerView.ViewHolder {
        ImageView ivLogo;
        TextView tvName;

        ContentVH(View itemView) {
            super(itemView);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            tvName = itemView.findViewById(R.id.tv_name);
        }
    }
}
