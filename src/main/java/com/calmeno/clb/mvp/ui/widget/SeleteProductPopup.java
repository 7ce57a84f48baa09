/*
 * Shows a partial-shadow popup using the custom_selete_product layout, and defines a grid adapter
 * for CardModelInfo.ModelGiftBean rows. The popup sets none of its RecyclerView or adapter fields
 * itself; the RecyclerView is only set through setRecyclerView. The adapter is built with a type
 * string. In convert it shows only gifts whose type equals that string, and collapses every other
 * row to zero size so positions still match the full list. Each visible row shows a count with
 * minus and plus buttons, whose taps go to the adapter's item-child-click listener, plus a name
 * and thumbnail taken from the gift's info.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class SeleteProductPopup extends PartShadowPopupView {
    RecyclerView recyclerView;

    private int scaleRatio = 2;
    private int blurRadius = 4;
    SeleteProductPopupAdapter seleteProductPopupAdapter;
    List<CardModelInfo.ModelGiftBean> modelGiftBeans = new ArrayList<>();

    public SeleteProductPopup(Context context) {
        super(context);
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
        return seleteProductPopupAdapter;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        // The popup library inflates this layout as the popup's content.
        return R.layout.custom_selete_product; //返回自定义弹窗的布局
    }

    @Override
    protected void onDismiss() {

    }


    /**
     * Binds gift rows into newphoneproductseletemanageadapter_pop_item. The type is fixed at
     * construction and decides which rows are shown.
     */
    public static class SeleteProductPopupAdapter extends BaseQuickAdapter<CardModelInfo.ModelGiftBean, BaseViewHolder> {
        String type;

        public SeleteProductPopupAdapter(List<CardModelInfo.ModelGiftBean> modelGiftBeans, String type) {
            super(R.layout.newphoneproductseletemanageadapter_pop_item, modelGiftBeans);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, CardModelInfo.ModelGiftBean modelGiftBean) {
            // The count, minus and plus views are registered as child-click targets. Changing the
            // count is left to the caller's item-child-click listener; this adapter only displays
            // getNumbers().
            TextView itemNumber = helper.getView(R.id.item_number);
            TextView item_drop = helper.getView(R.id.tv_item_drop);
            TextView tv_item_add = helper.getView(R.id.tv_item_add);
            helper.addOnClickListener(R.id.item_number);
            helper.addOnClickListener(R.id.tv_item_drop);
            helper.addOnClickListener(R.id.tv_item_add);
            EasySwipeMenuLayout easySwipeMenuLayout = helper.getView(R.id.es);

            // getNumbers() must be non-null because equals is called on it next. The exact string
            // "0" picks shangcheng_jian_hui for the minus background, while any other value, such
            // as "1", picks shangcheng_jian.
            itemNumber.setText(modelGiftBean.getNumbers());
            if (modelGiftBean.getNumbers().equals("0")) {
                item_drop.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
            } else {
                item_drop.setBackgroundResource(R.mipmap.shangcheng_jian);
            }

            // Items of another type are collapsed to zero size instead of being removed
            GridLayoutManager.LayoutParams new_select_man_layoutParams = (GridLayoutManager.LayoutParams) easySwipeMenuLayout.getLayoutParams();
            // getType() must be non-null, and the match is exact, so a case or whitespace
            // difference hides the row. Margins are zeroed as well, so a hidden row leaves no gap
            // in the grid.
            if (!modelGiftBean.getType().equals(type)) {
                easySwipeMenuLayout.setVisibility(View.GONE);
                new_select_man_layoutParams.height = 0;
                new_select_man_layoutParams.width = 0;
                new_select_man_layoutParams.topMargin = (0);
                new_select_man_layoutParams.bottomMargin = 0;
                new_select_man_layoutParams.leftMargin = 0;
                new_select_man_layoutParams.rightMargin = 0;
            } else {
                easySwipeMenuLayout.setVisibility(View.VISIBLE);
                // A visible row gets a fixed 60dp height and full width. These are set explicitly
                // because a recycled holder may still carry the zero sizes from a hidden row.
                new_select_man_layoutParams.height = (AppUtils.dip2px(mContext, 60.0F));
                new_select_man_layoutParams.width = (ViewGroup.LayoutParams.MATCH_PARENT);

            }
            // Setting the params again makes the view lay itself out with the changed size.
            easySwipeMenuLayout.setLayoutParams(new_select_man_layoutParams);


            ImageView iv = helper.getView(R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_guig_kucun = helper.getView(R.id.tv_guig_kucun);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_menber_price = helper.getView(R.id.tv_menber_price);
            // Info may be null. The name is then cleared, so a recycled holder does not keep the
            // previous row's name.
            if (modelGiftBean.getInfo() != null) {
                tv_name.setText(modelGiftBean.getInfo().getName());
            } else {
                tv_name.setText("");
            }
            // When info is absent, a null thumb is passed, and setImageURL3 decides how the image
            // view is shown in that case.
            ImageUrl.setImageURL3(mContext, iv, modelGiftBean.getInfo() != null ? modelGiftBean.getInfo().getThumb() : null, 0);

        }
    }

}
