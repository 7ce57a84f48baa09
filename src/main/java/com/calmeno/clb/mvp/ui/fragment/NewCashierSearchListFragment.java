package com.calmeno.clb.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewCashierSearchListComponent;
import com.calmeno.clb.mvp.contract.NewCashierSearchListContract;
import com.calmeno.clb.mvp.presenter.NewCashierSearchListPresenter;
import com.calmeno.clb.mvp.ui.activity.NewCashierSearchSeleteActivity;
import com.calmeno.clb.utils.AppUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One list page of the cashier goods picker (NewCashierSearchSeleteActivity): the rows the page's
 * act lists, searched by keyword; tapping a row ticks it and puts it in (or takes it out of) the
 * activity's cart under the page's type. Each page names its act and type.
 */
public abstract class NewCashierSearchListFragment extends BaseFragment<NewCashierSearchListPresenter> implements NewCashierSearchListContract.View {

    private NewCashierSearchSeleteActivity mActivity;
    private RowAdapter mAdapter;
    private EditText etSearch;

    /** The act that lists this page's rows. */
    protected abstract String act();

    /** The cart type its rows go in with. */
    protected abstract String type();

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerNewCashierSearchListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_new_cashier_search_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mActivity = (NewCashierSearchSeleteActivity) getActivity();
        View root = getView();
        etSearch = root.findViewById(R.id.et_search);
        root.findViewById(R.id.tv_search).setOnClickListener(v -> getData());
        RecyclerView recyclerview = root.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new RowAdapter(new ArrayList<>());
        recyclerview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            Row row = mAdapter.getItem(position);
            row.check = !row.check;
            mAdapter.notifyItemChanged(position);
            mActivity.setListData(typeOf(row), row.id, row.name, row.thumb, row.spec, row.numbers, row.memberPrice, row.sellPrice, row.check);
        });
        getData();
    }

    /** The cart type of a row; the page's type unless a page says otherwise. */
    protected String typeOf(Row row) {
        return type();
    }

    /** Puts in the fields that narrow the page's rows; none unless a page says otherwise. */
    protected void narrow(HashMap<String, String> map) {
    }

    /** Unticks the row of this id after it left the cart. */
    public void setDelItem(String pid) {
        for (int i = 0; mAdapter != null && i < mAdapter.getData().size(); i++) {
            if (mAdapter.getData().get(i).id.equals(pid)) {
                mAdapter.getData().get(i).check = false;
                mAdapter.notifyItemChanged(i);
            }
        }
    }

    /** Unticks every row after the cart was emptied. */
    public void setClearItem() {
        for (int i = 0; mAdapter != null && i < mAdapter.getData().size(); i++) {
            mAdapter.getData().get(i).check = false;
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /** Reloads the rows. */
    public void setRefreshData() {
        if (mActivity != null) {
            getData();
        }
    }

    private void getData() {
        if (mPresenter == null) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("act", act());
        if (!TextUtils.isEmpty(mActivity.getUserid())) {
            map.put("userid", mActivity.getUserid());
        }
        if (!TextUtils.isEmpty(etSearch.getText())) {
            map.put("keyword", etSearch.getText().toString());
        }
        narrow(map);
        map.put("p", "1");
        map.put("rollpage", "100");
        mPresenter.getSearchList(AppUtils.getHashMapData(map));
    }

    /** The rows are a JSON array of objects; a reply that is not one shows no rows. */
    @Override
    public void showSearchList(String data) {
        List<Row> rows = new ArrayList<>();
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONArray array = new JSONArray(data);
                for (int i = 0; i < array.length(); i++) {
                    rows.add(new Row(array.getJSONObject(i)));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mAdapter.setNewData(rows);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {

    }

    /** One row: id, name, picture, spec, stock, member and sale price (price when no sale price). */
    protected static class Row {
        final String id, kind, name, thumb, spec, numbers, memberPrice, sellPrice;
        boolean check;

        Row(JSONObject o) {
            id = o.optString("id");
            kind = o.optString("type");
            name = o.optString("name");
            thumb = o.optString("thumb");
            spec = o.optString("spec");
            numbers = o.optString("numbers");
            sellPrice = o.has("sell_price") ? o.optString("sell_price") : o.optString("price");
            memberPrice = o.has("member_price") ? o.optString("member_price") : sellPrice;
        }
    }

    private static class RowAdapter extends BaseQuickAdapter<Row, BaseViewHolder> {
        RowAdapter(List<Row> list) {
            super(R.layout.new_cashier_search_list_item, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, Row item) {
            helper.setText(R.id.tv_name, (item.check ? "✔ " : "") + item.name);
            helper.setText(R.id.tv_price, "￥" + item.sellPrice);
        }
    }
}
