/*
 * Shows a preview of the foster-protocol receipt, built from fixed sample rows rather than from
 * saved settings. initData wires the back button, builds a list of ItemBean rows with setValues
 * and hands it to ItemAdapter on the RecyclerView. Each ItemBean's item type picks one of three
 * row layouts. convert fills that layout from the bean's value fields and, for type 3, from its
 * bold flag. The remaining View callbacks pass messages and intents to ArmsUtils or close the
 * screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintFosterProtocolPvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterProtocolPvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintFosterProtocolPvwPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 小票预览
 * <p>
 * ================================================
 */
public class NewPrintFosterProtocolPvwActivity extends BaseActivity<NewPrintFosterProtocolPvwPresenter> implements NewPrintFosterProtocolPvwContract.View {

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
     * Injects the presenter into this activity through a Dagger component built from the app
     * component and this view.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewPrintFosterProtocolPvwComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout id handed back to BaseActivity for this screen; every view bound by id above must
        // exist in it.
        return R.layout.activity_new_print_foster_protocol_pvw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Pan mode keeps the window from resizing when a soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //修改状态栏颜色——沉浸式
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            finish();
        });

        // In each row, value1 holds the label and value2 the sample text. Type 1 shows both in two
        // text views, and type 2, the agreement text row, shows only value1. The blank value3 to
        // value5 and the false bold flag are not read by types 1 and 2.
        List<ItemBean> addList = new ArrayList<>();
        addList.add(setValues("店铺名称：", "宠老板旗舰店", "", "", "", false, 1));
        addList.add(setValues("店铺电话：", "12345678900", "", "", "", false, 1));
        addList.add(setValues("店铺地址：", "示例路1号101", "", "", "", false, 1));
        addList.add(setValues("主人姓名：", "Superman", "", "", "", false, 1));
        addList.add(setValues("电话号码：", "12345678900", "", "", "", false, 1));
        addList.add(setValues("宠物信息：", "宠物名（品种/性别", "", "", "", false, 1));
        addList.add(setValues("寄养单价：", "100.00元/天", "", "", "", false, 1));
        addList.add(setValues("寄养时间：", "2020-05-09 至 2020-05-18", "", "", "", false, 1));
        addList.add(setValues("预存金额：", "500.00", "", "", "", false, 1));
        addList.add(setValues("备注：", "备注内容备注内容", "", "", "", false, 1));
        addList.add(setValues("寄养协议内容：老板不在家我就笑哈哈", "", "", "", "", false, 2));
        addList.add(setValues("甲方：", " ", "", "", "", false, 1));
        addList.add(setValues("乙方：", "宠老板旗舰店", "", "", "", false, 1));
        addList.add(setValues("日期：", "2020年05月09日", "", "", "", false, 1));
        recyclerview.setAdapter(new ItemAdapter(addList));


    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message fails here, before it reaches the snackbar call.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // A null intent fails here, before ArmsUtils tries to start it.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * Maps each item type to a row layout: 1 is a label/value row, 2 a single text row and 3 a
     * five-column row.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemAdapter(List<ItemBean> data) {
            super(data);
            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_foster_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            // The view type equals the bean's getItemType, so the case chosen here matches the
            // layout registered for that type in the constructor.
            switch (helper.getItemViewType()) {
                case 1:
                    TextView tv_content1 = helper.getView(R.id.tv_content);
                    TextView text = helper.getView(R.id.text);
                    tv_content1.setText(item.getValue1());
                    text.setText(item.getValue2());
                    break;
                case 2:
                    TextView tv_content = helper.getView(R.id.tv_content);
                    tv_content.setText(item.getValue1());
                    break;
                case 3:
                    TextView tv_value11 = helper.getView(R.id.tv_value1);
                    TextView tv_value2 = helper.getView(R.id.tv_value2);
                    TextView tv_value3 = helper.getView(R.id.tv_value3);
                    TextView tv_value4 = helper.getView(R.id.tv_value4);
                    TextView tv_value5 = helper.getView(R.id.tv_value5);
                    // Rows are recycled, so the typeface is set in both branches. Without the else
                    // branch, a row reused from a bold row would stay bold.
                    if (item.isBold) {
                        tv_value11.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                        tv_value2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                        tv_value3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                        tv_value4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                        tv_value5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗
                    } else {
                        tv_value11.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value3.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value4.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv_value5.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    tv_value11.setText(item.getValue1());
                    tv_value2.setText(item.getValue2());
                    tv_value3.setText(item.getValue3());
                    tv_value4.setText(item.getValue4());
                    tv_value5.setText(item.getValue5());
                    break;
            }
        }
    }

    /**
     * Builds one row bean, and lx becomes the item type that picks the layout. For example,
     * setValues(label, text, "", "", "", false, 1) gives a two-text row with the label in the
     * first view and the text in the second.
     */
    private ItemBean setValues(String value1, String value2, String value3, String value4, String value5, boolean isBold, int lx) {
        ItemBean itemBean = new ItemBean();
        itemBean.setItemType(lx);
        itemBean.setValue1(value1);
        itemBean.setValue2(value2);
        itemBean.setValue3(value3);
        itemBean.setValue4(value4);
        itemBean.setValue5(value5);
        itemBean.setBold(isBold);
        return itemBean;
    }

    /**
     * Row model for ItemAdapter. The adapter reads getItemType, which MultiItemEntity requires, to
     * choose a layout. isBold matters only to type 3 rows.
     */
    private class ItemBean implements MultiItemEntity {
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

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }

        @Override
        public int getItemType() {
            return itemType;
        }

    }
}
