/*
 * Shows a drop-down grid of DialogSelete options in two columns and reports the id and name of the
 * tapped option through CustomPartShadow. The option list and the name to preselect come from the
 * constructor. onCreate builds the adapter and then calls setDuf so that option is marked. Both a
 * tap and setDuf clear every flag before setting one, so at most one option is checked.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.ui.adapter.MenberTypeAdapter;

import java.util.ArrayList;

//自定义部分阴影弹窗
public class CustomPartShadowPopupView extends PartShadowPopupView {
    MenberTypeAdapter menberTypeAdapter;
    ArrayList<DialogSelete> dialogSeletes;
    private CustomPartShadow customPartShadow;
    /**
     * Name of the option to mark as checked when the popup is created; an empty value marks none.
     */
    String type = "";

    //设置已选中哪个
    public void setDuf(String typeid) {
        // Matches on name, not id, and checks only the first match. An empty value returns early
        // without clearing existing flags, and before onCreate the adapter is null, so the call
        // has no effect.
        Log.e("print", "setDuf: " + typeid);
        if (TextUtils.isEmpty(typeid))
            return;
        if (menberTypeAdapter != null) {
            for (int i = 0; i < menberTypeAdapter.getData().size(); i++) {
                menberTypeAdapter.getData().get(i).setCheck(false);
            }
            menberTypeAdapter.notifyDataSetChanged();

            for (int i = 0; i < menberTypeAdapter.getData().size(); i++) {
                if (menberTypeAdapter.getData().get(i).getName().equals(typeid)) {
                    menberTypeAdapter.getData().get(i).setCheck(true);
                    menberTypeAdapter.notifyDataSetChanged();
                    break;
                }
            }

        }
    }

    public void setCustomPartShadow(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_part_shadow_popup;
    }

    public CustomPartShadowPopupView(Context context, ArrayList<DialogSelete> dialogSeletes, String s) {
        super(context);
        this.dialogSeletes = dialogSeletes;
        type=s;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView recyclerView = findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        menberTypeAdapter = new MenberTypeAdapter(dialogSeletes);
        recyclerView.setAdapter(menberTypeAdapter);
        menberTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            DialogSelete dialogSelete = (DialogSelete) adapter.getItem(position);
            dialogSelete.getId();
            Log.e("print", "onCreate: 选择了" + dialogSelete.getName());
            Log.e("print", "onCreate: 选择了" + dialogSelete.getId());
            // The listener from setCustomPartShadow must be set before a tap. After dismissal the
            // flags are reset so that only this option is checked the next time the popup opens.
            customPartShadow.onCustomSelete(dialogSelete.getId(), dialogSelete.getName());
            dismiss();
            for (int i = 0; i < adapter.getData().size(); i++) {
                ((DialogSelete) adapter.getData().get(i)).setCheck(false);
            }
            dialogSelete.setCheck(true);
            menberTypeAdapter.notifyDataSetChanged();
        });
        // Runs after the adapter exists; an earlier setDuf call would have no effect because
        // menberTypeAdapter would still be null.
        setDuf(type);
    }


    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    public interface CustomPartShadow {
        /**
         * 选择按钮点击事件
         */
        void onCustomSelete(String id, String name);
    }
}
