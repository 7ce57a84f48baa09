/*
 * Binds SeleteRange items to seleterange_item rows using the same checked styling as a plain range
 * list, and also decides which rows take up space. With use_type "0", only items whose type equals
 * the adapter's type are shown; otherwise each item's own hide flag decides. Shown rows are 60 dp
 * tall and full width, and hidden rows are GONE with zero size.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.SeleteRange;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class SeleteSetProductRangeAdapter extends BaseQuickAdapter<SeleteRange, BaseViewHolder> {

    String use_type;
    /**
     * Compared with each item's type when use_type is "0". item.getType must be non-null there,
     * because equals is called on it.
     */
    String type;

    public SeleteSetProductRangeAdapter(List<SeleteRange> data, String use_type, String type) {
        super(R.layout.seleterange_item, data);
        this.use_type = use_type;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeleteRange item) {
        TextView tv_name = helper.getView(R.id.tv_name);
        ImageView iv_triangle = helper.getView(R.id.iv_triangle);
        RelativeLayout rl_mail = helper.getView(R.id.mail);
        tv_name.setText(item.getName());

        if (item.isCheck()) {
            iv_triangle.setVisibility(View.VISIBLE);
            tv_name.setBackgroundColor(Color.parseColor("#ffffff"));
            tv_name.setTextSize(12);
        } else {
            tv_name.setTextSize(13);
            tv_name.setBackgroundColor(Color.parseColor("#fff7f7f7"));
            iv_triangle.setVisibility(View.GONE);
        }

        // The cast requires rl_mail to be the item root in a GridLayoutManager. Other params would
        // throw ClassCastException.
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) rl_mail.getLayoutParams();
        if (!TextUtils.isEmpty(use_type) && TextUtils.equals(use_type, "0")) {
            //不限类型
            Log.e("print", "convert: 不限制 ");
            Log.e("print", "1 商品  2 服务 : type ");
            if (item.getType().equals(type)) {
                rl_mail.setVisibility(View.VISIBLE);
                lp.height = AppUtils.dip2px(mContext,60);
                lp.width = lp.MATCH_PARENT;
            } else {
                rl_mail.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            }
        } else {
            // Only isHide decides visibility here, independent of the checked styling applied
            // above.
            if (item.isHide()) {
                rl_mail.setVisibility(View.GONE);
                lp.height = 0;
                lp.width = 0;
            } else {
                rl_mail.setVisibility(View.VISIBLE);
                lp.height = AppUtils.dip2px(mContext,60);
                lp.width = lp.MATCH_PARENT;
            }

        }

        // Written back on every bind, so recycled rows do not keep a previous item's size.
        rl_mail.setLayoutParams(lp);
    }

}
