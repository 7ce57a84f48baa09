/*
 * Shows one goods entry per row of tab_meituan_syn_manage_item: name, price, a stock figure taken
 * from the first SKU, and a sale-state label. Edit, bind and delete taps go to the host through
 * child-click events.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerListBean;
import com.calmeno.clb.mvp.model.entity.MeituanGoodManagerSkusBean;
import com.calmeno.clb.utils.StringUtils;

import java.util.List;

public class TabMeituanSynManagerAdapter extends BaseQuickAdapter<MeituanGoodManagerListBean, BaseViewHolder> {
    public TabMeituanSynManagerAdapter(List<MeituanGoodManagerListBean> list) {

        super(R.layout.tab_meituan_syn_manage_item, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanGoodManagerListBean item) {

        // Child clicks are registered on each bind; the host tells edit, bind and delete apart by
        // view id.
        helper.addOnClickListener(R.id.tv_edit); //编辑
        helper.addOnClickListener(R.id.tv_bind); //绑定
        helper.addOnClickListener(R.id.tv_delete);

        // skus is a JSON array string, parsed again on every bind. Gson throws JsonSyntaxException
        // on malformed text. An empty stock on the first SKU, or no SKU, shows "0".
        helper.setText(R.id.tv_kucun, "0");
        if (item.getSkus() != null) {
            Gson gson = new Gson();
            List<MeituanGoodManagerSkusBean> goodsList = gson.fromJson(item.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {

            }.getType());

            if (goodsList != null && goodsList.size() > 0) {
                helper.setText(R.id.tv_kucun, ""
                        + (StringUtils.isEmpty(goodsList.get(0).getStock()) ? "0" : goodsList.get(0).getStock()));
            }
        }

        // A null or empty name shows "无" instead of a blank cell.
        helper.setText(R.id.tv_name, StringUtils.isEmpty(item.getName()) ? "无" : item.getName());
        helper.setText(R.id.tv_price, "" + item.getPrice());
        // The numeric is_sold_out code is turned into a label by getGoodState.
        helper.setText(R.id.tv_status, "" + getGoodState(item.getIs_sold_out()));
    }

    /**
     * Maps 0, 1 and 3 to their labels; 2 and any other code return the empty string.
     */
    public String getGoodState(int goodState) {
        String text = "";
        switch (goodState) {
            case 0:
                text = "销售中";
                break;
            case 1:
                text = "已下架";
                break;
            case 3:
                text = "已售罄";
                break;
            default:
                break;
        }
        return text;
    }
}
