/*
 * Shows a bottom sheet of pet names as selectable tags and reports the chosen pets through
 * CustomPartShadow when the confirm text is tapped. The list passed to the constructor is the
 * shared state. onCreate builds one tag per pet name in list order, so tag position i stands for
 * mPetList element i, and getSelect writes the tag selection back into each element's check flag.
 * setDuf can restore an earlier selection only after onCreate has created the adapter.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MemberPetList;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public class CustomMultipleSelectPopup extends BottomPopupView {

    TagFlowLayout flowlayoutPet;
    TextView tvCancel;
    TextView tvTitle;
    TextView tvConfirm;

    /**
     * Holds the same list object the caller passed in. getSelect changes its elements' flags and
     * returns this object itself.
     */
    ArrayList<MemberPetList> mPetList = new ArrayList<>();
    private CustomPartShadow customPartShadow;
    TagAdapter tagAdapter1=null;

    public CustomMultipleSelectPopup(Context context, ArrayList<MemberPetList> petList) {
        super(context);
        mPetList=petList;

    }

    /**
     * Clears every tag view, then selects each position whose element in petListDuf is checked;
     * for example, flags false, true, true select positions {1, 2}. Positions come from
     * petListDuf, so that list must be in the same order as the list given to the constructor.
     */
    public void setDuf(ArrayList<MemberPetList> petListDuf) {
        setUnSelect();
        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < petListDuf.size(); i++) {
            if (petListDuf.get(i).isCheck()) {
                set.add(i);
            }
        }
        tagAdapter1.setSelectedList(set);
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        tvCancel = findViewById(R.id.tv_cancel);
        tvTitle = findViewById(R.id.tv_title);
        tvConfirm = findViewById(R.id.tv_confirm);
        flowlayoutPet = findViewById(R.id.flowlayout_pet);
        tvTitle.setText("选择宠物");
        // Hands the updated list to the listener set with setCustomConfirm, which must be set
        // before the user taps, then closes the sheet.
        tvConfirm.setOnClickListener((v) -> {
            customPartShadow.onCustomConfirm(getSelect());
            dismiss();
        });
        tvCancel.setOnClickListener((v) -> {
            dismiss();
        });

        ArrayList<String> petList = new ArrayList<>();

        // With an empty list no adapter is created, so tagAdapter1 stays null and no tags are
        // shown.
        if (mPetList.size() > 0) {
            for (int i = 0; i < mPetList.size(); i++) {
                petList.add(mPetList.get(i).getName());
            }
            tagAdapter1 = new TagAdapter<String>(petList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.new_flowlayout_item, null, false);
                    tv.setText(s);
                    return tv;
                }
            };
            flowlayoutPet.setAdapter(tagAdapter1);
            // Only the first pet's flag is restored here. Other pets that are already checked show
            // as selected only after a setDuf call.
            if (mPetList.get(0).isCheck()) {
                tagAdapter1.setSelectedList(0);
            }

            flowlayoutPet.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {
                    Log.e("print", "onSelected:状态" + selectPosSet.toString());
                }
            });
            Log.e("print", "onSelected:已选择===" + flowlayoutPet.getSelectedList());

        }

    }

    /**
     * Sets each pet's check flag from whether its index is in the layout's selected set, then
     * clears the tag views. For example, selection {0, 2} over three pets gives true, false, true.
     */
    public ArrayList<MemberPetList> getSelect() {
        for (int i = 0; i < mPetList.size(); i++) {
            if (flowlayoutPet.getSelectedList().contains(i)) {
                mPetList.get(i).setCheck(true);
            } else {
                mPetList.get(i).setCheck(false);
            }
        }
        setUnSelect();
        return mPetList;
    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_multiple_select_popup;
    }


    //全部取消选中
    public void setUnSelect() {
        // Does nothing before onCreate, because the layout does not exist yet. It assumes that
        // child i is the TagView for adapter item i.
        TagFlowLayout tagFlowLayout = flowlayoutPet;
        if (tagFlowLayout != null) {
            TagAdapter tagAdapter = tagFlowLayout.getAdapter();
            if (tagAdapter != null) {
                for (int i = 0; i < tagAdapter.getCount(); i++) {
                    TagView tagView = (TagView) tagFlowLayout.getChildAt(i);
                    tagView.setChecked(false);
                }
            }
        }

    }

    /**
     * Confirm callback; it receives the constructor's list with its check flags updated.
     */
    public interface CustomPartShadow {
        void onCustomConfirm(ArrayList<MemberPetList> petList);
    }

    public void setCustomConfirm(CustomPartShadow customPartShadow) {
        this.customPartShadow = customPartShadow;
    }

}
