/*
 * Lists products with search text, which a scan can fill, a supplier filter, load-more paging, and
 * ways into add, edit, category and supplier screens. Requests go through the injected presenter:
 * getData builds the product_list fields and onResume builds supplier_list. The answers come back
 * as JSON text to showProductList and showSupplierList. The page field ties the two paths
 * together: getData stores the page it asks for, and showProductList appends when that page is
 * above 1 and replaces the rows otherwise. A search, a filter pick, a refresh or an OK result from
 * a screen opened for a result restarts at page 1.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneProductManageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.model.entity.NewPhoneSupplierManage;
import com.calmeno.clb.mvp.presenter.NewTabProductPresenter;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddCategoryActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneProductManageAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 平板商品服务的商品管理: 按名称或条码搜索、按供应商筛选商品 (product_list, supplier_list), 新增与编辑商品
 * (NewPhoneAddProductActivity), 更多里有分类与供应商管理.
 */
public class NewTabProductFragment extends BaseFragment<NewTabProductPresenter> implements NewPhoneProductManageContract.View {
    /**
     * Request codes: CODE_EDIT for both the add and the edit screen, and CODE_SCANNER for the scan
     * that fills the search box.
     */
    private static final int CODE_EDIT = 1, CODE_SCANNER = 2;
    @BindView(R.id.clear_serach)
    NewClearEditText clearSerach;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_shuaixuan)
    TextView tvShuaixuan;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_access)
    RelativeLayout layoutAccess;
    @BindView(R.id.cst_top)
    ConstraintLayout cstTop;
    private NewPhoneProductManageAdapter mAdapter;
    /**
     * Supplier filter choices, rebuilt by showSupplierList with 全部供应商 first and an empty id.
     */
    private final ArrayList<DialogSelete> suppliers = new ArrayList<>();
    /**
     * Sent as supplier_id. It stays empty until a supplier is picked, which matches the id of the
     * 全部供应商 entry.
     */
    private String supplierId = "";
    /**
     * Page of the last product_list request sent. showProductList reads it when an answer arrives
     * to choose between append and replace.
     */
    private int page = 1;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Injects mPresenter. If it is not set, the null checks in onResume and getData turn those
        // requests into no-ops.
        DaggerNewPhoneProductManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_tab_product, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerview.setAdapter(mAdapter = new NewPhoneProductManageAdapter(new ArrayList<>()));
        mAdapter.setEmptyView(R.layout.common_new_empty, recyclerview);
        // Any child view of a row opens the edit screen with that product as "data". Because it
        // uses CODE_EDIT, a RESULT_OK save reloads page 1.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> startActivityForResult(
                new Intent(getContext(), NewPhoneAddProductActivity.class).putExtra("data", mAdapter.getItem(position)), CODE_EDIT));
        refreshLayout.setOnRefreshListener(layout -> {
            layout.finishRefresh(300);
            getData();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            layout.finishLoadMore(300);
            // Load-more asks for the page after the last one sent, for example page 2 after the
            // first load, and the answer is appended.
            getData(page + 1);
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
                // Every text change restarts at page 1, a scan result included.
                getData();
            }
        });
        getData();
    }

    /** The suppliers are read again each time the page comes back, so that one added meanwhile is offered. */
    @Override
    public void onResume() {
        super.onResume();
        // The supplier list is refreshed on every resume, including the return from the supplier
        // screen. If mPresenter is null, the old choices stay.
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "supplier_list");
            mPresenter.getSupplierList(AppUtils.getHashMapData(map));
        }
    }

    private void getData() {
        getData(1);
    }

    private void getData(int p) {
        // Set before the request goes out, so showProductList sees the page that was asked for. It
        // advances whether or not that page has rows.
        page = p;
        if (mPresenter != null) {
            HashMap<String, String> map = new HashMap<>();
            map.put("act", "product_list");
            map.put("keyword", clearSerach.getText().toString().trim());
            map.put("supplier_id", supplierId);
            map.put("p", String.valueOf(p));
            map.put("rollpage", "100");
            mPresenter.getProductList(AppUtils.getHashMapData(map));
        }
    }

    @OnClick({R.id.iv_qr_code, R.id.tv_shuaixuan, R.id.tv_add, R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(getContext(), BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_shuaixuan:
                // The current supplierId marks the selection. A pick updates the label and the id,
                // then reloads page 1.
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 2, suppliers, supplierId, 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> {
                            supplierId = id;
                            tvShuaixuan.setText(name);
                            getData();
                        }, 300, 400);
                break;
            case R.id.tv_add:
                startActivityForResult(new Intent(getContext(), NewPhoneAddProductActivity.class), CODE_EDIT);
                break;
            case R.id.tv_more:
                ArrayList<DialogSelete> more = new ArrayList<>();
                more.add(new DialogSelete("1", "分类管理"));
                more.add(new DialogSelete("2", "供应商管理"));
                DialogUtil.showPadMultipleChoice(getContext(), view, true, 2, more, "", 0.1f, 10,
                        (DialogUtil.PadSeleteListener) (id, name) -> {
                            // Entry "1" opens category management through its open helper, and the
                            // only other entry, "2", opens supplier management. Neither is started
                            // for a result, so changes made there reach this screen through
                            // onResume.
                            if ("1".equals(id)) NewPhoneAddCategoryActivity.open(getContext());
                            else startActivity(new Intent(getContext(), NewPhoneSupplierActivity.class));
                        }, 300, 400);
                break;
        }
    }

    @Override
    public void showProductList(String data) {
        ArrayList<NewPhoneProductManage> list = new ArrayList<>();
        // Empty text gives an empty list: on page 1 it clears the rows, and on a later page it
        // adds nothing.
        if (!TextUtils.isEmpty(data)) {
            list = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneProductManage>>() {
            }.getType());
        }
        if (page > 1) {
            // Gson returns null for a JSON null, hence the check before appending.
            if (list != null) mAdapter.addData(list);
        } else {
            mAdapter.setNewData(list);
        }
    }

    @Override
    public void showSupplierList(String data) {
        // Rebuilt from scratch each time, so repeated onResume calls never duplicate entries.
        // 全部供应商 stays first even when data is empty.
        suppliers.clear();
        suppliers.add(new DialogSelete("", "全部供应商"));
        if (!TextUtils.isEmpty(data)) {
            ArrayList<NewPhoneSupplierManage> list = new Gson().fromJson(data, new TypeToken<ArrayList<NewPhoneSupplierManage>>() {
            }.getType());
            for (NewPhoneSupplierManage s : list) {
                // contacts_id becomes the id sent back as supplier_id, and companyname the label
                // shown.
                suppliers.add(new DialogSelete(s.getContacts_id(), s.getCompanyname()));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK counts. A scan with data sets the search text and its watcher
            // reloads; any other OK result reloads page 1 directly.
            if (requestCode == CODE_SCANNER && data != null) {
                clearSerach.setText(data.getStringExtra("code"));
            } else {
                getData();
            }
        }
    }

    /** Shown again (its menu item or the pad's tab picked, or back from a screen): the stock may have moved, a sale too. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // clearSerach is null before the views are bound; initData makes the first load in that
        // case.
        if (isVisibleToUser && clearSerach != null) getData();
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown as failure popups.
        DialogUtil.showFail(message);
    }
}
