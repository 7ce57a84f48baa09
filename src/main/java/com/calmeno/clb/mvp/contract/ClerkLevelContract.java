/*
 * The View extends the clerk-management paged view, so load-more callbacks come with it. The Model
 * adds nothing, which leaves that contract's generic list and change calls to serve levels as
 * well.
 */
package com.calmeno.clb.mvp.contract;

import com.calmeno.clb.mvp.model.entity.ClerkLevel;

import java.util.ArrayList;

/**
 * 店员级别 (旧版职位): 列表, 添加, 改名, 删除, 四类提成点.
 */
public interface ClerkLevelContract {
    interface View extends ClerkManageContract.PagedView {
        void renderClerkLevelListResult(ArrayList<ClerkLevel> arrayList);

        void deleteClerkLevelResult(boolean result, String msg);

        void addClerkLevelResult(boolean result);

        void editClerkLevelResult(boolean result);

        void editClerkLevelCSNResult(boolean result);
    }

    interface Model extends ClerkManageContract.Model {
    }
}
