/*
 * Reuses the order-cancel screen to answer a customer's reminder about an order. The inherited
 * pick-or-type form supplies the reply text. reasons() fills its choice list with three canned
 * replies, and change() turns the chosen reply into the update_order parameters.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.calmeno.clb.mvp.model.entity.DialogSelete;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 回复饿了么的催单: 选一句回复 (或写下回复), 确定后发 update_order (reply, is_remind 0), 成功回到订单列表.
 * 同取消订单的页面 (ElemeOrderCancelActivity).
 */
public class ElemeReminderReplyActivity extends ElemeOrderCancelActivity {
    LinearLayout ll_other;

    @Override
    public void initData(Bundle savedInstanceState) {
        navTitle.setText("催单回复");
        tvReason.setHint("选择回复内容");
        etReason.setHint("其他回复");
    }

    @Override
    ArrayList<DialogSelete> reasons() {
        ArrayList<DialogSelete> replies = new ArrayList<>();
        replies.add(new DialogSelete("1", "已在加急制作"));
        replies.add(new DialogSelete("2", "骑手已在路上"));
        replies.add(new DialogSelete("3", "马上送达"));
        return replies;
    }

    @Override
    HashMap<String, String> change(String reply) {
        HashMap<String, String> params = new HashMap<>();
        params.put("act", "update_order");
        // The order id comes from the "Order_ID" extra, and a missing extra puts null into the
        // map.
        params.put("order_id", getIntent().getStringExtra("Order_ID"));
        params.put("reply", reply);
        params.put("is_remind", "0");
        return params;
    }
}
