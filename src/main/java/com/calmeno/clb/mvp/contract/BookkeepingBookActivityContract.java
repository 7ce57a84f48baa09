/*
 * Contract between the bookkeeping-book screen and its model. The model returns RxJava Observables
 * for the book list, all projects and a deletion, and each result reaches the view through a
 * matching callback.
 */
package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BooksList;
import com.calmeno.clb.mvp.model.entity.Project2;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public interface BookkeepingBookActivityContract {
    //对于经常使用的关于View的接口也可以放在BaseView，例如显示loading框，不需要写在每个接口里
    interface View extends IView {

        /**
         * Refresh and load each have their own success and failure pair, so the view can handle
         * the two separately.
         */
        void onRefreshSuccess(BooksList data);

        void onRefreshFailed();

        void onLoadSuccess(BooksList data);

        void onLoadFailed();

        void onDeleteSuccess();

        void onGetAllProjectSuccess(List<Project2> data);
    }

    interface Model extends IModel {

        Observable<BooksList> getBooksList(HashMap<String, String> params);

        Observable<List<Project2>> getAllProjects(HashMap<String, String> params);

        /**
         * Emits a Boolean, but the view has only a success callback for deletion.
         */
        Observable<Boolean> delete(HashMap<String, String> params);
    }
}
