/*
 * A bottom popup offering a single-choice list of DialogSelete entries, shown through
 * CustomSingleAdapter. onCreate builds the adapter over the list passed to the constructor. A tap
 * reports the entry's id and name to the CustomPartShadow listener, dismisses the popup and moves
 * the check mark to the tapped entry. setDuf preselects an entry by id, but does nothing until
 * onCreate has created the adapter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.ui.adapter.CustomSingleAdapter;

import java.util.ArrayList;

public class SeleteShopPopup extends BottomPopupView {
    ArrayList<DialogSelete> dialogSeletes;
    CustomSingleAdapter menberTypeAdapter;

    /**
     * Clears every check, then checks the first entry whose id equals duf, so at most one entry is
     * checked afterwards; if no id matches, none is. A null or empty duf leaves the current checks
     * untouched. Every entry scanned must have a non-null id.
     */
    public void setDuf(String duf) {
        Log.e("print", "setDuf: " + duf);
        if (TextUtils.isEmpty(duf) || menberTypeAdapter == null) {
            return;
        }
        for (int i = 0; i < menberTypeAdapter.getData().size(); i++) {
            menberTypeAdapter.getData().get(i).setCheck(false);
        }
        menberTypeAdapter.notifyDataSetChanged();


        for (int i = 0; i < menberTypeAdapter.getData().size(); i++) {
            DialogSelete dialogSelete = menberTypeAdapter.getData().get(i);
            if (dialogSelete.getId().equals(duf)){
                menberTypeAdapter.getData().get(i).setCheck(true);
                menberTypeAdapter.notifyDataSetChanged();
                break;
            }
        }

    }


    public interface CustomPartShadow {
        /**
         * onCreate fills title with the entry's id and content with its name.
         */
        void onCustomSelete(String title, String content);

    }

    private SeleteShopPopup.CustomPartShadow customPartShadow;

    public void setCustomPartShadow(SeleteShopPopup.CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }


    public SeleteShopPopup(Context context, ArrayList<DialogSelete> dialogSeletes) {
        super(context);
        this.dialogSeletes = dialogSeletes;

    }

    @Override
    protected void onCreate() {
        super.onCreate();

        RecyclerView recyclerView = findViewById(R.id.rl);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        menberTypeAdapter = new CustomSingleAdapter(dialogSeletes);

        recyclerView.setAdapter(menberTypeAdapter);
        // customPartShadow must be set before the first tap, because it is called without a null
        // check.
        menberTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogSelete dialogSelete = (DialogSelete) adapter.getItem(position);
            dialogSelete.getId();
            Log.e("print", "onCreate: 选择了" + dialogSelete.getName());
            Log.e("print", "onCreate: 选择了" + dialogSelete.getId());
            customPartShadow.onCustomSelete(dialogSelete.getId(), dialogSelete.getName());
            dismiss();
            // The check mark moves after dismiss, so if the same popup instance is shown again, it
            // already marks the last choice.
            for (int i = 0; i < adapter.getData().size(); i++) {
                DialogSelete dialogSelete1 = (DialogSelete) adapter.getData().get(i);
                dialogSelete1.setCheck(false);
            }
            dialogSelete.setCheck(true);
            menberTypeAdapter.notifyDataSetChanged();
        });


    }


    @Override
    protected void onShow() {
        super.onShow();
    }


    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.selete_shop_popup;//返回自定义弹窗的布局
    }

}
