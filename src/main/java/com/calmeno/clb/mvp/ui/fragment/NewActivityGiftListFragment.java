/*
 * Lists spend-and-get-gift promotions through the hooks of NewActivityPackageListFragment, which
 * does the loading, paging, state filtering and clicks. The rows are parsed as
 * NewActivityGiftList. Each row shows the gift offer where the base list shows a package price.
 */
package com.calmeno.clb.mvp.ui.fragment;

import android.app.Activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewActivityGiftList;
import com.calmeno.clb.mvp.ui.activity.AddNewActivityGiftActivity;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * 赠送活动 (满赠): the shop's spend-and-get-gift promotions (act gift_activity_list), in NewActivityGiftListActivity
 * on the phone and as the pad's marketing page 2.
 */
public class NewActivityGiftListFragment extends NewActivityPackageListFragment {

    @Override
    protected String title() {
        return "赠送活动";
    }

    @Override
    protected String kind() {
        return "gift_activity";
    }

    @Override
    protected Class<? extends Activity> addScreen() {
        return AddNewActivityGiftActivity.class;
    }

    @Override
    protected String[] access() {
        // One code, 204, gates add, edit and delete alike.
        return new String[]{"204", "204", "204"};
    }

    @Override
    protected Type rowType() {
        return new TypeToken<ArrayList<NewActivityGiftList>>() {
        }.getType();
    }

    @Override
    protected String idOf(Serializable item) {
        return ((NewActivityGiftList) item).getId();
    }

    @Override
    protected void convertRow(BaseViewHolder helper, Serializable row) {
        NewActivityGiftList item = (NewActivityGiftList) row;
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_menkan, offer(item));
        // Uses the base formatter, so the dates and the 未开始/进行中/已结束 label read the same as on the
        // other promotion lists.
        setDateAndState(helper, item.getBegin(), item.getEnd(), item.getActive_status());
    }

    protected String offer(NewActivityGiftList item) {
        // For example, menkan "100", gift "玩具" and gift_num "2" give 满¥100赠送玩具 x2. A null gift_num
        // drops the count, and the method is protected so a subclass can reword the offer.
        return "满¥" + item.getMenkan() + "赠送" + item.getGift() + (item.getGift_num() == null ? "" : " x" + item.getGift_num());
    }
}
