/*
 * Binds card consumption items to item_card_consumption rows through DefaultAdapter. Each holder
 * looks up its four text views once and refills them on every bind.
 */
package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.CardConsumption;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/**
 * Card consumption rows: card and member, amount, time and note.
 */
public class CardConsumptionAdapter extends DefaultAdapter<CardConsumption.item> {
    public CardConsumptionAdapter(List<CardConsumption.item> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<CardConsumption.item> getHolder(View v, int viewType) {
        return new BaseHolder<CardConsumption.item>(v) {
            final TextView name = v.findViewById(R.id.tv_name);
            final TextView price = v.findViewById(R.id.tv_price);
            final TextView time = v.findViewById(R.id.tv_time);
            final TextView note = v.findViewById(R.id.tv_note);

            @Override
            public void setData(CardConsumption.item data, int position) {
                // The card name and the member name are joined by a bar: a card A used by member B
                // shows as A|B.
                name.setText(data.card_name + "|" + data.truename);
                price.setText(data.amount);
                // When inputtime is not empty it must be all digits, because parseLong throws
                // otherwise; it is formatted down to hours and minutes, and an empty value leaves
                // the cell blank.
                time.setText(TextUtils.isEmpty(data.inputtime) ? "" : TimeUtils.getTimeStrDatehhmm(Long.parseLong(data.inputtime)));
                note.setText(data.note);
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_card_consumption;
    }
}
