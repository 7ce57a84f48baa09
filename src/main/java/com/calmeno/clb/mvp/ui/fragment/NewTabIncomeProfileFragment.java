/*
 * Loads and shows a shop's income summary for a chosen date range: twelve rows of per-channel
 * amounts (payments and refunds of six sources), a net row, and four summary cards. initData sets
 * a month-to-date default range and decides whether to offer a shop selector. The user changes the
 * range with the quick buttons, date pickers or clear icon, and nothing is fetched until the query
 * button is tapped or a sticky refresh event with position 0 arrives. Both paths call getData,
 * which reads the two date labels and query_shop, builds the request map and hands it to the
 * presenter. The presenter answers through showIncomeStat with a JSON string, which is parsed with
 * Gson and written into every view. The date labels hold the query state, and onResume/onPause
 * toggle the flag that decides whether a response is applied or dropped.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabIncomeProfileComponent;
import com.calmeno.clb.manage.NewPermission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.NewTabIncomeProfileContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.StatIncomeEntity;
import com.calmeno.clb.mvp.presenter.NewTabIncomeProfilePresenter;
import com.calmeno.clb.mvp.ui.event.NewTabOperationReportRefreshEvent;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实收概况
 */
public class NewTabIncomeProfileFragment extends BaseFragment<NewTabIncomeProfilePresenter> implements NewTabIncomeProfileContract.View {
    /**
     * Heading label; showIncomeStat rewrites it as start text, "~", end text, then the
     * summary-table caption, built from the two date labels as they read when the response
     * arrives.
     */
    @BindView(R.id.tv_tilte)
    TextView tvTilte;

    /**
     * Quick-range buttons for today, this week and this month; resetTimeBtn swaps their
     * backgrounds to mark which one, if any, produced the current dates.
     */
    @BindView(R.id.tv_today)
    TextView tvToday;
    @BindView(R.id.tv_week)
    TextView tvWeek;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    /**
     * Clear icon, visible while a range is filled in; tapping it empties both dates and sets
     * itself INVISIBLE, so it keeps its space in the layout.
     */
    @BindView(R.id.iv_qingchu)
    ImageView ivQingchu;
    /**
     * Start and end labels double as the query state: getData reads their text as the begin and
     * end request values and writes defaults back into them when they are blank.
     */
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    /**
     * Shop selector, shown only when the three account checks in initQueryShop pass, otherwise
     * GONE.
     */
    @BindView(R.id.tv_store_query)
    TextView tvStoreQuery;
    /**
     * Query button; its click goes to getData.
     */
    @BindView(R.id.tv_qury)
    TextView tvQury;

    /**
     * Row 1, filled from getCashier_payment: ten channel columns, including the column read from
     * getEle (shown in tvEml1), plus a total. Rows 1 and 2 are the only rows with that column.
     */
    @BindView(R.id.tv_cash_1)
    TextView tvCash1;
    @BindView(R.id.tv_alipay_1)
    TextView tvAlipay1;
    @BindView(R.id.tv_wechat_1)
    TextView tvWechat1;
    @BindView(R.id.tv_pos_1)
    TextView tvPos1;
    @BindView(R.id.tv_petpay_1)
    TextView tvPetpay1;
    @BindView(R.id.tv_meituan_1)
    TextView tvMeituan1;
    @BindView(R.id.tv_dazhong_1)
    TextView tvDazhong1;
    @BindView(R.id.tv_koubei_1)
    TextView tvKoubei1;
    @BindView(R.id.tv_other_1)
    TextView tvOther1;
    @BindView(R.id.tv_eml_1)
    TextView tvEml1;
    @BindView(R.id.tv_total_1)
    TextView tvTotal1;

    /**
     * Row 2, from getCashier_refund, with the same ten columns as row 1; its values are subtracted
     * in the net row 13.
     */
    @BindView(R.id.tv_cash_2)
    TextView tvCash2;
    @BindView(R.id.tv_alipay_2)
    TextView tvAlipay2;
    @BindView(R.id.tv_wechat_2)
    TextView tvWechat2;
    @BindView(R.id.tv_pos_2)
    TextView tvPos2;
    @BindView(R.id.tv_petpay_2)
    TextView tvPetpay2;
    @BindView(R.id.tv_meituan_2)
    TextView tvMeituan2;
    @BindView(R.id.tv_dazhong_2)
    TextView tvDazhong2;
    @BindView(R.id.tv_koubei_2)
    TextView tvKoubei2;
    @BindView(R.id.tv_other_2)
    TextView tvOther2;
    @BindView(R.id.tv_eml_2)
    TextView tvEml2;
    @BindView(R.id.tv_total_2)
    TextView tvTotal2;

    /**
     * Row 3, from getBooks_income; instead of the getEle column it has b2b and bank columns,
     * giving eleven values plus a total.
     */
    @BindView(R.id.tv_cash_3)
    TextView tvCash3;
    @BindView(R.id.tv_alipay_3)
    TextView tvAlipay3;
    @BindView(R.id.tv_wechat_3)
    TextView tvWechat3;
    @BindView(R.id.tv_pos_3)
    TextView tvPos3;
    @BindView(R.id.tv_petpay_3)
    TextView tvPetpay3;
    @BindView(R.id.tv_meituan_3)
    TextView tvMeituan3;
    @BindView(R.id.tv_dazhong_3)
    TextView tvDazhong3;
    @BindView(R.id.tv_koubei_3)
    TextView tvKoubei3;
    @BindView(R.id.tv_other_3)
    TextView tvOther3;
    @BindView(R.id.tv_b2b_3)
    TextView tvB2b3;
    @BindView(R.id.tv_bank_3)
    TextView tvBank3;
    @BindView(R.id.tv_total_3)
    TextView tvTotal3;

    /**
     * Row 4, from getBooks_expend, with the same eleven columns as row 3; subtracted in row 13.
     */
    @BindView(R.id.tv_cash_4)
    TextView tvCash4;
    @BindView(R.id.tv_alipay_4)
    TextView tvAlipay4;
    @BindView(R.id.tv_wechat_4)
    TextView tvWechat4;
    @BindView(R.id.tv_pos_4)
    TextView tvPos4;
    @BindView(R.id.tv_petpay_4)
    TextView tvPetpay4;
    @BindView(R.id.tv_meituan_4)
    TextView tvMeituan4;
    @BindView(R.id.tv_dazhong_4)
    TextView tvDazhong4;
    @BindView(R.id.tv_koubei_4)
    TextView tvKoubei4;
    @BindView(R.id.tv_other_4)
    TextView tvOther4;
    @BindView(R.id.tv_b2b_4)
    TextView tvB2b4;
    @BindView(R.id.tv_bank_4)
    TextView tvBank4;
    @BindView(R.id.tv_total_4)
    TextView tvTotal4;

    /**
     * Row 5, from getWechat_payment, with the nine columns shared by all twelve rows plus a total.
     */
    @BindView(R.id.tv_cash_5)
    TextView tvCash5;
    @BindView(R.id.tv_alipay_5)
    TextView tvAlipay5;
    @BindView(R.id.tv_wechat_5)
    TextView tvWechat5;
    @BindView(R.id.tv_pos_5)
    TextView tvPos5;
    @BindView(R.id.tv_petpay_5)
    TextView tvPetpay5;
    @BindView(R.id.tv_meituan_5)
    TextView tvMeituan5;
    @BindView(R.id.tv_dazhong_5)
    TextView tvDazhong5;
    @BindView(R.id.tv_koubei_5)
    TextView tvKoubei5;
    @BindView(R.id.tv_other_5)
    TextView tvOther5;
    @BindView(R.id.tv_total_5)
    TextView tvTotal5;

    /**
     * Row 6, the refund counterpart of row 5 (getWechat_refund); subtracted in row 13.
     */
    @BindView(R.id.tv_cash_6)
    TextView tvCash6;
    @BindView(R.id.tv_alipay_6)
    TextView tvAlipay6;
    @BindView(R.id.tv_wechat_6)
    TextView tvWechat6;
    @BindView(R.id.tv_pos_6)
    TextView tvPos6;
    @BindView(R.id.tv_petpay_6)
    TextView tvPetpay6;
    @BindView(R.id.tv_meituan_6)
    TextView tvMeituan6;
    @BindView(R.id.tv_dazhong_6)
    TextView tvDazhong6;
    @BindView(R.id.tv_koubei_6)
    TextView tvKoubei6;
    @BindView(R.id.tv_other_6)
    TextView tvOther6;
    @BindView(R.id.tv_total_6)
    TextView tvTotal6;

    /**
     * Row 7, from getCard_payment, nine shared columns plus total.
     */
    @BindView(R.id.tv_cash_7)
    TextView tvCash7;
    @BindView(R.id.tv_alipay_7)
    TextView tvAlipay7;
    @BindView(R.id.tv_wechat_7)
    TextView tvWechat7;
    @BindView(R.id.tv_pos_7)
    TextView tvPos7;
    @BindView(R.id.tv_petpay_7)
    TextView tvPetpay7;
    @BindView(R.id.tv_meituan_7)
    TextView tvMeituan7;
    @BindView(R.id.tv_dazhong_7)
    TextView tvDazhong7;
    @BindView(R.id.tv_koubei_7)
    TextView tvKoubei7;
    @BindView(R.id.tv_other_7)
    TextView tvOther7;
    @BindView(R.id.tv_total_7)
    TextView tvTotal7;

    /**
     * Row 8, from getCard_refund, subtracted in row 13.
     */
    @BindView(R.id.tv_cash_8)
    TextView tvCash8;
    @BindView(R.id.tv_alipay_8)
    TextView tvAlipay8;
    @BindView(R.id.tv_wechat_8)
    TextView tvWechat8;
    @BindView(R.id.tv_pos_8)
    TextView tvPos8;
    @BindView(R.id.tv_petpay_8)
    TextView tvPetpay8;
    @BindView(R.id.tv_meituan_8)
    TextView tvMeituan8;
    @BindView(R.id.tv_dazhong_8)
    TextView tvDazhong8;
    @BindView(R.id.tv_koubei_8)
    TextView tvKoubei8;
    @BindView(R.id.tv_other_8)
    TextView tvOther8;
    @BindView(R.id.tv_total_8)
    TextView tvTotal8;

    /**
     * Row 9, from getFoster_payment, nine shared columns plus total.
     */
    @BindView(R.id.tv_cash_9)
    TextView tvCash9;
    @BindView(R.id.tv_alipay_9)
    TextView tvAlipay9;
    @BindView(R.id.tv_wechat_9)
    TextView tvWechat9;
    @BindView(R.id.tv_pos_9)
    TextView tvPos9;
    @BindView(R.id.tv_petpay_9)
    TextView tvPetpay9;
    @BindView(R.id.tv_meituan_9)
    TextView tvMeituan9;
    @BindView(R.id.tv_dazhong_9)
    TextView tvDazhong9;
    @BindView(R.id.tv_koubei_9)
    TextView tvKoubei9;
    @BindView(R.id.tv_other_9)
    TextView tvOther9;
    @BindView(R.id.tv_total_9)
    TextView tvTotal9;

    /**
     * Row 10, from getFoster_refund, subtracted in row 13.
     */
    @BindView(R.id.tv_cash_10)
    TextView tvCash10;
    @BindView(R.id.tv_alipay_10)
    TextView tvAlipay10;
    @BindView(R.id.tv_wechat_10)
    TextView tvWechat10;
    @BindView(R.id.tv_pos_10)
    TextView tvPos10;
    @BindView(R.id.tv_petpay_10)
    TextView tvPetpay10;
    @BindView(R.id.tv_meituan_10)
    TextView tvMeituan10;
    @BindView(R.id.tv_dazhong_10)
    TextView tvDazhong10;
    @BindView(R.id.tv_koubei_10)
    TextView tvKoubei10;
    @BindView(R.id.tv_other_10)
    TextView tvOther10;
    @BindView(R.id.tv_total_10)
    TextView tvTotal10;

    /**
     * Row 11, from getAppointment_payment, nine shared columns plus total.
     */
    @BindView(R.id.tv_cash_11)
    TextView tvCash11;
    @BindView(R.id.tv_alipay_11)
    TextView tvAlipay11;
    @BindView(R.id.tv_wechat_11)
    TextView tvWechat11;
    @BindView(R.id.tv_pos_11)
    TextView tvPos11;
    @BindView(R.id.tv_petpay_11)
    TextView tvPetpay11;
    @BindView(R.id.tv_meituan_11)
    TextView tvMeituan11;
    @BindView(R.id.tv_dazhong_11)
    TextView tvDazhong11;
    @BindView(R.id.tv_koubei_11)
    TextView tvKoubei11;
    @BindView(R.id.tv_other_11)
    TextView tvOther11;
    @BindView(R.id.tv_total_11)
    TextView tvTotal11;

    /**
     * Row 12, from getAppointment_refund, subtracted in row 13.
     */
    @BindView(R.id.tv_cash_12)
    TextView tvCash12;
    @BindView(R.id.tv_alipay_12)
    TextView tvAlipay12;
    @BindView(R.id.tv_wechat_12)
    TextView tvWechat12;
    @BindView(R.id.tv_pos_12)
    TextView tvPos12;
    @BindView(R.id.tv_petpay_12)
    TextView tvPetpay12;
    @BindView(R.id.tv_meituan_12)
    TextView tvMeituan12;
    @BindView(R.id.tv_dazhong_12)
    TextView tvDazhong12;
    @BindView(R.id.tv_koubei_12)
    TextView tvKoubei12;
    @BindView(R.id.tv_other_12)
    TextView tvOther12;
    @BindView(R.id.tv_total_12)
    TextView tvTotal12;

    /**
     * Row 13 is the net row: each shared column is rows 1, 3, 5, 7, 9 and 11 minus rows 2, 4, 6,
     * 8, 10 and 12, while tvElm13, tvB2b13 and tvBank13 net only the rows that carry those
     * columns.
     */
    @BindView(R.id.tv_cash_13)
    TextView tvCash13;
    @BindView(R.id.tv_alipay_13)
    TextView tvAlipay13;
    @BindView(R.id.tv_wechat_13)
    TextView tvWechat13;
    @BindView(R.id.tv_pos_13)
    TextView tvPos13;
    @BindView(R.id.tv_petpay_13)
    TextView tvPetpay13;
    @BindView(R.id.tv_meituan_13)
    TextView tvMeituan13;
    @BindView(R.id.tv_dazhong_13)
    TextView tvDazhong13;
    @BindView(R.id.tv_koubei_13)
    TextView tvKoubei13;
    @BindView(R.id.tv_other_13)
    TextView tvOther13;
    @BindView(R.id.tv_elm_13)
    TextView tvElm13;
    @BindView(R.id.tv_b2b_13)
    TextView tvB2b13;
    @BindView(R.id.tv_bank_13)
    TextView tvBank13;
    @BindView(R.id.tv_total_13)
    TextView tvTotal13;

    /**
     * Turnover card: overall amount, the non-gift part and the gift part, all from stat.turnover.
     */
    @BindView(R.id.tv_turnover)
    TextView tvTurnover;
    @BindView(R.id.tv_turnover_amount)
    TextView tvTurnoverAmount;
    @BindView(R.id.tv_turnover_gift)
    TextView tvTurnoverGift;

    /**
     * Proceeds card: net of all rows, with income and refund sums shown beneath.
     */
    @BindView(R.id.tv_proceeds)
    TextView tvProceeds;
    @BindView(R.id.tv_proceeds_amount)
    TextView tvProceedsAmount;
    @BindView(R.id.tv_proceeds_return)
    TextView tvProceedsReturn;

    /**
     * Card-consumption card: total, non-gift and gift amounts summed over current and cross shop.
     */
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_card_amount)
    TextView tvCardAmount;
    @BindView(R.id.tv_card_gift)
    TextView tvCardGift;

    /**
     * Count-card usage: total uses, combined value, non-gift uses and gift uses.
     */
    @BindView(R.id.tv_cardci)
    TextView tvCardci;
    @BindView(R.id.tv_cardci_amount)
    TextView tvCardciAmount;
    @BindView(R.id.tv_cardci_counts)
    TextView tvCardciCounts;
    @BindView(R.id.tv_cardci_gift_counts)
    TextView tvCardciGiftCounts;

    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;

    /**
     * Takes no arguments and sets no bundle; all setup happens later in initData.
     */
    public static NewTabIncomeProfileFragment newInstance() {
        NewTabIncomeProfileFragment fragment = new NewTabIncomeProfileFragment();
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view and injects this
        // fragment, which supplies mPresenter; getData checks mPresenter for null, so a call made
        // before injection does nothing.
        DaggerNewTabIncomeProfileComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the framework attaches the returned view to the container
        // itself.
        return inflater.inflate(R.layout.fragment_new_tab_income_profile, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Marks the views as bound; set before anything else in initData.
        isPrepared = true;
        // EventBus throws if a subscriber registers twice, so the guard lets initData run again
        // without failing. Because onRefreshEvent is sticky, a refresh event posted before this
        // point is delivered right after registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Default range runs from the first day of the current month to today, the same values the
        // month button sets; no request is sent yet.
        tvStartTime.setText(TimeUtils.getCurrentMonthFirstDay());
        tvEndTime.setText(TimeUtils.getCurrentDate());
        // Both dates are now filled, so the clear icon is offered.
        ivQingchu.setVisibility(View.VISIBLE);
        // Shop selector setup depends on the logged-in user's data from UserManage, read at this
        // moment.
        initQueryShop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets the flag that showIncomeStat reads through isResume(); responses that arrive while
        // the fragment is paused are dropped instead of written into the views.
        setResume(true);
        Log.d("setUserVisibleHint", "onResume  NewTabIncomeProfileFragment  ");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Counterpart of onResume: from here until the next resume, showIncomeStat returns without
        // touching any view.
        setResume(false);
    }

    private boolean isFirstEnter = true;
    /**
     * Set to true once initData has bound the views.
     */
    private boolean isPrepared = false;
    private boolean isVisibleToUser = false;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        Log.d("setUserVisibleHint", isVisibleToUser + " NewTabIncomeProfileFragment  ");
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(NewTabOperationReportRefreshEvent event) {
        EventBus.getDefault().removeStickyEvent(event);
        if (event.getPosition() == 0) {
            Log.d("onRefreshEvent", "newtabincome");
            getData();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initData; without it the bus would keep a reference to this
        // destroyed fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Shop filter sent with the query; "" means no query_shop parameter. It starts empty, matching
     * the first dialog entry, and only the dialog callback changes it.
     */
    String query_shop = "";

    /**
     * Offers the shop selector only when checkVersionAuthority2 passes for {"5"} and the user's
     * isoriginaladmin is "1" and parentid is "0"; getData repeats these checks before sending
     * query_shop. The list has two entries: id "" with the user's own shop name, and id "1"
     * labelled "全部店铺" (all shops).
     */
    public void initQueryShop() {
        if (NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0")) {
            tvStoreQuery.setVisibility(View.VISIBLE);
            tvStoreQuery.setText(UserManage.getInstance().getUser().shopname);
            List<DialogSelete> dataList = new ArrayList<>();
            dataList.add(new DialogSelete("", UserManage.getInstance().getUser().shopname));
            dataList.add(new DialogSelete("1", "全部店铺"));
            // The click handler captures dataList and passes the current query_shop with it, so
            // each opening of the dialog works from the latest choice.
            tvStoreQuery.setOnClickListener(view -> {
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 1, dataList, query_shop, 0.1f, 10, new DialogUtil.showPadMultipleChoiceListen() {
                    @Override
                    public void onshowPadMultipleChoice(String id, String content) {
                        // Stores the chosen id and shows its label; picking the own-shop entry
                        // stores "", which getData then leaves out of the request. The choice only
                        // takes effect on the next query.
                        query_shop = id;
                        tvStoreQuery.setText(content);
                    }
                }, 200, 0);
            });
        } else {
            // Accounts that fail any of the three checks get no selector, and query_shop stays "".
            tvStoreQuery.setVisibility(View.GONE);
        }
    }

    /**
     * No progress indicator is shown while a request runs; the views keep their old values until
     * showIncomeStat replaces them.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // Preconditions.checkNotNull throws on null, so a null message fails here before reaching
        // the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        // Same null guard as showMessage before the activity is started through ArmsUtils.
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
     * Tooltip ids show fixed explanatory text next to the tapped view; range ids only change the
     * dates and highlights, and a new request starts only from tv_qury.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.iv_qingchu, R.id.tv_today, R.id.tv_month, R.id.tv_qury, R.id.tv_week, R.id.tv_proceeds_title, R.id.tv_turnover_title, R.id.tv_card_title, R.id.tv_turnover_gift_tip, R.id.tv_cardci_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_proceeds_title:
                // Explains that proceeds are the amounts actually received, including member-card
                // and count-card top-ups but not spending from those cards.
                DialogUtil.showTextRemind(getContext(), view, "实际收款金额，含会员卡次卡充值，不含会员卡/次卡消费金额", 0.1f);
                break;
            case R.id.tv_card_title:
                // Explains that card consumption is member-card spending, gift balance included.
                DialogUtil.showTextRemind(getContext(), view, "指会员卡的消费金额，含赠送金额的消费", 0.1f);
                break;
            case R.id.tv_cardci_title:
                DialogUtil.showTextRemind(getContext(), view, "消费的次数，其中估价指次卡消费的服务或商品折算成的金额", 0.1f);
                break;
            case R.id.tv_turnover_title:
                // Gives the turnover formula: proceeds minus booking deposits, boarding
                // prepayments and card top-ups, plus member-card spending, excluding count-card
                // estimates.
                DialogUtil.showTextRemind(getContext(), view, "营业额=实际收款-预约押金-寄养预存 -会员卡/次卡充值+会员卡消费，不含次卡估价", 0.1f);
                break;
            case R.id.tv_turnover_gift_tip:
                DialogUtil.showTextRemind(getContext(), view, "消费的会员卡赠送金额，不含已退款金额", 0.1f);
                break;
            case R.id.tv_month:
                // Month button: highlight 3, range from the first of this month to today; not
                // fetched until the query button.
                resetTimeBtn(3);
                tvStartTime.setText(TimeUtils.getCurrentMonthFirstDay());
                tvEndTime.setText(TimeUtils.getCurrentDate());
                ivQingchu.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_week:
                // Week button: highlight 2, range from this week's Monday (per
                // TimeUtils.getWeekMonday) to today.
                resetTimeBtn(2);
                tvStartTime.setText(TimeUtils.getWeekMonday());
                tvEndTime.setText(TimeUtils.getCurrentDate());
                ivQingchu.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_today:
                // Today button: highlight 1, start and end both set to today's date.
                resetTimeBtn(1);
                tvStartTime.setText(TimeUtils.getCurrentDate());
                tvEndTime.setText(TimeUtils.getCurrentDate());
                ivQingchu.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_qingchu:
                // Empties both dates and clears every highlight. A later getData does not send
                // blanks; it refills the labels with month-to-date defaults, though without
                // highlighting the month button.
                tvStartTime.setText("");
                tvEndTime.setText("");
                ivQingchu.setVisibility(View.INVISIBLE);
                resetTimeBtn(0);
                break;
            case R.id.tv_start_time:
                // The picker is given tvStartTime itself and writes the chosen date into it; the
                // callback shows the clear icon and unhighlights all quick buttons, since the
                // range is now custom.
                TimeUtils.showNewTime(getContext(), tvStartTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        resetTimeBtn(0);
                    }
                });
                break;
            case R.id.tv_end_time:
                // Same flow as the start picker, applied to tvEndTime.
                TimeUtils.showNewTime(getContext(), tvEndTime, "请选择时间", false, new TimeUtils.showTimeListen() {
                    @Override
                    public void onshowTimeListen() {
                        ivQingchu.setVisibility(View.VISIBLE);
                        resetTimeBtn(0);
                    }
                });
                break;
            case R.id.tv_qury:
                // The only click that sends a request.
                getData();
                break;
            default:
                break;
        }
    }

    /**
     * 0 clears all three highlights, and 1, 2 and 3 highlight today, week and month respectively
     * while outlining the other two. Any other value leaves the backgrounds as they are.
     */
    public void resetTimeBtn(int position) {
        if (position == 0) {
            tvToday.setBackgroundResource(R.drawable.new_common_tab_stroke);
            tvWeek.setBackgroundResource(R.drawable.new_common_tab_stroke);
            tvMonth.setBackgroundResource(R.drawable.new_common_tab_stroke);

        } else if (position == 1) {
            tvToday.setBackgroundResource(R.drawable.new_common_bg1);
            tvWeek.setBackgroundResource(R.drawable.new_common_tab_stroke);
            tvMonth.setBackgroundResource(R.drawable.new_common_tab_stroke);
        } else if (position == 2) {
            tvToday.setBackgroundResource(R.drawable.new_common_tab_stroke);
            tvWeek.setBackgroundResource(R.drawable.new_common_bg1);
            tvMonth.setBackgroundResource(R.drawable.new_common_tab_stroke);
        } else if (position == 3) {
            tvToday.setBackgroundResource(R.drawable.new_common_tab_stroke);
            tvWeek.setBackgroundResource(R.drawable.new_common_tab_stroke);
            tvMonth.setBackgroundResource(R.drawable.new_common_bg1);
        }
    }

    /**
     * Builds the request map: "act" = "income_stat", "begin" and "end" from the labels, and
     * optionally "query_shop". AppUtils.getHashMapData converts it before it goes to the
     * presenter, whose reply comes back through showIncomeStat.
     */
    public void getData() {
        Log.d("getData", "getDatagetData");
        // Nothing is sent, and the blank labels are not refilled either, until Dagger has injected
        // the presenter.
        if (mPresenter != null) {
            HashMap<String, String> stringStringHashMap = new HashMap<String, String>();
            stringStringHashMap.put("act", "income_stat");
            // Blank start falls back to the first day of the month and is written back to the
            // label, so the title built in showIncomeStat matches the value sent.
            if (!TextUtils.isEmpty(tvStartTime.getText().toString())) {
                stringStringHashMap.put("begin", tvStartTime.getText().toString());
            } else {
                tvStartTime.setText(TimeUtils.getCurrentMonthFirstDay());
                stringStringHashMap.put("begin", TimeUtils.getCurrentMonthFirstDay());
            }
            // Blank end falls back to today, also written back; e.g. after the clear icon, both
            // labels become month-to-date before the request goes out.
            if (!TextUtils.isEmpty(tvEndTime.getText().toString())) {
                stringStringHashMap.put("end", tvEndTime.getText().toString());
            } else {
                tvEndTime.setText(TimeUtils.getCurrentDate());
                stringStringHashMap.put("end", TimeUtils.getCurrentDate());
            }
            // query_shop is added only when non-empty and the same three account checks as in
            // initQueryShop pass, so with the own-shop entry chosen ("") the key is absent from
            // the map.
            if (!TextUtils.isEmpty(query_shop) && NewPermission.checkVersionAuthority2(getContext(), new String[]{"5"}) && UserManage.getInstance().getUser().isoriginaladmin.equals("1") && UserManage.getInstance().getUser().parentid.equals("0"))
                stringStringHashMap.put("query_shop", query_shop);
            mPresenter.getIncomeStat(AppUtils.getHashMapData(stringStringHashMap));
        }
    }

    @Override
    public void showIncomeStat(String mIncomeStatEntity) {
        // Drops responses that arrive while the fragment is not resumed, so paused views are never
        // updated.
        if (!isResume()) {
            return;
        }
        // An empty response leaves every view showing the previous result.
        if (TextUtils.isEmpty(mIncomeStatEntity)) {
            return;
        }
        // The anonymous TypeToken resolves to StatIncomeEntity itself, so this parse behaves like
        // passing StatIncomeEntity.class.
        Gson gson = new Gson();
        StatIncomeEntity mStatIncomeEntity = gson.fromJson(mIncomeStatEntity, new TypeToken<StatIncomeEntity>() {
        }.getType());
        // The heading is built from the labels as they read now, so dates edited after the query
        // was sent would show here next to older figures.
        tvTilte.setText(tvStartTime.getText().toString() + "~" + tvEndTime.getText().toString() + "实际收款概况表");
        // Everything below runs only when Gson yields an object; each of the twelve beans read
        // next feeds one table row.
        if (mStatIncomeEntity != null) {
            StatIncomeEntity.CashierPaymentBean mCashierPaymentBean = mStatIncomeEntity.getCashier_payment();
            StatIncomeEntity.CashierRefundBean mCashierRefundBean = mStatIncomeEntity.getCashier_refund();
            StatIncomeEntity.BooksIncomeBean mBooksIncomeBean = mStatIncomeEntity.getBooks_income();
            StatIncomeEntity.BooksExpendBean mBooksExpendBean = mStatIncomeEntity.getBooks_expend();
            StatIncomeEntity.WechatPaymentBean mWechatPaymentBean = mStatIncomeEntity.getWechat_payment();
            StatIncomeEntity.WechatRefundBean mWechatRefundBean = mStatIncomeEntity.getWechat_refund();
            StatIncomeEntity.CardPaymentBean mCardPaymentBean = mStatIncomeEntity.getCard_payment();
            StatIncomeEntity.CardRefundBean mCardRefundBean = mStatIncomeEntity.getCard_refund();
            StatIncomeEntity.FosterPaymentBean mFosterPaymentBean = mStatIncomeEntity.getFoster_payment();
            StatIncomeEntity.FosterRefundBean mFosterRefundBean = mStatIncomeEntity.getFoster_refund();
            StatIncomeEntity.AppointmentPaymentBean mAppointmentPaymentBean = mStatIncomeEntity.getAppointment_payment();
            StatIncomeEntity.AppointmentRefundBean mAppointmentRefundBean = mStatIncomeEntity.getAppointment_refund();

            // Each cell is passed through AppUtils.formatDouble; rows 1 and 2 include the getEle
            // column in tvEml1/tvEml2.
            tvCash1.setText(AppUtils.formatDouble(mCashierPaymentBean.getCash()));
            tvAlipay1.setText(AppUtils.formatDouble(mCashierPaymentBean.getAlipay()));
            tvWechat1.setText(AppUtils.formatDouble(mCashierPaymentBean.getWechat()));
            tvPos1.setText(AppUtils.formatDouble(mCashierPaymentBean.getPos()));
            tvPetpay1.setText(AppUtils.formatDouble(mCashierPaymentBean.getPetpay()));
            tvMeituan1.setText(AppUtils.formatDouble(mCashierPaymentBean.getMeituan()));
            tvDazhong1.setText(AppUtils.formatDouble(mCashierPaymentBean.getDazhong()));
            tvKoubei1.setText(AppUtils.formatDouble(mCashierPaymentBean.getKoubei()));
            tvOther1.setText(AppUtils.formatDouble(mCashierPaymentBean.getOther()));
            tvEml1.setText(AppUtils.formatDouble(mCashierPaymentBean.getEle()));
            // Row total over ten columns; e.g. cash 100, alipay 50 and all others 0 give sun1 =
            // 150, which is then formatted.
            double sun1 = mCashierPaymentBean.getCash() + mCashierPaymentBean.getAlipay() + mCashierPaymentBean.getWechat() + mCashierPaymentBean.getPos() + mCashierPaymentBean.getPetpay() + mCashierPaymentBean.getMeituan() + mCashierPaymentBean.getDazhong() + mCashierPaymentBean.getKoubei() + mCashierPaymentBean.getOther() + mCashierPaymentBean.getEle();
            tvTotal1.setText(AppUtils.formatDouble(sun1));

            tvCash2.setText(AppUtils.formatDouble(mCashierRefundBean.getCash()));
            tvAlipay2.setText(AppUtils.formatDouble(mCashierRefundBean.getAlipay()));
            tvWechat2.setText(AppUtils.formatDouble(mCashierRefundBean.getWechat()));
            tvPos2.setText(AppUtils.formatDouble(mCashierRefundBean.getPos()));
            tvPetpay2.setText(AppUtils.formatDouble(mCashierRefundBean.getPetpay()));
            tvMeituan2.setText(AppUtils.formatDouble(mCashierRefundBean.getMeituan()));
            tvDazhong2.setText(AppUtils.formatDouble(mCashierRefundBean.getDazhong()));
            tvKoubei2.setText(AppUtils.formatDouble(mCashierRefundBean.getKoubei()));
            tvOther2.setText(AppUtils.formatDouble(mCashierRefundBean.getOther()));
            tvEml2.setText(AppUtils.formatDouble(mCashierRefundBean.getEle()));
            double sun2 = mCashierRefundBean.getCash() + mCashierRefundBean.getAlipay() + mCashierRefundBean.getWechat() + mCashierRefundBean.getPos() + mCashierRefundBean.getPetpay() + mCashierRefundBean.getMeituan() + mCashierRefundBean.getDazhong() + mCashierRefundBean.getKoubei() + mCashierRefundBean.getOther() + mCashierRefundBean.getEle();
            // tvTotal2 keeps the formatted refund total; rows 13 and the proceeds card parse it
            // back from the text.
            tvTotal2.setText(AppUtils.formatDouble(sun2));

            // Row 3 swaps the getEle column for getB2b and getBank, so its total covers eleven
            // columns.
            tvCash3.setText(AppUtils.formatDouble(mBooksIncomeBean.getCash()));
            tvAlipay3.setText(AppUtils.formatDouble(mBooksIncomeBean.getAlipay()));
            tvWechat3.setText(AppUtils.formatDouble(mBooksIncomeBean.getWechat()));
            tvPos3.setText(AppUtils.formatDouble(mBooksIncomeBean.getPos()));
            tvPetpay3.setText(AppUtils.formatDouble(mBooksIncomeBean.getPetpay()));
            tvMeituan3.setText(AppUtils.formatDouble(mBooksIncomeBean.getMeituan()));
            tvDazhong3.setText(AppUtils.formatDouble(mBooksIncomeBean.getDazhong()));
            tvKoubei3.setText(AppUtils.formatDouble(mBooksIncomeBean.getKoubei()));
            tvOther3.setText(AppUtils.formatDouble(mBooksIncomeBean.getOther()));
            tvB2b3.setText(AppUtils.formatDouble(mBooksIncomeBean.getB2b()));
            tvBank3.setText(AppUtils.formatDouble(mBooksIncomeBean.getBank()));
            // Eleven-column sum; b2b and bank amounts count here but not in any shared column of
            // row 13.
            double sun3 = mBooksIncomeBean.getCash() + mBooksIncomeBean.getAlipay() + mBooksIncomeBean.getWechat() + mBooksIncomeBean.getPos() + mBooksIncomeBean.getPetpay() + mBooksIncomeBean.getMeituan() + mBooksIncomeBean.getDazhong() + mBooksIncomeBean.getKoubei() + mBooksIncomeBean.getOther() + mBooksIncomeBean.getB2b() + mBooksIncomeBean.getBank();
            tvTotal3.setText(AppUtils.formatDouble(sun3));

            tvCash4.setText(AppUtils.formatDouble(mBooksExpendBean.getCash()));
            tvAlipay4.setText(AppUtils.formatDouble(mBooksExpendBean.getAlipay()));
            tvWechat4.setText(AppUtils.formatDouble(mBooksExpendBean.getWechat()));
            tvPos4.setText(AppUtils.formatDouble(mBooksExpendBean.getPos()));
            tvPetpay4.setText(AppUtils.formatDouble(mBooksExpendBean.getPetpay()));
            tvMeituan4.setText(AppUtils.formatDouble(mBooksExpendBean.getMeituan()));
            tvDazhong4.setText(AppUtils.formatDouble(mBooksExpendBean.getDazhong()));
            tvKoubei4.setText(AppUtils.formatDouble(mBooksExpendBean.getKoubei()));
            tvOther4.setText(AppUtils.formatDouble(mBooksExpendBean.getOther()));
            tvB2b4.setText(AppUtils.formatDouble(mBooksExpendBean.getB2b()));
            tvBank4.setText(AppUtils.formatDouble(mBooksExpendBean.getBank()));
            double sun4 = mBooksExpendBean.getCash() + mBooksExpendBean.getAlipay() + mBooksExpendBean.getWechat() + mBooksExpendBean.getPos() + mBooksExpendBean.getPetpay() + mBooksExpendBean.getMeituan() + mBooksExpendBean.getDazhong() + mBooksExpendBean.getKoubei() + mBooksExpendBean.getOther() + mBooksExpendBean.getB2b() + mBooksExpendBean.getBank();
            tvTotal4.setText(AppUtils.formatDouble(sun4));

            // Rows 5 to 12 use only the nine shared columns, so their totals are nine-term sums.
            tvCash5.setText(AppUtils.formatDouble(mWechatPaymentBean.getCash()));
            tvAlipay5.setText(AppUtils.formatDouble(mWechatPaymentBean.getAlipay()));
            tvWechat5.setText(AppUtils.formatDouble(mWechatPaymentBean.getWechat()));
            tvPos5.setText(AppUtils.formatDouble(mWechatPaymentBean.getPos()));
            tvPetpay5.setText(AppUtils.formatDouble(mWechatPaymentBean.getPetpay()));
            tvMeituan5.setText(AppUtils.formatDouble(mWechatPaymentBean.getMeituan()));
            tvDazhong5.setText(AppUtils.formatDouble(mWechatPaymentBean.getDazhong()));
            tvKoubei5.setText(AppUtils.formatDouble(mWechatPaymentBean.getKoubei()));
            tvOther5.setText(AppUtils.formatDouble(mWechatPaymentBean.getOther()));
            double sun5 = mWechatPaymentBean.getCash() + mWechatPaymentBean.getAlipay() + mWechatPaymentBean.getWechat() + mWechatPaymentBean.getPos() + mWechatPaymentBean.getPetpay() + mWechatPaymentBean.getMeituan() + mWechatPaymentBean.getDazhong() + mWechatPaymentBean.getKoubei() + mWechatPaymentBean.getOther();
            tvTotal5.setText(AppUtils.formatDouble(sun5));

            tvCash6.setText(AppUtils.formatDouble(mWechatRefundBean.getCash()));
            tvAlipay6.setText(AppUtils.formatDouble(mWechatRefundBean.getAlipay()));
            tvWechat6.setText(AppUtils.formatDouble(mWechatRefundBean.getWechat()));
            tvPos6.setText(AppUtils.formatDouble(mWechatRefundBean.getPos()));
            tvPetpay6.setText(AppUtils.formatDouble(mWechatRefundBean.getPetpay()));
            tvMeituan6.setText(AppUtils.formatDouble(mWechatRefundBean.getMeituan()));
            tvDazhong6.setText(AppUtils.formatDouble(mWechatRefundBean.getDazhong()));
            tvKoubei6.setText(AppUtils.formatDouble(mWechatRefundBean.getKoubei()));
            tvOther6.setText(AppUtils.formatDouble(mWechatRefundBean.getOther()));
            double sun6 = mWechatRefundBean.getCash() + mWechatRefundBean.getAlipay() + mWechatRefundBean.getWechat() + mWechatRefundBean.getPos() + mWechatRefundBean.getPetpay() + mWechatRefundBean.getMeituan() + mWechatRefundBean.getDazhong() + mWechatRefundBean.getKoubei() + mWechatRefundBean.getOther();
            tvTotal6.setText(AppUtils.formatDouble(sun6));


            tvCash7.setText(AppUtils.formatDouble(mCardPaymentBean.getCash()));
            tvAlipay7.setText(AppUtils.formatDouble(mCardPaymentBean.getAlipay()));
            tvWechat7.setText(AppUtils.formatDouble(mCardPaymentBean.getWechat()));
            tvPos7.setText(AppUtils.formatDouble(mCardPaymentBean.getPos()));
            tvPetpay7.setText(AppUtils.formatDouble(mCardPaymentBean.getPetpay()));
            tvMeituan7.setText(AppUtils.formatDouble(mCardPaymentBean.getMeituan()));
            tvDazhong7.setText(AppUtils.formatDouble(mCardPaymentBean.getDazhong()));
            tvKoubei7.setText(AppUtils.formatDouble(mCardPaymentBean.getKoubei()));
            tvOther7.setText(AppUtils.formatDouble(mCardPaymentBean.getOther()));
            double sun7 = mCardPaymentBean.getCash() + mCardPaymentBean.getAlipay() + mCardPaymentBean.getWechat() + mCardPaymentBean.getPos() + mCardPaymentBean.getPetpay() + mCardPaymentBean.getMeituan() + mCardPaymentBean.getDazhong() + mCardPaymentBean.getKoubei() + mCardPaymentBean.getOther();
            tvTotal7.setText(AppUtils.formatDouble(sun7));

            tvCash8.setText(AppUtils.formatDouble(mCardRefundBean.getCash()));
            tvAlipay8.setText(AppUtils.formatDouble(mCardRefundBean.getAlipay()));
            tvWechat8.setText(AppUtils.formatDouble(mCardRefundBean.getWechat()));
            tvPos8.setText(AppUtils.formatDouble(mCardRefundBean.getPos()));
            tvPetpay8.setText(AppUtils.formatDouble(mCardRefundBean.getPetpay()));
            tvMeituan8.setText(AppUtils.formatDouble(mCardRefundBean.getMeituan()));
            tvDazhong8.setText(AppUtils.formatDouble(mCardRefundBean.getDazhong()));
            tvKoubei8.setText(AppUtils.formatDouble(mCardRefundBean.getKoubei()));
            tvOther8.setText(AppUtils.formatDouble(mCardRefundBean.getOther()));
            double sun8 = mCardRefundBean.getCash() + mCardRefundBean.getAlipay() + mCardRefundBean.getWechat() + mCardRefundBean.getPos() + mCardRefundBean.getPetpay() + mCardRefundBean.getMeituan() + mCardRefundBean.getDazhong() + mCardRefundBean.getKoubei() + mCardRefundBean.getOther();
            tvTotal8.setText(AppUtils.formatDouble(sun8));

            tvCash9.setText(AppUtils.formatDouble(mFosterPaymentBean.getCash()));
            tvAlipay9.setText(AppUtils.formatDouble(mFosterPaymentBean.getAlipay()));
            tvWechat9.setText(AppUtils.formatDouble(mFosterPaymentBean.getWechat()));
            tvPos9.setText(AppUtils.formatDouble(mFosterPaymentBean.getPos()));
            tvPetpay9.setText(AppUtils.formatDouble(mFosterPaymentBean.getPetpay()));
            tvMeituan9.setText(AppUtils.formatDouble(mFosterPaymentBean.getMeituan()));
            tvDazhong9.setText(AppUtils.formatDouble(mFosterPaymentBean.getDazhong()));
            tvKoubei9.setText(AppUtils.formatDouble(mFosterPaymentBean.getKoubei()));
            tvOther9.setText(AppUtils.formatDouble(mFosterPaymentBean.getOther()));
            double sun9 = mFosterPaymentBean.getCash() + mFosterPaymentBean.getAlipay() + mFosterPaymentBean.getWechat() + mFosterPaymentBean.getPos() + mFosterPaymentBean.getPetpay() + mFosterPaymentBean.getMeituan() + mFosterPaymentBean.getDazhong() + mFosterPaymentBean.getKoubei() + mFosterPaymentBean.getOther();
            tvTotal9.setText(AppUtils.formatDouble(sun9));

            tvCash10.setText(AppUtils.formatDouble(mFosterRefundBean.getCash()));
            tvAlipay10.setText(AppUtils.formatDouble(mFosterRefundBean.getAlipay()));
            tvWechat10.setText(AppUtils.formatDouble(mFosterRefundBean.getWechat()));
            tvPos10.setText(AppUtils.formatDouble(mFosterRefundBean.getPos()));
            tvPetpay10.setText(AppUtils.formatDouble(mFosterRefundBean.getPetpay()));
            tvMeituan10.setText(AppUtils.formatDouble(mFosterRefundBean.getMeituan()));
            tvDazhong10.setText(AppUtils.formatDouble(mFosterRefundBean.getDazhong()));
            tvKoubei10.setText(AppUtils.formatDouble(mFosterRefundBean.getKoubei()));
            tvOther10.setText(AppUtils.formatDouble(mFosterRefundBean.getOther()));
            double sun10 = mFosterRefundBean.getCash() + mFosterRefundBean.getAlipay() + mFosterRefundBean.getWechat() + mFosterRefundBean.getPos() + mFosterRefundBean.getPetpay() + mFosterRefundBean.getMeituan() + mFosterRefundBean.getDazhong() + mFosterRefundBean.getKoubei() + mFosterRefundBean.getOther();
            tvTotal10.setText(AppUtils.formatDouble(sun10));

            tvCash11.setText(AppUtils.formatDouble(mAppointmentPaymentBean.getCash()));
            tvAlipay11.setText(AppUtils.formatDouble(mAppointmentPaymentBean.getAlipay()));
            tvWechat11.setText(AppUtils.formatDouble(mAppointmentPaymentBean.getWechat()));
            tvPos11.setText(AppUtils.formatDouble(mAppointmentPaymentBean.getPos()));
            tvPetpay11.setText(AppUtils.formatDouble(mAppointmentPaymentBean.getPetpay()));
            tvMeituan11.setText(AppUtils.formatDouble(mAppointmentPaymentBean.getMeituan()));
            tvDazhong11.setText(AppUtils.formatDouble(mAppointmentPaymentBean.getDazhong()));
            tvKoubei11.setText(AppUtils.formatDouble(mAppointmentPaymentBean.getKoubei()));
            tvOther11.setText(AppUtils.formatDouble(mAppointmentPaymentBean.getOther()));
            double sun11 = mAppointmentPaymentBean.getCash() + mAppointmentPaymentBean.getAlipay() + mAppointmentPaymentBean.getWechat() + mAppointmentPaymentBean.getPos() + mAppointmentPaymentBean.getPetpay() + mAppointmentPaymentBean.getMeituan() + mAppointmentPaymentBean.getDazhong() + mAppointmentPaymentBean.getKoubei() + mAppointmentPaymentBean.getOther();
            tvTotal11.setText(AppUtils.formatDouble(sun11));

            tvCash12.setText(AppUtils.formatDouble(mAppointmentRefundBean.getCash()));
            tvAlipay12.setText(AppUtils.formatDouble(mAppointmentRefundBean.getAlipay()));
            tvWechat12.setText(AppUtils.formatDouble(mAppointmentRefundBean.getWechat()));
            tvPos12.setText(AppUtils.formatDouble(mAppointmentRefundBean.getPos()));
            tvPetpay12.setText(AppUtils.formatDouble(mAppointmentRefundBean.getPetpay()));
            tvMeituan12.setText(AppUtils.formatDouble(mAppointmentRefundBean.getMeituan()));
            tvDazhong12.setText(AppUtils.formatDouble(mAppointmentRefundBean.getDazhong()));
            tvKoubei12.setText(AppUtils.formatDouble(mAppointmentRefundBean.getKoubei()));
            tvOther12.setText(AppUtils.formatDouble(mAppointmentRefundBean.getOther()));
            double sun12 = mAppointmentRefundBean.getCash() + mAppointmentRefundBean.getAlipay() + mAppointmentRefundBean.getWechat() + mAppointmentRefundBean.getPos() + mAppointmentRefundBean.getPetpay() + mAppointmentRefundBean.getMeituan() + mAppointmentRefundBean.getDazhong() + mAppointmentRefundBean.getKoubei() + mAppointmentRefundBean.getOther();
            tvTotal12.setText(AppUtils.formatDouble(sun12));

            // Net cash = cash from the six payment/income rows minus cash from the six
            // refund/expend rows; e.g. row 1 = 100, row 3 = 20, row 2 = 10 and the rest 0 give
            // 110. The next eight lines apply the same pattern to the other shared columns.
            double sun13cash = mCashierPaymentBean.getCash() + mBooksIncomeBean.getCash() + mWechatPaymentBean.getCash() + mCardPaymentBean.getCash() + mFosterPaymentBean.getCash() + mAppointmentPaymentBean.getCash() - mCashierRefundBean.getCash() - mBooksExpendBean.getCash() - mWechatRefundBean.getCash() - mCardRefundBean.getCash() - mFosterRefundBean.getCash() - mAppointmentRefundBean.getCash();
            tvCash13.setText(AppUtils.formatDouble(sun13cash));
            double sun13alipay = mCashierPaymentBean.getAlipay() + mBooksIncomeBean.getAlipay() + mWechatPaymentBean.getAlipay() + mCardPaymentBean.getAlipay() + mFosterPaymentBean.getAlipay() + mAppointmentPaymentBean.getAlipay() - mCashierRefundBean.getAlipay() - mBooksExpendBean.getAlipay() - mWechatRefundBean.getAlipay() - mCardRefundBean.getAlipay() - mFosterRefundBean.getAlipay() - mAppointmentRefundBean.getAlipay();
            tvAlipay13.setText(AppUtils.formatDouble(sun13alipay));
            double sun13wechat = mCashierPaymentBean.getWechat() + mBooksIncomeBean.getWechat() + mWechatPaymentBean.getWechat() + mCardPaymentBean.getWechat() + mFosterPaymentBean.getWechat() + mAppointmentPaymentBean.getWechat() - mCashierRefundBean.getWechat() - mBooksExpendBean.getWechat() - mWechatRefundBean.getWechat() - mCardRefundBean.getWechat() - mFosterRefundBean.getWechat() - mAppointmentRefundBean.getWechat();
            tvWechat13.setText(AppUtils.formatDouble(sun13wechat));
            double sun13pos = mCashierPaymentBean.getPos() + mBooksIncomeBean.getPos() + mWechatPaymentBean.getPos() + mCardPaymentBean.getPos() + mFosterPaymentBean.getPos() + mAppointmentPaymentBean.getPos() - mCashierRefundBean.getPos() - mBooksExpendBean.getPos() - mWechatRefundBean.getPos() - mCardRefundBean.getPos() - mFosterRefundBean.getPos() - mAppointmentRefundBean.getPos();
            tvPos13.setText(AppUtils.formatDouble(sun13pos));
            double sun13petpay = mCashierPaymentBean.getPetpay() + mBooksIncomeBean.getPetpay() + mWechatPaymentBean.getPetpay() + mCardPaymentBean.getPetpay() + mFosterPaymentBean.getPetpay() + mAppointmentPaymentBean.getPetpay() - mCashierRefundBean.getPetpay() - mBooksExpendBean.getPetpay() - mWechatRefundBean.getPetpay() - mCardRefundBean.getPetpay() - mFosterRefundBean.getPetpay() - mAppointmentRefundBean.getPetpay();
            tvPetpay13.setText(AppUtils.formatDouble(sun13petpay));
            double sun13meituan = mCashierPaymentBean.getMeituan() + mBooksIncomeBean.getMeituan() + mWechatPaymentBean.getMeituan() + mCardPaymentBean.getMeituan() + mFosterPaymentBean.getMeituan() + mAppointmentPaymentBean.getMeituan() - mCashierRefundBean.getMeituan() - mBooksExpendBean.getMeituan() - mWechatRefundBean.getMeituan() - mCardRefundBean.getMeituan() - mFosterRefundBean.getMeituan() - mAppointmentRefundBean.getMeituan();
            tvMeituan13.setText(AppUtils.formatDouble(sun13meituan));
            double sun13dazhong = mCashierPaymentBean.getDazhong() + mBooksIncomeBean.getDazhong() + mWechatPaymentBean.getDazhong() + mCardPaymentBean.getDazhong() + mFosterPaymentBean.getDazhong() + mAppointmentPaymentBean.getDazhong() - mCashierRefundBean.getDazhong() - mBooksExpendBean.getDazhong() - mWechatRefundBean.getDazhong() - mCardRefundBean.getDazhong() - mFosterRefundBean.getDazhong() - mAppointmentRefundBean.getDazhong();
            tvDazhong13.setText(AppUtils.formatDouble(sun13dazhong));
            double sun13koubei = mCashierPaymentBean.getKoubei() + mBooksIncomeBean.getKoubei() + mWechatPaymentBean.getKoubei() + mCardPaymentBean.getKoubei() + mFosterPaymentBean.getKoubei() + mAppointmentPaymentBean.getKoubei() - mCashierRefundBean.getKoubei() - mBooksExpendBean.getKoubei() - mWechatRefundBean.getKoubei() - mCardRefundBean.getKoubei() - mFosterRefundBean.getKoubei() - mAppointmentRefundBean.getKoubei();
            tvKoubei13.setText(AppUtils.formatDouble(sun13koubei));
            double sun13other = mCashierPaymentBean.getOther() + mBooksIncomeBean.getOther() + mWechatPaymentBean.getOther() + mCardPaymentBean.getOther() + mFosterPaymentBean.getOther() + mAppointmentPaymentBean.getOther() - mCashierRefundBean.getOther() - mBooksExpendBean.getOther() - mWechatRefundBean.getOther() - mCardRefundBean.getOther() - mFosterRefundBean.getOther() - mAppointmentRefundBean.getOther();
            tvOther13.setText(AppUtils.formatDouble(sun13other));
            // The getEle column exists only in rows 1 and 2, so its net is row 1 minus row 2.
            double sun13eml = mCashierPaymentBean.getEle() - mCashierRefundBean.getEle();
            tvElm13.setText(AppUtils.formatDouble(sun13eml));
            // b2b and bank exist only in rows 3 and 4, so each net is income minus expend.
            double sun13b2b = mBooksIncomeBean.getB2b() - mBooksExpendBean.getB2b();
            tvB2b13.setText(AppUtils.formatDouble(sun13b2b));
            double sun13bank = mBooksIncomeBean.getBank() - mBooksExpendBean.getBank();
            tvBank13.setText(AppUtils.formatDouble(sun13bank));
            // Built from the total labels parsed back with Double.valueOf rather than from sun1 to
            // sun12, so it adds the formatted values and needs formatDouble output that
            // Double.valueOf can parse; with totals 150 and 10 only, it gives 140. Unlike the
            // shared-column nets, it includes the getEle, b2b and bank amounts through the row
            // totals.
            double sun13total = Double.valueOf(tvTotal1.getText().toString()) + Double.valueOf(tvTotal3.getText().toString()) + Double.valueOf(tvTotal5.getText().toString()) + Double.valueOf(tvTotal7.getText().toString()) + Double.valueOf(tvTotal9.getText().toString()) + Double.valueOf(tvTotal11.getText().toString())
                    - Double.valueOf(tvTotal2.getText().toString()) - Double.valueOf(tvTotal4.getText().toString()) - Double.valueOf(tvTotal6.getText().toString()) - Double.valueOf(tvTotal8.getText().toString()) - Double.valueOf(tvTotal10.getText().toString()) - Double.valueOf(tvTotal12.getText().toString());
            tvTotal13.setText(AppUtils.formatDouble(sun13total));

            StatIncomeEntity.StatBean mStatBean = mStatIncomeEntity.getStat();
            // Turnover adds the card and other parts, once for amount and once for gift; e.g.
            // amount card 80 + other 120 = 200 and gift card 30 + other 0 = 30, shown as 230.00,
            // "非赠送消费：200.00" (non-gift spending) and 30.00. Here String.format is used instead of
            // formatDouble.
            double turnover = mStatBean.getTurnover().getAmount().getCard() + mStatBean.getTurnover().getAmount().getOther();
            double turnoverGift = mStatBean.getTurnover().getGift().getCard() + mStatBean.getTurnover().getGift().getOther();
            tvTurnover.setText(String.format("%.2f", turnover + turnoverGift));
            tvTurnoverAmount.setText("非赠送消费：" + String.format("%.2f", turnover));
            tvTurnoverGift.setText(String.format("%.2f", turnoverGift));

            // Card spending sums current_shop and cross_shop for amount and for gift; tvCard shows
            // both together, and the two lines below label the non-gift and gift parts.
            double card = mStatBean.getCard().getAmount().getCurrent_shop() + mStatBean.getCard().getAmount().getCross_shop();
            double cardGift = mStatBean.getCard().getGift().getCurrent_shop() + mStatBean.getCard().getGift().getCross_shop();
            tvCard.setText(String.format("%.2f", card + cardGift));
            tvCardAmount.setText("非赠送消费：" + String.format("%.2f", card));
            tvCardGift.setText("赠送消费：" + String.format("%.2f", cardGift));

            // Use counts are summed over current_shop and cross_shop, separately for non-gift
            // counts and gift_counts; tvCardci shows their sum.
            double cardci = mStatBean.getCardci().getCounts().getCurrent_shop() + mStatBean.getCardci().getCounts().getCross_shop();
            double cardciGift = mStatBean.getCardci().getGift_counts().getCurrent_shop() + mStatBean.getCardci().getGift_counts().getCross_shop();
            // The value line adds amount and gift over both shops, e.g. 60 + 0 + 15 + 5 = 80,
            // shown as "（价值：80.00元）" (value in yuan).
            double cardciGiftPrice = mStatBean.getCardci().getAmount().getCurrent_shop() + mStatBean.getCardci().getAmount().getCross_shop() + mStatBean.getCardci().getGift().getCurrent_shop() + mStatBean.getCardci().getGift().getCross_shop();
            tvCardciAmount.setText("（价值：" + String.format("%.2f", cardciGiftPrice) + "元）");
            tvCardci.setText(AppUtils.formatDouble(cardci + cardciGift));
            tvCardciCounts.setText("非赠送次数：" + AppUtils.formatDouble(cardci));
            tvCardciGiftCounts.setText("赠送次数：" + AppUtils.formatDouble(cardciGift));

            //实收概况
            double proceeds = Double.valueOf(tvTotal1.getText().toString()) + Double.valueOf(tvTotal3.getText().toString()) + Double.valueOf(tvTotal5.getText().toString()) + Double.valueOf(tvTotal7.getText().toString()) + Double.valueOf(tvTotal9.getText().toString()) + Double.valueOf(tvTotal11.getText().toString());
            // proceeds (above) sums the totals of the six payment/income rows and proceedsReturn
            // the six refund/expend rows, both parsed back from the formatted labels.
            double proceedsReturn = Double.valueOf(tvTotal2.getText().toString()) + Double.valueOf(tvTotal4.getText().toString()) + Double.valueOf(tvTotal6.getText().toString()) + Double.valueOf(tvTotal8.getText().toString()) + Double.valueOf(tvTotal10.getText().toString()) + Double.valueOf(tvTotal12.getText().toString());
            // The headline is the net row total sun13total, i.e. proceeds minus proceedsReturn;
            // e.g. income 150 and refunds 10 show 140 here, with "收入：150.00" (income) and
            // "退款：10.00" (refund) beneath.
            tvProceeds.setText(AppUtils.formatDouble(sun13total));
            tvProceedsAmount.setText("收入：" + String.format("%.2f", proceeds));
            tvProceedsReturn.setText("退款：" + String.format("%.2f", proceedsReturn));

        }
    }

}
