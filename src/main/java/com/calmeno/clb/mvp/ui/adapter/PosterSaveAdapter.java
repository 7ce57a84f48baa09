/*
 * Binds each entry's name, a poster image and a checkbox whose visibility and checked state come
 * from isDelect() and isCheck(). The type string passed to the constructor picks which image field
 * is shown for the whole list. The annotated fields are filled by PosterSaveAdapter_ViewBinding,
 * while convert uses views looked up from the holder.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.PosterSave;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.List;

public class PosterSaveAdapter extends BaseQuickAdapter<PosterSave, BaseViewHolder> {

    /**
     * Fixed for the adapter's lifetime and compared on every bind. It is called on directly, so it
     * must not be null.
     */
    private String type;
    @BindView(R.id.iv)
    SelectableRoundedImageView iv;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.checkbox)
    CheckBox checkbox;

    public PosterSaveAdapter(List<PosterSave> PosterSaveList,String type) {
        super(R.layout.item_poster_save, PosterSaveList);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PosterSave item) {
        //填充数据
        ImageView iv = helper.getView(R.id.iv);
        TextView tv_name = helper.getView(R.id.tv_name);
        CheckBox checkBox = helper.getView(R.id.checkbox);
        tv_name.setText(item.getName());
        // Example: with type "1" every row loads getMythumb(). With "2", or any other value, every
        // row loads getThumb().
        if (type.equals("1")){
            ImageUrl.setPosterImageURL(mContext,iv,item.getMythumb(),0);
        }else {
            ImageUrl.setPosterImageURL(mContext,iv,item.getThumb(),0);
        }

        // Both checkbox properties are reset on each bind so recycled rows carry no state over.
        // The tick is read from item.isCheck() only, with no listener here to write it back.
        if (item.isDelect()){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.GONE);
        }
        if (item.isCheck()){
            checkBox.setChecked(true);
        }else {
            checkBox.setChecked(false);
        }
    }
}
