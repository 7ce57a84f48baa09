/*
 * Reuses the whole manual stock-out page: its list, search, filters, cart and the setLine
 * bookkeeping. It overrides only the title, the type list, the confirm text, the cart pop-up and
 * the submit request. The cart stays a list of NewOutStorageShopBean lines. showCart converts them
 * into NewInStorageShopBean rows for the in-storage pop-up, and edits made in that pop-up are
 * written back through setLine. Submitting sends act=stock_in with each line's id, numbers and
 * total, and a successful reply closes the page with result 2001.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.calmeno.clb.mvp.model.entity.NewInStorageShopBean;
import com.calmeno.clb.mvp.model.entity.NewOutStorageShopBean;
import com.calmeno.clb.mvp.presenter.NewManualOutStoragePresenter;
import com.calmeno.clb.mvp.ui.widget.SeleteProductInStorageShopPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.Constants;
import com.calmeno.clb.utils.DialogUtil;
import com.lxj.xpopup.XPopup;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 手机的手动入库: 手动出库的选货页 (NewManualOutStorageActivity), 选入库类型, 已选商品在
 * SeleteProductInStorageShopPopup 里改数量、单价或小计, 入库 (stock_in: type, note, json_str 的 id, numbers, total).
 */
public class NewManualInStorageActivity extends NewManualOutStorageActivity<NewManualOutStoragePresenter> {

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // super.initData sets the out-storage title and wires every listener first, so the title
        // and hint must be overwritten after it.
        super.initData(savedInstanceState);
        navTitle.setText("手动入库");
        // The base onViewClicked builds its missing-type message from this hint, so the text shown
        // there changes too.
        tvType.setHint("入库类型");
    }

    @Override
    void pickType() {
        // Same chooser as the base page, filled from the in-storage types. The current out_type is
        // passed as the preselected id, and the chosen id and name replace it.
        DialogUtil.showPadMultipleChoice(this, tvType, true, 1, Constants.getManualInStorageType(), out_type, 0.1F, 10,
                (id, name) -> {
                    out_type = id;
                    tvType.setText(name);
                }, 140, 0);
    }

    @Override
    void confirm() {
        // getStockOut runs only from the dialog's confirm button.
        DialogUtil.showNewCommonConfirm(this, "提示", "是否确认入库？", (View.OnClickListener) v -> getStockOut(), "确定", "取消");
    }

    /**
     * The picked lines as the in-storage pop-up's products, one detail line each; what it changes comes back to the lines.
     */
    @Override
    void showCart() {
        // Each cart line becomes one pop-up product holding a single DetailBean with the line's
        // count, price and total. The detail's tag is the product id.
        List<NewInStorageShopBean> beans = new ArrayList<>();
        for (NewOutStorageShopBean line : shoppingCartList) {
            NewInStorageShopBean bean = new NewInStorageShopBean();
            bean.setId(line.getId());
            bean.setName(line.getName());
            bean.setBrand_name(line.getBrand_name());
            bean.setSpec(line.getSpec());
            // avg_price takes the line's price. setLine uses that value only if it has to recreate
            // a line.
            bean.setAvg_price(line.getPrice());
            NewInStorageShopBean.DetailBean detail = new NewInStorageShopBean.DetailBean();
            detail.setId(line.getId());
            detail.setNumbers(line.getNumbers());
            detail.setPrice(line.getPrice());
            detail.setTotal(line.getTotal());
            detail.setTag(line.getId());
            List<NewInStorageShopBean.DetailBean> details = new ArrayList<>();
            details.add(detail);
            bean.setDetail(details);
            beans.add(bean);
        }
        SeleteProductInStorageShopPopup popup = new SeleteProductInStorageShopPopup(this);
        new XPopup.Builder(this).atView(tvSeleteBottom).asCustom(popup).show();
        SeleteProductInStorageShopPopup.SeleteProductPopupAdapter adapter = new SeleteProductInStorageShopPopup.SeleteProductPopupAdapter(beans);
        popup.getRecyclerView().setAdapter(adapter);
        // The pop-up total is the sum of the cart's line totals, formatted by total().
        popup.setTotalPrice(total());
        SeleteProductInStorageShopPopup.SeleteProductPopupAdapter.OnCallback back = new SeleteProductInStorageShopPopup.SeleteProductPopupAdapter.OnCallback() {
            @Override
            public void onTotalPrice(List<NewInStorageShopBean> data) {
                for (NewInStorageShopBean bean : data) {
                    double numbers = 0, amount = 0;
                    for (NewInStorageShopBean.DetailBean d : bean.getDetail()) {
                        numbers += Double.parseDouble(d.getNumbers());
                        amount += Double.parseDouble(d.getTotal());
                    }
                    for (NewOutStorageShopBean line : shoppingCartList) {
                        if (line.getId().equals(bean.getId()) && numbers > 0) line.setPrice(String.valueOf(amount / numbers));
                    }
                    setLine(bean.getId(), bean.getName(), bean.getBrand_name(), bean.getSpec(), bean.getAvg_price(), AppUtils.formatDouble(numbers));
                }
                // setLine has already updated the main list rows' counts; this redraws them.
                mAdapter.notifyDataSetChanged();
                popup.setTotalPrice(total());
            }

            @Override
            public void onAdd(List<NewInStorageShopBean> data, int position) {
                // Adding a detail recomputes the same way as any total change.
                onTotalPrice(data);
            }
        };
        adapter.setCallback(back);
        // No view id is checked here, so every child click on a pop-up row removes that row. Its
        // count goes to 0, which drops the cart line and zeroes the main list row.
        adapter.setOnItemChildClickListener((a, v, position) -> {
            NewInStorageShopBean bean = beans.remove(position);
            setLine(bean.getId(), bean.getName(), bean.getBrand_name(), bean.getSpec(), bean.getAvg_price(), "0");
            a.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
            popup.setTotalPrice(total());
        });
    }

    @Override
    public void getStockOut() {
        HashMap<String, String> map = new HashMap<>();
        map.put("act", "stock_in");
        // The note is sent only when the remark field is non-empty.
        if (!TextUtils.isEmpty(tvBeizhu.getText().toString())) map.put("note", tvBeizhu.getText().toString());
        map.put("type", out_type);
        JSONArray array = new JSONArray();
        try {
            for (NewOutStorageShopBean b : shoppingCartList) {
                // production_date is always sent empty. Unlike the base page's toJson, each entry
                // carries total instead of price.
                array.put(new JSONObject().put("id", b.getId()).put("numbers", b.getNumbers()).put("total", b.getTotal()).put("production_date", ""));
            }
        } catch (JSONException e) {
            // A JSONException is only logged, and whatever entries were built so far are still
            // sent.
            e.printStackTrace();
        }
        map.put("json_str", array.toString());
        mPresenter.getStockOut(AppUtils.getHashMapData(map));
    }

    @Override
    public void showStockOut(String data) {
        // An empty reply is ignored and the page stays open. Otherwise the caller gets result code
        // 2001.
        if (TextUtils.isEmpty(data)) return;
        DialogUtil.showCompleted("入库成功");
        setResult(2001);
        finish();
    }
}
