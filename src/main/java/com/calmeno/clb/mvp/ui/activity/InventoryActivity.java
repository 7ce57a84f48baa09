package com.calmeno.clb.mvp.ui.activity;

/** 库存 of the old tablet's system settings: the stock screen (NewInventoryActivity) under the name that tile gives it. */
public class InventoryActivity extends NewInventoryActivity {
}
