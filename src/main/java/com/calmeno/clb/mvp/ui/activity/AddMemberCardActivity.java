/*
 * Runs one payment screen that either recharges a card the member already holds or opens a new
 * card from a template. Which one depends on whether the "data" extra carries a card. initData
 * fills the header through showCard or from the template, wires submit to tvPrint and asks the
 * presenter for the staff list. That list comes back through showManagerList into managerLis for
 * the salesperson picker. submit validates the form, lets putCard add the act and ids, adds the
 * form values and hands the map to the presenter. The result returns through showSaveCardState,
 * which words its message with what(). showCard, putCard, showValidity and what are protected and
 * can be overridden.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCardComponent;
import com.calmeno.clb.mvp.contract.AddMemberCardContract;
import com.calmeno.clb.mvp.model.api.ImageUrl;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.model.entity.NewManagerLis;
import com.calmeno.clb.mvp.model.entity.NewMenBerCard;
import com.calmeno.clb.mvp.presenter.AddMemberCardPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 开卡/充值: with "data" (a card the member holds, from the cashier's card panel) the card is
 * recharged; with "model" (a card template, from MemberCardTemplateActivity) and "userid" a card
 * of that template is opened for the member. Amount, gift amount, way of paying, salesperson, note
 * and the SMS / WeChat notices go to the server; a saved card returns RESULT_OK.
 */
public class AddMemberCardActivity extends BaseActivity<AddMemberCardPresenter> implements AddMemberCardContract.View {
    ImageView navBack;
    TextView navTitle;
    SelectableRoundedImageView ivCardBg;
    TextView tvMembercardName;
    TextView tvMemberPrice;
    TextView tvBalance;
    TextView tvTime;
    RelativeLayout rlModel;
    TextView tvUpTemplate;
    LinearLayout llUpCard;
    RelativeLayout rlTogbtnChangeCard;
    CheckBox togbtnChangeCard;
    RelativeLayout rlAmount;
    NewClearEditText clearAmount;
    RelativeLayout rlGift;
    NewClearEditText clearGiftAmount;
    RelativeLayout rlGiftMenberCart;
    TextView tvGiftMenberCart;
    RelativeLayout rlGiftMenberCiCart;
    TextView tvGiftMenberCiCart;
    RelativeLayout rlGiftMenberYouhui;
    TextView tvGiftMenberYouhui;
    RelativeLayout rlLiving;
    TextView tvGiftLiving;
    RelativeLayout rlProduct;
    TextView tvGiftProduct;
    TextView tvPayType;
    TextView tvSalerId;
    RelativeLayout rlMessageTip;
    TextView tvMessageSelect;
    CheckBox cbSms;
    CheckBox cbWebchat;
    CheckBox cbSyy;
    NewClearEditText clearNote;
    TextView tvPrint;

    /**
     * The card to recharge; null when a card is opened from a template.
     */
    NewMenBerCard card;
    /**
     * This is null when the "model" extra is absent or is not a MemberCardTemplate.
     */
    private MemberCardTemplate template;
    /**
     * Stays "" when no "userid" extra is given, and is then sent as an empty string.
     */
    private String userid = "";
    /**
     * Holds one of the pay ids "1" to "4" once picked. It stays empty until then, and submit
     * refuses to send while it is empty.
     */
    private String payType = "";
    /**
     * The salesperson is optional; an empty id is sent when none is picked.
     */
    private String salerId = "";
    /**
     * showManagerList replaces this list as a whole. It stays empty until the reply arrives.
     */
    private ArrayList<NewManagerLis> managerLis = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component from the app component with this activity as its view, then
        // injects this activity.
        DaggerAddMemberCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_member_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        card = (NewMenBerCard) getIntent().getSerializableExtra("data");
        // a count-card template opens AddMemberCiCardActivity, which reads it itself
        template = getIntent().getSerializableExtra("model") instanceof MemberCardTemplate
                ? (MemberCardTemplate) getIntent().getSerializableExtra("model") : null;
        // The default "" is overwritten only when the extra exists, so userid is never null in the
        // request map.
        if (getIntent().getStringExtra("userid") != null) {
            userid = getIntent().getStringExtra("userid");
        }
        // The background image comes from the held card, else from the template. It is empty when
        // there is neither.
        String thumb;
        if (card != null) {
            thumb = card.getThumb();
            showCard();
        } else {
            navTitle.setText("开卡");
            thumb = template == null ? "" : template.getThumb();
            if (template != null) {
                tvMembercardName.setText(template.getName());
                // The template price is shown formatted with "￥" and also pre-fills the amount, so
                // opening a card charges that price unless it is edited.
                tvMemberPrice.setText("￥" + AppUtils.StringFormat(template.getPrice()));
                clearAmount.setText(template.getPrice());
            }
        }
        // No image is loaded without a thumbnail, or when the layout has no ivCardBg.
        if (!TextUtils.isEmpty(thumb) && ivCardBg != null) {
            ImageUrl.setImageURL(this, ivCardBg, thumb, 0);
        }
        AppUtils.setOnRepetitionView(tvPrint, 0, this::submit);
        // The staff list is requested once per open; its reply lands in showManagerList.
        getManagerList();
    }

    /** The card recharged, as the screen shows it. */
    protected void showCard() {
        // The template row is hidden because a recharge keeps the card's own template.
        navTitle.setText("会员卡充值");
        rlModel.setVisibility(View.GONE);
        tvMembercardName.setText(card.getName());
        if (tvBalance != null) tvBalance.setText("余额：" + AppUtils.StringFormat(card.getAmount()));
        // its validity, as the cashier's card rows show it (card_valid is its state, not a date)
        String valid = card.getValid_type();
        // For example, valid "4" with begin "0" shows "" before "至", because date turns "0" into
        // "". Valid "3" shows only the end date. Any other value shows 永久有效.
        tvTime.setText("2".equals(valid) || "4".equals(valid) ? date(card.getBegin()) + "至" + date(card.getEnd())
                : "3".equals(valid) ? "有效期至" + date(card.getEnd()) : "永久有效");
    }

    private void getManagerList() {
        // Nothing is requested when the presenter was not injected, and managerLis then stays
        // empty.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            // Asks for manager_list with p "1" and rollpage "100".
            map.put("act", "manager_list");
            map.put("p", "1");
            map.put("rollpage", "100");
            mPresenter.getManagerList(AppUtils.getHashMapData(map));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            //更换模板: back to the template list this screen was opened from
            case R.id.rl_model:
            case R.id.tv_up_template:
                finish();
                break;
            case R.id.tv_pay_type:
                // The pay ids are built again on every click. The id picked is what pay_type
                // carries.
                ArrayList<DialogSelete> payTypes = new ArrayList<>();
                payTypes.add(new DialogSelete("1", "现金"));
                payTypes.add(new DialogSelete("2", "微信"));
                payTypes.add(new DialogSelete("3", "支付宝"));
                payTypes.add(new DialogSelete("4", "银行卡"));
                DialogUtil.showSeleteOneLineDialog(this, payType, "选择支付方式", payTypes, (send, id, name) -> {
                    if (send) {
                        payType = id;
                        tvPayType.setText(name);
                    }
                });
                break;
            case R.id.tv_saler_id:
                // An empty list can mean there is no staff, or that the staff reply has not
                // arrived yet.
                if (managerLis.size() <= 0) {
                    DialogUtil.showFail("暂无销售员");
                    return;
                }
                ArrayList<DialogSelete> salers = new ArrayList<>();
                // Each entry pairs the manager's id with the truename shown, so salerId receives
                // the manager id.
                for (NewManagerLis manager : managerLis) {
                    salers.add(new DialogSelete(manager.getId(), manager.getTruename()));
                }
                DialogUtil.showSeleteOneLineDialog(this, salerId, "选择销售员", salers, (send, id, name) -> {
                    if (send) {
                        salerId = id;
                        tvSalerId.setText(name);
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * 开卡 (add_member_card) or 充值 (add_card_recharge); the amount and the way of paying are
     * needed.
     */
    void submit() {
        String amount = clearAmount.getText().toString().trim();
        // The checks short-circuit in order. Empty input fails first, then text that
        // AppUtils.isFloat rejects, and only then is parseFloat reached. For example, "0" and "-3"
        // are refused, while "12.5" passes.
        if (TextUtils.isEmpty(amount) || !AppUtils.isFloat(amount) || Float.parseFloat(amount) <= 0) {
            DialogUtil.showFail("请输入金额");
            return;
        }
        if (TextUtils.isEmpty(payType)) {
            DialogUtil.showFail("请选择支付方式");
            return;
        }
        // After validation, a missing presenter ends the submit without any message.
        if (mPresenter == null) return;
        HashMap<String, String> map = new HashMap<>();
        putCard(map);
        // a count card's recharge has no gift amount or note of its own
        String gift = clearGiftAmount == null ? "" : clearGiftAmount.getText().toString().trim();
        map.put("amount", amount);
        // A gift that AppUtils.isFloat rejects, such as an empty field, is sent as "0".
        map.put("gift_amount", AppUtils.isFloat(gift) ? gift : "0");
        map.put("pay_type", payType);
        map.put("saler_id", salerId);
        // Unlike the amount, the note is sent untrimmed.
        map.put("note", clearNote == null ? "" : clearNote.getText().toString());
        // Each checkbox becomes "1" when checked and "0" when not.
        map.put("is_sms", cbSms.isChecked() ? "1" : "0");
        map.put("is_wechat", cbWebchat.isChecked() ? "1" : "0");
        map.put("is_syy", cbSyy.isChecked() ? "1" : "0");
        mPresenter.saveCard(AppUtils.getHashMapData(map));
    }

    /** The act and the card: the card held that is recharged, else the member's card opened of the template. */
    protected void putCard(HashMap<String, String> map) {
        if (card != null) {
            map.put("act", "add_card_recharge");
            map.put("cardid", card.getId());
        } else {
            map.put("act", "add_member_card");
            // userid and modelid may be empty strings here; they are sent as they are.
            map.put("userid", userid);
            map.put("modelid", template == null ? "" : template.getId());
        }
    }

    /** The validity of the card held: its kind, and the dates or the days that the kind shows. */
    protected void showValidity(TextView type, View startRow, TextView begin, View endRow, TextView end, View daysRow) {
        // Valid "2" shows the start and end rows, "3" shows the end row only, and "4" shows the
        // days row only. Any other value hides all three and reads 永久有效. Both date texts are set
        // whatever is visible. card must not be null.
        String valid = card.getValid_type();
        type.setText("2".equals(valid) ? "自定义" : "3".equals(valid) ? "有效期至" : "4".equals(valid) ? "发卡后几天有效" : "永久有效");
        startRow.setVisibility("2".equals(valid) ? View.VISIBLE : View.GONE);
        endRow.setVisibility("2".equals(valid) || "3".equals(valid) ? View.VISIBLE : View.GONE);
        daysRow.setVisibility("4".equals(valid) ? View.VISIBLE : View.GONE);
        begin.setText(date(card.getBegin()));
        end.setText(date(card.getEnd()));
    }

    private static String date(String seconds) {
        // Returns "" for empty, non-digit or "0" input, so parseLong only sees digits and an unset
        // time is not shown as a date. For example, "-5" gives "" because isDigitsOnly rejects the
        // minus sign.
        return TextUtils.isEmpty(seconds) || !TextUtils.isDigitsOnly(seconds) || "0".equals(seconds) ? ""
                : TimeUtils.getTimeStrDate2(Long.parseLong(seconds));
    }

    /** What the screen does, for its messages: 充值 a card held, else 开卡. */
    protected String what() {
        return card != null ? "充值" : "开卡";
    }

    @Override
    public void showManagerList(String data) {
        // Empty data keeps the previous list, and so does a parse that yields null.
        if (TextUtils.isEmpty(data)) return;
        ArrayList<NewManagerLis> list = new Gson().fromJson(data, new TypeToken<ArrayList<NewManagerLis>>() {
        }.getType());
        if (list != null) {
            managerLis = list;
        }
    }

    @Override
    public void showSaveCardState(Boolean state) {
        // On success the caller gets RESULT_OK with an empty Intent and the screen closes. On
        // failure it stays open so the user can retry.
        if (state) {
            DialogUtil.showCompleted(what() + "成功");
            setResult(RESULT_OK, new Intent());
            finish();
        } else {
            DialogUtil.showFail(what() + "失败");
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Preconditions.checkNotNull throws NullPointerException for a null message.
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
        // A null intent throws here before any start is attempted.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
