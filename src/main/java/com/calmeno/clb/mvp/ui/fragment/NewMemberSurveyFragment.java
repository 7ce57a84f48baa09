package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.utils.TimeUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收银台会员面板的 "会员概况" 页: 收银台交给它的会员的余额、消费、积分与日期, 一项一行.
 */
public class NewMemberSurveyFragment extends Fragment {

    private NewMenbersList userDetail;

    /**
     * 推荐给会员的商品; 收银台的 loveJieS 把它的 id 作为 proids 加入清单.
     */
    public static class RecommendLovePro implements Serializable {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public void setData(NewMenbersList userDetail) {
        this.userDetail = userDetail;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cashier_member_panel, container, false);
        ListView lvRows = view.findViewById(R.id.lv_rows);
        lvRows.setEmptyView(view.findViewById(R.id.tv_rows_empty));
        List<String> rows = new ArrayList<>();
        if (userDetail != null) {
            add(rows, "余额", userDetail.getBalance());
            add(rows, "消费金额", userDetail.getConsume_amount());
            add(rows, "消费次数", userDetail.getConsume_numbers());
            add(rows, "积分", userDetail.getIntegral());
            add(rows, "最近消费", date(userDetail.getLast_consume()));
            add(rows, "入会时间", date(userDetail.getInputtime()));
            add(rows, "生日", userDetail.getBirthday());
            add(rows, "所属门店", userDetail.getShop_name());
            add(rows, "地址", userDetail.getAddress());
        }
        lvRows.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.item_pad_tab_row, rows));
        return view;
    }

    private static void add(List<String> rows, String name, String value) {
        rows.add(name + "：" + (TextUtils.isEmpty(value) ? "--" : value));
    }

    /**
     * 服务器的时间是秒数; 其他写法原样显示.
     */
    private static String date(String seconds) {
        if (!TextUtils.isEmpty(seconds) && TextUtils.isDigitsOnly(seconds) && !seconds.equals("0")) {
            return TimeUtils.getTimeStrDate2(Long.parseLong(seconds));
        }
        return seconds;
    }
}
