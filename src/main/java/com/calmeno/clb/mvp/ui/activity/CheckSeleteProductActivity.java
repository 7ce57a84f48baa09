/*
 * Shows a list of gift items passed in under the "list" extra and lets the user open
 * NewMenberSeleteProductManageActivity to change it. initData reads the list into modelGiftBeans
 * and, if it has items, shows them in the RecyclerView through CheckSeleteProductAdapter. Tapping
 * tv_add sends the current list to the manage screen for a result. When that screen returns
 * RESULT_OK with a non-empty list, this activity passes the list back to its own caller with
 * RESULT_OK and finishes. The loading callbacks and showLivingListData from the view contract do
 * nothing here.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerCheckSeleteProductComponent;
import com.calmeno.clb.mvp.contract.CheckSeleteProductContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.presenter.CheckSeleteProductPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.List;

public class CheckSeleteProductActivity extends BaseActivity<CheckSeleteProductPresenter> implements CheckSeleteProductContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    /**
     * Request code for the manage screen; onActivityResult acts only on results that carry it.
     */
    private static final int CODE_SELETE_PRO = 2;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects;
        // CheckSeleteProductActivity_MembersInjector sets the presenter through
        // BaseActivity_MembersInjector.
        DaggerCheckSeleteProductComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Layout resource for this screen; the @BindView ids and the ids looked up in initData
        // must exist in it.
        return R.layout.activity_check_selete_product;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("查看赠送的商品");
        // ADJUST_PAN pans the window instead of resizing it when the soft keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        // Shows the add button that opens the manage screen and hides the two containers this
        // screen does not use.
        tvAdd.setVisibility(View.VISIBLE);
        findViewById(R.id.rl_buttom).setVisibility(View.GONE);
        findViewById(R.id.rl_).setVisibility(View.GONE);
        // The caller must put the list under "list"; the cast is unchecked, so a wrong element
        // type only fails when a row is bound.
        modelGiftBeans= (List<CardModelInfo.ModelGiftBean>) getIntent().getSerializableExtra("list");
        // With an empty list no layout manager or adapter is set, and the RecyclerView shows
        // nothing.
        if (modelGiftBeans.size() > 0) {
            recyclerview.setLayoutManager(new LinearLayoutManager(this));
            recyclerview.setAdapter(new CheckSeleteProductAdapter(modelGiftBeans));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws on a null message before it shows the snackbar.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Sets the @BindView fields and the @OnClick handler through
        // CheckSeleteProductActivity_ViewBinding, which searches the window's decor view.
        ButterKnife.bind(this);
    }
    /**
     * Current gift list: it starts from the launching intent, is replaced by the manage screen's
     * result, and is sent both to that screen and back to this activity's caller.
     */
    List<CardModelInfo.ModelGiftBean> modelGiftBeans;
    @OnClick({R.id.nav_back, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                this.finish();
                break;
            case R.id.tv_add:

                // The list is attached only when it is non-null, so the manage screen may open
                // with no "list" extra.
                Intent intent = new Intent(this, NewMenberSeleteProductManageActivity.class);
                if (modelGiftBeans != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) modelGiftBeans);
                    intent.putExtras(bundle);
                }
                // The reply arrives in onActivityResult with CODE_SELETE_PRO.
                startActivityForResult(intent, CODE_SELETE_PRO);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == CODE_SELETE_PRO) {
                Log.e("print", "onActivityResult: 2");
                // If the result is RESULT_OK but has no list extra, it is only logged and this
                // screen stays open.
                if (data.getSerializableExtra("list") != null) {

                    // This replaces the held list even when the returned list is empty; the
                    // adapter keeps the list object it was built with, so the rows on screen do
                    // not change.
                    modelGiftBeans = (List<CardModelInfo.ModelGiftBean>) data.getSerializableExtra("list");

                    // Only a non-empty list is passed on. It goes back under the same "list" key
                    // this activity reads its own input from, and then the activity closes.
                    if (modelGiftBeans != null && modelGiftBeans.size() > 0) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) modelGiftBeans);
                        intent.putExtras(bundle);
                        setResult(RESULT_OK, intent);
                        Log.e("print", "initData:modelGiftBeans.size() >  " +modelGiftBeans.size());
                        finish();
                    }

                } else {
                    Log.e("print", "onActivityResult:空的 2");
                }
            }
        }
    }

    @Override
    public void showLivingListData(String str) {

    }

    /**
     * Row adapter for ModelGiftBean items, built on the checkseleteproductadapter_item layout.
     */
    private class CheckSeleteProductAdapter extends BaseQuickAdapter<CardModelInfo.ModelGiftBean, BaseViewHolder> {

        public CheckSeleteProductAdapter(@Nullable List<CardModelInfo.ModelGiftBean> data) {
            super(R.layout.checkseleteproductadapter_item, data);
        }
        @Override
        protected void convert(BaseViewHolder helper, CardModelInfo.ModelGiftBean item) {
            ImageView iv = helper.getView(R.id.iv);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_guig_kucun = helper.getView(R.id.tv_guig_kucun);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_count = helper.getView(R.id.tv_count);
            EasySwipeMenuLayout es = helper.getView(R.id.es);
            RecyclerView.LayoutParams params= (RecyclerView.LayoutParams) es.getLayoutParams();
            // equals is called on getType(), so every item must have a non-null type.
            if(!item.getType().equals("4")){
                es.setVisibility(View.GONE);
                // Holders are reused across items, so the size and every margin are reset to zero
                // as well as hiding the row; a holder reused from a visible row then leaves no
                // gap.
                params.height=0;
                params.width=0;
                params.topMargin=0;
                params.bottomMargin=0;
                params.leftMargin=0;
                params.rightMargin=0;
            }else {
                es.setVisibility(View.VISIBLE);
                params.height= AppUtils.dip2px(mContext,130);
                params.width= ViewGroup.LayoutParams.MATCH_PARENT;
                params.topMargin=AppUtils.dip2px(mContext,10);
                params.leftMargin=AppUtils.dip2px(mContext,10);
                params.rightMargin=AppUtils.dip2px(mContext,10);
            if(item.getInfo()!=null){
                tv_name.setText(item.getInfo().getName());
            }

            // The quantity is shown with an "x" in front, so 3 becomes "x3".
            tv_count.setText("x" + item.getNumbers());

            // Passes a null thumbnail when the item has no info.
            ImageUrl.setImageURL4(mContext, iv, item.getInfo() != null ? item.getInfo().getThumb() : null, 0);
            if (item.getInfo() != null) {
            // Builds one line with the spec and then the stock amount plus unit name; an empty
            // spec or stock falls back to fixed placeholder text.
            StringBuffer sb = new StringBuffer();
            if (!TextUtils.isEmpty(item.getInfo().getSpec())) {
                sb.append("规格型号：" + item.getInfo().getSpec());
            } else {
                sb.append("规格型号：无 ");
            }

            if (!TextUtils.isEmpty(item.getInfo().getNumbers())) {
                // The stock string goes through AppUtils.formatDouble before the unit name is
                // added.
                sb.append("     库存量：" + AppUtils.formatDouble(item.getInfo().getNumbers()) + item.getInfo().getUnit_name());
            } else {
                sb.append("     库存量：0" + item.getInfo().getUnit_name());
            }

            tv_guig_kucun.setText(sb);
            // AppUtils.setPriceText formats the sell price into tv_price.
            AppUtils.setPriceText(mContext, item.getInfo().getSell_price(), tv_price);
            ImageUrl.setImageURL4(mContext, iv, item.getInfo().getThumb(), 0);
            }
        }
            // The params are applied after either branch, so both the collapsed and the full size
            // take effect.
            es.setLayoutParams(params);
        }
    }
}
