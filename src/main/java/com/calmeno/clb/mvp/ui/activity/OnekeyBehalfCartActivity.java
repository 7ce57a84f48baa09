/*
 * Shows a shopping cart grouped in three levels (supplier, brand, item) and lets the user select,
 * delete and change item quantities, then start checkout for a chosen delivery address. Every
 * change goes to the presenter, and each successful response reloads the whole cart through
 * getCartListData. That result arrives in showOneKeyBehalCartList, which recomputes the totals,
 * the two select-all boxes and cartArrayList; the click handlers then read cartArrayList. The
 * address arrives first through showAddress, so addressId is set before the first cart request,
 * and an address picked on the address list screen replaces it. Edit mode swaps the order bar for
 * a delete bar.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerOnekeyBehalCartComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.OneKeyBehalfCartContract;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewOneKeyBehalfBean;
import com.calmeno.clb.mvp.model.entity.NewOneKeyBehalfCartBean;
import com.calmeno.clb.mvp.model.entity.StockStoreProduct;
import com.calmeno.clb.mvp.presenter.OneKeyBehalfCartPresenter;
import com.calmeno.clb.mvp.ui.adapter.OneKeyBehalCartAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

public class OnekeyBehalfCartActivity extends BaseActivity<OneKeyBehalfCartPresenter> implements OneKeyBehalfCartContract.View {

    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_addres)
    RelativeLayout rlAddres;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.check_quanxun_xiadan)
    CheckBox checkQuanxunXiadan;
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    @BindView(R.id.tv_youhui)
    TextView tvYouhui;
    @BindView(R.id.tv_send_price)
    TextView tvSendPrice;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.tv_xiadan)
    TextView tvXiadan;
    @BindView(R.id.rl_xiadan)
    RelativeLayout rlXiadan;
    /**
     * Shown by the adapter when the cart has no rows; tapping it starts a pull refresh, which
     * reloads the cart.
     */
    View emptyView;
    /**
     * Initial backing list handed to the adapter; each reload replaces the adapter data through
     * setNewData, so this list is not kept in step with the cart.
     */
    ArrayList<NewOneKeyBehalfCartBean> oneKeyBehalCartList = new ArrayList<>();
    private OneKeyBehalCartAdapter oneKeyBehalCartAdapter;
    private BroadcastReceiver myBroadcastReceiver = null;
    private IntentFilter intentFilter;
    /**
     * Copy of the suppliers from the last cart load. Checkout, delete and select-all read
     * selection state from here, so it is only as fresh as the last response.
     */
    ArrayList<NewOneKeyBehalfCartBean> cartArrayList = new ArrayList<>();
    /**
     * Server flag from the last cart load. The checkout click refuses to go on for "1" or "2"; the
     * initial "0" lets it through.
     */
    private String isCommit = "0";

    private Handler mHandler = new Handler();
    /**
     * Posted by showLoading as a timeout and removed again by hideLoading and closeDialog.
     */
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    // 地址id
    private String addressId = "";
    static String isCars = "";
    //删除购物车
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_delect)
    TextView tvDelect;
    @BindView(R.id.rl_delect)
    RelativeLayout rlDelect;
    @BindView(R.id.check_quanxun_delect)
    CheckBox checkQuanxunDelect;

    /**
     * Kept in a field so the confirm button's listener can dismiss the dialog it belongs to.
     */
    Dialog dialogDel;
    private Dialog dialogSelectDLS;

    /**
     * Request code for the checkout and product detail screens. Any return with this code reloads
     * the cart, whatever the result code.
     */
    private static final int CODE1 = 1;
    /**
     * Request code for the address picker; onActivityResult applies the returned address only on
     * RESULT_OK.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * Address passed to the checkout screen; null blocks checkout.
     */
    Address mAddress;

    /**
     * The sticky event is removed first so it is not delivered again to a later subscriber. An id
     * of 1 closes this screen.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getId() == 1) {
            killMyself();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_onekey_behal_cart;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields; they stay null until this call returns.
        ButterKnife.bind(this);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component for this view and injects the presenter into mPresenter.
        DaggerOnekeyBehalCartComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Joins the ids by stripping the brackets from List.toString. For example, ["12","34"] becomes
     * "[12, 34]" and then "12, 34", so the separator keeps its space; an empty list gives "".
     */
    public String getIds(ArrayList<String> list) {

        String string = list.toString().replace("[", "").trim().replace("]", "").trim().trim();

        return string;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets up the views and listeners before getAddress, so the responses find the adapter and
        // views ready.
        Eyes.setStatusBarLightMode(this, Color.parseColor("#ffffff"));
        navBack.setOnClickListener(v -> finish());
        navTitle.setText("一件代发购物车");
        navRight.setText("编辑");
        navRight.setVisibility(View.VISIBLE);
        initCartListView();
        initRefreshView();
        initClickView();
        initAddressView();
        // The cart is first loaded from the address response: initAddress loads it for the default
        // address, and an address list without a default loads it without one.
        getAddress();
    }

    /**
     * The address list arrives in showAddress; nothing is sent before the presenter is injected.
     */
    public void getAddress() {
        if (mPresenter != null) {
            mPresenter.getAddress();
        }
    }

    /**
     * Asks for page 1 with 999 rows, so the whole cart comes in one request. addressid may be
     * empty. The answer arrives in showOneKeyBehalCartList.
     */
    public void getCartListData() {
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "mallCartList");
            params.put("addressid", addressId);
            params.put("p", "1");
            params.put("rollpage", "999");
            mPresenter.getOneKeyCartList(AppUtils.getHashMapData(params));
        }
    }

    public void initClickView() {
        //一键下单
        AppUtils.setOnRepetitionView(tvXiadan, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                // The address checks run first, so they win over an empty selection.
                if (mAddress == null || TextUtils.isEmpty(addressId)) {
                    DialogUtil.showFail("请添加收货地址");
                    return;
                } else if (isCommit.equals("1")) {
                    DialogUtil.showFail("请添加收货地址");
                    return;
                } else if (isCommit.equals("2")) {
                    DialogUtil.showFail("该地址城市不支持配送");
                    return;
                }
                // Stops at the first supplier marked "1"; only the supplier level is checked here.
                int i;
                for (i = 0; i < cartArrayList.size(); i++) {
                    if (cartArrayList.get(i).getIs_selected().equals("1")) {
                        break;
                    }
                }
                // The loop ran past the end, so no supplier is selected. An empty cart lands here
                // too, because 0 equals the size.
                if (i == cartArrayList.size()) {
                    ToastUtils.showToast("没有选择商品");
                    return;
                }
                // Only the address travels to the checkout screen; the cart reloads when it
                // returns through CODE1.
                Intent intent = new Intent(OnekeyBehalfCartActivity.this, OneKeyBehalfNewComfirmActivity.class);
                intent.putExtra("mAddress", mAddress);
                startActivityForResult(intent, CODE1);
            }
        });

        // The button's own text is the mode state: "完成" means edit mode is on. The tap switches
        // between the delete bar and the order bar.
        navRight.setOnClickListener(view -> {
            if (navRight.getText().toString().equals("完成")) {
                navRight.setText("编辑");
                rlDelect.setVisibility(View.GONE);
                rlXiadan.setVisibility(View.VISIBLE);

            } else {
                navRight.setText("完成");
                rlDelect.setVisibility(View.VISIBLE);
                rlXiadan.setVisibility(View.GONE);
            }

        });
        // 取消
        tvCancle.setOnClickListener(view -> {
            // Leaves edit mode the same way the "完成" tap does.
            rlDelect.setVisibility(View.GONE);
            rlXiadan.setVisibility(View.VISIBLE);
            navRight.setText("编辑");
        });

        // 删除
        tvDelect.setOnClickListener(view -> {
            // Walks all three levels and collects the ids of items marked "1", across every
            // supplier and brand.
            ArrayList<String> list = new ArrayList();
            for (int j = 0; j < cartArrayList.size(); j++) {
                for (int k = 0; k < cartArrayList.get(j).getBrand().size(); k++) {
                    for (int l = 0; l < cartArrayList.get(j).getBrand().get(k).getLists().size(); l++) {
                        if (cartArrayList.get(j).getBrand().get(k).getLists().get(l).getIs_selected().equals("1")) {
                            list.add(cartArrayList.get(j).getBrand().get(k).getLists().get(l).getId());
                        }
                    }
                }
            }
            String ids = getIds(list);

            if (list.size() > 0) {
                // The confirm text shows the item count. Confirming sends the ids to delGoods, and
                // the result comes back in showdelGoods.
                dialogDel = DialogUtil.showNewCommonConfirm(this, "提示", "是否删除选中的" + list.size() + "件商品", new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mPresenter.delGoods(ids);
                        dialogDel.dismiss();
                    }
                }, "确定", "取消");
            } else {
                Toast.makeText(getContext(), "没有选中商品", Toast.LENGTH_SHORT).show();
            }
        });

        // 全选
        checkQuanxunDelect.setOnClickListener(view -> {
            // Collects every item id whatever its current state. The box's checked state after the
            // tap picks the flag: "1" selects all and "2" clears all.
            if (cartArrayList.size() == 0)
                return;
            ArrayList<String> list = new ArrayList();
            for (int j = 0; j < cartArrayList.size(); j++) {
                for (int k = 0; k < cartArrayList.get(j).getBrand().size(); k++) {
                    for (int l = 0; l < cartArrayList.get(j).getBrand().get(k).getLists().size(); l++) {
                        list.add(cartArrayList.get(j).getBrand().get(k).getLists().get(l).getId());
                    }
                }
            }
            getHandleCartsgoods(getIds(list), checkQuanxunDelect.isChecked() ? "1" : "2");
            // The box stays disabled until the next cart load re-enables it, so a second tap can't
            // send another request while one is pending.
            checkQuanxunDelect.setEnabled(false);
        });

        // 全选
        checkQuanxunXiadan.setOnClickListener(view -> {
            // Same as the delete bar's select-all, driven by the order bar's box; both boxes are
            // disabled and re-enabled in the same way.
            if (cartArrayList.size() == 0)
                return;
            ArrayList<String> list = new ArrayList();
            for (int j = 0; j < cartArrayList.size(); j++) {
                for (int k = 0; k < cartArrayList.get(j).getBrand().size(); k++) {
                    for (int l = 0; l < cartArrayList.get(j).getBrand().get(k).getLists().size(); l++) {
                        list.add(cartArrayList.get(j).getBrand().get(k).getLists().get(l).getId());
                    }
                }
            }
            getHandleCartsgoods(getIds(list), checkQuanxunXiadan.isChecked() ? "1" : "2");
            checkQuanxunXiadan.setEnabled(false);
        });
    }

    public void initRefreshView() {

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends after 300 ms on its own, whether or not the request
                // has answered.
                refreshLayout.finishRefresh(300);
                getCartListData();
            }
        });
    }

    public void initCartListView() {

        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty, null, false);
        emptyView.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        emptyView.setOnClickListener(view -> refreshLayout.autoRefresh());

        // A single column grid, so the rows lay out like a plain vertical list.
        oneKeyBehalCartAdapter = new OneKeyBehalCartAdapter(oneKeyBehalCartList);

        oneKeyBehalCartAdapter.setEmptyView(emptyView);

        UiUtils.configRecycleView(mRecyclerView, new GridLayoutManager(this, 1));
        mRecyclerView.setAdapter(oneKeyBehalCartAdapter);
        oneKeyBehalCartAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                //点击按钮之后执行的动作
                NewOneKeyBehalfCartBean mCartBean = (NewOneKeyBehalfCartBean) adapter.getData().get(position);

                // The supplier box sends all of the supplier's item ids. A supplier marked "0"
                // becomes selected with flag "1", one marked "1" is cleared with flag "2", and any
                // other value sends nothing.
                if (view.getId() == R.id.cb_supplier) {
                    ArrayList<String> list = new ArrayList();
                    for (int k = 0; k < mCartBean.getBrand().size(); k++) {
                        for (int l = 0; l < mCartBean.getBrand().get(k).getLists().size(); l++) {
                            list.add(mCartBean.getBrand().get(k).getLists().get(l).getId());
                        }
                    }
                    String ids = getIds(list);
                    if (mCartBean.getIs_selected().equals("0")) {
                        getHandleCartsgoods(ids, "1");
                    }
                    if (mCartBean.getIs_selected().equals("1")) {
                        getHandleCartsgoods(ids, "2");
                    }
                }
            }
        });

        // 第二层
        oneKeyBehalCartAdapter.setOnStoreBuyAdapter(new OneKeyBehalCartAdapter.onStoreBuyAdapter() {
            @Override
            public void onChildItemClick(BaseQuickAdapter adapter, View view, int position, int i2) {
                // i2 indexes the nested brand adapter's data, not the outer supplier list.
                NewOneKeyBehalfCartBean.BrandBean brandBean = (NewOneKeyBehalfCartBean.BrandBean) adapter.getData().get(i2);
                //点击按钮之后执行的动作
                if (view.getId() == R.id.cb_brand) {

                    ArrayList<String> list = new ArrayList();
                    for (int i = 0; i < brandBean.getLists().size(); i++) {
                        list.add(brandBean.getLists().get(i).getId());
                    }

                    String ids = getIds(list);
                    // Inverts the brand's state: "1" sends "2" (clear), and anything else sends
                    // "1" (select), for all item ids of the brand.
                    getHandleCartsgoods(ids, brandBean.getIs_selected().equals("1") ? "2" : "1");
                }
            }
        });

        //第三层
        oneKeyBehalCartAdapter.setOnStoreBuyAdapter2(new OneKeyBehalCartAdapter.onStoreBuyAdapter2() {
            @Override
            public void onChildItemClick(BaseQuickAdapter adapter, View view, int position, int childPosition, int grandChildPosition) {
                // grandChildPosition indexes the innermost item adapter, which holds this item's
                // row.
                NewOneKeyBehalfCartBean.BrandBean.ListsBean storeBuy = (NewOneKeyBehalfCartBean.BrandBean.ListsBean) adapter.getData().get(grandChildPosition);
                switch (view.getId()) {

                    case R.id.tv_delete:
                        // The loading dialog opened here relies on hideLoading or its timeout to
                        // close.
                        showLoading();
                        mPresenter.delGoods(storeBuy.getId());
                        break;

                    case R.id.tv_add:
                        // The third argument is the new total quantity, not a step: plus turns
                        // numbers 3 into 4. numbers must parse as an int.
                        int numberAdd = Integer.parseInt(storeBuy.getNumbers()) + 1;
                        mPresenter.addStockStoreProduct(storeBuy.getProductid(), storeBuy.getPropertyid(), numberAdd);
                        break;

                    case R.id.tv_subtract:
                        // Minus sends numbers - 1 with no lower bound checked here, so 1 is sent
                        // as 0.
                        int numberReduse = Integer.parseInt(storeBuy.getNumbers()) - 1;
                        mPresenter.addStockStoreProduct(storeBuy.getProductid(), storeBuy.getPropertyid(), numberReduse);
                        break;

                    case R.id.cb_danpin:

                        // Inverts the single item's state with the same "1"/"2" flags as the upper
                        // levels.
                        getHandleCartsgoods(storeBuy.getId(), storeBuy.getIs_selected().equals("1") ? "2" : "1");

                        break;

                    case R.id.tv_number:

                        DialogUtil.showNewCommonEditDialog(getContext(), "商品数量", "请输入数量", "", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The dialog hands its edit text to this listener as the clicked
                                // view.
                                String number = ((NewClearEditText) view).getText().toString();
                                if (TextUtils.isEmpty(number)) {
                                    DialogUtil.showFail("请输入数量");
                                } else if (!AppUtils.isFloat(number) || number.contains(".")) {
                                    DialogUtil.showFail("请输入正确格式");
                                } else {
                                    mPresenter.addStockStoreProduct(storeBuy.getProductid(), storeBuy.getPropertyid(), Integer.parseInt(number));
                                }
                            }
                        }, "确定", "取消", "1");
                        break;


                    case R.id.rl_top:
                        // The detail screen reopens with the product id and property id; its
                        // return reloads the cart through CODE1.
                        startDetalProduct(storeBuy.getProduct().getId(), storeBuy.getPropertyid());
                        break;
                }
            }
        });

    }

    /**
     * Sends the comma-joined cart ids with the user's token. The callers use flag "1" to select
     * and "2" to clear. The reply arrives in showHandleCartsgoods, which reloads the cart.
     */
    public void getHandleCartsgoods(String ids, String flag) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("act", "handle_cartsgoods");
        hashMap.put("token", UserManage.getInstance().getUser().token);
        hashMap.put("cartids", ids);
        hashMap.put("flag", flag);
        mPresenter.getHandleCartsgoods(AppUtils.getHashMapData(hashMap));
    }

    public void initAddressView() {
        //点击地址跳转
        rlAddres.setOnClickListener(view -> {
            // The picked address comes back in onActivityResult under REQUEST_CODE.
            Intent intent = new Intent(this, AddressListActivity.class);
            intent.putExtra("key", "标识");
            startActivityForResult(intent, REQUEST_CODE);
        });
    }

    /**
     * Opens product detail with request code CODE1, so coming back refreshes the cart.
     */
    private void startDetalProduct(String product_id, String propertyid) {
        Intent intent = new Intent(this, OneKeyBehalfDetailActivity.class);
        intent.putExtra("id", product_id);
        intent.putExtra("type", product_id);
        intent.putExtra("propertyid", propertyid);
        startActivityForResult(intent, CODE1);
    }

    /**
     * Sets the window's alpha; for example 0.5f dims the whole window to half and 1f restores it.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void showLoading() {
        try {
            // The dialog is built once, a 60 dp animated image with no other content, and is
            // reused on later calls. Tapping outside or back can cancel it.
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(this, R.style.CustomDialog);

                ImageView imageView = new ImageView(this);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(this, 60), AppUtils.dip2px(this, 60));
                imageView.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(imageView, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (loadingDialog != null && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // A 20000 ms timeout closes the dialog if hideLoading never comes. Each call replaces
            // any earlier timeout.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            // Failures such as the image resource not loading are only logged, so the screen goes
            // on without a spinner.
            e.printStackTrace();
        }
    }

    @Override
    public void hideLoading() {
        try {
            // The timeout is cancelled only when a dialog is showing; otherwise it stays posted
            // until it fires.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the timeout runnable; it dismisses the same way as hideLoading.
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

    /**
     * Created lazily by showLoading and cleared on destroy.
     */
    private Dialog loadingDialog;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses a dialog still on screen so it is not left attached to a destroyed activity,
        // then drops the reference.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // An empty message still passes; only null is rejected.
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

    private void initAddress(Address address) {
        if (address == null) return;

        // mAddress and addressId are set before the cart request, so the request carries the new
        // id.
        mAddress = address;
        addressId = address.getId();
        getCartListData();
        //收件人昵称
        if (!TextUtils.isEmpty(address.getTruename())) {
            tvName.setText("收件人：" + address.getTruename());
        }

        //收件人电话
        if (!TextUtils.isEmpty(address.getPhone())) {
            tvPhone.setText(address.getPhone());
        }

        //收件人详细地址
        if (!TextUtils.isEmpty(address.getTown())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getTown() + address.getAddress());

        } else if (!TextUtils.isEmpty(address.getCounty())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());

        } else {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getAddress());

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case REQUEST_CODE:
                if (resultCode == RESULT_OK) {
                    // A RESULT_OK return is expected to carry an "address" extra; a null address
                    // is ignored by initAddress.
                    Address address = (Address) data.getSerializableExtra("address");
                    initAddress(address);
                }
                break;

            case CODE1:

                getCartListData();
                break;
        }
    }

    @Override
    public void showdelGoods(Boolean resultBean) {
        // A false result leaves the cart unchanged and posts nothing. On success the cart reloads
        // and MessageEvent(1) is posted.
        if (resultBean) {
            getCartListData();
            EventBus.getDefault().post(new MessageEvent(1));
        }
    }

    @Override
    public void showAddress(ArrayList<Address> addressArrayList) {
        if (addressArrayList.size() > 0) {
            for (int i = 0; i < addressArrayList.size(); i++) {
                // Every entry marked default is applied in turn, so with two defaults the later
                // one wins and each sends its own cart request.
                if (addressArrayList.get(i).getIs_default().equals("1")) {
                    Log.e("print", "showAddress:---> " + addressArrayList.get(i).getIs_default());
                    initAddress(addressArrayList.get(i));
                }
            }
            // No default was found, so the cart loads without an address; when one was found,
            // initAddress has already sent the request.
            if (mAddress == null) {
                getCartListData();
            }
        } else {
            getCartListData();
        }
    }


    @Override
    public void showOneKeyBehalCartList(String data) {

        // Ignores responses that arrive before the adapter exists.
        if (oneKeyBehalCartAdapter == null)
            return;
        // Marks that there is no further page, since the whole cart arrives in one request.
        oneKeyBehalCartAdapter.loadMoreEnd(true);
        // An empty response returns early, leaving the totals, the boxes and cartArrayList as they
        // were.
        if (StringUtils.isEmpty(data)) {
            return;
        }

        NewOneKeyBehalfBean oneKeyBehalfBean = new Gson().fromJson(data, NewOneKeyBehalfBean.class);
        //一件代发购物车集合
        List<NewOneKeyBehalfCartBean> carts = new ArrayList<>();
        // A missing list is treated as an empty cart so the loops below run zero times.
        if(oneKeyBehalfBean.getLists()!=null){
            carts = oneKeyBehalfBean.getLists();
        }
        isCommit = oneKeyBehalfBean.getIs_commit();
        float sum = 0;
        float sumPrice = 0;
        float cxTotal = 0;  //已优惠
        float zkTotal = 0;  //已折扣
        if (carts.size() > 0) {

            // Totals come from the supplier level. For example, totals "30.5" and "20" with youhui
            // "5" and "" give sumPrice 50.5 and cxTotal 5, so 45.5 is shown. numbers and total
            // must parse as floats.
            for (int i = 0; i < carts.size(); i++) {
                sum += Float.parseFloat(carts.get(i).getNumbers());
                sumPrice += Float.parseFloat(carts.get(i).getTotal());
                if (!TextUtils.isEmpty(carts.get(i).getYouhui()))
                    cxTotal += Float.parseFloat(carts.get(i).getYouhui());
            }
        }
        AppUtils.setPriceText(getContext(), "" + (sumPrice - cxTotal + zkTotal), tvCountMoney);
        // Casting truncates the summed count, so 3.0 shows as 3.
        tvCountNum.setText("共" + (int) sum + "件");

        StringBuffer stringBuffer = new StringBuffer();

        if (cxTotal > 0) {
            // The saved amount shows in red with two decimals, e.g. 5 shows as "5.00".
            stringBuffer.append("已优惠<font color='#FE293F'>" + String.format("%.2f", cxTotal) + "</font>元");
        }

        if (stringBuffer.toString().trim().length() <= 0) {
            tvYouhui.setVisibility(View.GONE);
        } else {
            tvYouhui.setVisibility(View.VISIBLE);
            TextViewUtil.fromHtml(stringBuffer.toString(), tvYouhui);
        }

        // The saved line is hidden whenever the total is not positive, even if there is a
        // discount.
        if (sumPrice <= 0) {
            tvYouhui.setVisibility(View.GONE);
        }

        //处理全选
        boolean flag = true;
        for (int i = 0; i < carts.size(); i++) {
            if (flag) {
                if (carts.get(i).getIs_selected().equals("1")) {
                    for (int j = 0; j < carts.get(i).getBrand().size(); j++) {
                        if (flag) {
                            if (carts.get(i).getBrand().get(j).getIs_selected().equals("1")) {
                                for (int k = 0; k < carts.get(i).getBrand().get(j).getLists().size(); k++) {
                                    if (flag) {
                                        if (carts.get(i).getBrand().get(j).getLists().get(k).getIs_selected().equals("1")) {
                                            flag = true;
                                        } else {
                                            flag = false;
                                            break;
                                        }

                                    }
                                }
                            } else {
                                flag = false;
                                break;
                            }

                        }
                    }
                } else {
                    flag = false;
                    break;
                }
            }
        }

        // Both select-all boxes show the same state.
        if (flag == true) {
            Log.e("print", "showStoreBuyData: true");
            checkQuanxunXiadan.setChecked(true);
            checkQuanxunDelect.setChecked(true);
        } else {
            Log.e("print", "showStoreBuyData: false");
            checkQuanxunXiadan.setChecked(false);
            checkQuanxunDelect.setChecked(false);
        }
        // Re-enabling here releases the lock set by the select-all taps.
        checkQuanxunDelect.setEnabled(true);
        checkQuanxunXiadan.setEnabled(true);
        // cartArrayList is refreshed only after the boxes are set, so the click handlers see the
        // new selection from now on.
        cartArrayList.clear();
        cartArrayList.addAll(carts);

        // Replaces the adapter data with the parsed list, so every row redraws from the response.
        oneKeyBehalCartAdapter.setNewData(oneKeyBehalfBean.getLists());
    }

    @Override
    public void showStockStoreProduct(StockStoreProduct cartBeanStringEntity) {
        // Any quantity change reloads the cart and posts MessageEvent(1).
        getCartListData();
        EventBus.getDefault().post(new MessageEvent(1));
    }

    @Override
    public void showHandleCartsgoods(HandleCartsGoods cartBeanStringEntity) {
        // A selection change is answered with a full reload rather than a local update.
        getStoreBuyDataTypes();
    }


    public void getStoreBuyDataTypes() {

        getCartListData();
    }

    /**
     * 两个参数相加，保留两位小数
     */
    private String getTotalPrice(String str1, String str2) {
        // Parses both strings as exact decimals: "1.5" and "2.25" give "3.75". Text that is not a
        // number throws NumberFormatException.
        BigDecimal bigDecimal1 = new BigDecimal(str1);
        BigDecimal bigDecimal2 = new BigDecimal(str2);
        // setScale(2) has no rounding mode, so a sum with more than two decimal places throws
        // ArithmeticException.
        return bigDecimal1.add(bigDecimal2).setScale(2).toString();
    }
}
