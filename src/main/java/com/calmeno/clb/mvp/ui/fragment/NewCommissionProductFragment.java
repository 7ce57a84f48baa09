package com.calmeno.clb.mvp.ui.fragment;

import android.os.Bundle;

import com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment.TbReportFragment;

/**
 * 店员提成详情 (NewCommissionDetailActivity) 的一页: 这位店员在所给日期内卖出的一类 (type "1" 商品, "2" 服务, "3" 寄养,
 * "4" 活体) 的每一项, 与其销售额、提成合计.
 */
public class NewCommissionProductFragment extends TbReportFragment {
    /** The kinds of the cashier's lines by the pages' type: products 0, services 1, fostering 4, living animals 2. */
    private static final String[] LINE_TYPE = {"", "0", "1", "4", "2"};
    private String type;

    /** The system's, when it makes the page again from its saved state: the values come from the arguments. */
    public NewCommissionProductFragment() {
        super("commission_detail", "销售金额", "sell_amount", "提成金额", "csn");
    }

    public NewCommissionProductFragment(String type, String startTime, String endTime) {
        this();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("startTime", startTime);
        args.putString("endTime", endTime);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        type = getArguments().getString("type");
        begin = getArguments().getString("startTime");
        end = getArguments().getString("endTime");
        // the screen's own extra: a page made again from saved state is created before the screen reads its extras
        String managerid = getActivity().getIntent().getStringExtra("managerid");
        extra = new String[]{"manager_id", managerid == null ? "" : managerid, "type", LINE_TYPE[Integer.parseInt(type)]};
    }
}
