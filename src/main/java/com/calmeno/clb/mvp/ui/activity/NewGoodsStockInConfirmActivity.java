/*
 * Confirms a stock-in for goods chosen on earlier screens. The list arrives in the Intent under
 * "data" and the order id under "id". initData shows the items with their total purchase price. A
 * tap on confirm calls getCommitMallStock, which shows a loading dialog and sends the order id
 * plus a JSON array built by toJson to the presenter. The result returns in showCommitMallStock.
 * On success it posts three EventBus tags so other screens can refresh or close, then finishes.
 * The loading dialog closes itself after 20 seconds if nothing hides it first, and onDestroy
 * cancels that timer and unregisters from EventBus.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewGoodsStockInConfirmComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewGoodsStockInConfirmContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewGoodsStockInBean;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInConfirmPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import pl.droidsonroids.gif.GifDrawable;

public class NewGoodsStockInConfirmActivity extends BaseActivity<NewGoodsStockInConfirmPresenter> implements NewGoodsStockInConfirmContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    GoodsAdapter mAdapter;
    /**
     * Replaced in initRecyclerView by the list from the Intent; the adapter and toJson both use
     * that same list object.
     */
    ArrayList<NewGoodsStockInBean> mGoodsList = new ArrayList<>();
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Order id from the Intent, sent as orderid; an absent extra turns into the text "null" when
     * concatenated.
     */
    String mId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewGoodsStockInConfirmComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_goods_stock_in_confirm; //如果你不需要框架帮你设置 setContentView(id) 需要自行设置,请返回 0
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registration here is paired with the unregister in onDestroy.
        EventBus.getDefault().register(NewGoodsStockInConfirmActivity.this);
        Eyes.setStatusBarLightMode(NewGoodsStockInConfirmActivity.this, getResources().getColor(R.color.newnav_white));

        navTitle.setText("确认入库");
        navBack.setOnClickListener((v) -> {
            finish();
        });

        mId = getIntent().getStringExtra("id"); //采销单id

        initRecyclerView(); //添加数据

        // Confirm taps reach getCommitMallStock only through this AppUtils helper, not through a
        // plain click listener.
        AppUtils.setOnRepetitionView(tvConfirm, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                getCommitMallStock();
            }
        });
    }

    private void initRecyclerView() {

        mGoodsList.clear();
        // Precondition: the launcher must pass an ArrayList of NewGoodsStockInBean under "data",
        // since the loop below calls size() on it directly.
        mGoodsList = (ArrayList<NewGoodsStockInBean>) getIntent().getSerializableExtra("data");
        //数量*进货价
        double total = 0.0;
        for (int i = 0; i < mGoodsList.size(); i++) {

            // Adds quantity times purchase price for each item, and an empty field counts as 0.
            // For example, 3 at 2.5 plus 2 with no price gives 7.5 + 0 = 7.5, shown as 7.50.
            // Non-numeric text makes Double.valueOf throw.
            total += (!TextUtils.isEmpty(mGoodsList.get(i).getNumbers()) ? Double.valueOf(mGoodsList.get(i).getNumbers()) : 0) * (!TextUtils.isEmpty(mGoodsList.get(i).getPrice()) ? Double.valueOf(mGoodsList.get(i).getPrice()) : 0);

        }

        tvTip.setText("进货总价：" + String.format("%.2f", total));

        //初始化recyclerview
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new GoodsAdapter(mGoodsList);
        recyclerview.setAdapter(mAdapter);
    }

    /**
     * Built the first time showLoading runs and reused after that; onDestroy dismisses it and
     * drops it.
     */
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Timeout task that dismisses the loading dialog if no reply has hidden it within the delay
     * set in showLoading.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };

    @Override
    public void hideLoading() {
        try {
            if ((loadingDialog != null)
                    && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
                // Cancels the pending timeout so it cannot fire later, once the dialog has already
                // been hidden.
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback stops the timeout from running against this activity after it is
        // destroyed.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        EventBus.getDefault().unregister(this);//解除注册
    }

    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                // The GIF is loaded from resources only when the dialog is first created; a
                // failure is caught below and no dialog appears.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog); // 创建自定义样式dialog

                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                // Neither an outside touch nor the back key closes the dialog, so it stays until
                // hideLoading, closeDialog or the 20 second timeout.
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);// 不可以用“返回键”取消
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Every call replaces any earlier timeout with a fresh one, even if the dialog was
            // already showing.
            mHandler.removeCallbacks(runnableLoading);
            // 20000 ms, so a request with no reply frees the screen after 20 seconds.
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same dismissal as hideLoading; it is the path the timeout runnable uses.
     */
    protected void closeDialog() {
        try {
            if ((loadingDialog != null)
                    && (loadingDialog.isShowing())) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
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


    private void getCommitMallStock() {

        if (mPresenter != null) {

            // The loading dialog is shown before the request is sent and is closed by hideLoading
            // or by the timeout.
            showLoading();
            HashMap<String, String> map = new HashMap<>();
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "commit_mall_stock");
            map.put("orderid", "" + mId);
            // json_str carries the items as built by toJson; bcatid and scatid come from each item
            // as they are.
            map.put("json_str", toJson());
            mPresenter.getCommitMallStock(map);
        }
    }

    /**
     * Builds one JSON object per item with bcatid, scatid, is_gift and id. An item whose id is "0"
     * counts as a gift and sends its productid. For example, id "0" with productid "88" becomes
     * is_gift "1" and id "88", while id "12" becomes is_gift "0" and id "12".
     */
    public String toJson() {
        JSONArray jsonArray = new JSONArray();
        if (null != mGoodsList) {
            for (int i = 0; i < mGoodsList.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("bcatid", mGoodsList.get(i).getBcatid());
                    object.put("scatid", mGoodsList.get(i).getScatid());
                    if (mGoodsList.get(i).getId().equals("0")) {
                        object.put("is_gift", "1");
                        object.put("id", mGoodsList.get(i).getProductid());
                    } else {
                        object.put("is_gift", "0");
                        object.put("id", mGoodsList.get(i).getId());
                    }
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        String s = jsonArray.toString();
        Log.i("----选中转换json=", s);
        return s;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the @BindView fields of this activity after super.onCreate returns.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showCommitMallStock(Boolean data) {
        // A true reply first posts an empty string under each of three tags, so every subscriber
        // for those tags reacts, and only then finishes. A false reply shows a failure message and
        // keeps the screen open for another try.
        if (data) {
            //刷新入库记录
            EventBus.getDefault().post("", "REFRESH_ORDER_LIST");
            //finish选货页面
            EventBus.getDefault().post("", "FINISH_SELECT_PAGE");
            //finish分类页面
            EventBus.getDefault().post("", "FINISH_CAT_PAGE");

            DialogUtil.showCompleted("入库成功！可前往库存管理-入库记录查看");
            finish();
        } else {
            DialogUtil.showFail("入库失败，请稍后重试");
        }
    }

    /**
     * Read-only row adapter: each row shows an item's image, name, spec, purchase price, quantity
     * with unit, and category path.
     */
    public class GoodsAdapter extends BaseQuickAdapter<NewGoodsStockInBean, BaseViewHolder> {
        public GoodsAdapter(List<NewGoodsStockInBean> data) {
            super(R.layout.new_goods_stock_in_confirm_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewGoodsStockInBean item) {
            // Registers R.id.main as a child click target of the row, but this activity sets no
            // child click listener on the adapter.
            helper.addOnClickListener(R.id.main);

            SelectableRoundedImageView iv = helper.getView(R.id.iv);
            ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_spec = helper.getView(R.id.tv_spec);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_numbers = helper.getView(R.id.tv_numbers);
            TextView tv_cat = helper.getView(R.id.tv_cat);

            tv_name.setText(item.getProductname());
            tv_spec.setText("规格型号：" + item.getSpec());
            tv_price.setText("进货价：" + item.getPrice());
            // The quantity and unit name are joined with no separator, for example "5" and "箱"
            // become "5箱".
            tv_numbers.setText("入库数量：" + item.getNumbers() + item.getUnit_name());
            tv_cat.setText("商品分类：" + item.getBcat_name() + "/" + item.getScat_name());

        }
    }

}
