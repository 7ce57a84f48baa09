/*
 * Shows a preview of an appointment ticket as a list of label and value rows. initData sets up the
 * navigation bar and builds a fixed sample list of ItemBean rows in code. It hands that list to
 * ItemBeanAdapter, which writes each row's label and value into the item layout, and a divider
 * decoration separates the rows. No data comes from the settings screen or the presenter, so the
 * preview shows the same thirteen rows every time.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPrintAppointmentPvwComponent;
import com.calmeno.clb.mvp.contract.NewPrintAppointmentPvwContract;
import com.calmeno.clb.mvp.presenter.NewPrintAppointmentPvwPresenter;
import com.calmeno.clb.utils.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 *     desc   : 预约单-预览
 * </pre>
 */
public class NewPrintAppointmentPvwActivity extends BaseActivity<NewPrintAppointmentPvwPresenter> implements NewPrintAppointmentPvwContract.View {
    /**
     * Views bound by id from activity_new_print_appointment_pvw, the layout returned by initView.
     */
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    /**
     * Injects the presenter through the Dagger component built from the app-wide component and
     * this view.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPrintAppointmentPvwComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));
        navTitle.setText("标题");
        navBack.setOnClickListener(v -> {
            finish();
        });
        // Rows appear in the order they are added. Each uses the four-argument constructor with
        // type "1" and the checked flag set, and its third argument is the text shown beside the
        // label.
        List<ItemBean> data = new ArrayList<>();
        data.add(new ItemBean("用户姓名：","1","某某某",true));
        data.add(new ItemBean("联系电话：","1","18888888888",true));
        data.add(new ItemBean("预约方式：","1","电话预约",true));
        data.add(new ItemBean("收取押金：","1","50.00",true));
        data.add(new ItemBean("上门接送费：","1","10.00",true));
        data.add(new ItemBean("详细地址：","1","天安门城楼",true));
        data.add(new ItemBean("服务分类：","1","洗澡",true));
        data.add(new ItemBean("服务项目：","1","小型犬洗澡",true));
        data.add(new ItemBean("预约时间段：","1","2020-01-01，17:00 至 18:00",true));
        data.add(new ItemBean("执行人员：","1","店员A",true));
        data.add(new ItemBean("宠物名称：","1","旺财（柴犬，弟弟）",true));
        data.add(new ItemBean("毛色：","1","金色",true));
        data.add(new ItemBean("身高体重：","1","7cm/1Kg",true));
        ItemBeanAdapter itemBeanAdapter = new ItemBeanAdapter(data);
        // Adds divider lines between rows, drawn in the new_rv_line_color resource.
        recyclerview.addItemDecoration(new MyDividerItemDecoration(this, 1, 1, R.color.new_rv_line_color));
        recyclerview.setAdapter(itemBeanAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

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

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_print_appointment_pvw;
    }

    /**
     * One preview row: name is the label text and value the text shown beside it.
     */
    private class ItemBean {
        private String name;
        private String value;
        private String type;
        private boolean isChcek = false;

        /**
         * The argument order is name, type, value, check, which differs from the field order;
         * swapping type and value at a call site still compiles but puts "1" in the value column.
         */
        public ItemBean(String name, String type, String value, boolean isChcek) {
            this.name = name;
            this.type = type;
            this.value = value;
            this.isChcek = isChcek;
        }

        /**
         * Leaves value null; convert then passes null to setText, which a TextView shows as empty
         * text.
         */
        public ItemBean(String name, String type, boolean isChcek) {
            this.name = name;
            this.type = type;
            this.isChcek = isChcek;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public boolean isChcek() {
            return isChcek;
        }

        public void setChcek(boolean chcek) {
            isChcek = chcek;
        }
    }

    /**
     * Adapter over the sample rows that inflates itembeanadapter_yy for each row.
     */
    private class ItemBeanAdapter extends BaseQuickAdapter<ItemBean, BaseViewHolder> {

        public ItemBeanAdapter(@Nullable List<ItemBean> data) {
            super(R.layout.itembeanadapter_yy, data);
        }

        /**
         * Called for each row as it is bound: looks up the label and value TextViews in the holder
         * and copies name and value into them, so a recycled row always shows its current item.
         */
        @Override
        protected void convert(@NonNull BaseViewHolder helper, ItemBean item) {
            TextView tvname = helper.getView(R.id.tvname);
            TextView text = helper.getView(R.id.text);
            tvname.setText(item.getName());
            text.setText(item.getValue());
        }
    }
}
