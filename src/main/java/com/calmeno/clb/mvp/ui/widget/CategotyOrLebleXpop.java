/*
 * Bottom popup that builds its content in onCreate: for each group, a name TextView and a
 * FlowLayout of CheckBoxes, one per child. mBoxes and mChildren are filled in the same order, so
 * index i in one matches index i in the other. Confirm walks them together, dismisses, and hands
 * the checked children to the listener in display order. In single mode, checking a box unchecks
 * every other box across all groups.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CategotyOrLeble;
import com.lxj.xpopup.core.BottomPopupView;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Bottom sheet to pick labels: each group with its labels as check tags. The labels whose ids are
 * in selectedIds ("、"-separated) start checked; pid is the category being edited. With single true only one label stays checked.
 * Confirm hands the checked labels to the listener.
 */
public class CategotyOrLebleXpop extends BottomPopupView {
    /**
     * Read only in onCreate, so changes made before the popup is shown appear.
     */
    private final ArrayList<CategotyOrLeble> mData;
    private final String mTitle;
    private final boolean mSingle;
    /**
     * For example, "3、7" gives ["3","7"]. A null or empty string gives no pre-checked ids.
     */
    private final List<String> mSelectedIds;
    /**
     * Parallel to mChildren; both only grow, and only in onCreate.
     */
    private final List<CheckBox> mBoxes = new ArrayList<>();
    private final List<CategotyOrLeble.CategotyOrLebleChild> mChildren = new ArrayList<>();
    private CategotyOrLebleXpopLinster mLinster;

    public interface CategotyOrLebleXpopLinster {
        void onSelete(Set<CategotyOrLeble.CategotyOrLebleChild> childSet);
    }

    public CategotyOrLebleXpop(@NonNull Context context, ArrayList<CategotyOrLeble> data, String title, boolean single, String pid, String selectedIds) {
        super(context);
        mData = data;
        mTitle = title;
        mSingle = single;
        // Matching uses exact string equality, so spaces around a separator stop an id from
        // matching.
        mSelectedIds = TextUtils.isEmpty(selectedIds) ? new ArrayList<>() : Arrays.asList(selectedIds.split("、"));
    }

    public void setCategotyOrLebleXpopLinster(CategotyOrLebleXpopLinster linster) {
        mLinster = linster;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_categoty_or_leble;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.tv_title)).setText(mTitle);
        LinearLayout container = findViewById(R.id.ll_content);
        for (CategotyOrLeble group : mData) {
            TextView name = new TextView(getContext());
            name.setText(group.getName());
            name.setTextColor(0xFF333333);
            name.setPadding(0, 16, 0, 8);
            container.addView(name);
            FlowLayout tags = new FlowLayout(getContext());
            container.addView(tags, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // A group without children still shows its name and an empty tag row.
            if (group.getChildren() == null) {
                continue;
            }
            for (CategotyOrLeble.CategotyOrLebleChild child : group.getChildren()) {
                CheckBox box = new CheckBox(getContext());
                box.setText(child.getChildName());
                // Boxes are pre-checked before the listener is attached, so with single true
                // several ids in selectedIds can all start checked.
                box.setChecked(mSelectedIds.contains(child.getChildId()));
                box.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    // Unchecking the others calls their listeners with isChecked false, which do
                    // nothing, so there is no recursion.
                    if (isChecked && mSingle) {
                        for (CheckBox other : mBoxes) {
                            // Clicks come after onCreate has finished, so mBoxes then holds every
                            // box in every group.
                            if (other != buttonView) other.setChecked(false);
                        }
                    }
                });
                tags.addView(box, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                mBoxes.add(box);
                mChildren.add(child);
            }
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // LinkedHashSet keeps display order. An empty set is passed when nothing is checked.
            Set<CategotyOrLeble.CategotyOrLebleChild> childSet = new LinkedHashSet<>();
            for (int i = 0; i < mBoxes.size(); i++) {
                if (mBoxes.get(i).isChecked()) {
                    childSet.add(mChildren.get(i));
                }
            }
            // The popup is dismissed before the listener runs.
            dismiss();
            if (mLinster != null) {
                mLinster.onSelete(childSet);
            }
        });
    }
}
