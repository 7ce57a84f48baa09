package com.calmeno.clb.mvp.ui.activity;

/**
 * 添加会员 (old tablet): a new member, as AddNewMenbersActivity adds one.
 */
public class MemberAddActivity extends AddNewMenbersActivity {
}
