package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCardTemplateComponent;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;

import java.util.HashMap;

/**
 * 新增 / 编辑次卡模板 (act add_card_ci_model, edit_card_ci_model): 名称, 售价, 次数, 赠送次数, 有效期 (永久, 自定义起止,
 * 有效期至, 发卡后几天), 备注. 带 "data" (MemberCiCardTemplate) 时编辑它; 再带 type "1" 时只查看. The title, the validity
 * and the save are the discount-card template's; its presenter is AddMemberCiCardTemplatePresenter.
 */
public class AddMemberCiCardTemplateActivity extends AddMemberCardTemplateActivity {
    TextView tvTime;
    NewClearEditText clearModelName;
    TextView tvPid;
    TextView tvCishu;
    RecordNewTextView rvtvBegin;
    NewClearEditText clearNumber;
    NewClearEditText clearGiftNumber;
    TextView tvMemberXiangmu;
    TextView tvMemberGiftCount;
    TextView tvIsRecharge;
    RelativeLayout rlApplyShop;
    TextView tvApplyShop;

    private MemberCiCardTemplate template;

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
        if (showTitle("次卡", template != null)) {
            clearModelName.setText(template.getName());
            clearPrice.setText(template.getPrice());
            clearNote.setText(template.getNote());
            clearTimeDay.setText(template.getDays());
            clearNumber.setText(template.getNumbers());
            clearGiftNumber.setText(template.getGift_numbers());
            setValidity(template.getValid_type(), template.getBegin(), template.getEnd());
        }
        showValidType();
    }

    @Override
    protected boolean putFields(HashMap<String, String> map) {
        if (TextUtils.isEmpty(clearModelName.getText().toString())) {
            showMessage("请输入次卡名称");
            return false;
        }
        if (template == null) {
            map.put("act", "add_card_ci_model");
        } else {
            map.put("act", "edit_card_ci_model");
            map.put("id", template.getId());
        }
        map.put("name", clearModelName.getText().toString());
        map.put("numbers", clearNumber.getText().toString());
        map.put("gift_numbers", clearGiftNumber.getText().toString());
        return true;
    }
}
