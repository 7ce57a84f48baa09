/*
 * Edits one card template form and turns it into a save request. initData reads the optional
 * template and lets showTitle set the title and save wiring. It then copies the template's values
 * into the fields and into the validity and discount state, and draws the dependent rows through
 * showValidType and showDiscounts. The pickers change validType, begin, end, proType, serviceType
 * and the three picked lists, each followed by a redraw. Those pickers are dialogs, a
 * DatePickerDialog, and screens that answer through onActivityResult. save builds the map through
 * putFields and putModel, adds price, validity, days and note, and hands it to the presenter. The
 * answer comes back in showSaveModelState.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.DatePickerDialog;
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lihang.ShadowLayout;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCardTemplateComponent;
import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCardTemplate;
import com.calmeno.clb.mvp.presenter.AddMemberCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 新增 / 编辑会员卡模板 (act add_card_model, edit_card_model): 名称, 售价, 有效期 (永久, 自定义起止, 有效期至, 发卡后几天),
 * 折扣, 备注, 是否积分. 带 "data" (MemberCardTemplate) 时编辑它; 再带 type "1" 时只查看.
 */
public class AddMemberCardTemplateActivity extends BaseActivity<AddMemberCardTemplatePresenter> implements AddMemberCardTemplateContract.View {
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    NewClearEditText clearName;
    TextView tvValidType;
    TextView tvBegin;
    TextView tvEnd;
    NewClearEditText clearPrice;
    TextView tvUseType;
    TextView tvZhiding;
    TextView tvPrint;
    RelativeLayout rlZhiding;
    TextView tvProductType;
    NewClearEditText clearProTongyi;
    RelativeLayout rlProTongyi;
    TextView tvSetProZhekou;
    RelativeLayout rlSetProZhekou;
    RelativeLayout rlProductType;
    TextView tvServiceType;
    RelativeLayout rlServiceType;
    NewClearEditText clearServiceTongyi;
    RelativeLayout rlServiceTongyi;
    TextView tvSetServiceZhekou;
    RelativeLayout rlSetServiceZhekou;
    NewClearEditText clearFosterRatio;
    RelativeLayout rlFosterRatio;
    TextView tvFosterRatio;
    CheckBox togbtnGif;
    NewClearEditText clearZengsong;
    RelativeLayout rlZengsong;
    TextView tvGiftMenberCart;
    TextView tvGiftMenberCiCart;
    TextView tvGiftMenberYouhui;
    TextView tvGiftProduct;
    TextView tvGiftLiving;
    LinearLayout llGift;
    TextView tvDiscountLimit;
    TextView tvPercent;
    NewClearEditText clearPercent;
    TextView tvRechargeType;
    CheckBox togbtnIsIntegral;
    NewClearEditText clearNote;
    NewClearEditText clearTimeDay;
    TextView tvMenberBg;
    TextView tvDanweiPercent;
    RelativeLayout rlStart;
    ShadowLayout sl_Model;
    RelativeLayout rlEnd;
    RelativeLayout rlPercent;
    RelativeLayout rlTimeDay;
    TextView tvMembercardName;
    TextView tvMemberTime;
    TextView tvMemberPrice;
    RelativeLayout rlGiftMenberCart;
    RelativeLayout rlGiftMenberCiCart;
    RelativeLayout rlGiftMenberYouhui;
    RelativeLayout rlGiftProduct;
    RelativeLayout rlGiftLiving;
    TextView tvJiben;
    RelativeLayout rlName;
    RelativeLayout rlTime;
    RelativeLayout rlMoney;
    SelectableRoundedImageView ivCardBg;
    RelativeLayout rlBg;
    CheckBox togbtnIsOpenShow;

    /**
     * This is null for a new template. It decides the act in putModel and the use_type sent.
     */
    private MemberCardTemplate template;
    /** 统一折扣 ("1": one rate for all) or 单独折扣 ("2": the goods picked at their own rate), of goods and of services. */
    private String proType = "1";
    private String serviceType = "1";
    /**
     * Goods given their own discount. They are sent whatever proType is, though their row shows
     * only when proType is "2".
     */
    private ArrayList<CardModelInfo.ModelGiftBean> proZhekou = new ArrayList<>();
    /**
     * Goods given on opening, set by the goods picker and sent as names and ids.
     */
    private ArrayList<CardModelInfo.ModelGiftBean> giftProducts = new ArrayList<>();
    /**
     * Services given their own rate, as NewSeleteProOrSerActivity returns them.
     */
    private ArrayList<NewSeleteProOrSerActivity.ProOrSer> serviceZhekou = new ArrayList<>();
    /**
     * Each request code is distinct, so onActivityResult can tell which list an answer replaces.
     */
    private static final int CODE_PRO_ZHEKOU = 31;
    private static final int CODE_GIFT_PRODUCT = 32;
    private static final int CODE_SERVICE_ZHEKOU = 33;
    /**
     * One of the ids "1" to "4" from validTypes.
     */
    private String validType = "1";
    /**
     * Seconds since the epoch; 0 means unset, and showValidType then shows "".
     */
    private long begin;
    private long end;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddMemberCardTemplateComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_member_card_template;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        template = (MemberCardTemplate) getIntent().getSerializableExtra("data");
        // showTitle returns true only when a template was passed, so the fields are filled only
        // when editing.
        if (showTitle("会员卡", template != null)) {
            clearName.setText(template.getName());
            clearPrice.setText(template.getPrice());
            clearNote.setText(template.getNote());
            clearTimeDay.setText(template.getDays());
            setValidity(template.getValid_type(), template.getBegin(), template.getEnd());
            clearPercent.setText(template.getPercent());
            clearProTongyi.setText(template.getPro_discount());
            clearServiceTongyi.setText(template.getService_discount());
            clearFosterRatio.setText(template.getFoster_ratio());
            togbtnGif.setChecked("1".equals(template.getIs_gift()));
            togbtnIsIntegral.setChecked("1".equals(template.getIs_integral()));
            clearZengsong.setText(template.getGift_amount());
            // Any value other than "2", including null, is treated as "1".
            proType = "2".equals(template.getPro_type()) ? "2" : "1";
            serviceType = "2".equals(template.getService_type()) ? "2" : "1";
            // The picked lists are rebuilt from the template's stored id and name strings through
            // AddNewActivityGiftActivity.goods.
            proZhekou = AddNewActivityGiftActivity.goods(template.getPro_zhekou_ids(), template.getPro_zhekou());
            giftProducts = AddNewActivityGiftActivity.goods(template.getGift_pro_ids(), template.getGift_pro());
            // Each stored service becomes a ProOrSer with "1" as its first argument and the bean's
            // id and name.
            for (CardModelInfo.ModelGiftBean s : AddNewActivityGiftActivity.goods(template.getService_zhekou_ids(), template.getService_zhekou())) {
                serviceZhekou.add(new NewSeleteProOrSerActivity.ProOrSer("1", s.getId(), s.getInfo().getName()));
            }
        }
        // These run for new templates too, so the defaults 永久有效 and 统一折扣 are drawn.
        showValidType();
        showDiscounts();
    }

    private static ArrayList<DialogSelete> discountTypes() {
        // The list order matters. Index 0 carries id "1" and index 1 carries "2", and both
        // showDiscounts and pickDiscountType rely on that order.
        ArrayList<DialogSelete> list = new ArrayList<>();
        list.add(new DialogSelete("1", "统一折扣"));
        list.add(new DialogSelete("2", "单独折扣"));
        return list;
    }

    /** The discount rows of the kinds picked (the one rate, or the goods' own) and the goods picked. */
    private void showDiscounts() {
        // For example, proType "2" selects index 1 and shows 单独折扣. Anything else selects index 0.
        tvProductType.setText(discountTypes().get("2".equals(proType) ? 1 : 0).getName());
        tvServiceType.setText(discountTypes().get("2".equals(serviceType) ? 1 : 0).getName());
        // Kind "1" shows the single-rate row and hides the own-rate goods row, and "2" does the
        // reverse. Services follow the same rule.
        rlProTongyi.setVisibility("2".equals(proType) ? View.GONE : View.VISIBLE);
        rlSetProZhekou.setVisibility("2".equals(proType) ? View.VISIBLE : View.GONE);
        rlServiceTongyi.setVisibility("2".equals(serviceType) ? View.GONE : View.VISIBLE);
        rlSetServiceZhekou.setVisibility("2".equals(serviceType) ? View.VISIBLE : View.GONE);
        tvSetProZhekou.setText(AddNewActivityGiftActivity.names(proZhekou, false));
        tvGiftProduct.setText(AddNewActivityGiftActivity.names(giftProducts, false));
        tvSetServiceZhekou.setText(services(false));
    }

    /** The services of their own rates: their names ("、" between them), or with ids true their ids (","). */
    private String services(boolean ids) {
        return services(serviceZhekou, ids);
    }

    /** The services' names ("、" between them), or with ids true their ids (","). */
    static String services(List<NewSeleteProOrSerActivity.ProOrSer> list, boolean ids) {
        StringBuilder text = new StringBuilder();
        for (NewSeleteProOrSerActivity.ProOrSer s : list) {
            // The separator is added before every item except the first. Names "A" and "B" give
            // "A、B", ids 5 and 7 give "5,7", and an empty list gives "".
            text.append(text.length() == 0 ? "" : ids ? "," : "、").append(ids ? s.getId() : s.getName());
        }
        return text.toString();
    }

    private void pickDiscountType(boolean goods) {
        DialogUtil.showSeleteOneLineDialog(this, goods ? proType : serviceType, goods ? "商品折扣" : "服务折扣", discountTypes(),
                (View.OnClickListener) v -> {
                    // The wheel position indexes a fresh discountTypes list, which has the same
                    // order as the dialog's list. Any call of this listener therefore applies a
                    // choice.
                    String picked = discountTypes().get(((WheelView) v).getSelectedPosition()).getId();
                    if (goods) proType = picked;
                    else serviceType = picked;
                    showDiscounts();
                });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed answers change nothing and skip the redraw.
        if (resultCode != RESULT_OK) return;
        // The goods picker's answer replaces the whole list rather than adding to it.
        if (requestCode == CODE_PRO_ZHEKOU) proZhekou = AddNewActivityGiftActivity.picked(data);
        if (requestCode == CODE_GIFT_PRODUCT) giftProducts = AddNewActivityGiftActivity.picked(data);
        // The service list is replaced only when the answer carries a "data" extra. Otherwise the
        // previous list stays.
        if (requestCode == CODE_SERVICE_ZHEKOU && data != null && data.getSerializableExtra("data") != null) {
            serviceZhekou = (ArrayList<NewSeleteProOrSerActivity.ProOrSer>) data.getSerializableExtra("data");
        }
        // Every OK answer is followed by a redraw, so the rows and name texts match the lists.
        showDiscounts();
    }

    /**
     * The title for a new card of this kind, or for the one given (shown alone with type "1", without 保存); true when
     * one is given.
     */
    protected boolean showTitle(String kind, boolean given) {
        // Save is wired to tvPrint before the view-only check. In view-only mode tvPrint and
        // navRight are both hidden, so neither can be tapped.
        navRight.setText("保存");
        tvPrint.setOnClickListener(v -> save());
        if (!given) {
            navTitle.setText("新增" + kind);
            return false;
        }
        boolean viewOnly = "1".equals(getIntent().getStringExtra("type"));
        navTitle.setText(viewOnly ? kind + "详情" : "编辑" + kind);
        navRight.setVisibility(viewOnly ? View.GONE : View.VISIBLE);
        // tvPrint copies navRight's visibility, so the two save controls always show or hide
        // together.
        tvPrint.setVisibility(navRight.getVisibility());
        return true;
    }

    /** The given template's validity: its type (永久 when none) and its start and end in seconds. */
    protected void setValidity(String type, String begin, String end) {
        // An empty type falls back to "1". Empty begin or end falls back to 0, which shows as
        // blank.
        validType = TextUtils.isEmpty(type) ? "1" : type;
        this.begin = TextUtils.isEmpty(begin) ? 0 : Long.parseLong(begin);
        this.end = TextUtils.isEmpty(end) ? 0 : Long.parseLong(end);
    }

    private static ArrayList<DialogSelete> validTypes() {
        // The ids "1" to "4" sit at positions 0 to 3. The validity picker maps the wheel position
        // straight into this list.
        ArrayList<DialogSelete> list = new ArrayList<>();
        list.add(new DialogSelete("1", "永久有效"));
        list.add(new DialogSelete("2", "自定义"));
        list.add(new DialogSelete("3", "有效期至"));
        list.add(new DialogSelete("4", "发卡后几天有效"));
        return list;
    }

    protected void showValidType() {
        // A validType not found among the ids leaves the label text as it was.
        for (DialogSelete d : validTypes()) {
            if (d.getId().equals(validType)) {
                tvValidType.setText(d.getName());
            }
        }
        // Type "2" shows the start and end rows, "3" shows the end row only, and "4" shows the
        // days row only. Type "1" hides all three.
        rlStart.setVisibility("2".equals(validType) ? View.VISIBLE : View.GONE);
        rlEnd.setVisibility("2".equals(validType) || "3".equals(validType) ? View.VISIBLE : View.GONE);
        rlTimeDay.setVisibility("4".equals(validType) ? View.VISIBLE : View.GONE);
        tvBegin.setText(begin > 0 ? TimeUtils.getTimeStrDate2(begin) : "");
        tvEnd.setText(end > 0 ? TimeUtils.getTimeStrDate2(end) : "");
    }

    private void pickDate(boolean isBegin) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (picker, y, m, d) -> {
            // The start is set to 00:00:00 and the end to 23:59:59 of the picked day, so a range
            // includes both whole days. The month comes 0-based from the picker and Calendar.set
            // takes it that way.
            c.set(y, m, d, isBegin ? 0 : 23, isBegin ? 0 : 59, isBegin ? 0 : 59);
            if (isBegin) {
                // Milliseconds are divided by 1000 to store seconds, which truncates the current
                // milliseconds left in c.
                begin = c.getTimeInMillis() / 1000;
            } else {
                end = c.getTimeInMillis() / 1000;
            }
            showValidType();
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            // navRight and tvPrint both lead to save.
            case R.id.nav_right:
                save();
                break;
            case R.id.tv_valid_type:
                DialogUtil.showSeleteOneLineDialog(this, validType, "有效期", validTypes(), (View.OnClickListener) v -> {
                    // The choice is applied as soon as the listener runs, and the rows are redrawn
                    // for the new type.
                    validType = validTypes().get(((WheelView) v).getSelectedPosition()).getId();
                    showValidType();
                });
                break;
            case R.id.tv_begin:
                pickDate(true);
                break;
            case R.id.tv_end:
                pickDate(false);
                break;
            case R.id.tv_product_type:
                pickDiscountType(true);
                break;
            case R.id.tv_service_type:
                pickDiscountType(false);
                break;
            case R.id.tv_set_pro_zhekou:
                AddNewActivityGiftActivity.pickGoods(this, CODE_PRO_ZHEKOU, proZhekou);
                break;
            case R.id.tv_set_service_zhekou:
                // The current service list goes along as "data", and the answer returns to
                // onActivityResult under CODE_SERVICE_ZHEKOU.
                startActivityForResult(new Intent(this, NewSeleteProOrSerActivity.class).putExtra("data", serviceZhekou), CODE_SERVICE_ZHEKOU);
                break;
            case R.id.tv_gift_product:
                AddNewActivityGiftActivity.pickGoods(this, CODE_GIFT_PRODUCT, giftProducts);
                break;
        }
    }

    private void save() {
        HashMap<String, String> map = new HashMap<>();
        // putFields validates the name and fills the shared keys first; a false return stops
        // before anything is sent.
        if (!putFields(map)) {
            return;
        }
        // Price, days and note are sent as typed, without checks. begin and end go as seconds,
        // with "0" when unset.
        map.put("price", clearPrice.getText().toString());
        map.put("valid_type", validType);
        map.put("begin", String.valueOf(begin));
        map.put("end", String.valueOf(end));
        map.put("days", clearTimeDay.getText().toString());
        map.put("note", clearNote.getText().toString());
        mPresenter.saveCardModel(AppUtils.getHashMapData(map));
    }

    /** This kind's act, name and own fields; false, with a message, when the name is empty. */
    protected boolean putFields(HashMap<String, String> map) {
        if (TextUtils.isEmpty(clearName.getText().toString())) {
            showMessage("请输入会员卡名称");
            return false;
        }
        putModel(map);
        map.put("name", clearName.getText().toString());
        // No field here edits use_type. A new template, or one without a value, sends "0";
        // otherwise the template's own value is kept.
        map.put("use_type", template == null || template.getUse_type() == null ? "0" : template.getUse_type());
        map.put("percent", clearPercent.getText().toString());
        map.put("is_integral", togbtnIsIntegral.isChecked() ? "1" : "0");
        // the discounts by product and service, the foster ratio, the gift on opening and whether members see the card
        map.put("pro_discount", clearProTongyi.getText().toString());
        map.put("service_discount", clearServiceTongyi.getText().toString());
        map.put("foster_ratio", clearFosterRatio.getText().toString());
        map.put("is_gift", togbtnGif.isChecked() ? "1" : "0");
        map.put("gift_amount", clearZengsong.getText().toString());
        // 统一 or 单独 discounts, the goods of the own rates and the goods given on opening
        map.put("pro_type", proType);
        map.put("service_type", serviceType);
        // Each picked list goes twice: as names joined by "、" and as ids joined by ",".
        map.put("pro_zhekou", AddNewActivityGiftActivity.names(proZhekou, false));
        map.put("pro_zhekou_ids", AddNewActivityGiftActivity.names(proZhekou, true));
        map.put("gift_pro", AddNewActivityGiftActivity.names(giftProducts, false));
        map.put("service_zhekou", services(false));
        map.put("service_zhekou_ids", services(true));
        map.put("gift_pro_ids", AddNewActivityGiftActivity.names(giftProducts, true));
        // is_open_show is sent only when the layout has its toggle.
        if (togbtnIsOpenShow != null) map.put("is_open_show", togbtnIsOpenShow.isChecked() ? "1" : "0");
        return true;
    }

    /** The act and the template: a new one, or the one shown. */
    protected void putModel(HashMap<String, String> map) {
        if (template == null) {
            map.put("act", "add_card_model");
        } else {
            // The id is sent only for an edit, so the server can tell which template changes.
            map.put("act", "edit_card_model");
            map.put("id", template.getId());
        }
    }

    @Override
    public void showSaveModelState(Boolean state) {
        // On success the caller gets RESULT_OK and the screen closes. On failure the form stays
        // filled for another try.
        if (state) {
            setResult(RESULT_OK);
            finish();
        } else {
            showMessage("保存失败");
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
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
