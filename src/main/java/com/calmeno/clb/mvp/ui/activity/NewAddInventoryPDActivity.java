/*
 * Builds a new stock count. It lists products from inventory_list, asks for the counted number of
 * a tapped row, and records it with inStockByBarcode. Only after the server accepts does
 * showAddStock turn the product into a NewAddPDBean line with the difference from book stock and
 * its value. counting and countedNumber carry the tapped product and number across that wait. The
 * lines go with the note to NewAddPDConfirmActivity, and a confirmed count returns 200 to the
 * caller and closes this screen.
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
import android.app.AlertDialog;
import android.text.InputType;

import com.calmeno.clb.di.component.DaggerNewAddInventoryPDComponent;
import com.calmeno.clb.mvp.contract.NewAddInventoryPDContract;
import com.calmeno.clb.mvp.model.entity.NewAddPDBean;
import com.calmeno.clb.mvp.model.entity.NewInventoryData;
import com.calmeno.clb.mvp.presenter.NewAddInventoryPDPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewTabAddPdAdapter;

/**
 * A new stock count: search the products (inventory_list), enter the counted number of each
 * (inStockByBarcode adds it to the count), then confirm on NewAddPDConfirmActivity.
 */
public class NewAddInventoryPDActivity<P extends NewAddInventoryPDPresenter> extends BaseActivity<P> implements NewAddInventoryPDContract.View {
    /**
     * Request code for the confirmation screen; onActivityResult acts only on this code together
     * with RESULT_OK.
     */
    static final int CODE_CONFIRM = 1;
    NewTabAddPdAdapter mAdapter;
    EditText etSearch;
    EditText etNote;
    /**
     * The product and number of the latest count request, kept until its reply reaches
     * showAddStock.
     */
    private NewInventoryData counting;
    private String countedNumber;
    /**
     * Counted lines, at most one per product id; this list is passed as the "data" extra to the
     * confirmation screen.
     */
    final ArrayList<NewAddPDBean> counted = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddInventoryPDComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_inventory_p_d;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        ((TextView) findViewById(R.id.nav_title)).setText("新增盘点");
        findViewById(R.id.nav_back).setOnClickListener(view -> finish());
        etSearch = findViewById(R.id.et_search);
        etNote = findViewById(R.id.et_note);
        RecyclerView recyclerview = findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewTabAddPdAdapter(new ArrayList<>()));
        // Any child click in a row opens the count dialog for that row's product.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> count(mAdapter.getItem(position)));
        findViewById(R.id.tv_search).setOnClickListener(view -> getData());
        findViewById(R.id.tv_next).setOnClickListener(view -> confirm(etNote.getText().toString().trim()));
        // Loads the first page with an empty keyword when the screen opens.
        getData();
    }

    void getData() {
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "inventory_list");
            // Keyword from the search box; one page of up to 100 rows, with no further paging
            // here.
            map.put("keyword", etSearch.getText().toString().trim());
            map.put("p", "1");
            map.put("rollpage", "100");
            mPresenter.getInventoryList(AppUtils.getHashMapData(map));
        }
    }

    /** Goes on to the count's confirmation with the products counted; with none it says so. */
    void confirm(String note) {
        if (counted.isEmpty()) {
            DialogUtil.showFail("请先盘点商品");
            return;
        }
        // note is etNote's trimmed text, read when the next button is tapped.
        startActivityForResult(new Intent(this, NewAddPDConfirmActivity.class).putExtra("data", counted).putExtra("note", note), CODE_CONFIRM);
    }

    /**
     * Asks the counted number of one product and adds it to the count.
     */
    void count(NewInventoryData item) {
        EditText input = new EditText(this);
        input.setId(R.id.et_numbers);
        // Number keypad that allows a decimal point, since showAddStock parses counts as doubles.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        new AlertDialog.Builder(this).setTitle("实盘数量").setView(input)
                .setPositiveButton("确定", (dialog, which) -> {
                    // An empty entry just closes the dialog without a request.
                    if (TextUtils.isEmpty(input.getText()) || mPresenter == null) {
                        return;
                    }
                    // Stored before the request so showAddStock knows which product the reply
                    // belongs to.
                    counting = item;
                    countedNumber = input.getText().toString();
                    HashMap<String, String> map = new HashMap<>();
                    map.put("act", "inStockByBarcode");
                    map.put("id", item.getId());
                    // A null barcode is sent as an empty string.
                    map.put("barcode", item.getBarcode() == null ? "" : item.getBarcode());
                    map.put("numbers", countedNumber);
                    mPresenter.addStock(AppUtils.getHashMapData(map));
                })
                .setNegativeButton("取消", null).show();
    }

    @Override
    public void showInventoryList(String data) {
        ArrayList<NewInventoryData> list = new ArrayList<>();
        // Empty data gives an empty list, which clears the rows.
        if (!TextUtils.isEmpty(data)) {
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewInventoryData>>() {
            }.getType());
        }
        mAdapter.setNewData(list);
    }

    @Override
    public void showAddStock(Boolean data) {
        // A rejected count, or one with no pending product, adds nothing.
        if (data && counting != null) {
            // Marks the list row with the counted number before the line is built.
            counting.setSeletebNumbers(countedNumber);
            NewAddPDBean line = new NewAddPDBean();
            line.setId(counting.getId());
            line.setName(counting.getName());
            line.setThumb(counting.getThumb());
            line.setBarcode(counting.getBarcode());
            line.setSpec(counting.getSpec());
            line.setUnit_name(counting.getUnit_name());
            line.setAvg_price(counting.getAvg_price());
            line.setNumbers(countedNumber);
            // Difference is counted minus book stock, with empty book stock read as 0; counted 8
            // against 10 gives -2.0.
            double difference = Double.parseDouble(countedNumber) - (TextUtils.isEmpty(counting.getNumbers()) ? 0 : Double.parseDouble(counting.getNumbers()));
            line.setRelative_numbers(String.valueOf(difference));
            // Value of the difference at the average price, with an empty price read as 0; -2.0 at
            // 2.5 gives -5.0.
            line.setRelative_amount(difference * (TextUtils.isEmpty(counting.getAvg_price()) ? 0 : Double.parseDouble(counting.getAvg_price())));
            // Counting a product again replaces its line instead of adding a second one.
            counted.removeIf(l -> l.getId().equals(line.getId()));
            counted.add(line);
            // Redraws the rows so the new counted number shows.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_CONFIRM && resultCode == Activity.RESULT_OK) {
            // 200: the count list (NewInventoryPDActivity) reloads on it
            setResult(200);
            finish();
        }
    }

    /**
     * No loading indicator is shown on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message is shown as a failure dialog.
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
