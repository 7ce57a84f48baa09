package com.calmeno.clb.mvp.ui.activity;

/**
 * 集采详情, the name under which the group-buy zone opens a group (extra "data"): the group's cart page, whose
 * binding holds the group's details with its goods.
 */
public class GroupDetailActivity extends GroupShoppingCartActivity {
}
