package com.calmeno.clb.mvp.ui.fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Print preview of an appointment receipt: the foster order's sample page with this receipt's sample rows.
 */
public class BasePrintYYFragment extends BasePrintFosterOrderFragment {

    @Override
    protected List<ItemBean> sampleRows() {
        List<ItemBean> list = new ArrayList<>();
        // Type 1 rows are label and value pairs; type 3 rows are the five columns of a goods table.
        list.add(setValues("预约类型：","洗澡美容","","","",false,1));
        list.add(setValues("预约时间：","2020-05-09 14:00","","","",false,1));
        list.add(setValues("会员名：","Superman","","","",false,1));
        list.add(setValues("手机号：","13800000000","","","",false,1));
        list.add(setValues("地址：","示例路1号101","","","",false,1));
        list.add(setValues("宠物信息：","旺财（泰迪/公）","","","",false,1));
        list.add(setValues("服务项目：","洗澡","","","",false,1));
        list.add(setValues("接送方式：","上门接送","","","",false,1));
        list.add(setValues("接送费：","10.00","","","",false,1));
        list.add(setValues("定金：","20.00","","","",false,1));
        list.add(setValues("收银员：","店长","","","",false,1));
        list.add(setValues("备注：","备注内容","","","",false,1));
        return list;
    }
}
