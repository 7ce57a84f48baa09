/*
 * Shows a drop-down popup listing the products picked for stock-in, each with a nested list of
 * detail rows holding quantity, unit price and subtotal. onCreate attaches an empty outer adapter,
 * and callers fill it through getSeleteProductPopupAdapter and push a total with setTotalPrice.
 * For each product row, the outer adapter builds an inner adapter over that product's detail list
 * and handles that list's child clicks: adding or removing detail rows, stepping or typing the
 * quantity, or typing a subtotal or unit price, each of which recomputes the other money value.
 * After each change, the registered OnCallback receives the whole product list and the row
 * position through onAdd.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.impl.PartShadowPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.model.entity.NewInStorageShopBean;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressLint("ViewConstructor")
public class SeleteProductInStorageShopPopup extends PartShadowPopupView {
    RecyclerView mRecyclerView;
    TextView tvTotalPrice;
    SeleteProductPopupAdapter seleteProductPopupAdapter;
    /**
     * Assigned at the end of onCreate and read by setTotalPrice, so setTotalPrice must not run
     * before the popup has been created.
     */
    Context mContext;


    public SeleteProductInStorageShopPopup(@NonNull Context context) {
        super(context);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public void setRecyclerView(RecyclerView mRecyclerView) {
        this.mRecyclerView = mRecyclerView;
    }

    /**
     * Formats the total into tvTotalPrice, then overwrites it with the masked text from
     * AppUtils.getAvgPricexx when NewPermission.checkAvgPrice denies access; both tvTotalPrice and
     * mContext come from onCreate.
     */
    public void setTotalPrice(String totalPrice) {
        AppUtils.setPriceTextNoColorNo(getContext(), totalPrice, tvTotalPrice);
        if (!NewPermission.checkAvgPrice(mContext)) {
            tvTotalPrice.setText(AppUtils.getAvgPricexx());
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mRecyclerView = findViewById(R.id.recyclerView);
        tvTotalPrice = findViewById(R.id.tv_total_price);
        // The outer list starts empty and is filled by callers through
        // getSeleteProductPopupAdapter; a one-column GridLayoutManager lays rows out as a single
        // vertical list.
        List<NewInStorageShopBean> inventoryData = new ArrayList<>();
        mRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 1));
        seleteProductPopupAdapter = new SeleteProductPopupAdapter(inventoryData);
        mRecyclerView.setAdapter(seleteProductPopupAdapter);
        mContext = getContext();
    }

    public SeleteProductPopupAdapter getSeleteProductPopupAdapter() {
        return seleteProductPopupAdapter;
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_selete_instorage_shop;
    }

    @Override
    protected void onDismiss() {
    }

    /**
     * Binds one product per row and owns the editing logic for its detail rows; mData keeps the
     * list given to the constructor so click handlers can reach the product at the row's current
     * layout position.
     */
    public static class SeleteProductPopupAdapter extends BaseQuickAdapter<NewInStorageShopBean, BaseViewHolder> {
        OnCallback mOnCallback;
        /**
         * Reassigned on every convert call, so it refers to the inner adapter of whichever product
         * row was bound last.
         */
        SeleteItemAdapter seleteItemAdapter;
        List<NewInStorageShopBean.DetailBean> detailBeanList = new ArrayList<>();
        List<NewInStorageShopBean> mData;

        public void setCallback(OnCallback mOnCallback) {
            this.mOnCallback = mOnCallback;
        }

        public SeleteProductPopupAdapter(List<NewInStorageShopBean> data) {
            super(R.layout.new_in_storage_shop_item, data);
            mData = data;
        }

        /**
         * Builds the inner adapter for this product's details, names the row as 【brand】name[spec]
         * with empty brand or spec left out, and installs the child-click handler that edits
         * details. For example, brand "A", name "Bolt", spec "M6" gives "【A】Bolt[M6]", and with no
         * brand it gives "Bolt[M6]".
         */
        @SuppressLint("WrongConstant")
        @Override
        protected void convert(BaseViewHolder helper, NewInStorageShopBean item) {
            TextView tvName = helper.getView(R.id.tv_name);
            RecyclerView recyclerview = helper.getView(R.id.recyclerView);

            recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
            // The inner adapter is given the detail list from mData at this row's position. The
            // handlers below add to and remove from the list returned by the same getDetail() call
            // before notifying, so the inner rows follow those edits.
            seleteItemAdapter = new SeleteItemAdapter(mData.get(helper.getLayoutPosition()).getDetail());
            for (int i = 0; i < item.getDetail().size(); i++) {
                NewInStorageShopBean.DetailBean detailBean1 = new NewInStorageShopBean.DetailBean();
                detailBean1.setId(item.getDetail().get(i).getId());
                detailBean1.setNumbers(item.getDetail().get(i).getNumbers());
                detailBean1.setPrice(item.getDetail().get(i).getPrice());
                detailBean1.setTotal(item.getDetail().get(i).getTotal());
                detailBean1.setMinus(item.getDetail().get(i).isMinus());
                detailBean1.setTag(String.valueOf(System.currentTimeMillis()));
                // A detail without a tag gets one built from the current time plus the loop index,
                // so rows tagged in the same millisecond still differ; the minus handler finds
                // rows by tag, so a detail needs one before it can be removed.
                if (item.getDetail().get(i).getTag() == null)
                    item.getDetail().get(i).setTag(String.valueOf(System.currentTimeMillis()) + i);
            }
            recyclerview.setAdapter(seleteItemAdapter);
            // The delete click on the product row goes to whoever listens to this outer adapter's
            // child clicks.
            helper.addOnClickListener(R.id.tv_delete);

            StringBuffer stringBuffer = new StringBuffer();
            if (!TextUtils.isEmpty(item.getBrand_name()))
                stringBuffer.append("【" + item.getBrand_name() + "】");
            stringBuffer.append(item.getName());
            if (!TextUtils.isEmpty(item.getSpec()))
                stringBuffer.append("[" + item.getSpec() + "]");
            tvName.setText(stringBuffer.toString());
            seleteItemAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // helper.getLayoutPosition() is read when the click happens, so it points at
                    // the product's current row even if rows have moved since binding.
                    NewInStorageShopBean.DetailBean mDetailBean = (NewInStorageShopBean.DetailBean) adapter.getItem(position);
                    TextView tvNumber = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_number);//找到数量
                    TextView tvSub = (TextView) adapter.getViewByPosition(recyclerview, position, R.id.tv_subtotal);
                    int addPosition = -1;//+按钮坐标
                    switch (view.getId()) {
                        case R.id.tv_item_minus:
                            // Locates the clicked detail by comparing tags rather than by
                            // position, and leaves addPosition at -1 if no tag matches.
                            for (int a = 0; mData.get(helper.getLayoutPosition()).getDetail() != null
                                    && a < mData.get(helper.getLayoutPosition()).getDetail().size(); a++) {
                                if (mData.get(helper.getLayoutPosition()).getDetail().get(a).getTag().equals(mDetailBean.getTag())) {
                                    addPosition = a;
                                    break;
                                }
                            }

                            // Rows with isMinus true show "-" and are removed at the tag-matched
                            // index; if no tag matched, nothing is removed but the callback still
                            // fires.
                            if (mDetailBean.isMinus()) {//是需要删除的+号按钮
                                if (addPosition != -1) {
                                    adapter.notifyItemRemoved(addPosition);//移除+号item
                                    if (mData.get(helper.getLayoutPosition()).getDetail() != null)
                                        mData.get(helper.getLayoutPosition()).getDetail().remove(addPosition);
                                }
                                if (mOnCallback != null)
                                    mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            } else {//增加一条item，+号按钮
                                // The new detail starts at quantity 1 with price and total both
                                // set to the product's average price, so an average price of
                                // "12.5" gives numbers "1", price "12.5" and total "12.5". It
                                // copies the clicked row's id and standard purchase price, and it
                                // is marked minus so its button shows "-".
                                NewInStorageShopBean.DetailBean detailBean = new NewInStorageShopBean.DetailBean();
                                detailBean.setNumbers("1");
                                detailBean.setPrice(mData.get(helper.getLayoutPosition()).getAvg_price());
                                detailBean.setMinus(true);
                                detailBean.setTag(String.valueOf(System.currentTimeMillis()));
                                detailBean.setTotal(mData.get(helper.getLayoutPosition()).getAvg_price());
                                detailBean.setId(mDetailBean.getId());
                                detailBean.setStandard_purchase_price(mDetailBean.getStandard_purchase_price());

                                mData.get(helper.getLayoutPosition()).getDetail().add(detailBean);
                                // The new entry sits at the end of the list, so its index is size
                                // - 1; the clicked row is refreshed as well.
                                adapter.notifyItemInserted(mData.get(helper.getLayoutPosition()).getDetail().size() - 1);
                                adapter.notifyItemChanged(position);

                                if (mOnCallback != null)
                                    mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            }
                            break;
                        case R.id.tv_item_drop:
                            // Decrements by one but ignores results at or below zero: "1" would
                            // give 0 and is rejected, while "1.5" gives 0.5 and is accepted.
                            // Float.parseFloat throws if numbers is not numeric.
                            float num = Float.parseFloat(mDetailBean.getNumbers()) - 1;
                            if (num <= 0)
                                return;
                            tvNumber.setText(AppUtils.formatDouble(num));
                            // The stored quantity is read back from the formatted text, so the
                            // bean and the view hold the same string.
                            mDetailBean.setNumbers(tvNumber.getText().toString());//修改数量

                            if (!TextUtils.isEmpty(mDetailBean.getPrice()) && !TextUtils.isEmpty(mDetailBean.getNumbers())) {
                                mDetailBean.setTotal(String.valueOf(Double.valueOf(mDetailBean.getPrice()) * Double.valueOf(mDetailBean.getNumbers())));
                            }
                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                            adapter.notifyItemChanged(position);
                            if (mOnCallback != null)
                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            break;
                        case R.id.tv_item_add:
                            // Adds one with no upper limit, then recomputes the total as price
                            // times quantity through setSubtotal.
                            tvNumber.setText(AppUtils.formatDouble(Float.parseFloat(mDetailBean.getNumbers()) + 1));
                            mDetailBean.setNumbers(tvNumber.getText().toString());//修改数量
                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                            adapter.notifyItemChanged(position);
                            if (mOnCallback != null)
                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                            break;
                        case R.id.tv_number:
                            // Opens an input dialog; the quantity changes only when the confirm
                            // listener accepts the entry.
                            DialogUtil.showNewCommonEditDialog(mContext, "入库数量", "请输入数量", "",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // This listener treats the view it receives as the
                                            // NewClearEditText holding the typed text.
                                            String number = ((NewClearEditText) view).getText().toString();
                                            if (TextUtils.isEmpty(number)) {
                                                DialogUtil.showFail("请输入数量");
                                                return;
                                            }
                                            if(!AppUtils.isFloat(number)){
                                                DialogUtil.showFail("请输入正确格式");
                                                return;
                                            }
                                            // Rounds to two decimals using Locale.US so the
                                            // formatted text uses '.' and parses back, e.g.
                                            // "3.456" becomes 3.46. A value that rounds to 0, such
                                            // as "0.004", is ignored without a message.
                                            float rundNumber = Float.parseFloat(String.format(Locale.US, "%.2f", Float.parseFloat(number)));
                                            if (rundNumber == 0)
                                                return;
                                            tvNumber.setText(AppUtils.formatDouble(rundNumber));
                                            mDetailBean.setNumbers(AppUtils.formatDouble(rundNumber));//修改数量
                                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                                            adapter.notifyItemChanged(position);
                                            if (mOnCallback != null)
                                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                        }
                                    }, "确定", "取消", "4");
                            break;
                        case R.id.tv_subtotal:
                            // Without the average-price permission, the subtotal dialog does not
                            // open, and the same check guards the price dialog below.
                            if(!NewPermission.checkAvgPrice(mContext))
                                return;
                            DialogUtil.showNewCommonEditDialog(mContext, "小计", "请输入小计", "",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String subtotal = ((NewClearEditText) view).getText().toString();
                                            if (TextUtils.isEmpty(subtotal)) {
                                                DialogUtil.showFail("请输入小计");
                                                return;
                                            }
                                            if(!AppUtils.isFloat(subtotal)){
                                                DialogUtil.showFail("请输入正确格式");
                                                return;
                                            }

                                            // The typed subtotal is rounded to two decimals and
                                            // stored as the total, then the unit price is derived
                                            // as total divided by quantity, e.g. subtotal 10 with
                                            // quantity 4 gives price "2.5".
                                            String format = String.format(Locale.US, "%.2f", Float.parseFloat(subtotal));
                                            float subTotal = Float.parseFloat(format);
                                            mDetailBean.setTotal(AppUtils.formatDouble(subTotal));//修改小计
                                            setPrice(mDetailBean, mDetailBean.getTotal(), mDetailBean.getNumbers());
                                            // tvSub shows the rounded string at once;
                                            // notifyItemChanged then rebinds the row from the
                                            // bean.
                                            tvSub.setText(format);
                                            adapter.notifyItemChanged(position);
                                            if (mOnCallback != null)
                                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                        }
                                    }, "确定", "取消", "4");
                            break;
                        case R.id.tv_price:
                            if(!NewPermission.checkAvgPrice(mContext))
                                return;
                            DialogUtil.showNewCommonEditDialog(mContext, "入库单价", "请输入入库单价", "",
                                    new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            String price = ((NewClearEditText) view).getText().toString();
                                            if (TextUtils.isEmpty(price)) {
                                                DialogUtil.showFail("请输入入库单价");
                                                return;
                                            }
                                            if(!AppUtils.isFloat(price)){
                                                DialogUtil.showFail("请输入正确格式");
                                                return;
                                            }
                                            // The typed price is rounded to two decimals and
                                            // stored, and the total follows as price times
                                            // quantity, e.g. price 2.5 with quantity 4 gives total
                                            // "10.0".
                                            String format = String.format(Locale.US, "%.2f", Float.parseFloat(price));
                                            float prices = Float.parseFloat(format);

                                            mDetailBean.setPrice(AppUtils.formatDouble(prices));//修改单价
                                            setSubtotal(mDetailBean, mDetailBean.getPrice(), mDetailBean.getNumbers());
                                            adapter.notifyItemChanged(position);
                                            if (mOnCallback != null)
                                                mOnCallback.onAdd(mData, helper.getLayoutPosition());
                                        }
                                    }, "确定", "取消", "4");
                            break;
                    }
                }
            });
        }

        /**
         * Derives the unit price as total divided by quantity; the price argument carries the
         * total here. Nothing changes if either string is empty, and Double.valueOf throws
         * NumberFormatException on non-numeric text.
         */
        public void setPrice(NewInStorageShopBean.DetailBean detailBean, String price, String number) {
            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(number)) {
                detailBean.setPrice(String.valueOf(Double.valueOf(price) / Double.valueOf(number)));
            }
        }

        /**
         * Derives the total as unit price times quantity, e.g. "2.5" and "4" give "10.0"; nothing
         * is written when either string is empty.
         */
        public void setSubtotal(NewInStorageShopBean.DetailBean detailBean, String price, String number) {
            if (!TextUtils.isEmpty(price) && !TextUtils.isEmpty(number)) {
                detailBean.setTotal(String.valueOf(Double.valueOf(price) * Double.valueOf(number)));
            }
        }


        public SeleteItemAdapter getSeleteItemAdapter() {
            return seleteItemAdapter;
        }

        /**
         * Binds one detail row with its quantity, subtotal, unit price, standard purchase price
         * and a "+" or "-" button. It registers each editable view as a child click, so the
         * handler installed by the outer adapter receives it.
         */
        public static class SeleteItemAdapter extends BaseQuickAdapter<NewInStorageShopBean.DetailBean, BaseViewHolder> {

            public SeleteItemAdapter(@Nullable List<NewInStorageShopBean.DetailBean> data) {
                super(R.layout.new_instorage_shop_itemview, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewInStorageShopBean.DetailBean item) {
                TextView tvNumber = helper.getView(R.id.tv_number);
                TextView tvMinus = helper.getView(R.id.tv_item_minus);
                TextView tvPrice = helper.getView(R.id.tv_price);
                TextView tvSub = helper.getView(R.id.tv_subtotal);
                TextView tvPurchasePrice = helper.getView(R.id.tv_purchase_price);
                tvNumber.setText(item.getNumbers());
                // An empty total shows "0.00", while an empty price or purchase price is not
                // written at all.
                if (!TextUtils.isEmpty(item.getTotal()))
                    tvSub.setText(AppUtils.setPriceTextNormal(item.getTotal()));
                else
                    tvSub.setText("0.00");
                if (!TextUtils.isEmpty(item.getPrice()))
                    tvPrice.setText(AppUtils.setPriceTextNormal(item.getPrice()));
                if (item.isMinus())
                    tvMinus.setText("-");
                else
                    tvMinus.setText("+");

                helper.addOnClickListener(R.id.tv_item_minus);
                helper.addOnClickListener(R.id.tv_item_drop);
                helper.addOnClickListener(R.id.tv_item_add);
                helper.addOnClickListener(R.id.tv_number);
                helper.addOnClickListener(R.id.tv_subtotal);
                helper.addOnClickListener(R.id.tv_price);
                if (!TextUtils.isEmpty(item.getStandard_purchase_price()))
                    tvPurchasePrice.setText(AppUtils.setPriceTextNormal(item.getStandard_purchase_price()));

                // Runs after the values above are set, so without the average-price permission all
                // three money fields end up with the masked text.
                if(!NewPermission.checkAvgPrice(mContext)){
                    tvPrice.setText(AppUtils.getAvgPricexx());
                    tvPurchasePrice.setText(AppUtils.getAvgPricexx());
                    tvSub.setText(AppUtils.getAvgPricexx());
                }
            }
        }

        /**
         * onAdd receives the whole product list and the product's row position after each detail
         * edit.
         */
        public interface OnCallback {
            void onTotalPrice(List<NewInStorageShopBean> data);

            void onAdd(List<NewInStorageShopBean> data, int position);
        }
    }


    public interface Callback {
        void onCallback(List<NewInStorageShopBean> data);
    }

}
