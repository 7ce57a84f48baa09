package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.utils.TimeUtils;

import java.io.Serializable;

/**
 * 收银台会员面板的 "会员概况" 页: 收银台交给它的会员的余额、积分、消费与日期, 一项一格.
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
        View view = inflater.inflate(R.layout.fragment_new_member_survey, container, false);
        if (userDetail != null) {
            show(view, R.id.tv_balance, userDetail.getBalance());
            show(view, R.id.tv_integral, userDetail.getIntegral());
            show(view, R.id.tv_consume_amount, userDetail.getConsume_amount());
            show(view, R.id.tv_consume_numbers, userDetail.getConsume_numbers());
            show(view, R.id.tv_last_consume, date(userDetail.getLast_consume()));
            show(view, R.id.tv_inputtime, date(userDetail.getInputtime()));
            show(view, R.id.tv_birthday, userDetail.getBirthday());
            show(view, R.id.tv_shop_name, userDetail.getShop_name());
            ((TextView) view.findViewById(R.id.tv_address)).setText("地址：" + (TextUtils.isEmpty(userDetail.getAddress()) ? "--" : userDetail.getAddress()));
        }
        return view;
    }

    private static void show(View view, int id, String value) {
        ((TextView) view.findViewById(id)).setText(TextUtils.isEmpty(value) ? "--" : value);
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
