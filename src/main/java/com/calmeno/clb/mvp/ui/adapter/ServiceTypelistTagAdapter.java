/*
 * Shows service categories as tags with exactly one checked at a time. The adapter handles its own
 * item clicks: it moves the check flag, redraws, then reports the chosen id.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.ServiceTypelist;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Row of service-category tags; tapping one marks it chosen and reports its id.
 */
public class ServiceTypelistTagAdapter extends BaseQuickAdapter<ServiceTypelist, BaseViewHolder> {
    /**
     * May be null; a tap then still moves the check mark but reports nothing.
     */
    private ServiceTypelistTag serviceTypelistTag;

    public interface ServiceTypelistTag {
        void onServiceTypelistTag(String id);
    }

    public ServiceTypelistTagAdapter(List<ServiceTypelist> data, RecyclerView recyclerView) {
        super(R.layout.service_typelist_tag_item, data);
        // The handler is installed in the constructor, so a screen that calls
        // setOnItemClickListener later replaces it and the single-check behaviour is lost.
        setOnItemClickListener((adapter, view, position) -> {
            // Every item's flag is rewritten, so after any tap only the tapped position is
            // checked, even if several were checked before.
            for (int i = 0; i < getData().size(); i++) {
                getData().get(i).setIscheck(i == position);
            }
            notifyDataSetChanged();
            if (serviceTypelistTag != null) {
                // Reported after notifyDataSetChanged, so the listener sees the list already
                // updated.
                serviceTypelistTag.onServiceTypelistTag(getData().get(position).getId());
            }
        });
    }

    public void setServiceTypelistTag(ServiceTypelistTag serviceTypelistTag) {
        this.serviceTypelistTag = serviceTypelistTag;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServiceTypelist item) {
        helper.setText(R.id.tv_name, item.getName());
        // Checked tags take the highlight colour and all others the default text colour, and both
        // are set on every bind so that a recycled view keeps no old colour.
        helper.setTextColor(R.id.tv_name, item.isIscheck() ? 0xFFFF7A00 : 0xFF333333);
    }
}
