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
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCardTemplateComponent;
import com.calmeno.clb.mvp.contract.AddMemberCardTemplateContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.presenter.AddMemberCiCardTemplatePresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SelectableRoundedImageView;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 新增 / 编辑次卡模板 (act add_card_ci_model, edit_card_ci_model): 名称, 售价, 次数, 赠送次数, 有效期 (永久, 自定义起止,
 * 有效期至, 发卡后几天), 备注. 带 "data" (MemberCiCardTemplate) 时编辑它; 再带 type "1" 时只查看.
 */
public class AddMemberCiCardTemplateActivity extends BaseActivity<AddMemberCiCardTemplatePresenter> implements AddMemberCardTemplateContract.View {
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    SelectableRoundedImageView ivCardBg;
    TextView tvMembercardName;
    TextView tvMemberPrice;
    TextView tvTime;
    NewClearEditText clearModelName;
    TextView tvValidType;
    TextView tvPid;
    TextView tvCishu;
    NewClearEditText clearPrice;
    NewClearEditText clearNote;
    TextView tvPrint;
    RecordNewTextView rvtvBegin;
    TextView tvBegin;
    RelativeLayout rlStart;
    TextView tvEnd;
    RelativeLayout rlEnd;
    NewClearEditText clearTimeDay;
    RelativeLayout rlTimeDay;
    NewClearEditText clearNumber;
    NewClearEditText clearGiftNumber;
    TextView tvMemberXiangmu;
    TextView tvMemberGiftCount;
    RelativeLayout rlBg;
    TextView tvIsRecharge;
    RelativeLayout rlApplyShop;
    TextView tvApplyShop;
    CheckBox togbtnIsOpenShow;

    private MemberCiCardTemplate template;
    private String validType = "1";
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
        return R.layout.activity_add_member_ci_card_template;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        template = (MemberCiCardTemplate) getIntent().getSerializableExtra("data");
        navRight.setText("保存");
        if (template == null) {
            navTitle.setText("新增次卡");
        } else {
            navTitle.setText("1".equals(getIntent().getStringExtra("type")) ? "次卡详情" : "编辑次卡");
            navRight.setVisibility("1".equals(getIntent().getStringExtra("type")) ? View.GONE : View.VISIBLE);
            clearModelName.setText(template.getName());
            clearPrice.setText(template.getPrice());
            clearNote.setText(template.getNote());
            clearTimeDay.setText(template.getDays());
            clearNumber.setText(template.getNumbers());
            clearGiftNumber.setText(template.getGift_numbers());
            validType = TextUtils.isEmpty(template.getValid_type()) ? "1" : template.getValid_type();
            begin = TextUtils.isEmpty(template.getBegin()) ? 0 : Long.parseLong(template.getBegin());
            end = TextUtils.isEmpty(template.getEnd()) ? 0 : Long.parseLong(template.getEnd());
        }
        showValidType();
    }

    private static ArrayList<DialogSelete> validTypes() {
        ArrayList<DialogSelete> list = new ArrayList<>();
        list.add(new DialogSelete("1", "永久有效"));
        list.add(new DialogSelete("2", "自定义"));
        list.add(new DialogSelete("3", "有效期至"));
        list.add(new DialogSelete("4", "发卡后几天有效"));
        return list;
    }

    private void showValidType() {
        for (DialogSelete d : validTypes()) {
            if (d.getId().equals(validType)) {
                tvValidType.setText(d.getName());
            }
        }
        rlStart.setVisibility("2".equals(validType) ? View.VISIBLE : View.GONE);
        rlEnd.setVisibility("2".equals(validType) || "3".equals(validType) ? View.VISIBLE : View.GONE);
        rlTimeDay.setVisibility("4".equals(validType) ? View.VISIBLE : View.GONE);
        tvBegin.setText(begin > 0 ? TimeUtils.getTimeStrDate2(begin) : "");
        tvEnd.setText(end > 0 ? TimeUtils.getTimeStrDate2(end) : "");
    }

    private void pickDate(boolean isBegin) {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(this, (picker, y, m, d) -> {
            c.set(y, m, d, isBegin ? 0 : 23, isBegin ? 0 : 59, isBegin ? 0 : 59);
            if (isBegin) {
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
            case R.id.nav_right:
                save();
                break;
            case R.id.tv_valid_type:
                DialogUtil.showSeleteOneLineDialog(this, validType, "有效期", validTypes(), (View.OnClickListener) v -> {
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
        }
    }

    private void save() {
        if (TextUtils.isEmpty(clearModelName.getText().toString())) {
            showMessage("请输入次卡名称");
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        if (template == null) {
            map.put("act", "add_card_ci_model");
        } else {
            map.put("act", "edit_card_ci_model");
            map.put("id", template.getId());
        }
        map.put("name", clearModelName.getText().toString());
        map.put("price", clearPrice.getText().toString());
        map.put("numbers", clearNumber.getText().toString());
        map.put("gift_numbers", clearGiftNumber.getText().toString());
        map.put("valid_type", validType);
        map.put("begin", String.valueOf(begin));
        map.put("end", String.valueOf(end));
        map.put("days", clearTimeDay.getText().toString());
        map.put("note", clearNote.getText().toString());
        mPresenter.saveCardModel(AppUtils.getHashMapData(map));
    }

    @Override
    public void showSaveModelState(Boolean state) {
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
