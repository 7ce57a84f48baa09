/*
 * Adds no Model calls of its own and reuses ClerkManageContract.Model. The View extends
 * ClerkManageContract.PagedView with a service list and a change outcome.
 */
package com.calmeno.clb.mvp.contract;

import com.calmeno.clb.mvp.model.entity.Service;

import java.util.ArrayList;

/**
 * 服务 (或商品) 提成详细设置: 一个级别对每项服务的提成点, 列出与逐项修改.
 */
public interface ServiceSetContract {
    interface View extends ClerkManageContract.PagedView {
        void renderServiceListResult(ArrayList<Service> list);

        void changeServiceResult(boolean result);
    }

    interface Model extends ClerkManageContract.Model {
    }
}
