/*
 * Builds and saves a gift promotion, and holds the statics that the coupon, buy and count-card
 * template screens share: choice labels, epoch-second dates, the goods picker and the ids/names
 * strings goods are saved as. initData reads typeFrom and the row, sets the defaults, copies the
 * row in and locks the form in detail mode. Clicks open choice dialogs, date pickers or the goods
 * picker, whose results onActivityResult stores. submit checks the form, lets putOwn add the
 * subclass's own keys, then adds the act from kind() and the shared fields for the presenter.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddNewActivityPackageComponent;
import com.calmeno.clb.mvp.contract.AddNewActivityPackageContract;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewActivityGiftList;
import com.calmeno.clb.mvp.presenter.AddNewActivityGiftPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
 * 新增/编辑/详情 赠送活动 (typeFrom 0/1/2, the row as extra "data"): name, for whom, on which goods (all, or those
 * picked for tv_zhiding), the threshold, the gift goods (picked in NewMenberSeleteProductManageActivity), the dates
 * and a note; saved with add_gift_activity / edit_gift_activity. AddNewActivityBuyActivity builds on it.
 */
public class AddNewActivityGiftActivity extends BaseActivity<AddNewActivityGiftPresenter> implements AddNewActivityPackageContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.tv_persion)
    TextView tvPersion;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
    @BindView(R.id.rl_zhiding)
    RelativeLayout rlZhiding;
    @BindView(R.id.clear_menkan)
    NewClearEditText clearMenkan;
    @BindView(R.id.tv_gift)
    TextView tvGift;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rl_gift_num)
    RelativeLayout rlGiftNum;
    @BindView(R.id.tv_gift_num)
    TextView tvGiftNum;
    /**
     * CODE_ZHIDING is also the coupon screen's request code for its goods.
     */
    static final int CODE_ZHIDING = 1;
    static final int CODE_GIFT = 2;
    String typeFrom = "0";//0：新增;1：编辑;2：详情;
    /**
     * Null for a new promotion; the buy screen also reads its add-on price from it.
     */
    NewActivityGiftList data;
    String persion = "0";//0：全部顾客;1：会员;
    String useType = "0";//0：全部商品;1：指定商品;
    /**
     * Epoch-second strings, "" until picked.
     */
    String begin = "";
    String end = "";
    /**
     * zhiding holds the goods the promotion applies to, and gifts the goods given. Each picker
     * result replaces its list whole.
     */
    ArrayList<CardModelInfo.ModelGiftBean> zhiding = new ArrayList<>();
    ArrayList<CardModelInfo.ModelGiftBean> gifts = new ArrayList<>();
    /**
     * Filled once when the class loads, and shared unchanged by every screen that uses them.
     */
    static final ArrayList<DialogSelete> PERSION = new ArrayList<>();
    static final ArrayList<DialogSelete> USE_TYPE = new ArrayList<>();

    static {
        PERSION.add(new DialogSelete("0", "全部顾客"));
        PERSION.add(new DialogSelete("1", "会员"));
        USE_TYPE.add(new DialogSelete("0", "全部商品"));
        USE_TYPE.add(new DialogSelete("1", "指定商品"));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddNewActivityPackageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_new_gift;
    }

    /** The promotion's name in titles and prompts. */
    protected String title() {
        return "赠送活动";
    }

    /**
     * submit puts add_ or edit_ before this to make the act, for example add_gift_activity.
     */
    protected String kind() {
        return "gift_activity";
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> finish());
        if (!TextUtils.isEmpty(getIntent().getStringExtra("typeFrom"))) {
            typeFrom = getIntent().getStringExtra("typeFrom");
        }
        // Example: typeFrom "0" gives 新增赠送活动 and "2" gives 赠送活动详情. A subclass's title() takes the
        // middle part.
        navTitle.setText((typeFrom.equals("0") ? "新增" : typeFrom.equals("1") ? "编辑" : "") + title() + (typeFrom.equals("2") ? "详情" : ""));
        data = (NewActivityGiftList) getIntent().getSerializableExtra("data");
        // Setting the defaults first gives the labels and the zhiding row for a new promotion. The
        // row's codes then override them when they are known.
        setPersion(persion);
        setUseType(useType);
        if (data != null) {
            clearName.setText(data.getName());
            clearMenkan.setText(data.getMenkan());
            clearNote.setText(data.getNote());
            // An unknown or null code keeps the default, since pick then returns the old code.
            setPersion(data.getPersion());
            setUseType(data.getUse_type());
            tvZhiding.setText(data.getZhiding());
            tvGift.setText(data.getGift());
            // Rebuilt from the saved ids and names, so the pickers open with them selected and
            // submit sees them as chosen.
            zhiding = goods(data.getZhiding_ids(), data.getZhiding());
            gifts = goods(data.getGift_ids(), data.getGift());
            begin = setDate(tvBegin, data.getBegin());
            end = setDate(tvEnd, data.getEnd());
        }
        // Runs after the row is loaded, so the count matches the loaded gifts.
        showGiftNum();
        if (typeFrom.equals("2")) {
            // Disabled views take no clicks, so detail mode opens no dialog or picker.
            for (View view : new View[]{clearName, clearMenkan, clearNote, tvPersion, tvUseType, tvZhiding, tvGift, tvBegin, tvEnd}) {
                view.setEnabled(false);
            }
            tvSubmit.setVisibility(View.GONE);
        }
        tvSubmit.setOnClickListener(view -> submit());
    }

    void showGiftNum() {
        // Example: three gifts show the row with 3件, and with none it is hidden. Nothing is done
        // when the row is not bound.
        if (rlGiftNum != null) {
            rlGiftNum.setVisibility(gifts.isEmpty() ? View.GONE : View.VISIBLE);
            tvGiftNum.setText(gifts.size() + "件");
        }
    }

    private void setPersion(String code) {
        // The current persion is the fallback, so an unknown code changes nothing.
        persion = pick(PERSION, code, persion, tvPersion);
    }

    private void setUseType(String code) {
        useType = pick(USE_TYPE, code, useType, tvUseType);
        // The zhiding row follows the code left after the fallback, and shows only for "1".
        rlZhiding.setVisibility("1".equals(useType) ? View.VISIBLE : View.GONE);
    }

    /** Shows the name of the choice of code and answers the code, or old when no choice has it. */
    static String pick(List<DialogSelete> choices, String code, String old, TextView view) {
        // The match uses the choice's id, so a null code never matches. Example: pick(PERSION,
        // "1", "0", tv) shows 会员 and answers "1". With "9" it answers "0" and leaves the text.
        for (DialogSelete item : choices) {
            if (item.getId().equals(code)) {
                view.setText(item.getName());
                return code;
            }
        }
        return old;
    }

    /** Shows a date of seconds and answers them ("" for none). */
    static String setDate(TextView view, String seconds) {
        if (TextUtils.isEmpty(seconds)) {
            return "";
        }
        // The value must be digits, read as epoch seconds as pickDate stores them.
        view.setText(TimeUtils.getTimeStrDate2(Long.parseLong(seconds)));
        return seconds;
    }

    /** A date picker for a begin (the day's start) or end (its last second) date, shown in view. */
    static void pickDate(Activity activity, TextView view, boolean isBegin, DialogUtil.SetOnClickDialogSelete picked) {
        // The picker opens on today.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(activity, (picker, year, month, day) -> {
            Calendar date = Calendar.getInstance();
            // The picker's month is zero-based, as Calendar.set takes it. The end's 23:59:59 makes
            // an end date cover its whole day. The milliseconds left from now are dropped by the
            // division.
            date.set(year, month, day, isBegin ? 0 : 23, isBegin ? 0 : 59, isBegin ? 0 : 59);
            String seconds = setDate(view, String.valueOf(date.getTimeInMillis() / 1000));
            // The callback's code is the seconds string and its name the shown text; the other
            // arguments are null.
            picked.setOnClicks(seconds, view.getText().toString(), null, null, null, null);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /** Opens the shop's goods to pick from, those of list already picked. */
    static void pickGoods(Activity activity, int code, ArrayList<CardModelInfo.ModelGiftBean> list) {
        Bundle bundle = new Bundle();
        // picked reads the result back under the same "list" key.
        bundle.putSerializable("list", list);
        activity.startActivityForResult(new Intent(activity, NewMenberSeleteProductManageActivity.class).putExtras(bundle), code);
    }

    @SuppressWarnings("unchecked")
    static ArrayList<CardModelInfo.ModelGiftBean> picked(Intent data) {
        // Never null: a missing intent or extra gives an empty list, so callers may call isEmpty
        // at once.
        return data == null || data.getSerializableExtra("list") == null ? new ArrayList<>()
                : (ArrayList<CardModelInfo.ModelGiftBean>) data.getSerializableExtra("list");
    }

    /** The goods' names ("、" between them), or with ids true their ids (","). */
    static String names(List<CardModelInfo.ModelGiftBean> list, boolean ids) {
        StringBuilder text = new StringBuilder();
        for (CardModelInfo.ModelGiftBean item : list) {
            // Example: goods with ids 5 and 7 named A and B give "5,7" with ids and "A、B" without.
            // Names read each item's info.
            text.append(text.length() == 0 ? "" : ids ? "," : "、").append(ids ? item.getId() : item.getInfo().getName());
        }
        return text.toString();
    }

    /** The goods kept as ids and names, for editing again. */
    static ArrayList<CardModelInfo.ModelGiftBean> goods(String ids, String names) {
        ArrayList<CardModelInfo.ModelGiftBean> list = new ArrayList<>();
        // Either string empty gives an empty list.
        if (TextUtils.isEmpty(ids) || TextUtils.isEmpty(names)) {
            return list;
        }
        String[] id = ids.split(","), name = names.split("、");
        // Ids and names pair by position up to the shorter list. Example: "5,7,9" with "A、B" gives
        // two items, 5/A and 7/B.
        for (int i = 0; i < id.length && i < name.length; i++) {
            CardModelInfo.ModelGiftBean item = new CardModelInfo.ModelGiftBean();
            CardModelInfo.InfoBean info = new CardModelInfo.InfoBean();
            info.setName(name[i]);
            item.setId(id[i]);
            // Only the id and name come from the strings; each item gets type "1" and numbers "1".
            item.setType("1");
            item.setNumbers("1");
            item.setInfo(info);
            list.add(item);
        }
        return list;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled picker keeps the old lists. A RESULT_OK with no intent clears the list,
        // since picked answers an empty one.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == CODE_ZHIDING) {
            zhiding = picked(intent);
            tvZhiding.setText(names(zhiding, false));
        } else if (requestCode == CODE_GIFT) {
            gifts = picked(intent);
            tvGift.setText(names(gifts, false));
            // The count row follows the new gifts.
            showGiftNum();
        }
    }

    @OnClick({R.id.tv_persion, R.id.tv_use_type, R.id.tv_zhiding, R.id.tv_gift, R.id.tv_begin, R.id.tv_end})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_persion:
                // The dialog starts on the current code. setPersion and setUseType check the
                // picked code before storing it.
                DialogUtil.showPadMultipleChoice(this, view, true, 1, PERSION, persion, 0.1f, 10,
                        (code, name, billType, splitBillPeople, splitBillDiscount, classs) -> setPersion(code), 150, 200);
                break;
            case R.id.tv_use_type:
                DialogUtil.showPadMultipleChoice(this, view, true, 1, USE_TYPE, useType, 0.1f, 10,
                        (code, name, billType, splitBillPeople, splitBillDiscount, classs) -> setUseType(code), 150, 200);
                break;
            case R.id.tv_zhiding:
                pickGoods(this, CODE_ZHIDING, zhiding);
                break;
            case R.id.tv_gift:
                pickGoods(this, CODE_GIFT, gifts);
                break;
            case R.id.tv_begin:
                // The lambdas store only the seconds; pickDate has already shown the date.
                pickDate(this, tvBegin, true, (code, name, billType, splitBillPeople, splitBillDiscount, classs) -> begin = code);
                break;
            case R.id.tv_end:
                pickDate(this, tvEnd, false, (code, name, billType, splitBillPeople, splitBillDiscount, classs) -> end = code);
                break;
        }
    }

    /** The fields of the promotion's own (the gift's count; the add-on sum). */
    protected boolean putOwn(HashMap<String, String> keys) {
        // Example: three gifts send "3". The buy screen overrides this and sends add_money
        // instead.
        keys.put("gift_num", "" + gifts.size());
        return true;
    }

    private void submit() {
        // Checks run in order, and the first failure stops the save with its toast. Gifts and both
        // dates are needed in every mode.
        if (TextUtils.isEmpty(clearName.getText().toString().trim())) {
            ToastUtils.showToast("请输入活动名称");
            return;
        }
        if (TextUtils.isEmpty(clearMenkan.getText().toString().trim())) {
            ToastUtils.showToast("请输入活动门槛");
            return;
        }
        if ("1".equals(useType) && zhiding.isEmpty()) {
            ToastUtils.showToast("请选择指定商品");
            return;
        }
        if (gifts.isEmpty()) {
            ToastUtils.showToast("请选择商品");
            return;
        }
        if (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) {
            ToastUtils.showToast("请选择活动时间");
            return;
        }
        HashMap<String, String> keys = new HashMap<>();
        // putOwn runs before any shared key, so a false return sends nothing. Any key it shares
        // with the fields below is overwritten by them.
        if (!putOwn(keys)) {
            return;
        }
        keys.put("act", (typeFrom.equals("1") ? "edit_" : "add_") + kind());
        // The id is sent only when editing a loaded row.
        if (typeFrom.equals("1") && data != null) {
            keys.put("id", data.getId());
        }
        keys.put("name", clearName.getText().toString().trim());
        keys.put("persion", persion);
        keys.put("use_type", useType);
        // With all goods (useType "0") both zhiding fields go out empty, even if goods were picked
        // before.
        keys.put("zhiding", "1".equals(useType) ? names(zhiding, false) : "");
        keys.put("zhiding_ids", "1".equals(useType) ? names(zhiding, true) : "");
        keys.put("menkan", clearMenkan.getText().toString().trim());
        keys.put("gift", names(gifts, false));
        keys.put("gift_ids", names(gifts, true));
        keys.put("begin", begin);
        keys.put("end", end);
        keys.put("note", clearNote.getText().toString().trim());
        // With no presenter nothing is sent.
        if (mPresenter != null) {
            mPresenter.getSavePackageActivity(AppUtils.getHashMapData(keys));
        }
    }

    @Override
    public void showSavePackageActivity(String data) {
        DialogUtil.showCompleted("保存成功");
        // RESULT_OK reaches an opener that used startActivityForResult.
        setResult(Activity.RESULT_OK);
        finish();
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
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }
}
