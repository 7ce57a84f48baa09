/*
 * Receives the picked goods as a serialized list under "data" plus an "id", requests the shop's
 * categories, and shows them in a RightCategoryManagesAdapter. A pick in that adapter stores the
 * big and small category ids and names in this activity's fields. 下一步 requires a pick, stamps it
 * onto the uncategorised goods, then forwards the same list and "id" to the stock-in confirmation
 * and closes this screen.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;
import java.util.HashMap;

import com.calmeno.clb.di.component.DaggerNewGoodsStockInSetCatComponent;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSetCatContract;
import com.calmeno.clb.mvp.model.entity.NewGoodsStockInBean;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewGoodsStockInSetCatPresenter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;

/**
 * Gives the picked mall goods that have no category yet (both category ids "0") the category
 * chosen here, then goes on to the stock-in confirmation with the same "data" and "id" extras.
 */
public class NewGoodsStockInSetCatActivity extends BaseActivity<NewGoodsStockInSetCatPresenter> implements NewGoodsStockInSetCatContract.View {
    private RecyclerView recyclerview;
    private ArrayList<NewGoodsStockInBean> goodsList;
    /**
     * The four fields stay empty until the adapter reports a pick; next() treats an empty bcatid
     * as nothing chosen.
     */
    private String bcatid = "";
    private String scatid = "";
    private String bcatName = "";
    private String scatName = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewGoodsStockInSetCatComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_goods_stock_in_set_cat;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        ((TextView) findViewById(R.id.nav_title)).setText("设置分类");
        findViewById(R.id.nav_back).setOnClickListener(view -> finish());
        goodsList = (ArrayList<NewGoodsStockInBean>) getIntent().getSerializableExtra("data");
        recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.tv_next).setOnClickListener(view -> next());
        // With no injected presenter no request is sent and the list never appears.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "category_list");
            mPresenter.getCategoryList(AppUtils.getHashMapData(map));
        }
    }

    @Override
    public void showCategoryListData(String data) {
        ArrayList<NewPhoneCategoryManage> list = new ArrayList<>();
        // Empty data gives an empty adapter; otherwise the reply must be a JSON array of
        // categories.
        if (!TextUtils.isEmpty(data)) {
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
            }.getType());
        }
        // The adapter receives the small id chosen so far, which is empty when the list is first
        // built.
        RightCategoryManagesAdapter adapter = new RightCategoryManagesAdapter(list, scatid, recyclerview);
        adapter.setRightCategoryManages((bcatid, scatid, position) -> {
            this.bcatid = bcatid;
            this.scatid = scatid;
            // the names that 确认入库 shows as 商品分类：大类/小类 (a big category with no small ones is its own tag)
            NewPhoneCategoryManage big = adapter.getItem(Integer.parseInt(position));
            bcatName = big.getName();
            // The small name defaults to the big one and is replaced only when a child's id equals
            // scatid: big "A" with a child of that id named "A1" gives A/A1, no match gives A/A.
            scatName = big.getName();
            // A null child list counts as empty, so the big name stays as both names.
            for (NewPhoneCategoryManage small : big.getChild() == null ? new ArrayList<NewPhoneCategoryManage>() : big.getChild()) {
                if (scatid.equals(small.getId())) scatName = small.getName();
            }
        });
        recyclerview.setAdapter(adapter);
    }

    private void next() {
        if (TextUtils.isEmpty(bcatid)) {
            DialogUtil.showFail("请选择分类");
            return;
        }
        for (NewGoodsStockInBean bean : goodsList) {
            // Only goods whose two ids are both "0" are changed; goods that already have a
            // category, or have just one id set, keep what they had.
            if ("0".equals(bean.getBcatid()) && "0".equals(bean.getScatid())) {
                bean.setBcatid(bcatid);
                bean.setScatid(scatid);
                bean.setBcat_name(bcatName);
                bean.setScat_name(scatName);
            }
        }
        // The forwarded list carries the changed beans, and "id" is passed on exactly as this
        // screen received it.
        startActivity(new Intent(this, NewGoodsStockInConfirmActivity.class).putExtra("data", goodsList).putExtra("id", getIntent().getStringExtra("id")));
        // Finishing here means going back from the confirmation skips this screen.
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        DialogUtil.showFail(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
