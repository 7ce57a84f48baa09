/*
 * Binds a three-level shopping cart. Each supplier row nests a list of brand rows, and each brand
 * row nests a list of product lines, with a checkbox at every level driven by the is_selected
 * flag. Supplier checkbox taps go through this adapter's own item-child listener. Taps inside a
 * brand row or a product line are forwarded outward through the onStoreBuyAdapter and
 * onStoreBuyAdapter2 callbacks, together with the indices needed to find the item. Child adapters
 * are rebuilt on every bind, and the two adapter fields only remember the most recently created
 * ones.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewOneKeyBehalfCartBean;
import com.calmeno.clb.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

public class OneKeyBehalCartAdapter extends BaseQuickAdapter<NewOneKeyBehalfCartBean, BaseViewHolder> {

    /**
     * Replaced on every supplier bind, so it refers to the brand adapter of whichever supplier row
     * was bound last, not of any chosen row.
     */
    PinPaiAdapter pinPaiAdapter;
    /**
     * Assigned inside PinPaiAdapter.convert, so it holds the product-line adapter of the last
     * brand row bound in any supplier; it stays null until some brand row is bound.
     */
    DanPinAdapter danPinAdapter;
    /**
     * Supplier data index from the most recent brand click: layout position minus header count,
     * e.g. layout position 3 with one header gives 2.
     */
    int positions;

    public OneKeyBehalCartAdapter(ArrayList<NewOneKeyBehalfCartBean> lists) {
        super(R.layout.item_onekey_behalf_supplier, lists);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewOneKeyBehalfCartBean item) {
        CheckBox checkboxSupplier = helper.getView(R.id.cb_supplier);
        RecyclerView recyclerviewSupplier = helper.getView(R.id.recyclerview_supplier);


        checkboxSupplier.setText(item.getName());
        // Supplier checkbox taps reach this adapter's own OnItemChildClickListener, not the nested
        // callbacks.
        helper.addOnClickListener(R.id.cb_supplier);
        // Only the exact string "1" checks the box; any other value unchecks it, which also clears
        // a checked state left on a recycled view. A null flag throws here.
        if(item.getIs_selected().equals("1")){
            checkboxSupplier.setChecked(true);
        }else{
            checkboxSupplier.setChecked(false);
        }

        // A fresh layout manager and brand adapter are created on every bind, because a recycled
        // row may now show a different supplier's brands.
        recyclerviewSupplier.setLayoutManager(new LinearLayoutManager(mContext));
        // The supplier's layout position at bind time is captured here and later passed as the
        // group index of product-line clicks.
        pinPaiAdapter = new PinPaiAdapter(item.getBrand(),helper.getLayoutPosition());
        recyclerviewSupplier.setAdapter(pinPaiAdapter);
        pinPaiAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Computed at click time so the index matches the row's current position;
                // subtracting header rows turns a layout position into an index into the data
                // list.
                positions = helper.getLayoutPosition() - getHeaderLayoutCount();
                // Reports which brand child was tapped inside which supplier; setOnStoreBuyAdapter
                // must be called before such a click, since the listener is invoked without a
                // check.
                onStoreBuyAdapter.onChildItemClick(adapter, view, positions, position);

            }
        });
    }

    /**
     * Registers the receiver for taps inside product lines; PinPaiAdapter calls it with the
     * supplier, brand and product-line indices.
     */
    public void setOnStoreBuyAdapter2(onStoreBuyAdapter2 onStoreBuyAdapter2) {
        this.onStoreBuyAdapter2 = onStoreBuyAdapter2;
    }

    private onStoreBuyAdapter2 onStoreBuyAdapter2;

    /**
     * Three-level click callback: groupPosition is the supplier, positionsPinPai the brand within
     * it, and childPosition the product line within that brand.
     */
    public interface onStoreBuyAdapter2 {
        void onChildItemClick(BaseQuickAdapter adapter, View view, int groupPosition, int positionsPinPai, int childPosition);
    }

    /**
     * Registers the receiver for taps on views inside a brand row.
     */
    public void setOnStoreBuyAdapter(onStoreBuyAdapter onStoreBuyAdapter) {
        this.onStoreBuyAdapter = onStoreBuyAdapter;
    }

    private onStoreBuyAdapter onStoreBuyAdapter;

    /**
     * Two-level click callback: groupPosition is the supplier data index and childPosition the
     * brand row within it.
     */
    public interface onStoreBuyAdapter {
        void onChildItemClick(BaseQuickAdapter adapter, View view, int groupPosition, int childPosition);

    }

    /**
     * Returns the adapter from the last supplier bind, or null if no supplier row has been bound
     * yet.
     */
    public PinPaiAdapter getAdapterPinPaiAdapter() {
        return pinPaiAdapter;
    }

    public DanPinAdapter getAdapterDanPinAdapter() {
        return danPinAdapter;
    }

    /**
     * Binds one supplier's brands and nests a product-line list in each brand row; pGroupPosition
     * ties every product-line click back to the owning supplier.
     */
    public class PinPaiAdapter extends BaseQuickAdapter<NewOneKeyBehalfCartBean.BrandBean, BaseViewHolder> {
        int pGroupPosition;
        /**
         * Brand index from the last product-line click: this brand row's layout position minus
         * PinPaiAdapter's own header count.
         */
        int positionsPinPai;


        public PinPaiAdapter(List<NewOneKeyBehalfCartBean.BrandBean> data, int pGroupPosition) {
            super(R.layout.item_onekey_behalf_brand, data);
            this.pGroupPosition = pGroupPosition;
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOneKeyBehalfCartBean.BrandBean item) {

            CheckBox checkboxBrand = helper.getView(R.id.cb_brand);
            checkboxBrand.setText(item.getName());
            // Brand checkbox taps go to this adapter's item-child listener, which the outer
            // adapter forwards through onStoreBuyAdapter.
            helper.addOnClickListener(R.id.cb_brand);
            if(item.getIs_selected().equals("1")){
                checkboxBrand.setChecked(true);
            }else{
                checkboxBrand.setChecked(false);
            }
            //商品list
            RecyclerView recyclerviewGoods = helper.getView(R.id.recyclerview_brand);
            recyclerviewGoods.setLayoutManager(new LinearLayoutManager(mContext));
            // Besides attaching a new adapter to this row's list, this also overwrites the outer
            // danPinAdapter field each time a brand row binds.
            danPinAdapter = new DanPinAdapter(item.getLists());
            recyclerviewGoods.setAdapter(danPinAdapter);
            //商品点击事件
            danPinAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    positionsPinPai = helper.getLayoutPosition() - getHeaderLayoutCount();
                    // setOnStoreBuyAdapter2 must have been called before a product line is tapped.
                    onStoreBuyAdapter2.onChildItemClick(adapter, view, pGroupPosition, positionsPinPai, position);

                }
            });

        }
    }

    /**
     * Binds one product line: title, image, price, quantity, selection checkbox and the controls
     * that change them.
     */
    public class DanPinAdapter extends BaseQuickAdapter<NewOneKeyBehalfCartBean.BrandBean.ListsBean, BaseViewHolder> {
        public DanPinAdapter(List<NewOneKeyBehalfCartBean.BrandBean.ListsBean> data) {
            super(R.layout.item_onekey_behalf_cart, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewOneKeyBehalfCartBean.BrandBean.ListsBean item) {

            TextView tvTitle = helper.getView(R.id.tv_title);
            CheckBox checkboxGoods = helper.getView(R.id.cb_danpin);
            tvTitle.setText(item.getProduct().getName());

            ImageView iv_jd = helper.getView(R.id.iv_jd);
            if(item.getType().equals("0")){
                iv_jd.setVisibility(View.GONE);
            }
            if(item.getType().equals("1")){
                iv_jd.setVisibility(View.VISIBLE);
            }
            if(1==1){
                iv_jd.setVisibility(View.GONE);
            }

            // Same rule as the outer levels: "1" checks the box and anything else unchecks it.
            if(item.getIs_selected().equals("1")){
                checkboxGoods.setChecked(true);
            }else{
                checkboxGoods.setChecked(false);
            }

            TextView tv_leimu = helper.getView(R.id.tv_leimu);
            TextView tv_number = helper.getView(R.id.tv_number);
            TextView tv_subtract = helper.getView(R.id.tv_subtract);
            TextView tv_price = helper.getView(R.id.tv_price);

            // These views have no handlers of their own. Their taps reach DanPinAdapter's
            // item-child listener, set in PinPaiAdapter, which adds the brand and supplier
            // indices.
            helper.addOnClickListener(R.id.tv_number);
            helper.addOnClickListener(R.id.cb_danpin);
            helper.addOnClickListener(R.id.tv_leimu);
            helper.addOnClickListener(R.id.tv_delete);

            ImageView iv = helper.getView(R.id.iv);

            if (TextUtils.isEmpty(item.getProduct().getSpec())) {
                tv_leimu.setText("已选：默认规格");
                tv_leimu.setText("已选：" + item.getProduct().getSpec() + "   " + item.getProduct().getWeight());
            }

            // Quantity is compared as a string, so only the exact text "1" gets the alternate
            // subtract background; "01" would get the normal one.
            if (item.getNumbers().equals("1")) {
                tv_subtract.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
            } else {
                tv_subtract.setBackgroundResource(R.mipmap.shangcheng_jian);
            }

            tv_number.setText(item.getNumbers());
            // The spec label shown is the spec, two spaces, the weight and "kg"; e.g. spec "box"
            // with weight 2 gives "box  2kg".
            tv_leimu.setText(item.getProduct().getSpec()+"  "+item.getProduct().getWeight()+"kg");
            // Price formatting is delegated to AppUtils using the product's replace price.
            AppUtils.setPriceText(mContext, item.getProduct().getReplace_price(), tv_price);
            ImageUrl.setImageURL(mContext, iv, item.getProduct().getThumb(), 0);


            //商品点击事件
            helper.addOnClickListener(R.id.rl_manjian);
            helper.addOnClickListener(R.id.tv_add);
            helper.addOnClickListener(R.id.tv_leimu);
            helper.addOnClickListener(R.id.tv_subtract);
            helper.addOnClickListener(R.id.checkbox);
            helper.addOnClickListener(R.id.iv);
            helper.addOnClickListener(R.id.tv_delete);
            helper.addOnClickListener(R.id.rl_top);


        }
    }


}
