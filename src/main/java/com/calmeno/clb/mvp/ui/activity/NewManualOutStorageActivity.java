/*
 * Lets the user pick inventory products and counts, then submits them as one stock-out. initData
 * wires the views, requests the category and brand lists for the filter drawer, and loads the
 * first inventory page. getData builds each inventory_list request from the search text or the
 * drawer filters. shoppingCartList holds the picked lines, and setLine is the routine that adds,
 * updates or removes a line while keeping the list rows' counts and the bottom summary in step.
 * onViewClicked checks that the cart is non-empty and a type is chosen, then goes through confirm
 * and getStockOut to showStockOut. A subclass overrides pickType, confirm, showCart and
 * getStockOut to turn the page into a stock-in.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabOutStorageComponent;
import com.calmeno.clb.mvp.contract.NewTabOutStorageContract;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewPhoneBrandManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneCategoryManage;
import com.calmeno.clb.mvp.presenter.NewTabOutStoragePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewManualOutStorageAdapter;
import com.calmeno.clb.mvp.ui.adapter.RightCategoryManagesAdapter;
import com.calmeno.clb.mvp.ui.widget.ClearEditText;
import com.calmeno.clb.mvp.ui.widget.CustomDrawerLayout;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.SeleteProductOutStoragePopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 手机的手动出库: 库存商品 (inventory_list, 按名称/条码、分类、品牌筛选, 扫码) 逐个加减数量, 已选的在底部弹出
 * (SeleteProductOutStoragePopup) 里改数量或删除, 选出库类型和备注后出库 (stock_out: type, note, json_str).
 * 手机的调拨 (NewAddTransfersActivity) 是同一个页面, 选的是调入门店.
 */
public class NewManualOutStorageActivity<P extends NewTabOutStoragePresenter> extends BaseActivity<P> implements NewTabOutStorageContract.View {
    /**
     * Request code for the scanner activity; onActivityResult acts only on this code.
     */
    private static final int CODE_SCANNER = 2;
    /**
     * These views are package-visible; NewManualInStorageActivity uses navTitle, tvType, tvBeizhu
     * and tvSeleteBottom directly.
     */
    ImageView navBack;
    TextView navTitle;
    NewClearEditText clearSerach;
    RecyclerView recyclerview;
    SmartRefreshLayout refreshLayout;
    RelativeLayout mMainLayout;
    TextView tvSeleteBottom;
    TextView tvType;
    ClearEditText tvBeizhu;
    CustomDrawerLayout drawerLayout;
    RelativeLayout drawerContent;
    RecyclerView tvRightRecyclerview;
    TextView tvResetEnd;
    TextView tvConfirmEnd;
    RelativeLayout rlPinpai;
    TagFlowLayout tvRightFlowlayoutPinpai;
    CheckBox cbRightPinpai;

    /**
     * Each row keeps its picked count in seletebNumbers, which setLine and showInventoryList keep
     * equal to the matching cart line, or 0.
     */
    NewManualOutStorageAdapter mAdapter;
    /**
     * 已选的商品 (出库单的明细).
     */
    final List<NewOutStorageShopBean> shoppingCartList = new ArrayList<>();
    /**
     * 出库类型 (调拨时是调入门店的 id).
     */
    String out_type = "";
    /**
     * The drawer filters. An empty string means no filter, and all of them are ignored while a
     * search keyword is present.
     */
    private String scatid = "";
    private String bcatid = "";
    private String pinpai_id = "";
    /**
     * Indexed by tag position, so the brand select listener can map a selected position back to
     * its id.
     */
    private List<NewPhoneBrandManage> brandManages = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewTabOutStorageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_manual_out_storage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        navTitle.setText("手动出库");
        navBack.setOnClickListener(v -> finish());
        tvSeleteBottom.setOnClickListener(v -> showCart());
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NewManualOutStorageAdapter(new ArrayList<>());
        recyclerview.setAdapter(mAdapter);
        // The add control raises the row's count by 1, and the drop control lowers it but never
        // below 0 (for example 2→1, 0→0). Other child views return with no change. setLine then
        // creates, updates or removes the matching cart line.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewInventoryData item = mAdapter.getItem(position);
            float n = Float.parseFloat(item.getSeletebNumbers());
            if (view.getId() == R.id.tv_item_add) {
                n++;
            } else if (view.getId() == R.id.tv_item_drop) {
                n = Math.max(0, n - 1);
            } else {
                return;
            }
            item.setSeletebNumbers(AppUtils.formatDouble(n));
            mAdapter.notifyItemChanged(position);
            setLine(item.getId(), item.getName(), item.getBrand_name(), item.getSpec(), item.getAvg_price(), item.getSeletebNumbers());
        });
        refreshLayout.setOnRefreshListener(layout -> {
            // The refresh animation stops after 300 ms whether or not the reload has answered.
            layout.finishRefresh(300);
            getData();
        });
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each text change, including one made by a scan result, sends a new inventory
                // request.
                getData();
            }
        });
        cbRightPinpai.setOnCheckedChangeListener((b, checked) -> tvRightFlowlayoutPinpai.setVisibility(checked ? View.VISIBLE : View.GONE));
        rlPinpai.setOnClickListener(v -> cbRightPinpai.setChecked(!cbRightPinpai.isChecked()));
        // Reset clears the filter ids and the brand selection but does not reload; the list
        // changes only when the drawer is confirmed.
        tvResetEnd.setOnClickListener(v -> {
            scatid = "";
            bcatid = "";
            pinpai_id = "";
            if (tvRightFlowlayoutPinpai.getAdapter() != null) {
                tvRightFlowlayoutPinpai.getAdapter().setSelectedList(new java.util.HashSet<>());
            }
        });
        tvConfirmEnd.setOnClickListener(v -> {
            drawerLayout.closeDrawer(Gravity.END);
            getData();
        });
        // Fetches page 1 of categories and brands for the drawer; the replies arrive in
        // showCategoryListData and showBrandListData.
        mPresenter.getCategoryList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "category_list", "p", "1", "rollpage", "1000")));
        mPresenter.getBrandList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "brand_list", "p", "1", "rollpage", "1000")));
        // Shows the initial cart size of 0 before any list data arrives.
        showSelected();
        getData();
    }

    /**
     * A non-empty keyword replaces every filter. Results are always page 1 with rollpage 100.
     */
    void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "inventory_list");
        map.put("p", "1");
        map.put("rollpage", "100");
        String keyword = clearSerach.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        } else {
            if (!TextUtils.isEmpty(pinpai_id)) map.put("brand_id", pinpai_id);
            if (!TextUtils.isEmpty(bcatid)) map.put("bcatid", bcatid);
            if (!TextUtils.isEmpty(scatid)) map.put("scatid", scatid);
        }
        mPresenter.getInventoryList(AppUtils.getHashMapData(map));
    }

    /**
     * Sets the picked count of one product: a new line at its average price, a changed count, or no line at 0.
     */
    void setLine(String id, String name, String brand, String spec, String price, String numbers) {
        NewOutStorageShopBean line = null;
        // Product ids are unique in the cart, so at most one line matches.
        for (NewOutStorageShopBean b : shoppingCartList) if (b.getId().equals(id)) line = b;
        if (line == null) {
            line = new NewOutStorageShopBean();
            line.setId(id);
            line.setName(name);
            line.setBrand_name(brand);
            line.setSpec(spec);
            // A new line takes the given price, or 0.00 when it is empty. Later calls keep the
            // line's own price whatever price is passed.
            line.setPrice(TextUtils.isEmpty(price) ? "0.00" : price);
            shoppingCartList.add(line);
        }
        line.setNumbers(numbers);
        // The line total is price × count to two decimals; for example 12.5 × 3 = "37.50".
        line.setTotal(String.format("%.2f", Double.parseDouble(line.getPrice()) * Double.parseDouble(numbers)));
        if (Double.parseDouble(numbers) <= 0) shoppingCartList.remove(line);
        // Rows with this id show the new count, so the list stays in step even when the change
        // came from the cart pop-up.
        for (NewInventoryData d : mAdapter.getData()) if (d.getId().equals(id)) d.setSeletebNumbers(AppUtils.formatDouble(numbers));
        showSelected();
    }

    void showSelected() {
        tvSeleteBottom.setText("已选" + shoppingCartList.size() + "种商品");
    }

    /**
     * An empty cart gives "0.00".
     */
    String total() {
        double amount = 0;
        for (NewOutStorageShopBean b : shoppingCartList) amount += Double.parseDouble(b.getTotal());
        return String.format("%.2f", amount);
    }

    public final void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                pickType();
                break;
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_filtrate:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.tv_clear:
                // Clearing an empty cart only shows a failure message. Otherwise every line is
                // dropped and every row's count is reset to 0.
                if (shoppingCartList.isEmpty()) {
                    DialogUtil.showFail("无商品清空");
                    return;
                }
                shoppingCartList.clear();
                for (NewInventoryData d : mAdapter.getData()) d.setSeletebNumbers("0");
                mAdapter.notifyDataSetChanged();
                showSelected();
                break;
            case R.id.tv_confirm:
                if (shoppingCartList.isEmpty()) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(out_type)) {
                    // The prompt uses tvType's hint, so a subclass's own hint appears here.
                    DialogUtil.showFail("请选择" + tvType.getHint());
                    return;
                }
                confirm();
                break;
        }
    }

    /**
     * The stock-out's type (Constants.getManualOutStorageType), kept in out_type.
     */
    void pickType() {
        // The current out_type is passed as the preselected id. Picking an item stores its id and
        // shows its name.
        DialogUtil.showPadMultipleChoice(this, tvType, true, 1, Constants.getManualOutStorageType(), out_type, 0.1F, 10,
                (id, name) -> {
                    out_type = id;
                    tvType.setText(name);
                }, 140, 0);
    }

    void confirm() {
        DialogUtil.showNewCommonConfirm(this, "提示", "是否确认出库？", (View.OnClickListener) v -> getStockOut(), "确定", "取消");
    }

    /**
     * The picked lines in a pop-up over the list: change a count (±) or drop a line.
     */
    void showCart() {
        // The pop-up rows come from shoppingCartList, and a click looks up the line by the same
        // position. Its rows must therefore stay in cart order.
        SeleteProductOutStoragePopup popup = new SeleteProductOutStoragePopup(this);
        new XPopup.Builder(this).atView(tvSeleteBottom).asCustom(popup).show();
        popup.getSeleteProductPopupAdapter().setNewData(shoppingCartList);
        popup.setTotalPrice(total());
        popup.getSeleteProductPopupAdapter().setOnItemChildClickListener((adapter, v, position) -> {
            onCartClick(v, shoppingCartList.get(position));
            adapter.notifyDataSetChanged();
            popup.setTotalPrice(total());
        });
    }

    /**
     * Add raises the count by 1. Drop lowers it but stops at 1 (for example 1→1). Delete sets it
     * to 0, so setLine removes the line. Any other view resubmits the same count, which only
     * recomputes the total.
     */
    void onCartClick(View v, NewOutStorageShopBean line) {
        double n = Double.parseDouble(line.getNumbers());
        if (v.getId() == R.id.tv_item_add) n++;
        else if (v.getId() == R.id.tv_item_drop) n = Math.max(1, n - 1);
        else if (v.getId() == R.id.tv_delete) n = 0;
        setLine(line.getId(), line.getName(), line.getBrand_name(), line.getSpec(), line.getPrice(), AppUtils.formatDouble(n));
        mAdapter.notifyDataSetChanged();
    }

    public void getStockOut() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "stock_out");
        // The note is sent only when the remark is non-empty, and type is the chosen out_type.
        if (!TextUtils.isEmpty(tvBeizhu.getText().toString())) map.put("note", tvBeizhu.getText().toString());
        map.put("type", out_type);
        map.put("json_str", toJson());
        mPresenter.getStockOut(AppUtils.getHashMapData(map));
    }

    /**
     * The picked lines as [{id, numbers, price}].
     */
    String toJson() {
        // A JSONException is only logged, and the entries built up to that point are returned.
        JSONArray array = new JSONArray();
        try {
            for (NewOutStorageShopBean b : shoppingCartList) {
                array.put(new JSONObject().put("id", b.getId()).put("numbers", b.getNumbers()).put("price", b.getPrice()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return array.toString();
    }

    @Override
    public void showInventoryList(String data) {
        // An empty reply clears the list. Each row starts at 0 and takes the count of its cart
        // line, so picked counts survive new searches and filter changes.
        List<NewInventoryData> list = TextUtils.isEmpty(data) ? new ArrayList<>()
                : new Gson().fromJson(data, new TypeToken<List<NewInventoryData>>() {
        }.getType());
        for (NewInventoryData d : list) {
            d.setSeletebNumbers("0");
            for (NewOutStorageShopBean b : shoppingCartList) if (b.getId().equals(d.getId())) d.setSeletebNumbers(b.getNumbers());
        }
        mAdapter.setNewData(list);
    }

    @Override
    public void showStockOut(String data) {
        // An empty reply keeps the page open. Success returns result code 2001 to the caller.
        if (TextUtils.isEmpty(data)) return;
        DialogUtil.showCompleted("出库成功");
        setResult(2001);
        finish();
    }

    @Override
    public void showCategoryListData(String data) {
        if (TextUtils.isEmpty(data)) return;
        List<NewPhoneCategoryManage> categories = new Gson().fromJson(data, new TypeToken<List<NewPhoneCategoryManage>>() {
        }.getType());
        tvRightRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The current scatid is passed in, and picking a category stores both ids but does not
        // reload.
        RightCategoryManagesAdapter adapter = new RightCategoryManagesAdapter(categories, scatid, tvRightRecyclerview);
        tvRightRecyclerview.setAdapter(adapter);
        adapter.setRightCategoryManages((bcatId, scatId, name) -> {
            bcatid = bcatId;
            scatid = scatId;
        });
    }

    @Override
    public void showBrandListData(String data) {
        if (TextUtils.isEmpty(data)) return;
        brandManages = new Gson().fromJson(data, new TypeToken<List<NewPhoneBrandManage>>() {
        }.getType());
        // Only one brand can be selected. An empty selection clears pinpai_id, and a selected
        // position is looked up in brandManages.
        tvRightFlowlayoutPinpai.setMaxSelectCount(1);
        tvRightFlowlayoutPinpai.setAdapter(new TagAdapter<NewPhoneBrandManage>(brandManages) {
            @Override
            public View getView(FlowLayout parent, int position, NewPhoneBrandManage brand) {
                TextView tv = (TextView) getLayoutInflater().inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(brand.getName());
                return tv;
            }
        });
        tvRightFlowlayoutPinpai.setOnSelectListener(set -> pinpai_id = set.isEmpty() ? "" : brandManages.get(set.iterator().next()).getId());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanned "code" extra goes into the search field, whose watcher then loads matching
        // products.
        if (requestCode == CODE_SCANNER && resultCode == Activity.RESULT_OK && data != null) {
            clearSerach.setText(data.getStringExtra("code"));
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as a snackbar rather than the failure dialog other pages use.
        ArmsUtils.snackbarText(message);
    }
}
