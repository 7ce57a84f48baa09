/*
 * Report page that asks for inventory_statistics and shows five figures, from 入库单数 (join_num) to
 * 新增商品 (product_num).
 */
package com.calmeno.clb.mvp.ui.tablet.mvp.ui.fragment;

/**
 * 旧平板统计报表的库存统计 (inventory_statistics).
 */
public class InventoryStatisticsFragment extends TbReportFragment {

    public InventoryStatisticsFragment() {
        super("inventory_statistics", "入库单数", "join_num", "入库金额", "join_amount", "出库单数", "decrease_num", "盘点单数", "check_num", "新增商品", "product_num");
    }
}
