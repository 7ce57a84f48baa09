/*
 * Shows income statistics for a chosen date range on a phone screen, optionally across all shops
 * instead of the user's own shop. Every load, whether initial, pull-to-refresh, a date pick, the
 * range selector or the shop selector, ends in getData, which sends the range and shop filter to
 * the injected presenter. showIncomeStat takes the statistics JSON, nets each payment source
 * against its refunds per pay channel, and builds one total row followed by six per-source rows
 * for DataIncomeAdapter. A horizontal tag strip holds the same seven labels in the same order as
 * those rows. Tapping a tag scrolls the row list to that index, and scrolling the row list
 * highlights the tag at the index of its top row, using lastPosition and lastOffset.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneIncomeComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewPhoneIncomeContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatIncomePhoneEntity;
import com.calmeno.clb.mvp.presenter.NewPhoneIncomePresenter;
import com.calmeno.clb.mvp.ui.widget.CustomSingleTopPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Fragment that acts as the MVP view for the income statistics screen; mPresenter is supplied by
 * Dagger in setupFragmentComponent and stays null until then, which getData checks.
 */
public class NewPhoneIncomeFragment extends BaseFragment<NewPhoneIncomePresenter>
        implements NewPhoneIncomeContract.View {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.recyclerview_tag)
    RecyclerView recyclerviewTag;
    @BindView(R.id.tv_selete_type)
    TextView tvSeleteType;
    @BindView(R.id.tv_store_query)
    TextView tvStoreQuery;
    /**
     * Shop filter sent with the request. It starts empty, which means the user's own shop, because
     * getData leaves the key out. Picking the second popup option sets it to "1".
     */
    String query_shop = "";

    /**
     * Created on the first showStoreQuery call and then reused for every later opening, so it
     * stays anchored to the view passed that first time.
     */
    CustomSingleTopPopup shopPopuView;

    /**
     * Kept so that showIncomeStat can detach the previous scroll listener before attaching the one
     * for the new adapter.
     */
    private RecyclerView.OnScrollListener tagScrollListener;

    /**
     * Takes no arguments; all state comes from the views and the user manager once the fragment is
     * shown.
     */
    public static NewPhoneIncomeFragment newInstance() {
        NewPhoneIncomeFragment fragment = new NewPhoneIncomeFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with the app component and this view, then injects into this
        // fragment, which sets mPresenter.
        DaggerNewPhoneIncomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_new_phone_income, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The default range is the same pair of TimeUtils values that the 本月 choice sets, so the
        // first load matches that choice.
        tvStartTime.setText(TimeUtils.getFirstDate());
        tvEndTime.setText(TimeUtils.getCurrentDate());

        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pull-down and every autoRefresh call reach onRefresh, so refreshLayout.autoRefresh() is
        // the path the click handlers use to reload.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Closes the refresh indicator after a 300 ms delay, whatever the request later
                // returns; getData then starts the actual request.
                refreshLayout.finishRefresh(300);
                getData();

            }
        });

        // Initial load with the default dates. The tag strip built next is rebuilt again by
        // showIncomeStat when the answer is handled.
        getData();

        initTagRe();


        initQueryShop();
    }

    /**
     * 是否可以按店铺搜索
     */
    public void initQueryShop() {
        // The shop selector appears only when all three checks pass: version authority "5",
        // isoriginaladmin equal to "1" and parentid equal to "0". equals is called on these user
        // fields, so the user and both fields must be non-null here.
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"})
                && UserManage.getInstance().getUser().isoriginaladmin.equals("1")
                && UserManage.getInstance().getUser().parentid.equals("0")
        ) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            // The initial label is the user's own shop, which matches the empty query_shop
            // default.
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);

            // The TextView itself is passed as the anchor for the popup.
            tvStoreQuery.setOnClickListener(v -> showStoreQuery(tvStoreQuery));

        } else {
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    /**
     * 查询店铺
     */
    public void showStoreQuery(View sdf) {
        // If the popup is already open, only the current query_shop is passed to it again. The
        // method then returns, so no second popup or extra listener is created.
        if (shopPopuView != null && shopPopuView.isShow()) {
            shopPopuView.setDuf(query_shop);
            return;
        }
        // Two options: content "" labelled with the user's shop name, and content "1" for all
        // shops. The popup is built only once, so only the list from the first call reaches it.
        ArrayList<DialogSelete> select = new ArrayList<>();

        select.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
        select.add(new DialogSelete("1", "全部店铺"));

        // Lazy creation; with hasShadowBg the rest of the screen is dimmed while the popup shows.
        if (shopPopuView == null) {
            shopPopuView = (CustomSingleTopPopup) new XPopup.Builder(getContext())
                    .atView(sdf)
                    .hasShadowBg(true)
                    .asCustom(new CustomSingleTopPopup(getContext(), select));
        }
        shopPopuView.show();
        // The selection listener is set on every opening. A pick stores the option's content as
        // the filter, shows its title on the selector and reloads at once through getData rather
        // than autoRefresh.
        shopPopuView.setCustomPartShadow(new CustomSingleTopPopup.CustomPartShadow() {
            @Override
            public void onCustomSelete(String content, String title) {
                query_shop = content;
                tvStoreQuery.setText(title);
                getData();
            }
        });

        // Passes the current filter to the popup, as the early-return path also does, so the popup
        // reflects the value in use.
        shopPopuView.setDuf(query_shop);
    }


    /**
     * Builds the tag strip with a fresh adapter, with the first label checked. The seven labels
     * must stay in the same order and count as the rows built in showIncomeStat, because tag index
     * and row index are used interchangeably. Each call resets the highlight to 收入合计.
     */
    private void initTagRe() {

        List<ItemS> list = new ArrayList<>();
        list.add(new ItemS("收入合计", true));
        list.add(new ItemS("收银台", false));
        list.add(new ItemS("记账本", false));
        list.add(new ItemS("微信商城", false));
        list.add(new ItemS("会员", false));
        list.add(new ItemS("寄养预存", false));
        list.add(new ItemS("服务押金", false));
        // layoutManager的属性决定item的排列方式
        recyclerviewTag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));

        // Each label's background reflects its ischeck flag; the click and scroll handlers change
        // the flags and then redraw the whole strip.
        BaseQuickAdapter adapter = new BaseQuickAdapter<ItemS, BaseViewHolder>(R.layout.item_incom_layout, list) {
            @Override
            protected void convert(BaseViewHolder helper, ItemS item) {
                TextView re = helper.getView(R.id.tv_text);
                re.setText(item.getText());
                if (item.ischeck) {
                    re.setBackgroundResource(R.drawable.new_checked_bg2);
                } else {
                    re.setBackgroundResource(R.drawable.new_normal_bg2);
                }
            }
        };

        recyclerviewTag.setAdapter(adapter);
        // Single selection: every flag is cleared, the tapped one is set, and the strip is
        // redrawn. The row list then scrolls to the same index, for example tag 2 (记账本) to row 2.
        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            for (int j = 0; j < baseQuickAdapter.getData().size(); j++) {
                ((ItemS) baseQuickAdapter.getData().get(j)).setIscheck(false);
            }

            ((ItemS) baseQuickAdapter.getItem(i)).setIscheck(true);

            baseQuickAdapter.notifyDataSetChanged();
            recyclerview.scrollToPosition(i);
        });
    }

    /**
     * 获取数据
     */
    public void getData() {
        // Does nothing until the presenter has been injected. Empty date views are filled with
        // defaults and written back to the views, so the range shown matches the range sent. After
        // the clear button empties both, begin becomes getCurrentMonthFirstDay() and end becomes
        // getCurrentDate().
        if (mPresenter != null) {
            HashMap hashMap = new HashMap();
            // Every request from this screen carries act=income_stat together with begin, end and
            // the optional shop filter.
            hashMap.put("act", "income_stat");
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                hashMap.put("begin", tvStartTime.getText().toString());
            } else {
                tvStartTime.setText(TimeUtils.getCurrentMonthFirstDay());
                hashMap.put("begin", TimeUtils.getCurrentMonthFirstDay());
            }

            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                hashMap.put("end", tvEndTime.getText().toString());
            } else {
                tvEndTime.setText(TimeUtils.getCurrentDate());
                hashMap.put("end", TimeUtils.getCurrentDate());
            }

            // An empty filter leaves the key out entirely, which is how the user's own shop is
            // requested.
            if (!TextUtils.isEmpty(query_shop)) {
                hashMap.put("query_shop", query_shop);
            }
            // The raw map goes through AppUtils.getHashMapData before it is handed to the
            // presenter.
            mPresenter.getIncomeStat(AppUtils.getHashMapData(hashMap));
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
        // checkNotNull throws on a null message before the snackbar is shown.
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

    /**
     * ButterKnife routes clicks on the two date views, the clear icon and the range selector here.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, R.id.tv_selete_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                // After a start date is picked, the list reloads only if an end date is also set.
                // The selector then reads 时间段 to mark a custom range that no longer matches a
                // preset.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvEndTime.getText())) {
                            refreshLayout.autoRefresh();
                            tvSeleteType.setText("时间段");
                        }
                    }
                });
                break;
            case R.id.tv_end_time:

                // Mirror of the start-date case: the list reloads only when a start date is
                // already present.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        if (!TextUtils.isEmpty(tvStartTime.getText())) {
                            refreshLayout.autoRefresh();
                            tvSeleteType.setText("时间段");
                        }

                    }
                });

                break;
            // Clearing both dates and refreshing makes getData fall back to its defaults.
            // INVISIBLE hides the icon but keeps its layout space.
            case R.id.iv_qingchu:
                tvStartTime.setText("");
                tvEndTime.setText("");
                refreshLayout.autoRefresh();
                ivQingchu.setVisibility(View.INVISIBLE);
                break;
            case R.id.tv_selete_type:
                // Offers the range presets from Constants.getTimeSeleteType(), with the current
                // selector text passed as the current choice.
                DialogUtil.showPadMultipleChoice(getContext(), view, false, 1, Constants.getTimeSeleteType(), tvSeleteType.getText().toString(),
                        0.1f, 10, (key, selected) -> {

                            // The label is updated first. A label matching none of the four
                            // presets leaves the dates as they are, but the list still reloads
                            // below.
                            tvSeleteType.setText(selected);

                            if (selected.equals("今日")) {
                                tvStartTime.setText(TimeUtils.getCurrentDate());
                                tvEndTime.setText(TimeUtils.getCurrentDate());
                            }
                            if (selected.equals("本周")) {
                                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                                Date date = new Date(System.currentTimeMillis());
                                String paymentDate = simpleDateFormat.format(date);

                                // For "本周" the range runs from the first day to the last day of
                                // the current week, in yyyy-MM-dd.
                                tvStartTime.setText(TimeUtils.getWeekMonday());
                                tvEndTime.setText(simpleDateFormat.format(TimeUtils.getLastDayOfWeek(date).getTime()));

                            }
                            if (selected.equals("本月")) {
                                tvStartTime.setText(TimeUtils.getFirstDate());
                                tvEndTime.setText(TimeUtils.getCurrentDate());

                            }
                            if (selected.equals("本年")) {
                                tvStartTime.setText(TimeUtils.getCurrYearFirst());
                                tvEndTime.setText(TimeUtils.getCurrentDate());
                            }

                            // autoRefresh goes through onRefresh, which calls getData with the
                            // dates just set.
                            if (refreshLayout != null) {
                                refreshLayout.autoRefresh();
                            }

                        }, 250, 0);
                break;
            default:
                break;
        }
    }


    /**
     * 设置数据
     *
     * @param shopJson
     */
    @Override
    public void showIncomeStat(String shopJson) {
        // An empty answer returns early and leaves the previous rows on screen. A malformed one
        // makes Gson throw while parsing.
        if (TextUtils.isEmpty(shopJson)) return;
        StatIncomePhoneEntity userInfo = new Gson().fromJson(shopJson, new TypeToken<StatIncomePhoneEntity>() {
        }.getType());
        //各种支付方式
        initTagRe();
        // The two lists are paired by index: cashier payment with cashier refund, books income
        // with books expend, then WeChat mall, card, foster and appointment. The order must match
        // in both lists, because the loop below subtracts refurn.get(i) from payMent.get(i).
        List<StatIncomePhoneEntity.CashierPaymentBean> payMent = new ArrayList<>();
        List<StatIncomePhoneEntity.CashierPaymentBean> refurn = new ArrayList<>();
        List<DataItem> data = new ArrayList<>();

        payMent.add(userInfo.getCashier_payment());
        payMent.add(userInfo.getBooks_income());
        payMent.add(userInfo.getWechat_payment());
        payMent.add(userInfo.getCard_payment());
        payMent.add(userInfo.getFoster_payment());
        payMent.add(userInfo.getAppointment_payment());

        refurn.add(userInfo.getCashier_refund());
        refurn.add(userInfo.getBooks_expend());
        refurn.add(userInfo.getWechat_refund());
        refurn.add(userInfo.getCard_refund());
        refurn.add(userInfo.getFoster_refund());
        refurn.add(userInfo.getAppointment_refund());

        // Running net amount per pay channel across all six sources, used only for the total row.
        double wx = 0d;
        double ali = 0d;
        double xj = 0d;
        double pos = 0d;
        double mt = 0d;
        double dz = 0d;
        double kb = 0d;
        double qt = 0d;
        double cfb = 0d;
        double ele = 0;
        double b2b = 0;
        double bank = 0;

        // Each pass adds one source's payments and subtracts its refunds. For example, cashier
        // WeChat 100 with refund 20, plus books WeChat income 50 with expend 10, gives wx = 100 -
        // 20 + 50 - 10 = 120. All twelve beans must be present in the JSON, because their getters
        // are called without null checks.
        for (int i = 0; i < payMent.size(); i++) {
            wx = wx + payMent.get(i).getWechat();
            ali = ali + payMent.get(i).getAlipay();
            xj = xj + payMent.get(i).getCash();//现金
            pos = pos + payMent.get(i).getPos();
            mt = mt + payMent.get(i).getMeituan();
            dz = dz + payMent.get(i).getDazhong();
            kb = kb + payMent.get(i).getKoubei();
            qt = qt + payMent.get(i).getOther();
            cfb = cfb + payMent.get(i).getPetpay();
            ele = ele + payMent.get(i).getEle();
            b2b = b2b + payMent.get(i).getB2b();
            bank = bank + payMent.get(i).getBank();

            wx = wx - refurn.get(i).getWechat();
            ali = ali - refurn.get(i).getAlipay();
            xj = xj - refurn.get(i).getCash();
            pos = pos - refurn.get(i).getPos();
            mt = mt - refurn.get(i).getMeituan();
            dz = dz - refurn.get(i).getDazhong();
            kb = kb - refurn.get(i).getKoubei();
            qt = qt - refurn.get(i).getOther();
            cfb = cfb - refurn.get(i).getPetpay();
            ele = ele - refurn.get(i).getEle();
            b2b = b2b - refurn.get(i).getB2b();
            bank = bank - refurn.get(i).getBank();
        }

        // Total row, type "1": only the net "in" amounts are passed and every "out" is zero. Its
        // countIn is therefore the net sum over all twelve channels and its countOut is 0.
        data.add(creatData("收入合计", "1", wx, 0d, ali, 0d, xj, 0d, pos, 0d, mt, 0d, dz, 0d, kb, 0d, qt, 0d, cfb, 0d, ele, 0d, b2b, 0d, bank, 0d, 0d, 0d));
        // Cashier row: payment against refund for every channel up to ele; b2b and bank are passed
        // as zero.
        data.add(creatData("收银台", "2",
                userInfo.getCashier_payment().getWechat(), userInfo.getCashier_refund().getWechat(),
                userInfo.getCashier_payment().getAlipay(), userInfo.getCashier_refund().getAlipay(),
                userInfo.getCashier_payment().getCash(), userInfo.getCashier_refund().getCash(),
                userInfo.getCashier_payment().getPos(), userInfo.getCashier_refund().getPos(),
                userInfo.getCashier_payment().getMeituan(), userInfo.getCashier_refund().getMeituan(),
                userInfo.getCashier_payment().getDazhong(), userInfo.getCashier_refund().getDazhong(),
                userInfo.getCashier_payment().getKoubei(), userInfo.getCashier_refund().getKoubei(),
                userInfo.getCashier_payment().getOther(), userInfo.getCashier_refund().getOther(),
                userInfo.getCashier_payment().getPetpay(), userInfo.getCashier_refund().getPetpay(),
                userInfo.getCashier_payment().getEle(), userInfo.getCashier_refund().getEle(),
                0d, 0d, 0d, 0d, 0d, 0d));
        // Books row: income against expend. ele is zero here, while b2b and bank carry values,
        // matching the extra rows the adapter shows only for 记账本.
        data.add(creatData("记账本", "2",
                userInfo.getBooks_income().getWechat(), userInfo.getBooks_expend().getWechat(),
                userInfo.getBooks_income().getAlipay(), userInfo.getBooks_expend().getAlipay(),
                userInfo.getBooks_income().getCash(), userInfo.getBooks_expend().getCash(),
                userInfo.getBooks_income().getPos(), userInfo.getBooks_expend().getPos(),
                userInfo.getBooks_income().getMeituan(), userInfo.getBooks_expend().getMeituan(),
                userInfo.getBooks_income().getDazhong(), userInfo.getBooks_expend().getDazhong(),
                userInfo.getBooks_income().getKoubei(), userInfo.getBooks_expend().getKoubei(),
                userInfo.getBooks_income().getOther(), userInfo.getBooks_expend().getOther(),
                userInfo.getBooks_income().getPetpay(), userInfo.getBooks_expend().getPetpay(),
                0d, 0d, userInfo.getBooks_income().getB2b(), userInfo.getBooks_expend().getB2b(),
                userInfo.getBooks_income().getBank(), userInfo.getBooks_expend().getBank(),
                0d, 0d));
        // WeChat mall row: only the WeChat pair carries values; every other channel is zero.
        data.add(creatData("微信商城", "2",
                userInfo.getWechat_payment().getWechat(), userInfo.getWechat_refund().getWechat(),
                0d, 0d,
                0d, 0d,
                0d, 0d,
                0d, 0d,
                0d, 0d,
                0d, 0d,
                0d, 0d,
                0d, 0d,
                0d, 0d,
                0d, 0d,
                0d, 0d,
                0d, 0d));
        // Card, foster and appointment rows carry the nine common channels; ele, b2b and bank stay
        // zero.
        data.add(creatData("会员", "2",
                userInfo.getCard_payment().getWechat(), userInfo.getCard_refund().getWechat(),
                userInfo.getCard_payment().getAlipay(), userInfo.getCard_refund().getAlipay(),
                userInfo.getCard_payment().getCash(), userInfo.getCard_refund().getCash(),
                userInfo.getCard_payment().getPos(), userInfo.getCard_refund().getPos(),
                userInfo.getCard_payment().getMeituan(), userInfo.getCard_refund().getMeituan(),
                userInfo.getCard_payment().getDazhong(), userInfo.getCard_refund().getDazhong(),
                userInfo.getCard_payment().getKoubei(), userInfo.getCard_refund().getKoubei(),
                userInfo.getCard_payment().getOther(), userInfo.getCard_refund().getOther(),
                userInfo.getCard_payment().getPetpay(), userInfo.getCard_refund().getPetpay(),
                0d, 0d, 0d, 0d, 0d, 0d, 0d, 0d));
        data.add(creatData("寄养预存", "2",
                userInfo.getFoster_payment().getWechat(), userInfo.getFoster_refund().getWechat(),
                userInfo.getFoster_payment().getAlipay(), userInfo.getFoster_refund().getAlipay(),
                userInfo.getFoster_payment().getCash(), userInfo.getFoster_refund().getCash(),
                userInfo.getFoster_payment().getPos(), userInfo.getFoster_refund().getPos(),
                userInfo.getFoster_payment().getMeituan(), userInfo.getFoster_refund().getMeituan(),
                userInfo.getFoster_payment().getDazhong(), userInfo.getFoster_refund().getDazhong(),
                userInfo.getFoster_payment().getKoubei(), userInfo.getFoster_refund().getKoubei(),
                userInfo.getFoster_payment().getOther(), userInfo.getFoster_refund().getOther(),
                userInfo.getFoster_payment().getPetpay(), userInfo.getFoster_refund().getPetpay(),
                0d, 0d,
                0d, 0d,
                0d, 0d,
                0d, 0d));
        data.add(creatData("服务押金", "2",
                userInfo.getAppointment_payment().getWechat(), userInfo.getAppointment_refund().getWechat(),
                userInfo.getAppointment_payment().getAlipay(), userInfo.getAppointment_refund().getAlipay(),
                userInfo.getAppointment_payment().getCash(), userInfo.getAppointment_refund().getCash(),
                userInfo.getAppointment_payment().getPos(), userInfo.getAppointment_refund().getPos(),
                userInfo.getAppointment_payment().getMeituan(), userInfo.getAppointment_refund().getMeituan(),
                userInfo.getAppointment_payment().getDazhong(), userInfo.getAppointment_refund().getDazhong(),
                userInfo.getAppointment_payment().getKoubei(), userInfo.getAppointment_refund().getKoubei(),
                userInfo.getAppointment_payment().getOther(), userInfo.getAppointment_refund().getOther(),
                userInfo.getAppointment_payment().getPetpay(), userInfo.getAppointment_refund().getPetpay(),
                0d, 0d, 0d, 0d, 0d, 0d, 0d, 0d));

        // A new adapter is built on every load, so the list always shows exactly these seven rows.
        DataIncomeAdapter myAdapter = new DataIncomeAdapter(data);

        recyclerview.setAdapter(myAdapter);

        //监听滑动位置改变选中上面的标签
        if (tagScrollListener != null) {
            // Without this removal, every load would stack another listener and each scroll would
            // run the tag sync once per past load.
            recyclerview.removeOnScrollListener(tagScrollListener);
        }
        // onScrollStateChanged fires when scrolling starts, settles or stops, not on every pixel,
        // so the tag highlight updates at those moments.
        tagScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (recyclerView.getLayoutManager() != null) {
                    getPositionAndOffset();
                }
            }
        };
        recyclerview.addOnScrollListener(tagScrollListener);


    }

    /**
     * Syncs the tag strip with the row list. getChildAt(0) is the first attached child, the
     * topmost row in this vertical list. Its top is negative once it is partly scrolled off. The
     * cast relies on the LinearLayoutManager set in initData.
     */
    private void getPositionAndOffset() {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerview.getLayoutManager();
        //获取可视的第一个view
        View topView = layoutManager.getChildAt(0);
        if (topView != null) {
            lastOffset = topView.getTop();
            lastPosition = layoutManager.getPosition(topView);
            scrollToPosition();
        }
    }

    /**
     * 改变选中的位置
     */
    private void scrollToPosition() {
        // Skips the update when the tag strip has no layout manager or the position is negative.
        // Otherwise the strip scrolls to the same index, is passed the row's offset as its scroll
        // offset, and gets a single highlight. For example, with 收银台 on top, lastPosition is 1 and
        // tag 1 is checked.
        if (recyclerviewTag.getLayoutManager() != null && lastPosition >= 0) {
            ((LinearLayoutManager) recyclerviewTag.getLayoutManager()).scrollToPositionWithOffset(lastPosition, lastOffset);
            BaseQuickAdapter layoutManager = (BaseQuickAdapter) recyclerviewTag.getAdapter();

            for (int j = 0; j < layoutManager.getData().size(); j++) {
                ((ItemS) layoutManager.getData().get(j)).setIscheck(false);
            }

            ((ItemS) layoutManager.getItem(lastPosition)).setIscheck(true);
            layoutManager.notifyDataSetChanged();
        }
    }

    //选中状态是否需要改变的位置
    int lastPosition = 0;
    /**
     * Position and pixel offset of the top visible row from the latest scroll event, both 0 until
     * the first one.
     */
    int lastOffset = 0;

    /**
     * Row adapter with two layouts: the type-1 layout for the total and the type-2 layout for each
     * source. The type comes from DataItem.getItemType, which parses itemTypes.
     */
    private class DataIncomeAdapter extends BaseMultiItemQuickAdapter<DataItem, BaseViewHolder> {
        public DataIncomeAdapter(List<DataItem> data) {
            super(data);
            addItemType(DataItem.TYPE_1, R.layout.dataincome_item1);
            addItemType(DataItem.TYPE_2, R.layout.dataincome_item2);
        }

        @Override
        protected void convert(BaseViewHolder helper, DataItem item) {
            // Views of any type other than 1 or 2 are left unbound.
            switch (helper.getItemViewType()) {
                case DataItem.TYPE_1://总数
                    TextView re_wxin = helper.getView(R.id.tv_wxin);
                    TextView re_aliin = helper.getView(R.id.tv_aliin);
                    TextView re_xjin = helper.getView(R.id.tv_xjin);
                    TextView re_posin = helper.getView(R.id.tv_posin);
                    TextView re_mtin = helper.getView(R.id.tv_mtin);
                    TextView re_dzin = helper.getView(R.id.tv_dzin);
                    TextView re_kbin = helper.getView(R.id.tv_kbin);
                    TextView re_qtin = helper.getView(R.id.tv_qtin);
                    TextView re_cfbin = helper.getView(R.id.tv_cfbin);
                    TextView re_countin = helper.getView(R.id.tv_count);

                    TextView re_elein = helper.getView(R.id.tv_elein);
                    TextView re_b2bin = helper.getView(R.id.tv_b2bin);
                    TextView re_bankin = helper.getView(R.id.tv_bankin);

                    // Amounts are strings already formatted by creatData; only the currency sign
                    // is added here.
                    re_wxin.setText("￥" + item.getWxIn());
                    re_aliin.setText("￥" + item.getAliIn());
                    re_xjin.setText("￥" + item.getXjIn());
                    re_posin.setText("￥" + item.getPosIn());
                    re_mtin.setText("￥" + item.getMtIn());
                    re_dzin.setText("￥" + item.getDzIn());
                    re_kbin.setText("￥" + item.getKbIn());
                    re_qtin.setText("￥" + item.getQtIn());
                    re_cfbin.setText("￥" + item.getCfbIn());
                    re_elein.setText("￥" + item.getEleIn());
                    re_b2bin.setText("￥" + item.getB2bIn());
                    re_bankin.setText("￥" + item.getBankIn());
                    re_countin.setText("￥" + item.getCountIn());
                    // The total gets the typeface set by AppUtils.setTypeface.
                    AppUtils.setTypeface(mContext, re_countin);
                    break;
                case DataItem.TYPE_2://详细
                    TextView tv_title = helper.getView(R.id.tv_title);

                    TextView tv_wxout = helper.getView(R.id.tv_wxout);
                    TextView tv_aliout = helper.getView(R.id.tv_aliout);
                    TextView tv_xjout = helper.getView(R.id.tv_xjout);
                    TextView tv_posout = helper.getView(R.id.tv_posout);
                    TextView tv_mtout = helper.getView(R.id.tv_mtout);
                    TextView tv_dzout = helper.getView(R.id.tv_dzout);
                    TextView tv_kbout = helper.getView(R.id.tv_kbout);
                    TextView tv_qtout = helper.getView(R.id.tv_qtout);
                    TextView tv_cfbout = helper.getView(R.id.tv_cfbout);
                    TextView tv_countout = helper.getView(R.id.tv_countout);

                    TextView tv_eleout = helper.getView(R.id.tv_eleout);
                    TextView tv_b2bout = helper.getView(R.id.tv_b2bout);
                    TextView tv_bankout = helper.getView(R.id.tv_bankout);

                    TextView tv_wxin = helper.getView(R.id.tv_wxin);
                    TextView tv_aliin = helper.getView(R.id.tv_aliin);
                    TextView tv_xjin = helper.getView(R.id.tv_xjin);
                    TextView tv_posin = helper.getView(R.id.tv_posin);
                    TextView tv_mtin = helper.getView(R.id.tv_mtin);
                    TextView tv_dzin = helper.getView(R.id.tv_dzin);
                    TextView tv_kbin = helper.getView(R.id.tv_kbin);
                    TextView tv_qtin = helper.getView(R.id.tv_qtin);
                    TextView tv_cfbin = helper.getView(R.id.tv_cfbin);
                    TextView tv_countin = helper.getView(R.id.tv_countin);

                    TextView tv_elein = helper.getView(R.id.tv_elein);
                    TextView tv_b2bin = helper.getView(R.id.tv_b2bin);
                    TextView tv_bankin = helper.getView(R.id.tv_bankin);

                    LinearLayout llwx = helper.getView(R.id.ll_wx);//微信
                    LinearLayout llele = helper.getView(R.id.ll_ele);//急速点餐
                    LinearLayout llb2b = helper.getView(R.id.ll_b2b);//记账本对公
                    LinearLayout llbank = helper.getView(R.id.ll_bank);//记账本对私


                    // Visibility is set in both branches because view holders are recycled between
                    // rows; otherwise a row could keep the visibility left by another title.
                    if (item.getTitle().equals("微信商城")) {
                        llwx.setVisibility(View.GONE);
                    } else {
                        llwx.setVisibility(View.VISIBLE);
                    }

                    if (item.getTitle().equals("收银台")) {
                        llele.setVisibility(View.VISIBLE);
                    } else {
                        llele.setVisibility(View.GONE);
                    }

                    if (item.getTitle().equals("记账本")) {
                        llb2b.setVisibility(View.VISIBLE);
                        llbank.setVisibility(View.VISIBLE);
                    } else {
                        llb2b.setVisibility(View.GONE);
                        llbank.setVisibility(View.GONE);
                    }

                    tv_title.setText(item.getTitle());

                    tv_wxin.setText("￥" + item.getWxIn());
                    tv_aliin.setText("￥" + item.getAliIn());
                    tv_xjin.setText("￥" + item.getXjIn());
                    tv_posin.setText("￥" + item.getPosIn());
                    tv_mtin.setText("￥" + item.getMtIn());
                    tv_dzin.setText("￥" + item.getDzIn());
                    tv_kbin.setText("￥" + item.getKbIn());
                    tv_qtin.setText("￥" + item.getQtIn());
                    tv_cfbin.setText("￥" + item.getCfbIn());

                    tv_elein.setText("￥" + item.getEleIn());
                    tv_b2bin.setText("￥" + item.getB2bIn());
                    tv_bankin.setText("￥" + item.getBankIn());

                    tv_wxout.setText("￥" + item.getWxOut());
                    tv_aliout.setText("￥" + item.getAliOut());
                    tv_xjout.setText("￥" + item.getXjOut());
                    tv_posout.setText("￥" + item.getPosOut());
                    tv_mtout.setText("￥" + item.getMtOut());
                    tv_dzout.setText("￥" + item.getDzOut());
                    tv_kbout.setText("￥" + item.getKbOut());
                    tv_qtout.setText("￥" + item.getQtOut());
                    tv_cfbout.setText("￥" + item.getCfbOut());

                    tv_eleout.setText("￥" + item.getEleOut());
                    tv_b2bout.setText("￥" + item.getB2bOut());
                    tv_bankout.setText("￥" + item.getBankOut());

                    // The totals come from creatData, where they are summed before formatting.
                    tv_countin.setText("￥" + item.getCountIn());
                    tv_countout.setText("￥" + item.getCountOut());
                    AppUtils.setTypeface(mContext, tv_countin);
                    AppUtils.setTypeface(mContext, tv_countout);
                    break;
            }
        }
    }

    /**
     * Turns raw amounts into a display row. Every amount is formatted with AppUtils.formatDouble,
     * and countIn and countOut are summed from the twelve raw in and out amounts. Because the sum
     * is taken before formatting, per-channel rounding does not build up in the totals.
     */
    private DataItem creatData(String title, String types, double wxin, double wxout, double aliin, double aliout,
                               double xjin, double xjout,
                               double posin, double posout,
                               double mtin, double mtout,
                               double dzin, double dzout,
                               double kbin, double kbout,
                               double qtin, double qtout,
                               double cfbin, double cfbout,
                               double elein, double eleout,
                               double b2bin, double b2bout,
                               double bankin, double bankout,
                               double countin, double countout) {
        DataItem item = new DataItem();
        item.setTitle(title);
        // "1" or "2"; getItemType later parses this string to pick the layout.
        item.setItemTypes(types);
        item.setWxIn(AppUtils.formatDouble(wxin));
        item.setWxOut(AppUtils.formatDouble(wxout));
        item.setAliIn(AppUtils.formatDouble(aliin));
        item.setAliOut(AppUtils.formatDouble(aliout));
        item.setXjIn(AppUtils.formatDouble(xjin));
        item.setXjOut(AppUtils.formatDouble(xjout));
        item.setPosIn(AppUtils.formatDouble(posin));
        item.setPosOut(AppUtils.formatDouble(posout));
        item.setMtIn(AppUtils.formatDouble(mtin));
        item.setMtOut(AppUtils.formatDouble(mtout));
        item.setDzIn(AppUtils.formatDouble(dzin));
        item.setDzOut(AppUtils.formatDouble(dzout));
        item.setKbIn(AppUtils.formatDouble(kbin));
        item.setKbOut(AppUtils.formatDouble(kbout));
        item.setQtIn(AppUtils.formatDouble(qtin));
        item.setQtOut(AppUtils.formatDouble(qtout));
        item.setCfbIn(AppUtils.formatDouble(cfbin));
        item.setCfbOut(AppUtils.formatDouble(cfbout));

        item.setEleIn(AppUtils.formatDouble(elein));
        item.setEleOut(AppUtils.formatDouble(eleout));
        item.setB2bIn(AppUtils.formatDouble(b2bin));
        item.setB2bOut(AppUtils.formatDouble(b2bout));
        item.setBankIn(AppUtils.formatDouble(bankin));
        item.setBankOut(AppUtils.formatDouble(bankout));

        // For example, wxin 100.5, aliin 20 and every other "in" 0 give countIn =
        // formatDouble(120.5).
        item.setCountIn(AppUtils.formatDouble(wxin + aliin + xjin + posin + mtin + dzin + kbin + qtin
                + cfbin + elein + b2bin + bankin));
        item.setCountOut(AppUtils.formatDouble(wxout + aliout + xjout + posout + mtout + dzout + kbout + qtout
                + cfbout + eleout + b2bout + bankout));
        return item;
    }

    /**
     * One tag in the horizontal strip. The tag click handler and scrollToPosition keep exactly one
     * tag checked.
     */
    private class ItemS {

        private String text;
        private boolean ischeck = false;


        public ItemS(String text, boolean ischeck) {
            this.text = text;
            this.ischeck = ischeck;

        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public boolean isIscheck() {
            return ischeck;
        }

        public void setIscheck(boolean ischeck) {
            this.ischeck = ischeck;
        }
    }

    /**
     * One row of the income list, with every amount stored as an already-formatted string.
     * itemTypes selects the total layout or the per-source layout.
     */
    private class DataItem implements MultiItemEntity {
        public static final int TYPE_1 = 1;
        public static final int TYPE_2 = 2;


        private String title;
        private String itemTypes;
        private String payType;

        private String wxIn;
        private String wxOut;

        private String aliIn;
        private String aliOut;

        private String xjIn;
        private String xjOut;

        private String posIn;
        private String posOut;

        private String mtIn;
        private String mtOut;

        private String dzIn;
        private String dzOut;

        private String kbIn;
        private String kbOut;

        private String qtIn;
        private String qtOut;

        private String cfbIn;
        private String cfbOut;
        /**
         * 急速点餐
         */
        private String eleIn = "0";
        /**
         * The "0" defaults apply only to a DataItem not built by creatData, which sets every
         * amount.
         */
        private String eleOut = "0";
        /**
         * 记账本对公
         */
        private String b2bIn = "0";
        private String b2bOut = "0";
        /**
         * 记账本对私
         */
        private String bankIn = "0";
        private String bankOut = "0";

        private String countIn;
        private String countOut;

        public String getB2bIn() {
            return b2bIn;
        }

        public void setB2bIn(String b2bIn) {
            this.b2bIn = b2bIn;
        }

        public String getB2bOut() {
            return b2bOut;
        }

        public void setB2bOut(String b2bOut) {
            this.b2bOut = b2bOut;
        }

        public String getBankIn() {
            return bankIn;
        }

        public void setBankIn(String bankIn) {
            this.bankIn = bankIn;
        }

        public String getBankOut() {
            return bankOut;
        }

        public void setBankOut(String bankOut) {
            this.bankOut = bankOut;
        }

        public String getEleIn() {
            return eleIn;
        }

        public void setEleIn(String eleIn) {
            this.eleIn = eleIn;
        }

        public String getEleOut() {
            return eleOut;
        }

        public void setEleOut(String eleOut) {
            this.eleOut = eleOut;
        }

        public String getMtIn() {
            return mtIn;
        }

        public void setMtIn(String mtIn) {
            this.mtIn = mtIn;
        }

        public String getMtOut() {
            return mtOut;
        }

        public void setMtOut(String mtOut) {
            this.mtOut = mtOut;
        }

        public String getDzIn() {
            return dzIn;
        }

        public void setDzIn(String dzIn) {
            this.dzIn = dzIn;
        }

        public String getDzOut() {
            return dzOut;
        }

        public void setDzOut(String dzOut) {
            this.dzOut = dzOut;
        }

        public String getKbIn() {
            return kbIn;
        }

        public void setKbIn(String kbIn) {
            this.kbIn = kbIn;
        }

        public String getKbOut() {
            return kbOut;
        }

        public void setKbOut(String kbOut) {
            this.kbOut = kbOut;
        }

        public String getQtIn() {
            return qtIn;
        }

        public void setQtIn(String qtIn) {
            this.qtIn = qtIn;
        }

        public String getQtOut() {
            return qtOut;
        }

        public void setQtOut(String qtOut) {
            this.qtOut = qtOut;
        }

        public String getCfbIn() {
            return cfbIn;
        }

        public void setCfbIn(String cfbIn) {
            this.cfbIn = cfbIn;
        }

        public String getCfbOut() {
            return cfbOut;
        }

        public void setCfbOut(String cfbOut) {
            this.cfbOut = cfbOut;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getItemTypes() {
            return itemTypes;
        }

        public void setItemTypes(String itemTypes) {
            this.itemTypes = itemTypes;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getWxIn() {
            return wxIn;
        }

        public void setWxIn(String wxIn) {
            this.wxIn = wxIn;
        }

        public String getWxOut() {
            return wxOut;
        }

        public void setWxOut(String wxOut) {
            this.wxOut = wxOut;
        }

        public String getAliIn() {
            return aliIn;
        }

        public void setAliIn(String aliIn) {
            this.aliIn = aliIn;
        }

        public String getAliOut() {
            return aliOut;
        }

        public void setAliOut(String aliOut) {
            this.aliOut = aliOut;
        }

        public String getXjIn() {
            return xjIn;
        }

        public void setXjIn(String xjIn) {
            this.xjIn = xjIn;
        }

        public String getXjOut() {
            return xjOut;
        }

        public void setXjOut(String xjOut) {
            this.xjOut = xjOut;
        }

        public String getPosIn() {
            return posIn;
        }

        public void setPosIn(String posIn) {
            this.posIn = posIn;
        }

        public String getPosOut() {
            return posOut;
        }

        public void setPosOut(String posOut) {
            this.posOut = posOut;
        }

        public String getCountIn() {
            return countIn;
        }

        public void setCountIn(String countIn) {
            this.countIn = countIn;
        }

        public String getCountOut() {
            return countOut;
        }

        public void setCountOut(String countOut) {
            this.countOut = countOut;
        }

        @Override
        public int getItemType() {
            // "1" maps to TYPE_1 and "2" to TYPE_2. A null or non-numeric itemTypes makes parseInt
            // throw, so every item needs one of these two values set.
            return Integer.parseInt(itemTypes);
        }
    }
}
