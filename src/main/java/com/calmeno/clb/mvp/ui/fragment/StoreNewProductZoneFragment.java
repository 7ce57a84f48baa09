/*
 * Shows a paged list of goods for one category and lets the user add any of them to the cart,
 * choosing a spec in a bottom popup. getData sends a page request through the presenter, and the
 * reply comes back in showNewGoodsRegionDetail, which replaces the list on page 1 and appends on
 * later pages. Tapping a row's add-cart view stores the goods id and requests its detail;
 * showGoodsdetail turns that detail into a list of property beans with matching labels and opens
 * PagerBottomPopup. In the popup, two tag rows pick a property and, if it has any, a child spec,
 * and each pick rewrites the shared propertyID, price, stock and image fields. Confirm sends id,
 * propertyID and the count to addShoppingCart, and a non-empty reply in showNewGoodsRegionCart
 * refreshes the host activity's cart and closes the popup.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerStoreNewProductZoneComponent;
import com.calmeno.clb.mvp.contract.StoreNewProductZoneContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.NewGoodsRegionDetailBean;
import com.calmeno.clb.mvp.presenter.StoreNewProductZonePresenter;
import com.calmeno.clb.mvp.ui.BaseApp;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewStoreNewProductZoneActivity;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;
import com.zhy.view.flowlayout.TagView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;

public class StoreNewProductZoneFragment extends BaseFragment<StoreNewProductZonePresenter>
        implements StoreNewProductZoneContract.View {

    private boolean isFirstEnter = true;
    /**
     * Size of the last page received, written by showNewGoodsRegionDetail; the load-more listener
     * compares it with pageNumber to decide whether another page may exist.
     */
    private int nowNum = 0;
    /**
     * Current 1-based page number. getData overwrites it before each request, and the value 1
     * makes showNewGoodsRegionDetail replace the list instead of appending to it.
     */
    private int indexs = 1;
    /**
     * Page size sent as "rollpage"; a reply with fewer items than this, for example 7 of 10, is
     * treated as the last page.
     */
    private int pageNumber = 10;
    /**
     * Category id read from the arguments; when it is empty, no "scatid" parameter is sent, so the
     * request is not filtered by category.
     */
    String mScatid = "";
    /**
     * Host activity, cast in initData; used only to refresh its cart after a successful add.
     */
    NewStoreNewProductZoneActivity mActivity;
    ProAdapter mAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private Dialog loadingDialog;
    /**
     * Runs closeDialog 20 seconds after the latest showLoading; hideLoading, closeDialog and
     * onDestroy cancel it.
     */
    private Handler mHandler1 = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Id of the spec currently chosen in the popup, either a property id or a child id; it is sent
     * as propertyid and becomes empty when the user deselects every tag.
     */
    String propertyID = "";
    /**
     * The open spec popup, dismissed by its close icon and by a successful cart add.
     */
    private BasePopupView basePopupView;
    Goodsdetail goodsdetail;
    /**
     * Parallel to propertyString: tag i in the first row stands for propertyBeans.get(i).
     */
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;
    ArrayList<String> propertyString;
    //------加载底部商品规格选择框
    private TextView tvWindowChicun;//商品标题
    private TextView tvWindowPrice;//商品价格
    private TextView tvWindowKucun;//商品库存
    private ImageView ivWindow;//商品图片
    /**
     * Labels of the child specs for the property chosen in the first row; it must be rebuilt
     * before each configTagLayoutGuige2 call, which reads it as its tag data.
     */
    private ArrayList<String> arrayListguige2;
    private TagFlowLayout flowlayoutGuige2;
    private TagAdapter adapterguige1;
    private TagAdapter adapterguige2;
    private View viewLine;
    /**
     * Creates the fragment without arguments, but initData calls
     * getArguments().getString("scatid"), so the caller must attach a Bundle before the fragment
     * is shown or that call fails on null.
     */
    public static StoreNewProductZoneFragment newInstance() {
        StoreNewProductZoneFragment fragment = new StoreNewProductZoneFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStoreNewProductZoneComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_store_new_product_zone, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Casting here requires the fragment to be hosted by NewStoreNewProductZoneActivity.
        mActivity = (NewStoreNewProductZoneActivity) getActivity();
        mScatid = getArguments().getString("scatid");
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Pull-to-refresh always goes back to page 1; finishRefresh(300) ends the header animation
        // after 300 ms, whether or not the reply has arrived.
        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getData(1);
            }
        });
        // Triggers onRefresh, and so the first page request. If a reply reached
        // showNewGoodsRegionDetail before mAdapter is assigned below, it would be dropped by that
        // method's null check.
        refreshLayout.autoRefresh();
        ArrayList<NewGoodsRegionDetailBean> list = new ArrayList<>();
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new ProAdapter(list);
        recyclerview.setAdapter(mAdapter);
        // Shown when the list is empty; tapping it reloads page 1.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        view.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        view.setOnClickListener(v -> {
            refreshLayout.autoRefresh();
            getData(1);
        });
        mAdapter.setEmptyView(view);
        // With pageNumber 10, a first page of 10 items moves indexs from 1 to 2 and asks for page
        // 2; a page of 6 items ends loading with no further request.
        mAdapter.setOnLoadMoreListener(() -> {
            if (nowNum < pageNumber) {
                mAdapter.loadMoreEnd(true);
            } else {
                indexs++;
                Log.e("print", "initRecyclerView: 加载更多");
                // Queues the request on the RecyclerView's message queue instead of running it
                // inside the adapter callback.
                recyclerview.postDelayed(() -> getData(indexs), 0);
            }
        }, recyclerview);

        // These child clicks only fire for views registered with addOnClickListener in
        // ProAdapter.convert.
        mAdapter.setOnItemChildClickListener((adapter, view1, position) -> {
            NewGoodsRegionDetailBean bean = (NewGoodsRegionDetailBean) adapter.getItem(position);
            switch (view1.getId()) {
                case R.id.main:
                    Intent intent = new Intent(getContext(), NewStoreNewProductDetailActivity.class);
                    intent.putExtra("id", bean.getId());
                    startActivity(intent);
                    break;
                // Stores the goods id for the popup's confirm button, then requests the detail;
                // the reply arrives in showGoodsdetail.
                case R.id.tv_add_cart:
                    id = bean.getId();
                    mPresenter.getGoodsdetail(bean.getId());
                    break;
            }
        });
    }

    /**
     * Goods id from the last add-cart tap; the popup sends it with the chosen spec.
     */
    String id = "";

    /**
     * Sets the shared page number before the request so the reply handler knows whether to replace
     * or append. Nothing is sent if the presenter has not been injected yet.
     */
    private void getData(int indexs) {
        this.indexs = indexs;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "new_goods_region_list");
            map.put("p", indexs + "");
            map.put("rollpage", pageNumber + "");
            if (!TextUtils.isEmpty(mScatid)) {
                map.put("scatid", mScatid + "");
            }
            mPresenter.getNewGoodsRegionDetail(AppUtils.getHashMapData(map));
        }
    }

    /**
     * Dismisses the dialog only if it is showing, and cancels the pending auto-close; any
     * exception is printed and swallowed.
     */
    @Override
    public void hideLoading() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler1.removeCallbacks(runnableLoading);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancels the pending auto-close, resets paging and drops the dialog, so a later showLoading
     * would build a new one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler1.removeCallbacks(runnableLoading);
        indexs = 1;
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    /**
     * Builds the 60 dp GIF dialog once and reuses it. Each call restarts the 20000 ms timer, so
     * the auto-close counts from the most recent call.
     */
    @Override
    public void showLoading() {
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = null;
                gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, lp);
                // The user can cancel the dialog with back or an outside touch; the timer stays
                // pending, and closeDialog then does nothing because the dialog is no longer
                // showing.
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);// 可以用“返回键”取消

            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            mHandler1.removeCallbacks(runnableLoading);
            mHandler1.postDelayed(runnableLoading, 20000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dismissal as hideLoading; it is the target of the 20-second timer.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler1.removeCallbacks(runnableLoading);
                }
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

    }

    @Override
    public void setData(Object data) {

    }

    /**
     * An empty reply counts as an empty page; otherwise Gson parses a JSON array of beans.
     */
    @Override
    public void showNewGoodsRegionDetail(String json) {
        if (mAdapter == null) {
            return;
        }
        ArrayList<NewGoodsRegionDetailBean> list = null;
        if (TextUtils.isEmpty(json)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "新品商品列表" + json);
            list = new Gson().fromJson(json, new TypeToken<ArrayList<NewGoodsRegionDetailBean>>() {
            }.getType());
        }
        // Saved for the load-more listener before any branch, so an empty page sets it to 0 and
        // ends paging.
        nowNum = list.size();
        // Example: page 1 returns 10 items, so the list is replaced and more is allowed; page 2
        // returns 4, so they are appended and loading ends.
        if (indexs == 1) {
            if (list.size() > 0) {
                Log.e("print", "showData: " + list.size());
                mAdapter.setNewData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // Setting an empty list on page 1 makes the adapter show the empty view.
                mAdapter.loadMoreEnd(true);
                mAdapter.setNewData(list);
            }
        } else {
            if (list.size() > 0) {
                mAdapter.loadMoreComplete();
                mAdapter.addData(list);
                if (list.size() != pageNumber) {
                    mAdapter.loadMoreEnd(true);
                }
            } else {
                mAdapter.loadMoreEnd(true);
            }
        }
    }

    /**
     * Each call builds new label and bean lists, so nothing carries over from a previous goods
     * item.
     */
    @Override
    public void showGoodsdetail(Goodsdetail goodsdetail) {
        this.goodsdetail = goodsdetail;
        propertyBeans = new ArrayList<>();
        propertyString = new ArrayList<>();
        if (goodsdetail != null && goodsdetail.getProperty() != null && goodsdetail.getProperty().size() > 0) {//有规格
            // This cast requires the list from getProperty to be an ArrayList.
            propertyBeans = (ArrayList<Goodsdetail.PropertyBean>) goodsdetail.getProperty();
            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            Log.e("print", "showStoreBuyData: --无默认---");
        } else {//无规格
            // Goods without properties get one synthetic bean with an empty id and the goods' own
            // thumb, price and inventory, labelled with the goods name, so the first row always
            // has exactly one tag.
            Goodsdetail.PropertyBean propertyBean = new Goodsdetail.PropertyBean();
            propertyBean.setId("");
            propertyBean.setImg(goodsdetail.getThumb());
            propertyBean.setPrice(goodsdetail.getPrice());
            propertyBean.setInventory(goodsdetail.getInventory());
            propertyBean.setProperty_name(goodsdetail.getProperty_name());
            propertyString.add(goodsdetail.getGoodsname());
            propertyBeans.add(propertyBean);
            Log.e("print", "showStoreBuyData: --默认---");

        }
        // Opens the popup only after propertyBeans and propertyString are filled, because its
        // onCreate reads both.
        showXPopWindow();

    }

    /**
     * The goods, the spec picked (propertyid) and the count go to the cart. An empty goodsid shows
     * a failure message instead of sending.
     */
    public void addShoppingCart(String goodsid, String propertyid, String goodsnum) {
        if (!TextUtils.isEmpty(goodsid)) {
            Log.e("print", "商品id为：: " + goodsid);
            mPresenter.addNewGoodsRegionCart(goodsid, propertyid, goodsnum);
        } else {
            DialogUtil.showFail("商品信息有误");
        }
    }

    @Override
    public void showNewGoodsRegionCart(String data) {
        if (!TextUtils.isEmpty(data)) {
            if (mActivity != null) {
                mActivity.getRefreshCart();
            }
            basePopupView.dismiss();
            ToastUtils.init(BaseApp.GetAppContext());
            ToastUtils.showRoundRectToast(R.layout.view_layout_toast_gouwuche);

        }

    }



    private void showXPopWindow() {
        // Without a goods id, a toast is shown and no popup opens.
        if (goodsdetail == null || TextUtils.isEmpty(goodsdetail.getId())) {
            Toast.makeText(getContext(), "请稍后再试！", Toast.LENGTH_SHORT).show();
        } else {
            // Keeps the popup's handle so the close icon and a successful add can dismiss it.
            basePopupView = (new XPopup.Builder(getContext()))
                    .moveUpToKeyboard(false)
                    .enableDrag(true)
                    .asCustom(new PagerBottomPopup(getContext()))
                    .show();
        }
    }

    //---------商户规格弹窗相关--------------

    /**
     * 展示底部弹窗处理
     */
    class PagerBottomPopup extends BottomPopupView {
        /**
         * Context passed in by showXPopWindow, used for the count dialog and for loading images.
         */
        private Context context;
        private TagFlowLayout flowlayoutGuige1;

        public PagerBottomPopup(@NonNull Context context) {
            super(context);
            this.context = context;
        }

        @Override
        protected int getImplLayoutId() {
            return R.layout.stockstorecommodity_popopview;
        }

        @Override
        protected void onCreate() {
            // The views are stored in fragment fields so that configTagLayoutGuige1 and
            // configTagLayoutGuige2 can update them; each new popup overwrites those fields.
            super.onCreate();
            flowlayoutGuige1 = findViewById(R.id.flowlayout_guige1);
            TextView tvConfirm = findViewById(R.id.tv_confirm);
            TextView tvSubtract = findViewById(R.id.tv_subtract);
            TextView tvNum = findViewById(R.id.tv_number);
            TextView tvAdd = findViewById(R.id.tv_add);
            viewLine = findViewById(R.id.view_line);
            tvWindowChicun = findViewById(R.id.tv_window_chicun);
            tvWindowPrice = findViewById(R.id.tv_window_price);
            tvWindowKucun = findViewById(R.id.tv_window_kucun);
            ivWindow = findViewById(R.id.iv_window);
            ImageView ivClose = findViewById(R.id.iv_close);
            ivClose.setOnClickListener(v -> {
                basePopupView.dismiss();
            });
            // Stock text stays hidden even though each selection still writes to it.
            tvWindowKucun.setVisibility(View.GONE);
            tvWindowChicun.setText(goodsdetail.getGoodsname());//标题
            // Keeps the count at 1 or more: "3" becomes "2", and "1" gives 0, which is shown as
            // "1".
            tvSubtract.setOnClickListener(view -> {
                //获取文本框值
                if (Integer.parseInt(tvNum.getText().toString()) <= 0) {
                    tvNum.setText("1");
                } else {
                    int num = Integer.parseInt(tvNum.getText().toString()) - 1;
                    if (num == 0) {
                        tvNum.setText("1");
                    } else {
                        tvNum.setText(num + "");
                    }
                }
            });
            // Entering a number here adds that many to the cart at once, using the current spec,
            // without changing the count shown.
            tvNum.setOnClickListener(view -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                DialogUtil.showStoreNum(context, "请输入数量", num + "", new DialogUtil.listenerData() {
                    @Override
                    public void ok(String str) {
                        Log.e("print", "ok: " + str);
                        if (!TextUtils.isEmpty(str)) {
                            addShoppingCart(id, propertyID, Integer.parseInt(str) + "");
                        }
                    }
                });
            });
            // Raises a positive count by one; a count of zero or less is reset to "1".
            tvAdd.setOnClickListener(view -> {
                int num = Integer.parseInt(tvNum.getText().toString());
                if (num > 0) {
                    num = num + 1;
                    tvNum.setText(num + "");
                } else {
                    tvNum.setText("1");
                }
            });
            tvConfirm.setOnClickListener(view -> {
                addShoppingCart(id, propertyID, Integer.parseInt(tvNum.getText().toString()) + "");

            });

            // Bound before configTagLayoutGuige1 runs, because that method's listener shows and
            // hides this row.
            flowlayoutGuige2 = findViewById(R.id.flowlayout_guige2);
            configTagLayoutGuige1(flowlayoutGuige1);
            //如果从无规格链接进入
            //拿到规格名字，遍历和property——name比较，
            // 如果没有los的spec
            //如果有LOS的spec，便利和spec比较,拿到索引jies
            //如果有有拿不到规格的，全给0

            int father = 0;
            // Indexes into propertyBeans and into that property's child list for the starting
            // selection; both stay 0 when nothing matches.
            int son = 0;
            Log.e("print", "showPopupWindowGuige:propertyID----- " + propertyID);
            if (goodsdetail.getProperty() != null && goodsdetail.getProperty().size() > 0) {
                Log.e("print", "showPopupWindowGuige:propertyID=== " + propertyID);
                // At this point configTagLayoutGuige1 has already set propertyID to the first
                // bean's id, so the search starts from that value. A match on a property id stops
                // the outer loop. The break inside the child loop ends only the child loop, so the
                // outer loop goes on and a later match overwrites father and son.
                if (!TextUtils.isEmpty(propertyID)) {
                    for (int i = 0; i < goodsdetail.getProperty().size(); i++) {
                        if (goodsdetail.getProperty().get(i).getId().equals(propertyID)) {
                            String spec = goodsdetail.getProperty().get(i).getSpec();
                            Log.e("print", "当前选择的规格: " + goodsdetail.getProperty().get(i).getSpec());
                            father = i;
                            break;
                        } else {
                            if (goodsdetail.getProperty().get(i).getChild() != null &&
                                    goodsdetail.getProperty().get(i).getChild().size() > 0) {
                                for (int j = 0; j < goodsdetail.getProperty().get(i).getChild().size(); j++) {
                                    if (goodsdetail.getProperty().get(i).getChild().get(j).getId().equals(propertyID)) {
                                        String spec = goodsdetail.getProperty().get(i).getSpec();
                                        String sonspec = goodsdetail.getProperty().get(i).getChild().get(j).getSpec();
                                        Log.e("print", "当前选择的规格:--- " + goodsdetail.getProperty().get(i).getChild().get(j).getSpec());
                                        father = i;
                                        son = j;
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // For a property named "默认规格", index 0 is always used. The second row lists child
            // specs, as in the other branch.
            if (propertyBeans.get(father).getProperty_name().equals("默认规格")) {
                if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(0).getChild().get(0);
                    propertyID = childBean.getId();
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, father, son);
                } else {
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(0).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(0).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(0).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(0).getImg(), 4);
                }
            } else {
                // Example: propertyID matches child 2 of property 1, so father is 1 and son is 2.
                // The second row then lists property 1's children, and child 2 supplies the price,
                // stock and image.
                if (propertyBeans.get(father).getChild() != null && propertyBeans.get(father).getChild().size() > 0) {
                    Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(father).getChild().get(son);
                    propertyID = childBean.getId();
                    Log.e("print", "小规格id为=====: " + propertyID);
                    AppUtils.setPriceText(context, childBean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, childBean.getImg(), 4);
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(father).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(father).getChild().get(i).getSpec());
                    }
                    viewLine.setVisibility(View.VISIBLE);
                    flowlayoutGuige2.setVisibility(View.VISIBLE);
                    configTagLayoutGuige2(flowlayoutGuige2, father, son);
                } else {
                    // A property without children is itself the selection, and the second row and
                    // its divider are hidden.
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(father).getId();
                    AppUtils.setPriceText(context, propertyBeans.get(father).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(father).getInventory()));
                    ImageUrl.setImageURL2(context, ivWindow, propertyBeans.get(father).getImg(), 4);
                }
            }
        }

    }

    /**
     * Fills the first row from propertyString with single selection, highlights tag 0 and sets
     * propertyID to the first bean's id before any listener runs.
     */
    void configTagLayoutGuige1(TagFlowLayout flowlayout) {
        //禁止历史选择
        setUnSelect(flowlayout);
        flowlayout.setMaxSelectCount(1);
        adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item9,
                        flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterguige1);
        adapterguige1.setSelectedList(0);
        propertyID = propertyBeans.get(0).getId();
        flowlayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.toArray().length > 0) {
                // With at most one selectable tag, the set holds at most one position, which is
                // the property index.
                int index = (int) selectPosSet.toArray()[0];
                Log.e("print", "onSelected:------已选规格 " + index);
                //加载二级规格
                if (propertyBeans.get(index).getChild() != null && propertyBeans.get(index).getChild().size() > 0) {
                    flowlayoutGuige2.setVisibility(View.VISIBLE);//重置控件显示，防止切换规格中断
                    viewLine.setVisibility(View.VISIBLE);//重置Linke显示，防止切换规格中断
                    arrayListguige2 = new ArrayList<>();
                    for (int i = 0; i < propertyBeans.get(index).getChild().size(); i++) {
                        arrayListguige2.add(propertyBeans.get(index).getChild().get(i).getSpec());
                    }
                    configTagLayoutGuige2(flowlayoutGuige2, index, 0);
                } else {
                    flowlayoutGuige2.setVisibility(View.GONE);
                    viewLine.setVisibility(View.GONE);
                    propertyID = propertyBeans.get(index).getId();
                    AppUtils.setPriceText(getContext(), propertyBeans.get(index).getPrice(), tvWindowPrice);
                    tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(index).getInventory()));
                    ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(index).getImg(), 0);
                }
            } else {
                viewLine.setVisibility(View.GONE);
                flowlayoutGuige2.setVisibility(View.GONE);
                ImageUrl.setImageURL2(getContext(), ivWindow, goodsdetail.getThumb(), 0);
                tvWindowKucun.setText("未选择");
                tvWindowPrice.setText("未选择");
                propertyID = "";
                Log.e("print", "onSelected:------没有选择规格已选规格 ");
            }
        });
    }

    /**
     * Here in is the property index and jies the child index. It requires arrayListguige2 to hold
     * the labels of that property's children and jies to be within its child list.
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayout, int in, int jies) {
        flowlayout.setMaxSelectCount(1);
        adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item9, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(adapterguige2);
        // The highlighted tag is always index 0, while propertyID, price, stock and image come
        // from child jies.
        adapterguige2.setSelectedList(0);//第二选择器的第一个
        ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(in).getChild().get(jies).getImg(), 0);
        Goodsdetail.PropertyBean.ChildBean childBean = propertyBeans.get(in).getChild().get(jies);
        propertyID = childBean.getId();
        AppUtils.setPriceText(getContext(), childBean.getPrice(), tvWindowPrice);
        tvWindowKucun.setText(Constants.getInventoryState(childBean.getInventory()));
        ImageUrl.setImageURL2(getContext(), ivWindow, childBean.getImg(), 0);

        // Picking child index i of property in makes that child the selection. Deselecting clears
        // propertyID, marks the price "未选择" and shows the parent property's stock and the goods
        // thumb.
        flowlayout.setOnSelectListener(selectPosSet -> {
            if (selectPosSet.toArray().length > 0) {
                int index = (int) selectPosSet.toArray()[0];
                Goodsdetail.PropertyBean.ChildBean childBean1 = propertyBeans.get(in).getChild().get(index);
                propertyID = childBean1.getId();
                AppUtils.setPriceText(getContext(), childBean1.getPrice(), tvWindowPrice);
                tvWindowKucun.setText(Constants.getInventoryState(childBean1.getInventory()));
                ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(in).getChild().get(index).getImg(), 0);
            } else {
                propertyID = "";
                tvWindowPrice.setText("未选择");
                tvWindowKucun.setText(Constants.getInventoryState(propertyBeans.get(in).getInventory()));
                ImageUrl.setImageURL2(getContext(), ivWindow, goodsdetail.getThumb(), 0);

            }

        });

    }

    //清除掉选中项
    private void setUnSelect(TagFlowLayout flowLayout) {
        // Casts each child view to TagView, which relies on the layout having one child per
        // adapter item.
        TagAdapter adapter = flowLayout.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                TagView tagView = (TagView) flowLayout.getChildAt(i);
                tagView.setChecked(false);
            }
        }
    }

    /**
     * Each row registers R.id.main and R.id.tv_add_cart as click targets, which initRecyclerView
     * routes to the detail screen or to the spec popup.
     */
    class ProAdapter extends BaseQuickAdapter<NewGoodsRegionDetailBean, BaseViewHolder> {
        public ProAdapter(List<NewGoodsRegionDetailBean> list) {
            super(R.layout.store_special_sale_pro_item, list);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder helper, NewGoodsRegionDetailBean bean) {
            helper.addOnClickListener(R.id.tv_add_cart);
            helper.addOnClickListener(R.id.main);
            ImageView iv = helper.getView(R.id.iv_product_img);
            TextView name = helper.getView(R.id.tv_tilte);
            TextView price = helper.getView(R.id.tv_price);
            TextView yprice = helper.getView(R.id.tv_price2);
            TextView ok = helper.getView(R.id.tv_jianyi);
            // The crossed-out price view is hidden, though it is still filled below.
            yprice.setVisibility(View.GONE);
            AppUtils.setPriceText(StoreNewProductZoneFragment.this.getContext(), bean.getPrice(), price);
            ok.setText("零售价￥" + bean.getMarketprice());
            name.setText(bean.getName());
            ImageUrl.setImageURL(mContext, iv, bean.getThumb(),0);
            yprice.setText("￥" + bean.getProperty_price());
            yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            // setFlags replaces all paint flags, so this line alone decides the result:
            // strike-through plus anti-aliasing.
            yprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线并去除锯齿
        }
    }
}
