/*
 * Shows a fixed preview of a cashier receipt. initData builds an ordered list of ItemBean rows
 * from literal placeholder values, using setValues for every row, and hands the list to
 * ItemAdapter on the RecyclerView. Each row's itemType picks its layout: 1 for a label and value
 * line, 2 for a label and value line with its image hidden, and 3 for a five-column goods table
 * row whose isBold flag marks the header. initData makes no presenter calls, and the back button
 * only finishes the activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintCeshierPvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintCeshierPvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintCeshierPvwPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * MVP view for the receipt preview; the presenter it receives from BaseActivity is filled in
 * through setupActivityComponent.
 */
public class NewPrintCeshierPvwActivity extends BaseActivity<NewPrintCeshierPvwPresenter> implements NewPrintCeshierPvwContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.iv_logo)
    SelectableRoundedImageView ivLogo;
    @BindView(R.id.iv_qr_code)
    SelectableRoundedImageView ivQrCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide AppComponent and this view, then injects
        // the presenter; anything reading mPresenter depends on this having run.
        DaggerNewPrintCeshierPvwComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id for the base class to use as this activity's content view.
        return R.layout.activity_new_print_ceshier_pvw;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Pans the window instead of resizing it when a soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //状态栏
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });



        // Insertion order is display order: eight info rows, the goods header, two goods rows,
        // three totals rows, then the payment line.
        List<ItemBean> mDatas=new ArrayList<>();

        // value3 to value5 start empty, so info rows store empty strings for the columns they
        // never show.
        String value1="";
        String value2="";
        String value3="";
        String value4="";
        String value5="";

        value1="订单号：";//订单号 string
        value2="88888888888";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,1));

        value1="下单时间：";//下单时间 string
        value2="2222-12-22 22:22:22";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,1));

        value1="收银员：";//收银员 string
        value2="收银员A";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,1));

        value1="会员名：";//会员名 string
        value2="某某某";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,1));

        value1="手机号：";//会员手机号 string
        value2="18888888888";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,1));

        value1="宠物名：";//宠物名称 string
        value2="旺财";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,1));

        value1="剩余积分：";//剩余积分 string
        value2="1000000";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,1));

        value1="剩余总资产：";//总资产 string
        value2="9999.99";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,1));



        // Header of the goods table: type 3 with isBold true, so convert renders all five columns
        // bold.
        value1="商品";//商品 string
        value2="零售价";//零售价 string
        value3="折扣率";//折扣率 string
        value4="数量";//数量 string
        value5="小计";//小计 string
        mDatas.add(setValues(value1,value2,value3,value4,value5,true,3));

        // Sample goods row; the subtotal follows price × discount × quantity, here 10.00 × 80% × 2
        // = 16.00.
        value1="XX狗粮";//商品 string
        value2="10.00";//零售价 string
        value3="80%";//折扣率 string
        value4="2";//数量 string
        value5="16.00";//小计 string
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,3));

        value1="YY猫粮";//商品 string
        value2="20.00";//零售价 string
        value3="100%";//折扣率 string
        value4="1";//数量 string
        value5="20.00";//小计 string
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,3));

        // Clears the last goods row's columns 3 to 5 so the summary rows below store empty strings
        // for them.
        value3="";
        value4="";
        value5="";

        // Totals rows use type 2, the layout whose image convert hides on every bind.
        value1="账单总价：";//账单总价 string
        value2="100.00";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,2));

        value1="应付金额：";//应付金额 string
        value2="20.00";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,2));

        value1="优惠金额：";//优惠金额 string
        value2="20.00";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,2));

        // Payment method goes back to type 1; its long value is a single string in value2.
        value1="支付方式：";//支付方式 string
        value2="XXX会员卡 20.00（剩余64.00），XXX次卡30.00（剩余99次），XXX优惠券10.00，积分抵扣10.00";
        mDatas.add(setValues(value1,value2,value3,value4,value5,false,1));

        ItemAdapter mItemAdapter = new ItemAdapter(mDatas);
        recyclerview.setAdapter(mItemAdapter);


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * checkNotNull rejects a null message with an exception before the snackbar is shown.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Multi-type adapter; the constructor registers one layout per item type, and
     * BaseMultiItemQuickAdapter picks among them by each item's getItemType.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemAdapter(List<ItemBean> data) {
            super(data);
            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);
        }


        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            // The view type equals the bound item's itemType, so the layout's view ids match the
            // case taken.
            switch (helper.getItemViewType()) {
                case 1:
                    TextView tvTitle = helper.getView(R.id.title);
                    TextView tvContent = helper.getView(R.id.text);
                    tvTitle.setText(item.getValue1());
                    tvContent.setText(item.getValue2());
                    break;
                case 2:
                    TextView tvTitle1 = helper.getView(R.id.title);
                    TextView tvContent2 = helper.getView(R.id.text);
                    QMUIRadiusImageView2 imageView = helper.getView(R.id.image_2);
                    tvTitle1.setText(item.getValue1());
                    // Hidden on each bind, so no type 2 row ever shows the image.
                    imageView.setVisibility(View.GONE);
                    tvContent2.setText(item.getValue2());
                    break;
                case 3:
                    TextView tv_value1 = helper.getView(R.id.tv_value1);
                    TextView tv_value2 = helper.getView(R.id.tv_value2);
                    TextView tv_value3 = helper.getView(R.id.tv_value3);
                    TextView tv_value4 = helper.getView(R.id.tv_value4);
                    TextView tv_value5 = helper.getView(R.id.tv_value5);
                    // Both branches set the typeface because row views are recycled: a holder last
                    // used for the bold header must be reset to normal when it shows a goods row.
                    if(item.isBold){
                        tv_value1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }else{
                        tv_value1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    tv_value1.setText(item.getValue1());
                    tv_value2.setText(item.getValue2());
                    tv_value3.setText(item.getValue3());
                    tv_value4.setText(item.getValue4());
                    tv_value5.setText(item.getValue5());
                    break;
            }
        }


    }

    /**
     * One receipt row; the meaning of value1 to value5 depends on itemType, with only value1 and
     * value2 used by types 1 and 2.
     */
    private class ItemBean implements MultiItemEntity{
        private int itemType;
        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String value5;
        /**
         * Defaults to false; convert reads the field directly rather than through isBold().
         */
        private boolean isBold = false;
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

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Read by BaseMultiItemQuickAdapter to choose both the view type and the layout registered
         * for it.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
    /**
     * Single factory for rows: copies all five values, the bold flag and the type into a new
     * ItemBean; null values are stored as given.
     */
    private ItemBean setValues(String value1,String value2,String value3,String value4,String value5,boolean isBold,int itemType){
        ItemBean mItemBean = new ItemBean();
        mItemBean.setItemType(itemType);
        mItemBean.setValue1(value1);
        mItemBean.setValue2(value2);
        mItemBean.setValue3(value3);
        mItemBean.setValue4(value4);
        mItemBean.setValue5(value5);
        mItemBean.setBold(isBold);
        return mItemBean;
    }
}
