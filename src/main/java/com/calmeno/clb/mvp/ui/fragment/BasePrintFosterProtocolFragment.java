/*
 * Shows a fixed print preview of a bill: initData hides the back button, builds a list of rows
 * with setValues and sets it on a RecyclerView through ItemAdapter. Each row's item type picks one
 * of three layouts: type 1 is a label/value line, type 3 a five-column item table led by a bold
 * header row, and type 2 a labelled total line with its image hidden. Dagger injection through
 * setupFragmentComponent and view binding must come before initData, which reads navBack and
 * recyclerview.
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
import com.calmeno.clb.di.component.DaggerBasePrintFosterProtocolComponent;
import com.calmeno.clb.mvp.contract.BasePrintFosterProtocolContract;
import com.calmeno.clb.mvp.presenter.BasePrintFosterProtocolPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class BasePrintFosterProtocolFragment extends BaseFragment<BasePrintFosterProtocolPresenter> implements BasePrintFosterProtocolContract.View {

    /**
     * Creates the fragment with no arguments bundle; the rows are fixed in initData.
     */
    public static BasePrintFosterProtocolFragment newInstance() {
        BasePrintFosterProtocolFragment fragment = new BasePrintFosterProtocolFragment();
        return fragment;
    }

    /**
     * Builds the Dagger component with this fragment as the contract view and injects it, which
     * sets the presenter.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerBasePrintFosterProtocolComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Inflates without attaching; every id bound below must exist in this layout.
     */
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_print_foster_protocol, container, false);
    }

    /**
     * Assigned by the view binding class, so these are null before binding and after unbind.
     */
    @BindView(R.id.iv_logo)
    SelectableRoundedImageView ivLogo;
    @BindView(R.id.iv_qr_code)
    SelectableRoundedImageView ivQrCode;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * savedInstanceState is ignored, so each run rebuilds the same rows.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        navBack.setVisibility(View.GONE);

        // Sample rows for the print preview
        List<ItemBean> list = new ArrayList<>();
        // The first rows are type-1 label/value pairs; value3 to value5 stay empty because that
        // layout never shows them.
        list.add(setValues("打印时间：","2222-12-22 22:22:22","","","",false,1));
        list.add(setValues("会员名：","Superman","","","",false,1));
        list.add(setValues("手机号：","18888888888","","","",false,1));
        list.add(setValues("宠物名：","旺财","","","",false,1));
        // The bold header names the five columns; each row after it holds name, unit price,
        // discount rate, quantity and subtotal in value1 to value5, e.g. 10.00 at 80% times 2
        // gives 16.00.
        list.add(setValues("项目","零售价","折扣率","数量","小计",true,3));
        list.add(setValues("XX狗粮","10.00","80%","2","16.00",false,3));
        list.add(setValues("YY猫粮","20.00","100%","1","20.00",false,3));
        list.add(setValues("驱虫","20.00","100%","1","20.00",false,3));
        list.add(setValues("寄养","20.00","100%","1","20.00",false,3));
        list.add(setValues("寄养加价2","20.00","100%","1","20.00",false,3));
        list.add(setValues("寄养加价2","20.00","100%","1","20.00",false,3));
        // The total line is type 2, so value1 and value2 show and the image is hidden.
        list.add(setValues("账单总价：","775.00","","","",false,2));
        recyclerview.setAdapter(new ItemAdapter(list));
    }

    /**
     * s1 to s5 go to value1 to value5, b to the bold flag and the last argument to the item type;
     * this inner-class ItemBean can only be created from a fragment instance.
     */
    private ItemBean setValues(String s1, String s2, String s3, String s4, String s5, boolean b, int i) {
        ItemBean itemBean = new ItemBean();
        itemBean.setItemType(i);
        itemBean.setValue1(s1);
        itemBean.setValue2(s2);
        itemBean.setValue3(s3);
        itemBean.setValue4(s4);
        itemBean.setValue5(s5);
        itemBean.setBold(b);
        return itemBean;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A null message is rejected by checkNotNull before the snackbar call.
     */
    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    /**
     * A null intent is rejected before ArmsUtils starts the activity.
     */
    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * killMyself, setData and the loading methods do nothing, so presenter calls to them have no
     * visible effect.
     */
    @Override
    public void killMyself() {

    }

    @Override
    public void setData(Object data) {

    }


    /**
     * One preview row: five strings, a bold flag used only by type 3, and the item type that picks
     * the layout.
     */
    private class ItemBean implements MultiItemEntity {
        private int itemType;
        private String value1;
        private String value2;
        private String value3;
        private String value4;
        private String value5;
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

        /**
         * The adapter reads this through MultiItemEntity to choose the layout registered with
         * addItemType.
         */
        @Override
        public int getItemType() {
            return itemType;
        }

        public void setItemType(int i) {
            this.itemType = i;
        }
    }

    private class ItemAdapter extends BaseMultiItemQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemAdapter(List<ItemBean> data) {
            super(data);
            addItemType(1, R.layout.itembeanadapter_yy);
            addItemType(2, R.layout.itembeanadapter_base_info);
            addItemType(3, R.layout.itembeanadapter_ceshier_print);
        }

        /**
         * Switches on the holder's view type, which is the row's item type, and fills only the
         * views that type's layout has.
         */
        @Override
        protected void convert(BaseViewHolder baseViewHolder, ItemBean itemBean) {
            switch (baseViewHolder.getItemViewType()) {
                case 1:
                    TextView tv1 = baseViewHolder.getView(R.id.value1);
                    TextView tv2 = baseViewHolder.getView(R.id.text);
                    tv1.setText(itemBean.getValue1());
                    tv2.setText(itemBean.getValue2());
                    break;
                // image_2 is hidden on every bind, so each type-2 row shows only text, with value2
                // in R.id.text.
                case 2:
                    TextView tv3 = baseViewHolder.getView(R.id.value1);
                    TextView tv4 = baseViewHolder.getView(R.id.text);
                    QMUIRadiusImageView2 imageView3 = baseViewHolder.getView(R.id.image_2);
                    tv3.setText(itemBean.getValue1());
                    imageView3.setVisibility(View.GONE);
                    tv4.setText(itemBean.getValue2());
                    break;
                case 3:
                    TextView tv31 = baseViewHolder.getView(R.id.tv_value1);
                    TextView tv32 = baseViewHolder.getView(R.id.tv_value2);
                    TextView tv33 = baseViewHolder.getView(R.id.tv_value3);
                    TextView tv34 = baseViewHolder.getView(R.id.tv_value4);
                    TextView tv35 = baseViewHolder.getView(R.id.tv_value5);
                    // Both branches set a typeface because holders are recycled; without the
                    // NORMAL branch, a holder that once showed the bold header would keep bold
                    // text for item rows.
                    if (itemBean.isBold) {
                        tv31.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv32.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv33.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv34.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        tv35.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    } else {
                        tv31.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv32.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv33.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv34.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                        tv35.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }
                    tv31.setText(itemBean.getValue1());
                    tv32.setText(itemBean.getValue2());
                    tv33.setText(itemBean.getValue3());
                    tv34.setText(itemBean.getValue4());
                    tv35.setText(itemBean.getValue5());
                    break;
            }
        }
    }

}
