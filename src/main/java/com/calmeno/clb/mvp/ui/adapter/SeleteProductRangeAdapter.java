/*
 * Binds the child ranges of a range selection to seleteproductrange_item rows, each showing a name
 * and its ratio in the clickable clear_edit view. Whether a row takes up space depends on the
 * use_type passed to the constructor and on the item's check flag. The result is applied by
 * resizing the row's grid layout params.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SeleteRange;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class SeleteProductRangeAdapter extends BaseQuickAdapter<SeleteRange.RangeBaenChild, BaseViewHolder> {
    private String use_type;

    public SeleteProductRangeAdapter(List<SeleteRange.RangeBaenChild> data, String use_type) {
        super(R.layout.seleteproductrange_item, data);
        this.use_type = use_type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeleteRange.RangeBaenChild item) {
        helper.addOnClickListener(R.id.clear_edit);
        TextView tv_name = helper.getView(R.id.tv_name);
        TextView clear_edit = helper.getView(R.id.clear_edit);
        RelativeLayout rl_mail = helper.getView(R.id.rl_mail);
        tv_name.setText(item.getName());
        Log.e("print", "convert: "+item.getRatio());
        clear_edit.setText(item.getRatio());

        // The cast assumes rl_mail is the item's root view in a RecyclerView laid out by
        // GridLayoutManager. Other params would throw ClassCastException.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) rl_mail.getLayoutParams();

        // use_type "0" shows every row at 50 dp height and full width. Otherwise a row shows only
        // when it is checked or its name is exactly 全部, and all other rows collapse.
        if (!TextUtils.isEmpty(use_type)&&TextUtils.equals(use_type, "0")) {
            //不限类型
            Log.e("print", "convert:左边的 不限制");
            rl_mail.setVisibility(View.VISIBLE);
            lp.height = AppUtils.dip2px(mContext,50);
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        } else {
            Log.e("print", "convert:左边的 指定范围");
            if (!item.isCheck()) {
                // getName must be non-null here, because equals is called on it.
                if (item.getName().equals("全部")) {
                    rl_mail.setVisibility(View.VISIBLE);
                    lp.height = AppUtils.dip2px(mContext,50);
                    lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
                } else {
                    // Zero width and height go together with GONE so the hidden row leaves no
                    // empty cell in the grid.
                    rl_mail.setVisibility(View.GONE);
                    lp.height = 0;
                    lp.width = 0;
                }
            } else {
                rl_mail.setVisibility(View.VISIBLE);
                lp.height = AppUtils.dip2px(mContext,50);
                lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            }

        }

        // The params are written back on every bind, so a recycled row does not keep the size of
        // an earlier item.
        rl_mail.setLayoutParams(lp);
    }
}
