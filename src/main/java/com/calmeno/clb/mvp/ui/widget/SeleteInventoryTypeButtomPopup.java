/*
 * Shows a list of DialogSelete rows in a shadowed drop-down. setDuf marks the row whose id
 * matches, and a tap marks that row, reports its id and name, and dismisses. setDuf can run before
 * onCreate, because the id is kept in selectedId and applied once the adapter exists.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.ui.adapter.InventoryTypeAdapter;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;

/**
 * Drop-down list of states (stock-count state, policy state …) under a filter bar. Tapping a row
 * marks it, reports its id and name, and closes the list.
 */
public class SeleteInventoryTypeButtomPopup extends PartShadowPopupView {
    private final ArrayList<DialogSelete> dialogSeletes;
    private InventoryTypeAdapter adapter;
    private CustomPartShadow customPartShadow;
    private String selectedId;

    public interface CustomPartShadow {
        void onCustomSelete(String id, String name);
    }

    public SeleteInventoryTypeButtomPopup(@NonNull Context context, ArrayList<DialogSelete> dialogSeletes) {
        super(context);
        this.dialogSeletes = dialogSeletes;
    }

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    /**
     * Marks the row whose id is the one in use (none for an id not in the list).
     */
    public void setDuf(String id) {
        selectedId = id;
        for (DialogSelete item : dialogSeletes) {
            // A null id is compared as "", so it marks rows whose id is the empty string; an id
            // found in no row clears every mark.
            item.setCheck(TextUtils.equals(item.getId(), id == null ? "" : id));
        }
        // Before onCreate there is no adapter yet, so the new marks show when the list is first
        // bound.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_selete_inventory_type;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new InventoryTypeAdapter(dialogSeletes);
        recyclerView.setAdapter(adapter);
        if (selectedId != null) {
            setDuf(selectedId);
        }
        // The tapped row is marked before the optional callback runs, and the popup closes last.
        adapter.setOnItemClickListener((a, view, position) -> {
            DialogSelete item = dialogSeletes.get(position);
            setDuf(item.getId());
            if (customPartShadow != null) {
                customPartShadow.onCustomSelete(item.getId(), item.getName());
            }
            dismiss();
        });
    }
}
