/*
 * Shows a fixed preview of a foster consumption receipt. initData wires the back button and fills
 * the RecyclerView with the rows from sampleRows through the nested ItemAdapter. Each row is an
 * ItemBean built by setValues: its item type picks one of three row layouts, and its five values
 * and bold flag fill that layout's text views. setupActivityComponent injects the presenter, but
 * none of this class's methods call it, so the screen only ever shows the sample rows. A subclass
 * can override sampleRows to preview other content with the same adapter.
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
import com.calmeno.clb.di.component.DaggerNewPrintFosterConsumePvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintFosterConsumePvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintFosterConsumePvwPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's View so the presenter can show messages, start activities or close
 * this screen through the methods below.
 */
public class NewPrintFosterConsumePvwActivity extends BaseActivity<NewPrintFosterConsumePvwPresenter> implements NewPrintFosterConsumePvwContract.View {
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
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide AppComponent and this view, then injects the
        // presenter into mPresenter by way of NewPrintFosterConsumePvwActivity_MembersInjector.
        DaggerNewPrintFosterConsumePvwComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // The returned layout must contain every id named by the @BindView fields above, or their
        // lookup fails.
        return R.layout.activity_new_print_foster_consume_pvw;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // With ADJUST_PAN the window is panned, not resized, when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(NewPrintFosterConsumePvwActivity.this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(v -> {
            this.finish();
        });
        // The list is handed over once, when the adapter is created, and nothing updates it later;
        // overriding sampleRows changes the content without touching the adapter.
        recyclerview.setAdapter( new NewPrintFosterConsumePvwActivity.ItemAdapter(sampleRows()));
    }

    /**
     * 预览用的示例数据. The deposit receipt's preview (NewPrintFosterDepositPvwActivity) gives its own rows.
     */
    protected List<ItemBean> sampleRows() {
        List<ItemBean> list = new ArrayList<>();
        // TYPE_YY rows use only value1 as the label and value2 as the value, so the three empty
        // strings are never shown.
        list.add(setValues("打印时间：","2222-12-22 22:22:22","","","",false,ItemBean.TYPE_YY));
        list.add(setValues("会员名：","Superman","","","",false,ItemBean.TYPE_YY));
        list.add(setValues("手机号：","18888888888","","","",false,ItemBean.TYPE_YY));
        list.add(setValues("宠物名：","旺财","","","",false,ItemBean.TYPE_YY));
        // The table header carries the five column titles with bold set to true, so convert draws
        // every cell of this row in bold.
        list.add(setValues("项目","零售价","折扣率","数量","小计",true,ItemBean.TYPE_CESHIER_PRINT));
        // Product rows hold name, unit price, discount, quantity and subtotal. For example, 10.00
        // at 80% times 2 gives the 16.00 shown here.
        list.add(setValues("XX狗粮","10.00","80%","2","16.00",false,ItemBean.TYPE_CESHIER_PRINT));
        list.add(setValues("YY猫粮","20.00","100%","1","20.00",false,ItemBean.TYPE_CESHIER_PRINT));
        list.add(setValues("驱虫","20.00","100%","1","20.00",false,ItemBean.TYPE_CESHIER_PRINT));
        list.add(setValues("寄养","20.00","100%","1","20.00",false,ItemBean.TYPE_CESHIER_PRINT));
        list.add(setValues("寄养加价2","20.00","100%","1","20.00",false,ItemBean.TYPE_CESHIER_PRINT));
        list.add(setValues("寄养加价2","20.00","100%","1","20.00",false,ItemBean.TYPE_CESHIER_PRINT));
        // The closing TYPE_BASE_INFO row holds a label and an amount; its layout's image is hidden
        // in convert.
        list.add(setValues("账单总价：","775.00","","","",false,ItemBean.TYPE_BASE_INFO));
        return list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before the snackbar is built.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before the start is delegated to ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Lets the presenter close this screen.
        finish();
    }
    /**
     * Maps each ItemBean's type to a row layout and fills that layout's views in convert.
     */
    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemAdapter(List<ItemBean> data) {
            super(data);
            // Each addItemType call pairs a type constant with a layout, and a row's getItemType
            // picks which layout is inflated. A new row type needs both a constant in ItemBean and
            // a call here.
            addItemType(ItemBean.TYPE_YY, R.layout.itembeanadapter_yy);
            addItemType(ItemBean.TYPE_BASE_INFO, R.layout.itembeanadapter_base_info);
            addItemType(ItemBean.TYPE_CESHIER_PRINT, R.layout.itembeanadapter_ceshier_print);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemBean item) {
            // The holder's view type is the bound item's getItemType, so each branch looks up only
            // ids that exist in the inflated layout.
            switch (helper.getItemViewType()) {
                case ItemBean.TYPE_YY:
                    TextView tvType1 = helper.getView(R.id.title);
                    TextView tvType3 = helper.getView(R.id.text);
                    tvType1.setText(item.getValue1());
                    tvType3.setText(item.getValue2());
                    break;
                case ItemBean.TYPE_BASE_INFO:
                    TextView tvType4 = helper.getView(R.id.title);
                    TextView tvType5 = helper.getView(R.id.text);
                    QMUIRadiusImageView2 img=helper.getView(R.id.image_2);
                    tvType4.setText(item.getValue1());
                    // This preview never fills the base-info image, so the image is hidden on
                    // every bind.
                    img.setVisibility(View.GONE);
                    tvType5.setText(item.getValue2());
                    break;
                case ItemBean.TYPE_CESHIER_PRINT:
                    TextView tvType6 = helper.getView(R.id.tv_value1);
                    TextView tvType7 = helper.getView(R.id.tv_value2);
                    TextView tvType8 = helper.getView(R.id.tv_value3);
                    TextView tvType9 = helper.getView(R.id.tv_value4);
                    TextView tvType10 = helper.getView(R.id.tv_value5);
                    // Bold rows use a bold typeface. Other rows are set back to the normal
                    // typeface.
                    if (item.isBold()){
                        tvType6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvType7.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvType8.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvType9.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tvType10.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        // The reset is needed because RecyclerView reuses holders. A holder that
                        // last showed the bold header would otherwise keep bold text when it is
                        // rebound to a product row.
                        tvType6.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvType7.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvType8.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvType9.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tvType10.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    // value1 to value5 fill the five columns from left to right.
                    tvType6.setText(item.getValue1());
                    tvType7.setText(item.getValue2());
                    tvType8.setText(item.getValue3());
                    tvType9.setText(item.getValue4());
                    tvType10.setText(item.getValue5());
                    break;
            }
        }
    }
    /**
     * Builds one row: value1 to value5 go to the columns in that order, b sets the bold flag and
     * itemType selects the layout. Pass empty strings for columns the chosen layout does not show.
     */
    protected NewPrintFosterConsumePvwActivity.ItemBean setValues(String value1, String value2,String value3, String value4,String value5,boolean b, int itemType){
        NewPrintFosterConsumePvwActivity.ItemBean bean=new NewPrintFosterConsumePvwActivity.ItemBean();
        bean.setItemType(itemType);
        bean.setValue1(value1);
        bean.setValue2(value2);
        bean.setValue3(value3);
        bean.setValue4(value4);
        bean.setValue5(value5);
        bean.setBold(b);
        return bean;
    }
    /**
     * One preview row. BaseMultiItemQuickAdapter reads getItemType to choose the row's layout.
     */
    protected class ItemBean implements MultiItemEntity {
        /**
         * These values must match the addItemType calls in ItemAdapter, or a row's type has no
         * layout registered for it.
         */
        public static final int TYPE_YY = 1;
        public static final int TYPE_BASE_INFO = 2;
        public static final int TYPE_CESHIER_PRINT = 3;
        private int itemType;

        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String value5;
        /**
         * Starts as false; sampleRows sets it only on the table header row.
         */
        private boolean isBold=false;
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
            return this.itemType;
        }

        public void setItemType(int itemType) {
            this.itemType = itemType;
        }
    }
}
