/*
 * The View receives a Setting entity and a save outcome, while the Model adds nothing to the calls
 * of ClerkManageContract.Model, which it reuses.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Setting;

/**
 * 软件基本设置 (旧版): 读取店铺的设置, 保存改过的设置.
 */
public interface SetActivityContract {
    interface View extends IView {
        void SettingInfoResult(Setting data);

        void SaveInfoResult(boolean success);
    }

    interface Model extends ClerkManageContract.Model {
    }
}
