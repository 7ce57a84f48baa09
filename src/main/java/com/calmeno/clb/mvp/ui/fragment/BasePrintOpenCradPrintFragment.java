/*
 * Shows a receipt-style list of member recharge details. initData hides the back button and fills
 * a RecyclerView with eight fixed label/value rows built by setValues, without calling the
 * presenter. ItemBean carries up to five strings, a bold flag and an item type. ItemAdapter maps
 * each item type to its own layout and fills that layout in convert. initData only creates type 1
 * rows, so the type 2 and type 3 layouts are drawn only if rows of those types are added.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerBasePrintOpenCradPrintComponent;
import com.calmeno.clb.mvp.contract.BasePrintOpenCradPrintContract;
import com.calmeno.clb.mvp.presenter.BasePrintOpenCradPrintPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View half of BasePrintOpenCradPrintContract; its presenter is injected, but initData
 * builds the list without it.
 */
public class BasePrintOpenCradPrintFragment extends BaseFragment<BasePrintOpenCradPrintPresenter> implements BasePrintOpenCradPrintContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.iv_logo)
    SelectableRoundedImageView ivLogo;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_qr_code)
    SelectableRoundedImageView ivQrCode;

    /**
     * Stores no arguments, so every instance shows the same fixed rows.
     */
    public static BasePrintOpenCradPrintFragment newInstance() {
        BasePrintOpenCradPrintFragment fragment = new BasePrintOpenCradPrintFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter with this fragment as the View; nothing in initData depends on that
        // field.
        DaggerBasePrintOpenCradPrintComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false, so the inflated view is returned to the fragment rather than
        // added to container here.
        return inflater.inflate(R.layout.fragment_base_print_open_crad_print, container, false);
    }

    /**
     * Builds one row. For types 1 and 2, value1 is the label and value2 the value; type 3 shows
     * all five values and applies isBold. For example, the cashier row in initData passes type 1,
     * so convert shows its first two values in itembeanadapter_yy and ignores the three empty
     * strings.
     */
    private ItemBean setValues(String value1 , String value2 , String value3 , String value4 , String value5 , boolean isBold , int itemType){
        ItemBean itemBean = new ItemBean();
        // itemType must be 1, 2 or 3 to match a layout registered in ItemAdapter.
        itemBean.setItemType(itemType);

        itemBean.setValue1(value1);//key
        itemBean.setValue2(value2);//value
        itemBean.setValue3(value3);
        itemBean.setValue4(value4);
        itemBean.setValue5(value5);
        itemBean.setBold(isBold);
        return itemBean;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only the back button is hidden; navTitle keeps whatever text the layout gives it.
        navBack.setVisibility(View.GONE);

        // Eight rows, all type 1 and not bold, in a fixed order: print time, cashier, member name,
        // phone, points, recharge amount, bonus amount and payment method.
        List<ItemBean> mList = new ArrayList<>();
        mList.add(setValues("打印时间：" , "2222-12-22 22:22:22" , "" , "" , "" , false , 1));
        mList.add(setValues("收银员：" , "某某某" , "" , "" , "" , false , 1));
        mList.add(setValues("会员名：" , "Superman" , "" , "" , "" , false , 1));
        mList.add(setValues("手机号：" , "18888888888" , "" , "" , "" , false , 1));
        mList.add(setValues("会员积分：" , "1000000" , "" , "" , "" , false , 1));
        mList.add(setValues("充值金额：" , "1000.00" , "" , "" , "" , false , 1));
        mList.add(setValues("赠送金额：" , "500.00" , "" , "" , "" , false , 1));
        mList.add(setValues("支付方式：" , "支付宝" , "" , "" , "" , false , 1));

        ItemAdapter itemAdapter = new ItemAdapter(mList);
        // The adapter is set once here, and no presenter callback in this class updates these
        // rows.
        recyclerview.setAdapter(itemAdapter);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here before any activity start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Implements MultiItemEntity so BaseMultiItemQuickAdapter can read getItemType and choose a
     * layout per row; isBold starts as false.
     */
    private class ItemBean implements MultiItemEntity{

        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String value5;
        private boolean isBold = false;
        private int itemType;

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value1) {
            this.value1 = value1;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value2) {
            this.value2 = value2;
        }

        public String getValue3() {
            return value3;
        }

        public void setValue3(String value3) {
            this.value3 = value3;
        }

        public String getValue4() {
            return value4;
        }

        public void setValue4(String value4) {
            this.value4 = value4;
        }

        public String getValue5() {
            return value5;
        }

        public void setValue5(String value5) {
            this.value5 = value5;
        }

        public boolean isBold() {
            return isBold;
        }

        public void setBold(boolean bold) {
            isBold = bold;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }

    /**
     * Registers three layouts keyed by item type; each layout must contain the view ids that
     * convert looks up for that type.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean , BaseViewHolder>{

        public ItemAdapter(List<ItemBean> data){
            super(data);

            addItemType(1 , R.layout.itembeanadapter_yy);
            addItemType(2 , R.layout.itembeanadapter_base_info);
            addItemType(3 , R.layout.itembeanadapter_ceshier_print);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, ItemBean itemBean) {
            // Switches on the holder's view type, which the adapter took from the row's
            // getItemType; a type outside 1 to 3 matches no case and leaves the holder unfilled.
            switch (baseViewHolder.getItemViewType()) {
                // Two-column row showing value1 as the label and value2 as the value.
                case 1: {
                    TextView name = baseViewHolder.getView(R.id.wallet_text);
                    TextView value = baseViewHolder.getView(R.id.text);

                    name.setText(itemBean.getValue1());
                    value.setText(itemBean.getValue2());
                    break;
                }
                // Reuses the base info layout but hides its image view, so the row reads as plain
                // text.
                case 2: {
                    TextView name = baseViewHolder.getView(R.id.wallet_text);
                    TextView value = baseViewHolder.getView(R.id.text);
                    QMUIRadiusImageView2 image2 = baseViewHolder.getView(R.id.image_2);

                    name.setText(itemBean.getValue1());
                    image2.setVisibility(View.GONE);
                    value.setText(itemBean.getValue2());

                    break;
                }
                case 3: {
                    TextView value1 = baseViewHolder.getView(R.id.tv_value1);
                    TextView value2 = baseViewHolder.getView(R.id.tv_value2);
                    TextView value3 = baseViewHolder.getView(R.id.tv_value3);
                    TextView value4 = baseViewHolder.getView(R.id.tv_value4);
                    TextView value5 = baseViewHolder.getView(R.id.tv_value5);

                    // Both branches set all five typefaces, so a reused holder from a bold row
                    // does not stay bold when bound to a plain row.
                    if(itemBean.isBold){
                        value1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        value2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        value3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        value4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        value5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        value1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        value2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        value3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        value4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        value5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    // Each value is set as given, so an empty string leaves its text view blank.
                    value1.setText(itemBean.getValue1());
                    value2.setText(itemBean.getValue2());
                    value3.setText(itemBean.getValue3());
                    value4.setText(itemBean.getValue4());
                    value5.setText(itemBean.getValue5());
                    break;
                }
            }
        }
    }


}
