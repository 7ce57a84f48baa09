/*
 * Edits a count-card template on top of the discount-card template screen, adding the counts and
 * the items the cards count for. initData reads the template from "data" and, when showTitle
 * returns true, fills the fields and rebuilds the picked goods or services from the saved ids and
 * names. The tv_pid click asks for goods or services and opens that picker; onActivityResult
 * stores its result and sets productType. putFields checks the name, then adds the act, id, counts
 * and the items' ids and names to the map.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerAddMemberCardTemplateComponent;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.MemberCiCardTemplate;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.wheelview.WheelView;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 新增 / 编辑次卡模板 (act add_card_ci_model, edit_card_ci_model): 名称, 售价, 次数, 赠送次数, 有效期 (永久, 自定义起止,
 * 有效期至, 发卡后几天), 适用项目 (商品或服务), 备注. 带 "data" (MemberCiCardTemplate) 时编辑它; 再带 type "1" 时只查看. The title, the validity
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
    /** 适用项目: goods (product_type "1", picked as the discount card's goods are) or services ("2"). */
    private String productType = "2";
    /**
     * Both lists are kept at once, but only the one productType names is shown and sent, so
     * switching kind does not clear the other.
     */
    private ArrayList<CardModelInfo.ModelGiftBean> goods = new ArrayList<>();
    private ArrayList<NewSeleteProOrSerActivity.ProOrSer> services = new ArrayList<>();
    /**
     * Request codes for the two pickers; onActivityResult passes any other code on to the parent.
     */
    private static final int CODE_GOODS = 41;
    private static final int CODE_SERVICES = 42;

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
        // the bottom 保存 saves as the title bar's does, and is hidden with it when the template is only shown
        tvPrint.setOnClickListener(v -> onViewClicked(navRight));
        if (showTitle("次卡", template != null)) {
            tvPrint.setVisibility(navRight.getVisibility());
            clearModelName.setText(template.getName());
            clearPrice.setText(template.getPrice());
            clearNote.setText(template.getNote());
            clearTimeDay.setText(template.getDays());
            clearNumber.setText(template.getNumbers());
            clearGiftNumber.setText(template.getGift_numbers());
            setValidity(template.getValid_type(), template.getBegin(), template.getEnd());
            // Any product_type but "1", null or empty included, is read as services.
            productType = "1".equals(template.getProduct_type()) ? "1" : "2";
            // The saved ids and names are paired by position, as goods() splits them. The result
            // goes to goods or, converted, to services, and the other list stays empty.
            ArrayList<CardModelInfo.ModelGiftBean> named = AddNewActivityGiftActivity.goods(template.getProductids(), template.getPro_name());
            if ("1".equals(productType)) goods = named;
            for (CardModelInfo.ModelGiftBean s : "2".equals(productType) ? named : new ArrayList<CardModelInfo.ModelGiftBean>()) {
                services.add(new NewSeleteProOrSerActivity.ProOrSer("1", s.getId(), s.getInfo().getName()));
            }
            // The saved names are shown as they came, not rebuilt from the lists.
            tvPid.setText(template.getPro_name());
        }
        // Runs for a new template as well, so the validity rows match the default.
        showValidType();
    }

    @Override
    public void onViewClicked(View view) {
        if (view.getId() != R.id.tv_pid) {
            super.onViewClicked(view);
            return;
        }
        ArrayList<DialogSelete> kinds = new ArrayList<>();
        kinds.add(new DialogSelete("1", "商品"));
        kinds.add(new DialogSelete("2", "服务"));
        // The dialog starts at the current productType. The listener receives the wheel and maps
        // its selected position back to the kind's id.
        DialogUtil.showSeleteOneLineDialog(this, productType, "适用项目", kinds, (View.OnClickListener) v -> {
            String kind = kinds.get(((WheelView) v).getSelectedPosition()).getId();
            if ("1".equals(kind)) {
                // The current selection goes along so it shows as already picked. productType
                // changes only once a picker returns RESULT_OK.
                AddNewActivityGiftActivity.pickGoods(this, CODE_GOODS, goods);
            } else {
                startActivityForResult(new Intent(this, NewSeleteProOrSerActivity.class).putExtra("data", services), CODE_SERVICES);
            }
        });
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (requestCode != CODE_GOODS && requestCode != CODE_SERVICES) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }
        // A cancelled picker leaves both lists and productType as they were.
        if (resultCode != RESULT_OK) return;
        productType = requestCode == CODE_GOODS ? "1" : "2";
        if (requestCode == CODE_GOODS) goods = AddNewActivityGiftActivity.picked(data);
        // A services result without its list keeps the old services, but productType still becomes
        // "2".
        if (requestCode == CODE_SERVICES && data != null && data.getSerializableExtra("data") != null) {
            services = (ArrayList<NewSeleteProOrSerActivity.ProOrSer>) data.getSerializableExtra("data");
        }
        tvPid.setText(items(false));
    }

    /** The goods or services that the cards count for: their names ("、" between them), or with ids true their ids. */
    private String items(boolean ids) {
        return "1".equals(productType) ? AddNewActivityGiftActivity.names(goods, ids) : services(services, ids);
    }

    @Override
    protected boolean putFields(HashMap<String, String> map) {
        // The name is checked untrimmed, so a name of only spaces passes.
        if (TextUtils.isEmpty(clearModelName.getText().toString())) {
            showMessage("请输入次卡名称");
            return false;
        }
        // No template means a new one; an edit also sends the template's id.
        if (template == null) {
            map.put("act", "add_card_ci_model");
        } else {
            map.put("act", "edit_card_ci_model");
            map.put("id", template.getId());
        }
        map.put("name", clearModelName.getText().toString());
        // Counts are sent as typed, empty ones included.
        map.put("numbers", clearNumber.getText().toString());
        map.put("gift_numbers", clearGiftNumber.getText().toString());
        map.put("product_type", productType);
        // Ids and names come from the same list, so they stay paired for goods() when the template
        // is opened again.
        map.put("productids", items(true));
        map.put("pro_name", items(false));
        return true;
    }
}
