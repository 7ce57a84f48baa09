/*
 * Shows a stock-count confirmation screen built from the NewAddPDBean list and the note passed in
 * the launching Intent. The rows go into a RecyclerView, and the total field shows the sum of each
 * row's relative amount. After setup, initData asks the presenter for the stock list.
 * showStockList then replaces or appends adapter rows based on the page index and recomputes the
 * total from the intent's list, masking it when NewPermission.checkAvgPrice fails. Confirming
 * through the dialog sends a confirm_stock request. A non-empty reply, like back navigation,
 * finishes the screen with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddPDConfirmComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.mvp.contract.NewAddPDConfirmContract;
import com.calmeno.clb.mvp.model.entity.NewAddPDBean;
import com.calmeno.clb.mvp.presenter.NewAddPDConfirmPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewAddPDComfirmAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NewAddPDConfirmActivity extends BaseActivity<NewAddPDConfirmPresenter> implements NewAddPDConfirmContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_note)
    TextView tvNote;


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Building the component with the app component and this view, then injecting, fills
        // mPresenter; the request methods below check it for null before use.
        DaggerNewAddPDConfirmComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {


        return R.layout.activity_new_add_p_d_confirm;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this,getResources().getColor(R.color.newnav_white));
        navTitle.setText("盘点确认");
        navBack.setOnClickListener(v -> {
            returnResult();
        });

        // The "data" extra must be present: initRecyclerView and the summing loop both call size()
        // on mData, so a missing extra ends in a NullPointerException.
        mData= (List<NewAddPDBean>) getIntent().getSerializableExtra("data");
         note=getIntent().getStringExtra("note");

        tvNote.setText(note);

        initRecyclerView();

        // Sums every row's relative amount, e.g. rows of 2.5 and 3.0 give 5.5, shown as "5.5".
        for (int i = 0; i < mData.size(); i++) {
            relativeAmount+=mData.get(i).getRelative_amount();
        }
        tvTotal.setText(String.valueOf(relativeAmount));

        // Runs after initRecyclerView because showStockList returns without doing anything while
        // mAdapter is still null.
        getData();

    }

    /**
     * Replaced in initData by the "note" extra, which may be null; getConfirmStock sends the note
     * only when it is non-empty.
     */
    String note = "";


    List<NewAddPDBean> mData;

    private boolean isFirstEnter=true;
    NewAddPDComfirmAdapter mAdapter;
    private void initRecyclerView() {

       // The adapter receives its own ArrayList holding the same row objects, not mData itself.
       ArrayList<NewAddPDBean> list=new ArrayList<>();
       for (int i = 0; i < mData.size(); i++) {
           list.add(mData.get(i));
       }

        recyclerview.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new NewAddPDComfirmAdapter(list);

        recyclerview.setAdapter(mAdapter);

    }

    /**
     * Bound through the view binding class, which forwards tv_certain clicks here.
     */
    @OnClick({R.id.tv_certain})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_certain:
                showConfirmDialog();
                break;

        }


    }
    @Override
    public void showConfirmStock(String result) {
        // A null or empty reply leaves the screen open with nothing reported back.
        if (!TextUtils.isEmpty(result)) {
            returnResult();
        }
    }
    /**
     * The result Intent carries no extras, so the caller learns only that the screen ended with
     * RESULT_OK.
     */
    public void returnResult() {
        Intent data = new Intent();
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    //重写系统返回按钮
    @Override
    public void onBackPressed() {
        // The result is set before the default back handling so the caller still receives
        // RESULT_OK.
        returnResult();
        super.onBackPressed();
    }

    public void getConfirmStock() {
        if (mPresenter != null) {
            // Request parameters: act is always confirm_stock, and note is added only when
            // non-empty; AppUtils.getHashMapData processes the map before it reaches the
            // presenter.
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "confirm_stock");
            if (!TextUtils.isEmpty(note)) {
                map.put("note", note);
            }
            mPresenter.getConfirmStock(AppUtils.getHashMapData(map));
        }
    }
    private Dialog mDialog;
    private void showConfirmDialog() {
         // The dialog is kept in mDialog so the confirm lambda can dismiss it after sending the
         // request; the field is assigned before any click can run.
         mDialog = DialogUtil.showNewCommonConfirm(this, "提示", "是否确认提交？", view -> {
                    getConfirmStock();
                    mDialog.dismiss();
                }
                , "确定", "取消");
    }
    /**
     * Paging state for showStockList: nowNum holds the size of the last page received, indexs is
     * the page being handled (1 means first), and pageNumber is the full page size of 10.
     */
    private int nowNum=0;
    private int indexs=1;
    private int pageNumber=10;


    private void getData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "stock_list");
            mPresenter.getStockList(AppUtils.getHashMapData(map));
        }

    }
    /**
     * Reset to zero in showStockList before re-summing, so repeated replies do not add onto the
     * previous total.
     */
    double relativeAmount=0;

    @Override
    public void showStockList(String result) {

        if (mAdapter==null){
            return;
        }
        ArrayList<NewAddPDBean> renderList;
        // A null or empty reply is treated as an empty page rather than passed to Gson; malformed
        // non-empty JSON makes Gson throw.
        if (TextUtils.isEmpty(result)){
            renderList=new ArrayList<>();
        }else{
            LogUtils.i("print", "showMobileSalesStatement:库存列表" +result);
            renderList = new Gson().fromJson(result, new TypeToken<ArrayList<NewAddPDBean>>() {
            }.getType());

        }

        nowNum = renderList.size();
        // First page replaces the adapter data; a page of exactly 10 rows calls loadMoreComplete
        // so more can load, while e.g. 7 rows or none calls loadMoreEnd(true).
        if (indexs == 1) {
            if (renderList.size() > 0) {
                Log.e("print", "showData: "+renderList.size());
                mAdapter.setNewData(renderList);
                if (renderList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(renderList);
            }
        } else {
            // Later pages are appended; a short page such as 4 of 10 also ends loading, and an
            // empty page only ends it.
            if (renderList.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(renderList);
                if (renderList.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }

        relativeAmount=0;
        for (int i = 0; i < mData.size(); i++) {
            relativeAmount+=mData.get(i).getRelative_amount();
        }
        tvTotal.setText(String.valueOf(relativeAmount));
        // Without the average-price permission the computed total is replaced by the text from
        // AppUtils.getAvgPricexx.
        if (!NewPermission.checkAvgPrice(this)) {
            tvTotal.setText(AppUtils.getAvgPricexx());
        }

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void showMessage(String message) {
        // A null message throws here instead of reaching the snackbar.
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
}
