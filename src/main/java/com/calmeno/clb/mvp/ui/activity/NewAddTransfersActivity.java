/*
 * Reuses the parent's manual stock-out picking screen for a transfer. initData retitles the screen
 * and loads the shop list into shops. pickType lets the user choose a receiving shop and keeps its
 * id in out_type. confirm hands getStockOut to NewTabAddTransfersActivity.confirm, and getStockOut
 * sends out_type, the remark and the cart JSON. Until the shop_list reply arrives, shops is empty
 * and pickType has nothing to offer.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeno.clb.di.component.DaggerNewTabOutStorageComponent;
import com.calmeno.clb.mvp.model.entity.DialogSelete;
import com.calmeno.clb.mvp.presenter.NewAddTransfersPresenter;
import com.calmeno.clb.mvp.ui.widget.SeleteProductTransfersPopup;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;
import com.jess.arms.di.component.AppComponent;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

/**
 * 手机的库存调拨: 手动出库的选货页 (NewManualOutStorageActivity), 选调入门店 (shop_list), 已选商品在
 * SeleteProductTransfersPopup 里, 调拨 (stock_transfer) 从本店减去库存.
 */
public class NewAddTransfersActivity extends NewManualOutStorageActivity<NewAddTransfersPresenter> {
    /**
     * Replaced whole by each shop_list reply, as NewTabAddTransfersActivity.shops turns it into
     * rows; empty before that.
     */
    ArrayList<DialogSelete> shops = new ArrayList<>();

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
    public void initData(@Nullable Bundle savedInstanceState) {
        // The parent's setup runs first, so whatever it put on navTitle and tvType is replaced by
        // the texts below.
        super.initData(savedInstanceState);
        navTitle.setText("库存调拨");
        tvType.setHint("调入门店");
        mPresenter.getShopList(AppUtils.getHashMapData(AppUtils.getRequestData("act", "shop_list")),
                s -> shops = NewTabAddTransfersActivity.shops(s));
    }

    @Override
    void pickType() {
        // The current out_type is passed as the present choice; the callback writes the picked id
        // back into out_type, which getStockOut sends as the receiving shop.
        NewTabAddTransfersActivity.pickShop(this, shops, out_type, (id, name) -> {
            out_type = id;
            tvType.setText(name);
        });
    }

    @Override
    void confirm() {
        // getStockOut is what runs once the confirmation goes through.
        NewTabAddTransfersActivity.confirm(this, this::getStockOut);
    }

    @Override
    void showCart() {
        SeleteProductTransfersPopup popup = new SeleteProductTransfersPopup(this);
        new XPopup.Builder(this).atView(tvSeleteBottom).asCustom(popup).show();
        popup.getSeleteProductPopupAdapter().setNewData(shoppingCartList);
        popup.setAmount(total());
        // A child click on a row goes through the parent's onCartClick for that cart line; the
        // list and the popup's total are then redrawn so they match the changed cart.
        popup.getSeleteProductPopupAdapter().setOnItemChildClickListener((adapter, v, position) -> {
            onCartClick(v, shoppingCartList.get(position));
            adapter.notifyDataSetChanged();
            popup.setAmount(total());
        });
    }

    @Override
    public void getStockOut() {
        mPresenter.getStockOut(NewTabAddTransfersActivity.transfer(out_type, tvBeizhu.getText().toString(), toJson()));
    }

    @Override
    public void showStockOut(String data) {
        // An empty reply reports no transfer, and the screen stays open.
        if (TextUtils.isEmpty(data)) return;
        DialogUtil.showCompleted("调拨成功");
        // The caller sees result code 2001 and no data.
        setResult(2001);
        finish();
    }
}
