package com.calmeno.clb.mvp.ui.fragment;

/**
 * 会员 (MenbersNewFragment) 的 "按剩余金额" 页: the members as JoinDateFragment lists them, the largest balance first.
 */
public class MenberBalanceFragment extends JoinDateFragment {
    @Override
    protected int sort() {
        return 1;
    }

    @Override
    protected String order() {
        return "balance";
    }
}
