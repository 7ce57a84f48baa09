/*
 * Shows each entry's name and thumbnail with a checkbox whose visibility follows isDelect() and
 * whose checked state follows isCheck(). The annotated fields are filled by
 * PosterQRCodeAdapter_ViewBinding. convert instead looks up its views per row from the holder into
 * locals of the same names.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PosterQRCode;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class PosterQRCodeAdapter extends BaseQuickAdapter<PosterQRCode, BaseViewHolder> {
    /**
     * These four fields are set by PosterQRCodeAdapter_ViewBinding and cleared by its unbind. They
     * are not read by convert.
     */
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.rl_bg)
    RelativeLayout rlBg;

    public PosterQRCodeAdapter(List<PosterQRCode> posterQRCodeList) {
        super(R.layout.item_posterqrcode, posterQRCodeList);
    }

    @Override
    protected void convert(BaseViewHolder helper, PosterQRCode item) {
        //填充数据
        CheckBox checkbox = helper.getView(R.id.checkbox);
        ImageView iv = helper.getView(R.id.iv);
        TextView tvName = helper.getView(R.id.tv_name);
        RelativeLayout rlBg = helper.getView(R.id.rl_bg);
        tvName.setText(item.getName());
        ImageUrl.setPosterImageURL(mContext,iv,item.getThumb(),0);
        // Visibility and checked state are both written on every bind. This keeps a recycled row
        // from showing the checkbox or tick of an earlier item.
        if (item.isDelect()) {
            checkbox.setVisibility(View.VISIBLE);
        } else {
            checkbox.setVisibility(View.GONE);
        }
        // No listener is attached here, so the tick only reflects item.isCheck(). Changing the
        // selection means updating the item and rebinding the row.
        if (item.isCheck()) {
            checkbox.setChecked(true);
        } else {
            checkbox.setChecked(false);
        }
    }
}
