/*
 * Binds one product row per list entry for a product management screen. Each row shows the first
 * image of a comma-separated picture list, the first SKU's stock parsed from a JSON string, the
 * name with an optional bracketed prefix, the price, a sale-state label and bind and shelf
 * buttons. Click listeners for the bind, shelf, edit, delete and row views are registered on every
 * bind, so the host screen reacts through the library's child-click callback. getGoodState maps
 * the numeric sold-out code to a label, and convert replaces that label when the stock reads "0".
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

public class MeituanGoodManagerAdapter extends BaseQuickAdapter<MeituanGoodManagerListBean, BaseViewHolder> {
    public MeituanGoodManagerAdapter(List<MeituanGoodManagerListBean> data) {
        super(R.layout.meituan_good_manage_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MeituanGoodManagerListBean item) {
        LinearLayout linearLayout = helper.getView(R.id.ll_sold_out);
        helper.addOnClickListener(R.id.tv_bind);
        helper.addOnClickListener(R.id.tv_sole_state);
        helper.addOnClickListener(R.id.tv_edit);
        helper.addOnClickListener(R.id.tv_delete);
        helper.addOnClickListener(R.id.main);
        // Only the first comma-separated picture is loaded. A value made only of commas, such as
        // ",", splits into zero pieces, so the whole string is passed instead.
        if (!StringUtils.isEmpty(item.getPicture())) {
            String[] thumbs = item.getPicture().split(",");
            if (thumbs.length == 0) {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), item.getPicture(), 0);
            } else {
                ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), thumbs[0], 0);
            }
        } else {
            ImageUrl.setImageURL(mContext, (ImageView) helper.getView(R.id.iv_good), null, 0);
        }
        // Skus holds JSON array text. Gson returns null for null or empty input, which the null
        // check below covers.
        Gson gson = new Gson();
        List<MeituanGoodManagerSkusBean> com = gson.fromJson(item.getSkus(), new TypeToken<List<MeituanGoodManagerSkusBean>>() {
        }.getType());
        if (com != null && com.size() > 0) {
            // Only the first SKU is read. An empty stock is shown as unlimited (无限制), and a
            // missing or empty list clears the label so a recycled view keeps no old text.
            helper.setText(R.id.tv_kucun, "库存：" + (StringUtils.isEmpty(com.get(0).getStock()) ? "无限制" : com.get(0).getStock()));
        } else {
            helper.setText(R.id.tv_kucun, "");
        }

        // With a non-empty zh_name the text becomes 【zh_name】name; for example, zh_name "A" and
        // name "B" give "【A】B". An empty name shows 无.
        if (TextUtils.isEmpty(item.getZh_name())) {
            helper.setText(R.id.tv_name, "" + (!StringUtils.isEmpty(item.getName()) ? item.getName() : "无"));
        } else {
            helper.setText(R.id.tv_name, "【" + item.getZh_name() + "】" + (!StringUtils.isEmpty(item.getName()) ? item.getName() : "无"));
        }
        helper.setText(R.id.tv_price, "" + item.getPrice());
        helper.setText(R.id.tv_state, "" + getGoodState(item.getIs_sold_out()));
        // The shelf button offers the opposite action to the current code. Code 1 offers putting
        // the item on the shelf (上架), code 0 offers taking it off (下架), and any other code blanks
        // the button.
        if(item.getIs_sold_out()==1){
            helper.setText(R.id.tv_sole_state,"上架");
        }else if(item.getIs_sold_out()==0){
            helper.setText(R.id.tv_sole_state,"下架");
        }else{
            helper.setText(R.id.tv_sole_state,"");
        }
        // This runs after tv_state was set from the code. A first-SKU stock of "0", after
        // trimming, therefore shows sold out (已售罄) whatever the code says.
        if (com != null && com.size() > 0) {
            if (!StringUtils.isEmpty(com.get(0).getStock()) && com.get(0).getStock().trim().equals("0")) {
                helper.setText(R.id.tv_state, "已售罄");
            }
        }
        // Bind flag "1" offers unbinding and deselects the sold-out layout, while "0" offers
        // binding and selects it. Any other value leaves the text and selection that the recycled
        // view had from its previous row.
        if (item.getIs_bind().equals("1")) {
            helper.setText(R.id.tv_bind, "取消绑定");
            linearLayout.setSelected(false);
        } else if (item.getIs_bind().equals("0")) {
            helper.setText(R.id.tv_bind, "绑定");
            linearLayout.setSelected(true);
        }
    }

    /**
     * Codes 0, 1 and 3 map to on sale, off shelf and sold out. Code 2 and any other code yield an
     * empty string.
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
