package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Tree;

import io.reactivex.Observable;

/**
 * 权限树 of a role (old version): load it, save the checked ids, reload it after saving.
 */
public interface PermissionsContract {
    interface View extends IView {

        void PermissionsTreeResult(Tree tree);

        void SavePermissionsTree(Boolean result);

        /**
         * The tree reloaded after a save.
         */
        void PermissionsTreeResult1(Tree tree);
    }

    interface Model extends IModel {

        Observable<Tree> getPermissionsTree(String token, int groupid);

        Observable<Boolean> SavePermissionsTree(String token, int groupid, String group_lst);
    }
}
