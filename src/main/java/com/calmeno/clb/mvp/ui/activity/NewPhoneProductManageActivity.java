/*
 * Lists products a page at a time through the presenter. Search edits, pull-to-refresh, the
 * drawer's confirm and any returned add or edit reload page 1, while load-more asks for page + 1.
 * page remembers the last page requested, so showProductList can append or replace. The supplier
 * tags filled from supplier_list set supplierId, which the next load sends. productList, products
 * and showSuppliers are public and static, so the same request, parsing and tags can be used
 * without this activity.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneProductManageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewPhoneProductManagePresenter;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneProductManageAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Consumer;

/**
 * 商品管理: products searched by name or scanned code, filtered by supplier in the side drawer
 * (product_list, supplier_list). With a "type" extra it is a picker: tapping a row returns it as
 * "data" with RESULT_OK; NewMenberSeleteProductManageActivity picks several on it.
 */
public class NewPhoneProductManageActivity extends BaseActivity<NewPhoneProductManagePresenter> implements NewPhoneProductManageContract.View {
    /**
     * CODE_ADD serves both adding and editing, since a RESULT_OK from either just reloads the
     * list.
     */
    private static final int CODE_ADD = 1, CODE_SCANNER = 2;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.tv_filtrate)
    TextView tvFiltrate;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.Clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.drawerContent)
    RelativeLayout drawerContent;
    @BindView(R.id.rl_gys)
    RelativeLayout rlGys;
    @BindView(R.id.tv_right_recyclerview)
    RecyclerView tvRightRecyclerview;
    @BindView(R.id.tv_right_gys)
    TextView tvRightGys;
    @BindView(R.id.cb_right_gys)
    CheckBox cbRightGys;
    @BindView(R.id.tv_right_flowlayout_gys)
    TagFlowLayout tagRightFlowlayoutGys;
    @BindView(R.id.tv_reset_end)
    TextView tvResetEnd;
    @BindView(R.id.tv_confirm_end)
    TextView tvConfirmEnd;
    private NewPhoneProductManageAdapter mAdapter;
    /**
     * Non-empty only when a non-empty "type" extra came in; then a tapped row is returned instead
     * of opened.
     */
    private String type = "";
    /**
     * "" means no supplier filter; a supplier tag sets it, and reset clears it.
     */
    private String supplierId = "";
    /**
     * The last page requested; showProductList appends the answer above 1 and replaces the list at
     * 1.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewPhoneProductManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_phone_product_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        showTitle();
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change to the text reloads from page 1, including a code written in by the
                // scanner.
                getData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(mAdapter = new NewPhoneProductManageAdapter(new ArrayList<>()));
        // The listener is on child clicks, and the tapped item is either returned or opened for
        // editing.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> onProductClick(mAdapter.getItem(position)));
        refreshLayout.setOnRefreshListener(layout -> {
            // The spinner stops after 300 ms however long the request takes; the list changes only
            // when showProductList runs.
            layout.finishRefresh(300);
            getData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            layout.finishLoadMore(300);
            // page is raised before the request, so showProductList appends the answer, e.g. from
            // page 2 it asks for page 3.
            getData(page + 1);
        });
        // Reset clears the filter and the tag selection but loads nothing until confirm is tapped.
        tvResetEnd.setOnClickListener(view -> {
            supplierId = "";
            if (tagRightFlowlayoutGys.getAdapter() != null) {
                tagRightFlowlayoutGys.getAdapter().setSelectedList(new java.util.HashSet<>());
            }
        });
        tvConfirmEnd.setOnClickListener(view -> {
            drawerLayout.closeDrawer(Gravity.END);
            getData();
        });
        // Suppliers are requested once, when the screen starts, to fill the drawer.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "supplier_list");
            mPresenter.getSupplierList(AppUtils.getHashMapData(map));
        }
        getData();
    }

    /**
     * The title, and what nav_right does: 商品管理 with its suppliers, or 选择商品 as a picker (the "type" extra).
     */
    protected void showTitle() {
        // type stays "" unless the extra is present and non-empty.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("type"))) {
            type = getIntent().getStringExtra("type");
        }
        navTitle.setText(TextUtils.isEmpty(type) ? "商品管理" : "选择商品");
        navRight.setText("供应商");
    }

    /**
     * A row tapped: the picker returns it, the list edits it.
     */
    protected void onProductClick(NewPhoneProductManage item) {
        if (!TextUtils.isEmpty(type)) {
            setResult(Activity.RESULT_OK, new Intent().putExtra("data", item));
            finish();
        } else {
            startActivityForResult(new Intent(this, NewPhoneAddProductActivity.class).putExtra("data", item), CODE_ADD);
        }
    }

    /**
     * Protected, so a subclass may replace it; here it opens the supplier list.
     */
    protected void onNavRight() {
        startActivity(new Intent(this, NewPhoneSupplierActivity.class));
    }

    private void getData() {
        getData(1);
    }

    /**
     * The request is built from the current keyword and supplierId, so the filters in use when it
     * is sent are the ones applied.
     */
    private void getData(int p) {
        page = p;
        if (mPresenter != null) {
            HashMap<String, String> map = productList(clearSerach, supplierId);
            // The requested page is put into the map productList built.
            map.put("p", String.valueOf(p));
            mPresenter.getProductList(map);
        }
    }

    /** The products of the search field's keyword and the supplier picked (all when none), as the lists read them. */
    public static HashMap<String, String> productList(TextView search, String supplierId) {
        // The keyword is trimmed, so spaces alone search for "", and each page holds up to 100
        // rows.
        return AppUtils.getHashMapData(AppUtils.getRequestData("act", "product_list", "keyword", search.getText().toString().trim(),
                "supplier_id", supplierId, "p", "1", "rollpage", "100"));
    }

    @OnClick({R.id.nav_back, R.id.nav_right, R.id.tv_filtrate, R.id.iv_qr_code, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.nav_right:
                onNavRight();
                break;
            case R.id.tv_filtrate:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(this, BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(this, NewPhoneAddProductActivity.class), CODE_ADD);
                break;
        }
    }

    @Override
    public void showProductList(String data) {
        // Read from page as it was when the request went out; a later request that changes page
        // before this answer arrives changes the choice.
        if (page > 1) {
            mAdapter.addData(products(data));
        } else {
            mAdapter.setNewData(products(data));
        }
    }

    /** The products of a product_list answer. */
    public static ArrayList<NewPhoneProductManage> products(String data) {
        // An empty or null answer gives an empty list without reaching Gson.
        ArrayList<NewPhoneProductManage> list = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneProductManage>>() {
            }.getType());
        }
        return list;
    }

    @Override
    public void showSupplierList(String data) {
        // Tapping a tag only records the supplier; the list reloads on confirm.
        showSuppliers(tagRightFlowlayoutGys, data, id -> supplierId = id);
    }

    /** The suppliers of a supplier_list answer as the drawer's tags; a tag tapped hands on its supplier's id. */
    public static void showSuppliers(TagFlowLayout tags, String data, Consumer<String> pick) {
        ArrayList<NewPhoneSupplierManage> suppliers = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            suppliers = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
        }
        tags.setAdapter(new TagAdapter<NewPhoneSupplierManage>(suppliers) {
            @Override
            public View getView(FlowLayout parent, int position, NewPhoneSupplierManage s) {
                TextView tv = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.new_flowlayout_item, parent, false);
                tv.setText(s.getCompanyname());
                return tv;
            }
        });
        // suppliers is reassigned above, so the lambda reads this copy, which Java requires to be
        // effectively final.
        ArrayList<NewPhoneSupplierManage> picked = suppliers;
        tags.setOnTagClickListener((view, position, parent) -> {
            // If the tapped position is in the selected set, its contacts_id is passed on;
            // otherwise "" is, which removes the filter.
            pick.accept(tags.getSelectedList().contains(position) ? picked.get(position).getContacts_id() : "");
            return true;
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled: a scan writes its code into the search field, whose watcher
        // then reloads, and any other result reloads page 1 directly.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == CODE_SCANNER && data != null) {
                clearSerach.setText(data.getStringExtra("code"));
            } else {
                getData();
            }
        }
    }

    /**
     * Messages from the presenter are shown as failure dialogs.
     */
    @Override
    public void showMessage(@NonNull String message) {
        DialogUtil.showFail(message);
    }
}
