/*
 * Binds a list of promotion activities, each showing its name and a two-column grid of tier labels
 * built by the inner StoreBuyMJAdapter2. Each tier's text is built from its type code and its buy
 * and derate amounts, and its style comes from can_selected and is_selected. A tap on a tier is
 * relayed to the onItemStoreBuyMJ callback with the child adapter, the activity's data index and
 * the tier's index.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class NewStoreBuyMJAdapter extends BaseQuickAdapter<NewStoreBuy.BrandBean.ListsBean.ActivityBean, BaseViewHolder> {

    /**
     * Invoked without a null check from the tier click handler, so setOnItemStoreBuyMJ must be
     * called before any tier is tapped.
     */
    private onItemStoreBuyMJ onItemStoreBuyMJ;
    private onItemStoreBuyZP onItemStoreBuyZP;

    public NewStoreBuyMJAdapter(List<NewStoreBuy.BrandBean.ListsBean.ActivityBean> data) {
        super(R.layout.storebuymj_item1, data);

    }

    public void setOnItemStoreBuyMJ(NewStoreBuyMJAdapter.onItemStoreBuyMJ onItemStoreBuyMJ) {
        this.onItemStoreBuyMJ = onItemStoreBuyMJ;
    }

    public void setOnItemStoreBuyZP(NewStoreBuyMJAdapter.onItemStoreBuyZP onItemStoreBuyZP) {
        this.onItemStoreBuyZP = onItemStoreBuyZP;
    }


    @Override
    protected void convert(BaseViewHolder helper, NewStoreBuy.BrandBean.ListsBean.ActivityBean item) {
        TextView tv = helper.getView(R.id.tv);
        TextView tv2 = helper.getView(R.id.tv2);
        RecyclerView rcViewHouDong = helper.getView(R.id.recyclerview_houdong2);

        helper.addOnClickListener(R.id.recyclerview_houdong2);

        // Turns the layout position into a data-list index by subtracting header rows: with one
        // header, the first activity sits at layout position 1 and gets index 0. It is captured as
        // final for the click handler below.
        final int positions = helper.getLayoutPosition() - getHeaderLayoutCount();
        tv.setText(item.getName());
        // A new inner adapter is built on each bind; nested scrolling is turned off so the grid
        // does not scroll on its own inside the outer list.
        if (item.getLists() != null && item.getLists().size() > 0) {
            List<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild> listsBeanChildren = item.getLists();
            StoreBuyMJAdapter2 storeBuyMJAdapter2 = new StoreBuyMJAdapter2(listsBeanChildren);
            rcViewHouDong.setLayoutManager(new GridLayoutManager(mContext, 2));
            rcViewHouDong.setAdapter(storeBuyMJAdapter2);
            rcViewHouDong.setNestedScrollingEnabled(false);

            storeBuyMJAdapter2.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    onItemStoreBuyMJ.onMJChildClickListener(adapter, positions, position);

                }
            });
        } else {
            // Clearing the adapter stops a recycled row from still showing the previous activity's
            // tiers.
            rcViewHouDong.setAdapter(null);
        }
    }

    public interface onItemStoreBuyZP {
        void onZPChildClickListener(BaseQuickAdapter adapter, int position, int childPosition);
    }

    public interface onItemStoreBuyMJ {
        void onMJChildClickListener(BaseQuickAdapter adapter, int position, int childPosition);
    }

    /**
     * Null or empty input gives an empty string; anything else goes through AppUtils.formatDouble.
     */
    private String strToIntToStr(String number) {
        if (!TextUtils.isEmpty(number)) {
            return AppUtils.formatDouble(number);
        }
        return "";
    }

    /**
     * Binds one tier label per child entry and registers tv so taps reach the listener the outer
     * convert sets.
     */
    public class StoreBuyMJAdapter2 extends BaseQuickAdapter<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild, BaseViewHolder> {
        @BindView(R.id.tv)
        TextView tv;

        public StoreBuyMJAdapter2(List<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild> data) {
            super(R.layout.storebuymj_item, data);
        }

        @Override
        public void setOnItemChildClickListener(OnItemChildClickListener listener) {
            super.setOnItemChildClickListener(listener);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild item) {
            TextView tv = helper.getView(R.id.tv);
            helper.addOnClickListener(R.id.tv);
            // can_selected "0" draws a grey rounded box and disables the label; "1" enables it and
            // draws a white box whose stroke and text are red when is_selected is "1" and grey
            // when it is "0". Any other value keeps the previous bind's style, and a null code
            // throws on equals.
            if (item.getCan_selected().equals("0")) {
                GradientDrawable myGrad1 = new GradientDrawable();
                myGrad1.setColor(Color.parseColor("#F1F1F1"));
                myGrad1.setCornerRadius(10);
                tv.setTextColor(Color.parseColor("#DADADA"));
                tv.setBackgroundDrawable(myGrad1);
                tv.setEnabled(false);
            }

            if (item.getCan_selected().equals("1")) {
                tv.setEnabled(true);

                if (item.getIs_selected().equals("1")) {
                    GradientDrawable myGrad2 = new GradientDrawable();
                    myGrad2.setColor(Color.parseColor("#ffffff"));
                    myGrad2.setCornerRadius(10);
                    tv.setTextColor(Color.parseColor("#FFFE3A22"));
                    myGrad2.setStroke(2, Color.parseColor("#FFFE3A22"));
                    tv.setBackgroundDrawable(myGrad2);
                }

                if (item.getIs_selected().equals("0")) {
                    GradientDrawable myGrad3 = new GradientDrawable();
                    myGrad3.setColor(Color.parseColor("#ffffff"));
                    myGrad3.setCornerRadius(10);
                    tv.setTextColor(Color.parseColor("#A6A6A6"));
                    myGrad3.setStroke(2, Color.parseColor("#A6A6A6"));
                    tv.setBackgroundDrawable(myGrad3);
                }

            }


            // Type codes 1 to 6 choose the wording around the buy and derate amounts; any other
            // type leaves the text from the previous bind.
            if (item.getType().equals("1")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "元减" + strToIntToStr(item.getDerate()) + "元");
            }

            if (item.getType().equals("2")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "元送" + strToIntToStr(item.getDerate()) + "个");
            }

            if (item.getType().equals("3")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "个送" + strToIntToStr(item.getDerate()) + "个");
            }

            // Types 4 and 5 show derate divided by ten with one decimal: a formatted derate of 85
            // gives 85 / 10 = 8.5. An empty derate becomes an empty string, which Float.parseFloat
            // rejects with NumberFormatException.
            if (item.getType().equals("4")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "个打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getDerate())) / 10) + "折");
            }

            if (item.getType().equals("5")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "元打" + String.format("%.1f", Float.parseFloat(strToIntToStr(item.getDerate())) / 10) + "折");
            }

            if (item.getType().equals("6")) {
                tv.setText("满" + strToIntToStr(item.getBuy()) + "元返" + strToIntToStr(item.getDerate()) + "元");
            }

        }
    }

}
