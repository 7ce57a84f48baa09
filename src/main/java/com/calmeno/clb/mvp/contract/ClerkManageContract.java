package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.Clerk;
import com.calmeno.clb.mvp.model.entity.ClerkLevel;
import com.calmeno.clb.mvp.model.entity.Shop;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 店员管理 (旧版): 店员列表与删除 (ClerkManageActivity), 添加 / 编辑店员及其级别与店铺 (ClerkAddActivity).
 */
public interface ClerkManageContract {
    /** A list read in pages: the first under the loading shown, each further one under 加载更多. */
    interface PagedView extends IView {
        void startLoadMore();

        void endLoadMore();
    }

    interface View extends PagedView {
        void renderClerkListResult(ArrayList<Clerk> clerks);

        void deleteClerkResult(boolean success, String message);

        default void renderLevels(ArrayList<ClerkLevel> levels) {
        }

        default void renderShops(ArrayList<Shop> shops) {
        }

        default void saveClerkResult(boolean success, String message) {
        }
    }

    interface Model extends IModel {
        <T> Observable<ArrayList<T>> list(HashMap<String, String> map, Class<T> type);

        /** The server's answer: result "0" is success; the message otherwise. */
        Observable<String[]> change(HashMap<String, String> map);
    }
}
