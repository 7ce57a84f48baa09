/*
 * Renders the confirm-order screen as three nested lists: one row per supplier order, one row per
 * brand inside it, and one row per product inside that. Gift lists hang off brand or product
 * activities. Each supplier row fills in totals and coupon text, computes a subtotal, and writes
 * the remark field back into the order object while the user types. Taps leave the adapter only
 * from the coupon view, through the base adapter's child click listener. The nested adapters are
 * created anew each time an enclosing row is bound.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Coupon;
import com.calmeno.clb.mvp.model.entity.NewStockStoreOrderDetail;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;

import java.util.ArrayList;
import java.util.List;

/** 供应商 */
public class NewStoreConfirmOrderAdapter extends BaseQuickAdapter<NewStockStoreOrderDetail, BaseViewHolder> {

    public NewStoreConfirmOrderAdapter(List<NewStockStoreOrderDetail> data) {
        super(R.layout.new_store_confirmoder_supplier_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewStockStoreOrderDetail item) {
        // Only the coupon view reports taps to the host; the remark field and the nested lists
        // handle their own input here.
        helper.addOnClickListener(R.id.tv_youhuiquan);

        RecyclerView recyclerview = helper.getView(R.id.recyclerview_supplier);
        RelativeLayout rl_beizhu = helper.getView(R.id.rl_beizhu);
        TextView tv_youhuiquan = helper.getView(R.id.tv_youhuiquan);
        ClearEditText tv_beizhu = helper.getView(R.id.tv_beizhu);
        TextView tv_heji = helper.getView(R.id.tv_heji);    // 合计
        TextView tv_yunfei = helper.getView(R.id.tv_yunfei);    //运费
        TextView tv_shangpin_youhui = helper.getView(R.id.tv_shangpin_youhui);
        TextView tv_daindan_youhui = helper.getView(R.id.tv_daindan_youhui);
        TextView tv_xiaoji = helper.getView(R.id.tv_xiaoji);  //小计

        TextView tv_dl_name = helper.getView(R.id.tv_dl_name);
        // The supplier name heads the row. Total, brand discount, postage and item discount follow
        // as text with a yuan sign, and the two discounts are prefixed with a minus.
        tv_dl_name.setText(item.getName());

        //合计
        tv_heji.setText("￥" + item.getTotal());    //合计

        // 单据优惠
        tv_daindan_youhui.setText("￥-" + item.getBrand_discount());

        // 运费
        tv_yunfei.setText("￥" + item.getLogistics().getPostage());

        // 商品优惠
        tv_shangpin_youhui.setText("￥-" + item.getDetail_discount());

        // Coupon text joins every coupon whose is_selected is "1", each followed by a space, so
        // two selected coupons give two texts each with a trailing space. A null is_selected
        // counts as not selected. A non-empty list with none selected leaves the text empty, so
        // the hint asks the user to pick one. A null or empty list shows a fixed no-coupons
        // message instead.
        if (item.getCoupon_list() != null && item.getCoupon_list().size() != 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int a = 0; a < item.getCoupon_list().size(); a++) {
                if (item.getCoupon_list().get(a).getIs_selected() != null && item.getCoupon_list().get(a).getIs_selected().equals("1")) {
                    stringBuilder.append(AppUtils.getCouponText(item.getCoupon_list().get(a)) + " ");
                }
            }
            tv_youhuiquan.setText(stringBuilder.toString());
            if (TextUtils.isEmpty(stringBuilder.toString())) {
                tv_youhuiquan.setHint("请选择优惠券");
            }
        } else {
            tv_youhuiquan.setText("暂无可用优惠券");
        }
        /**
         * 小计 = 合计 - 商品优惠 - (品牌优惠 + 优惠券优惠) - 优惠券金额 + 运费
         */
        initPrice((float) item.getCouponcash(),
                Float.parseFloat(item.getTotal() + ""),
                (float) item.getDetail_discount(),
                Float.parseFloat(item.getBrand_discount() + item.getCoupon_discount() + ""),
                Float.parseFloat(item.getLogistics().getPostage() + ""), tv_xiaoji);
        // The brand list goes straight to a new nested adapter on every bind, replacing whatever
        // this recycled RecyclerView held before.
        setAdapter(recyclerview, item.getBrand());
        // The saved remark is restored on every bind. Writes back to the order go only through the
        // focus-gated watcher below.
        tv_beizhu.setText(item.getRemark());
        // 备注只在输入框获得焦点时写回订单
        TextWatcher textWatcher = new TextWatcher() {
            // The hasFocus check means text set on an unfocused field, such as the restore above,
            // does not overwrite the order's remark.
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                if (tv_beizhu.hasFocus()) {
                    item.setRemark(String.valueOf(s));
                }
            }

            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            public void afterTextChanged(Editable editable) {
            }
        };

        // The watcher is attached when the field gains focus and detached when it loses focus, so
        // it listens only while the user is in the field. setOnFocusChangeListener replaces any
        // listener set by an earlier bind of this recycled view.
        tv_beizhu.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_beizhu.addTextChangedListener(textWatcher);
                } else {
                    tv_beizhu.removeTextChangedListener(textWatcher);
                }
            }
        });


    }

    /**
     * The subtotal is Total minus the item discount, minus the combined brand and coupon discount,
     * minus the coupon cash, plus postage. It is computed in float and turned into text with
     * Java's float-to-string form, so 100 - 10 - 5 - 20 + 8 gives "73.0". The last parameter,
     * despite its name, receives the subtotal view.
     */
    private void initPrice(float Coupon, float Total, float dis_normal, float brand_discount, float postage, TextView tv_dl_name) {
        String price = "" + (Total - dis_normal - brand_discount - Coupon + postage);
        AppUtils.setPriceText(mContext, price, tv_dl_name);
    }

    /**
     * Each call installs a vertical linear layout and a new brand adapter whose data is the given
     * list.
     */
    public void setAdapter(RecyclerView recyclerview, List<NewStockStoreOrderDetail.BrandBean> list) {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setAdapter(new NewStoreConfirmOrderAdapter2(list));
    }

    /**
     * Binds one brand: its name, a nested product list, and the brand-level activity banner with
     * an optional gift list.
     */
    class NewStoreConfirmOrderAdapter2 extends BaseQuickAdapter<NewStockStoreOrderDetail.BrandBean, BaseViewHolder> {

        public NewStoreConfirmOrderAdapter2(List<NewStockStoreOrderDetail.BrandBean> data) {
            super(R.layout.new_store_confirmmoder_supplite_item2, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStockStoreOrderDetail.BrandBean item) {

            TextView pinpai_name = helper.getView(R.id.tv_pinpai_name);
            RelativeLayout manjian = helper.getView(R.id.rl_manjian);
            TextView pinpai = helper.getView(R.id.tv_pinpai);
            TextView hongdong = helper.getView(R.id.tv_hongdong);
            RecyclerView gift = helper.getView(R.id.recyclerview_gift);
            // 品牌
            pinpai_name.setText(item.getName());

            // 商品
            RecyclerView recyclerview = helper.getView(R.id.recyclerview_spu);
            recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
            // A new product adapter is created on every bind, so a recycled brand row does not
            // keep the adapter of the brand it showed before.
            recyclerview.setAdapter(new NewStoreConfirmOrderAdapter3(item.getLists()));

            //品牌活动
            if (item.getActivity() != null) {
                // When an activity exists, the banner is shown and the type string picks its
                // wording; a switch on a null type throws NullPointerException. Type values not
                // listed here leave the banner text and gift visibility as the recycled view last
                // had them.
                manjian.setVisibility(View.VISIBLE);
                switch (item.getActivity().getType()) {
                    case "1":// 1、满减+赠品
                        gift.setVisibility(View.GONE);
                        hongdong.setText("已选择 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy())
                                + "元减" + Constants.strToIntToStr(item.getActivity().getDerate()) + "元");

                        break;
                    // Types 2 and 3 show the gift list first, and initRecyclerView hides it again
                    // if the gift list is empty. The gift list must not be null, since
                    // initRecyclerView reads its size.
                    case "2":// 2、满额件赠玩法
                        gift.setVisibility(View.VISIBLE);
                        hongdong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy())
                                + "元送" + Constants.strToIntToStr(item.getActivity().getDerate()) + "个");
                        // 初始化赠品RecyclerView
                        initRecyclerView(gift, item.getActivity().getGift());
                        break;

                    case "3"://3、满件赠玩法
                        gift.setVisibility(View.VISIBLE);
                        hongdong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy()) + "个"
                                + "送" + Constants.strToIntToStr(item.getActivity().getDerate()) + "个");
                        // 初始化赠品RecyclerView
                        initRecyclerView(gift, item.getActivity().getGift());
                        break;

                    case "4"://4、满件打折
                        gift.setVisibility(View.GONE);
                        // Derate is divided by ten and printed with two decimals. A derate that
                        // strToIntToStr returns as "85" becomes 8.5 and shows as 8.50.
                        float aa2 = Float.parseFloat(Constants.strToIntToStr(item.getActivity().getDerate()));
                        hongdong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy()) + "个"
                                + "打" + String.format("%.2f", aa2 / 10) + "折");
                        break;

                    case "5"://5、满额打折
                        gift.setVisibility(View.GONE);
                        // Same division by ten as type 4, but the threshold is an amount of money
                        // rather than a number of pieces.
                        float aa = Float.parseFloat(Constants.strToIntToStr(item.getActivity().getDerate()));
                        hongdong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy()) + "元"
                                + "打" + String.format("%.2f", aa / 10) + "折");
                        break;

                    case "6"://6、满减
                        // Type 6 gives exactly the same banner text and hidden gift list as type
                        // 1.
                        gift.setVisibility(View.GONE);
                        hongdong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy())
                                + "元减" + Constants.strToIntToStr(item.getActivity().getDerate()) + "元");
                        break;
                }
            } else {
                // Without an activity, both the banner and the gift list are hidden, clearing what
                // a recycled row may have shown.
                gift.setVisibility(View.GONE);
                manjian.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Binds one product: thumbnail, title, spec, quantity and price, plus the single-product
     * activity banner.
     */
    class NewStoreConfirmOrderAdapter3 extends BaseQuickAdapter<NewStockStoreOrderDetail.BrandBean.ListsBean, BaseViewHolder> {

        public NewStoreConfirmOrderAdapter3(List<NewStockStoreOrderDetail.BrandBean.ListsBean> data) {
            super(R.layout.new_store_confirmmoder_supplite_item3, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStockStoreOrderDetail.BrandBean.ListsBean item) {
            TextView tv_sku_title = helper.getView(R.id.tv_title);
            TextView tv_sku_guige = helper.getView(R.id.tv_guige);
            TextView tv_sku_number = helper.getView(R.id.tv_number);
            TextView tv_sku_price = helper.getView(R.id.tv_price);

            RelativeLayout manjian = helper.getView(R.id.rl_manjian);
            TextView danpinhuodong = helper.getView(R.id.tv_danpin_huodong);
            RecyclerView recyclerview_gift = helper.getView(R.id.recyclerview_gift);

            SelectableRoundedImageView iv = helper.getView(R.id.iv);

            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
            tv_sku_title.setText(item.getProductname() + "");
            tv_sku_guige.setText(item.getSpec() + "");
            // Quantity is shown after a multiplication sign, so 3 becomes "×3".
            tv_sku_number.setText("×" + item.getNumbers());
            AppUtils.setPriceText(mContext, item.getPrice(), tv_sku_price);

            // 单品活动
            if (item.getActivity() == null) { // 没有单品活动
                // Both views are hidden explicitly because a recycled row may have shown them for
                // an earlier product.
                manjian.setVisibility(View.GONE);
                recyclerview_gift.setVisibility(View.GONE);
            } else {
                manjian.setVisibility(View.VISIBLE);
                // The gift list is set only when the activity carries at least one
                // gift. getType() must not be null here, since each check calls equals on it.
                boolean hasGift = item.getActivity().getGift() != null && item.getActivity().getGift().size() != 0; // 有赠品
                {
                    // 单品活动的类型 0.选择式玩法  1、满减+赠品   2、满额件赠玩法 3、满件赠玩法 4、满件打折 5、满额打折 6、满减
                    if (item.getActivity().getType().equals("1")) { // 满减
                        // Types are tested with separate if statements, but their values differ,
                        // so at most one branch runs. A type 0 or any other value matches none of
                        // them and leaves the banner text and gift visibility from the previous
                        // bind.
                        danpinhuodong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy())
                                + "元减" + Constants.strToIntToStr(item.getActivity().getDerate()) + "元");
                        recyclerview_gift.setVisibility(View.GONE);
                    }

                    if (item.getActivity().getType().equals("2")) { // 满额件赠
                        danpinhuodong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy())
                                + "元送" + Constants.strToIntToStr(item.getActivity().getDerate()) + "个");
                        // 初始化赠品RecyclerView
                        if (hasGift) initDanpinRecyclerView(recyclerview_gift, item.getActivity().getGift());
                        // Unlike the brand level, visibility here follows hasGift directly. A null
                        // or empty gift list keeps the view hidden, and initDanpinRecyclerView is
                        // never called with null.
                        recyclerview_gift.setVisibility(hasGift ? View.VISIBLE : View.GONE);

                    }
                    if (item.getActivity().getType().equals("3")) { // 满件赠
                        danpinhuodong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy())
                                + "个" + "送" + Constants.strToIntToStr(item.getActivity().getDerate()) + "个");
                        // 初始化赠品RecyclerView
                        if (hasGift) initDanpinRecyclerView(recyclerview_gift, item.getActivity().getGift());
                        recyclerview_gift.setVisibility(hasGift ? View.VISIBLE : View.GONE);
                    }
                    if (item.getActivity().getType().equals("4")) { // 满件打折
                        // Single-product discounts print with one decimal, so a derate returned as
                        // "85" shows as 8.5, while the brand banner prints two decimals.
                        danpinhuodong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy())
                                + "个" + "打" + String.format("%.1f", Float.parseFloat(Constants.strToIntToStr(item.getActivity().getDerate())) / 10) + "折");
                        recyclerview_gift.setVisibility(View.GONE);
                    }
                    if (item.getActivity().getType().equals("5")) { // 满额打折
                        danpinhuodong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy())
                                + "元" + "打" + String.format("%.1f", Float.parseFloat(Constants.strToIntToStr(item.getActivity().getDerate())) / 10) + "折");
                        recyclerview_gift.setVisibility(View.GONE);
                    }
                    if (item.getActivity().getType().equals("6")) { // 满减
                        danpinhuodong.setText("已选 " + "满" + Constants.strToIntToStr(item.getActivity().getBuy())
                                + "元减" + Constants.strToIntToStr(item.getActivity().getDerate()) + "元");
                        recyclerview_gift.setVisibility(View.GONE);
                    }
                }
            }


        }
    }


    /**
     * Gift row for brand activities: the thumbnail, and the name followed by X and the quantity.
     */
    private class GiftBeanAdapter extends BaseQuickAdapter<NewStockStoreOrderDetail.BrandBean.BranActivity.GiftBean, BaseViewHolder> {
        public GiftBeanAdapter(List<NewStockStoreOrderDetail.BrandBean.BranActivity.GiftBean> data) {
            super(R.layout.item_giftstoreadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStockStoreOrderDetail.BrandBean.BranActivity.GiftBean item) {
            ImageView iv = helper.getView(R.id.iv);
            ImageView iv_jd = helper.getView(R.id.iv_jd);
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_leimu = helper.getView(R.id.tv_leimu);

            tv_title.setText(item.getName());
            tv_title.setText(item.getName() + "X" + item.getNumbers());

            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        }
    }

    /**
     * Same layout and binding as GiftBeanAdapter, typed for the gifts of single-product
     * activities.
     */
    private class DanPinGiftBeanAdapter extends BaseQuickAdapter<NewStockStoreOrderDetail.BrandBean.ListsBean.ListActivity.GiftBean, BaseViewHolder> {
        public DanPinGiftBeanAdapter(List<NewStockStoreOrderDetail.BrandBean.ListsBean.ListActivity.GiftBean> data) {
            super(R.layout.item_giftstoreadapter, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewStockStoreOrderDetail.BrandBean.ListsBean.ListActivity.GiftBean item) {
            ImageView iv = helper.getView(R.id.iv);
            ImageView iv_jd = helper.getView(R.id.iv_jd);
            TextView tv_title = helper.getView(R.id.tv_title);
            TextView tv_leimu = helper.getView(R.id.tv_leimu);

            tv_title.setText(item.getName());
            tv_title.setText(item.getName() + "X" + item.getNumbers());

            ImageUrl.setImageURL(mContext, iv, item.getThumb(), 0);
        }
    }

    // 初始化赠品RecyclerView
    public void initDanpinRecyclerView(RecyclerView recyclerview_gift, List<NewStockStoreOrderDetail.BrandBean.ListsBean.ListActivity.GiftBean> list) {
        // The list is copied entry by entry into a new ArrayList, which is what the nested adapter
        // receives. The list must be non-null because its size is read.
        List<NewStockStoreOrderDetail.BrandBean.ListsBean.ListActivity.GiftBean> gifts = new ArrayList<>();

        for (int a = 0; a < list.size(); a++) {
            NewStockStoreOrderDetail.BrandBean.ListsBean.ListActivity.GiftBean giftBean = list.get(a);
            gifts.add(giftBean);
        }

        // An empty list hides the view instead of attaching an adapter. The one-span
        // GridLayoutManager lays the gifts out in a single column.
        if (gifts.size() > 0) {
            recyclerview_gift.setVisibility(View.VISIBLE);
            recyclerview_gift.setLayoutManager(new GridLayoutManager(mContext, 1));
            recyclerview_gift.setAdapter(new DanPinGiftBeanAdapter(gifts));
        } else {
            recyclerview_gift.setVisibility(View.GONE);
        }

    }

    // 初始化赠品RecyclerView
    public void initRecyclerView(RecyclerView recyclerview_gift, List<NewStockStoreOrderDetail.BrandBean.BranActivity.GiftBean> list) {
        // Brand-level counterpart of initDanpinRecyclerView: it copies the list and hides the view
        // when the list is empty. Brand types 2 and 3 call it after making the view visible, so
        // this check is what hides an empty gift list there.
        List<NewStockStoreOrderDetail.BrandBean.BranActivity.GiftBean> gifts = new ArrayList<>();

        for (int a = 0; a < list.size(); a++) {
            NewStockStoreOrderDetail.BrandBean.BranActivity.GiftBean giftBean = list.get(a);
            gifts.add(giftBean);
        }

        if (gifts.size() > 0) {
            recyclerview_gift.setVisibility(View.VISIBLE);
            recyclerview_gift.setLayoutManager(new GridLayoutManager(mContext, 1));
            recyclerview_gift.setAdapter(new GiftBeanAdapter(gifts));
        } else {
            recyclerview_gift.setVisibility(View.GONE);
        }

    }
}
