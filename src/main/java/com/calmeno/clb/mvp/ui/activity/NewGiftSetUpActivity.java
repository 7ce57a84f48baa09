/*
 * Lists the shop's points gifts and lets each one be edited or deleted. The presenter is built by
 * hand rather than by Dagger. onResume always asks for the list, so the rows reload both on return
 * from the add screen and when showState reports a successful edit or delete, which calls onResume
 * itself. Replies come back through showData, which parses a JSON array into the adapter. Edits
 * and deletes both go through mPresenter.submit with a different act and report back through
 * showState.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.contract.NewIntegralContract;
import com.calmeno.clb.mvp.presenter.NewGiftSetUpPresenter;
import com.calmeno.clb.utils.AppUtils;
import com.calmeno.clb.utils.DialogUtil;

import java.util.ArrayList;

/**
 * 礼品设置: the shop's points gifts (gift_goods_list) with the points each costs and how many are left; 编辑 changes
 * them (edit_gift_goods), 删除 drops one (delete_gift_goods), 添加礼品 picks more on NewAddGiftActivity.
 */
public class NewGiftSetUpActivity extends BaseActivity<NewGiftSetUpPresenter> implements NewIntegralContract.View {
    /**
     * Starts with an empty list; showData replaces its contents wholesale on every load.
     */
    private BaseQuickAdapter<NewAddGiftActivity.DataBean, BaseViewHolder> mAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Constructed directly with the app component and this view, with no injection step.
        mPresenter = new NewGiftSetUpPresenter(appComponent, this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_gift_set_up;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("礼品设置");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_add).setOnClickListener(v -> startActivity(new Intent(this, NewAddGiftActivity.class)));
        RecyclerView list = findViewById(R.id.recyclerview);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter = new BaseQuickAdapter<NewAddGiftActivity.DataBean, BaseViewHolder>(R.layout.item_new_gift_set_up, new ArrayList<>()) {
            @Override
            protected void convert(BaseViewHolder helper, NewAddGiftActivity.DataBean item) {
                // A type of "1" is labelled 【服务】; any other value, including null, is labelled
                // 【商品】.
                helper.setText(R.id.tv_name, ("1".equals(item.getType()) ? "【服务】" : "【商品】") + item.getName());
                // For points 50 and 3 left the row reads "所需积分 50    剩余 3".
                helper.setText(R.id.tv_integral, "所需积分 " + item.getIntegral() + "    剩余 " + item.getNumbers());
                // Only these two child ids are registered, so they are the only clicks that reach
                // the item-child listener below.
                helper.addOnClickListener(R.id.tv_edit);
                helper.addOnClickListener(R.id.tv_delete);
            }
        });
        // Since only tv_edit and tv_delete are registered, the else branch is always the delete
        // button.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            NewAddGiftActivity.DataBean gift = mAdapter.getItem(position);
            if (view.getId() == R.id.tv_edit) {
                edit(gift);
            } else {
                // The delete request goes out only after 确定; its outcome returns through
                // showState, which reloads the list.
                DialogUtil.showNewCommonConfirm(this, "删除礼品", "是否删除该礼品？", (DialogUtil.DialogConfirmListener) () ->
                        mPresenter.submit(AppUtils.getHashMapData(AppUtils.getRequestData("act", "delete_gift_goods", "id", gift.getId()))),
                        "确定", "取消");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Asks for page 1 with rollpage 100 in a single request; no further pages are ever
        // requested.
        mPresenter.getData(AppUtils.getHashMapData(AppUtils.getRequestData("act", "gift_goods_list", "p", "1", "rollpage", "100")));
    }

    /** The points and number of a gift, in the dialog that picking it showed. */
    private void edit(NewAddGiftActivity.DataBean gift) {
        Dialog dialog = new Dialog(this, R.style.CustomDialog);
        dialog.setContentView(R.layout.layout_add_gitf_setup_dialog);
        TextView integral = dialog.findViewById(R.id.et_need_integral);
        TextView numbers = dialog.findViewById(R.id.et_surplus_num);
        ((TextView) dialog.findViewById(R.id.tv_good_name)).setText(gift.getName());
        integral.setText(gift.getIntegral());
        numbers.setText(gift.getNumbers());
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Only the points field is required; an empty number field is sent as an empty string.
            if (TextUtils.isEmpty(integral.getText().toString())) {
                DialogUtil.showFail("请输入所需积分");
                return;
            }
            // The dialog closes before the request goes out, so a failed save shows its message
            // with the dialog already gone.
            dialog.dismiss();
            mPresenter.submit(AppUtils.getHashMapData(AppUtils.getRequestData("act", "edit_gift_goods", "id", gift.getId(),
                    "integral", integral.getText().toString(), "numbers", numbers.getText().toString())));
        });
        dialog.show();
    }

    @Override
    public void showData(String data) {
        ArrayList<NewAddGiftActivity.DataBean> gifts = new ArrayList<>();
        // Anything that is empty or does not start with "[" (a JSON object, a plain message)
        // leaves the list empty, which clears every row.
        if (!TextUtils.isEmpty(data) && data.startsWith("[")) {
            gifts = new Gson().fromJson(data, new TypeToken<ArrayList<NewAddGiftActivity.DataBean>>() {
            }.getType());
        }
        mAdapter.setNewData(gifts);
    }

    @Override
    public void showState(Boolean state) {
        // A true result reloads the list; false changes nothing.
        if (state) onResume();
    }

    @Override
    public void showMessage(@NonNull String message) {
        DialogUtil.showFail(message);
    }
}
