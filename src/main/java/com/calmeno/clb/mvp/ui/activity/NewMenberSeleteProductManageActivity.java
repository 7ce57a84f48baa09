/*
 * Reuses the product list screen and turns a row tap into a pick toggle. picked holds one
 * ModelGiftBean per product id, seeded from the "list" extra in showTitle, and its size is shown
 * on nav_right after every change. onNavRight hands the whole list back to the caller.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardModelInfo;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the products a card gives, on the product list (NewPhoneProductManageActivity): tapping a row adds or removes
 * it, nav_right returns the picked ones as the "list" extra (CardModelInfo.ModelGiftBean, one each) with RESULT_OK.
 * The "list" extra brings the ones picked before.
 */
public class NewMenberSeleteProductManageActivity extends NewPhoneProductManageActivity {
    @BindView(R.id.rl_sousuo)
    RelativeLayout rlSearch;
    /**
     * Starts empty, so a caller without a "list" extra sees 确定(0).
     */
    private ArrayList<CardModelInfo.ModelGiftBean> picked = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_menber_selete_product_manage;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void showTitle() {
        if (getIntent().getSerializableExtra("list") != null) {
            // Copied into a new ArrayList, so adding and removing here works on this screen's own
            // list rather than the one read from the intent.
            picked = new ArrayList<>((List<CardModelInfo.ModelGiftBean>) getIntent().getSerializableExtra("list"));
        }
        navTitle.setText("选择商品");
        navRight.setText("确定(" + picked.size() + ")");
    }

    @Override
    protected void onProductClick(NewPhoneProductManage item) {
        // Matching is by product id. A tap on an already picked product removes it and stops, so
        // with two picked the tally goes from 确定(2) to 确定(1).
        for (int i = 0; i < picked.size(); i++) {
            if (item.getId().equals(picked.get(i).getId())) {
                picked.remove(i);
                navRight.setText("确定(" + picked.size() + ")");
                return;
            }
        }
        // A new pick is a gift of type "1" with a quantity of 1, carrying the name, spec, sell
        // price and thumbnail copied from the tapped row.
        CardModelInfo.ModelGiftBean gift = new CardModelInfo.ModelGiftBean();
        CardModelInfo.InfoBean info = new CardModelInfo.InfoBean();
        info.setName(item.getName());
        info.setSpec(item.getSpec());
        info.setSell_price(item.getSell_price());
        info.setThumb(item.getThumb());
        gift.setId(item.getId());
        gift.setType("1");
        gift.setNumbers("1");
        gift.setInfo(info);
        picked.add(gift);
        navRight.setText("确定(" + picked.size() + ")");
    }

    @Override
    protected void onNavRight() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", picked);
        setResult(Activity.RESULT_OK, new Intent().putExtras(bundle));
        finish();
    }
}
