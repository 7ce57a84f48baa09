/*
 * Shows each bank card as one row of xiaoyyebankcards_item with its bank name and a card number
 * that has passed through AppUtils.hideCardNo.
 */
package com.calmeno.clb.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.XiaoyYeBankCards;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class XiaoyYeBankCardsAdapter extends BaseQuickAdapter<XiaoyYeBankCards.BankCardsBean, BaseViewHolder> {

	public XiaoyYeBankCardsAdapter(List<XiaoyYeBankCards.BankCardsBean> data) {
		super(R.layout.xiaoyyebankcards_item, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, XiaoyYeBankCards.BankCardsBean item) {
		helper.setText(R.id.tv_name, item.getBankName());
		// The full number from getBankcardNo goes through AppUtils.hideCardNo first, and only its
		// result is set on tv_no.
		helper.setText(R.id.tv_no, AppUtils.hideCardNo(item.getBankcardNo()));
	}
}
