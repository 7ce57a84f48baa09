/*
 * Shows a single-column drop-down list of DialogSelete options and reports the id and name of the
 * tapped option through CustomPartShadow. The checked option is shown with a visible check box and
 * a bold name. A preselection is applied only by an explicit setDuf call, which matches on id and
 * works only after onCreate has created the adapter. The inner adapter draws each row from its
 * option's check flag, so every selection change sets the flags and then calls
 * notifyDataSetChanged.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉单选弹窗
 */
public class CustomSingleTopPopup extends PartShadowPopupView {
    CustomSingleAdapter customSingleAdapter;

    /**
     * Clears all flags, then checks the first option whose id equals duf. If no id matches,
     * nothing stays checked. Before onCreate the adapter is null and the call has no effect.
     */
    public void setDuf(String duf) {
        Log.e("print", "setDuf: " + duf);
        if (customSingleAdapter != null) {
            for (int i = 0; i < customSingleAdapter.getData().size(); i++) {
                customSingleAdapter.getData().get(i).setCheck(false);
            }
            customSingleAdapter.notifyDataSetChanged();

            for (int i = 0; i < customSingleAdapter.getData().size(); i++) {
                if (customSingleAdapter.getData().get(i).getId().equals(duf)) {
                    customSingleAdapter.getData().get(i).setCheck(true);
                    customSingleAdapter.notifyDataSetChanged();
                    break;
                }
            }

        }
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }

    ArrayList<DialogSelete> dialogSeletes;

    public CustomSingleTopPopup(Context context, ArrayList<DialogSelete> dialogSeletes) {
        super(context);
        this.dialogSeletes = dialogSeletes;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        // A span count of 1 gives one option per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        customSingleAdapter = new CustomSingleAdapter(dialogSeletes);
        recyclerView.setAdapter(customSingleAdapter);
        customSingleAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogSelete dialogSelete = (DialogSelete) adapter.getItem(position);
            dialogSelete.getId();
            Log.e("print", "onCreate: 选择了" + dialogSelete.getName());
            Log.e("print", "onCreate: 选择了" + dialogSelete.getId());
            // The listener from setCustomPartShadow gets the tapped option's id and name before
            // the popup closes. The flags are then reset so that only this option is checked the
            // next time it opens.
            customPartShadow.onCustomSelete(dialogSelete.getId(), dialogSelete.getName());
            dismiss();
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((DialogSelete) adapter.getData().get(i)).setCheck(false);
            }
            dialogSelete.setCheck(true);
            customSingleAdapter.notifyDataSetChanged();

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


    /**
     * Binds each option to the custom_single_top_popup row layout, taking the check box and the
     * bold name from the option's check flag.
     */
    public class CustomSingleAdapter extends BaseQuickAdapter<DialogSelete, BaseViewHolder> {


        public CustomSingleAdapter(List<DialogSelete> data) {
            super(R.layout.custom_single_top_popup, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DialogSelete item) {
            TextView tvSelect = helper.getView(R.id.tv_name);
            CheckBox checkBox = helper.getView(R.id.check);

            // Both branches set visibility and typeface, because a recycled row still shows the
            // previous item's state. INVISIBLE keeps the check box's space, so the name does not
            // shift when the state changes.
            if (item.isCheck()) {
                checkBox.setVisibility(View.VISIBLE);
                tvSelect.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            } else {
                checkBox.setVisibility(View.INVISIBLE);
                tvSelect.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            }
            tvSelect.setText(item.getName());
        }
    }

    public interface CustomPartShadow {
        /**
         * 选择按钮点击事件
         */
        void onCustomSelete(String id, String name);
    }

    private CustomPartShadow customPartShadow;

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }
}
