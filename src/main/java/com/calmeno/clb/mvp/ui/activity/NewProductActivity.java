package com.calmeno.clb.mvp.ui.activity;

/** 商品管理 of the old version, where the old service form goes on to ("navto"): the product list (NewPhoneProductManageActivity) under that name. */
public class NewProductActivity extends NewPhoneProductManageActivity {
}
