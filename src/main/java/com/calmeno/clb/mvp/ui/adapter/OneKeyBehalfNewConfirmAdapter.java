/*
 * Builds the order confirmation list: one card per supplier showing totals, discounts, postage,
 * selected coupons and a remark box. Each card holds a nested list of brands, and each brand holds
 * a nested list of product lines. The card's subtotal is computed locally in initPrice from the
 * item's total, discounts, coupon cash and postage. Remark edits are written straight back into
 * the bound item by a text watcher that is attached only while the remark field has focus.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.OneKeyBehalConfirmDetail;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;

import java.util.List;

public class OneKeyBehalfNewConfirmAdapter extends BaseQuickAdapter<OneKeyBehalConfirmDetail, BaseViewHolder> {

    public OneKeyBehalfNewConfirmAdapter(List<OneKeyBehalConfirmDetail> data) {
        super(R.layout.new_one_key_behalf_confirm_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OneKeyBehalConfirmDetail item) {
        // Coupon-field taps are reported through this adapter's item-child listener.
        helper.addOnClickListener(R.id.tv_youhuiquan);

        RecyclerView recyclerview_supplier = helper.getView(R.id.recyclerview_supplier);
        TextView tv_youhuiquan = helper.getView(R.id.tv_youhuiquan);
        ClearEditText tv_beizhu = helper.getView(R.id.tv_beizhu);
        TextView tv_heji = helper.getView(R.id.tv_heji);
        TextView tv_yunfei = helper.getView(R.id.tv_yunfei);
        TextView tv_shangpin_youhui = helper.getView(R.id.tv_shangpin_youhui);
        TextView tv_daindan_youhui = helper.getView(R.id.tv_daindan_youhui);
        TextView tv_xiaoji = helper.getView(R.id.tv_xiaoji);

        TextView tv_dl_name = helper.getView(R.id.tv_dl_name);

        tv_dl_name.setText(item.getName());
        // Amounts are shown as received, prefixed with the yuan sign; the two discount lines put a
        // minus sign after it.
        tv_heji.setText("￥" + item.getTotal());
        tv_daindan_youhui.setText("￥-" + item.getBrand_discount());
        tv_yunfei.setText("￥" + item.getLogistics().getPostage());
        tv_shangpin_youhui.setText("￥-" + item.getDetail_discount());

        // A null coupon list and an empty one both show the no-coupons-available text.
        if(item.getCoupon_list()!=null){
            if(item.getCoupon_list().size()!=0){
                StringBuilder sb = new StringBuilder();
                // Collects the text of every coupon whose is_selected is "1", each followed by a
                // space; entries with a null flag are skipped.
                for (int i = 0; i < item.getCoupon_list().size(); i++) {
                    if(item.getCoupon_list().get(i).getIs_selected()!=null){
                        if(item.getCoupon_list().get(i).getIs_selected().equals("1")){
                            sb.append(AppUtils.getCouponText(item.getCoupon_list().get(i))+" ");
                        }
                    }
                }
                tv_youhuiquan.setText(sb.toString());
                // When coupons exist but none is selected, the text is empty, so the hint asking
                // the user to choose a coupon shows instead.
                if (TextUtils.isEmpty(sb.toString())){
                    tv_youhuiquan.setHint("请选择优惠券");
                }
            }else{
                tv_youhuiquan.setText("暂无可用优惠券");
            }
        }else{
            tv_youhuiquan.setText("暂无可用优惠券");
        }

        // Amounts pass through string concatenation and Float.parseFloat, so a value whose text is
        // not numeric throws NumberFormatException during binding.
        initPrice((float) item.getCouponcash(), Float.parseFloat(item.getTotal() + ""), (float) item.getDetail_discount(),
                Float.parseFloat(item.getBrand_discount() + item.getCoupon_discount() + ""),
                Float.parseFloat(item.getLogistics().getPostage() + ""), tv_xiaoji);
        // Each bind builds a new brand adapter for this card's nested list.
        setAdapter(recyclerview_supplier, item.getBrand());

        // Created per bind so it captures this row's item; each change replaces the item's remark
        // with the full current text.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Ignores text changes made while the field is not focused.
                if (tv_beizhu.hasFocus()) {
                    item.setRemark(String.valueOf(s));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        // The watcher is added on focus and removed on blur, so a recycled row never pushes text
        // into an item it no longer shows.
        tv_beizhu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_beizhu.addTextChangedListener(watcher);
                } else {
                    tv_beizhu.removeTextChangedListener(watcher);
                }
            }
        });

    }

    /**
     * Subtotal = total − detail discount − brand discount − coupon cash + postage; e.g. 100 − 10 −
     * 5 − 8 + 6 = 83, passed on as the text "83.0". The parameter ostage carries the postage.
     */
    private void initPrice(float couponcash, float total, float detail_discount, float brand_discount, float ostage, TextView tv_price) {
        float result = total - detail_discount - brand_discount - couponcash + ostage;
        AppUtils.setPriceText(mContext, result + "", tv_price);
    }

    public void setAdapter(RecyclerView recyclerview, List<OneKeyBehalConfirmDetail.BrandBean> lists) {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        NewStoreConfirmOrderAdapter2 adapter = new NewStoreConfirmOrderAdapter2(lists);
        recyclerview.setAdapter(adapter);
    }

    /**
     * Binds one brand within a supplier card: its name and a nested list of its product lines.
     */
    class NewStoreConfirmOrderAdapter2 extends BaseQuickAdapter<OneKeyBehalConfirmDetail.BrandBean, BaseViewHolder> {

        public NewStoreConfirmOrderAdapter2(List<OneKeyBehalConfirmDetail.BrandBean> data) {
            super(R.layout.new_one_key_behalf_confirm_item2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OneKeyBehalConfirmDetail.BrandBean item) {
            TextView tv_pinpai_name = helper.getView(R.id.tv_pinpai_name);
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);

            tv_pinpai_name.setText(item.getName());
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            NewStoreConfirmOrderAdapter3 adapter = new NewStoreConfirmOrderAdapter3(item.getLists());
            recyclerview.setAdapter(adapter);
        }
    }

    /**
     * Binds one product line: image, name, spec, quantity and price.
     */
    class NewStoreConfirmOrderAdapter3 extends BaseQuickAdapter<OneKeyBehalConfirmDetail.BrandBean.ListsBean, BaseViewHolder> {
        public NewStoreConfirmOrderAdapter3(List<OneKeyBehalConfirmDetail.BrandBean.ListsBean> data) {
            super(R.layout.new_one_key_behalf_confirm_item3, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, OneKeyBehalConfirmDetail.BrandBean.ListsBean item) {

            TextView tv_title = helper.getView(R.id.tv_title);

            TextView tv_guige = helper.getView(R.id.tv_guige);
            TextView tv_number = helper.getView(R.id.tv_number);
            TextView tv_price = helper.getView(R.id.tv_price);

            SelectableRoundedImageView iv = helper.getView(R.id.iv);

            ImageUrl.setImageURL(mContext, iv, item.getProduct().getThumb(), 0);
            tv_title.setText(item.getProduct().getName() + "");
            tv_guige.setText(item.getProduct().getSpec() + "");
            // Quantity is prefixed with a multiplication sign, e.g. 3 shows as ×3.
            tv_number.setText("×" + item.getNumbers());
            AppUtils.setPriceText(mContext, item.getProduct().getReplace_price(), tv_price);


        }

    }

}
