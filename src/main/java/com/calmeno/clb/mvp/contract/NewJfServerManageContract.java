package com.calmeno.clb.mvp.contract;

/**
 * 选择服务 of the points gifts (NewJfServerManageFragment): the service list's calls and answers.
 */
public interface NewJfServerManageContract {
    interface View extends RsServiceManageContract.View {
    }
}
