/*
 * Runs a cashier screen made of three parts: a cart of consume rows, a list of waiting service
 * orders, and a member panel that shows either a search box or one member's details with three
 * paged tabs. Each cart change is a presenter request whose act names the server action. edit_type
 * records which change is pending, so showChanageProState and showConsumeListData can react before
 * the cart is fetched again through getConsumeList. The fields userid, userDetail, change_ids and
 * memberCardIDs carry the current member, the edited row ids and the chosen cards into
 * consume_list requests and into the settle and event screens. Setup runs once, from init, after
 * the view is both prepared and visible.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabCashierComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabCashierContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.AppNotice;
import com.calmeno.clb.mvp.model.entity.AwaitSeviceData;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewCashierConsumeList;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.model.entity.NewMenbersSearchResult;
import com.calmeno.clb.mvp.presenter.NewTabCashierPresenter;
import com.calmeno.clb.mvp.ui.activity.AddAccountActivity;
import com.calmeno.clb.mvp.ui.activity.AddMemberCardActivity;
import com.calmeno.clb.mvp.ui.activity.AddNewMenbersActivity;
import com.calmeno.clb.mvp.ui.activity.ChierBonusListUpDataActivity;
import com.calmeno.clb.mvp.ui.activity.NewCancellListActivity;
import com.calmeno.clb.mvp.ui.activity.NewCashierEventActivity;
import com.calmeno.clb.mvp.ui.activity.NewMenbersSeleteListActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabCashierSeleteConsumeActivity;
import com.calmeno.clb.mvp.ui.activity.NewTabSettleActivity;
import com.calmeno.clb.mvp.ui.event.NewStoreBusinessTabRefreshEvent;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.print.utils.AidlUtil;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.LogUtils;
import com.calmeno.clb.utils.MyDividerItemDecoration;
import com.calmeno.clb.utils.StringUtils;
import com.calmeno.clb.utils.TextViewUtil;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.SimpleMultiPurposeListener;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifDrawable;

//收银台
public class NewTabCashierFragment extends BaseFragment<NewTabCashierPresenter> implements NewTabCashierContract.View {
    /**
     * Strings used as the act parameter, as edit_type tags, or as both. BARCODE_IN,
     * CONFIRM_PRODUCT, CHANGE_ORIPRICE, CHANGE_ALL_SALER, DO_CANCELLED and the member transfer
     * values are sent as act and also stored as tags. Most EDIT_* values, ADD_PRODUCT_CRAD and
     * ADDMENBERCRAD are only tags, matched against edit_type when a reply arrives, while the act
     * sent with them is a separate literal such as change_numbers or change_ratio.
     */
    private static final String ADD_SERVICE_ORDER = "add_service_order";
    private static final String ADD_PRODUCT_CRAD = "add_product_crad";
    private static final String MEMBER_TO_MEMBER = "member_to_member";
    private static final String FLASH_TO_MEMBER = "flash_to_member";
    private static final String CONFIRM_PRODUCT = "confirm_product";
    private static final String DO_CANCELLED = "do_cancelled";
    private static final String CHANGE_ALL_SALER = "change_all_saler";
    private static final String EDIT_DELETE_PRO = "edit_delete_pro";
    private static final String EDIT_NUMBER_PRO = "edit_number_pro";
    private static final String EDIT_XIAOJI_PRO = "edit_xiaoji_pro";
    private static final String EDIT_PRICE_PRO = "edit_price_pro";
    private static final String EDIT_ZHEKOU_PRO = "edit_zhekou_pro";
    private static final String EDIT_ZHEKOU_PRO_ALL = "edit_zhekou_pro_all";
    private static final String EDIT_GIFT_PRO = "edit_gift_pro";
    private static final String EDIT_NUMBER_ACTIVITY = "edit_number_activity";
    private static final String EDIT_CLEAR_PRO = "edit_clear_pro";
    private static final String BARCODE_IN = "barcode_in";
    private static final String ADDMENBERCRAD = "add_menber_crad";
    private static final String CHANGE_ORIPRICE = "change_oriprice";
    /**
     * Request codes for startActivityForResult, each handled in onActivityResult.
     * CODE_SELETE_CONSUME serves two launchers, the product picker and the event screen, and
     * either result refetches the cart and the waiting orders.
     */
    private static final int CODE_SELETE_CONSUME = 5;
    private static final int CODE_CHANGE_SALER = 6;
    private static final int CODE_CANCELL = 7;
    private static final int CODE_SETTLE = 8;
    private static final int CODE_CHANGE_MEMBER = 3;
    private static final int CODE_EDIT = 2;
    private static final int CODE_ADD = 9;
    private static final int CODE_CHONGZHI = 4;
    /**
     * These three flags gate init. Its setup runs only when isFirstEnter, isVisibleToUser and
     * isPrepared all allow it, and it then clears isFirstEnter, so the setup happens once per
     * fragment instance however often the hint or the refresh event fires.
     */
    private boolean isFirstEnter = true;
    private boolean isVisibleToUser = false;
    private boolean isPrepared = false;
    boolean keyd = true;
    /**
     * Built lazily by showLoading and then reused. runnableLoading closes it after the timeout set
     * by the latest showLoading call, unless hideLoading or closeDialog has already closed it.
     */
    private Dialog loadingDialog;
    @BindView(R.id.refreshLayout_right)
    SmartRefreshLayout refreshLayoutRight;
    @BindView(R.id.refreshLayout_left)
    SmartRefreshLayout refreshLayoutLeft;
    @BindView(R.id.recyclerview_right)
    RecyclerView recyclerviewRight;
    @BindView(R.id.recyclerview_left)
    RecyclerView recyclerviewLeft;
    @BindView(R.id.clear_serach)
    EditText clearSerach;//搜索框
    @BindView(R.id.clear_serach_member)
    NewClearEditText clearSerachMember;//搜索框
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_guadan)
    TextView tvGuadan;
    @BindView(R.id.tv_kuaijie)
    TextView tvKuaijie;
    @BindView(R.id.tv_clear_pro)
    TextView tvClearPro;
    @BindView(R.id.tv_shouyinyuan)
    TextView tvShouyinyuan;//收银员
    @BindView(R.id.tv_jiegua)
    TextView tvJiegua;
    @BindView(R.id.tv_zhangdan)
    TextView tvZhangdan;
    @BindView(R.id.tv_selete)
    TextView tvSelete;
    @BindView(R.id.tv_ori_amount)
    TextView tvOriAmount;
    @BindView(R.id.tv_pru_number)
    TextView tvProNumber;
    @BindView(R.id.tv_activity)
    TextView tvActivity;
    @BindView(R.id.tv_goto_pay)
    TextView tvGotoPay;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    //会员详情
    @BindView(R.id.cos_member_detail)
    ConstraintLayout cosDetailMember;
    @BindView(R.id.iv_memeber)
    ImageView ivMemeber;
    @BindView(R.id.tv_add_member)
    TextView tvAddMember;
    @BindView(R.id.tv_member_phone)
    TextView tvMemberPhone;
    @BindView(R.id.tv_member_name)
    TextView tvMemberName;
    @BindView(R.id.tv_member_note)
    TextView tvMemberNote;
    @BindView(R.id.tv_chenage_member)
    TextView tvChenageMember;
    @BindView(R.id.tv_close_member)
    TextView tvCloseMember;
    @BindView(R.id.viewpager2)
    ViewPager2 viewpager2;
    @BindView(R.id.radiogroup)
    RadioGroup radiogroup;
    @BindView(R.id.rd_group1)
    RadioButton rdGroup1;
    @BindView(R.id.rd_group2)
    RadioButton rdGroup2;
    @BindView(R.id.rd_group3)
    RadioButton rdGroup3;
    //检索会员
    @BindView(R.id.cos_saerch_member)
    ConstraintLayout cosSaerchMember;
    @BindView(R.id.cos_right_search)
    ConstraintLayout cosRightSaerch;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment. Its only job here is to schedule and cancel runnableLoading.
     */
    private Handler mHandler = new Handler();
    private Runnable runnableLoading = new Runnable() {
        @Override
        public void run() {
            closeDialog();
        }
    };
    /**
     * Id of the card most recently toggled in seleteMemberCard, and the only place it is assigned,
     * so it stays set afterwards. getConsumeList sends cardids whenever it is non-null, and
     * showConsumeListData uses it to tell the card page about the toggle or to undo it after a
     * failed reply.
     */
    String memberCardID;
    /**
     * Cashier chosen in the tv_shouyinyuan picker, "" until one is chosen. It is passed back to
     * the picker, which opens with that choice marked.
     */
    private String manager_id = "";
    ArrayList<NewManagerLis> newManagerLis;
    /**
     * The list object handed in by seleteMemberCard, kept by reference, so the adds and removes
     * made here also change the caller's list. It is null until the first card toggle, which is
     * why every reader checks it first.
     */
    ArrayList<String> memberCardIDs;
    /**
     * Latest member search result. An empty reply makes it an empty list and closes the popup.
     */
    ArrayList<NewMenbersSearchResult> memberSearchListData = null;
    PopupWindow popupSearchMember;
    Dialog chanMemberPro;
    Dialog mDialogRatio;
    Dialog clearMemberDialog;
    Dialog dialogCancelled;
    Dialog clearProDialog;
    /**
     * Last consume list parsed in showConsumeListData. The settle and activity buttons read its
     * totals, card list, gift list and exchange list, not the rows on screen.
     */
    NewCashierConsumeList data;
    RightconsumeAdapter rightconsumeAdapter;
    /**
     * Member shown in the panel, parsed in showUserDetail and set to null when the member is
     * closed, the cart is parked or a sale is settled. RightconsumeAdapter reads its card list to
     * offer count cards on each ordinary row, so it must be set before the cart reply is bound.
     */
    private NewMenbersList userDetail;
    /**
     * Current member id, where "" means no member is attached. Requests add a userid parameter
     * only when it is non-empty.
     */
    private String userid = "";
    /**
     * mid of the waiting order being settled by addServiceOrder. After a successful
     * add_service_order, an empty or "0" value leaves the cart without a member, and any other
     * value becomes userid.
     */
    private String serviceMidId = "0";
    private String amount = "0";
    /**
     * Tag of the cart change waiting for a reply. It is set just before the request, read by
     * showChanageProState and showConsumeListData, and reset to "" after a successful change or
     * after a consume list reply. Changes still in flight share this one field, so the tag written
     * last is the one the next reply sees.
     */
    private String edit_type = "";
    /**
     * Waiting order whose settle button was tapped last.
     */
    AwaitSeviceData awaitSeviceData;
    /**
     * Id of the cart row tapped last in the main row click handler. addchangeIds and the delete
     * branch of showChanageProState act on this id.
     */
    private String productIDS = "";
    /**
     * Ids of rows whose retail price, subtotal, price, discount or gift state changed. They are
     * sent as change_ids with consume_list and passed to the settle and event screens.
     * getUserDetailById swaps in a new empty list. The list is cleared after the cart is cleared,
     * the rows move to another member, the cart is parked, the member is closed, a sale is
     * settled, or an all-rows discount is applied.
     */
    ArrayList<String> change_ids = new ArrayList<>();
    /**
     * Kept so initMemberDetail can unregister the previous callback before it registers a new one.
     * Without that, each member load would add one more callback to the same pager.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Checks access code "194" on every resume. When the check fails, layoutAccess is shown and
     * given an empty click listener. That makes the overlay clickable, so it takes the taps in its
     * area instead of the views beneath it.
     */
    @Override
    public void onResume() {
        super.onResume();
     if (!NewPermission.checkAccess2(getActivity(), "194")) {
            layoutAccess.setVisibility(View.VISIBLE);
            layoutAccess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        } else {
            layoutAccess.setVisibility(View.GONE);
        }
    }

    /**
     * Stores the visibility flag and tries init. Until initData has set isPrepared, init does
     * nothing, so a hint that arrives before the view exists touches no views.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("setUserVisibleHint", "NewTabCashierFragment" + isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        init();
    }

    public static NewTabCashierFragment newInstance() {
        return new NewTabCashierFragment();
    }

    /**
     * Builds the Dagger component for this view and injects mPresenter. Each use of mPresenter in
     * this class is wrapped in a null check, so requests made before injection are skipped instead
     * of failing.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabCashierComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_cashier, container, false);
    }


    /**
     * Sticky events are delivered when the subscriber registers as well as when they are posted,
     * so removing the event makes each one run once. Only position 0 leads to init, and init does
     * nothing after its first run, so later events of this kind change nothing.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewStoreBusinessTabRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 0) {
            init();
        }
    }

    /**
     * Registers with EventBus only once, because EventBus rejects a second register of the same
     * subscriber. Then marks the view prepared and tries init, which still waits for the
     * visibility hint.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        isPrepared = true;
        init();

    }

    /**
     * The one-time setup runs in a fixed order. First the views, the list layout managers and the
     * listeners are set up. Then the manager, member-search, waiting-order and cart requests go
     * out. Last comes the member lookup, when userid was already set before the first init, for
     * example by fosterOver.
     */
    public void init() {
        if (isFirstEnter && isVisibleToUser && isPrepared) {
            isFirstEnter = false;
            initViews();
            initRecyclerView();
            initEvent();
            getManagerList();
            initSaerchMember();
            getAwaitSeviceData();
            getConsumeList();
            if (!TextUtils.isEmpty(userid)) {
                getUserDetailById(userid);
            }
            //初始化加载商品数据
            ArrayList<NewCashierConsumeList.ProListBean> proListBeans = new ArrayList<>();
            initRightRecyclerView(proListBeans);

        }
    }

    private void initViews() {
        AppUtils.setTypeface(getContext(), tvPrice);
    }

    /**
     * 获取收银员列表
     */
    public void getManagerList() {
        // Requests one page of up to 100 managers. showManagerLis stores them for the
        // tv_shouyinyuan salesperson picker.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            map.put("p", "1");
            map.put("rollpage", "100");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    private void initEvent() {
        // Barcode entry. Either the IME search action or an Enter key sends barcode_in with the
        // filtered text, plus userid when a member is attached. Text that is empty after filtering
        // is only logged. Only an Enter key clears the field afterwards, so text searched from the
        // soft keyboard stays in place. Returning true consumes every editor action on this field.
        clearSerach.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    String error = v.getText().toString().trim();
                    error = StringUtils.stringFilter(error);
                    if (TextUtils.isEmpty(error)) {
                        Log.e("print", "onEditorAction:条形不空");
                    } else {
                        HashMap<String, String> map = new HashMap<>();
                        map.put("act", BARCODE_IN);
                        if (!TextUtils.isEmpty(userid)) {
                            map.put("userid", userid);
                        }
                        map.put("barcode", error);
                        if (mPresenter != null) {
                            edit_type = BARCODE_IN;
                            mPresenter.chanagePro(AppUtils.getHashMapData(map));
                            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                                // 清空输入框
                                v.setText("");
                            }

                        }
                    }
                }
                return true;
            }
        });
        // Settle button. With at least one cart row, it passes the member, the per-kind promotion
        // discounts, the count-card uses, the edited row ids, the card ids and the totals to
        // NewTabSettleActivity. An empty cart only shows a message.
        AppUtils.setOnRepetitionView(tvGotoPay, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Intent intent = new Intent(getContext(), NewTabSettleActivity.class);
                if (!TextUtils.isEmpty(userid)) {
                    intent.putExtra("userid", userid);
                    intent.putExtra("userDetail", userDetail);
                }
                RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
                if (adapter != null && adapter.getData().size() > 0) {
                    // Every row with is_active 1 to 4 is priced below, and gift and exchange
                    // rows add up per kind. Grouped 3 and 4 rows are appended after ordinary
                    // rows in showConsumeListData.
                    float manzeng = 0;
                    float huangou = 0;
                    // Each promotion extra starts at "0". Every matching row rewrites it with the
                    // running total, so after the loop it holds the sum for its kind, and a kind
                    // with no rows still arrives as "0".
                    intent.putExtra("ActivityMZ", "0");
                    intent.putExtra("ActivityHG", "0");
                    intent.putExtra("ActivityGDDP", "0");
                    intent.putExtra("ActivityRYDP", "0");
                    for (int index = 0; index < adapter.getData().size(); index++) {
                        NewCashierConsumeList.ProListBean proListBean = adapter.getData().get(index);
                        //满赠活动
                        if (proListBean.getIs_active().equals("1")) {
                            // The discount is ori_price times numbers minus amount, the row
                            // subtotal, added to earlier gift rows. Example: ori_price 20, amount
                            // 30, numbers 2 give 40 − 30 = 10 before AppUtils.StringFormat.
                            manzeng += Float.parseFloat(proListBean.getOri_price()) * Float.parseFloat(proListBean.getNumbers()) - Float.parseFloat(proListBean.getAmount());
                            String msg = "" + manzeng;
                            msg = AppUtils.StringFormat(msg);
                            Log.e("print", "满赠价格===》: " + msg);
                            intent.putExtra("ActivityMZ", msg);
                        }

                        //换购活动
                        if (proListBean.getIs_active().equals("2")) {
                            // Exchange rows use the same formula as gift rows, ori_price times
                            // numbers minus amount, and are summed into huangou.
                            huangou += Float.parseFloat(proListBean.getOri_price()) * Float.parseFloat(proListBean.getNumbers()) - Float.parseFloat(proListBean.getAmount());
                            String msg = "" + huangou;
                            msg = AppUtils.StringFormat(msg);
                            Log.e("print", "换购价格===》: " + msg);
                            intent.putExtra("ActivityHG", msg);

                        }
                        //固定搭配
                        if (proListBean.getIs_active().equals("3")) {
                            // maps holds the one map built in showConsumeListData, keyed by
                            // inputtime, with one list per combo group. oriPrice sums ori_price
                            // times numbers over every group, and price sums amount, so the
                            // discount is their difference. Example: rows 10×1 and 15×2 with
                            // amounts 8 and 25 give 40 − 33 = 7.
                            ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> maps = proListBean.getMaps();
                            Map<String, List<NewCashierConsumeList.ProListBean>> map = maps.get(0);
                            float oriPrice = 0;
                            float price = 0;
                            Set<String> strings = map.keySet();
                            for (String key : strings) {
                                List<NewCashierConsumeList.ProListBean> value = map.get(key);
                                Log.e("print", "固定搭配: " + key);
                                Log.e("print", "固定搭配: " + value.size());
                                for (int j = 0; j < value.size(); j++) {
                                    oriPrice = oriPrice + Float.parseFloat(value.get(j).getOri_price()) * Float.parseFloat(value.get(j).getNumbers());
                                }
                                for (int j = 0; j < value.size(); j++) {
                                    price = price + Float.parseFloat(value.get(j).getAmount());
                                }

                            }
                            String msg = "" + (oriPrice - price);
                            msg = AppUtils.StringFormat(msg);
                            Log.e("print", "固定搭配===》: " + msg);
                            intent.putExtra("ActivityGDDP", msg);

                        }
                        //任意搭配
                        if (proListBean.getIs_active().equals("4")) {
                            // Same sums as the fixed combo above, taken over the any-combo groups.
                            ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> maps = proListBean.getMaps();
                            Map<String, List<NewCashierConsumeList.ProListBean>> map = maps.get(0);
                            float oriPrice = 0;
                            float price = 0;
                            Set<String> strings = map.keySet();
                            for (String key : strings) {
                                List<NewCashierConsumeList.ProListBean> value = map.get(key);
                                Log.e("print", "任意搭配: " + key);
                                Log.e("print", "任意搭配: " + value.size());
                                for (int j = 0; j < value.size(); j++) {
                                    oriPrice = oriPrice + Float.parseFloat(value.get(j).getOri_price()) * Float.parseFloat(value.get(j).getNumbers());
                                }
                                for (int j = 0; j < value.size(); j++) {
                                    price = price + Float.parseFloat(value.get(j).getAmount());
                                }

                            }
                            String msg = "" + (oriPrice - price);
                            msg = AppUtils.StringFormat(msg);
                            Log.e("print", "任意搭配===》: " + msg);
                            intent.putExtra("ActivityRYDP", msg);

                        }

                    }
                    // Count-card deduction: for each card entry whose use count is not "0", amount
                    // times numbers is added. Entry amounts hold the row's prices value, so an
                    // amount of "30" used 2 times adds 60. The sum is sent as youhui.
                    float youhui = 0;

                    //传递次卡次数
                    ArrayList<CicardBean> cicardBeans = new ArrayList<>();
                    RightconsumeAdapter adapter1 = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
                    if (adapter1.getData().size() > 0) {
                        for (int j = 0; j < adapter1.getData().size(); j++) {
                            NewCashierConsumeList.ProListBean proListBean = adapter1.getData().get(j);
                            if (proListBean.getCiCardBeans()!=null && proListBean.getCiCardBeans().size() > 0) {
                                ArrayList<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans = proListBean.getCiCardBeans();
                                for (int k = 0; k < ciCardBeans.size(); k++) {
                                    // Entries left at "0" are skipped, so card_ci_pay lists only
                                    // cards actually applied to a row.
                                    if (!ciCardBeans.get(k).getNumbers().equals("0")) {
                                        CicardBean cicardBean = new CicardBean();
                                        cicardBeans.add(cicardBean);
                                        cicardBean.setAmount(ciCardBeans.get(k).getAmount());
                                        cicardBean.setCardid(ciCardBeans.get(k).getCardid());
                                        cicardBean.setConsumeid(ciCardBeans.get(k).getConsumeid());
                                        cicardBean.setNumbers(ciCardBeans.get(k).getNumbers());
                                        Log.e("print", "getNumbers: " + ciCardBeans.get(k).getNumbers());
                                        Log.e("print", "getCardid: " + ciCardBeans.get(k).getCardid());
                                        Log.e("print", "getConsumeid: " + ciCardBeans.get(k).getConsumeid());
                                        Log.e("print", "getAmount: " + ciCardBeans.get(k).getAmount());
                                        youhui = youhui + Float.parseFloat(ciCardBeans.get(k).getAmount()) * Float.parseFloat(ciCardBeans.get(k).getNumbers());
                                        Log.e("print", "youhui: " + youhui);
                                    }
                                }

                            }
                        }
                    }
                    // Gson writes the CicardBean fields by name, so each array element has the
                    // keys cardid, consumeid, numbers and amount.
                    if (cicardBeans.size() > 0) {
                        String json = new Gson().toJson(cicardBeans);
                        Log.e("print", "次卡: " + json);
                        intent.putExtra("card_ci_pay", json);
                    }


                    // change_ids is joined with commas, so ["12", "15"] becomes "12,15". After an
                    // all-rows discount the list holds one element that is already a joined list,
                    // and the result is still a single comma list.
                    if (change_ids.size() > 0) {
                        StringBuilder builder = new StringBuilder();
                        for (int i = 0; i < change_ids.size(); i++) {
                            if (builder.length() > 0) {
                                builder.append(",");
                            }
                            builder.append(change_ids.get(i));
                        }
                        Log.e("print", "修改过的id: " + builder.toString());
                        intent.putExtra("change_ids", builder.toString());
                    }
                    if (memberCardIDs != null && memberCardIDs.size() > 0) {
                        Log.e("print", "会员卡id: " + AppUtils.getIds(memberCardIDs));
                        intent.putExtra("cardids", AppUtils.getIds(memberCardIDs));
                    }
                    Log.e("print", "youhui 次卡抵扣金额: " + youhui);
                    // Totals come from the last consume list reply, not from the rows as they are
                    // shown.
                    intent.putExtra("amount", data.getAmount());
                    intent.putExtra("ori_amount", data.getOri_amount());
                    intent.putExtra("youhui", "" + youhui);
                    //是否有数据
                    if (data.getCard_list() != null && data.getCard_list().size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", (Serializable) data.getCard_list());
                        intent.putExtras(bundle);
                    }
                    // The CODE_SETTLE result resets the member, the chosen cards and the edited
                    // ids, then refetches the cart.
                    startActivityForResult(intent, CODE_SETTLE);
                } else {
                    DialogUtil.showFail("未选择商品");
                }
            }
        });
        // Event button. It opens NewCashierEventActivity with the member, the edited ids and the
        // card ids, plus the gift and exchange lists from the last consume list when present. Each
        // putExtras call adds its bundle's keys to the intent's extras, so both lists arrive when
        // both exist.
        AppUtils.setOnRepetitionView(tvActivity, 0, new AppUtils.Repetition() {
            @Override
            public void OnRepetitionView() {
                Intent intent = new Intent(getContext(), NewCashierEventActivity.class);
                if (!TextUtils.isEmpty(userid)) {
                    intent.putExtra("userid", userid);
                }
                if (change_ids.size() > 0) {
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < change_ids.size(); i++) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(change_ids.get(i));
                    }
                    Log.e("print", "修改过的id: " + builder.toString());
                    intent.putExtra("change_ids", builder.toString());
                }
                if (memberCardIDs != null && memberCardIDs.size() > 0) {
                    Log.e("print", "会员卡id: " + AppUtils.getIds(memberCardIDs));
                    intent.putExtra("cardids", AppUtils.getIds(memberCardIDs));
                }
                //是否有赠品数据
                if (data.getGift_list() != null && data.getGift_list().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("gift_list", (Serializable) data.getGift_list());
                    intent.putExtras(bundle);
                }
                //是否有换购商品数据
                if (data.getExchange_list() != null && data.getExchange_list().size() > 0) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("exchange_list", (Serializable) data.getExchange_list());
                    intent.putExtras(bundle);
                }

                startActivityForResult(intent, CODE_SELETE_CONSUME);
            }
        });
    }

    /**
     * 获取消费列表
     */
    private void getConsumeList() {
        // Builds a consume_list request from the shared state: userid when a member is attached,
        // cardids from memberCardIDs once any card has been toggled, and change_ids when some rows
        // were edited. memberCardID is never reset, so cardids keeps being sent after
        // memberCardIDs is cleared. showConsumeListData parses the reply.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "consume_list");
            if (!TextUtils.isEmpty(userid)) {
                params.put("userid", userid);
            }
            //传递次卡id
            if (memberCardID != null) {
                params.put("cardids", AppUtils.getIds(memberCardIDs));
                Log.e("print", "会员卡id 为: " + AppUtils.getIds(memberCardIDs));
            }
            if (change_ids != null && change_ids.size() > 0) {
                params.put("change_ids", AppUtils.getIds(change_ids));
                Log.e("print", "改变的id===》 " + AppUtils.getIds(change_ids));
            }
            mPresenter.getConsumeListData(AppUtils.getHashMapDataError(params));
        }
    }

    /**
     * 获取待结算列表
     */
    private void getAwaitSeviceData() {
        // Asks for one page of up to 99 waiting service orders. showSeviceData rebuilds the
        // right-hand list from the reply.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "service_order_lists");
            params.put("p", "1");
            params.put("rollpage", "99");

            mPresenter.getAwaitSeviceData(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 通过ID获取会员详情
     */
    private void getUserDetailById(String userid) {
        // Drops the edited row ids by swapping in a new empty list before the member is loaded, so
        // each member load starts with no recorded edits. showUserDetail then fills the panel and
        // refetches the cart.
        change_ids = new ArrayList<>();
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "get_user_by_id");
            params.put("userid", userid);
            mPresenter.getUserDetailById(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 会员搜索
     */
    private void initSaerchMember() {
        // Starts with the search panel showing. Members are searched on the IME search action,
        // which refuses empty text with a message. They are also searched after every text change,
        // which does search when the text becomes empty.
        setvisibRightSearch(true);

        //搜索点击事件回车
        clearSerachMember.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = clearSerachMember.getText().toString();
                    if (TextUtils.isEmpty(key)) {
                        DialogUtil.showFail("请输入手机号或会员名称");
                    } else {
                        getMemberkeyword(key);
                    }
                }

                // Returning false leaves the editor action to its default handling.
                return false;
            }
        });
        //搜索框监听
        clearSerachMember.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String key = s.toString();
                getMemberkeyword(key);
            }
        });
    }

    private void getMemberkeyword(String key) {
        // Sends scan_user for page 1 with up to 100 results. keyword is sent even when it is
        // empty. showMemberListData shows the matches.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "scan_user");
            params.put("keyword", key);
            params.put("p", "1");
            if (!TextUtils.isEmpty(key)) {
                params.put("keyword", key);
            }
            params.put("rollpage", "100");
            mPresenter.searchMember(AppUtils.getHashMapData(params));
        }
    }

    @Override
    public void hideLoading() {
        // Closes the loading dialog and cancels its pending timeout. Errors from dismissing, such
        // as a window that is already gone, are printed and ignored.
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
        mHandler.removeCallbacks(runnableLoading);
        if (null != loadingDialog) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            this.loadingDialog = null;
        }
    }

    @Override
    public void showLoading() {
        // Builds the loading dialog once: a 60 dp square image playing a GifDrawable. Neither
        // outside touches nor the back key can cancel it, so it stays until hideLoading,
        // closeDialog or the timeout closes it.
        try {
            if (loadingDialog == null) {
                GifDrawable gifFromResource = new GifDrawable(getResources(), R.mipmap.loadding);
                loadingDialog = new Dialog(getContext(), R.style.CustomDialog);
                ImageView view = new ImageView(getContext());
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(AppUtils.dip2px(getContext(), 60), AppUtils.dip2px(getContext(), 60));
                view.setImageDrawable(gifFromResource);
                loadingDialog.setContentView(view, lp);
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.setCancelable(false);
            }
            if (!loadingDialog.isShowing()) {
                loadingDialog.show();
            }
            // Each call replaces any earlier timeout with a fresh 20000 ms (20 s) one that closes
            // the dialog.
            mHandler.removeCallbacks(runnableLoading);
            mHandler.postDelayed(runnableLoading, 20000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void closeDialog() {
        // Same close as hideLoading. This is what runnableLoading runs when the timeout set in
        // showLoading expires.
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
     * 弹出错误提示
     *
     * @param message 提示内容
     */
    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message, then shows it through UiUtils.alertShowError.
        Preconditions.checkNotNull(message);
        UiUtils.alertShowError(getContext(), message);
    }

    /**
     * 跳转页面
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * 完成服务
     *
     * @param userid
     */
    public void fosterOver(String userid, String fosterid) {
        // Sends confirm_product for fosterid, tagged CONFIRM_PRODUCT. A non-empty userid argument
        // first replaces the current member, so after success showChanageProState reloads that
        // member. An empty argument keeps the current userid and sends none.
        HashMap<String, String> map = new HashMap<>();
        map.put("act", CONFIRM_PRODUCT);
        map.put("fosterid", fosterid);

        if (!TextUtils.isEmpty(userid)) {
            this.userid = userid;
            map.put("userid", userid);
        }
        edit_type = CONFIRM_PRODUCT;
        if (mPresenter != null) {
            mPresenter.chanagePro(AppUtils.getHashMapData(map));
        }
    }

    private void guadan() {
        // Refuses an empty cart with a message. Otherwise it only asks the server for a new
        // number; showCancelledNumber then opens the dialog that sends do_cancelled.
        if (mPresenter != null && recyclerviewLeft != null) {
            RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
            if (adapter != null && adapter.getData().size() > 0) {
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "create_cancelled_number");
                mPresenter.createCancelledNumber(AppUtils.getHashMapData(map));
            } else {
                DialogUtil.showFail("暂无商品需要挂单");
            }

        }
    }

    @OnClick({R.id.tv_clear_pro, R.id.tv_guadan, R.id.tv_jiegua, R.id
            .tv_act_sign, R.id.tv_kuaijie, R.id.tv_selete, R.id.tv_open_cashbox,R.id.tv_add_member,R.id.tv_chenage_member,R.id.tv_shouyinyuan})
    public void onViewClicked(View view) {
        // Dispatches the clicks bound above. Each branch either opens a screen with a request code
        // or sends a cart request tagged in edit_type.
        switch (view.getId()) {
            // Clearing asks for confirmation only when the cart has rows, and the confirm button
            // runs clearPro.
            case R.id.tv_clear_pro:
                if (recyclerviewLeft != null) {
                    RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
                    if (adapter == null || adapter.getData().size() <= 0) {
                        DialogUtil.showFail("购物车暂无商品");
                        return;
                    }
                }
                clearProDialog = DialogUtil.showNewCommonConfirm(getContext(), "清空操作", "即将清空所有数据，是否继续？", confirmView -> {
                    clearProDialog.dismiss();
                    clearPro();
                }, "确定", "取消");
                break;
            case R.id.tv_guadan:
                guadan();
                break;
            case R.id.tv_jiegua:
                // Opens the parked order list with the current userid, which may be "". The
                // CODE_CANCELL result loads the member that the list reports, unless it is "0",
                // and refetches the cart.
                Intent intent = new Intent(getContext(), NewCancellListActivity.class);
                intent.putExtra("userid", userid);
                startActivityForResult(intent, CODE_CANCELL);
                break;
            case R.id.tv_act_sign:
                DialogUtil.showTextRemind(getContext(), view, "可选择“优惠满赠”、“优惠换购”两种营销活动。", 0.1f);
                break;
            case R.id.tv_kuaijie:
                // Needs access code "3"; without it nothing opens.
                if (NewPermission.checkAccess(getActivity(), "3")) {
                    Intent intent2 = new Intent(getContext(), AddAccountActivity.class);
                    intent2.putExtra("kuaijie", "kuaijie");
                    startActivity(intent2);
                }
                break;
            case R.id.tv_open_cashbox:
                AidlUtil.getInstance().openDrawer();
                break;
            case R.id.tv_selete:
                // Opens the product picker for the current member. Its CODE_SELETE_CONSUME result
                // refetches the cart and the waiting orders.
                Intent intent3 = new Intent(getContext(), NewTabCashierSeleteConsumeActivity.class);
                intent3.putExtra("userid", userid);
                startActivityForResult(intent3, CODE_SELETE_CONSUME);
                break;
            case R.id.tv_add_member:
                // The CODE_ADD result makes the new member, read from the userid extra, the
                // current one.
                Intent intent4 = new Intent(getContext(), AddNewMenbersActivity.class);
                startActivityForResult(intent4, CODE_ADD);
                break;
            case R.id.tv_chenage_member:

                // Nothing happens here. Once initMemberDetail has run, its own click listener on
                // this view replaces the one bound by @OnClick and opens the member picker.
                break;
            case R.id.tv_shouyinyuan:
                // Salesperson picker for every row. It lists the id and truename of each stored
                // manager and opens with manager_id marked. A choice sends change_all_saler for
                // the current member, tagged CHANGE_ALL_SALER, so success only refetches the cart.
                ArrayList<DialogSelete> dialogSeletes = new ArrayList<>();
                // newManagerLis is set by showManagerLis. A list not yet set, or empty, shows
                // "暂无销售员".
                if (newManagerLis != null && newManagerLis.size() > 0) {
                    for (int i = 0; i < newManagerLis.size(); i++) {
                        dialogSeletes.add(new DialogSelete(newManagerLis.get(i).getId(), newManagerLis.get(i).getTruename()));
                    }
                    DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, dialogSeletes, manager_id, 0.1f, 10, new DialogUtil.PadSeleteListener() {
                        @Override
                        public void onPadSelete(String id, String name) {
                            manager_id = id;
                            tvShouyinyuan.setText(name);
                            HashMap<String, String> params = new HashMap<>();
                            params.put("act", CHANGE_ALL_SALER);
                            params.put("manager_id", manager_id);
                            if (!TextUtils.isEmpty(userid)) {
                                params.put("userid", userid);

                            }
                            if (mPresenter != null) {
                                edit_type = CHANGE_ALL_SALER;
                                mPresenter.chanagePro(AppUtils.getHashMapData(params));
                            }
                        }
                    }, 200, 250);
                } else {
                    DialogUtil.showFail("暂无销售员");
                }


                break;
        }
    }

    private void clearPro() {
        // Sends remove_consumes for the current member. The tag literal equals EDIT_CLEAR_PRO, so
        // success shows the cleared message and empties change_ids.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "remove_consumes");
            if (!TextUtils.isEmpty(userid)) {
                params.put("userid", userid);
            }
            edit_type = "edit_clear_pro";
            mPresenter.chanagePro(AppUtils.getHashMapData(params));
        }
    }

    //显示会员搜索列表
    @Override
    public void showMemberListData(String data) {
        // Parses the search reply. An empty reply counts as no matches and closes any open popup.
        if (TextUtils.isEmpty(data)) {
            memberSearchListData = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatemen搜索结果" + data);
            memberSearchListData = new Gson().fromJson(data, new TypeToken<ArrayList<NewMenbersSearchResult>>() {
            }.getType());
        }
        if (memberSearchListData.size() > 0) {
            // One PopupWindow is reused, but its content view, list and adapter are built anew for
            // each reply. It is not focusable, so the search field keeps focus and typing can go
            // on, and touches outside it close it.
            if (popupSearchMember == null) {
                popupSearchMember = new PopupWindow();
            }
            popupSearchMember.setWidth(AppUtils.dip2px(getContext(), 500));
            popupSearchMember.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            View popupView = View.inflate(getContext(), R.layout.searchmember_layout, null);
            popupSearchMember.setContentView(popupView);
            popupSearchMember.setBackgroundDrawable(new ColorDrawable(0));
            popupSearchMember.setFocusable(false);
            popupSearchMember.setOutsideTouchable(true);
            RecyclerView recyclerViewSearch = popupView.findViewById(R.id.recyclerview_search_member);
            recyclerViewSearch.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerViewSearch.addItemDecoration(new MyDividerItemDecoration(getContext(), 1,
                    AppUtils.dip2px(getContext(), 1), R.color.divide_gray_color));
            MemberSearchAdapter searchAdapter = new MemberSearchAdapter(memberSearchListData);
            recyclerViewSearch.setAdapter(searchAdapter);
            // Shown below the member field only when it is not already on screen.
            if (!popupSearchMember.isShowing()) {
                popupSearchMember.showAsDropDown(clearSerachMember, 0, 10);
            }
            // Choosing a match. With no member attached, flash_to_member moves the current cart
            // onto the chosen member, and success loads that member. With a member attached and a
            // non-empty cart, a dialog asks whether the rows should move to the new member.
            searchAdapter.setOnItemClickListener((adapter, view, position) -> {
                //如果当前弹窗正在显示，关闭弹窗
                if (popupSearchMember != null && popupSearchMember.isShowing()) {
                    popupSearchMember.dismiss();
                }

                NewMenbersSearchResult item = (NewMenbersSearchResult) adapter.getItem(position);
                if (TextUtils.isEmpty(userid)) {

                    userid = item.getId();
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act", FLASH_TO_MEMBER);
                    params.put("userid", userid);
                    if (mPresenter != null) {
                        edit_type = FLASH_TO_MEMBER;
                        mPresenter.chanagePro(AppUtils.getHashMapData(params));
                    }
                } else {

                    if (recyclerviewLeft != null) {
                        RightconsumeAdapter adapter1 = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
                        if (adapter1 == null || adapter1.getData().size() <= 0) {
                            Log.e("print", "showMemberListData: 不需要保留清单");
                            getUserDetailById(userid);
                            return;
                        }
                    }

                    //到底是否需要保留清单

                    chanMemberPro = DialogUtil.showNewCommonConfirm(getContext(), "清单转移", "是否将购物清单中的商品保留到新选择的会员？", confirmView -> {
                        chanMemberPro.dismiss();
                        // Keep: member_to_member moves the rows from the old member to the new
                        // one. params already holds the old userid before the field is switched.
                        // Success clears change_ids and loads the new member.
                        HashMap<String, String> params = new HashMap<>();
                        params.put("act", MEMBER_TO_MEMBER);
                        params.put("form_userid", userid);
                        params.put("touserid", item.getId());
                        if (mPresenter != null) {
                            edit_type = MEMBER_TO_MEMBER;
                            mPresenter.chanagePro(AppUtils.getHashMapData(params));
                            userid = item.getId();
                        }
                    }, "保留", "清空");
                    // The dialog's tv_cancel button is re-bound so that it dismisses the dialog,
                    // skips the transfer and just loads the chosen member.
                    TextView btnCancel = chanMemberPro.findViewById(R.id.tv_cancel);
                    btnCancel.setOnClickListener(confirmViews -> {
                        chanMemberPro.dismiss();
                        userid = item.getId();
                        getUserDetailById(userid);
                    });

                }


            });
        } else {
            if (popupSearchMember != null && popupSearchMember.isShowing()) {
                popupSearchMember.dismiss();
            }
            Log.e("print", "showMemberListData: 暂无匹配会员");

        }
    }

    /**
     * 结算服务订单
     *
     * @param id_str
     */
    public void addServiceOrder(String mid, String id_str) {
        // Needs both the member id and the order ids. mid is not sent; it is stored in
        // serviceMidId, which the ADD_SERVICE_ORDER success branch reads to decide whether to
        // attach that member.
        if (TextUtils.isEmpty(mid) || TextUtils.isEmpty(id_str)) {
            DialogUtil.showFail("结算失败，请联系客服");
        } else {
            if (mPresenter != null) {
                HashMap<String, String> params = new HashMap<>();
                params.put("act", ADD_SERVICE_ORDER);
                serviceMidId = mid;
                params.put("id_str", id_str);
                edit_type = ADD_SERVICE_ORDER;
                mPresenter.chanagePro(AppUtils.getHashMapData(params));
            }
        }


    }

    /**
     * 显示待结账列表
     *
     * @param data
     */
    @Override
    public void showSeviceData(String data) {
        // Each reply rebuilds the waiting order list from scratch. It gets a new adapter with a
        // header row from awaitsevice_layout and an empty view that refetches when tapped.
        ArrayList<AwaitSeviceData> list;
        if (TextUtils.isEmpty(data)) {
            list = new ArrayList<>();
        } else {
            LogUtils.i("print", "待结账" + data);
            list = new Gson().fromJson(data,
                    new TypeToken<ArrayList<AwaitSeviceData>>() {
                    }.getType());
        }
        AwaitSeviceDataAdapter adapter = new AwaitSeviceDataAdapter(list);
        recyclerviewRight.setAdapter(adapter);

        // Item decorations stay on the RecyclerView across adapters, so the divider is added only
        // the first time.
        if (recyclerviewRight.getItemDecorationCount() == 0) {
            recyclerviewRight.addItemDecoration(new MyDividerItemDecoration(getContext(), 1,
                    AppUtils.dip2px(getContext(), 1), R.color.divide_gray_color));
        }
        adapter.addHeaderView(LayoutInflater.from(getContext()).inflate(R.layout.awaitsevice_layout, null));
        adapter.setHeaderViewAsFlow(true);
        //设置空页面
        View emptyview = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyview.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        TextView emptytextView = emptyview.findViewById(R.id.empty_icon);
        emptytextView.setText("暂无预约信息");
        emptyview.setOnClickListener(v -> getAwaitSeviceData());
        adapter.setEmptyView(emptyview);
        // Settle button of one order. It collects the id of each order line and passes the member
        // and the ids to addServiceOrder. Example: lines with ids 7 and 9 give ["7", "9"] for
        // AppUtils.getIds.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            awaitSeviceData = (AwaitSeviceData) adapter1.getItem(position);
            ArrayList<String> listStr;
            switch (view.getId()) {

                case R.id.tv_jieusan:
                    listStr = new ArrayList<>();
                    for (int i = 0; awaitSeviceData.getOrder() != null && i < awaitSeviceData.getOrder().size(); i++) {
                        listStr.add(awaitSeviceData.getOrder().get(i).getId());
                    }
                    addServiceOrder(awaitSeviceData.getMid(), AppUtils.getIds(listStr));

                    break;
            }


        });
    }

    /**
     * 显示会员详情
     *
     * @param data
     */
    @Override
    public void showUserDetail(String data) {

        LogUtils.i("print", data);
        // An empty reply leaves the panel as it was. Otherwise userDetail is set before the cart
        // is refetched, so when that reply is bound the rows can offer this member's count cards.
        if (TextUtils.isEmpty(data)) {
            return;
        }
        setvisibRightSearch(false);
        userDetail = new Gson().fromJson(data,
                new TypeToken<NewMenbersList>() {
                }.getType());

        //刷新列表
        getConsumeList();
        initMemberDetail(userDetail);

    }

    /**
     * 显示消费列表
     *
     * @param data
     */
    @Override
    public void showConsumeListData(ReceiveData.BaseResponse data) {
        // Only result "0" parses the cart. The card page is told about a card toggle before the
        // data check, so it hears of the toggle even when the reply carries no data.
        if (data.result.equals("0")) {
            // After a card toggle succeeds, the card page is told which card changed.
            // createFragment(0) returns the same card page the pager shows, because
            // the adapter built in initMemberDetail hands out entries from a fixed list.
            if (edit_type.equals("add_menber_crad")) {
                checkMemberCard(((FragmentStateAdapter) viewpager2.getAdapter()).createFragment(0));
            }
            // data is Base64 text. Empty text or the literal "null" leaves the cart view
            // unchanged.
            if (TextUtils.isEmpty(data.data) || data.data.equals("null")) {
            } else {
                // Decoded with Base64.DEFAULT and turned into a string with the platform default
                // charset, which is UTF-8 on Android.
                String decryptData = new String(Base64.decode(data.data, Base64.DEFAULT));
                if (TextUtils.isEmpty(decryptData)) return;
                LogUtils.i("print", "收银台消费列表" + decryptData);
                this.data = new Gson().fromJson(decryptData, new TypeToken<NewCashierConsumeList>() {
                }.getType());
                //通知打印
                if (this.data.getPro_list() != null) {
                    // A local broadcast with action action_print and type "3" carries the row list
                    // to any listener. When the reply has no rows it carries an empty list, so
                    // listeners also see an emptied cart.
                    Intent intent = new Intent();
                    //设置标志位
                    intent.setAction("action_print");
                    //传递参数
                    intent.putExtra("type", "3");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) this.data.getPro_list());
                    intent.putExtras(bundle);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                }else {
                    Intent intent = new Intent();
                    //设置标志位
                    intent.setAction("action_print");
                    //传递参数
                    intent.putExtra("type", "3");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", (Serializable) new ArrayList<NewCashierConsumeList.ProListBean>());
                    intent.putExtras(bundle);
                    LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                }
                //根据商品活动来显示分组
                if (this.data.getPro_list() != null) {
                    // Rows are split by is_active. "3" and "4" go to their combo lists, and every
                    // other value stays an ordinary row in server order.
                    ArrayList<NewCashierConsumeList.ProListBean> proListBeans = (ArrayList<NewCashierConsumeList.ProListBean>) this.data.getPro_list();
                    //正常商品集合
                    ArrayList<NewCashierConsumeList.ProListBean> proBeans = new ArrayList<>();
                    //任意搭配集合
                    ArrayList<NewCashierConsumeList.ProListBean> collect = new ArrayList<>();
                    //固定搭配集合
                    ArrayList<NewCashierConsumeList.ProListBean> collectGuding = new ArrayList<>();
                    for (int i = 0; i < proListBeans.size(); i++) {
                        NewCashierConsumeList.ProListBean proListBean = proListBeans.get(i);
                        Log.e("print", "proListBean:=搭配类型==> " + proListBean.getIs_active());
                        if (proListBean.getIs_active().equals("3")) {
                            collectGuding.add(proListBean);
                        } else if (proListBean.getIs_active().equals("4")) {
                            collect.add(proListBean);
                        } else {
                            proBeans.add(proListBean);
                        }
                    }

                    //整合固定搭配
                    ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> mapsList = new ArrayList<>();

                    // Each combo kind becomes one synthetic row appended after the ordinary rows.
                    // It carries only is_active and a one-element maps list whose map groups the
                    // rows by inputtime. Example: three rows with inputtimes A, A and B give {A: 2
                    // rows, B: 1 row}. groupingBy makes no promise about key order, so groups may
                    // not follow server order.
                    if (collectGuding.size() > 0 && collectGuding != null) {
                        List<NewCashierConsumeList.ProListBean> gudingList = collectGuding;
                        if (gudingList.size() > 0) {
                            Map<String, List<NewCashierConsumeList.ProListBean>> collect1 = gudingList.stream()
                                    .collect(Collectors.groupingBy(num -> num.getInputtime()));
                            Set<String> key = collect1.keySet();
                            for (String k : key) {
                                Log.e("print", "key:固定搭配分组 " + k);
                                Log.e("print", "value:固定搭配固定搭配 分组" + collect1.get(k).size());
                            }
                            mapsList.add(collect1);
                            NewCashierConsumeList.ProListBean listGuding = new NewCashierConsumeList.ProListBean();
                            listGuding.setIs_active("3");
                            listGuding.setMaps(mapsList);
                            proBeans.add(listGuding);
                        }
                    }
                    //整合任意搭配
                    ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> mapsListTaocan = new ArrayList<>();

                    // Same grouping for any-combo rows, with the synthetic row tagged "4".
                    if (collect.size() > 0 && collect != null) {
                        List<NewCashierConsumeList.ProListBean> taocanList = collect;
                        if (taocanList.size() > 0) {
                            Map<String, List<NewCashierConsumeList.ProListBean>> collect1 = taocanList.stream()
                                    .collect(Collectors.groupingBy(num -> num.getInputtime()));
                            Set<String> key = collect1.keySet();
                            for (String k : key) {
                                Log.e("print", "key: 任意搭配分组" + k);
                                Log.e("print", "value: 任意搭配分组" + collect1.get(k).size());
                            }
                            mapsListTaocan.add(collect1);
                            NewCashierConsumeList.ProListBean listTaocan = new NewCashierConsumeList.ProListBean();
                            listTaocan.setIs_active("4");
                            listTaocan.setMaps(mapsListTaocan);
                            proBeans.add(listTaocan);
                        }
                    }
                    setRightRecyclerView(proBeans);
                }
                tvPrice.setText("￥" + this.data.getAmount());
                StringBuffer oriamou = new StringBuffer();
                // The saving is ori_amount minus amount, or 0 when ori_amount is empty. A whole
                // number prints without decimals, a value with two or more digits after the point
                // prints with two, and one digit prints with one. Examples: 100 − 80 gives "20",
                // 100 − 85.5 gives "14.5", and 100 − 87.66 gives "12.34".
                double yuhui = 0;
                if (!TextUtils.isEmpty(this.data.getOri_amount())) {
                    yuhui = Double.valueOf(this.data.getOri_amount()) - Double.valueOf(this.data.getAmount());
                } else {
                    yuhui = 0;
                }
                if (yuhui > 0) {
                    String amount = "";
                    //判断是否都是整数
                    double round = Math.round(yuhui);
                    if (round - yuhui == 0) {
                        long l = (long) yuhui;

                        amount = String.valueOf(l);

                    } else if ((yuhui + "").length() - ((yuhui + "").indexOf(".") + 1) > 1) {//保留2位小数

                        amount = String.format("%.2f", yuhui);
                    } else {
                        amount = String.format("%.1f", yuhui);
                    }
                    oriamou.append("原价" + this.data.getOri_amount() + "元，已优惠<font color='#FE293F'>" + amount + "</font>元");
                } else {
                    oriamou.append("原价" + this.data.getOri_amount() + "元，已优惠<font color='#FE293F'>" + 0 + "</font>元");
                }

                TextViewUtil.fromHtml(oriamou.toString(), tvOriAmount);
                tvProNumber.setText("共(" + this.data.getNumbers() + ")件");
                // The event button shows the count of gift entries plus exchange entries. Example:
                // 2 gifts and 1 exchange give 活动(3), and none gives plain 活动.
                int activityNumbers = 0;
                if (this.data.getGift_list() != null && this.data.getGift_list().size() > 0) {
                    activityNumbers += this.data.getGift_list().size();
                }
                if (this.data.getExchange_list() != null && this.data.getExchange_list().size() > 0) {
                    activityNumbers += this.data.getExchange_list().size();
                }
                if (activityNumbers == 0) {
                    tvActivity.setText("活动");
                } else {
                    tvActivity.setText("活动(" + activityNumbers + ")");
                }
            }
        } else {
            if (edit_type.equals("add_menber_crad")) {
                // seleteMemberCard toggled memberCardID in memberCardIDs before the request. After
                // a failed reply, that toggle is undone.
                if (!memberCardIDs.remove(memberCardID)) {
                    memberCardIDs.add(memberCardID);
                }
            }
        }
        // Reached after failed replies and after parsed ones. An empty decoded payload returns
        // earlier and leaves the tag as it was.
        edit_type = "";
    }

    private void addchangeIds() {
        // Records the last tapped row once, so a row edited twice stays a single entry.
        if (!change_ids.contains(productIDS)) {
            change_ids.add(productIDS);
        }
        Log.e("print", "添加之后的ids: " + AppUtils.getIds(change_ids));
    }

    /**
     * 刷新商品
     *
     * @param aBoolean
     */
    @Override
    public void showChanageProState(Boolean aBoolean) {
        // On success, each branch that matches edit_type runs, then the cart is refetched and the
        // tag is cleared. A false reply changes nothing, including the tag.
        if (aBoolean) {
            if (edit_type.equals(EDIT_XIAOJI_PRO)) {
                addchangeIds();
                DialogUtil.showCompleted("修改小计成功");
            }
            if (edit_type.equals(CHANGE_ORIPRICE)) {
                addchangeIds();
                DialogUtil.showCompleted("修改零售价成功");
            }

            if (edit_type.equals(EDIT_NUMBER_PRO)) {

            }
            if (edit_type.equals(EDIT_PRICE_PRO)) {
                DialogUtil.showCompleted("修改零售价成功");
                addchangeIds();
            }
            if (edit_type.equals(EDIT_ZHEKOU_PRO)) {
                DialogUtil.showCompleted("修改折扣成功");
                addchangeIds();
            }
            // A deleted row's id leaves change_ids if it was there.
            if (edit_type.equals(EDIT_DELETE_PRO)) {
                if (change_ids.contains(productIDS)) {
                    change_ids.remove(productIDS);
                    Log.e("print", "删除: " + productIDS);
                }
            }
            if (edit_type.equals(EDIT_GIFT_PRO)) {
                addchangeIds();
            }
            if (edit_type.equals(EDIT_CLEAR_PRO)) {
                DialogUtil.showCompleted("清空成功");
                change_ids.clear();
            }
            // Both MEMBER_TO_MEMBER branches run. The first clears the edited ids, and the second
            // reloads the new member, which was written to userid when the request was sent.
            if (edit_type.equals(MEMBER_TO_MEMBER)) {
                change_ids.clear();
                Log.e("print", "showChanageProState: 切换会员完成");
            }
            if (edit_type.equals(BARCODE_IN)) {

                Log.e("print", "showChanageProState: 扫码添加商品");
            }
            if (edit_type.equals(FLASH_TO_MEMBER)) {

                Log.e("print", "showChanageProState: 散客转会员商品成功");
                getUserDetailById(userid);

            }
            if (edit_type.equals(MEMBER_TO_MEMBER)) {
                Log.e("print", "showChanageProState: 清单转移成功");
                getUserDetailById(userid);
            }
            // After a product confirm, an attached member is reloaded, which also refetches the
            // cart through showUserDetail.
            if (edit_type.equals(CONFIRM_PRODUCT)) {
                Log.e("print", "showChanageProState: 清单转移成功");
                //回到界面
                if (!TextUtils.isEmpty(userid)) {
                    getUserDetailById(userid);
                }
            }
            // A parked cart leaves no member. userid, userDetail and the edited ids are cleared,
            // the search panel returns, and the refetch that follows asks for the cart without a
            // userid.
            if (edit_type.equals(DO_CANCELLED)) {
                userid = "";
                if (userDetail != null) {
                    userDetail = null;
                }
                change_ids.clear();
                DialogUtil.showCompleted("挂单成功");
                setvisibRightSearch(true);
            }

            if (edit_type.equals(CHANGE_ALL_SALER)) {
            }

            if (edit_type.equals(ADD_PRODUCT_CRAD)) {
                DialogUtil.showCompleted("添加成功");
            }
            // After a waiting order is added, an order that belongs to a member also moves the
            // cart to that member: userid takes serviceMidId, the member is loaded, and
            // flash_to_member is sent. The waiting list is refetched either way, so the settled
            // order drops off it.
            if (edit_type.equals(ADD_SERVICE_ORDER)) {
                if (!TextUtils.isEmpty(serviceMidId) && !serviceMidId.equals("0")) {
                    userid = serviceMidId;
                    getUserDetailById(userid);
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act", FLASH_TO_MEMBER);
                    params.put("userid", userid);
                    if (mPresenter != null) {
                        edit_type = FLASH_TO_MEMBER;
                        mPresenter.chanagePro(AppUtils.getHashMapData(params));
                    }
                } else {
                    Log.e("print", "散客预约: ");
                }
                //重新获取预约信息
                getAwaitSeviceData();
            }
            // After an all-rows discount, change_ids is replaced by one element that holds every
            // row id joined with commas. Example: rows 3, 5 and 8 give ["3,5,8"], which
            // getConsumeList then sends as the change_ids value.
            if (edit_type.equals(EDIT_ZHEKOU_PRO_ALL)) {
                change_ids.clear();
                RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
                HashMap<String, String> map = new HashMap<>();
                map.put("act", "change_ratio");
                ArrayList<NewCashierConsumeList.ProListBean> data = (ArrayList<NewCashierConsumeList.ProListBean>) adapter.getData();
                StringBuilder builder = new StringBuilder();
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (builder.length() > 0) {
                            builder.append(",");

                        }
                        builder.append(data.get(i).getId());
                    }
                    change_ids.add(builder.toString());

                }
            }
            getConsumeList();
            edit_type = "";
        }
    }

    /**
     * 展示挂单页面
     *
     * @param data
     */
    @Override
    public void showCancelledNumber(String data) {
        // Expects JSON with a num field. Empty data shows nothing, and a JSONException is printed
        // with no dialog. num is passed to the dialog. Its confirm button sends do_cancelled with
        // the number and note typed into the dialog and the current userid, tagged DO_CANCELLED.
        if (TextUtils.isEmpty(data)) return;
        try {
            JSONObject jsonObject = new JSONObject(data);
            String num = jsonObject.getString("num");
            dialogCancelled = DialogUtil.showNewEditText(getContext(), num, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogCancelled.dismiss();
                    if (mPresenter != null) {
                        EditText editText = dialogCancelled.findViewById(R.id.edit_dialog_number);
                        EditText editText1 = dialogCancelled.findViewById(R.id.edit_dialog_note);
                        String number = editText.getText().toString();
                        String note = editText1.getText().toString();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("act", DO_CANCELLED);
                        params.put("cancell_num", number);
                        params.put("cancell_note", note);
                        if (!TextUtils.isEmpty(userid)) {
                            params.put("userid", userid);
                        }
                        edit_type = DO_CANCELLED;
                        mPresenter.chanagePro(AppUtils.getHashMapData(params));
                    }


                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogCancelled.dismiss();
                }
            });
            dialogCancelled.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示管理员列表
     *
     * @param data
     */
    @Override
    public void showManagerLis(String data) {
        // An empty reply stores an empty list, so the picker then reports that there is no
        // salesperson.
        if (TextUtils.isEmpty(data)) {
            newManagerLis = new ArrayList<>();
        } else {
            LogUtils.i("print", "showMobileSalesStatement:店员管理" + data);
            newManagerLis = new Gson().fromJson(data,
                    new TypeToken<ArrayList<NewManagerLis>>() {
                    }.getType());
        }
    }

    /**
     * 直接修改活动数量
     *
     * @param id
     * @param changeNumber
     */
    public void getChangeActiveNumbers(String id, String changeNumber) {
        // Sends change_active_numbers for a promotion row and sets no tag itself.
        // showChangeActiveNumbers refetches the cart on success and clears edit_type.
        if (mPresenter != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", "change_active_numbers");
            params.put("id", id);
            params.put("numbers", changeNumber);
            mPresenter.getChangeActiveNumbers(AppUtils.getHashMapData(params));
        }
    }

    /**
     * 刷新此商品
     *
     * @param aBoolean
     */
    @Override
    public void showChangeActiveNumbers(Boolean aBoolean) {
        if (aBoolean) {
            getConsumeList();
            edit_type = "";
        }
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showAppNotice(AppNotice appNotice) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Cart adapter with four row kinds: 1 for ordinary products, which can also offer count cards,
     * 2 for promotion rows, and 3 and 4 for the synthetic fixed and any combo rows built in
     * showConsumeListData. The four int fields are scratch values for the count-card buttons. They
     * are shared by all rows and recomputed on every card click.
     */
    class RightconsumeAdapter extends BaseMultiItemQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {
        //当前次卡抵扣次数
        int count = 0;
        //次卡可用次数
        int countCardNum = 0;
        //此次卡已使用的次数
        int countshiyong = 0;
        //当前商品已抵扣的总次数
        int sumcCard_ = 0;

        public RightconsumeAdapter(List<NewCashierConsumeList.ProListBean> data) {
            super(data);
            addItemType(1, R.layout.newcashierconsumelist_pro);
            addItemType(2, R.layout.newcashierconsumelist_activity);
            addItemType(3, R.layout.newcashierconsumelist_taocan_activity);
            addItemType(4, R.layout.newcashierconsumelist_taocan_activity);

        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
            switch (helper.getItemViewType()) {
                case 1:
                    // Ordinary row. Every row button is forwarded to the click handler set in
                    // initRightRecyclerView, and tv_ratio is also forwarded to its long-click
                    // handler.
                    helper.addOnClickListener(R.id.tv_lingshou_price);
                    helper.addOnClickListener(R.id.tv_delete);
                    helper.addOnClickListener(R.id.tv_song);
                    helper.addOnClickListener(R.id.tv_xiaoshouyuan);
                    helper.addOnClickListener(R.id.tv_xiaoji_in);
                    helper.addOnClickListener(R.id.tv_item_add);
                    helper.addOnClickListener(R.id.item_number);
                    helper.addOnClickListener(R.id.tv_item_drop);
                    helper.addOnClickListener(R.id.tv_zhehou_in);
                    helper.addOnClickListener(R.id.tv_ratio);
                    helper.addOnLongClickListener(R.id.tv_ratio);

                    SelectableRoundedImageView iv = helper.getView(R.id.iv);
                    ImageUrl.setImageURL4(mContext, iv, item.getThumb(), 0);
                    TextView tv_lingshou_price = helper.getView(R.id.tv_lingshou_price);
                    TextView tv_xiaoji_in = helper.getView(R.id.tv_xiaoji_in);
                    TextView tv_item_add = helper.getView(R.id.tv_item_add);
                    TextView item_number = helper.getView(R.id.item_number);
                    TextView tv_item_drop = helper.getView(R.id.tv_item_drop);
                    TextView tv_zhehou_in = helper.getView(R.id.tv_zhehou_in);
                    TextView tv_ratio = helper.getView(R.id.tv_ratio);
                    TextView tv_name = helper.getView(R.id.tv_name);
                    TextView tv_song = helper.getView(R.id.tv_song);//赠
                    // The gift button background follows isgift: "1" and "0" each select their own
                    // drawable.
                    if (item.getIsgift().equals("1")) {
                        tv_song.setBackgroundResource(R.drawable.new_common_bg_cashire_yuan_huang);

                    }
                    if (item.getIsgift().equals("0")) {
                        tv_song.setBackgroundResource(R.drawable.new_common_bg_cashire_yuan_hui);
                    }
                    tv_lingshou_price.setText(item.getOri_price());//零售价
                    tv_xiaoji_in.setText(AppUtils.StringFormat(item.getAmount()));//小计
                    item_number.setText(item.getNumbers());
                    tv_ratio.setText(AppUtils.StringFormat(item.getRatio()));//折扣
                    tv_name.setText(item.getName());
                    tv_zhehou_in.setText(item.getPrices());//折后
                    TextView tv_xiaoshouyuan = helper.getView(R.id.tv_xiaoshouyuan);
                    // The seller button shows the first character of the first bonus entry's
                    // manager name, or 售 when there is no named entry.
                    if (item.getBonus_list() != null && item.getBonus_list().size() > 0 && !TextUtils.isEmpty(item.getBonus_list().get(0).getManager_name())) {
                        tv_xiaoshouyuan.setText(item.getBonus_list().get(0).getManager_name().substring(0, 1));
                    } else {
                        tv_xiaoshouyuan.setText("售");
                    }


                    //次卡抵扣列表设置
                    RecyclerView recyclerview_cika = helper.getView(R.id.recyclerview_cika);
                    ArrayList<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans = new ArrayList<>();

                    //添加次卡数据到list集合
                    recyclerview_cika.setLayoutManager(new LinearLayoutManager(mContext));
                    recyclerview_cika.setHasFixedSize(true);
                    // Count cards are offered only on non-gift rows of a member who has cards. A
                    // card qualifies when card_valid is "0" and type is "1". Its product type must
                    // also pair with the row type: "1" with "0", or "2" with "1". Finally, its
                    // productids must contain the row pid, or its barcode must contain the row
                    // barcode.
                    if (userDetail
                            != null && userDetail.getCard_list() != null && userDetail.getCard_list().size() > 0 && item.getIsgift()
                            .equals(
                                    "0")) {
                        for (int i = 0; i < userDetail.getCard_list().size(); i++) {
                            NewMenBerCard newMenBerCard = userDetail.getCard_list().get(i);

                            if (newMenBerCard.getType().equals("1")) {
                                Log.e("print", "商品id: " + item.getPid());
                                Log.e("print", "次卡id: " + newMenBerCard.getProductids());
                                Log.e("print", "正常可用==》为: " + newMenBerCard.getCard_valid());
                            }
                            if (
                                //正常可用并且是次卡
                                    newMenBerCard.getCard_valid().equals("0") && newMenBerCard.getType().equals("1")

                                            && ((item.getType().equals("0") && newMenBerCard
                                            .getProduct_type()
                                            .equals("1") && newMenBerCard.getProductids().contains(item.getPid()))
                                            ||
                                            (item.getType().equals("1") && newMenBerCard.getProduct_type()
                                                    .equals("2") && newMenBerCard.getProductids()
                                                    .contains(item.getPid()))
                                            || ((item.getType().equals("0") && newMenBerCard
                                            .getProduct_type()
                                            .equals("1") && newMenBerCard.getBarcode()
                                            .contains(item.getBarcode()))
                                            ||
                                            (item.getType().equals("1") && newMenBerCard.getProduct_type()
                                                    .equals("2") && newMenBerCard.getBarcode()
                                                    .contains(item.getBarcode()))))

                            ) {
                                NewCashierConsumeList.ProListBean.CiCardBean ciCardBean = new NewCashierConsumeList.ProListBean.CiCardBean();
                                // Uses left are counts plus gift_counts. Example: "5" and "1" give
                                // 6, which appears in the entry name, and a card with 0 left is
                                // not offered. The entry amount is the row's prices value, which
                                // the settle button later multiplies by the chosen uses.
                                int sum = Integer.parseInt(newMenBerCard.getCounts()) + Integer.parseInt(newMenBerCard.getGift_counts());
                                ciCardBean.setAmount(item.getPrices());
                                ciCardBean.setCardid(newMenBerCard.getId());
                                // Each offered card keeps the uses already chosen on this row, or starts at "0".
                                ciCardBean.setNumbers(keptCiCardNumbers(item, newMenBerCard.getId()));
                                ciCardBean.setConsumeid(item.getId());
                                ciCardBean.setSum("" + sum);
                                Log.e("print", "次卡宠物id: " + newMenBerCard.getPet_ids());
                                ciCardBean.setName(newMenBerCard.getName() + "次卡（可用" + sum + "次）" + newMenBerCard.getPet());
                                if (sum > 0)
                                    ciCardBeans.add(ciCardBean);
                            }

                        }
                    }
                    Log.e("print", "convert:---> " + ciCardBeans.size());
                    // The rebuilt list is written onto the row only when it is non-empty. Each
                    // rebuilt entry keeps the uses already chosen for its card, while a row with
                    // no matching card keeps whatever list it already had.
                    if (ciCardBeans.size() > 0) {
                        getData().get(helper.getAbsoluteAdapterPosition()).setCiCardBeans(ciCardBeans);
                    }

                    // The card list gets a new CashierCiCardAdapter on every bind. Its entries are
                    // the row's own card list, so uses changed through it stay on the row.
                    if (item.getCiCardBeans() != null && item.getCiCardBeans().size() > 0) {
                        recyclerview_cika.setVisibility(View.VISIBLE);
                        CashierCiCardAdapter ciCardAdapter = new CashierCiCardAdapter(item.getCiCardBeans());
                        recyclerview_cika.setAdapter(ciCardAdapter);
                        ciCardAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                            @Override
                            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                                // On each card button the counters are rebuilt. countCardNum is
                                // the clicked card's uses left, and countshiyong is its uses
                                // across every cart row. count is the clicked entry's uses, and
                                // sumcCard_ is all card uses on this row. Example: a card with 6
                                // left, used 2 times on another row and 3 here, gives countshiyong
                                // 5.
                                count = 0;
                                countCardNum = 0;
                                countshiyong = 0;
                                sumcCard_ = 0;
                                int absoluteAdapterPosition = helper.getAbsoluteAdapterPosition();
                                Log.e("print", "absoluteAdapterPosition: " + absoluteAdapterPosition);
                                //更改的次卡
                                NewCashierConsumeList.ProListBean.CiCardBean ciCardBean = getData().get(absoluteAdapterPosition).getCiCardBeans().get(position);
                                String cardid = ciCardBean.getCardid();
                                Log.e("print", "当前会员次卡id==》 " + cardid);
                                //获取每一个商品的次卡
                                for (int i = 0; i < getData().size(); i++) {
                                    if (getData().get(i).getCiCardBeans() != null && getData().get(i).getCiCardBeans().size() > 0) {
                                        ArrayList<NewCashierConsumeList.ProListBean.CiCardBean> ciCardBeans1 = getData().get(i).getCiCardBeans();

                                        for (int j = 0; j < ciCardBeans1.size(); j++) {
                                            if (cardid.equals(ciCardBeans1.get(j).getCardid())) {
                                                //次卡可用次数
                                                countCardNum = Integer.parseInt(ciCardBeans1.get(j).getSum());
                                                Log.e("print", "次卡可用次数: " + countCardNum);
                                                countshiyong = countshiyong + Integer.parseInt(ciCardBeans1.get(j).getNumbers());
                                                Log.e("print", "已经使用的次数" + countshiyong);
                                            }
                                        }
                                    }
                                }
                                count = Integer.parseInt(ciCardBean.getNumbers());
                                String consumeid = ciCardBean.getConsumeid();
                                Log.e("print", count + "商品id为 " + consumeid);
                                for (int i = 0; i < adapter.getData().size(); i++) {
                                    NewCashierConsumeList.ProListBean.CiCardBean ciCardBean1 = (NewCashierConsumeList.ProListBean.CiCardBean) adapter.getData().get(i);
                                    sumcCard_ = sumcCard_ + Integer.parseInt(ciCardBean1.getNumbers());
                                    Log.e("print", "已经使用的会员卡总次数: " + sumcCard_);

                                }
                                switch (view.getId()) {
                                    case R.id.item_number:
                                        //自定义键盘
                                        QMUIPopup padPopup = DialogUtil.showPadPopup(getContext(), R.layout.newpad_input_layout, view, 0.1f, 10, 400, 0);
                                        View decorView = padPopup.getDecorView();
                                        Keyboard keyboard = new Keyboard(getContext(), R.xml.number_keyboard);
                                        KeyboardView keyboardview = decorView.findViewById(R.id.keyboardview);
                                        NewClearEditText clearText = decorView.findViewById(R.id.clear_text);
                                        clearText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
                                        TextView tv_title = decorView.findViewById(R.id.tv_title);
                                        clearText.setHint("请输入数量");
                                        tv_title.setText("次卡抵扣次数");
                                        clearText.setSelection(clearText.getText().toString().length());
                                        hideSoftInputMethod(clearText);
                                        keyboardview.setKeyboard(keyboard);
                                        keyboardview.setPreviewEnabled(false);
                                        keyboardview.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
                                            @Override
                                            public void onKey(int i, int[] ints) {
                                                Editable editable = clearText.getText();
                                                int start = clearText.getSelectionStart();
                                                switch (i) {
                                                    case Keyboard.KEYCODE_DELETE: // 回退
                                                        if (editable != null && editable.length() > 0) {
                                                            if (start > 0) {
                                                                editable.delete(start - 1, start);
                                                            }
                                                        }
                                                        break;
                                                    case Keyboard.KEYCODE_CANCEL: // 确认
                                                        String price = clearText.getText().toString();
                                                        if (TextUtils.isEmpty(price)) {
                                                            DialogUtil.showFail("尚未输入内容");
                                                        } else {
                                                            if (!AppUtils.isFloat(price)) {
                                                                DialogUtil.showFail("输入有误");
                                                                return;
                                                            } else {
                                                                //修改数量
                                                                    float input = Float.parseFloat(price);
                                                                    int current = Integer.parseInt(ciCardBean.getNumbers());
                                                                    // A fractional count such as 1.5 is refused and the
                                                                    // pad stays open.
                                                                    if (input != (int) input) {
                                                                        DialogUtil.showFail("输入有误");
                                                                        return;
                                                                    }
                                                                    // While this row's uses are below its quantity, the
                                                                    // new row total, sumcCard_ − current + input, must
                                                                    // stay within the quantity, and countshiyong −
                                                                    // current + input must stay within the card's uses
                                                                    // left. Example: quantity 4, row uses 3, current 1
                                                                    // and input 2 give 4, which is allowed; with 6 left
                                                                    // and 5 used, 5 − 1 + 2 = 6 also passes. When the
                                                                    // row's uses already equal its quantity, every input
                                                                    // is refused.
                                                                    if (sumcCard_ < Float.parseFloat(item.getNumbers())) {
                                                                        if (input < 0 || sumcCard_ - current + input > Float.parseFloat(item.getNumbers())) {
                                                                            DialogUtil.showFail("次数已超出商品数量");
                                                                            return;
                                                                        } else if (countshiyong - current + input > countCardNum) {
                                                                            DialogUtil.showFail("次卡次数不足");
                                                                            return;
                                                                        } else {
                                                                          count = (int) input;
                                                                        }
                                                                    } else {
                                                                        DialogUtil.showFail("此商品抵扣次数不能大于商品数量");
                                                                        return;
                                                                    }
                                                            }

                                                            // The accepted count is written into the entry, the
                                                            // card list is redrawn, and the pad closes. Any
                                                            // refused input leaves the pad open.
                                                            ciCardBean.setNumbers("" + count);
                                                            ciCardBean.setAmount(item.getPrices());
                                                            adapter.notifyDataSetChanged();

                                                            padPopup.dismiss();
                                                        }
                                                        break;
                                                    case 9994://左移动
                                                        if (start > 0) {
                                                            clearText.setSelection(start - 1);
                                                        }
                                                        break;
                                                    case 9995://清空

                                                        editable.clear();
                                                        break;
                                                    case 9996://右移动
                                                        if (start < clearText.length()) {
                                                            clearText.setSelection(start + 1);
                                                        }
                                                        break;
                                                    default:

                                                        // Any other key inserts, at the cursor, the
                                                        // character whose code equals the key code.
                                                        String add = Character.toString((char) i);
                                                        editable.insert(start, add);

                                                        break;
                                                }
                                            }

                                            @Override
                                            public void onPress(int i) {

                                            }

                                            @Override
                                            public void onRelease(int i) {

                                            }

                                            @Override
                                            public void onText(CharSequence charSequence) {

                                            }

                                            @Override
                                            public void swipeLeft() {

                                            }

                                            @Override
                                            public void swipeRight() {

                                            }

                                            @Override
                                            public void swipeDown() {

                                            }

                                            @Override
                                            public void swipeUp() {

                                            }
                                        });
                                        break;
                                    case R.id.tv_item_add:
                                        //判断可用次数
                                        if (countCardNum == countshiyong) {
                                            DialogUtil.showFail("次卡次数不足");
                                            return;
                                        } else {
                                            //抵扣总次数不能超过商品数量
                                            if (sumcCard_ < Float.parseFloat(item.getNumbers())) {
                                                if (count >= 0) {
                                                    if (!(count < Float.parseFloat(item.getNumbers()) )) {

                                                        DialogUtil.showFail("次数已超出商品数量");
                                                        return;
                                                    } else {
                                                        count = count + 1;
                                                    }

                                                } else {
                                                    count = 0;
                                                }

                                            } else {
                                                DialogUtil.showFail("次数总和已超出商品数量");
                                                return;
                                            }

                                        }
                                        ciCardBean.setNumbers("" + count);
                                        ciCardBean.setAmount(item.getPrices());
                                        ciCardAdapter.notifyDataSetChanged();
                                        break;
                                    case R.id.tv_item_drop:
                                        // Dropping stops at 0.
                                        if (count <= 0) {
                                            count = 0;
                                        } else {
                                            count = count - 1;
                                            if (count == 0) {
                                                count = 0;
                                            }
                                        }

                                        ciCardBean.setAmount(item.getPrices());
                                        ciCardBean.setNumbers("" + count);
                                        ciCardAdapter.notifyDataSetChanged();
                                        break;
                                }
                            }
                        });
                    } else {
                        recyclerview_cika.setVisibility(View.GONE);
                    }
                    break;
                case 2:
                    // Promotion row. It has the same buttons as an ordinary row, but the subtotal
                    // field is disabled, no count cards are offered, and the label comes from
                    // Constants.getCashierActive for its is_active.
                    helper.addOnClickListener(R.id.tv_lingshou_price);
                    helper.addOnClickListener(R.id.tv_delete);
                    helper.addOnClickListener(R.id.tv_song);
                    helper.addOnClickListener(R.id.tv_xiaoshouyuan);
                    helper.addOnClickListener(R.id.tv_xiaoji_in);
                    helper.addOnClickListener(R.id.tv_item_add);
                    helper.addOnClickListener(R.id.item_number);
                    helper.addOnClickListener(R.id.tv_item_drop);
                    helper.addOnClickListener(R.id.tv_zhehou_in);
                    helper.addOnClickListener(R.id.tv_ratio);
                    helper.addOnLongClickListener(R.id.tv_ratio);

                    SelectableRoundedImageView iv0 = helper.getView(R.id.iv);
                    ImageUrl.setImageURL4(mContext, iv0, item.getThumb(), 0);
                    TextView tv_lingshou_price0 = helper.getView(R.id.tv_lingshou_price);
                    TextView tv_xiaoji_in0 = helper.getView(R.id.tv_xiaoji_in);
                    TextView tv_item_add0 = helper.getView(R.id.tv_item_add);
                    TextView item_number0 = helper.getView(R.id.item_number);
                    TextView tv_item_drop0 = helper.getView(R.id.tv_item_drop);
                    TextView tv_zhehou_in0 = helper.getView(R.id.tv_zhehou_in);
                    TextView tv_ratio0 = helper.getView(R.id.tv_ratio);
                    TextView tv_name0 = helper.getView(R.id.tv_name);
                    TextView tv_song0 = helper.getView(R.id.tv_song);//赠
                    TextView tv_linghsoujia = helper.getView(R.id.tv_linghsoujia);//活动商品
                    //设置活动名称
                    TextView tv_activity_name = helper.getView(R.id.tv_activity_name);
                    tv_activity_name.setText(item.getActive_name());
                    tv_lingshou_price0.setText(item.getOri_price());//零售价
                    tv_xiaoji_in0.setText(AppUtils.StringFormat(item.getAmount()));//小计
                    item_number0.setText(item.getNumbers());
                    tv_ratio0.setText(AppUtils.StringFormat(item.getRatio()));//折扣
                    tv_name0.setText(item.getName());
                    tv_zhehou_in0.setText(item.getPrices());//折后
                    tv_xiaoji_in0.setEnabled(false);
                    tv_linghsoujia.setText(Constants.getCashierActive(item.getIs_active()));

                    break;
                case 3:
                    //设置活动名称
                    TextView tv_activity_name1 = helper.getView(R.id.tv_activity_name);
                    RecyclerView recyclerview1 = helper.getView(R.id.recyclerview);
                    tv_activity_name1.setText("固定搭配");
                    Log.e("print", "convert:固定搭配 ");
                    // A fixed combo row shows one TaocanAdapter entry per inputtime group from the
                    // single map built in showConsumeListData.
                    ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> maps1 = item.getMaps();
                    Map<String, List<NewCashierConsumeList.ProListBean>> map1 = maps1.get(0);
                    Set<String> strings1 = map1.keySet();
                    //添加到list集合中
                    ArrayList<List<NewCashierConsumeList.ProListBean>> listArrayList1 = new ArrayList<>();
                    for (String key : strings1) {
                        List<NewCashierConsumeList.ProListBean> value = map1.get(key);
                        Log.e("print", "分组名称: " + key);
                        Log.e("print", "分组名称: " + value.size());
                        listArrayList1.add(value);
                    }
                    recyclerview1.setLayoutManager(new GridLayoutManager(mContext, 1));

                    TaocanAdapter taocanAdapter1 = new TaocanAdapter(listArrayList1);
                    taocanAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            // Deleting a group sends one delete_consume whose id_str covers every
                            // row in it. The literal tag equals EDIT_DELETE_PRO, so success is
                            // handled like a single-row delete.
                            List<NewCashierConsumeList.ProListBean> listArrayList1 = (List<NewCashierConsumeList.ProListBean>) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.tv_delete:
                                    //删除整个套餐

                                    ArrayList<String> ids = new ArrayList<>();
                                    for (int i = 0; i < listArrayList1.size(); i++) {
                                        ids.add(listArrayList1.get(i).getId());
                                    }
                                    if (mPresenter != null) {
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("act", "delete_consume");
                                        if (!TextUtils.isEmpty(userid)) {
                                            params.put("userid", userid);
                                        }
                                        params.put("id_str", AppUtils.getIds(ids));
                                        if (mPresenter != null) {
                                            edit_type = "edit_delete_pro";
                                            mPresenter.chanagePro(AppUtils.getHashMapData(params));
                                        }
                                    }
                                    break;
                            }
                        }
                    });
                    recyclerview1.setAdapter(taocanAdapter1);
                    break;
                case 4:
                    //任意搭配
                    //设置活动名称;
                    TextView tv_activity_name2 = helper.getView(R.id.tv_activity_name);
                    RecyclerView recyclerview2 = helper.getView(R.id.recyclerview);
                    tv_activity_name2.setText("任意搭配");
                    Log.e("print", "convert:任意搭配 ");
                    // Any-combo rows are built and deleted the same way as fixed ones.
                    ArrayList<Map<String, List<NewCashierConsumeList.ProListBean>>> maps2 = item.getMaps();
                    Map<String, List<NewCashierConsumeList.ProListBean>> map2 = maps2.get(0);
                    Set<String> strings2 = map2.keySet();
                    //添加到list集合中
                    ArrayList<List<NewCashierConsumeList.ProListBean>> listArrayList2 = new ArrayList<>();
                    for (String key : strings2) {
                        List<NewCashierConsumeList.ProListBean> value = map2.get(key);
                        Log.e("print", "分组名称: " + key);
                        Log.e("print", "分组名称: " + value.size());
                        listArrayList2.add(value);
                    }
                    recyclerview2.setLayoutManager(new GridLayoutManager(mContext, 1));
                    TaocanAdapter taocanAdapter2 = new TaocanAdapter(listArrayList2);
                    taocanAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            List<NewCashierConsumeList.ProListBean> listArrayList2 = (List<NewCashierConsumeList.ProListBean>) adapter.getItem(position);
                            switch (view.getId()) {
                                case R.id.tv_delete:
                                    //删除整个套餐

                                    ArrayList<String> ids = new ArrayList<>();
                                    for (int i = 0; i < listArrayList2.size(); i++) {
                                        ids.add(listArrayList2.get(i).getId());
                                    }
                                    if (mPresenter != null) {
                                        HashMap<String, String> params = new HashMap<>();
                                        params.put("act", "delete_consume");
                                        if (!TextUtils.isEmpty(userid)) {
                                            params.put("userid", userid);
                                        }
                                        params.put("id_str", AppUtils.getIds(ids));
                                        if (mPresenter != null) {
                                            edit_type = EDIT_DELETE_PRO;
                                            mPresenter.chanagePro(AppUtils.getHashMapData(params));
                                        }
                                    }
                                    break;
                            }
                        }
                    });
                    recyclerview2.setAdapter(taocanAdapter2);
                    break;
            }

        }

        /**
         * Finds the uses already chosen for a card on this row, so rebinding a row keeps them.
         * Example: the row had card c1 at "2", so the rebuilt c1 entry gets "2", while a newly
         * matched card gets "0". TextUtils.equals also treats two nulls as equal.
         */
        private String keptCiCardNumbers(NewCashierConsumeList.ProListBean item, String cardid) {
            if (item.getCiCardBeans() != null) {
                for (NewCashierConsumeList.ProListBean.CiCardBean old : item.getCiCardBeans()) {
                    if (TextUtils.equals(cardid, old.getCardid())) {
                        return old.getNumbers();
                    }
                }
            }
            return "0";
        }

        /**
         * Lists one row's count cards with name and uses. Its three buttons are handled by the
         * listener set in convert.
         */
        class CashierCiCardAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean.CiCardBean, BaseViewHolder> {
            public CashierCiCardAdapter(List<NewCashierConsumeList.ProListBean.CiCardBean> data) {
                super(R.layout.cashiercicardadapter_item, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean.CiCardBean item) {
                TextView tv_additem = helper.getView(R.id.tv_item_add);
                TextView tv_number = helper.getView(R.id.item_number);
                TextView tv_itemdrop = helper.getView(R.id.tv_item_drop);
                TextView tv_name = helper.getView(R.id.tv_name);
                tv_name.setText(item.getName());
                tv_number.setText(item.getNumbers());
                helper.addOnClickListener(R.id.tv_item_add);
                helper.addOnClickListener(R.id.tv_item_drop);
                helper.addOnClickListener(R.id.item_number);
                Drawable drawable1 = mContext.getResources().getDrawable(R.drawable.dir_choose);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                if (!item.getNumbers().equals("0")) {
                    tv_name.setCompoundDrawables(drawable1, null, null, null);
                } else {
                    tv_name.setCompoundDrawables(drawable1, null, null, null);
                }

            }
        }

    }

    /**
     * Payload for card_ci_pay in the settle intent. Gson writes these field names as the JSON
     * keys.
     */
    private class CicardBean {
        private String cardid;
        private String consumeid;
        private String numbers;
        private String amount;

        public String getCardid() {
            return cardid;
        }

        public void setCardid(String cardid) {
            this.cardid = cardid;
        }

        public String getConsumeid() {
            return consumeid;
        }

        public void setConsumeid(String consumeid) {
            this.consumeid = consumeid;
        }

        public String getNumbers() {
            return numbers;
        }

        public void setNumbers(String numbers) {
            this.numbers = numbers;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }

    /**
     * 禁止弹出系统软键盘
     *
     * @param clearTextSuggest
     */
    public void hideSoftInputMethod(EditText clearTextSuggest) {
        // Keeps the system keyboard away from the number pad field. The window's soft input mode
        // is set to always hidden, and nothing here restores it. On API 16 and up,
        // setShowSoftInputOnFocus(false) is called through reflection, and 14 and 15 try
        // setSoftInputShownOnFocus. Older versions, or a missing method, fall back to TYPE_NULL.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        //设置成禁止输入
        int currentVersion = Build.VERSION.SDK_INT;
        String methodName = null;
        if (currentVersion >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (currentVersion >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            clearTextSuggest.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            Method setShowSoftInputOnFocus;
            try {
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(clearTextSuggest, false);
            } catch (NoSuchMethodException e) {
                clearTextSuggest.setInputType(InputType.TYPE_NULL);
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
    }

    //数量修改、零售价、折后价、折扣、小计
    private void settingProduct(String key, View view, NewCashierConsumeList.ProListBean item) {
        // Opens the number pad for one row field. key selects the title, the hint and the act with
        // its row parameter. The discount uses ids, the same key setRatioAllUse sends. A promotion
        // quantity builds no map and goes through getChangeActiveNumbers instead.
        QMUIPopup padPopup = DialogUtil.showPadPopup(getContext(), R.layout.newpad_input_layout, view, 0.1f, 10, 400, 0);
        View decorView = padPopup.getDecorView();
        Keyboard keyboard = new Keyboard(getContext(), R.xml.number_keyboard);
        KeyboardView keyboardview = decorView.findViewById(R.id.keyboardview);
        NewClearEditText clearText = decorView.findViewById(R.id.clear_text);
        clearText.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL);
        TextView tv_title = decorView.findViewById(R.id.tv_title);
        HashMap<String, String> map = new HashMap<>();
        if (key.equals(CHANGE_ORIPRICE)) {
            tv_title.setText("修改零售价");
            clearText.setHint("请输入零售价");
            map.put("act", CHANGE_ORIPRICE);
            map.put("id", item.getId());
            Log.e("print", "settingProduct:修改零售价 ");
        }
        if (key.equals(EDIT_XIAOJI_PRO)) {
            tv_title.setText("修改小计");
            clearText.setHint("请输入小计");
            map.put("act", "change_amount");
            map.put("id", item.getId());
            Log.e("print", "settingProduct:修改小计 ");
        }
        if (key.equals(EDIT_NUMBER_PRO)) {
            tv_title.setText("修改数量");
            clearText.setHint("请输入数量");
            map.put("act", "change_numbers");
            map.put("id", item.getId());
            Log.e("print", "settingProduct:修改数量 ");
        }
        if (key.equals(EDIT_PRICE_PRO)) {
            tv_title.setText("修改折后价");
            clearText.setHint("请输入折后价");
            map.put("act", "change_prices");
            map.put("id", item.getId());
            Log.e("print", "settingProduct:请输入折后价 ");
        }
        if (key.equals(EDIT_ZHEKOU_PRO)) {
            tv_title.setText("修改折扣");
            clearText.setHint("请输入折扣");
            map.put("act", "change_ratio");
            map.put("ids", item.getId());
            Log.e("print", "settingProduct:修改折扣 ");
        }
        if (key.equals(EDIT_NUMBER_ACTIVITY)) {
            tv_title.setText("修改数量");
            clearText.setHint("请输入数量");
        }

        clearText.setSelection(clearText.getText().toString().length());
        hideSoftInputMethod(clearText);
        keyboardview.setKeyboard(keyboard);
        keyboardview.setPreviewEnabled(false);
        keyboardview.setOnKeyboardActionListener(new KeyboardView.OnKeyboardActionListener() {
            @Override
            public void onPress(int i) {

            }

            @Override
            public void onRelease(int i) {

            }

            @Override
            public void onKey(int i, int[] ints) {
                Editable editable = clearText.getText();
                int start = clearText.getSelectionStart();
                switch (i) {
                    case Keyboard.KEYCODE_DELETE: // 回退
                        if (editable != null && editable.length() > 0) {
                            if (start > 0) {
                                editable.delete(start - 1, start);
                            }
                        }
                        break;
                    case Keyboard.KEYCODE_CANCEL: // 确认
                        // Confirm: empty or non-numeric input shows a message and keeps the pad
                        // open. Otherwise the value joins the map under its field's key, and
                        // edit_type is set only now, so closing the pad without confirming sends
                        // nothing. Example: EDIT_PRICE_PRO with 18.5 sends change_prices with the
                        // row id and prices 18.5, and success adds the row to change_ids.
                        String price = clearText.getText().toString();
                        if (TextUtils.isEmpty(price)) {
                            DialogUtil.showFail("尚未输入内容");
                        } else {
                            if (!AppUtils.isFloat(price)) {
                                DialogUtil.showFail("输入有误");
                                return;
                            } else {
                                if (key.equals(EDIT_XIAOJI_PRO)) {
                                    map.put("amount", price);
                                    edit_type = EDIT_XIAOJI_PRO;

                                }
                                if (key.equals(EDIT_NUMBER_PRO)) {
                                    clearText.setText(item.getNumbers());
                                    map.put("numbers", price);
                                    edit_type = EDIT_NUMBER_PRO;
                                }
                                if (key.equals(EDIT_PRICE_PRO)) {
                                    map.put("prices", price);
                                    edit_type = EDIT_PRICE_PRO;
                                }
                                if (key.equals(EDIT_ZHEKOU_PRO)) {
                                    map.put("ratio", price);
                                    edit_type = EDIT_ZHEKOU_PRO;
                                }
                                if (key.equals(CHANGE_ORIPRICE)) {
                                    map.put("ori_price", price);
                                    edit_type = CHANGE_ORIPRICE;
                                }
                                if (key.equals(EDIT_NUMBER_ACTIVITY)) {
                                    // A promotion quantity of exactly "0" sends nothing, yet the
                                    // pad still closes.
                                    if (!price.equals("0")) {
                                        edit_type = EDIT_NUMBER_ACTIVITY;
                                        getChangeActiveNumbers(item.getId(), price);

                                    }

                                }


                            }
                            padPopup.dismiss();
                            if (!key.equals(EDIT_NUMBER_ACTIVITY)) {
                                if (mPresenter != null) {
                                    mPresenter.chanagePro(AppUtils.getHashMapData(map));
                                }

                            }
                        }
                        break;
                    case 9994://左移动
                        if (start > 0) {
                            clearText.setSelection(start - 1);
                        }
                        break;
                    case 9995://清空
                        editable.clear();
                        break;
                    case 9996://右移动
                        if (start < clearText.length()) {
                            clearText.setSelection(start + 1);
                        }
                        break;
                    default:
                        String add = Character.toString((char) i);
                        editable.insert(start, add);
                        break;
                }
            }

            @Override
            public void onText(CharSequence charSequence) {

            }

            @Override
            public void swipeLeft() {

            }

            @Override
            public void swipeRight() {

            }

            @Override
            public void swipeDown() {

            }

            @Override
            public void swipeUp() {

            }
        });
    }

    /**
     * 消费列表
     *
     * @param proListBeans
     */
    private void initRightRecyclerView(ArrayList<NewCashierConsumeList.ProListBean> proListBeans) {
        // Creates the cart adapter once, from init, with an empty list, and later replies go
        // through setRightRecyclerView. Tapping the empty view refetches the cart.
        rightconsumeAdapter = new RightconsumeAdapter(proListBeans);
        //设置空页面
        View emptyview = LayoutInflater.from(getContext()).inflate(R.layout.common_new_empty, null, false);
        emptyview.findViewById(R.id.layout_empty).setVisibility(View.VISIBLE);
        TextView emptytextView = emptyview.findViewById(R.id.empty_icon);
        emptyview.setOnClickListener(v -> getConsumeList());
        rightconsumeAdapter.setEmptyView(emptyview);
        recyclerviewLeft.setAdapter(rightconsumeAdapter);
        // A long press on a discount, with access code "4", asks whether that row's ratio should
        // apply to every row. The tag is set before setRatioAllUse, which sets none itself.
        // Without access it returns false and shows nothing.
        rightconsumeAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(BaseQuickAdapter adapter, View view, int position) {
                boolean check = NewPermission.checkAccess(getActivity(), "4");
                if (!check) return false;
                NewCashierConsumeList.ProListBean item = (NewCashierConsumeList.ProListBean) adapter.getItem(position);
                mDialogRatio = DialogUtil.showNewCommonConfirm(getContext(), "温馨提示", "是否将折扣率" + item.getRatio() + "%应用到所有消费项目", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        edit_type = EDIT_ZHEKOU_PRO_ALL;
                        setRatioAllUse(item.getRatio(), item);
                        mDialogRatio.dismiss();
                    }
                }, "确定", "取消");
                return true;
            }
        });
        // productIDS is updated before the switch, so any success branch that records or removes
        // edited ids refers to this row.
        rightconsumeAdapter.setOnItemChildClickListener((adapter12, view, position) -> {
            NewCashierConsumeList.ProListBean item = (NewCashierConsumeList.ProListBean) adapter12.getItem(position);
            productIDS = item.getId();
            Log.e("print", "setRightRecyclerView: " + productIDS);

            switch (view.getId()) {
                case R.id.tv_lingshou_price:
                    //更改零销售价强制触发
                    boolean check = NewPermission.checkAccess(getActivity(), "5");
                    if (!check) return;
                    settingProduct(CHANGE_ORIPRICE, view, item);
                    break;
                case R.id.tv_song:
                    // Gift toggle. Success adds the row to change_ids.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("act", "gift");
                    params.put("id", item.getId());
                    if (mPresenter != null) {
                        edit_type = EDIT_GIFT_PRO;
                        mPresenter.chanagePro(AppUtils.getHashMapData(params));
                    }
                    break;
                case R.id.tv_xiaoshouyuan:
                    // Amount for the seller screen. A service row (type "1") sends ori_price ×
                    // numbers when the server_bonus setting is 1, and its subtotal otherwise.
                    // Other rows send ori_price × numbers × ratio / 100. Example: 50, 2 and 80
                    // give 80.00. Locale.US keeps a point as the decimal mark.
                    ArrayList<NewCashierConsumeList.ProListBean.BonusListBean> list = item.getBonus_list();
                    Intent intent = new Intent(getContext(), ChierBonusListUpDataActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("list", list);
                    if (item.getType().equals("1")) {
                        if (UserManage.getInstance().getSetting().server_bonus == 1) {
                            intent.putExtra("amount", String.format(Locale.US, "%.2f", (Double.valueOf(item.getOri_price()) * Double.valueOf(item.getNumbers()))));
                        } else {
                            intent.putExtra("amount", item.getAmount());
                        }
                    } else {
                        intent.putExtra("amount", String.format(Locale.US, "%.2f", (Double.valueOf(item.getOri_price()) * Double.valueOf(item
                                .getNumbers()) * Double.valueOf(item.getRatio())) / 100));
                    }
                    intent.putExtra("consumeid", item.getId());
                    intent.putExtras(bundle);
                    startActivityForResult(intent, CODE_CHANGE_SALER);
                    break;
                case R.id.tv_xiaoji_in:
                    settingProduct(EDIT_XIAOJI_PRO, view, item);
                    break;
                case R.id.tv_item_add:
                    // Quantities travel as float text, so "2" plus one is sent as "3.0". Row type
                    // 2 goes through change_active_numbers, and other rows go through
                    // change_numbers tagged EDIT_NUMBER_PRO.
                    float add = Float.parseFloat(item.getNumbers()) + 1;
                    if (item.getItemType() == 2) {
                        getChangeActiveNumbers(item.getId(), "" + add);
                    } else {
                        HashMap<String, String> params0 = new HashMap<>();
                        params0.put("act", "change_numbers");
                        params0.put("id", item.getId());
                        params0.put("numbers", "" + add);
                        Log.e("print", "加数量:修改数量 " + add);
                        if (mPresenter != null) {
                            edit_type = EDIT_NUMBER_PRO;
                            mPresenter.chanagePro(AppUtils.getHashMapData(params0));
                        }
                    }
                    break;
                case R.id.item_number:
                    if (item.getItemType() == 2) {
                        //修改活动商品
                        settingProduct(EDIT_NUMBER_ACTIVITY, view, item);
                    } else {
                        //修改数量
                        settingProduct(EDIT_NUMBER_PRO, view, item);
                    }
                    break;
                case R.id.tv_delete:
                    HashMap<String, String> params1 = new HashMap<>();
                    params1.put("act", "delete_consume");
                    if (!TextUtils.isEmpty(userid)) {
                        params1.put("userid", userid);
                    }
                    params1.put("id_str", item.getId());
                    if (mPresenter != null) {
                        edit_type = EDIT_DELETE_PRO;
                        mPresenter.chanagePro(AppUtils.getHashMapData(params1));
                    }
                    break;
                case R.id.tv_item_drop:

                    // Dropping below one deletes the row instead. "1" gives 0.0 and a
                    // delete_consume, while "3" is sent as "2.0".
                    float drop = Float.parseFloat(item.getNumbers()) - 1;
                    Log.e("print", "删除数量:修改数量 " + drop);
                    if (drop > 0) {
                        if (item.getItemType() == 2) {
                            getChangeActiveNumbers(item.getId(), "" + drop);

                        } else {
                            HashMap<String, String> params2 = new HashMap<>();
                            params2.put("act", "change_numbers");
                            params2.put("id", item.getId());
                            params2.put("numbers", "" + drop);
                            if (mPresenter != null) {
                                edit_type = EDIT_NUMBER_PRO;
                                mPresenter.chanagePro(AppUtils.getHashMapData(params2));
                            }

                        }

                    } else {
                        HashMap<String, String> params2 = new HashMap<>();
                        params2.put("act", "delete_consume");
                        if (!TextUtils.isEmpty(userid)) {
                            params2.put("userid", userid);
                        }
                        params2.put("id_str", item.getId());
                        if (mPresenter != null) {
                            edit_type = EDIT_DELETE_PRO;
                            mPresenter.chanagePro(AppUtils.getHashMapData(params2));
                        }
                    }
                    break;

                case R.id.tv_zhehou_in:
                    settingProduct(EDIT_PRICE_PRO, view, item);
                    break;
                case R.id.tv_ratio:
                    //更改折扣强制触发
                    boolean check1 = NewPermission.checkAccess(getActivity(), "4");
                    if (!check1) return;
                    settingProduct(EDIT_ZHEKOU_PRO, view, item);
                    break;

            }
        });
    }

    public void setRightRecyclerView(ArrayList<NewCashierConsumeList.ProListBean> proListBeans) {
        // Replaces the cart rows. It does nothing until initRightRecyclerView has created the
        // adapter.
        if (rightconsumeAdapter != null) {
            rightconsumeAdapter.setNewData(proListBeans);
            rightconsumeAdapter.notifyDataSetChanged();
        }

    }

    //整台折扣修改
    public void setRatioAllUse(String ratio, NewCashierConsumeList.ProListBean proListBean) {
        // Sends change_ratio with every cart row id joined by commas and the given ratio. An empty
        // cart sends just the given row's id. Example: rows 3, 5 and 8 with ratio 80 send ids
        // "3,5,8". The caller sets edit_type to EDIT_ZHEKOU_PRO_ALL first.
        StringBuilder builder = new StringBuilder();
        if (mPresenter != null) {
            RightconsumeAdapter adapter = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "change_ratio");
            ArrayList<NewCashierConsumeList.ProListBean> data = (ArrayList<NewCashierConsumeList.ProListBean>) adapter.getData();
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    if (builder.length() > 0) {
                        builder.append(",");

                    }
                    builder.append(data.get(i).getId());
                }
                map.put("ids", builder.toString());
            } else {
                map.put("ids", proListBean.getId());
            }
            map.put("ratio", ratio);
            mPresenter.chanagePro(AppUtils.getHashMapData(map));
        }

    }

    /**
     * 是否显示会员搜索界面
     *
     * @param visib
     */
    private void setvisibRightSearch(Boolean visib) {
        // Shows either the search panel or the member panel. Hiding search also closes an open
        // result popup.
        if (visib) {
            cosRightSaerch.setVisibility(View.VISIBLE);
            cosDetailMember.setVisibility(View.GONE);
        } else {
            if (popupSearchMember != null && popupSearchMember.isShowing()) {
                popupSearchMember.dismiss();
            }
            cosRightSaerch.setVisibility(View.GONE);
            cosDetailMember.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示用户基本信息
     *
     * @param userDetail
     */
    private void initMemberDetail(NewMenbersList userDetail) {
        // Fills the member panel and rebuilds its listeners and pages each time a member loads.
        // The edit listener below sends the userDetail passed in here, not a later one.
        setvisibRightSearch(false);
        tvMemberName.setText(userDetail.getName());
        tvMemberNote.setText("备注：" + userDetail.getNote());
        tvMemberPhone.setText(userDetail.getPhone());

        ImageUrl.setImageURLFromRes(getContext(), ivMemeber, TextUtils.isEmpty(userDetail.getThumb()) ? "1" : userDetail.getThumb(), R.mipmap.member_logo, 0);

        //关闭会员
        tvCloseMember.setOnClickListener(v -> {
            // Closing a member with an empty cart resets the member state at once and refetches
            // the cart without a userid. With rows in the cart, a dialog either clears the same
            // state or, through its re-bound cancel button, runs guadan.
            if (recyclerviewLeft != null) {
                RightconsumeAdapter adapter1 = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
                if (adapter1 == null || adapter1.getData().size() <= 0) {
                    userid = "";
                    this.userDetail = null;
                    if (memberCardIDs != null) {
                        memberCardIDs.clear();
                    }
                    change_ids.clear();
                    getConsumeList();
                    setvisibRightSearch(true);
                    Log.e("print", "showMemberListData: 无商品直接关闭");
                    return;
                }
            }

            clearMemberDialog = DialogUtil.showNewCommonConfirm(getContext(), "关闭会员", "请问是否要挂单保存当前数据？", confirmView -> {
                Log.e("print", "initMemberDetail: 清空会员");
                //清空当前数据
                clearMemberDialog.dismiss();
                userid = "";
                if (memberCardIDs != null)
                    memberCardIDs.clear();
                this.userDetail = null;
                change_ids.clear();
                getConsumeList();

                setvisibRightSearch(true);
            }, "确认关闭", "挂单");
            TextView btnCancel = clearMemberDialog.findViewById(R.id.tv_cancel);
            btnCancel.setOnClickListener(confirmViews -> {
                Log.e("print", "initMemberDetail: 挂单");
                clearMemberDialog.dismiss();
                //挂单
                guadan();

            });


        });
        //切换会员
        tvChenageMember.setOnClickListener(v -> {
            // The CODE_CHANGE_MEMBER result repeats the search flow: it switches straight away on
            // an empty cart and otherwise asks whether the rows should move.
            Intent intent = new Intent(getContext(), NewMenbersSeleteListActivity.class);
            startActivityForResult(intent, CODE_CHANGE_MEMBER);
        });
        //编辑会员信息
        tvMemberName.setOnClickListener(v -> {
            // Editing needs access code "1". The CODE_EDIT result reloads the member.
            boolean check = NewPermission.checkAccess(getActivity(), "1");
            if (!check) return;
            Intent intent = new Intent(getContext(), AddNewMenbersActivity.class);
            intent.putExtra("data", userDetail);
            startActivityForResult(intent, CODE_EDIT);
        });
        //默认显示第一个页面
        viewpager2.setCurrentItem(0);
        //初始化3个fragment
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Three new pages are built per member load, each given this member: the card page, the
        // survey page, and the pet page, which gets only the id. The pager adapter hands out these
        // exact instances.
        BaseFragment cardFragment = newMemberCardPage();
        cardFragment.setData(userDetail);
        fragments.add(cardFragment);

        NewMemberSurveyFragment memberSurveyFragment = new NewMemberSurveyFragment();
        memberSurveyFragment.setData(userDetail);
        fragments.add(memberSurveyFragment);

        NewMenberCashierPetDetailFragment petDetailFragment = new NewMenberCashierPetDetailFragment();
        petDetailFragment.setData(userDetail.getId());
        fragments.add(petDetailFragment);

        viewpager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        viewpager2.setUserInputEnabled(true);
        // The pages join the fragment manager that holds this page (the pad business tab, the
        // phone main screen), where the card page looks this page up, and follow that host's lifecycle.
        viewpager2.setAdapter(new FragmentStateAdapter(getParentFragmentManager(), getParentFragment() != null ? getParentFragment().getLifecycle() : requireActivity().getLifecycle()) {
            @Override
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return fragments.size();
            }
        });
        //viewpager滑动监听
        if (pageChangeCallback != null) {
            viewpager2.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        // Keeps the radio buttons in step with swipes, while the radio listener below moves the
        // pager the other way.
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                switch (position) {
                    case 0:
                        radiogroup.check(R.id.rd_group1);
                        break;
                    case 1:
                        radiogroup.check(R.id.rd_group2);
                        break;
                    case 2:
                        radiogroup.check(R.id.rd_group3);
                        break;
                }
            }

        };
        viewpager2.registerOnPageChangeCallback(pageChangeCallback);
        // setOnCheckedChangeListener replaces any earlier listener, so repeated member loads do
        // not stack radio listeners. Page callbacks are different and need the explicit unregister
        // above.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rd_group1:
                        viewpager2.setCurrentItem(0);
                        break;
                    case R.id.rd_group2:
                        viewpager2.setCurrentItem(1);
                        break;
                    case R.id.rd_group3:
                        viewpager2.setCurrentItem(2);
                        break;
                }
            }
        });
    }

    /**
     * 会员卡页 (会员面板的第一页).
     */
    BaseFragment newMemberCardPage() {
        // checkMemberCard casts the page it receives to NewMenBerCardFragment, and
        // showConsumeListData passes it page 0, which comes from here. This method must therefore
        // keep returning that class.
        return new NewMenBerCardFragment();
    }

    /**
     * 会员卡页上勾选或取消刚切换的卡.
     */
    void checkMemberCard(Fragment cardPage) {
        ((NewMenBerCardFragment) cardPage).setDataCheck(memberCardID);
    }

    /**
     * 商品消费列表
     */
    private void initRecyclerView() {
        //设置刷新监听
        refreshLayoutRight.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // finishRefresh(300) ends the pull animation after 300 ms without waiting for the
                // request.
                refreshLayout.finishRefresh(300);
                getAwaitSeviceData();

            }
        });
        // Pulling the cart side refreshes both the cart and the waiting orders.
        refreshLayoutLeft.setOnMultiPurposeListener(new SimpleMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int extendHeight) {
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(300);
                getConsumeList();
                getAwaitSeviceData();
            }
        });

        // Both lists use one-column grids, which lay out like vertical lists.
        recyclerviewRight.setLayoutManager(new GridLayoutManager(getActivity(), 1));
        recyclerviewLeft.setLayoutManager(new GridLayoutManager(getContext(), 1));
    }

    /**
     * 会员卡充值
     *
     * @param data 会员卡
     */
    public void recharge(NewMenBerCard data) {
        // Recharge needs access code "2". The CODE_CHONGZHI result reloads the member.
        boolean check = NewPermission.checkAccess(getActivity(), "2");
        if (!check) return;
        Intent intent = new Intent(getContext(), AddMemberCardActivity.class);
        intent.putExtra("data", data);
        startActivityForResult(intent, CODE_CHONGZHI);
    }

    /**
     * 添加推荐
     *
     * @param data
     */
    public void loveJieS(NewMemberSurveyFragment.RecommendLovePro data) {
        // Sends confirm_product with proids for the current member, like fosterOver, but tagged
        // ADD_PRODUCT_CRAD, so success shows the added message instead of reloading the member. A
        // null recommendation does nothing.
        if (data != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("act", CONFIRM_PRODUCT);
            if (mPresenter != null) {
                if (!TextUtils.isEmpty(userid)) {
                    params.put("userid", userid);
                }
                params.put("proids", data.getId());
                edit_type = ADD_PRODUCT_CRAD;
                mPresenter.chanagePro(AppUtils.getHashMapData(params));
            }
        }
    }

    /**
     * 选择会员次卡
     */
    public void seleteMemberCard(NewMenBerCard card,ArrayList<String> memberCardIDs) {
        // Toggles one card in the caller's list: a checked card is removed and an unchecked one
        // added, and memberCardID records which. The cart is refetched with the new cardids.
        // showConsumeListData then tells the card page or, on a failed reply, reverses the toggle.
        // The loading dialog ends through hideLoading or its timeout.
        showLoading();
        this.memberCardIDs = memberCardIDs;
        memberCardID = card.getId();
        if (card.isCheck()) {
            this.memberCardIDs.remove(card.getId());

        } else {
            this.memberCardIDs.add(card.getId());
        }

        Log.e("print", "选择会员卡:====> " + AppUtils.getIds(this.memberCardIDs));
        edit_type = ADDMENBERCRAD;
        getConsumeList();
    }

    /**
     * 重新获取会员详情
     */
    public void addMemberCard() {
        // Reloads the current member, which also refetches the cart through showUserDetail.
        getUserDetailById(userid);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled, so a screen closed any other way changes nothing
        // here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //编辑会员
                case CODE_EDIT:
                    getUserDetailById(userid);
                    break;
                //切换会员
                case CODE_CHANGE_MEMBER:
                    NewMenbersSearchResult menbersList = (NewMenbersSearchResult) data.getSerializableExtra("data");
                    //购物车为空时直接切换会员
                    if (recyclerviewLeft != null) {
                        RightconsumeAdapter adapter1 = (RightconsumeAdapter) recyclerviewLeft.getAdapter();
                        if (adapter1 == null || adapter1.getData().size() <= 0) {
                            Log.e("print", "showMemberListData: 不需要保留清单");
                            userid = menbersList.getId();
                            getUserDetailById(userid);
                            return;
                        }
                    }
                    //到底是否需要保留清单
                    chanMemberPro = DialogUtil.showNewCommonConfirm(getContext(), "清单转移", "是否将购物清单中的商品保留到新选择的会员？", confirmView -> {
                        chanMemberPro.dismiss();
                        HashMap<String, String> params = new HashMap<>();
                        params.put("act", MEMBER_TO_MEMBER);
                        params.put("form_userid", userid);
                        params.put("touserid", menbersList.getId());
                        if (mPresenter != null) {
                            edit_type = MEMBER_TO_MEMBER;
                            mPresenter.chanagePro(AppUtils.getHashMapData(params));
                            userid = menbersList.getId();
                        }
                    }, "保留", "清空");
                    TextView btnCancel = chanMemberPro.findViewById(R.id.tv_cancel);
                    btnCancel.setOnClickListener(confirmViews -> {
                        chanMemberPro.dismiss();
                        userid = menbersList.getId();
                        getUserDetailById(userid);
                    });
                    break;
                case CODE_CHONGZHI:
                    getUserDetailById(userid);
                    break;
                case CODE_SELETE_CONSUME:
                    getConsumeList();
                    // the picker's 预约 page may have taken waiting service orders, which the panel then no longer offers
                    getAwaitSeviceData();
                    break;
                case CODE_CHANGE_SALER:
                    getConsumeList();
                    break;
                case CODE_CANCELL:
                    // The parked order list reports the member as a userid extra, with "0" for
                    // none, and the cart is refetched either way. This local userid shadows the
                    // field, hence this.userid below.
                    String userid = data.getStringExtra("userid");
                    if (!userid.equals("0")) {
                        this.userid = userid;
                        getUserDetailById(userid);
                    }
                    getConsumeList();
                    break;
                case CODE_SETTLE:
                    // After settling, the search panel returns if a member was attached. The
                    // chosen cards, edited ids and member details are reset, and the cart is
                    // fetched without a userid.
                    if (!TextUtils.isEmpty(this.userid)) {
                        this.userid = "";
                        setvisibRightSearch(true);
                    }
                    if (memberCardIDs != null) {
                        memberCardIDs.clear();
                    }
                    if (change_ids != null) {
                        change_ids.clear();
                    }
                    if (userDetail != null) {
                        userDetail = null;
                    }
                    getConsumeList();
                    break;
                case CODE_ADD:
                    // The new member from the add screen becomes current and is loaded.
                    String id = data.getStringExtra("userid");
                    this.userid = id;
                    getUserDetailById(this.userid);
                    break;
            }
        }
    }

    private class MemberSearchAdapter extends BaseQuickAdapter<NewMenbersSearchResult, BaseViewHolder> {
        public MemberSearchAdapter(List<NewMenbersSearchResult> data) {
            super(R.layout.recyclerview_search_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewMenbersSearchResult item) {
            TextView tvSearchStore = helper.getView(R.id.tv_name);
            // Each search row shows name, masked phone and pet joined with underscores.
            tvSearchStore.setText(item.getName() + "_" + item.getMask_phone() + "_" + item.getPet());

        }
    }

    /**
     * One entry per combo group. The price line sums the rows' amounts to two decimals, so 12.5
     * and 7 give 套餐总价：19.50. Checking the name box shows the group's rows, and unchecking hides
     * them. groupingBy never yields an empty group, so item.get(0) always has a row to name the
     * group from.
     */
    private class TaocanAdapter extends BaseQuickAdapter<List<NewCashierConsumeList.ProListBean>, BaseViewHolder> {
        public TaocanAdapter(List<List<NewCashierConsumeList.ProListBean>> data) {
            super(R.layout.taocanadapter_order_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, List<NewCashierConsumeList.ProListBean> item) {
            CheckBox tv_name = helper.getView(R.id.tv_name);
            TextView tv_delete = helper.getView(R.id.tv_delete);
            TextView tv_price = helper.getView(R.id.tv_price);
            RecyclerView recyclerview = helper.getView(R.id.recyclerview);
            helper.addOnClickListener(R.id.tv_delete);
            //计算总价格
            float prices = 0;
            for (int i = 0; i < item.size(); i++) {
                prices += Float.parseFloat(item.get(i).getAmount());
            }
            tv_price.setText("套餐总价：" + String.format("%.2f", prices));
            recyclerview.setLayoutManager(new GridLayoutManager(mContext, 1));
            tv_name.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        recyclerview.setVisibility(View.VISIBLE);
                    } else {
                        recyclerview.setVisibility(View.GONE);
                    }

                }
            });
            TaocanChildAdapter taocanChildAdapter = new TaocanChildAdapter(item);
            // Inside a group only the seller button is handled. It opens the bonus screen with
            // that row's own subtotal as the amount and refetches the cart on CODE_CHANGE_SALER.
            taocanChildAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
                NewCashierConsumeList.ProListBean listBean = (NewCashierConsumeList.ProListBean) adapter1.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_xiaoshouyuan:
                        ArrayList<NewCashierConsumeList.ProListBean.BonusListBean> list = listBean.getBonus_list();
                        Intent intent = new Intent(getContext(), ChierBonusListUpDataActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("list", list);
                        intent.putExtra("amount", listBean.getAmount());
                        intent.putExtra("consumeid", listBean.getId());
                        intent.putExtras(bundle);
                        startActivityForResult(intent, CODE_CHANGE_SALER);
                        break;

                }
            });
            recyclerview.setAdapter(taocanChildAdapter);
            tv_name.setText(item.get(0).getActive_name());

        }

        //套餐子项
        private class TaocanChildAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean, BaseViewHolder> {
            public TaocanChildAdapter(List<NewCashierConsumeList.ProListBean> data) {
                super(R.layout.newcashierconsumelist_activity_guding_taocan, data);
            }

            @Override
            protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean item) {
                // Registers most of the ordinary row's buttons, but the group listener handles
                // only tv_xiaoshouyuan, and the quantity buttons are not registered at all.
                helper.addOnClickListener(R.id.tv_lingshou_price);
                helper.addOnClickListener(R.id.tv_delete);
                helper.addOnClickListener(R.id.tv_song);
                helper.addOnClickListener(R.id.tv_xiaoshouyuan);
                helper.addOnClickListener(R.id.tv_xiaoji_in);
                helper.addOnClickListener(R.id.tv_zhehou_in);
                helper.addOnClickListener(R.id.tv_ratio);
                helper.addOnLongClickListener(R.id.tv_ratio);

                SelectableRoundedImageView iv0 = helper.getView(R.id.iv);
                ImageUrl.setImageURL4(mContext, iv0, item.getThumb(), 0);
                TextView tv_lingshou_price0 = helper.getView(R.id.tv_lingshou_price);
                TextView tv_xiaoji_in0 = helper.getView(R.id.tv_xiaoji_in);
                TextView tv_item_add0 = helper.getView(R.id.tv_item_add);
                TextView item_number0 = helper.getView(R.id.item_number);
                TextView tv_item_drop0 = helper.getView(R.id.tv_item_drop);
                TextView tv_zhehou_in0 = helper.getView(R.id.tv_zhehou_in);
                TextView tv_ratio0 = helper.getView(R.id.tv_ratio);
                TextView tv_name0 = helper.getView(R.id.tv_name);
                TextView tv_song0 = helper.getView(R.id.tv_song);//赠
                TextView tv_linghsoujia = helper.getView(R.id.tv_linghsoujia);//活动商品
                //设置活动名称
                TextView tv_activity_name = helper.getView(R.id.tv_activity_name);
                tv_activity_name.setText(item.getActive_name());
                tv_lingshou_price0.setText(item.getOri_price());//零售价
                tv_xiaoji_in0.setText(AppUtils.StringFormat(item.getAmount()));//小计
                item_number0.setText(item.getNumbers());
                tv_ratio0.setText(AppUtils.StringFormat(item.getRatio()));//折扣
                tv_name0.setText(item.getName());
                tv_zhehou_in0.setText(item.getPrices());//折后
                tv_linghsoujia.setText(Constants.getCashierActive(item.getIs_active()));
            }
        }

    }

    private class SalerAdapter extends BaseQuickAdapter<NewCashierConsumeList.ProListBean.BonusListBean, BaseViewHolder> {
        public SalerAdapter(List<NewCashierConsumeList.ProListBean.BonusListBean> data) {
            super(R.layout.saleradapter_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, NewCashierConsumeList.ProListBean.BonusListBean item) {
            TextView tv_name = helper.getView(R.id.tv_name);
            // Shows a bonus entry as the manager name followed by its price in full-width
            // brackets.
            tv_name.setText(item.getManager_name() + "（" + item.getPrice() + "）");

        }
    }

    private class AwaitSeviceDataAdapter extends BaseQuickAdapter<AwaitSeviceData, BaseViewHolder> {
        public AwaitSeviceDataAdapter(List<AwaitSeviceData> data) {
            super(R.layout.awaitsevice_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, AwaitSeviceData item) {
            // tv_jieusan is forwarded to the listener set in showSeviceData. Each order item
            // becomes one line of name-type-price_name, and a row without items hides that text.
            helper.addOnClickListener(R.id.tv_jieusan);
            TextView tv_xiangmu = helper.getView(R.id.tv_xiangmu);
            TextView tv_phone = helper.getView(R.id.tv_phone);
            TextView tv_name = helper.getView(R.id.tv_name);
            ImageView imageView = helper.getView(R.id.iv);
            tv_phone.setText(item.getPhone());//手机号
            tv_name.setText(item.getName());//姓名
            ImageUrl.setImageURLFromRes(mContext, imageView, "1", R.mipmap.member_logo, 0);
            if (item.getOrder() != null && item.getOrder().size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < item.getOrder().size(); i++) {
                    buffer.append(item.getOrder().get(i).getName() + "-" + item.getOrder().get(i).getType() + "-" +
                            item.getOrder().get(i).getPrice_name() + "\n");
                }
                tv_xiangmu.setText(buffer);
            } else {
                tv_xiangmu.setVisibility(View.GONE);
            }

        }
    }
}
