/*
 * Shows a paged list of orders for one category, which is read from the fragment argument "key".
 * getData asks the presenter for a page, and the presenter answers through getOrderListResult,
 * which replaces the list for page 1 or appends for later pages. Row buttons choose their action
 * from the label they currently show: cancel, pay, confirm receipt, stock in or call the agent.
 * Most of those actions end in a presenter callback that reloads page 1. A lazily built GIF
 * loading dialog closes itself after 20 seconds if nothing hides it.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerMyOrder2Component;
import com.calmeno.clb.di.module.MyOrder2Module;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.MyOrder2Contract;
import com.calmeno.clb.mvp.contract.MyOrderContract;
import com.calmeno.clb.mvp.model.entity.MyOrder;
import com.calmeno.clb.mvp.model.entity.OrderResult;
import com.calmeno.clb.mvp.presenter.MyOrder2Presenter;
import com.calmeno.clb.mvp.ui.activity.NewGoodsStockInSelectGoodsActivity;
import com.calmeno.clb.mvp.ui.activity.NewMyOrderDetailActivity;
import com.calmeno.clb.mvp.ui.activity.PaySelectActivity;
import com.calmeno.clb.mvp.ui.adapter.MyOrder2UseAdapter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.UiUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/**
 * ================================================
 * 我的订单
 * <p>
 * ================================================
 */
public class MyOrder2Fragment extends BaseFragment<MyOrder2Presenter> implements MyOrder2Contract.View , MyOrderContract.View {
    /**
     * Event tag: any post carrying this tag reaches setRefreshOrderList, which reloads page 1.
     */
    public static final String REFRESH_ORDER_LIST = "REFRESH_ORDER_LIST";
    /**
     * Request code used when opening the order detail screen; onActivityResult reloads only for
     * this code together with RESULT_OK.
     */
    private static final int REQUEST_CODE = 1;
    private View containerView;
    private MyOrder2UseAdapter mAdapter;
    /**
     * Current page number, starting at 1. getOrderListResult reads it to decide between replacing
     * and appending, so it must be set before each request.
     */
    private int indexs = 1;
    /**
     * Page size sent with every request. A page holding a different count ends load-more; for
     * example, 7 rows when 10 were asked means there is no next page.
     */
    private int pageNumber = 10;
    Unbinder unbinder;
    /**
     * Order category taken from the "key" argument and sent with every list request.
     */
    private String petType = "";
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Rows shown by the adapter. A non-empty first page replaces this reference, and the load-more
     * listener reads its size.
     */
    ArrayList<MyOrder> jhtjBeanArrayList = new ArrayList<>();
    private Dialog loadingDialog;
    private Handler mHandler = new Handler();
    /**
     * Scheduled by showLoading to close the loading dialog if hideLoading has not done so first.
     */
    private Runnable runnableLoading = new Runnable() { // run method in UI thread
        public void run() {
            closeDialog();
        }
    };

    Dialog dialog;
    private Dialog dialog1;
    private String agentid = "";
    private View emptyView;
    /**
     * Adapter position of the row whose cancellation is pending; finishedOrderResult removes this
     * position.
     */
    int index = -1;

    /**
     * Delivered on the main thread; the string argument is ignored and only the tag matters.
     */
    @Subscriber(mode = ThreadMode.MAIN, tag = REFRESH_ORDER_LIST)
    public void setRefreshOrderList(String str) {
        getData(1);
    }

    public static MyOrder2Fragment newInstance() {
        MyOrder2Fragment fragment = new MyOrder2Fragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injection sets mPresenter, and this fragment is the view the module hands on. Until this
        // has run, getData sends nothing.
        DaggerMyOrder2Component
                .builder()
                .appComponent(appComponent)
                .myOrder2Module(new MyOrder2Module(this))
                .build()
                .inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration is what lets the REFRESH_ORDER_LIST broadcast reach this fragment.
        EventBus.getDefault().register(this);
        petType = getArguments().getString("key");
        Log.e("print", "initView: " + petType);
        // The first page is requested before the views are inflated; the result is handled later
        // in getOrderListResult.
        getData(1);
        containerView = inflater.inflate(R.layout.fragment_my_order2, container, false);
        mRecyclerView = containerView.findViewById(R.id.recyclerview_remai);
        mSwipeRefreshLayout = containerView.findViewById(R.id.swipeRefreshLayout);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        mAdapter = new MyOrder2UseAdapter(jhtjBeanArrayList, R.layout.myorder3_item);
        // The empty view is inflated without a parent because the adapter attaches it. Tapping it
        // shows the spinner and reloads page 1.
        emptyView = inflater.inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> {
            mSwipeRefreshLayout.setRefreshing(true);
            getData(1);
        });
        //设置刷新时动画的颜色，可以设置4个
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refresh_color1, R.color.refresh_color2);
        // The spinner starts visible and is cleared when getOrderListResult receives the first
        // page.
        mSwipeRefreshLayout.setRefreshing(true);
        // Pull-to-refresh waits 1200 ms, resets to page 1 and sends the request. It hides the
        // spinner at once instead of waiting for the response.
        mSwipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
            mAdapter.setNewData(jhtjBeanArrayList);
            indexs = 1;
            getData(1);
            mSwipeRefreshLayout.setRefreshing(false);//刷新停止
        }, 1200));

        mAdapter.setEmptyView(emptyView);

        // A grid with one span lays the orders out as a single column.
        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(getActivity(), 1));
        mRecyclerView.setAdapter(mAdapter);

        return containerView;
    }

    private void getData(int index) {
        // The page is stored before the request so that the result callback knows whether to
        // replace or append.
        this.indexs = index;
        if (mPresenter != null) {
            mPresenter.getOrderList(petType, UserManage.getInstance().getUser().token, indexs, pageNumber);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //上拉加载
        mAdapter.setOnLoadMoreListener(() -> {
            int size = jhtjBeanArrayList.size();
            if (size < pageNumber) {
                mAdapter.loadMoreEnd();
            } else {
                indexs = indexs + 1;
                mRecyclerView.postDelayed(() -> {
                    getData(indexs);
                }, 0);
            }
        }, mRecyclerView);

        // Tapping a row opens its detail screen; see getOrderDetail.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            MyOrder info = (MyOrder) adapter.getItem(position);
            getOrderDetail(info);
        });
        // One view id serves several actions, so each case reads the button's current text and
        // compares it against exact label strings.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            MyOrder info = (MyOrder) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_cancel: //取消订单、取消集采、联系客服
                    TextView tvCancel = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.tv_cancel);
                    String strs_1 = tvCancel.getText().toString();
                    if (strs_1.equals("取消订单")) {
                        dialog = DialogUtil.showNewCommonConfirm(getContext(), "温馨提示", "是否取消订单？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The position is recorded before the request because
                                // finishedOrderResult removes the row using this field.
                                index = position;
                                mPresenter.finishedOrder(UserManage.getInstance().getUser().token, info.getId());
                                dialog.dismiss();
                            }
                        }, "确定", "取消");

                    }
                    // Cancelling a group purchase does not remove the row locally. A non-empty
                    // reply in showPintuanOrderCancel reloads page 1 instead.
                    if (strs_1.equals("取消集采")) {
                        dialog = DialogUtil.showNewCommonConfirm(getContext(), "温馨提示", "是否取消集采？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                index = position;
                                getPintuanOrderCancel(info.getId());
                            }
                        }, "确定", "取消");

                    }

                    if (strs_1.equals("联系客服")) {
                        initDialog(info.getAgent_phone());
                    }

                    break;

                // The second button carries pay, confirm receipt, one-tap stock-in or contact
                // support, depending on its label.
                case R.id.tv_fukuan://付款、一键入库、确认收货\联系客服
                    TextView tvFukuan = (TextView) adapter.getViewByPosition(mRecyclerView, position, R.id.tv_fukuan);
                    String strs_2 = tvFukuan.getText().toString();
                    Log.e("print", "initData: " + strs_2);
                    if (strs_2.equals("付款")) {
                        // The price string is parsed as a float, and payment is refused when it is
                        // zero or negative.
                        if (Float.parseFloat(info.getPrices()) <= 0) {
                            Toast.makeText(getContext(), "实付金额必须大于零！", Toast.LENGTH_SHORT).show();
                        } else {
                            // The id and agentid are required because both are parsed to int for
                            // commitOrder. agentid is also kept in the field.
                            if (!TextUtils.isEmpty(info.getId()) && !TextUtils.isEmpty(info.getAgentid())) {
                                agentid = info.getAgentid();
                                mPresenter.commitOrder(UserManage.getInstance().getUser().token, Integer.parseInt(info.getId()), Integer.parseInt(info.getAgentid()));
                            }
                        }
                    }

                    if (strs_2.equals("确认收货")) {
                         dialog = DialogUtil.showNewCommonConfirm(getContext(), "温馨提示", "是否确认收货？", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // A successful receipt reaches showConfirmReceipt, which shows a
                                // notice and reloads page 1.
                                mPresenter.confirmReceipt(info.getId());
                                dialog.dismiss();
                            }
                        }, "确定", "取消");
                    }

                    if (strs_2.equals("一键入库")) {
                        // Stock-in opens the goods selection screen, passing the order id in the
                        // "id" extra.
                        startActivity(new Intent(getContext(), NewGoodsStockInSelectGoodsActivity.class).putExtra("id", info.getId()));
                    }

                    if (strs_2.equals("联系客服")) {
                        initDialog(info.getAgent_phone());
                    }

                    break;
            }

        });

    }



    /**
     * Asks for confirmation first and then requests the CALL_PHONE permission. The dialer opens
     * only when the permission is granted; a denial or an error does nothing.
     */
    private void initDialog(String phone) {
        dialog1 = DialogUtil.showCommonConfirm(getActivity(), "是否拨打" + phone + "?",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                        new RxPermissions(getActivity()).request(Manifest.permission.CALL_PHONE)
                                .subscribe(new Observer<Boolean>() {
                                    @Override
                                    public void onComplete() {

                                    }

                                    @Override
                                    public void onError(Throwable arg0) {

                                    }

                                    @Override
                                    public void onNext(Boolean response) {
                                        if (response) {
                                            //当用户选择赋权后
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    }

                                    @Override
                                    public void onSubscribe(Disposable d) {

                                    }
                                });


                    }
                },
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog1.dismiss();
                    }
                });

        dialog1.show();


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the detail screen, which is opened with REQUEST_CODE,
        // triggers a reload.
        if (requestCode == REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            getData(1);
        }
    }

    public void getOrderDetail(MyOrder info) {
        Intent intent = new Intent(getContext(), NewMyOrderDetailActivity.class);
        Bundle bundle = new Bundle();
        // The whole order travels to the detail screen as a Serializable under the "order" key.
        bundle.putSerializable("order", info);
        intent.putExtras(bundle);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void hideLoading() {
        // Dismissing also cancels the 20-second timer so that it cannot fire later against a
        // dialog that is already closed.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending auto-close is removed and the dialog dropped, so the runnable cannot touch
        // the dialog after the fragment is destroyed.
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        try {
            // The dialog, a 60 dp GIF that can be cancelled, is built on the first call and reused
            // afterwards.
            if (loadingDialog == null) {
                //加载gif动态图
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);

                //加载gif静态图
                ImageView imageView = new ImageView(getContext());
                ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                        AppUtils.dip2px(getContext(), 60),
                        AppUtils.dip2px(getContext(), 60));

                imageView.setImageDrawable(gifFromResource);

                loadingDialog.setContentView(imageView, params);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }

            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call restarts the 20-second timeout. For example, calls at 0 s and 5 s close
            // the dialog at 25 s.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the timeout runnable, and only dismisses a dialog that is showing.
     */
    protected void closeDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void showMessage(String message) {
        // The message is only checked for null; nothing is displayed.
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View retVal = super.onCreateView(inflater, container, savedInstanceState);
        // View injection runs on the view that the base class creates, and onDestroyView releases
        // it through unbinder.
        unbinder = ButterKnife.bind(this, retVal);
        return retVal;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


    /**
     * Page 1 replaces the rows and later pages append. For example, 10 rows on page 1 leave
     * load-more open, and 4 rows on page 2 are appended and end it.
     */
    @Override
    public void getOrderListResult(ArrayList<MyOrder> jhtjBeanArrayList, String next_page_url) {
        //获取列表成功，停止刷新当前列表，并加载刚刚获取到的数据
        mSwipeRefreshLayout.setRefreshing(false);

        if (indexs == 1) {
            //刷新
            if (jhtjBeanArrayList.size() > 0) {
                // The field is replaced by the received list, so the load-more listener checks the
                // size of the latest first page.
                this.jhtjBeanArrayList = jhtjBeanArrayList;
                mAdapter.setNewData(jhtjBeanArrayList);
                // Only a full page of exactly pageNumber rows allows another load-more.
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                } else {
                    mAdapter.loadMoreComplete();
                }
            } else {
                // An empty first page ends load-more and clears the adapter, which brings up the
                // empty view.
                mAdapter.loadMoreEnd();
                mAdapter.setNewData(jhtjBeanArrayList);
            }

        } else {
            //加载更多
            if (jhtjBeanArrayList.size() > 0) {
                // The pending load-more is completed before the rows are appended, and ended
                // afterwards if the page came back short.
                mAdapter.loadMoreComplete();
                mAdapter.addData(jhtjBeanArrayList);
                if (jhtjBeanArrayList.size() != pageNumber) {
                    mAdapter.loadMoreEnd();
                }
            } else {
                mAdapter.loadMoreEnd();
            }
        }
    }

    @Override
    public void commitOrderResult(OrderResult ur) {
        if (ur != null) {
            // Payment starts only when the response carries a non-empty order amount. The pay
            // screen gets type "1", and the host activity is closed.
            if (!TextUtils.isEmpty(ur.getOrder_amount())) {
                //进入付款详情
                Intent intent = new Intent(getContext(), PaySelectActivity.class);
                intent.putExtra("order", ur);
                intent.putExtra("type", "1");
                startActivity(intent);
                getActivity().finish();
            }
        }
    }

    @Override
    public void showConfirmReceipt(Boolean result) {
        // Only a true result shows the completion notice and reloads page 1.
        if (result) {
            UiUtils.alertShowCommon(getContext(), "完成收货");
            getData(1);
        }
    }

    /**
     * This callback and the ones below it are left empty here.
     */
    @Override
    public void delOrderResult(boolean b, String s) {

    }

    @Override
    public void setData(Object data) {

    }

    @Override
    public void startLoadMore(String message) {

    }

    @Override
    public void endLoadMore(String message) {

    }

    @Override
    public void showLoading(String message) {

    }

    @Override
    public void hideLoading(String message) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * 取消订单
     */
    @Override
    public void finishedOrderResult(Boolean result) {
        // Removes the row at the position saved when cancellation was confirmed.
        if (result == true) {
            mAdapter.remove(index);
        }
    }

    @Override
    public void showGoodsStockIn(Boolean result) {
        // After a successful stock-in, a notice points to the PC side and the list reloads from
        // page 1.
        if (result) {
            UiUtils.alertShowCommon(getContext(), "操作成功！请前往PC端的商品服务-入库确认入库信息～");
            getData(1);
        }
    }

    /**
     * Builds an "act"/"orderid" parameter map and passes it through AppUtils.getHashMapData to the
     * presenter. Nothing is sent while mPresenter is null.
     */
    final void getPintuanOrderCancel(String orderid) {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("act", "pintuan_order_cancel");
            map.put("orderid", orderid);
            mPresenter.getPintuanOrderCancel(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showPintuanOrderCancel(String data) {
        // Any non-empty response counts as success and reloads page 1.
        if (!TextUtils.isEmpty(data)) {
            getData(1);
        }
    }
}
