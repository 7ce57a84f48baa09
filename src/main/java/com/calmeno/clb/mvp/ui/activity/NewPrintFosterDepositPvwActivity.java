/*
 * Supplies the fixed sample rows for the foster deposit receipt preview, in place of the rows of
 * the consumption preview it extends.
 */
package com.calmeno.clb.mvp.ui.activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Preview of the foster deposit receipt (NewPrintFosterDepositActivity's 预览): the consumption
 * preview's page with the deposit receipt's sample rows.
 */
public class NewPrintFosterDepositPvwActivity extends NewPrintFosterConsumePvwActivity {

    @Override
    protected List<ItemBean> sampleRows() {
        List<ItemBean> list = new ArrayList<>();
        // The sample values are placeholders; the receipt layout uses only the label, the value
        // and the row type.
        list.add(setValues("打印时间：","2222-12-22 22:22:22","","","",false,ItemBean.TYPE_YY));
        list.add(setValues("会员名：","Superman","","","",false,ItemBean.TYPE_YY));
        list.add(setValues("手机号：","18888888888","","","",false,ItemBean.TYPE_YY));
        list.add(setValues("宠物名：","旺财","","","",false,ItemBean.TYPE_YY));
        list.add(setValues("收银员：","店长","","","",false,ItemBean.TYPE_YY));
        // Only the deposit amount row uses TYPE_BASE_INFO; the other rows are TYPE_YY.
        list.add(setValues("押金金额：","500.00","","","",false,ItemBean.TYPE_BASE_INFO));
        list.add(setValues("支付方式：","现金","","","",false,ItemBean.TYPE_YY));
        return list;
    }
}
