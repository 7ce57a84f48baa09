/*
 * Binds rows of a product sync selection list from the same product entity that the management
 * list uses. Each row shows the image, the first SKU's stock next to a local stock, the name, the
 * price, the sale state and a selection icon. Selection is read from the entity's isselect field
 * on every bind, so it follows the data rather than the recycled view. Only the select icon
 * registers a click listener.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.util.Log;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class MeituanSynGoodManagerAdapter extends BaseQuickAdapter<MeituanGoodManagerListBean, BaseViewHolder> {
    public MeituanSynGoodManagerAdapter(List<MeituanGoodManagerListBean> data) {
        super(R.layout.meituan_syn_good_manage_item1, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanGoodManagerListBean item) {
        ImageView iv_select = helper.getView(R.id.iv_select1);
        helper.addOnClickListener(R.id.iv_select1);
        if (!StringUtils.isEmpty(item.getPicture())) {
            // Logs the raw picture string at debug level on every bind.
            Log.d("MeituanSynGoodManager",item.getPicture());
            String[] thumbs = item.getPicture().split(",");
            if (thumbs.length == 0) {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getPicture(), 0);
            } else {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), thumbs[0], 0);
            }
        } else {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), null, 0);
        }

        Gson gson = new Gson();
        // Gson returns null for null or empty skus text, which the check below covers. An empty
        // first-SKU stock shows as unlimited, and no SKUs clears the label.
        List<MeituanGoodManagerSkusBean> com = gson.fromJson(item.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());
        if (com != null && com.size() > 0) {
            helper.setText(R.id.tv_kucun, "美团库存：" + (StringUtils.isEmpty(com.get(0).getStock()) ? "无限制" : com.get(0).getStock()));
        } else {
            helper.setText(R.id.tv_kucun, "");
        }
        // local_stock is concatenated as it is, with no empty check.
        helper.setText(R.id.tv_local_kucun, "本地库存：" + item.getLocal_stock());
        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, "" + item.getPrice());
        helper.setText(R.id.tv_state, "" + getGoodState(item.getIs_sold_out()));
        // Both branches are needed because the view may still carry the selected state from
        // another row.
        if (item.isselect) {
            iv_select.setSelected(true);
        } else {
            iv_select.setSelected(false);
        }
    }

    /**
     * The same mapping as in the goods manager list: codes 0, 1 and 3 have labels, while 2 and
     * other codes give an empty string.
     */
    public String getGoodState(int state) {
        switch (state) {
            case 0:
                return "销售中";
            case 1:
                return "已下架";
            case 2:
                break;
            case 3:
                return "已售罄";
        }
        return "";
    }
}
