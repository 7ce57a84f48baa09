/*
 * Tablet stock-transfer screen that reuses the out-storage screen's goods cart, note and out_type
 * field, relabelling them for a transfer. On start it loads the chain's shops asynchronously into
 * shops. tv_type picks the receiving shop into out_type. tv_out checks the cart and shop, asks for
 * confirmation, then posts stock_transfer. A non-empty reply closes the screen with result 2001.
 * The static helpers parse shops, show the picker, confirm and build the post.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewTabOutStorageComponent;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.model.entity.NewShopData;
import com.calmeno.clb.mvp.presenter.NewTabAddTransfersPresenter;
import com.calmeno.clb.mvp.ui.widget.SeleteShopPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 平板的库存调拨: 同出库一样选商品和数量 (NewTabOutStorageActivity), 调入门店从连锁的门店里选 (shop_list,
 * SeleteShopPopup), 调拨 (stock_transfer: to_shopid, note, json_str) 从本店减去库存.
 */
public class NewTabAddTransfersActivity extends NewTabOutStorageActivity<NewTabAddTransfersPresenter> {
    /**
     * 连锁的门店 (调入门店从中选).
     */
    ArrayList<DialogSelete> shops = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects through the out-storage component, with this screen as its view.
        DaggerNewTabOutStorageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        navBack.setText("〈 调拨");
        tvOut.setText("调拨");
        tvType.setHint("调入门店");
        // Until this reply arrives, shops stays empty, so tapping tv_type only reports that no
        // shop can receive goods.
        mPresenter.getShopList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "shop_list")), s -> shops = shops(s));
    }

    @Override
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_type:
                // out_type, the inherited out-type field, here holds the chosen shop's id; its
                // current value preselects that shop in the popup.
                pickShop(this, shops, out_type, (id, name) -> {
                    out_type = id;
                    tvType.setText(name);
                });
                break;
            case R.id.tv_out:
                // Both checks run before the confirm dialog, so an empty or null cart or a missing
                // shop never reaches the server.
                if (shoppingCartList == null || shoppingCartList.size() == 0) {
                    DialogUtil.showFail("请选择商品");
                    return;
                }
                if (TextUtils.isEmpty(out_type)) {
                    DialogUtil.showFail("请选择调入门店");
                    return;
                }
                // getStockOut runs only when the dialog's 确定 is tapped.
                confirm(this, this::getStockOut);
                break;
            default:
                // Every other id, such as the goods list and the note, is handled as on the
                // out-storage screen.
                super.onViewClicked(view);
        }
    }

    @Override
    public void getStockOut() {
        // The note is not trimmed here, and transfer drops it only when it is empty, so a note of
        // spaces is still sent.
        mPresenter.getStockOut(transfer(out_type, etNote.getText().toString(), toJson()));
    }

    @Override
    public void showStockOut(@NonNull String s) {
        // An empty reply leaves the screen open with the cart as it was.
        if (TextUtils.isEmpty(s)) return;
        DialogUtil.showCompleted("调拨成功");
        // The caller receives result code 2001 for a finished transfer.
        setResult(2001);
        finish();
    }

    /**
     * The chain's shops (shop_list) as the shop picker's entries.
     */
    static ArrayList<DialogSelete> shops(String s) {
        ArrayList<DialogSelete> list = new ArrayList<>();
        // Empty or null input returns an empty list without calling Gson.
        if (TextUtils.isEmpty(s)) return list;
        List<NewShopData> data = new Gson().fromJson(s, new TypeToken<List<NewShopData>>() {
        }.getType());
        // Each shop becomes a picker entry with its id as the key and its shop name as the label.
        for (NewShopData shop : data) list.add(new DialogSelete(shop.getId(), shop.getShopname()));
        return list;
    }

    static void pickShop(Activity activity, ArrayList<DialogSelete> shops, String chosen, SeleteShopPopup.CustomPartShadow onPick) {
        // No popup is built for an empty list; the user sees the message instead.
        if (shops.isEmpty()) {
            DialogUtil.showFail("没有可调入的门店");
            return;
        }
        SeleteShopPopup popup = new SeleteShopPopup(activity, shops);
        popup.setCustomPartShadow(onPick);
        new XPopup.Builder(activity).asCustom(popup).show();
        // The current choice is handed to the popup after it is shown.
        popup.setDuf(chosen);
    }

    static void confirm(Activity activity, Runnable transfer) {
        // The cast gives the lambda its target type, View.OnClickListener; tapping 确定 runs the
        // transfer, while 取消 posts nothing.
        DialogUtil.showNewCommonConfirm(activity, "提示", "是否确认调拨？", (View.OnClickListener) v -> transfer.run(), "确定", "取消");
    }

    /**
     * The transfer's post: the shop it goes to, the note when written and the goods ([{id, numbers, price}]).
     */
    static HashMap<String, String> transfer(String shopId, String note, String goods) {
        HashMap<String, String> map = new HashMap<>();
        // Example: transfer("12", "", "[...]") gives act=stock_transfer, to_shopid=12 and
        // json_str, with no note key, before AppUtils.getHashMapData wraps the map.
        map.put("act", "stock_transfer");
        map.put("to_shopid", shopId);
        if (!TextUtils.isEmpty(note)) map.put("note", note);
        map.put("json_str", goods);
        return AppUtils.getHashMapData(map);
    }
}
