/*
 * Lets the user pick goods from an order's stock list before stocking them in. initData reads the
 * order id from the intent, wires the header buttons and calls initRecyclerView, which requests
 * page 1 through the presenter and installs GoodsAdapter. The presenter answers through
 * showMallStockList with a JSON string that replaces or extends the adapter's rows. Selection
 * lives in each bean's select flag, shared by row taps, the header toggle and the confirm button,
 * which copies the selected beans into an intent for the next screen. The page listens on EventBus
 * while alive and closes itself when a FINISH_SELECT_PAGE post arrives.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewGoodsStockInSelectGoodsComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSelectGoodsContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.NewGoodsStockInBean;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInSelectGoodsPresenter;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class NewGoodsStockInSelectGoodsActivity extends BaseActivity<NewGoodsStockInSelectGoodsPresenter>
        implements NewGoodsStockInSelectGoodsContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private boolean isFirstEnter = true;
    private int nowNum = 0;
    /**
     * Page requested by the last getData call; showMallStockList reads it to choose between
     * replacing the list (1) and appending to it (any other value).
     */
    private int indexs = 1;
    /**
     * Expected page size: a response with exactly 10 rows leaves load-more open, while any other
     * count marks the list as ended.
     */
    private int pageNumber = 10;
    GoodsAdapter mAdapter;
    /**
     * EventBus tag that setFinishSelectPage listens on; posting a String with this tag closes this
     * page.
     */
    public static final String FINISH_SELECT_PAGE = "FINISH_SELECT_PAGE";
    /**
     * Order id taken from the intent extra "id"; sent as orderid in each request and forwarded to
     * the next screen.
     */
    String mId = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewGoodsStockInSelectGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_goods_stock_in_select_goods;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so the finish event is received only
        // between these two calls.
        EventBus.getDefault().register(this);
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("选择商品");
        navBack.setOnClickListener(view -> {
            finish();
        });
        mId = getIntent().getStringExtra("id");
        navRight.setVisibility(View.VISIBLE);
        navRight.setText("取消全选");
        // Toggles on the current label: when it reads 全选 every row is selected and the label
        // becomes 取消全选, otherwise every row is cleared and the label becomes 全选.
        navRight.setOnClickListener(view -> {
            if (navRight.getText().equals("全选")) {
                navRight.setText("取消全选");
                setSelectGoods(true);
            } else {
                navRight.setText("全选");
                setSelectGoods(false);
            }
        });

        initRecyclerView();
    }

    /**
     * Writes the same flag into every loaded bean, then redraws the whole list in one pass rather
     * than row by row.
     */
    public void setSelectGoods(boolean isChecked) {
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).setSelect(isChecked);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView() {
        // The request goes out before mAdapter is created; showMallStockList returns without
        // showing anything while mAdapter is still null.
        getData(1);
        List<NewGoodsStockInBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new GoodsAdapter(list));
        View empty = LayoutInflater.from(this).inflate(R.layout.common_new_empty, null, false);
        empty.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        // Tapping the empty view starts the refresh animation and asks for page 1 again, which
        // replaces the list when rows come back.
        empty.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(empty);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
        });
        // Only taps on a row's R.id.main child, registered in GoodsAdapter.convert, flip that
        // bean's flag; just that row is redrawn and the header label is brought back in step with
        // the new selection.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewGoodsStockInBean bean = (NewGoodsStockInBean) adapter.getItem(position);

            if (view.getId() == R.id.main) {
                bean.setSelect(!bean.isSelect());
                mAdapter.notifyItemChanged(position);
                setNavRight();
            }
        });
    }

    /**
     * Keeps the header label in step with the rows: num ends as the index of the last unselected
     * row, or -1 when none is unselected. For example, flags [true, false, true] give num 1 and
     * the label 全选; an empty list gives -1 and the label 取消全选.
     */
    public void setNavRight() {
        int num = -1;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            if (!mAdapter.getData().get(i).isSelect()) {
                num = i;
            }
        }
        if (num == -1) {
            navRight.setText("取消全选");
        } else {
            navRight.setText("全选");
        }
    }

    /**
     * The argument only sets indexs; the request map itself carries no page number. Nothing is
     * sent while mPresenter is null.
     */
    private void getData(int isRefersh) {
        indexs = isRefersh;
        if (mPresenter != null) {
            Map<String, String> map = new HashMap<>();
            map.put("token", UserManage.getInstance().getUser().token);
            map.put("act", "mall_stock_list");
            map.put("orderid", mId + "");
            map.put("is_gift", "1");
            mPresenter.getMallStockList(map);
        }
    }

    /**
     * Rebuilt on each confirm tap and passed as the "data" extra, holding the selected beans in
     * list order.
     */
    ArrayList<NewGoodsStockInBean> selectGoodsList = new ArrayList<>();

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_confirm:
                // Cleared first so beans gathered by an earlier confirm tap are not sent again.
                selectGoodsList.clear();
                if (mAdapter.getData().size() > 0) {
                    int num = -1;
                    for (int i = 0; i < mAdapter.getData().size(); i++) {
                        if (mAdapter.getData().get(i).isSelect()) {
                            selectGoodsList.add(mAdapter.getData().get(i));
                        }
                        // This test runs only on selected rows; one selected row with both category
                        // ids "0" sends the selection to NewGoodsStockInSetCatActivity instead of
                        // the confirm screen.
                        if (mAdapter.getData().get(i).isSelect() && mAdapter.getData().get(i).getBcatid().equals("0") && mAdapter.getData().get(i).getScatid().equals("0")) {
                            num = i;
                        }
                    }
                    // With at least one selection the target screen depends on num; with rows but
                    // no selection, or with no rows at all, a failure message is shown and nothing
                    // is started.
                    if (selectGoodsList.size() > 0) {
                        if (num != -1) {
                            startActivity(new Intent(this, NewGoodsStockInSetCatActivity.class).putExtra("data", selectGoodsList).putExtra("id", mId));
                        } else {
                            startActivity(new Intent(this, NewGoodsStockInConfirmActivity.class).putExtra("data", selectGoodsList).putExtra("id", mId));
                        }
                    } else {
                        DialogUtil.showFail("请选择需要入库的商品");
                    }
                } else {
                    DialogUtil.showFail("暂无需要入库商品");
                }
                break;
        }
    }

    @Override
    public void showMallStockList(String data) {
        if (mAdapter == null) {
            return;
        }
        List<NewGoodsStockInBean> showData;
        if (TextUtils.isEmpty(data)) {
            showData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:一键入库商品列表" + data);
            showData = new Gson().fromJson(data, new TypeToken<ArrayList<NewGoodsStockInBean>>() {
            }.getType());
        }
        nowNum = showData.size();
        if (indexs == 1) {
            if (showData.size() > 0) {
                Log.e("print", "showData: " + (showData.size()));
                mAdapter.setNewData(showData);
                if (showData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page still replaces the data, so earlier rows are cleared and the
                // empty view set in initRecyclerView shows.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(showData);
            }
        } else {
            if (showData.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(showData);
                if (showData.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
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
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for posts tagged FINISH_SELECT_PAGE; the message text is not read.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = FINISH_SELECT_PAGE)
    public void setFinishSelectPage(String msg) {
        finish();
    }

    public class GoodsAdapter extends BaseQuickAdapter<NewGoodsStockInBean, BaseViewHolder> {

        public GoodsAdapter(@Nullable List<NewGoodsStockInBean> data) {
            super(R.layout.new_goods_stock_in_select_goods_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewGoodsStockInBean bean) {
            // Marks R.id.main as a child-click target so the listener set in initRecyclerView
            // receives taps on it.
            helper.addOnClickListener(R.id.main);
            SelectableRoundedImageView imageView = helper.getView(R.id.iv);
            TextView cbChecked = helper.getView(R.id.cbChecked);

            // The checkbox view's selected state mirrors the bean flag, so the rebind after
            // notifyItemChanged shows the toggled value.
            cbChecked.setSelected(bean.isSelect());
            ImageUrl.setImageURL4(mContext, imageView, bean.getThumb(), 0);
            TextView tv_productname = helper.getView(R.id.tv_productname);
            TextView tv_spec = helper.getView(R.id.tv_spec);
            TextView tv_price = helper.getView(R.id.tv_price);
            TextView tv_numbers = helper.getView(R.id.tv_numbers);
            TextView tv_cat = helper.getView(R.id.tv_cat);

            tv_productname.setText(bean.getProductname());
            tv_spec.setText("规格型号：" + bean.getSpec());
            tv_price.setText("进货价：" + bean.getPrice());
            tv_numbers.setText("入库数量：" + bean.getNumbers() + bean.getUnit_name());
            tv_cat.setText("商品分类：" + bean.getBcat_name() + "/" + bean.getScat_name());
        }
    }

}
