package com.calmeno.clb.mvp.ui.fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Print preview of a foster deposit receipt: the foster order's sample page with this receipt's sample rows.
 */
public class BasePrintFosterAddFragment extends BasePrintFosterOrderFragment {

    @Override
    protected List<ItemBean> sampleRows() {
        List<ItemBean> list = new ArrayList<>();
        // Type 1 rows are label and value pairs; type 3 rows are the five columns of a goods table.
        list.add(setValues("店铺名称：","宠老板旗舰店","","","",false,1));
        list.add(setValues("打印时间：","2020-05-09 12:00:00","","","",false,1));
        list.add(setValues("主人姓名：","Superman","","","",false,1));
        list.add(setValues("电话号码：","13800000000","","","",false,1));
        list.add(setValues("宠物名：","旺财","","","",false,1));
        list.add(setValues("收银员：","店长","","","",false,1));
        list.add(setValues("押金金额：","500.00","","","",false,1));
        list.add(setValues("支付方式：","现金","","","",false,1));
        return list;
    }
}
