/*
 * Lists YSQueryStates records in querypetfubao_item rows. Five values are written through the
 * holder's setText: the merchant number prefixed with "商户号 ", plus getShopname, getUsercode,
 * getCustname and getUser_status, each into its own text view.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.YSQueryStates;

import java.util.List;

public class QueryPetFuBaoAdapter extends BaseQuickAdapter<YSQueryStates, BaseViewHolder> {

    /**
     * These five fields are assigned from a source view by QueryPetFuBaoAdapter_ViewBinding and
     * set back to null by its unbind.
     */
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_name1)
    TextView tvName1;
    @BindView(R.id.tv_time1)
    TextView tvTime1;
    @BindView(R.id.tv_name2)
    TextView tvName2;
    @BindView(R.id.tv_time2)
    TextView tvTime2;
    public QueryPetFuBaoAdapter(List<YSQueryStates> data) {
        super(R.layout.querypetfubao_item, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, YSQueryStates item) {
        helper.setText(R.id.tv_name,"商户号 "+item.getMerchant_no());
        helper.setText(R.id.tv_name1,item.getShopname());
        helper.setText(R.id.tv_time1,item.getUsercode());
        helper.setText(R.id.tv_name2,item.getCustname());
        helper.setText(R.id.tv_time2,item.getUser_status());
    }
}
