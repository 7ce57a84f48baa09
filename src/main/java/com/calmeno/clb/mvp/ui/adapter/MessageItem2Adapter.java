package com.calmeno.clb.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.PetInfo;
import com.calmeno.clb.utils.TimeUtils;

import java.util.List;

/** The pets whose birthday comes within three days: name and birthday; tapping a row (message_two_send) sends the owner a care SMS. */
public class MessageItem2Adapter extends DefaultAdapter<PetInfo> {
    public MessageItem2Adapter(List<PetInfo> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<PetInfo> getHolder(View v, int viewType) {
        return new BaseHolder<PetInfo>(v) {
            final TextView name = v.findViewById(R.id.tv_name);
            final TextView birthday = v.findViewById(R.id.tv_phone);

            @Override
            public void setData(PetInfo data, int position) {
                name.setText(data.getNickname());
                // kept in seconds, shown as a date as the pet screens show it
                birthday.setText("生日 " + (TextUtils.isEmpty(data.getBirthday()) ? "" : TimeUtils.getTimeStrDate2(Long.parseLong(data.getBirthday()))));
            }
        };
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.message_item2_item;
    }
}
