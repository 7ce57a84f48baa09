/*
 * Builds a two-pane category picker for a card or coupon range. The left list holds the top-level
 * categories from the category_list reply, and the right list shows the children of the one
 * selected. One ordered map of ticked ids to names carries the choice from the start to the
 * result. It is seeded from the "ids" extra with empty names, which showCategoryListData fills
 * once the list is parsed. Taps on the right toggle entries in that map. The confirm button joins
 * its keys and values into the result extras.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewGoodsStockInSetCatComponent;
import com.calmeno.clb.mvp.contract.NewGoodsStockInSetCatContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.ProductRangePresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 适用范围 of a card or coupon: the shop's categories (category_list), the big ones on the left, the small ones of the
 * big one picked on the right, each ticked in or out (a big one without small ones is its own); 确定 answers the
 * ticked ones as "ids" and "names". The range given as "ids" starts ticked.
 */
public class SetProductRangeActivity extends BaseActivity<ProductRangePresenter> implements NewGoodsStockInSetCatContract.View {
    ImageView navBack;
    TextView navTitle;
    RecyclerView recyclerviewLeft;
    RecyclerView recyclerviewRight;
    SmartRefreshLayout refreshLayout;
    TextView tvAdd;
    /**
     * Maps ticked ids to names. LinkedHashMap insertion order keeps the returned "ids" and "names"
     * aligned position by position. A seeded id holds "" until the list arrives, and stays "" if
     * no category carries that id.
     */
    private final Map<String, String> picked = new LinkedHashMap<>();
    private BaseQuickAdapter<NewPhoneCategoryManage, BaseViewHolder> bigAdapter;
    private BaseQuickAdapter<NewPhoneCategoryManage, BaseViewHolder> smallAdapter;
    /**
     * Holds the top-level category whose rows fill the right list. The left adapter compares it by
     * reference to paint the selected row white, so it must be the very object held in
     * bigAdapter's data.
     */
    private NewPhoneCategoryManage big;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewGoodsStockInSetCatComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_set_product_range;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("适用范围");
        String ids = getIntent().getStringExtra("ids");
        // An empty or missing extra seeds nothing; "3,7" seeds keys "3" and "7" with empty names.
        for (String id : TextUtils.isEmpty(ids) ? new String[0] : ids.split(",")) {
            picked.put(id, "");
        }
        recyclerviewLeft.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewLeft.setAdapter(bigAdapter = new BaseQuickAdapter<NewPhoneCategoryManage, BaseViewHolder>(R.layout.item_store_classify_index, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, NewPhoneCategoryManage item) {
                helper.setText(R.id.tv_index, item.getName());
                helper.setBackgroundColor(R.id.tv_index, item == big ? Color.WHITE : Color.parseColor("#F5F5F5"));
            }
        });
        bigAdapter.setOnItemClickListener((adapter, view, position) -> showBig(bigAdapter.getItem(position)));
        recyclerviewRight.setLayoutManager(new LinearLayoutManager(this));
        recyclerviewRight.setAdapter(smallAdapter = new BaseQuickAdapter<NewPhoneCategoryManage, BaseViewHolder>(android.R.layout.simple_list_item_multiple_choice, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, NewPhoneCategoryManage item) {
                CheckedTextView text = helper.getView(android.R.id.text1);
                text.setText(item.getName());
                // The tick is read from the shared map on every bind rather than stored on the
                // item, so it survives row recycling and switching the left selection.
                text.setChecked(picked.containsKey(item.getId()));
            }
        });
        smallAdapter.setOnItemClickListener((adapter, view, position) -> {
            NewPhoneCategoryManage item = smallAdapter.getItem(position);
            // A null from remove means the id was not ticked, so it is added with its name;
            // otherwise the remove itself unticks it. A seeded id whose name is still "" returns
            // "", not null, so it unticks as well.
            if (picked.remove(item.getId()) == null) {
                picked.put(item.getId(), item.getName());
            }
            // Only the tapped row rebinds, which refreshes its check mark from the map.
            smallAdapter.notifyItemChanged(position);
        });
        refreshLayout.setOnRefreshListener(layout -> {
            // The pull indicator closes after 300 ms whether or not the reload has answered.
            layout.finishRefresh(300);
            getData();
        });
        getData();
    }

    private void getData() {
        if (mPresenter != null) {
            // Asks for one page of up to 1000 categories; any beyond that are never listed.
            mPresenter.getCategoryList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "category_list", "p", "1", "rollpage", "1000")));
        }
    }

    private void showBig(NewPhoneCategoryManage item) {
        big = item;
        bigAdapter.notifyDataSetChanged();
        // A top-level category with no children is shown as its own single row, so ticking it
        // stores its own id. The single item is wrapped in an ArrayList so the adapter gets a
        // resizable list.
        smallAdapter.setNewData(item.getChild() != null && !item.getChild().isEmpty() ? item.getChild() : new ArrayList<>(Arrays.asList(item)));
    }

    @Override
    public void showCategoryListData(String data) {
        // Empty data gives an empty list; otherwise the reply is parsed as a JSON array of
        // categories.
        List<NewPhoneCategoryManage> list = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneCategoryManage>>() {
                }.getType());
        // the names of the range given, now that the categories are known
        for (NewPhoneCategoryManage item : list) {
            // Uses the same child-or-self rule as showBig, so the names match the rows the user
            // can tick. Only ids already in the map get a name; nothing is added here.
            for (NewPhoneCategoryManage small : item.getChild() != null && !item.getChild().isEmpty() ? item.getChild() : Arrays.asList(item)) {
                if (picked.containsKey(small.getId())) picked.put(small.getId(), small.getName());
            }
        }
        bigAdapter.setNewData(list);
        if (!list.isEmpty()) {
            // Every load reselects the first category, so a pull-to-refresh resets the right pane
            // to it.
            showBig(list.get(0));
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_add:
                // With nothing ticked, a fail dialog shows and the screen stays open.
                if (picked.isEmpty()) {
                    DialogUtil.showFail("请选择分类");
                    return;
                }
                // For example, ticking 3 "洗发" and then 7 "护理" returns ids "3,7" and names "洗发、护理".
                // A seeded id that was never matched adds an empty name.
                setResult(Activity.RESULT_OK, new Intent().putExtra("ids", TextUtils.join(",", picked.keySet()))
                        .putExtra("names", TextUtils.join("、", picked.values())));
                finish();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        DialogUtil.showFail(message);
    }
}
