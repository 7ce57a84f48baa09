/*
 * Shows a preview of the recharge receipt: it builds a fixed list of label and value rows and
 * renders them in a RecyclerView through a multi-type adapter. initData sets up the window and
 * back button, creates the rows with setValues and hands them to ItemAdapter. ItemAdapter's
 * convert chooses how to fill each row by the ItemBean's type. Dagger supplies the presenter
 * through setupActivityComponent, and the contract's view methods forward messages and launches to
 * ArmsUtils or close the screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.annotation.SuppressLint;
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
import com.calmeno.clb.di.component.DaggerNewPrintRechargePvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintRechargePvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintRechargePvwPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Silences lint's warning about R ids used where constants are needed, as in the BindView
 * annotations below.
 */
@SuppressLint("NonConstantResourceId")
public class NewPrintRechargePvwActivity extends BaseActivity<NewPrintRechargePvwPresenter> implements NewPrintRechargePvwContract.View {

    /**
     * These fields are assigned by NewPrintRechargePvwActivity_ViewBinding and set to null again
     * by its unbind, so they are valid only between those two calls.
     */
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects this activity;
        // through the members injector, this sets the base class's presenter.
        DaggerNewPrintRechargePvwComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_recharge_pvw; //这个类就是要渲染到这个 View 中
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // ADJUST_PAN pans the window to keep a focused input visible, instead of resizing the
        // layout, when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // The back arrow only closes the screen; nothing is returned to the caller.
        navBack.setOnClickListener(view -> finish());

        // Every row is type 1, so all ten use the itembeanadapter_yy layout and show only value1
        // and value2; value3 to value5 are empty and bold is off.
        List<ItemBean> list = new ArrayList<>();
        list.add(setValues("打印时间：", "2222-12-22 22:22:22", "", "", "", false, 1));
        list.add(setValues("收银员：", "某某某", "", "", "", false, 1));

        list.add(setValues("会员名：", "Superman", "", "", "", false, 1));
        list.add(setValues("会员卡名称：", "超值优惠卡", "", "", "", false, 1));
        list.add(setValues("手机号：", "18888888888", "", "", "", false, 1));
        list.add(setValues("会员积分：", "1000000", "", "", "", false, 1));
        list.add(setValues("充值金额：", "1000.00", "", "", "", false, 1));
        list.add(setValues("赠送金额：", "500.00", "", "", "", false, 1));
        list.add(setValues("支付方式：", "支付宝", "", "", "", false, 1));
        list.add(setValues("当前总金额：", "2000.00", "", "", "", false, 1));

        ItemAdapter itemAdapter = new ItemAdapter(list);
        recyclerview.setAdapter(itemAdapter);

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws on a null message before any snackbar is shown.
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
     * Maps ItemBean.getItemType to a row layout: the constructor registers types 1, 2 and 3, and
     * convert fills each one differently.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemAdapter(List<ItemBean> data) {
            super(data);
            // These type ids must match the itemType values passed to setValues and the case
            // labels in convert.
            addItemType(1, R.layout.itembeanadapter_yy);//预约通知类型
            addItemType(2, R.layout.itembeanadapter_base_info);//基本信息类型
            addItemType(3, R.layout.itembeanadapter_ceshier_print);//收银打印类型
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            // The view type here is the item's getItemType, so the switch matches the addItemType
            // ids; an item of any other type gets no fields set.
            switch (helper.getItemViewType()) {
                case 1: //预约通知类型
                    // Type 1 puts value1 in tv_title and value2 in text; for example, the first
                    // row gets its print-time label in the title and the date-time string as the
                    // text.
                    TextView tv_title1 = helper.getView(R.id.tv_title);
                    TextView tv_text1 = helper.getView(R.id.text);
                    tv_title1.setText(item.getValue1());
                    tv_text1.setText(item.getValue2());
                    break;
                case 2: //基本信息类型
                    TextView tv_title2 = helper.getView(R.id.tv_title);
                    TextView tv_text2 = helper.getView(R.id.text);
                    QMUIRadiusImageView2 imageView2 = helper.getView(R.id.image_2);
                    tv_title2.setText(item.getValue1());
                    // The image in the base-info layout is always hidden on this screen.
                    imageView2.setVisibility(View.GONE);
                    tv_text2.setText(item.getValue2());
                    break;
                case 3: //收银打印类型
                    TextView tv_value1 = helper.getView(R.id.tv_value1);
                    TextView tv_value2 = helper.getView(R.id.tv_value2);
                    TextView tv_value3 = helper.getView(R.id.tv_value3);
                    TextView tv_value4 = helper.getView(R.id.tv_value4);
                    TextView tv_value5 = helper.getView(R.id.tv_value5);
                    // Both branches set all five typefaces because rows are recycled: a normal row
                    // reusing a view last drawn for a bold row would otherwise keep the bold face.
                    if (item.isBold) {
                        tv_value1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv_value5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        tv_value1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    // Type 3 fills the five columns from value1 to value5, in order.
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
     * Builds one row: the five strings go into value1 to value5 in argument order, isBold sets the
     * bold flag, and itemType selects the adapter layout. For example, the cashier row passes its
     * label and name, three empty strings, false and 1, giving a type-1 row whose last three
     * values are empty.
     */
    private NewPrintRechargePvwActivity.ItemBean setValues(String value1, String value2, String value3, String value4, String value5, boolean isBold, int itemType) {
        NewPrintRechargePvwActivity.ItemBean item = new NewPrintRechargePvwActivity.ItemBean();
        item.setItemType(itemType);
        item.setValue1(value1);
        item.setValue2(value2);
        item.setValue3(value3);
        item.setValue4(value4);
        item.setValue5(value5);
        item.setBold(isBold);
        return item;
    }

    /**
     * Row model for ItemAdapter; as a MultiItemEntity it reports itemType, which the adapter uses
     * to pick the layout.
     */
    private class ItemBean implements MultiItemEntity {
        private int itemType;
        private String value1;
        private String value2; //如果布局只有两控件，该字段就非填写不可
        private String value3;
        private String value4;
        private String value5;
        /**
         * Read directly by convert for type-3 rows; false gives the normal face.
         */
        private boolean isBold = false;

        public String getValue1() {
            return value1;
        }

        public void setValue1(String value) {
            this.value1 = value;
        }

        public String getValue2() {
            return value2;
        }

        public void setValue2(String value) {
            this.value2 = value;
        }

        public String getValue3() {
            return value3;
        }

        public void setValue3(String value) {
            this.value3 = value;
        }

        public String getValue4() {
            return value4;
        }

        public void setValue4(String value) {
            this.value4 = value;
        }

        public String getValue5() {
            return value5;
        }

        public void setValue5(String value) {
            this.value5 = value;
        }

        public boolean isBold() {
            return isBold;
        }

        public void setBold(boolean bold) {
            this.isBold = bold;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        /**
         * Returns what setItemType stored; until then it is 0, which is not one of the registered
         * types.
         */
        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
