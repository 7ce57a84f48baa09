package com.calmeno.clb.mvp.ui.fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Print preview of a cashier receipt: the foster order's sample page with this receipt's sample rows.
 */
public class BasePrintCeshierFragment extends BasePrintFosterOrderFragment {

    @Override
    protected List<ItemBean> sampleRows() {
        List<ItemBean> list = new ArrayList<>();
        // Type 1 rows are label and value pairs; type 3 rows are the five columns of a goods table.
        list.add(setValues("单号：","XS20200509000001","","","",false,1));
        list.add(setValues("时间：","2020-05-09 12:00:00","","","",false,1));
        list.add(setValues("收银员：","店长","","","",false,1));
        list.add(setValues("会员名：","Superman","","","",false,1));
        list.add(setValues("手机号：","13800000000","","","",false,1));
        list.add(setValues("项目","零售价","折扣率","数量","小计",true,3));
        list.add(setValues("XX狗粮","10.00","80%","2","16.00",false,3));
        list.add(setValues("洗澡","50.00","100%","1","50.00",false,3));
        list.add(setValues("应收：","66.00","","","",false,1));
        list.add(setValues("实收：","66.00","","","",false,1));
        list.add(setValues("支付方式：","现金","","","",false,1));
        list.add(setValues("备注：","备注内容","","","",false,1));
        return list;
    }
}
