/*
 * Runs the shopping-cart screen of the stock store. It loads the cart through the presenter and
 * shows it as stores, then brands, then items in NewStoreBuyAdapter. From there the user can
 * select items, change quantities, delete items, pick promotions and gifts in popups, switch
 * specifications, choose a delivery address and go on to order confirmation. Each user action
 * builds a HashMap request with an "act" key and passes it to the presenter. Most show* callbacks
 * answer by calling getStoreBuyDataTypes, and showCartList then rebuilds the totals, the
 * select-all boxes and storeBuyArrayList. init must run once before any of this works, because it
 * installs every listener and registers the broadcast receiver.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewStoreBuyComponent;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewStoreBuyContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.Address;
import com.calmeno.clb.mvp.model.entity.Goodsdetail;
import com.calmeno.clb.mvp.model.entity.HandleCartsGoods;
import com.calmeno.clb.mvp.model.entity.MessageEvent;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy;
import com.calmeno.clb.mvp.model.entity.NewStoreBuy2;
import com.calmeno.clb.mvp.presenter.NewStoreBuyPresenter;
import com.calmeno.clb.mvp.ui.activity.AddressListActivity;
import com.calmeno.clb.mvp.ui.activity.NewStockStoreCommodityDetailActivity;
import com.calmeno.clb.mvp.ui.activity.NewStoreConfirmOrderActivity;
import com.calmeno.clb.mvp.ui.activity.StockStoreSearchResultActivity;
import com.calmeno.clb.mvp.ui.adapter.NewStoreBuyAdapter;
import com.calmeno.clb.mvp.ui.adapter.NewStoreBuyMJAdapter;
import com.calmeno.clb.mvp.ui.adapter.NewStoreBuyZSAdater;
import com.calmeno.clb.mvp.ui.event.CostStoreRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.ToastUtils;
import com.calmeno.clb.utils.UiUtils;
import com.calmeno.clb.utils.ViewUtils;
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
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.droidsonroids.gif.GifDrawable;

/**
 * Acts as the View side of NewStoreBuyContract. The request helpers near the end send work to the
 * presenter, and the show* overrides are this fragment's half of that contract.
 */
public class NewStoreBuyFragment extends BaseFragment<NewStoreBuyPresenter> implements NewStoreBuyContract.View {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rl_addres)
    RelativeLayout rlAddres;
    @BindView(R.id.tv_count_money)
    TextView tvCountMoney;
    @BindView(R.id.tv_xiadan)
    TextView tvXiadan;
    @BindView(R.id.check_quanxun_delect)
    CheckBox checkQuanxunDelect;
    @BindView(R.id.check_quanxun_xiadan)
    CheckBox checkQuanxunXiadan;
    @BindView(R.id.ll_b)
    LinearLayout llB;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_delect)
    RelativeLayout rlDelect;
    @BindView(R.id.tv_delect)
    TextView tvDelect;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.tv_count_num)
    TextView tvCountNum;
    @BindView(R.id.rl_xiadan)
    RelativeLayout rlXiadan;
    @BindView(R.id.tv_youhui)
    TextView tvYouhuijia;
    @BindView(R.id.tv_send_price)
    TextView tvSendPrice;

    // 跳转碎片判断，是否购物车
    String isCars = "";

    /*初始化界面标志*/
    private boolean isfirst = true;
    /**
     * Built in init for the action "com.calmeno.clb.mvp.ui". The matching receiver is registered
     * on the host activity there and unregistered in onDestroy.
     */
    private IntentFilter intentFilter;
    /**
     * REQUEST_CODE is used by the address picker opened from rlAddres. CODE1 is used for order
     * confirmation and product detail, and its result reloads the cart in onActivityResult.
     */
    private static final int REQUEST_CODE = 100;
    private static final int CODE1 = 1;
    private BroadcastReceiver myBroadcastReceiver = null;
    /**
     * Set only by initAddress. The order button refuses to continue while this is null, and it is
     * sent as the "mAddress" extra to NewStoreConfirmOrderActivity.
     */
    Address mAddress;

    /**
     * Makes showAddress skip the cart reload the first time a default address arrives, because
     * init has already requested the cart by then. Later address lists do trigger a reload.
     */
    boolean isfirstInitAddress = true;
    /**
     * Holds the stores from the latest showCartList. The delete, order and select-all handlers
     * walk this list, so it reflects the server state after the last reload.
     */
    ArrayList<NewStoreBuy> storeBuyArrayList = new ArrayList<>();
    /**
     * The adapter is constructed over storeBuyArrayList. That is why showCartList refills the list
     * in place instead of assigning a new one.
     */
    private NewStoreBuyAdapter mBuyAdapter = new NewStoreBuyAdapter(storeBuyArrayList);
    private PopupWindow mPopupWindow;
    private PopupWindow mPopupWindow_DPZP;
    private RecyclerView recyclerViewMJ;
    /**
     * Number of gifts allowed for the chosen promotion option, as text. initWindowView derives it
     * from the option's youhui value and passes it to showPopupWindow_DPZP as num.
     */
    String number;
    NewStoreBuyZSAdater storeBuyZSAdater;

    PopupWindow mPopupWindowGuige;

    /**
     * Read by the promotion popup's confirm handler: when set, it is wrapped in a one-element list
     * and sent as the gift JSON, otherwise an empty gift string is sent.
     */
    Gift gift;
    /**
     * Static, so it is shared by every instance of this fragment. onDestroy sets it back to null.
     */
    static NewStoreBuyPresenter storeBuyPresenter;

    /**
     * Price range handed to the search screen by the "go make up the order" button. Both values
     * are reset to 0 on each click before being recomputed.
     */
    int min = 0;
    int max = 0;

    /**
     * Creates the fragment with no arguments, so isCars stays "". initData then does not call
     * init, and loading waits for a CostStoreRefreshEvent at position 2.
     */
    public static NewStoreBuyFragment newInstance() {
        return new NewStoreBuyFragment();
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects into it. The request
     * helpers below call through mPresenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewStoreBuyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_store_buy, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("onHiddenChanged", " buy onResume");
    }

    /**
     * Creates the fragment with an "isCars" argument. "1" makes initData call init at once and
     * show a back button that finishes the activity. "0" hides the back button and leaves loading
     * to the refresh event.
     */
    public static NewStoreBuyFragment newInstance(String isCars) {
        NewStoreBuyFragment fragment = new NewStoreBuyFragment();
        Bundle args = new Bundle();
        args.putString("isCars", isCars);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Views and adapters of the spec popup, kept as fields because the tag-select listeners
     * created in configTagLayoutGuige1 and configTagLayoutGuige2 update them after
     * showPopupWindowGuige returns.
     */
    ArrayList<String> arrayListguige2;
    TagAdapter adapterguige1;
    TagAdapter adapterguige2;
    TagFlowLayout flowlayoutGuige2;
    ImageView ivWindow;
    TextView tvWindowPrice;
    TextView tvWindowKucun;
    TextView tvWindowChicun;
    View viewLine;


    /**
     * Joins ids by relying on ArrayList.toString and removing the brackets. For example ["12",
     * "15"] becomes "[12, 15]" and then "12, 15", so the separator is a comma and a space. An
     * empty list gives "".
     */
    public String getIds(ArrayList<String> arrayList) {
        String ids = arrayList.toString();
        ids = ids.replace("[", "");
        ids = ids.trim().replace("]", "").trim();
        ids = ids.trim();
        return ids;
    }

    /**
     * Shared by both confirm dialogs so that their click handlers can dismiss the dialog they
     * belong to.
     */
    Dialog dialog;

    /**
     * Asks whether to continue to payment even though an available promotion was left unchosen.
     * Confirming opens the order-confirmation screen with the same extra and request code as the
     * direct path in selectActivity.
     */
    private void showSeleteDial() {

        dialog = DialogUtil.showNewCommonConfirm(getContext(), "", "您已满足活动条件，但尚未选择！是否继续支付？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getContext(), NewStoreConfirmOrderActivity.class);
                intent.putExtra("mAddress", mAddress);
                startActivityForResult(intent, CODE1);
            }
        }, "确定", "取消");
    }

    /**
     * Runs only after the order button has passed its own checks. For each selected brand, and for
     * each selected item inside it, the method asks whether a selectable promotion option exists
     * and whether one of them is chosen. The first brand or item with options but no choice opens
     * showSeleteDial and stops the method; otherwise the confirmation screen opens directly.
     */
    private void selectActivity() {  //判断活动是否有被选中的  没有则弹出窗口提示

        List<NewStoreBuy> listsBeans = mBuyAdapter.getData();

        for (int i = 0; i < listsBeans.size(); i++) {
            ArrayList<NewStoreBuy.BrandBean> registerBeans = (ArrayList<NewStoreBuy.BrandBean>) listsBeans.get(i).getBrand();
            for (int j = 0; j < registerBeans.size(); j++) {
                // These two flags are declared per brand, so each brand is checked on its own.
                boolean isActy = false;
                boolean isChooseActy = false;
                if (registerBeans.get(j) != null) {
                    if (registerBeans.get(j).getActivity() != null) {

                        // Brand-level promotions are checked only for brands the user has
                        // selected.
                        if (registerBeans.get(j).getIs_selected().equals("1")) {   //判断该品牌是否被选中，被选中了才进行判断
                            for (int x = 0; x < registerBeans.get(j).getActivity().size(); x++) {

                                if (registerBeans.get(j).getActivity().get(x).getLists() != null) {
                                    for (int y = 0; y < registerBeans.get(j).getActivity().get(x).getLists().size(); y++) {

                                        Log.e("print", "getCan_selected: " + registerBeans.get(j).getActivity().get(x).getLists().get(y).getCan_selected());
                                        Log.e("print", "getIs_selected: " + registerBeans.get(j).getActivity().get(x).getLists().get(y).getIs_selected());

                                        // Only options with can_selected "1" count, and once a
                                        // chosen option has been found the remaining ones are
                                        // skipped. Example: options (can "1", chosen "0") then
                                        // (can "1", chosen "1") end with isActy true and
                                        // isChooseActy true, so no prompt is shown.
                                        if (registerBeans.get(j).getActivity().get(x).getLists().get(y).getCan_selected().equals("1") && !isChooseActy) {
                                            Log.e("print", "品牌活动可选: " + isChooseActy);
                                            if (registerBeans.get(j).getActivity().get(x).getLists().get(y).getIs_selected().equals("0")) {
                                                Log.e("print", "品牌活动尚未选择 ");
                                                isChooseActy = false;
                                            } else {
                                                Log.e("print", "品牌活动已选择 ");
                                                isChooseActy = true;
                                            }
                                            isActy = true;
                                        }
                                    }
                                }
                            }

                            // Returning here means later brands and stores are not checked, and
                            // the direct launch at the end of the method is skipped.
                            if (isActy && !isChooseActy) {  //满足有活动，但是未选中
                                showSeleteDial();
                                return;
                            }

                        }

                    }
                }

                // Item-level promotions inside a selected brand. Each item that has activities
                // gets its own pair of flags.
                if (registerBeans.get(j).getLists() != null) {

                    if (registerBeans.get(j).getIs_selected().equals("1")) {
                        for (int x = 0; x < registerBeans.get(j).getLists().size(); x++) {

                            if (registerBeans.get(j).getLists().get(x).getActivity() != null) {
                                boolean isChooseDanpin = false;
                                boolean isDanpinActy = false;
                                for (int y = 0; y < registerBeans.get(j).getLists().get(x).getActivity().size(); y++) {

                                    // An unselected item leaves the activity loop on its first
                                    // pass, so both flags stay false and it never triggers the
                                    // prompt.
                                    if (!registerBeans.get(j).getLists().get(x).getIs_selected().equals("1")) {
                                        break;
                                    }

                                    if (registerBeans.get(j).getLists().get(x).getActivity().get(y).getLists() != null) {
                                        for (int z = 0; z < registerBeans.get(j).getLists().get(x).getActivity().get(y).getLists().size(); z++) {
                                            if (registerBeans.get(j).getLists().get(x).getActivity().get(y).getLists().get(z).getCan_selected().equals("1") && !isChooseDanpin) {
                                                //判断是否有可以选择的活动   并且活动尚未被选择
                                                Log.e("print", "selectActivity:单品可以选择 " + isChooseDanpin);
                                                boolean chooseIs = false;
                                                if (registerBeans.get(j).getLists().get(x).getActivity().get(y).getLists().get(z).getIs_selected().equals("0")) {
                                                    Log.e("print", "selectActivity:单品尚未选择 ");
                                                    chooseIs = false;
                                                } else {
                                                    chooseIs = true;
                                                }

                                                isChooseDanpin = chooseIs;
                                                isDanpinActy = true;
                                            }
                                        }
                                    }
                                }

                                // An item with a selectable option but no chosen one triggers the
                                // prompt, in the same way as the brand check above.
                                if (isDanpinActy && !isChooseDanpin) {
                                    showSeleteDial();
                                    return;
                                }
                            }
                        }
                    }

                }
            }
        }
        // Reached only when no selected brand or item has an unchosen selectable promotion.
        Intent intent = new Intent(getContext(), NewStoreConfirmOrderActivity.class);
        intent.putExtra("mAddress", mAddress);
        startActivityForResult(intent, CODE1);
    }

    /**
     * The single reload entry point used by refresh, the broadcast, activity results and every
     * successful show* callback.
     */
    public void getStoreBuyDataTypes() {
        getCartList();
    }
    /**
     * Id of the current delivery address, set in initAddress. It is sent with the cart_list and
     * change_property requests, and it is "" until an address arrives.
     */
    private String addressId = "";


    /**
     * Stores the latest setUserVisibleHint value; it is not read anywhere in this class.
     */
    private boolean isVisibleToUser;

    /**
     * Carry the cart line, brand and chosen promotion option from adapter clicks into the popup
     * confirm handlers. initWindowView resets activityId to "" each time a promotion popup is
     * built.
     */
    String cartId = "";
    String brandId = "";
    String activityId = "";

    /**
     * Drives loading when the fragment is hosted as a tab rather than opened with isCars "1".
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(CostStoreRefreshEvent costStoreRefreshEvent) {
        // Removing the sticky event first means each posted event is handled once, and it is not
        // replayed on the next registration.
        EventBus.getDefault().removeStickyEvent(costStoreRefreshEvent);
        if (costStoreRefreshEvent.getPosition() == 2) {
            Log.d("onRefreshEvent", "costStoreRefreshEvent3");

            // With isCars "1", initData has already called init, so the event is ignored here to
            // avoid a second init.
            if (!StringUtils.isEmpty(isCars) && isCars.equals("1")) {
                return;
            }
            // The first event at position 2 runs init. Later events only reload the cart.
            if (isfirst) {
                isfirst = false;
                init();
            } else {
                getData();
            }

        }
    }

    /**
     * Only records and logs the visibility hint; loading does not depend on it.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("onHiddenChanged", isVisibleToUser + " buy  setUserVisibleHint");
        this.isVisibleToUser = isVisibleToUser;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.d("onHiddenChanged", hidden + " buy onHiddenChanged");
    }

    /**
     * Reads the isCars argument and registers for EventBus. When isCars is "1" it initialises
     * right away.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            isCars = getArguments().getString("isCars");
        }
        // The check avoids registering twice if initData runs again, since EventBus rejects
        // duplicate registration of a subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // isfirst is cleared before init, so a later refresh event would only reload and not
        // initialise again.
        if (!StringUtils.isEmpty(isCars) && isCars.equals("1")) {
            isfirst = false;
            init();
        }
    }

    /**
     * Wires the whole screen: title and edit button, broadcast receiver, pull-to-refresh, the
     * adapter with its empty view, every click listener and the address row. It also fires the
     * first cart request. Each call registers a new receiver and new listeners, so it is meant to
     * run once.
     */
    public void init() {
        // Copied into the static field that getCartList falls back to. The field is shared by all
        // instances of this fragment, so the most recently initialised one is used.
        storeBuyPresenter = mPresenter;
        navTitle.setText("购物车");
        navRight.setText("编辑");
        navRight.setVisibility(View.VISIBLE);
        // isCars "1" means the screen has its own activity, so back finishes that activity. "0"
        // hides the button; other values leave it as the layout defines it.
        if (isCars.equals("1")) {
            navBack.setVisibility(View.VISIBLE);
            navBack.setOnClickListener(view -> getActivity().finish());

        }
        if (isCars.equals("0")) {
            navBack.setVisibility(View.GONE);
        }

        // A broadcast with this action reloads the cart from anywhere in the app while the
        // receiver is registered.
        intentFilter = new IntentFilter("com.calmeno.clb.mvp.ui");
        myBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.calmeno.clb.mvp.ui")) {
                    getStoreBuyDataTypes();
                    // After a broadcast the fragment behaves as the embedded cart, so later
                    // refresh events are no longer ignored in onRefreshEvent.
                    isCars = "0";
                }
            }
        };
        getActivity().registerReceiver(myBroadcastReceiver, intentFilter);

        refreshLayout.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // The header is closed after 300 ms whatever the request does; the loading dialog
                // covers the request itself.
                refreshlayout.finishRefresh(300);
                getStoreBuyDataTypes();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }
        });
        // First cart load. addressId may still be "" here, because the default address is fetched
        // at the end of init.
        getStoreBuyDataTypes();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(mBuyAdapter);

        // Shown by the adapter when the cart has no stores. Tapping it starts the refresh
        // animation and requests the cart.
        View viewEmpty = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        viewEmpty.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        viewEmpty.setOnClickListener(v -> {
            refreshLayout.autoRefresh();// 自动刷新
            getStoreBuyDataTypes();
        });

        mBuyAdapter.setEmptyView(viewEmpty);

        // Handles clicks on store-row children. position indexes the adapter's store list.
        mBuyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<NewStoreBuy> storeBuys = adapter.getData();
                NewStoreBuy storeBuy = storeBuys.get(position);
                switch (view.getId()) {
                    // Collects the cart ids of every item under every brand of the tapped store,
                    // so one handle_cartsgoods request toggles the whole store.
                    case R.id.cb_supplier:    //  商家单选
                        ArrayList<String> listsBeans = new ArrayList<>();

                        for (int i = 0; i < storeBuy.getBrand().size(); i++) {
                            for (int j = 0; j < storeBuy.getBrand().get(i).getLists().size(); j++) {
                                listsBeans.add(storeBuy.getBrand().get(i).getLists().get(j).getId());
                            }
                        }

                        String id = getIds(listsBeans);
                        // Flag "1" is sent for a store that is not selected and "2" for one that
                        // is. A store whose is_selected is neither "0" nor "1" sends nothing.
                        if (storeBuy.getIs_selected().equals("0")) {
                            getHandleCartsgoods(id, "1");
                        }

                        if (storeBuy.getIs_selected().equals("1")) {  //已经选中
                            getHandleCartsgoods(id, "2");
                        }

                        break;
                    // Computes a price range around the amount still missing and opens the search
                    // results for this store. First it checks against the minimum send price, and
                    // if that is already met it checks against the notice price.
                    case R.id.tv_go_coudan:    //去凑单
                        double current = Double.parseDouble(storeBuy.getLogistics().getSendprice())
                                , notice = Double.parseDouble(storeBuy.getLogistics().getNoticeprice())
                                , shop = Double.parseDouble(storeBuy.getLogistics().getTotal());

                        // Reset first, so a store that already meets both thresholds opens the
                        // search with min and max both 0.
                        min = 0;
                        max = 0;
                        if (current - shop > 0) {
                            double cha = (current - shop);
                            //当前还差多少钱--
                            int addValue = (int) (cha / 2);
                            Log.e("print", "取余: " + addValue);
                            // Half of half the gap on each side. Example: sendprice 100 and total
                            // 70 give cha 30, addValue 15 and all 7, so the range is 23 to 37. A
                            // gap of 4 gives addValue 2, below 3, so the fixed range 0 to 10 is
                            // used.
                            if (addValue >= 3) {//范围为差额±addValue/2
                                int all = (addValue / 2);
                                max = (int) (cha + all);
                                min = (int) (cha - all);
                                Log.e("print", "价格区间为: " + min + "max==" + max);
                            } else {
                                Log.e("print", "价格区间为: 0   -  10 ");
                                max = 10;
                                min = 0;
                            }
                        } else {
                            // Same rule against the notice price. Example: notice 50 and total 44
                            // give a gap of 6, addValue 3 and all 1, so the range is 5 to 7.
                            double noticeChu = (notice - shop);
                            if (noticeChu > 0) {
                                //当前还差多少钱--
                                int addValue = (int) (noticeChu / 2);
                                Log.e("print", "取余: " + addValue);
                                if (addValue >= 3) {
                                    int all = (addValue / 2);
                                    max = (int) (noticeChu + all);
                                    min = (int) (noticeChu - all);
                                    Log.e("print", "价格区间为: " + min + "max==" + max);
                                } else {
                                    Log.e("print", "价格区间为: 0   -  10 ");
                                    max = 10;
                                    min = 0;
                                }
                            }
                        }


                        // Only the store id and the price range are filled; the brand, category,
                        // pet type, internal flag and name are sent as "".
                        startActivity_List(storeBuy.getAgentid(), "", "", "", "", "", "", max
                                + "", min + "");


                        break;

                }
            }
        });

        // Handles clicks inside a brand row. position picks the store and brandPosition the brand
        // within it.
        mBuyAdapter.setOnStoreBuyAdapter(new NewStoreBuyAdapter.onStoreBuyAdapter() {
            @Override
            public void onChildItemClick(BaseQuickAdapter adapter, View view, int position, int brandPosition) {
                List<NewStoreBuy> storeBuys = mBuyAdapter.getData();
                NewStoreBuy.BrandBean BrandBean = storeBuys.get(position).getBrand().get(brandPosition);
                switch (view.getId()) {
                    case R.id.cb_brand://品牌单选  多选的话    0未选中，1选中

                        ArrayList<String> listsBeans = new ArrayList<>();

                        for (int j = 0; j < BrandBean.getLists().size(); j++) {
                            listsBeans.add(BrandBean.getLists().get(j).getId());
                        }
                        String id = getIds(listsBeans);
                        // Sends every item id of the brand with "2" when the brand is selected and
                        // "1" otherwise, so the brand checkbox toggles all of its items.
                        getHandleCartsgoods(id, BrandBean.getIs_selected().equals("1") ? "2" : "1");
                        break;
                    case R.id.tv_manjianzeng:  // 品牌满减送
                        // Kept in brandId because the promotion popup's confirm handler sends it
                        // as atypeid for brand-level choices.
                        brandId = BrandBean.getBrandid();
                        showPopupWindow_ACT(storeBuys.get(position).getAgentid(), "2", position, brandPosition, -1);

                        break;
                }

            }
        });

        // Handles clicks inside an item row, located by store, brand and item position.
        mBuyAdapter.setOnStoreBuyAdapter2(new NewStoreBuyAdapter.onStoreBuyAdapter2() {
            @Override
            public void onChildItemClick(BaseQuickAdapter adapter, View view, int position, int brandPosition, int listPosition) {

                List<NewStoreBuy> storeBuys = mBuyAdapter.getData();
                NewStoreBuy.BrandBean.ListsBean listsBean = storeBuys.get(position).getBrand().get(brandPosition).getLists().get(listPosition);

                switch (view.getId()) {

                    case R.id.tv_delete:

                        // showLoading is called here because getDelGoods also calls it; the second
                        // call only restarts the 20-second timeout.
                        showLoading();
                        getDelGoods(listsBean.getId());
                        break;
                    case R.id.tv_subtract:

                        // The new quantity is computed from the item's current numbers text.
                        // Example: "3" becomes 2, and "1" sends 0 to storeBuyHandle.
                        int numbersJIan =Integer.parseInt(listsBean.getNumbers())-1;// 购物车数量减1

                        mPresenter.storeBuyHandle(listsBean.getId(), numbersJIan);


                        break;
                    case R.id.tv_add:

                        // Increments in the same way, so "3" sends 4.
                        mPresenter.storeBuyHandle(listsBean.getId(), Integer.parseInt(listsBean.getNumbers())+1);
                        break;
                    case R.id.tv_manjianzeng:

                        // The cart line and brand are saved for the promotion popup, which sends
                        // cartId as atypeid for item-level choices.
                        cartId = listsBean.getId();
                        brandId = listsBean.getBrandid();

                        Log.e("print", "购物车id为 +" + cartId);
                        Log.e("print", "品牌id为 +" + brandId);
                        showPopupWindow_ACT(storeBuys.get(position).getAgentid(), "1", position, brandPosition, listPosition);
                        break;
                    case R.id.tv_leimu:

                        // Fetches the product's specification list. showGoodsProperty receives the
                        // result and opens the spec popup.
                        getGoodsProperty(listsBean, listsBean.getProductid());

                        break;
                    case R.id.cb_danpin:

                        getHandleCartsgoods(listsBean.getId(), listsBean.getIs_selected().equals("1") ? "2" : "1");
                        break;
                    case R.id.iv:
                        // Opens the product detail for this item's product.
                        startDetalProduct(listsBean.getProductid());
                        break;
                    case R.id.tv_numbers:
                        // Asks for a quantity. Empty or badly formatted input shows a failure
                        // message and sends nothing.
                        DialogUtil.showNewCommonEditDialog(getContext(), "商品数量", "请输入数量", "", v -> {
                            NewClearEditText editText = (NewClearEditText) v;
                            String numberStr = editText.getText().toString();
                            if (TextUtils.isEmpty(numberStr)) {
                                DialogUtil.showFail("请输入数量");
                                return;
                            }
                            if (!AppUtils.isFloat(numberStr)) {
                                DialogUtil.showFail("请输入正确格式");
                                return;
                            }
                            // Decimal input is accepted and cut down by the int cast, so "2.7"
                            // sends 2.
                            int nun = (int) Double.parseDouble(numberStr);
                            mPresenter.storeBuyHandle(listsBean.getId(), nun);
                        }, "确定", "取消", "1");
                        break;

                }
            }
        });

        // Toggles edit mode by reading the button's own text. In edit mode the delete bar replaces
        // the order bar, and pressing again switches back.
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

        // Cancel always leaves edit mode, whatever the button text is.
        tvCancle.setOnClickListener(view -> {
            rlDelect.setVisibility(View.GONE);
            rlXiadan.setVisibility(View.VISIBLE);
            navRight.setText("编辑");
        });

        // Deletes every item whose is_selected is "1" across all stores and brands, after a
        // confirmation that shows the count.
        tvDelect.setOnClickListener(view -> {
            ArrayList<String> listsBeans = new ArrayList<>();
            for (int i = 0; i < storeBuyArrayList.size(); i++) {
                for (int j = 0; j < storeBuyArrayList.get(i).getBrand().size(); j++) {
                    for (int k = 0; k < storeBuyArrayList.get(i).getBrand().get(j).getLists().size(); k++) {
                        if (storeBuyArrayList.get(i).getBrand().get(j).getLists().get(k).getIs_selected().equals("1")) {
                            listsBeans.add(storeBuyArrayList.get(i).getBrand().get(j).getLists().get(k).getId());
                        }
                    }
                }
            }
            String ids = getIds(listsBeans);
            // With nothing selected only a toast is shown and no request is sent.
            if (listsBeans.size() > 0) {
                dialog = DialogUtil.showNewCommonConfirm(getActivity(), "提示", "是否删除选中的" + listsBeans.size() + "件商品", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        getDelGoods(ids);
                    }
                }, "确定", "取消");
            } else
                Toast.makeText(getContext(), "没有选中商品", Toast.LENGTH_SHORT).show();

        });

        // Checks before ordering, in this order: an address exists, each selected store has
        // delivery configured and meets its minimum send price, and no selected item is sold out.
        // Only then does selectActivity handle the promotions.
        tvXiadan.setOnClickListener(view -> {

            // Both checks are needed: mAddress comes from initAddress, and addressId comes from
            // the same address's id.
            if (mAddress == null || TextUtils.isEmpty(addressId)) {
                DialogUtil.showFail("请添加收货地址");
                return;
            }
            ArrayList<String> idArr = new ArrayList<>();

            for (int i = 0; i < storeBuyArrayList.size(); i++) {
                if (storeBuyArrayList.get(i).getIs_selected().equals("1")) {



                    // Logistics state "0" means no courier is configured for this area, and it
                    // stops the order at the first such store.
                    if (storeBuyArrayList.get(i).getLogistics().getState().equals("0") ) {
                        DialogUtil.showFail(storeBuyArrayList.get(i).getName() + "在该地区未配置快递信息，请联系客服人员");
                        return;
                    }

                    // For states "1" and "2" the store total must reach the send price. Example:
                    // sendprice "50" with total "42.5" fails with the minimum-amount message.
                    if (storeBuyArrayList.get(i).getLogistics().getState().equals("1") || storeBuyArrayList.get(i).getLogistics().getState().equals("2")) {
                        double sendPrice = Double.parseDouble(storeBuyArrayList.get(i).getLogistics().getSendprice())
                                , shop = Double.parseDouble(storeBuyArrayList.get(i).getLogistics().getTotal());
                        if (sendPrice - shop > 0) {
                            DialogUtil.showFail(storeBuyArrayList.get(i).getName() + "未达起送金额");
                            return;
                        }
                    }

                    // Only items with is_selected "1", inside brands with is_selected "1", inside
                    // selected stores, are collected.
                    for (int j = 0; j < storeBuyArrayList.get(i).getBrand().size(); j++) {
                        if (storeBuyArrayList.get(i).getBrand().get(j).getIs_selected().equals("1")) {

                            for (int k = 0; k < storeBuyArrayList.get(i).getBrand().get(j).getLists().size(); k++) {

                                if (storeBuyArrayList.get(i).getBrand().get(j).getLists().get(k).getIs_selected().equals("1")) {

                                    // can_sell "0" marks a sold-out item, and it aborts the whole
                                    // order with that product's name.
                                    if (storeBuyArrayList.get(i).getBrand().get(j).getLists().get(k).getCan_sell().equals("0")) {
                                        DialogUtil.showFail(storeBuyArrayList.get(i).getBrand().get(j).getLists().get(k).getProductname() + " 已售罄");
                                        return;
                                    } else {
                                        idArr.add(storeBuyArrayList.get(i).getBrand().get(j).getLists().get(k).getId());
                                    }
                                }
                            }
                        }
                    }
                }


            }


            // idArr is used only as a count; selectActivity reads the adapter data itself.
            if (idArr.size() > 0) {

                selectActivity();
            } else {
                Toast.makeText(getContext(), "请选择商品", Toast.LENGTH_SHORT).show();
            }

        });

        // Select-all in edit mode. A CheckBox flips its checked state before calling the click
        // listener, so isChecked is the new state: "1" selects everything and "2" clears it.
        checkQuanxunDelect.setOnClickListener(view -> {
            if (storeBuyArrayList.size() == 0) return;
            ArrayList<String> listsBeans = new ArrayList<>();
            for (int i = 0; i < storeBuyArrayList.size(); i++) {
                for (int j = 0; j < storeBuyArrayList.get(i).getBrand().size(); j++) {
                    for (int k = 0; k < storeBuyArrayList.get(i).getBrand().get(j).getLists().size(); k++) {
                        listsBeans.add(storeBuyArrayList.get(i).getBrand().get(j).getLists().get(k).getId());
                    }
                }
            }
            String id = getIds(listsBeans);
            getHandleCartsgoods(id, checkQuanxunDelect.isChecked() ? "1" : "2");
            // Disabled until the next showCartList enables it again, so repeated taps cannot stack
            // requests.
            checkQuanxunDelect.setEnabled(false);
        });

        // Same select-all toggle for the order bar, with the same disable-until-reload rule.
        checkQuanxunXiadan.setOnClickListener(view -> {
            if (storeBuyArrayList.size() == 0) return;
            ArrayList<String> listsBeans = new ArrayList<>();
            for (int i = 0; i < storeBuyArrayList.size(); i++) {
                for (int j = 0; j < storeBuyArrayList.get(i).getBrand().size(); j++) {
                    for (int k = 0; k < storeBuyArrayList.get(i).getBrand().get(j).getLists().size(); k++) {
                        listsBeans.add(storeBuyArrayList.get(i).getBrand().get(j).getLists().get(k).getId());
                    }
                }
            }
            String id = getIds(listsBeans);
            getHandleCartsgoods(id, checkQuanxunXiadan.isChecked() ? "1" : "2");
            checkQuanxunXiadan.setEnabled(false);
        });

        // Requests the address list and makes the address row open the address picker.
        initAddressView();


    }

    /**
     * Dims the host window while a popup is open: 0.8 on show and 1 on dismiss. Values run from
     * 0.0 to 1.0.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Reload path used by refresh events after the first one.
     */
    public void getData() {
        Log.e("print", "getData:刷新购物车 ");
        getStoreBuyDataTypes();
    }


    /**
     * The product id is sent both as "id" and as "type". The activity is started through the host
     * activity, so the result is delivered to the activity's onActivityResult rather than this
     * fragment's.
     */
    private void startDetalProduct(String id) {
        Intent intent = new Intent(getActivity(), NewStockStoreCommodityDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", id);
        getActivity().startActivityForResult(intent, CODE1);
    }

    /**
     * Passes every filter as a String extra to the search results screen. Callers send "" for
     * unused filters.
     */
    private void startActivity_List(String agentid, String brandid, String scatid, String bcatid, String pettype, String isinternal, String brandName, String maxPrice, String minPrice) {
        Intent intent = new Intent(getContext(), StockStoreSearchResultActivity.class);
        intent.putExtra("agentid", agentid);
        intent.putExtra("brandid", brandid);
        intent.putExtra("scatid", scatid);
        intent.putExtra("bcatid", bcatid);
        intent.putExtra("pettype", pettype);
        intent.putExtra("isinternal", isinternal);
        intent.putExtra("brandName", brandName);
        intent.putExtra("maxPrice", maxPrice);
        intent.putExtra("minPrice", minPrice);
        startActivity(intent);
    }

    /**
     * Gift picker for a promotion option. ll is the option's gift list, num the allowed count as
     * text, and type "1" for item or "2" for brand. Quantities are edited directly on the gift
     * beans, and confirm sends the non-zero ones.
     */
    private void showPopupWindow_DPZP(String agentid, List<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean> ll, String num, String type) {

        Log.e("print", "showPopupWindow_DPZP: 显示图片");

        int heightscreen = getAndroiodScreenProperty();

        //设置内容大小
        int height_pop = (int) (heightscreen * 0.55);
        // The popup takes 55% of the screen height in pixels. Example: a screen 2000 px tall gives
        // a popup 1100 px tall.
        mPopupWindow_DPZP = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, height_pop);
        View view1 = LayoutInflater.from(getContext()).inflate(R.layout.store_buy_windowlayout1, null);
        RecyclerView recyclerView = view1.findViewById(R.id.recyclerview_zengsong);
        TextView tv_confirm = view1.findViewById(R.id.tv_confirm);
        TextView textView_num = view1.findViewById(R.id.tv_select_num);
        // Initial total of the gift quantities already in the beans, shown in the "can choose /
        // chosen" label.
        int selectNum = 0;  //已经选择赠送数量
        for (int i = 0; i < ll.size(); i++) {
            selectNum += Integer.parseInt(ll.get(i).getNumber());
        }
        // The adapter's data is read again at confirm time, so it includes every add and drop made
        // in this popup.
        tv_confirm.setOnClickListener(v -> {

            if (storeBuyZSAdater != null) {
                storeBuyZSAdater.notifyDataSetChanged();
                Gson gson = new Gson();
                String listGift = "";
                // Nothing is sent when no promotion option was chosen, and the popup simply
                // closes.
                if (!TextUtils.isEmpty(activityId)) {
                    ArrayList<Gift> arrayList_Gift_Input = new ArrayList<>();
                    List<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean> listGifts = storeBuyZSAdater.getData();
                    for (int i = 0; i < listGifts.size(); i++) {
                        // Gifts with quantity "0" are left out. Example: quantities 2, 0 and 1
                        // produce a two-element JSON array.
                        if (!listGifts.get(i).getNumber().equals("0")) {
                            NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean giftBean = listGifts.get(i);
                            Gift gift = new Gift();
                            gift.setId(giftBean.getId());
                            gift.setNumbers(giftBean.getNumber());
                            arrayList_Gift_Input.add(gift);

                            Log.e("print", "showPopupWindow_DPZP:--------> " + gift.toString());
                        }
                    }
                    listGift = gson.toJson(arrayList_Gift_Input);


                    Log.e("print", "showPopupWindow:上传单品" + listGift + "===00000000》" + cartId + "=========》" + activityId);
                    Log.e("print", "showPopupWindow:上传品牌 " + listGift + "===00000000》" + brandId + "=========》" + activityId);

                    // Returning here keeps the popup open so the user can still pick a gift.
                    if (arrayList_Gift_Input.size() == 0) {
                        Toast.makeText(getContext(), "赠品尚未选择", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // type decides whether the atypeid sent is the cart line (cartId) or the brand
                    // (brandId).
                    if (type.equals("1")) {//单品
                        getChooseActivity(agentid, type, cartId, listGift, activityId);
                    } else if (type.equals("2")) { //品牌
                        getChooseActivity(agentid, type, brandId, listGift, activityId);
                    }
                }

            }
            mPopupWindow_DPZP.dismiss();
        });

        mPopupWindow_DPZP.setContentView(view1);
        mPopupWindow_DPZP.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow_DPZP.setOutsideTouchable(true);
        mPopupWindow_DPZP.setFocusable(true);
        mPopupWindow_DPZP.setClippingEnabled(true);
        mPopupWindow_DPZP.setAnimationStyle(R.style.store_pop_anim);
        // Dismissing, whether by confirm or by touching outside, restores the window alpha.
        mPopupWindow_DPZP.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            mPopupWindow_DPZP.dismiss();
        });
        backgroundAlpha(0.8f);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);

        // A new adapter is created each time, so each opening starts from the given gift list.
        storeBuyZSAdater = new NewStoreBuyZSAdater(ll);
        recyclerView.setAdapter(storeBuyZSAdater);

        String finalListGiftName = "（可任选" + num + "件，已选" + selectNum + "件）";
        textView_num.setText(finalListGiftName);
        // Each tap recounts the total from the beans, changes one gift's quantity, writes it back
        // into its bean and refreshes the label.
        storeBuyZSAdater.setOnItemChildClickListener((adapter, view, position) -> {
            TextView number = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.item_number);
            TextView drop = (TextView) adapter.getViewByPosition(recyclerView, position, R.id.tv_item_drop);

            List<NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild.GiftBean> listGift = storeBuyZSAdater.getData();
            int selectNum1 = 0;
            for (int i = 0; i < listGift.size(); i++) {
                selectNum1 += Integer.parseInt(listGift.get(i).getNumber());
            }
            switch (view.getId()) {
                case R.id.tv_item_add:

                    // selectNum1 is the total before this tap. The check below compares it with
                    // num as text, so with num "3" a fourth gift is refused once three are chosen.
                    int addNum = Integer.parseInt(number.getText().toString());

                    // 已选数量达到可赠送数量时不能再加
                    if (num.equals("" + selectNum1)) {
                        Toast.makeText(getContext(), "超出赠送数量" + num + "个", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // A negative count shown on screen is reset to 0 instead of being incremented.
                    if (addNum >= 0) {
                        addNum += 1;
                        number.setText(addNum + "");
                    } else {
                        number.setText(0 + "");
                    }
                    drop.setBackgroundResource(R.mipmap.shangcheng_jian);
                    listGift.get(position).setNumber(number.getText().toString());
                    break;

                case R.id.tv_item_drop:

                    // Quantities never go below 0. The drop icon turns grey whenever the result is
                    // 0.
                    if (Integer.parseInt(number.getText().toString()) <= 0) {
                        number.setText(0 + "");
                        drop.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
                    } else {
                        int numbers = Integer.parseInt(number.getText().toString()) - 1;
                        if (numbers == 0) {
                            number.setText(0 + "");
                            drop.setBackgroundResource(R.mipmap.shangcheng_jian_hui);
                        } else {
                            number.setText(numbers + "");
                            drop.setBackgroundResource(R.mipmap.shangcheng_jian);
                        }
                    }
                    listGift.get(position).setNumber(number.getText().toString());
                    break;
            }
            // Recounts after the change so the label shows the new total.
            int selectNum2 = 0;
            for (int i = 0; i < listGift.size(); i++) {
                selectNum2 += Integer.parseInt(listGift.get(i).getNumber());
            }
            textView_num.setText("（可任选" + num + "件，已选" + selectNum2 + "件）");
        });

        mPopupWindow_DPZP.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Promotion picker for a brand (type "2", position and position2) or for an item (type "1",
     * adding position3). It copies the non-null activities into activityBeansDanpin and returns
     * without a popup when there are none. Choosing an option is handled in initWindowView, and
     * confirm sends choose_activity.
     */
    public void showPopupWindow_ACT(String agentid, String type, int position, int position2, int position3) {

        //type 1 单品 类型 2品牌
        activityBeansDanpin.clear();
        //品牌逻辑部分
        if (type.equals("2")) {
            // The brand path returns at once when the brand has no activity list.
            activityBeansDanpin.clear();
            Log.e("print", "showPopupWindow: ==>" + activityBeansDanpin.size());

            List<NewStoreBuy> storeBuy = mBuyAdapter.getData();
            if (storeBuy.get(position).getBrand().get(position2).getActivity() == null) {
                return;
            }

            for (int i = 0; i < storeBuy.get(position).getBrand().get(position2).getActivity().size(); i++) {
                if (storeBuy.get(position).getBrand().get(position2).getActivity().get(i) != null) {
                    activityBeansDanpin.add(storeBuy.get(position).getBrand().get(position2).getActivity().get(i));
                }
            }
        }

        //单品的逻辑部分
        if (type.equals("1")) {
            activityBeansDanpin.clear();
            Log.e("print", "showPopupWindow: ==>" + activityBeansDanpin.size());

            List<NewStoreBuy> storeBuy = mBuyAdapter.getData();
            NewStoreBuy.BrandBean brandBean = storeBuy.get(position).getBrand().get(position2);
            NewStoreBuy.BrandBean.ListsBean listsBean = brandBean.getLists().get(position3);

            // The item path returns when the item's activity list is null or empty.
            if (listsBean.getActivity() != null && listsBean != null && listsBean.getActivity().size() > 0) {
                for (int i = 0; i < listsBean.getActivity().size(); i++) {
                    if (listsBean.getActivity().get(i) != null) {
                        activityBeansDanpin.add(listsBean.getActivity().get(i));
                    }
                }
                Log.e("print", "showPopupWindow: 过后==>" + activityBeansDanpin.size());
            } else {
                return;
            }
        }

        if (activityBeansDanpin.size() == 0) return;

        int heightscreen = getAndroiodScreenProperty();

        //设置内容大小
        int height_pop = (int) (heightscreen * 0.55);
        // Same 55%-of-screen height as the gift popup.
        mPopupWindow = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, height_pop);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.store_buy_windowlayout, null);
        recyclerViewMJ = view.findViewById(R.id.recyclerview_manjian);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        TextView tv_title = view.findViewById(R.id.tv_title);
        if (type.equals("1")) {
            tv_title.setText("单品促销");
        }
        if (type.equals("2")) {
            tv_title.setText("品牌促销");
        }

        // Sends the choice only when an option was tapped, because initWindowView resets
        // activityId to "" each time the popup is built.
        tv_confirm.setOnClickListener(v -> {
            Gson gson = new Gson();
            String listGift = "";
            if (!TextUtils.isEmpty(activityId)) {
                if (type.equals("1")) {
                    if (gift != null) {
                        ArrayList<Gift> gifts = new ArrayList<>();
                        gifts.add(gift);
                        listGift = gson.toJson(gifts);
                        Log.e("print", listGift + "showPopupWindow:单品单品》" + cartId + "=========》" + activityId);
                        getChooseActivity(agentid, type, cartId, listGift, activityId);
                    } else {
                        getChooseActivity(agentid, type, cartId, "", activityId);
                    }
                }
                if (type.equals("2")) {
                    if (gift != null) {
                        ArrayList<Gift> gifts = new ArrayList<>();
                        gifts.add(gift);
                        listGift = gson.toJson(gifts);
                        Log.e("print", listGift + "showPopupWindow:品牌品牌0》" + brandId + "=========》" + activityId);
                        getChooseActivity(agentid, type, brandId, listGift, activityId);
                    } else {
                        getChooseActivity(agentid, type, brandId, "", activityId);
                    }
                }

            }
            // The popup closes in every case, including when nothing was sent.
            mPopupWindow.dismiss();
        });

        mPopupWindow.setContentView(view);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setClippingEnabled(true);
        mPopupWindow.setAnimationStyle(R.style.store_pop_anim);

        // Must run after activityBeansDanpin is filled and recyclerViewMJ is looked up, because it
        // builds the option list from both.
        initWindowView(agentid, position, position2, position3, type);
        mPopupWindow.setOnDismissListener(() -> {
            backgroundAlpha(1f);
            mPopupWindow.dismiss();
        });
        backgroundAlpha(0.8f);


        mPopupWindow.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    /**
     * CODE1 reloads the cart after order confirmation, whatever the result code. REQUEST_CODE
     * applies the address that the picker returned with RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE1:
                getStoreBuyDataTypes();
                break;
            case REQUEST_CODE:
                if (resultCode == Activity.RESULT_OK) {


                    // The picker returns the chosen Address as a Serializable extra under
                    // "address".
                    Address address = (Address) data.getSerializableExtra("address");

                    initAddress(address);
                }
                break;
        }
    }

    /**
     * Returns the screen height in pixels; the width and the dp values are only logged. Example:
     * 2400 px at density 3.0 is logged as 800 dp.
     */
    public int getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) getActivity().getSystemService(getActivity().WINDOW_SERVICE);

        DisplayMetrics dm = new DisplayMetrics();

        wm.getDefaultDisplay().getMetrics(dm);

        int width = dm.widthPixels; // 屏幕宽度（像素）

        int height = dm.heightPixels; // 屏幕高度（像素）

        float density = dm.density; // 屏幕密度

        int densityDpi = dm.densityDpi; // 屏幕密度dpi

        int screenWidth = (int) (width / density); // 屏幕宽度(dp)

        int screenHeight = (int) (height / density);// 屏幕高度(dp)
        Log.e("print", screenWidth + "===dp===" + screenHeight);
        Log.e("print", width + "===像素===" + height);
        return height;
    }

    /**
     * Working list of promotion activities for the popup being shown. It is cleared and refilled
     * on every showPopupWindow_ACT call.
     */
    ArrayList<NewStoreBuy.BrandBean.ListsBean.ActivityBean> activityBeansDanpin = new ArrayList<>();

    /**
     * Fills the promotion list. Tapping an option makes it the only selected one across all
     * activities, stores its id in activityId and, if the option carries gifts, switches to the
     * gift picker.
     */
    private void initWindowView(String agentid, int position, int position2, int position3, String type) {
        // Cleared so that an option chosen in an earlier popup is not sent from this one.
        activityId = "";
        NewStoreBuyMJAdapter newStoreBuyMJAdapter = new NewStoreBuyMJAdapter(activityBeansDanpin);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerViewMJ.setLayoutManager(linearLayoutManager);
        recyclerViewMJ.setAdapter(newStoreBuyMJAdapter);
        newStoreBuyMJAdapter.setOnItemStoreBuyMJ(new NewStoreBuyMJAdapter.onItemStoreBuyMJ() {
            @Override
            public void onMJChildClickListener(BaseQuickAdapter adapter, int data, int position4) {
                Log.e("print", "onMJChildClickListener: " + position4);

                List<NewStoreBuy.BrandBean.ListsBean.ActivityBean> activityBeans = newStoreBuyMJAdapter.getData();
                // Every option and every gift of every listed activity is set to "0" first, so
                // that exactly one option ends up selected.
                for (int i = 0; i < activityBeans.size(); i++) {
                    if (activityBeans.get(i).getLists() != null) {
                        for (int j = 0; j < activityBeans.get(i).getLists().size(); j++) {
                            activityBeans.get(i).getLists().get(j).setIs_selected("0");
                            if (activityBeans.get(i).getLists().get(j).getGift() != null) {
                                for (int k = 0; k < activityBeans.get(i).getLists().get(j).getGift().size(); k++) {
                                    activityBeans.get(i).getLists().get(j).getGift().get(k).setIs_selected("0");
                                }
                            }
                        }

                    }

                }
                // The tapped option is fetched from the adapter passed in by the callback, at
                // position4.
                NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild data1 = (NewStoreBuy.BrandBean.ListsBean.ActivityBean.ListsBeanChild) adapter.getItem(position4);
                data1.setIs_selected("1");
                activityId = data1.getId();
                Log.e("print", "onMJChildClickListener:活动的ID" + activityId);
                adapter.notifyDataSetChanged();


                // Options without gifts stay in this popup and wait for confirm.
                if (data1.getGift() != null && data1.getGift().size() > 0) {
                    if (TextUtils.isEmpty(data1.getYouhui())) {
                        number = 0 + "";
                    } else {
                        // youhui is parsed as a double and truncated, so "2.0" gives "2". An empty
                        // youhui gives "0".
                        number = (int) Double.parseDouble(data1.getYouhui()) + "";
                    }
                    Log.e("print", "赠送的数量为：" + number);
                    // The promotion popup closes before the gift popup opens, so the gift popup's
                    // confirm sends the choice using the activityId set above.
                    mPopupWindow.dismiss();
                    showPopupWindow_DPZP(agentid, data1.getGift(), number, type);
                }
                newStoreBuyMJAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Formats a numeric string through AppUtils.formatDouble and returns "" for empty input.
     * Float.parseFloat throws on text that is not a number before any formatting happens.
     */
    private String strToIntToStr(String str) {
        if (!TextUtils.isEmpty(str)) {
            float price = Float.parseFloat(String.valueOf(str));
            String formattedPrice = AppUtils.formatDouble(str);
            return formattedPrice;
        }
        return "";
    }

    /**
     * Closes the loading dialog and cancels its pending timeout. Exceptions are printed rather
     * than thrown.
     */
    @Override
    public void hideLoading() {
        try{
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    mHandler.removeCallbacks(runnableLoading);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Releases everything the fragment set up: the timeout callback, the loading dialog, the
     * static presenter, the broadcast receiver and the EventBus registration.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacks(runnableLoading);
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        }
        storeBuyPresenter = null; //避免内存泄漏
        if (myBroadcastReceiver != null) {
            getActivity().unregisterReceiver(myBroadcastReceiver);
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Created on first use by showLoading and kept for reuse until onDestroy.
     */
    private Dialog loadingDialog;

    /**
     * Shows a 60 dp animated GIF dialog that the user can cancel by touch. Each call restarts a
     * 20-second timer that closes it even if no hide arrives.
     */
    @Override
    public void showLoading() {
        try{
            if (loadingDialog == null) {

                // The GIF is decoded from a resource only when the dialog is first built.
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView ivLoading = new ImageView(getContext());
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60f), AppUtils.dip2px(getContext(), 60f));
                ivLoading.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(ivLoading, layoutParams);
                loadingDialog.setCanceledOnTouchOutside(true);
                loadingDialog.setCancelable(true);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any earlier post of the runnable with a fresh one.
            mHandler.removeCallbacks(runnableLoading);
            // 20000 ms is the longest the loading dialog stays up without hideLoading.
            mHandler.postDelayed(runnableLoading, 20000);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Created on the thread that constructs the fragment, normally the main thread, so the timeout
     * runs there too.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {

        @Override
        public void run() {
            closeDialog();
        }

    };

    /**
     * Timeout target: dismisses the dialog if it is still showing.
     */
    protected void closeDialog() {
        try{
            if (null != loadingDialog && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                mHandler.removeCallbacks(runnableLoading);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }
    @Override
    public void killMyself() {

    }

    /**
     * Only checks the message for null; nothing is shown to the user.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    /**
     * Starts the given intent through UiUtils after a null check.
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Result of a quantity change. Success reloads the cart, and failure is only logged.
     */
    @Override
    public void showstoreBuyHandle(Boolean aBoolean) {
        if (aBoolean) {
            getStoreBuyDataTypes();
        } else {
            Log.e("print", "showstoreBuyHandle: 操作失败");
        }
    }

    /**
     * On success it closes the spec popup if open, reloads, and posts MessageEvent(1) so that
     * other subscribers can react.
     */
    @Override
    public void showStockStoreProduct1(Boolean aBoolean) {
        if (aBoolean) {
            if (mPopupWindowGuige != null && mPopupWindowGuige.isShowing()) {
                mPopupWindowGuige.dismiss();
            }
            getStoreBuyDataTypes();
            EventBus.getDefault().post(new MessageEvent(1));
        }
    }

    /**
     * Applies each entry marked is_default "1". If several are marked, the last one wins. No
     * default at all leaves the current address unchanged.
     */
    @Override
    public void showAddress(ArrayList<Address> addressArrayList) {
        if (addressArrayList.size() > 0) {


            for (int i = 0; i < addressArrayList.size(); i++) {
                if (addressArrayList.get(i).getIs_default().equals("1")) {
                    Log.e("print", "showAddress:---> " + addressArrayList.get(i).getIs_default());

                    initAddress(addressArrayList.get(i));

                    // The first default only fills the address. Later ones also reload, so prices
                    // and delivery are recomputed for the new address.
                    if (isfirstInitAddress) {
                        isfirstInitAddress = false;
                    } else {
                        getStoreBuyDataTypes();//初始化后再刷新
                    }
                }
            }
        }
    }

    /**
     * Requests page 1 with a page size of 999, which puts the whole cart in one response, for the
     * current addressId.
     */
    public void getCartList() {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "cart_list");
        // This request and change_property are the only ones sent without a token.
        params.put("p", "1");
        params.put("address_id", addressId);
        params.put("rollpage", "999");

        showLoading();
        // This instance's presenter is preferred, and the static presenter is the fallback.
        if (mPresenter != null) {
            mPresenter.getCartList(AppUtils.getHashMapData(params));
        } else if (storeBuyPresenter != null) {
            storeBuyPresenter.getCartList(AppUtils.getHashMapData(params));
        }

    }

    /**
     * Asks the server to move a cart line to another property id. showChangeProperty handles the
     * answer.
     */
    public void getChangeProperty(String cart_id_requset, String propertyID) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "change_property");
        params.put("cart_id", cart_id_requset);
        params.put("address_id", addressId);
        params.put("propertyid", propertyID);
        showLoading();
        mPresenter.getChangeProperty(AppUtils.getHashMapData(params));
    }

    /**
     * Sets or clears selection for a comma-separated id list from getIds: flag "1" selects and "2"
     * deselects. No loading dialog is shown for it.
     */
    public void getHandleCartsgoods(String cartids, String flag) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "handle_cartsgoods");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("cartids", cartids);
        params.put("flag", flag);
        mPresenter.getHandleCartsgoods(AppUtils.getHashMapData(params));
    }

    /**
     * Sends a promotion choice. type "1" treats atypeid as a cart line and "2" as a brand; gift is
     * a JSON array of Gift objects, or "".
     */
    public void getChooseActivity(String agentid, String type, String atypeid, String gift, String activityId) {//1单品2品牌
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "choose_activity");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("agentid", agentid);
        params.put("type", type);
        params.put("activityid", activityId);
        params.put("atypeid", atypeid);
        params.put("gift", gift);
        mPresenter.getChooseActivity(AppUtils.getHashMapData(params));
    }

    /**
     * listsBean is passed through the presenter so that showGoodsProperty knows which cart line
     * the specs belong to.
     */
    public void getGoodsProperty(NewStoreBuy.BrandBean.ListsBean listsBean, String productid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "goods_property");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("productid", productid);
        showLoading();
        mPresenter.getGoodsProperty(listsBean, AppUtils.getHashMapData(params));
    }

    /**
     * cartids may hold one id or a comma-separated list from getIds.
     */
    public void getDelGoods(String cartids) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "delgoods");
        params.put("token", UserManage.getInstance().getUser().token);
        params.put("cartids", cartids);
        showLoading();
        mPresenter.delGoods(AppUtils.getHashMapData(params));
    }

    /**
     * Rebuilds the whole screen from a cart response: price-change notice, totals and the discount
     * or postage line, edit and order bars, the select-all boxes, and finally the adapter data. A
     * null cart or null lists is treated as an empty cart.
     */
    @Override
    public void showCartList(NewStoreBuy2 cart) {
        // Marks loading as finished; the whole cart arrives in one page.
        mBuyAdapter.loadMoreEnd(true);
        ArrayList<String> arrayList = new ArrayList<>();
        if (cart != null) {
            // When the server reports price changes, the list of messages is shown in a dialog
            // before the cart is drawn.
            if (cart.getPrice_change_list() != null && cart.getPrice_change_list().size() > 0) {
                for (int k = 0; k < cart.getPrice_change_list().size(); k++) {
                    arrayList.add(cart.getPrice_change_list().get(k));
                }
                // 购物车有商品改变了价格时提示用户
                DialogUtil.showNewPriceChangeDialog(getActivity(), arrayList);
            }
        }

        List<NewStoreBuy> data = new ArrayList<>();
        if (cart != null && cart.getLists() != null) {
            data = cart.getLists();
        }

        if (isCars.equals("1")) {
            navBack.setVisibility(View.VISIBLE);
            navBack.setOnClickListener(view -> getActivity().finish());

        }
        if (isCars.equals("0")) {
            navBack.setVisibility(View.GONE);
        }

        // llB is hidden on every load.
        llB.setVisibility(View.GONE);
        if (data.size() > 0) {

            // Totals are summed across stores from their string fields as floats. The item count
            // is shown as an int.
            float count_num = 0;

            float count_money = 0;
            float count_youhui = 0;
            float count_send = 0;

            for (int i = 0; i < data.size(); i++) {

                count_num += Float.parseFloat(data.get(i).getNumbers());

                count_money += Float.parseFloat(data.get(i).getTotal());
                if (!TextUtils.isEmpty(data.get(i).getYouhui())) {
                    count_youhui += Float.parseFloat(data.get(i).getYouhui());
                }
                // Postage is summed from each store's logistics data, which must be present for
                // every store.
                count_send += Float.parseFloat(data.get(i).getLogistics().getPostage());
            }
            // Amount payable is goods minus discounts plus postage. Example: totals 200, youhui 20
            // and postage 10 show 190.
            AppUtils.setPriceText(getContext(), "" + (count_money - count_youhui + count_send), tvCountMoney);
            tvCountNum.setText("共" + (int) count_num + "件");
            navRight.setEnabled(true);


            // Builds an HTML line. Example: discount 5 with no postage gives "已优惠5.00元,免邮费", and
            // no discount with postage 8 gives "邮费8.00元".
            StringBuffer stringBuffer = new StringBuffer();

            if (count_youhui > 0) {
                stringBuffer.append("已优惠<font color='#FE293F'>" + String.format("%.2f", count_youhui) + "</font>元");

            }
            if (count_send <= 0) {

                if (stringBuffer.length() > 0) {
                    stringBuffer.append(",免邮费");

                } else {
                    stringBuffer.append("免邮费");
                }
                tvYouhuijia.setVisibility(View.VISIBLE);

            } else {
                if (stringBuffer.length() > 0) {
                    stringBuffer.append(",邮费<font color='#FE293F'>" + String.format("%.2f", count_send) + "</font>元");
                } else {
                    stringBuffer.append("邮费<font color='#FE293F'>" + String.format("%.2f", count_send) + "</font>元");
                }
            }

            Log.e("print", "最后还是: " + stringBuffer);
            // The line is hidden when nothing was appended, and also whenever the goods total is 0
            // or less.
            if (stringBuffer.toString().trim().length() <= 0) {
                tvYouhuijia.setVisibility(View.GONE);
            } else {
                tvYouhuijia.setVisibility(View.VISIBLE);
                TextViewUtil.fromHtml(stringBuffer.toString(), tvYouhuijia);
            }
            if (count_money <= 0) {
                tvYouhuijia.setVisibility(View.GONE);
            }
            rlXiadan.setVisibility(View.VISIBLE);
            navRight.setText("编辑");
            rlDelect.setVisibility(View.GONE);

        } else {
            // An empty cart disables editing and hides both bottom bars.
            navRight.setText("编辑");
            navRight.setEnabled(false);
            rlDelect.setVisibility(View.GONE);
            rlXiadan.setVisibility(View.GONE);
        }

        // Select-all is true only when every store, every brand and every item has is_selected
        // "1"; the loops stop at the first one that is not.
        boolean is_select_all = true;
        for (int i = 0; i < data.size(); i++) {


            if (is_select_all) {
                if (!data.get(i).getIs_selected().equals("1")) {
                    is_select_all = false;
                    break;
                }
            } else break;


            for (int j = 0; j < data.get(i).getBrand().size(); j++) {
                if (is_select_all) {
                    if (!data.get(i).getBrand().get(j).getIs_selected().equals("1")) {
                        is_select_all = false;
                        break;
                    }
                } else break;
                for (int h = 0; h < data.get(i).getBrand().get(j).getLists().size(); h++) {

                    if (is_select_all) {
                        if (!data.get(i).getBrand().get(j).getLists().get(h).getIs_selected().equals("1")) {
                            is_select_all = false;
                            break;
                        }
                    } else break;

                }
            }
            if (!is_select_all) {
                break;
            }

        }

        if (is_select_all) {
            Log.e("print", "showStoreBuyData: true");
            checkQuanxunXiadan.setChecked(true);
            checkQuanxunDelect.setChecked(true);
        } else {
            Log.e("print", "showStoreBuyData: false");
            checkQuanxunXiadan.setChecked(false);
            checkQuanxunDelect.setChecked(false);
        }

        // Re-enables the select-all boxes that their click handlers disabled.
        checkQuanxunDelect.setEnabled(true);
        checkQuanxunXiadan.setEnabled(true);

        // The list is replaced after the computations above, so the click handlers see the new
        // data only from here on.
        storeBuyArrayList.clear();
        storeBuyArrayList.addAll(data);
        mBuyAdapter.notifyDataSetChanged();

    }

    /**
     * The spec popup closes whether the change succeeded or failed; only success reloads the cart.
     */
    @Override
    public void showChangeProperty(Boolean aBoolean) {
        if (aBoolean) {
            getStoreBuyDataTypes();
        } else {
            DialogUtil.showFail("规格选择失败");
        }
        if (mPopupWindowGuige != null && mPopupWindowGuige.isShowing()) {
            mPopupWindowGuige.dismiss();
        }
    }

    /**
     * Any selection change reloads the cart; the returned data is not used here.
     */
    @Override
    public void showHandleCartsgoods(HandleCartsGoods data) {
        getStoreBuyDataTypes();
    }

    /**
     * Any promotion choice reloads the cart; the Boolean result is not checked.
     */
    @Override
    public void showChooseActivity(Boolean data) {
        getStoreBuyDataTypes();
    }

    /**
     * One chosen gift. Gson serialises it by field name, so a list becomes JSON such as
     * [{"id":"5","numbers":"2"}].
     */
    public static class Gift {
        private String id;
        private String numbers;

        @Override
        public String toString() {
            return "Gift{" +
                    "id='" + id + '\'' +
                    ", numbers='" + numbers + '\'' +
                    '}';
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }
    }

    /**
     * Turns the spec JSON into PropertyBean objects and opens the spec popup, preselecting the
     * cart line's current property and spec. Empty data shows a "no specs" toast, and an empty
     * parsed list does nothing.
     */
    @Override
    public void showGoodsProperty(NewStoreBuy.BrandBean.ListsBean listsBean, String data) {
        if (TextUtils.isEmpty(data)) {
            propertyBeans = new ArrayList<>();
            propertyBeans.clear();
            ToastUtils.showToast("该商品暂无规格");
            return;
        }
        Gson gson = new Gson();
        // data must be a JSON array of PropertyBean; otherwise Gson throws.
        ArrayList<Goodsdetail.PropertyBean> propertyBeanArrs = gson.fromJson(data, new TypeToken<ArrayList<Goodsdetail.PropertyBean>>() {
        }.getType());
        propertyBeans = propertyBeanArrs;
        if (propertyBeans != null && propertyBeans.size() > 0) {
            propertyString = new ArrayList<>();
            propertyString.clear();

            for (int i = 0; i < propertyBeans.size(); i++) {
                propertyString.add(propertyBeans.get(i).getProperty_name());
            }
            // The cart line's current property name and small spec are used to preselect tags in
            // the popup.
            propertyName = listsBean.getPropertyname();
            spec = listsBean.getSpec();// 小规格

            // Default choice; configTagLayoutGuige1 and the code after it replace it with the
            // preselected entry.
            propertyID = propertyBeans.get(0).getId();

            showPopupWindowGuige(listsBean.getId(), listsBean);
        } else {   //没有规格的逻辑
            return;
        }
    }

    @Override
    public void showdelGoods(Boolean aBoolean) {
        if (aBoolean) {
            getStoreBuyDataTypes();
            EventBus.getDefault().post(new MessageEvent(1));
        } else {
            DialogUtil.showFail("删除失败");
        }
    }

    /**
     * Shared spec-popup state. propertyID is what confirm submits, and "" means confirm only
     * closes the popup. propertyString holds the top-level names shown as tags, and propertyBeans
     * the parsed specs.
     */
    String propertyName = "";
    String spec = "";
    private String propertyID = "";
    ArrayList<String> propertyString;
    ArrayList<Goodsdetail.PropertyBean> propertyBeans;
    NewStoreBuy.BrandBean.ListsBean productCount;

    /**
     * Builds the spec popup for one cart line. The first tag row lists properties and the second
     * row lists the child specs of the chosen property. The tag listeners keep propertyID up to
     * date, and confirm sends change_property with it.
     */
    public void showPopupWindowGuige(String cart_id_requset, NewStoreBuy.BrandBean.ListsBean productCount) {
        this.productCount = productCount;
        mPopupWindowGuige = new PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.stockstorecommodity_popopview, null);
        mPopupWindowGuige.setContentView(view);
        mPopupWindowGuige.setBackgroundDrawable(new ColorDrawable(0x00000000));
        mPopupWindowGuige.setOutsideTouchable(true);
        mPopupWindowGuige.setFocusable(true);
        mPopupWindowGuige.setClippingEnabled(true);
        mPopupWindowGuige.setAnimationStyle(R.style.store_pop_anim);

        TagFlowLayout flowlayout_guige1 = view.findViewById(R.id.flowlayout_guige1);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);
        View imageView = view.findViewById(R.id.iv_close);
        imageView.setOnClickListener(v -> {
            mPopupWindowGuige.dismiss();
        });
        View rl_bottom = view.findViewById(R.id.rl_bottom1);
        // The popup's own bottom bar is hidden in this screen.
        rl_bottom.setVisibility(View.GONE);

        viewLine = view.findViewById(R.id.view_line);
        tvWindowChicun = view.findViewById(R.id.tv_window_chicun);
        tvWindowPrice = view.findViewById(R.id.tv_window_price);
        tvWindowKucun = view.findViewById(R.id.tv_window_kucun);
        ivWindow = view.findViewById(R.id.iv_window);

        // With no spec chosen the popup just closes. Otherwise it stays open until
        // showChangeProperty closes it.
        tv_confirm.setOnClickListener(v -> {

            if (TextUtils.isEmpty(propertyID)) {  //不提交参数
                mPopupWindowGuige.dismiss();
                return;
            }

            getChangeProperty(cart_id_requset, propertyID);
            Log.e("print", "提交参数为 cart_id ==" + cart_id_requset + "propertyID ==" + propertyID);
        });

        // Looked up before configTagLayoutGuige1 because that method's listener and the code below
        // both use this field.
        flowlayoutGuige2 = view.findViewById(R.id.flowlayout_guige2);


        /*规格*/
        configTagLayoutGuige1(flowlayout_guige1);

        mPopupWindowGuige.setOnDismissListener(() -> {
            ViewUtils.backgroundAlpha(getActivity(), 1);
        });
        // Finds the cart line's current property by name, falling back to index 0.
        int clickPosition = 0;
        for (int i = 0; i < propertyString.size(); i++) {

            if (propertyString.get(i).equals(propertyName)) {
                clickPosition = i;
                break;
            }
        }
        Log.e("print", "已经选择: " + clickPosition);


        // When the matched property's name equals the product name, the first property's data is
        // shown instead of the matched one's.
        if (propertyBeans.get(clickPosition).getProperty_name().equals(this.productCount.getProductname())) {

            if (propertyBeans.get(0).getChild() != null && propertyBeans.get(0).getChild().size() > 0) {
                Goodsdetail.PropertyBean.ChildBean bean = propertyBeans.get(0).getChild().get(0);
                propertyID = (bean.getId());
                AppUtils.setPriceText(getContext(), bean.getPrice(), tvWindowPrice);
                tvWindowKucun.setText("库存 " + Constants.getInventoryState(bean.getInventory()));
                tvWindowChicun.setText("已选 " + propertyBeans.get(0).getProperty_name() + "/" + bean.getProperty_name());
                ImageUrl.setImageURL2(getContext(), ivWindow, bean.getImg(), 0);

                arrayListguige2 = new ArrayList<>();
                for (int i = 0; i < propertyBeans.get(0).getChild().size(); i++) {
                    arrayListguige2.add(propertyBeans.get(0).getChild().get(i).getSpec());
                }

                viewLine.setVisibility(View.VISIBLE);
                flowlayoutGuige2.setVisibility(View.VISIBLE);
                configTagLayoutGuige2(flowlayoutGuige2, 0, 0);
            } else {
                viewLine.setVisibility(View.GONE);
                flowlayoutGuige2.setVisibility(View.GONE);
                propertyID = propertyBeans.get(0).getId();
                AppUtils.setPriceText(getContext(), propertyBeans.get(0).getPrice(), tvWindowPrice);
                tvWindowKucun.setText("库存 " + Constants.getInventoryState(propertyBeans.get(0).getInventory()));
                tvWindowChicun.setText("已选 " + propertyBeans.get(0).getProperty_name());
                ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(0).getImg(), 0);
            }

        } else {

            // The child spec matching the cart line's spec is preselected, or the first child when
            // none matches.
            if (propertyBeans.get(clickPosition).getChild() != null && propertyBeans.get(clickPosition).getChild().size() > 0) {

                int click = 0;
                for (int i = 0; i < propertyBeans.get(clickPosition).getChild().size(); i++) {
                    if (propertyBeans.get(clickPosition).getChild().get(i).getSpec().equals(spec)) {
                        click = i;
                        Log.e("print", spec + "showPopupWindowGuige:== " + propertyBeans.get(clickPosition).getChild().get(i).getSpec());
                        break;
                    }
                }
                Log.e("print", "已经选择了小规格: " + click);
                Goodsdetail.PropertyBean.ChildBean bean = propertyBeans.get(clickPosition).getChild().get(click);
                propertyID = bean.getId();
                Log.e("print", "小规格id为=====: " + propertyID);
                AppUtils.setPriceText(getContext(), bean.getPrice(), tvWindowPrice);
                tvWindowKucun.setText("库存 " + Constants.getInventoryState(bean.getInventory()));
                tvWindowChicun.setText("已选 " + propertyBeans.get(clickPosition).getProperty_name() + "/" + bean.getProperty_name());
                ImageUrl.setImageURL2(getContext(), ivWindow, bean.getImg(), 0);

                arrayListguige2 = new ArrayList<>();
                for (int i = 0; i < propertyBeans.get(clickPosition).getChild().size(); i++) {
                    arrayListguige2.add(propertyBeans.get(clickPosition).getChild().get(i).getSpec());
                }

                viewLine.setVisibility(View.VISIBLE);
                flowlayoutGuige2.setVisibility(View.VISIBLE);
                configTagLayoutGuige2(flowlayoutGuige2, clickPosition, click);
            } else {
                viewLine.setVisibility(View.GONE);
                flowlayoutGuige2.setVisibility(View.GONE);
                propertyID = propertyBeans.get(clickPosition).getId();
                AppUtils.setPriceText(getContext(), propertyBeans.get(clickPosition).getPrice(), tvWindowPrice);
                tvWindowKucun.setText("库存 " + Constants.getInventoryState(propertyBeans.get(clickPosition).getInventory()));
                tvWindowChicun.setText("已选 " + propertyBeans.get(clickPosition).getProperty_name());
                ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(clickPosition).getImg(), 0);
            }
        }

        // Stock text is filled in above but hidden in this popup.
        tvWindowKucun.setVisibility(View.GONE);

        ViewUtils.backgroundAlpha(getActivity(), 0.9f);
        mPopupWindowGuige.showAtLocation(rlBottom, Gravity.BOTTOM, 0, 0);
    }

    /*商品规格的*/
    private void configTagLayoutGuige1(TagFlowLayout flowlayout) {

        // Unchecks the tags left from an earlier opening before the new adapter is attached.
        setUnSelect(flowlayout);
        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige1 = new TagAdapter<String>(propertyString) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item9,
                        flowlayout, false);
                tv.setText(t);
                return tv;
            }
        });

        int clickPosition = 0;
        for (int i = 0; i < propertyString.size(); i++) {
            if (propertyString.get(i).equals(propertyName)) {
                clickPosition = i;
                Log.e("print", "configTagLayoutGuige1: more " + clickPosition);
                break;
            }
        }
        // Preselects the cart line's current property (index 0 if the name is not found) and uses
        // its id as the default propertyID.
        adapterguige1.setSelectedList(new int[]{clickPosition});
        propertyID = propertyBeans.get(clickPosition).getId();

        // At most one tag can be selected. Picking a property with children shows the second row
        // with its first child chosen. Picking one without children uses the property's own id,
        // price and image.
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectedList) {
                Object[] set = selectedList.toArray();
                if (set.length > 0) {
                    int position = (int) set[0];
                    Log.e("print", "onSelected:------已选规格 " + position);
                    if (propertyBeans.get(position).getChild() != null && propertyBeans.get(position).getChild().size() > 0) {

                        flowlayoutGuige2.setVisibility(View.VISIBLE);
                        viewLine.setVisibility(View.VISIBLE);
                        arrayListguige2 = new ArrayList<>();
                        for (int i = 0; i < propertyBeans.get(position).getChild().size(); i++) {
                            arrayListguige2.add(propertyBeans.get(position).getChild().get(i).getSpec());
                        }
                        configTagLayoutGuige2(flowlayoutGuige2, position, 0);

                    } else {
                        viewLine.setVisibility(View.GONE);
                        flowlayoutGuige2.setVisibility(View.GONE);
                        propertyID = propertyBeans.get(position).getId();

                        AppUtils.setPriceText(getContext(), propertyBeans.get(position).getPrice(), tvWindowPrice);
                        tvWindowKucun.setText("库存" + Constants.getInventoryState(propertyBeans.get(position).getInventory()));
                        tvWindowChicun.setText("已选 " + propertyBeans.get(position).getProperty_name());

                        ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(position).getImg(), 0);
                    }
                } else {
                    // Deselecting the property clears propertyID, so confirm only closes the
                    // popup.
                    viewLine.setVisibility(View.GONE);
                    flowlayoutGuige2.setVisibility(View.GONE);
                    ImageUrl.setImageURL2(getContext(), ivWindow, productCount.getThumb(), 0);
                    tvWindowChicun.setText("未选择");
                    tvWindowKucun.setText("库存:请先选择商品属性");
                    tvWindowPrice.setText("价格:请先选择商品属性");
                    propertyID = "";
                    Log.e("print", "onSelected:------没有选择规格已选规格 ");
                }
            }
        });

    }

    /**
     * Shows the child specs of propertyBeans[positionFirst] as a single-choice row, preselects
     * positionSecond, and makes that child's id, price, stock and image current.
     */
    void configTagLayoutGuige2(TagFlowLayout flowlayout, int positionFirst, int positionSecond) {



        flowlayout.setMaxSelectCount(1);
        flowlayout.setAdapter(adapterguige2 = new TagAdapter<String>(arrayListguige2) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                TextView tv = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.flowlayout_item9,
                        flowlayout, false);
                tv.setText(t);
                return tv;
            }
        });
        // The default child is applied before any tap, so propertyID is never left at the parent's
        // id when children exist.
        adapterguige2.setSelectedList(new int[]{positionSecond});
        propertyID = propertyBeans.get(positionFirst).getChild().get(positionSecond).getId();
        Log.e("print", "小规格默认选择了id为====》: " + propertyID);
        ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(positionFirst).getChild().get(positionSecond).getImg(), 0);


        Goodsdetail.PropertyBean.ChildBean bean = propertyBeans.get(positionFirst).getChild().get(positionSecond);
        propertyID = bean.getId();
        AppUtils.setPriceText(getContext(), bean.getPrice(), tvWindowPrice);
        tvWindowKucun.setText("库存 " + Constants.getInventoryState(bean.getInventory()));
        tvWindowChicun.setText("已选 " + propertyBeans.get(positionFirst).getProperty_name() + "/" + bean.getSpec());
        ImageUrl.setImageURL2(getContext(), ivWindow, bean.getImg(), 0);


        // Picking a child updates propertyID and the display. Deselecting clears propertyID and
        // asks for a small spec while keeping the parent's stock text.
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {

            @Override
            public void onSelected(Set<Integer> selectedList) {
                Object[] set = selectedList.toArray();
                if (set.length > 0) {
                    int position = (int) set[0];

                    Goodsdetail.PropertyBean.ChildBean bean = propertyBeans.get(positionFirst).getChild().get(position);
                    propertyID = bean.getId();
                    AppUtils.setPriceText(getContext(), bean.getPrice(), tvWindowPrice);
                    tvWindowKucun.setText("库存 " + Constants.getInventoryState(bean.getInventory()));
                    tvWindowChicun.setText("已选 " + propertyBeans.get(positionFirst).getProperty_name() + "/" + bean.getSpec());
                    ImageUrl.setImageURL2(getContext(), ivWindow, propertyBeans.get(positionFirst).getChild().get(position).getImg(), 0);

                } else {
                    propertyID = ("");
                    tvWindowPrice.setText("价格：请选择小规格");
                    tvWindowKucun.setText("库存 " + Constants.getInventoryState(propertyBeans.get(positionFirst).getInventory()));
                    tvWindowChicun.setText("已选 " + propertyBeans.get(positionFirst).getProperty_name());
                }
            }
        });
    }

    /**
     * Iterates over the current adapter's count and casts each child view to TagView to uncheck
     * it. A layout or adapter that is null is skipped.
     */
    private void setUnSelect(TagFlowLayout flowlayout) {
        if (flowlayout != null) {
            // 将所有标签置为未选中
            TagAdapter adapter = flowlayout.getAdapter();
            if (adapter != null) {
                int childCount = adapter.getCount();
                for (int i = 0; i < childCount; i++) {
                    TagView tag = (TagView) flowlayout.getChildAt(i);
                    tag.setChecked(false);
                }
            }
        }
    }

    /**
     * Address loading starts here, and showAddress handles the reply. The address row opens the
     * picker, whose result returns through onActivityResult with REQUEST_CODE.
     */
    public void initAddressView() {
        mPresenter.getAddress();
        rlAddres.setOnClickListener(view -> {
            Intent intent = new Intent(getContext(), AddressListActivity.class);
            intent.putExtra("key", "标识");
            startActivityForResult(intent, REQUEST_CODE);
        });
    }

    /**
     * Makes an address current: it stores the object and its id for later requests and fills the
     * name, phone and address text. A null address is ignored.
     */
    private void initAddress(Address address) {
        if (address == null) return;
        mAddress = address;


        // From here on cart requests are priced for this address, but they only reload when a
        // caller requests the cart.
        addressId = address.getId();

        if (!TextUtils.isEmpty(address.getTruename())) {
            tvName.setText(address.getTruename());
        }

        if (!TextUtils.isEmpty(address.getPhone())) {
            tvPhone.setText(address.getPhone());
        }
        // Parts are joined with no separator. The town is left out when empty, and the county is
        // left out too when both are empty. Example: "P", "C", county "", town "" and "St 1" show
        // "PCSt 1".
        if (!TextUtils.isEmpty(address.getTown())) {
            tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getTown() + address.getAddress());
        } else {
            if (!TextUtils.isEmpty(address.getCounty())) {
                tvAddress.setText(address.getProvince() + address.getCity() + address.getCounty() + address.getAddress());
            } else {
                tvAddress.setText(address.getProvince() + address.getCity() + address.getAddress());
            }
        }
    }
}
