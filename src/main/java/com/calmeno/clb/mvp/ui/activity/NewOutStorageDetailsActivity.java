/*
 * Shows one outbound stock record passed in by the launching intent, lists its detail lines, and
 * lets the user cancel records of certain types. initData fills the header fields and the list
 * from the extra, then shows the submit button only for types 2, 4, 5 and 6. Tapping that button
 * opens a confirm dialog, and confirming sends a cancel request through the injected presenter.
 * The presenter answers through showCancelDecrease, which closes the screen with result code 200
 * when the response is not empty.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewOutStorageDetailsComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewOutStorageDetailsContract;
import com.calmeno.clb.mvp.model.entity.NewOutStorageData;
import com.calmeno.clb.mvp.presenter.NewOutStorageDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewOutStorageDetailsAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

public class NewOutStorageDetailsActivity extends BaseActivity<NewOutStorageDetailsPresenter> implements NewOutStorageDetailsContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    @BindView(R.id.tv_inputtime)
    TextView tvInputtime;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Created in initRecyclerView and kept so notifyDataSetChanged can be called on it.
     */
    NewOutStorageDetailsAdapter mAdapter;

    /**
     * Record read from the intent in initData; the confirm action reuses its order number.
     */
    NewOutStorageData newOutStorageData;
    /**
     * Holds the confirm dialog so that the dialog's own confirm listener can dismiss it.
     */
    Dialog mDialog;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity, which supplies mPresenter.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerNewOutStorageDetailsComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_new_out_storage_details;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("出库详情");
        navBack.setOnClickListener(v -> finish());
        // The intent must carry a NewOutStorageData under the key data; if it is absent the cast
        // yields null and the next line throws NullPointerException.
        newOutStorageData = (NewOutStorageData) getIntent().getSerializableExtra("data");
        tvOrderNum.setText(newOutStorageData.getOrder_num());
        tvTypeName.setText(newOutStorageData.getType_name());
        tvInputtime.setText(TimeUtils.getTimeStrDate3(Long.valueOf(newOutStorageData.getInputtime())));
        tvUserName.setText(newOutStorageData.getUser_name());
        tvNote.setText(newOutStorageData.getNote());
        // The formatted price is written first and then replaced with AppUtils.getAvgPricexx()
        // when NewPermission.checkAvgPrice fails, so the order of these two writes matters.
        tvPrice.setText(AppUtils.setPriceTextNormal(newOutStorageData.getPrice()));
        if(!NewPermission.checkAvgPrice(this)){
            tvPrice.setText(AppUtils.getAvgPricexx());
        }
        initRecyclerView();
        // The type is compared as a string: type "4" shows the button and type "3" hides it. A
        // null type throws here.
        if (newOutStorageData.getType().equals("2")||newOutStorageData.getType().equals("4")||newOutStorageData.getType().equals("5")||newOutStorageData.getType().equals("6")) {
            tvSubmit.setVisibility(View.VISIBLE);
        } else {
            tvSubmit.setVisibility(View.GONE);
        }

        // Registered even when the button is hidden; a GONE view receives no taps, so the dialog
        // can open only for the four listed types.
        AppUtils.setOnRepetitionView(tvSubmit, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // The confirm listener sends the cancel request and then dismisses the dialog; the
                // result arrives later in showCancelDecrease.
                mDialog = DialogUtil.showNewCommonConfirm(NewOutStorageDetailsActivity.this, "提示", "即将撤销此次出库，是否继续？", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getCancelDecrease(newOutStorageData.getOrder_num());
                        mDialog.dismiss();
                    }
                }, "确定", "取消");

            }
        });

    }

    private void initRecyclerView() {
        // Copies each detail entry into a new list, so the adapter does not hold the record's own
        // list object.
        ArrayList outStorageDataList = new ArrayList<>();
        for (int i = 0; i < newOutStorageData.getDetail().size(); i++) {
            outStorageDataList.add(newOutStorageData.getDetail().get(i));
        }
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewOutStorageDetailsAdapter(outStorageDataList));
        // The empty layout is inflated without a parent and handed to the adapter to show when the
        // copied list has no entries.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        mAdapter.setEmptyView(emptyView);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Neither loading callback does anything, so no progress indicator appears while the cancel
     * request runs.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through NewOutStorageDetailsActivity_ViewBinding, which looks
        // the ids up from the window's decor view.
        ButterKnife.bind(this);
    }

    public void getCancelDecrease(String order_num) {
        // If no presenter has been injected, the request is skipped without any message.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "cancel_decrease");
            params.put("order_num", order_num);
            mPresenter.getCancelDecrease(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void showCancelDecrease(String str) {
        // A null or empty response is ignored and the screen stays open.
        if (TextUtils.isEmpty(str)) {
            return;
        }
        DialogUtil.showCompleted("撤销成功");
        // Result code 200 with an empty Intent tells the launching activity, in onActivityResult,
        // that the record was cancelled.
        setResult(200, new Intent());
        finish();
    }

}
