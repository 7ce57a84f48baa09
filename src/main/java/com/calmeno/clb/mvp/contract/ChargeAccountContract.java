package com.calmeno.clb.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;

import java.util.ArrayList;
import java.util.HashMap;

import io.reactivex.Observable;

/**
 * 记账本 (旧版): 账目清单, 财务分析 (各项目的收支合计), 项目管理. The type strings of the loading calls name the page
 * (ChargeAccountActivity.BOOKS, CWFX, XMGL).
 */
public interface ChargeAccountContract {
    interface View extends IView {
        void renderBooksResult(BooksPackage booksPackage);

        void renderProjectResult(ArrayList<Project> projects, String type);

        void renderProjectAnalyseResult(ArrayList<Project> projects);

        void renderDeleteBooksResult(boolean success);

        void renderDeleteProjectResult(boolean success);

        void renderAddEditProjectResult(boolean success);

        void showLoading(String type);

        void hideLoading(String type);

        void startLoadMore(String type);

        void endLoadMore(String type);
    }

    interface Model extends IModel {
        Observable<BooksPackage> getBooksList(HashMap<String, String> map);

        Observable<ArrayList<Project>> getProjectList(HashMap<String, String> map);

        /** Each project with the income and expenditure of the bills of the time asked. */
        Observable<ArrayList<Project>> getProjectAnalyseList(HashMap<String, String> projects, HashMap<String, String> books);

        Observable<Boolean> change(HashMap<String, String> map);
    }
}
