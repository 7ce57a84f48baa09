package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;

import com.calmeno.clb.mvp.ui.activity.NewCommissionDetailActivity;
import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbReportFragment;

/**
 * 店员提成详情 (NewCommissionDetailActivity) 的一页: 这位店员在所给日期内卖出的一类 (type "1" 商品, "2" 服务, "3" 寄养,
 * "4" 活体) 的每一项, 与其销售额、提成合计.
 */
public class NewCommissionProductFragment extends TbReportFragment {
    /** The kinds of the cashier's lines by the pages' type: products 0, services 1, fostering 4, living animals 2. */
    private static final String[] LINE_TYPE = {"", "0", "1", "4", "2"};
    private final String type;

    public NewCommissionProductFragment(String type, String startTime, String endTime) {
        super("commission_detail", "销售金额", "sell_amount", "提成金额", "csn");
        this.type = type;
        begin = startTime;
        end = endTime;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String managerid = ((NewCommissionDetailActivity) getActivity()).managerid;
        extra = new String[]{"manager_id", managerid == null ? "" : managerid, "type", LINE_TYPE[Integer.parseInt(type)]};
    }
}
