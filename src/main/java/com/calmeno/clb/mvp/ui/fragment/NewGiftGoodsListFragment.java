/*
 * Lets a clerk pick shop products as points gifts. The page loads the supplier tags once and
 * reloads the product list on each search edit, pull, drawer confirm and successful child screen.
 * A confirmed dialog marks the row and passes a DataBean up through the instance callback. The
 * static adapter and the static mINewAddGiftNotify let the activity unmark rows without holding
 * the page. For that reason, setNewFragmentAddGiftNotify must be called before any row is
 * confirmed, and the adapter is cleared in onDestroy.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewPhoneProductManageComponent;
import com.calmeno.clb.mvp.contract.NewPhoneProductManageContract;
import com.calmeno.clb.mvp.model.entity.NewPhoneProductManage;
import com.calmeno.clb.mvp.presenter.NewGiftGoodsListPresenter;
import com.calmeno.clb.mvp.ui.activity.BaseScannerActivity;
import com.calmeno.clb.mvp.ui.activity.NewAddGiftActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneAddProductActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneProductManageActivity;
import com.calmeno.clb.mvp.ui.activity.NewPhoneSupplierActivity;
import com.calmeno.clb.mvp.ui.adapter.NewPhoneProductManageAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * 选择商品 of the points gifts (NewAddGiftActivity's goods tab): the products searched by name or scanned code and
 * filtered by supplier (product_list, supplier_list); a row tapped asks the points and number it is given for and hands
 * it to the activity as a gift (type "0"), as NewJfServerManageFragment does with the services.
 */
public class NewGiftGoodsListFragment extends BaseFragment<NewGiftGoodsListPresenter> implements NewPhoneProductManageContract.View {
    /**
     * These are request codes for the two child screens. Only a scanner result that has data is
     * handled specially, and every other OK result reloads the list.
     */
    private static final int CODE_ADD = 2, CODE_SCANNER = 4;
    ImageView navBack;
    TextView navTitle;
    TextView navRight;
    TextView tvFiltrate;
    ImageView ivQrCode;
    SmartRefreshLayout refreshLayout;
    TextView tvAdd;
    RecyclerView recyclerview;
    NewClearEditText clearSerach;
    DrawerLayout drawerLayout;
    RelativeLayout drawerContent;
    RelativeLayout rlGys;
    RecyclerView tvRightRecyclerview;
    TextView tvRightGys;
    CheckBox cbRightGys;
    TagFlowLayout tagRightFlowlayoutGys;
    TextView tvResetEnd;
    TextView tvConfirmEnd;

    /** Static so that the static mINewAddGiftNotify below reaches the list, as NewJfServerManageFragment's. */
    private static NewPhoneProductManageAdapter mAdapter;
    /**
     * Set when a supplier tag is tapped and cleared by reset. It is read only when the next
     * request is built.
     */
    private String supplierId = "";
    /**
     * Called on every confirm in showDialog with no null check, so it must be set first.
     */
    private NewAddGiftActivity.INewFragmentAddGiftNotify mNewFragmentAddGiftNotify;

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerNewPhoneProductManageComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_gift_goods_list, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("选择商品");
        navRight.setText("供应商");
        clearSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // A scanned code is placed in this box as well, so scanning searches through this
                // same path.
                getData();
            }
        });
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Because the field is static, it holds the adapter of the most recently initialised page.
        recyclerview.setAdapter(mAdapter = new NewPhoneProductManageAdapter(new ArrayList<>()));
        // Any child view of a row opens the gift dialog for that row.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> showDialog(mAdapter.getItem(position), position));
        refreshLayout.setOnRefreshListener(layout -> {
            // The indicator stops after 300 ms whether or not the reply has come.
            layout.finishRefresh(300);
            getData();
        });
        // Clears the supplier filter and its tags without reloading; the next confirm applies it.
        tvResetEnd.setOnClickListener(view -> {
            supplierId = "";
            if (tagRightFlowlayoutGys.getAdapter() != null) {
                tagRightFlowlayoutGys.getAdapter().setSelectedList(new HashSet<>());
            }
        });
        tvConfirmEnd.setOnClickListener(view -> {
            drawerLayout.closeDrawer(Gravity.END);
            getData();
        });
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "supplier_list");
        // The suppliers are fetched once per page; showSupplierList fills the drawer's tags.
        mPresenter.getSupplierList(AppUtils.getHashMapData(map));
        getData();
    }

    private void getData() {
        if (mPresenter != null) {
            mPresenter.getProductList(NewPhoneProductManageActivity.productList(clearSerach, supplierId));
        }
    }

    /** The points a member pays for the product and how many are given; confirm marks the row and hands it on. */
    private void showDialog(NewPhoneProductManage product, int position) {
        Dialog dialog = new Dialog(getActivity(), R.style.CustomDialog);
        dialog.setContentView(R.layout.layout_add_gitf_setup_dialog);
        TextView integral = dialog.findViewById(R.id.et_need_integral);
        TextView numbers = dialog.findViewById(R.id.et_surplus_num);
        ((TextView) dialog.findViewById(R.id.tv_good_name)).setText(product.getName());
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            NewAddGiftActivity.DataBean dataBean = new NewAddGiftActivity.DataBean();
            // The points and count are passed on as the raw text typed, with no conversion here.
            dataBean.setIntegral(integral.getText().toString());
            dataBean.setNumbers(numbers.getText().toString());
            dataBean.setType("0");
            dataBean.setProductid(product.getId());
            dataBean.setName(product.getName());
            dataBean.setSpec_price(product.getSell_price());
            // The row index is kept so that a later "1" notification can find and unmark this row.
            dataBean.setPosition(position);
            // The row is marked before the activity is told, so the list shows the pick at once.
            product.setSelected(true);
            mAdapter.notifyItemChanged(position);
            mNewFragmentAddGiftNotify.onNewAddGiftNotify("goods", position, dataBean);
        });
        dialog.show();
    }

    @OnClick({R.id.nav_back, R.id.nav_right, R.id.tv_filtrate, R.id.iv_qr_code, R.id.tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                getActivity().finish();
                break;
            // The supplier screen is opened without asking for a result, so the supplier tags are
            // not refreshed on return.
            case R.id.nav_right:
                startActivity(new Intent(getActivity(), NewPhoneSupplierActivity.class));
                break;
            case R.id.tv_filtrate:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.iv_qr_code:
                startActivityForResult(new Intent(getActivity(), BaseScannerActivity.class), CODE_SCANNER);
                break;
            case R.id.tv_add:
                // When the add screen returns OK, the list reloads through onActivityResult's else
                // branch.
                startActivityForResult(new Intent(getActivity(), NewPhoneAddProductActivity.class), CODE_ADD);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens change nothing.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == CODE_SCANNER && data != null) {
            // Setting the text fires the watcher, which reloads with the code as the keyword. A
            // scanner result without data falls to the else branch and just reloads.
            clearSerach.setText(data.getStringExtra("code"));
        } else {
            getData();
        }
    }

    @Override
    public void showProductList(String data) {
        // The static adapter may already have been cleared by onDestroy.
        if (mAdapter != null) mAdapter.setNewData(NewPhoneProductManageActivity.products(data));
    }

    @Override
    public void showSupplierList(String data) {
        // Tapping a tag only stores its id; the list reloads on confirm.
        NewPhoneProductManageActivity.showSuppliers(tagRightFlowlayoutGys, data, id -> supplierId = id);
    }

    @Override
    public void showMessage(String message) {
        DialogUtil.showFail(message);
    }

    @Override
    public void setData(Object data) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that later notifications stop touching a destroyed list.
        mAdapter = null;
    }

    /** "1" unmarks the row of the gift taken off the picked list, "3" unmarks them all. */
    public static final NewAddGiftActivity.INewAddGiftNotify mINewAddGiftNotify = (item, position, dataBean) -> {
        if (mAdapter == null) return;
        for (int i = 0; i < mAdapter.getData().size(); i++) {
            NewPhoneProductManage product = mAdapter.getData().get(i);
            // && binds tighter than ||, so this reads as "3" or ("1" and the stored index). For
            // example, item "1" with position 3 unmarks only row 3, and only if it is marked.
            if (product.isSelected() && ("3".equals(item) || "1".equals(item) && i == dataBean.getPosition())) {
                product.setSelected(false);
                mAdapter.notifyItemChanged(i);
            }
        }
    };

    /**
     * Returns this so that creation and wiring fit in one expression.
     */
    public Fragment setNewFragmentAddGiftNotify(NewAddGiftActivity.INewFragmentAddGiftNotify mNewFragmentAddGiftNotify) {
        this.mNewFragmentAddGiftNotify = mNewFragmentAddGiftNotify;
        return this;
    }
}
