/*
 * Builds and saves a coupon on one form. initData reads typeFrom and the row from the intent and
 * copies the row's values into the fields and code strings. show() then turns each code into its
 * label and shows only the rows the codes call for. Each choice dialog sets a code and calls
 * show() again, while goods and members come back through onActivityResult. submit checks the
 * fields the chosen modes need, sends empty values for the rows left out, and passes the map to
 * the presenter. A save reported through showSavePackageActivity ends the screen with RESULT_OK.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
import com.calmeno.clb.mvp.model.entity.NewActivityCouponList;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.AddNewActivityCouponPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 新增/编辑/详情 优惠券 (typeFrom 0/1/2, the row as extra "data"): name, channel, whether it stacks with other offers,
 * how it is given (customers take it: how many in all and each; or to the members picked in
 * NewMenbersSelete2ListActivity), on which goods, the threshold and face value, valid between dates or for some days
 * after receipt, a note; saved with add_coupon_activity / edit_coupon_activity.
 */
public class AddNewActivityCouponActivity extends BaseActivity<AddNewActivityCouponPresenter> implements AddNewActivityPackageContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.rl_name)
    RelativeLayout rlName;
    @BindView(R.id.tv_qudao)
    TextView tvQudao;
    @BindView(R.id.togbtn_is_diejia)
    CheckBox togbtnIsDiejia;
    @BindView(R.id.rl_diejia)
    RelativeLayout rlDiejia;
    @BindView(R.id.tv_toufangfangshi)
    TextView tvToufangfangshi;
    @BindView(R.id.clear_number)
    NewClearEditText clearNumber;
    @BindView(R.id.rl_zshuliang)
    RelativeLayout rlZshuliang;
    @BindView(R.id.clear_zhangshu)
    NewClearEditText clearZhangshu;
    @BindView(R.id.rl_meiren)
    RelativeLayout rlMeiren;
    @BindView(R.id.tv_selete_member)
    TextView tvSeleteMember;
    @BindView(R.id.rl_selete_member)
    RelativeLayout rlSeleteMember;
    @BindView(R.id.tv_use_type)
    TextView tvUseType;
    @BindView(R.id.tv_zhiding)
    TextView tvZhiding;
    @BindView(R.id.rl_zhiding)
    RelativeLayout rlZhiding;
    @BindView(R.id.clear_menkan)
    NewClearEditText clearMenkan;
    @BindView(R.id.clear_price)
    NewClearEditText clearPrice;
    @BindView(R.id.tv_valid_type)
    TextView tvValidType;
    @BindView(R.id.tv_begin)
    TextView tvBegin;
    @BindView(R.id.rl_start)
    RelativeLayout rlStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.rl_end)
    RelativeLayout rlEnd;
    @BindView(R.id.clear_time_day)
    NewClearEditText clearTimeDay;
    @BindView(R.id.rl_time_day)
    RelativeLayout rlTimeDay;
    @BindView(R.id.clear_note)
    NewClearEditText clearNote;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    /**
     * Kept apart from the gift screen's CODE_ZHIDING (1), whose goods picker this screen also
     * uses.
     */
    private static final int CODE_MEMBER = 3;
    /**
     * Each choice's id is the code sent to the server and its name is the label. The first choice
     * in each list is the default "0".
     */
    private static final List<DialogSelete> QUDAO = Arrays.asList(new DialogSelete("0", "门店"), new DialogSelete("1", "线上商城"));
    private static final List<DialogSelete> TOUFANG = Arrays.asList(new DialogSelete("0", "顾客领取"), new DialogSelete("1", "指定会员发放"));
    private static final List<DialogSelete> VALID = Arrays.asList(new DialogSelete("0", "固定日期"), new DialogSelete("1", "领取后生效"));
    String typeFrom = "0";//0：新增;1：编辑;2：详情;
    /**
     * Null for a new coupon; when editing, its id goes into the save.
     */
    NewActivityCouponList data;
    /**
     * The four codes start at "0"; show() normalizes them and sets their labels.
     */
    String qudao = "0";
    String toufang = "0";
    String useType = "0";
    String validType = "0";
    /**
     * Dates as epoch-second strings, "" until picked.
     */
    String begin = "";
    String end = "";
    ArrayList<CardModelInfo.ModelGiftBean> zhiding = new ArrayList<>();
    /**
     * Comma-joined ids of the members picked, "" when none.
     */
    String memberIds = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddNewActivityPackageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_new_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navBack.setOnClickListener(view -> finish());
        // A missing or empty extra keeps "0", a new coupon.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("typeFrom"))) {
            typeFrom = getIntent().getStringExtra("typeFrom");
        }
        // Any typeFrom besides "0" and "1" is titled as a detail view.
        navTitle.setText(typeFrom.equals("0") ? "新增优惠券" : typeFrom.equals("1") ? "编辑优惠券" : "优惠券详情");
        data = (NewActivityCouponList) getIntent().getSerializableExtra("data");
        if (data != null) {
            clearName.setText(data.getName());
            clearNumber.setText(data.getNumber());
            clearZhangshu.setText(data.getZhangshu());
            clearMenkan.setText(data.getMenkan());
            clearPrice.setText(data.getPrice());
            clearTimeDay.setText(data.getTime_day());
            clearNote.setText(data.getNote());
            togbtnIsDiejia.setChecked("1".equals(data.getIs_diejia()));
            // These codes may be null or unknown; show() then falls back to "0".
            qudao = data.getQudao();
            toufang = data.getToufang();
            useType = data.getUse_type();
            validType = data.getValid_type();
            tvZhiding.setText(data.getZhiding());
            // Rebuilt from the saved ids and names so the goods picker opens with them selected.
            zhiding = AddNewActivityGiftActivity.goods(data.getZhiding_ids(), data.getZhiding());
            memberIds = data.getMember_ids();
            tvSeleteMember.setText(data.getMember_names());
            // setDate shows and keeps each date only when the row has one. Otherwise it leaves "",
            // so submit asks for the date.
            begin = AddNewActivityGiftActivity.setDate(tvBegin, data.getBegin());
            end = AddNewActivityGiftActivity.setDate(tvEnd, data.getEnd());
        }
        // Runs for new coupons as well, so the labels and rows match the default codes.
        show();
        if (typeFrom.equals("2")) {
            // Detail mode disables every input and choice. Disabled views get no clicks, so the
            // dialogs and pickers cannot open.
            for (View view : new View[]{clearName, clearNumber, clearZhangshu, clearMenkan, clearPrice, clearTimeDay, clearNote, togbtnIsDiejia,
                    tvQudao, tvToufangfangshi, tvSeleteMember, tvUseType, tvZhiding, tvValidType, tvBegin, tvEnd}) {
                view.setEnabled(false);
            }
            tvSubmit.setVisibility(View.GONE);
        }
        // Set in every mode; in detail mode the button is gone and cannot be pressed.
        tvSubmit.setOnClickListener(view -> submit());
    }

    /** The choices' names, and the rows that the choices call for. */
    private void show() {
        // pick answers the code when a choice has it, else "0", and sets the label. Example:
        // toufang "1" shows 指定会员发放 and keeps "1". A null toufang becomes "0" and its label is left
        // as it was.
        qudao = AddNewActivityGiftActivity.pick(QUDAO, qudao, "0", tvQudao);
        toufang = AddNewActivityGiftActivity.pick(TOUFANG, toufang, "0", tvToufangfangshi);
        useType = AddNewActivityGiftActivity.pick(AddNewActivityGiftActivity.USE_TYPE, useType, "0", tvUseType);
        validType = AddNewActivityGiftActivity.pick(VALID, validType, "0", tvValidType);
        // Example: toufang "1" with validType "0" shows the member row and both date rows, and
        // hides the totals and the days row.
        boolean toMembers = "1".equals(toufang), days = "1".equals(validType);
        rlSeleteMember.setVisibility(toMembers ? View.VISIBLE : View.GONE);
        rlZshuliang.setVisibility(toMembers ? View.GONE : View.VISIBLE);
        rlMeiren.setVisibility(toMembers ? View.GONE : View.VISIBLE);
        rlZhiding.setVisibility("1".equals(useType) ? View.VISIBLE : View.GONE);
        rlStart.setVisibility(days ? View.GONE : View.VISIBLE);
        rlEnd.setVisibility(days ? View.GONE : View.VISIBLE);
        rlTimeDay.setVisibility(days ? View.VISIBLE : View.GONE);
    }

    /**
     * The shared choices are copied into a new ArrayList for the dialog. On a pick the caller's
     * lambda stores the code first and show() runs after, so it reads the new code.
     */
    private void choose(View view, List<DialogSelete> choices, String current, DialogUtil.SetOnClickDialogSelete picked) {
        DialogUtil.showPadMultipleChoice(this, view, true, 1, new ArrayList<>(choices), current, 0.1f, 10, (code, name, billType, splitBillPeople, splitBillDiscount, classs) -> {
            picked.setOnClicks(code, name, billType, splitBillPeople, splitBillDiscount, classs);
            show();
        }, 150, 200);
    }

    @OnClick({R.id.tv_qudao, R.id.tv_toufangfangshi, R.id.tv_use_type, R.id.tv_zhiding, R.id.tv_valid_type, R.id.tv_begin, R.id.tv_end, R.id.tv_selete_member})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_qudao:
                // Each lambda only stores the code; the label comes from show().
                choose(view, QUDAO, qudao, (code, name, b, s, d, c) -> qudao = code);
                break;
            case R.id.tv_toufangfangshi:
                choose(view, TOUFANG, toufang, (code, name, b, s, d, c) -> toufang = code);
                break;
            case R.id.tv_use_type:
                choose(view, AddNewActivityGiftActivity.USE_TYPE, useType, (code, name, b, s, d, c) -> useType = code);
                break;
            case R.id.tv_valid_type:
                choose(view, VALID, validType, (code, name, b, s, d, c) -> validType = code);
                break;
            case R.id.tv_zhiding:
                // Passes the current goods so they show as picked; the result arrives with
                // CODE_ZHIDING.
                AddNewActivityGiftActivity.pickGoods(this, AddNewActivityGiftActivity.CODE_ZHIDING, zhiding);
                break;
            case R.id.tv_begin:
                // The callback's code is the picked date in seconds. Only that is stored here,
                // since pickDate has already set the label.
                AddNewActivityGiftActivity.pickDate(this, tvBegin, true, (code, name, b, s, d, c) -> begin = code);
                break;
            case R.id.tv_end:
                AddNewActivityGiftActivity.pickDate(this, tvEnd, false, (code, name, b, s, d, c) -> end = code);
                break;
            case R.id.tv_selete_member:
                // No current members are passed, and the result replaces the whole selection.
                startActivityForResult(new Intent(this, NewMenbersSelete2ListActivity.class), CODE_MEMBER);
                break;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or empty result changes nothing.
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return;
        }
        if (requestCode == AddNewActivityGiftActivity.CODE_ZHIDING) {
            // The picked goods replace the old ones, or become an empty list when the result has
            // none.
            zhiding = AddNewActivityGiftActivity.picked(intent);
            tvZhiding.setText(AddNewActivityGiftActivity.names(zhiding, false));
        } else if (requestCode == CODE_MEMBER && intent.getSerializableExtra("list") != null) {
            // Ids are joined with "," and names with "、". Example: members with ids 12 and 15 give
            // memberIds "12,15". An empty list gives "", and submit then asks for members.
            StringBuilder ids = new StringBuilder(), names = new StringBuilder();
            for (NewMenbersList member : (List<NewMenbersList>) intent.getSerializableExtra("list")) {
                ids.append(ids.length() == 0 ? "" : ",").append(member.getId());
                names.append(names.length() == 0 ? "" : "、").append(member.getName());
            }
            memberIds = ids.toString();
            tvSeleteMember.setText(names);
        }
    }

    private String text(NewClearEditText edit) {
        return edit.getText().toString().trim();
    }

    private void submit() {
        // The first failing check in this order wins, and only the checks for the chosen modes
        // apply. Example: toufang "0" with the name and price filled but no total gives 请输入发放总量.
        // zhangshu and the threshold are never required.
        String missing = TextUtils.isEmpty(text(clearName)) ? "请输入优惠券名称"
                : TextUtils.isEmpty(text(clearPrice)) ? "请输入优惠券面额"
                : "1".equals(toufang) && TextUtils.isEmpty(memberIds) ? "请选择会员"
                : !"1".equals(toufang) && TextUtils.isEmpty(text(clearNumber)) ? "请输入发放总量"
                : "1".equals(useType) && zhiding.isEmpty() ? "请选择指定商品"
                : "1".equals(validType) && TextUtils.isEmpty(text(clearTimeDay)) ? "请输入有效天数"
                : !"1".equals(validType) && (TextUtils.isEmpty(begin) || TextUtils.isEmpty(end)) ? "请选择有效期" : null;
        if (missing != null) {
            ToastUtils.showToast(missing);
            return;
        }
        HashMap<String, String> keys = new HashMap<>();
        // Any typeFrom but "1" saves as new; detail mode has no submit button.
        keys.put("act", typeFrom.equals("1") ? "edit_coupon_activity" : "add_coupon_activity");
        // The id is sent only when editing a loaded row.
        if (typeFrom.equals("1") && data != null) {
            keys.put("id", data.getId());
        }
        keys.put("name", text(clearName));
        keys.put("qudao", qudao);
        keys.put("is_diejia", togbtnIsDiejia.isChecked() ? "1" : "0");
        keys.put("toufang", toufang);
        // Values of the mode not chosen go out empty, so anything typed before switching modes is
        // dropped.
        keys.put("number", "1".equals(toufang) ? "" : text(clearNumber));
        keys.put("zhangshu", "1".equals(toufang) ? "" : text(clearZhangshu));
        keys.put("member_ids", "1".equals(toufang) ? memberIds : "");
        keys.put("member_names", "1".equals(toufang) ? tvSeleteMember.getText().toString() : "");
        keys.put("use_type", useType);
        keys.put("zhiding", "1".equals(useType) ? AddNewActivityGiftActivity.names(zhiding, false) : "");
        keys.put("zhiding_ids", "1".equals(useType) ? AddNewActivityGiftActivity.names(zhiding, true) : "");
        // An empty threshold is sent as "0".
        keys.put("menkan", TextUtils.isEmpty(text(clearMenkan)) ? "0" : text(clearMenkan));
        keys.put("price", text(clearPrice));
        keys.put("valid_type", validType);
        // The dates go only with validType "0", and the days only with "1".
        keys.put("begin", "1".equals(validType) ? "" : begin);
        keys.put("end", "1".equals(validType) ? "" : end);
        keys.put("time_day", "1".equals(validType) ? text(clearTimeDay) : "");
        keys.put("note", text(clearNote));
        // The save is the same presenter call the gift screen uses; with no presenter nothing is
        // sent.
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
