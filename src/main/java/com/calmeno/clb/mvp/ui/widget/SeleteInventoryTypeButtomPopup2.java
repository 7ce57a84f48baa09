/*
 * Shows the stock-in and stock-out DialogSelete lists in two single-column grids and keeps one
 * choice across both, encoded as a type string. inType and outType give each row its code, and
 * setDuf marks every row whose code equals the given type. A tap goes through choose, which marks
 * the row, reports it and dismisses. A setDuf call made before onCreate is stored and applied
 * again once the adapters exist.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.ui.adapter.InventoryTypeAdapter2;
import com.lxj.xpopup.impl.PartShadowPopupView;

import java.util.ArrayList;

/**
 * Drop-down with the stock-in types and the stock-out types side by side. One type is reported:
 * a stock-in type by its id ("0" for all stock-in), a stock-out type as 100 plus its id ("100" for
 * all stock-out).
 */
public class SeleteInventoryTypeButtomPopup2 extends PartShadowPopupView {
    private final ArrayList<DialogSelete> inTypes;
    private final ArrayList<DialogSelete> outTypes;
    private InventoryTypeAdapter2 inAdapter;
    private InventoryTypeAdapter2 outAdapter;
    private CustomPartShadow customPartShadow;
    private String selectedType;

    public interface CustomPartShadow {
        void onCustomSelete(String type, String name);
    }

    public SeleteInventoryTypeButtomPopup2(@NonNull Context context, ArrayList<DialogSelete> inTypes, ArrayList<DialogSelete> outTypes) {
        super(context);
        this.inTypes = inTypes;
        this.outTypes = outTypes;
    }

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    private static String inType(DialogSelete item) {
        // A stock-in row with id "3" reports "3"; a null or empty id stands for all stock-in and
        // reports "0".
        return TextUtils.isEmpty(item.getId()) ? "0" : item.getId();
    }

    private static String outType(DialogSelete item) {
        // A stock-out row with id "2" reports "102" and an empty id reports "100"; a non-empty id
        // must be a decimal integer, or parseInt throws NumberFormatException.
        return String.valueOf(100 + (TextUtils.isEmpty(item.getId()) ? 0 : Integer.parseInt(item.getId())));
    }

    /**
     * Marks the type in use, in the form onCustomSelete reports it.
     */
    public void setDuf(String type) {
        selectedType = type;
        for (DialogSelete item : inTypes) {
            item.setCheck(TextUtils.equals(inType(item), type));
        }
        for (DialogSelete item : outTypes) {
            item.setCheck(TextUtils.equals(outType(item), type));
        }
        // Both adapters are created together in onCreate, so checking one is enough.
        if (inAdapter != null) {
            inAdapter.notifyDataSetChanged();
            outAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_selete_inventory_type2;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvIn = findViewById(R.id.rv_in);
        RecyclerView rvOut = findViewById(R.id.rv_out);
        // A span count of 1 lays each grid out as a single column.
        rvIn.setLayoutManager(new GridLayoutManager(getContext(), 1));
        rvOut.setLayoutManager(new GridLayoutManager(getContext(), 1));
        inAdapter = new InventoryTypeAdapter2(inTypes);
        outAdapter = new InventoryTypeAdapter2(outTypes);
        rvIn.setAdapter(inAdapter);
        rvOut.setAdapter(outAdapter);
        if (selectedType != null) {
            setDuf(selectedType);
        }
        inAdapter.setOnItemClickListener((a, view, position) -> choose(inType(inTypes.get(position)), inTypes.get(position).getName()));
        outAdapter.setOnItemClickListener((a, view, position) -> choose(outType(outTypes.get(position)), outTypes.get(position).getName()));
    }

    private void choose(String type, String name) {
        // The choice is marked before the optional callback runs, and the popup closes last.
        setDuf(type);
        if (customPartShadow != null) {
            customPartShadow.onCustomSelete(type, name);
        }
        dismiss();
    }
}
