/*
 * Settlement screen that reads the cart's totals, member cards and discount extras from its
 * Intent. It offers three single-choice grids: the way to pay, the scan channel and the member
 * card. It works out what is due, with optional rounding off, and the change given on cash. Paying
 * is two steps: settle sends settle_check through the presenter, then settleCheckResult builds the
 * split and flags and submits the settlement. submitSettlementResult may broadcast a print, may
 * open the pet-reminder screen, and returns RESULT_OK. showAmounts keeps due and received in step
 * whenever the way to pay, the rounding or the received amount changes.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabSettleComponent;
import com.calmeno.clb.mvp.contract.CashierSettlementContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.entity.CardInfo;
import com.calmeno.clb.mvp.model.entity.ConsumePackage;
import com.calmeno.clb.mvp.model.entity.CurrentConsume;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.model.entity.NewOrderListData;
import com.calmeno.clb.mvp.model.entity.NewTabSettleEntity;
import com.calmeno.clb.mvp.model.entity.NewTabPayType;
import com.calmeno.clb.mvp.model.entity.SMSInfo;
import com.calmeno.clb.mvp.presenter.NewTabSettlePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabPayTypeAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 收银结算: the cart packed by NewTabCashierFragment (amount, ori_amount, youhui, the activity
 * discounts, member cards, count-card use, changed rows) is paid here by cash, scan (WeChat or
 * Alipay), bookkeeping or member card, with an optional coupon code, rounding off the small change,
 * the change given, a salesperson, a note and the print and SMS flags. A settled cart returns
 * RESULT_OK.
 */
public class NewTabSettleActivity extends BaseActivity<NewTabSettlePresenter> implements CashierSettlementContract.View {
    /**
     * These act strings tag the grid rows. The first four are the main ways to pay; the scan
     * channel's two replace scan_pay in pay_act.
     */
    private static final String PAY_CASH = "cash_pay";
    private static final String PAY_SCAN = "scan_pay";
    private static final String PAY_ACCOUNT = "account_pay";
    private static final String PAY_CARD = "card_pay";
    private static final String PAY_WEIXIN = "weixin_pay";
    private static final String PAY_ALIPAY = "alipay_pay";

    RecyclerView recyclerviewOther;
    RecyclerView recyclerviewJizhang;
    RecyclerView recyclerviewSaoma;
    RecyclerView recyclerviewSelete;
    TextView tvClose;
    RelativeLayout reYouhui;
    NewClearEditText clearSerach;
    TextView tvChaxun;
    RecyclerView recyclerviewDiscount;
    RecyclerView recyclerviewButtom;
    TextView tvAmount;
    CheckBox cbMoling;
    CheckBox cbPrint;
    CheckBox cbSms;
    LinearLayout llManager;
    NewClearEditText neditNote;
    TextView tvPrice;
    TextView tvGotoPay;
    TextView tvZhaoLing;
    NewClearEditText neditManager;
    NestedScrollView nestedscrollview;
    ImageView navBack;
    TextView navTitle;
    RelativeLayout rlTop;
    TextView tvPayTip;

    /**
     * Empty means a walk-in customer (散客), who may not pay by member card.
     */
    private String userid = "";
    /**
     * The cart's total as the server priced it, and its original price.
     */
    private float amount;
    private String oriAmount = "";
    /**
     * What the customer owes after rounding off, and what was received (cash only may exceed it).
     */
    private float due;
    private float received;
    /**
     * Empty until a salesperson is picked, and sent as is when none is picked.
     */
    private String managerId = "";
    /**
     * Stays empty until showManagerList fills it; the salesperson picker refuses to open while it
     * is empty.
     */
    private ArrayList<NewManagerLis> managerLis = new ArrayList<>();
    private NewTabPayTypeAdapter payAdapter;
    private NewTabPayTypeAdapter scanAdapter;
    private NewTabPayTypeAdapter cardAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabSettleComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_tab_settle;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("结算");
        navBack.setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // userid is replaced only by a non-empty extra, so a missing one keeps the walk-in value
        // "".
        if (!TextUtils.isEmpty(intent.getStringExtra("userid"))) {
            userid = intent.getStringExtra("userid");
        }
        // what the count cards used take off (youhui) is not paid
        amount = parse(intent.getStringExtra("amount")) - parse(intent.getStringExtra("youhui"));
        oriAmount = intent.getStringExtra("ori_amount");
        // Must follow the assignment of oriAmount, which initPayTip reads.
        initPayTip(intent);

        ArrayList<NewTabPayType> payTypes = new ArrayList<>();
        payTypes.add(payType("现金", PAY_CASH));
        payTypes.add(payType("扫码", PAY_SCAN));
        payTypes.add(payType("记账", PAY_ACCOUNT));
        payTypes.add(payType("会员卡", PAY_CARD));
        // Cash starts checked, so the first showAmounts treats the sale as cash.
        payTypes.get(0).setCheck(true);
        payAdapter = new NewTabPayTypeAdapter(payTypes);
        recyclerviewButtom.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerviewButtom.setAdapter(payAdapter);
        // Picking a way to pay clears the other checks. It shows the scan grid only for scan, and
        // shows the card grid only for card when the member has cards. It then recomputes the
        // amounts, since leaving cash resets received to due.
        payAdapter.setOnItemClickListener((adapter, view, position) -> {
            checkOnly(payAdapter, position);
            String act = payAdapter.getItem(position).getAct();
            recyclerviewSaoma.setVisibility(PAY_SCAN.equals(act) ? View.VISIBLE : View.GONE);
            // cardAdapter is assigned further down, and this lambda runs only on a tap, after
            // initData has finished.
            recyclerviewSelete.setVisibility(PAY_CARD.equals(act) && cardAdapter.getData().size() > 0 ? View.VISIBLE : View.GONE);
            // A walk-in is only warned here; card stays checked, and settle refuses it.
            if (PAY_CARD.equals(act) && TextUtils.isEmpty(userid)) {
                DialogUtil.showFail("散客不能使用会员卡");
            }
            showAmounts();
        });

        ArrayList<NewTabPayType> scanTypes = new ArrayList<>();
        scanTypes.add(payType("微信", PAY_WEIXIN));
        scanTypes.add(payType("支付宝", PAY_ALIPAY));
        scanTypes.get(0).setCheck(true);
        scanAdapter = new NewTabPayTypeAdapter(scanTypes);
        recyclerviewSaoma.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerviewSaoma.setAdapter(scanAdapter);
        scanAdapter.setOnItemClickListener((adapter, view, position) -> checkOnly(scanAdapter, position));

        //会员卡 (the cart's card_list): each by its name and balance, standing for its id
        ArrayList<NewTabPayType> cards = new ArrayList<>();
        // A missing "list" extra gives null, leaving the card grid empty.
        List<NewMenBerCard> cardList = (List<NewMenBerCard>) intent.getSerializableExtra("list");
        if (cardList != null) {
            for (NewMenBerCard card : cardList) {
                // Each card's act is its id, so checkedAct(cardAdapter) returns the chosen card's
                // id. Example: amount "50" and gift_amount "10" show a balance of 60.
                cards.add(payType(card.getName() + "（余额" + AppUtils.StringFormat(parse(card.getAmount()) + parse(card.getGift_amount())) + "）", card.getId()));
            }
        }
        if (cards.size() > 0) {
            // The first card is preselected, so paying by card works without a tap on the card
            // grid.
            cards.get(0).setCheck(true);
        }
        cardAdapter = new NewTabPayTypeAdapter(cards);
        recyclerviewSelete.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerviewSelete.setAdapter(cardAdapter);
        cardAdapter.setOnItemClickListener((adapter, view, position) -> checkOnly(cardAdapter, position));

        cbMoling.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Toggling rounding drops any received amount typed earlier, so showAmounts resets it
            // to the new due.
            received = 0;
            showAmounts();
        });
        tvChaxun.setOnClickListener(v -> {
            // No lookup is made here; the code in the box is sent later with both the settle check
            // and the settlement.
            if (TextUtils.isEmpty(clearSerach.getText().toString().trim())) {
                DialogUtil.showFail("请输入优惠券编码");
            } else {
                DialogUtil.showCompleted("结算时使用该优惠券");
            }
        });
        AppUtils.setOnRepetitionView(tvGotoPay, 0, this::settle);
        // The pad hides the back arrow and keeps tv_close; the phone does the reverse.
        if (AppUtils.isPad(this)) {
            navBack.setVisibility(View.GONE);
        } else {
            tvClose.setVisibility(View.GONE);
        }
        showAmounts();
        getManagerList();
    }

    private NewTabPayType payType(String name, String act) {
        return new NewTabPayType(name, act, R.drawable.newtab_settle_pay_check, R.drawable.newtab_settle_pay_uncheck);
    }

    /**
     * Null, empty or unparseable text all give 0; for example "abc" becomes 0.
     */
    private static float parse(String number) {
        try {
            return TextUtils.isEmpty(number) ? 0 : Float.parseFloat(number);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Leaves exactly one row checked when position is in range, and none when it is not.
     */
    private void checkOnly(NewTabPayTypeAdapter adapter, int position) {
        for (int i = 0; i < adapter.getData().size(); i++) {
            adapter.getData().get(i).setCheck(i == position);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Returns the first checked row's act, or "" when none is checked, for example when the member
     * has no cards.
     */
    private String checkedAct(NewTabPayTypeAdapter adapter) {
        for (NewTabPayType type : adapter.getData()) {
            if (type.isCheck()) return type.getAct();
        }
        return "";
    }

    /**
     * The original price and what the activities, and count cards take off it.
     */
    private void initPayTip(Intent intent) {
        // The four activity discounts are summed only for the tip's 活动优惠 part.
        float activities = parse(intent.getStringExtra("ActivityMZ")) + parse(intent.getStringExtra("ActivityHG"))
                + parse(intent.getStringExtra("ActivityGDDP")) + parse(intent.getStringExtra("ActivityRYDP"));
        float youhui = parse(intent.getStringExtra("youhui"));
        // Measured against amount before youhui. Example: original 150 and amount 120 show 30
        // already off; a negative difference is shown as 0.
        float discount = parse(oriAmount) - parse(intent.getStringExtra("amount"));
        StringBuilder tip = new StringBuilder();
        // With no original price the tip begins directly with the activity or count-card part.
        if (!TextUtils.isEmpty(oriAmount)) {
            tip.append("原价").append(AppUtils.StringFormat(oriAmount)).append("元，已优惠")
                    .append(AppUtils.StringFormat(Math.max(discount, 0))).append("元");
        }
        if (activities > 0) {
            tip.append("（活动优惠").append(AppUtils.StringFormat(activities)).append("元）");
        }
        if (youhui > 0) {
            tip.append("，次卡抵扣").append(AppUtils.StringFormat(youhui)).append("元");
        }
        tvPayTip.setText(tip.toString());
        // The whole discount row is hidden when there is nothing to say.
        reYouhui.setVisibility(tip.length() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * 抹零 drops the jiao and fen. Only cash may be received above what is due; the rest is change.
     */
    private void showAmounts() {
        // Example: an amount of 99.8 with 抹零 checked gives a due of 99.
        due = cbMoling.isChecked() ? (float) Math.floor(amount) : amount;
        boolean cash = PAY_CASH.equals(checkedAct(payAdapter));
        // Non-cash payments always receive exactly what is due. Cash keeps a larger received, so
        // received 100 on a due of 99 shows a change of 1.
        if (!cash || received < due) {
            received = due;
        }
        tvPrice.setText("￥" + AppUtils.StringFormat(due));
        tvAmount.setText(AppUtils.StringFormat(received));
        tvZhaoLing.setText("找零 ￥" + AppUtils.StringFormat(received - due));
    }

    private void getManagerList() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "manager_list");
            // Only the first page of up to 100 salespeople is requested.
            map.put("p", "1");
            map.put("rollpage", "100");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            case R.id.tv_amount:
                // Only cash may take more than is due, so only cash may edit what was received.
                if (!PAY_CASH.equals(checkedAct(payAdapter))) {
                    DialogUtil.showFail("只有现金支付可修改实收金额");
                    return;
                }
                DialogUtil.showCommonEdit(this, "实收金额", AppUtils.StringFormat(received), data -> {
                    float money = parse(data);
                    // Example: with 80 due, typing 50 is refused and received stays as it was.
                    if (money < due) {
                        DialogUtil.showFail("实收金额不能小于应收金额");
                        return;
                    }
                    received = money;
                    showAmounts();
                });
                break;
            case R.id.ll_manager:
            case R.id.nedit_manager:
                if (managerLis.size() <= 0) {
                    DialogUtil.showFail("暂无销售员");
                    return;
                }
                ArrayList<DialogSelete> list = new ArrayList<>();
                for (NewManagerLis manager : managerLis) {
                    list.add(new DialogSelete(manager.getId(), manager.getTruename()));
                }
                // The current managerId preselects a row; only a confirmed choice (send) changes
                // it.
                DialogUtil.showSeleteOneLineDialog(this, managerId, "选择销售员", list, (send, id, name) -> {
                    if (send) {
                        managerId = id;
                        neditManager.setText(name);
                    }
                });
                break;
            case R.id.nedit_note:
                break;
        }
    }

    /**
     * Checks the split with the server (settle_check), then settles on its yes.
     */
    private void settle() {
        String act = checkedAct(payAdapter);
        // Checked again because the card row can remain checked after the walk-in warning.
        if (PAY_CARD.equals(act) && TextUtils.isEmpty(userid)) {
            DialogUtil.showFail("散客不能使用会员卡");
            return;
        }
        if (mPresenter == null) return;
        float[] pay = payAmounts(act);
        // The split is passed as cash, card, WeChat and Alipay, then 0 and the trimmed coupon
        // code.
        mPresenter.settleCheck("", userid, due, managerId, pay[0], pay[1], pay[2], pay[3], 0,
                clearSerach.getText().toString().trim());
    }

    /**
     * The amounts on cash, card, WeChat and Alipay for the picked way to pay; bookkeeping puts
     * nothing on any of them.
     */
    private float[] payAmounts(String act) {
        // Slots: 0 cash, 1 card, 2 WeChat, 3 Alipay. Example: scan with Alipay and 50 due gives
        // {0, 0, 0, 50}.
        float[] pay = new float[4];
        if (PAY_CASH.equals(act)) {
            pay[0] = due;
        } else if (PAY_CARD.equals(act)) {
            pay[1] = due;
        } else if (PAY_SCAN.equals(act)) {
            // Any scan channel other than Alipay counts as WeChat.
            pay[PAY_ALIPAY.equals(checkedAct(scanAdapter)) ? 3 : 2] = due;
        }
        return pay;
    }

    /**
     * Payment codes for the server: scan 2, bookkeeping 3, card 4, and anything else, including
     * cash, 1.
     */
    private int payMent(String act) {
        switch (act) {
            case PAY_SCAN:
                return 2;
            case PAY_ACCOUNT:
                return 3;
            case PAY_CARD:
                return 4;
            default:
                return 1;
        }
    }

    @Override
    public void settleCheckResult(boolean isSuccess) {
        // A failed check stops here and submits nothing.
        if (!isSuccess) {
            DialogUtil.showFail("结算校验未通过");
            return;
        }
        String act = checkedAct(payAdapter);
        // The way to pay and the split are read again from the grids at this point.
        float[] pay = payAmounts(act);
        Intent intent = getIntent();
        HashMap<String, String> flag = new HashMap<>();
        flag.put("is_print", cbPrint.isChecked() ? "1" : "0");
        flag.put("is_sms", cbSms.isChecked() ? "1" : "0");
        flag.put("is_moling", cbMoling.isChecked() ? "1" : "0");
        flag.put("real_amount", AppUtils.StringFormat(received));
        // Example: received 100 on a due of 99 sends a change of 1.
        flag.put("change_amount", AppUtils.StringFormat(received - due));
        // For scan, the chosen channel (weixin_pay or alipay_pay) is sent instead of scan_pay.
        flag.put("pay_act", PAY_SCAN.equals(act) ? checkedAct(scanAdapter) : act);
        if (PAY_CARD.equals(act)) {
            flag.put("cardid", checkedAct(cardAdapter));
        }
        // Only the cart extras that are present and non-empty are passed on, so the server sees no
        // empty keys.
        for (String key : new String[]{"change_ids", "cardids", "card_ci_pay", "youhui", "ActivityMZ", "ActivityHG", "ActivityGDDP", "ActivityRYDP"}) {
            if (!TextUtils.isEmpty(intent.getStringExtra(key))) {
                flag.put(key, intent.getStringExtra(key));
            }
        }
        String coupon = clearSerach.getText().toString().trim();
        // The flag after due is 0 on the pad and 1 on the phone; a null original price is sent as
        // "".
        mPresenter.submitSettlement("", userid, payMent(act), due, AppUtils.isPad(this) ? 0 : 1,
                neditNote.getText().toString(), managerId, pay[0], pay[1], pay[2], pay[3], 0, coupon,
                oriAmount == null ? "" : oriAmount, AppUtils.getHashMapData(flag));
    }

    @Override
    public void submitSettlementResult(ReceiveData.BaseResponse response) {
        // Success is "0" under either spelling of the result field.
        if ("0".equals(response.result) || "0".equals(response.Result)) {
            DialogUtil.showCompleted("结算成功");
            // 打印小票: the main screen prints the settled order the way the order detail's print does
            if (cbPrint.isChecked() && !TextUtils.isEmpty(response.data)) {
                // The reply's data is Base64-encoded JSON; its order number is broadcast for
                // printing with type "2".
                NewOrderListData order = new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), NewOrderListData.class);
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action_print")
                        .putExtra("orderId", order.getOrdernum()).putExtra("type", "2"));
            }
            // a member's sale: the care reminders its items offer, confirmed per pet (NewTabCashierAddRemindActivity)
            NewTabSettleEntity settled = TextUtils.isEmpty(response.data) ? null
                    : new Gson().fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), NewTabSettleEntity.class);
            // The reminder screen opens only for a member whose settled items offer at least one
            // reminder.
            if (!TextUtils.isEmpty(userid) && settled != null && settled.getRemind_list() != null && !settled.getRemind_list().isEmpty()) {
                startActivity(new Intent(this, NewTabCashierAddRemindActivity.class).putExtra("settleEntity", settled).putExtra("userid", userid));
            }
            // The screen still returns RESULT_OK and closes, even when the reminder screen was
            // started.
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            // Falls back from msg to Message, then to a generic 结算失败.
            String msg = !TextUtils.isEmpty(response.msg) ? response.msg : response.Message;
            DialogUtil.showFail(TextUtils.isEmpty(msg) ? "结算失败" : msg);
        }
    }

    @Override
    public void showManagerList(String data) {
        // An empty reply keeps the salesperson list as it was.
        if (TextUtils.isEmpty(data)) return;
        ArrayList<NewManagerLis> list = new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
        }.getType());
        // A null parse also keeps the previous list.
        if (list != null) {
            managerLis = list;
        }
    }

    @Override
    public void GetSelectProductResult(ConsumePackage addressList) {
    }

    @Override
    public void changeSellerResult(boolean isSuccess) {
    }

    @Override
    public void changePricesResult(CurrentConsume addressList) {
    }

    @Override
    public void setSongResult(CurrentConsume addressList) {
    }

    @Override
    public void changeAmountResult(CurrentConsume addressList) {
    }

    @Override
    public void changeRatioResult(CurrentConsume addressList) {
    }

    @Override
    public void changeNumbersResult(CurrentConsume addressList) {
    }

    @Override
    public void changeAllSellerResult(boolean isSuccess) {
    }

    @Override
    public void getSMSInfoResult(SMSInfo smsInfo) {
    }

    @Override
    public void getCardInfoResult(ArrayList<CardInfo> cardInfo) {
    }

    @Override
    public void sunmiPayLogResult(boolean isSuccess) {
    }

    @Override
    public void changeAriginal(CurrentConsume changeAriginal) {
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before showing the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Closes the screen without setting a result.
        finish();
    }
}
