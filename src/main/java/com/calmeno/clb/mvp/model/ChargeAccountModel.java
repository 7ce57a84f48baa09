/*
 * Serves the ledger's bill pages, project list, project analysis and plain writes, all posted to
 * the cashier endpoint. read() decodes a successful Base64 payload with Gson. getBooksList wraps
 * one page with its number and page count, and getAllBooks chains getBooksList page after page.
 * getProjectAnalyseList zips the projects with all bills and adds each bill's amount to its
 * project's income or expend.
 */
package com.calmeno.clb.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.api.ReceiveData;
import com.calmeno.clb.mvp.model.api.service.UserService;
import com.calmeno.clb.mvp.model.entity.Books;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;

import javax.inject.Inject;

import io.reactivex.Observable;

/**
 * 记账本的账目 (books_list, delete_books) 与项目 (project_list, add/edit/delete_project); 财务分析把所选时段的账目按项目
 * 合计收入与支出.
 */
@ActivityScope
public class ChargeAccountModel extends BaseModel implements ChargeAccountContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public ChargeAccountModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BooksPackage> getBooksList(HashMap<String, String> map) {
        // When read() gives null, the list set in the new BooksPackage is kept, so the page
        // carries no bills but still reports its numbers.
        return service().getNewReCashier(map).map(response -> {
            BooksPackage booksPackage = new BooksPackage();
            ArrayList<Books> list = read(response, new TypeToken<ArrayList<Books>>() {
            }.getType());
            if (list != null) booksPackage.list = list;
            // The page reported back is the one requested, defaulting to 1. A non-numeric page
            // value throws NumberFormatException, which reaches the subscriber as onError.
            booksPackage.page = map.containsKey("page") ? Integer.parseInt(map.get("page")) : 1;
            // Without page_info the reply counts as a single page, which stops getAllBooks after
            // this request.
            booksPackage.totalPages = response.page_info == null ? 1 : response.page_info.getTotalPages();
            return booksPackage;
        });
    }

    @Override
    public Observable<ArrayList<Project>> getProjectList(HashMap<String, String> map) {
        return service().getNewReCashier(map).map(response -> {
            ArrayList<Project> list = read(response, new TypeToken<ArrayList<Project>>() {
            }.getType());
            return list == null ? new ArrayList<>() : list;
        });
    }

    @Override
    public Observable<ArrayList<Project>> getProjectAnalyseList(HashMap<String, String> projects, HashMap<String, String> books) {
        // zip emits once, after the project list and every bill page have arrived. Totals are
        // added onto the fetched Project objects, not onto fresh counters.
        return Observable.zip(getProjectList(projects), getAllBooks(books, 1), (list, bills) -> {
            for (Project project : list) {
                for (Books bill : bills) {
                    // Ids are compared as text, e.g. project id 7 matches project_id "7" but not
                    // "07". Bills whose project isn't listed count nowhere.
                    if (!TextUtils.equals(String.valueOf(project.id), bill.project_id)) continue;
                    // types "1" counts as income; any other value, null included, counts as
                    // expense.
                    if ("1".equals(bill.types)) project.income += bill.amount;
                    else project.expend += bill.amount;
                }
            }
            return list;
        });
    }

    @Override
    public Observable<Boolean> change(HashMap<String, String> map) {
        // The reply's data is ignored: true only for result "0", false for any other result,
        // onError for a failed request.
        return service().getNewReCashier(map).map(response -> "0".equals(response.result));
    }

    /**
     * The caller's filters are copied so that the page set here never leaks into them. With 3
     * pages, page 1 fetches 2, 2 fetches 3, and 3 stops; each level appends the later bills after
     * its own, giving pages 1, 2 and 3 in order.
     */
    private Observable<ArrayList<Books>> getAllBooks(HashMap<String, String> books, int page) {
        HashMap<String, String> map = new HashMap<>(books);
        map.put("page", String.valueOf(page));
        return getBooksList(map).concatMap(booksPackage -> {
            ArrayList<Books> all = new ArrayList<>(booksPackage.list);
            // Using >= also ends the chain when totalPages is 0 or below the current page, so an
            // odd count can't loop forever.
            if (page >= booksPackage.totalPages) return Observable.just(all);
            return getAllBooks(books, page + 1).map(rest -> {
                all.addAll(rest);
                return all;
            });
        });
    }

    private <T> T read(ReceiveData.BaseResponse response, Type type) {
        // A non-"0" result, empty data or the text "null" gives null, which callers replace or
        // skip. Bad Base64 or JSON throws and surfaces as onError.
        if (!"0".equals(response.result) || TextUtils.isEmpty(response.data) || "null".equals(response.data)) return null;
        return mGson.fromJson(new String(Base64.decode(response.data, Base64.DEFAULT)), type);
    }

    private UserService service() {
        return mRepositoryManager.obtainRetrofitService(UserService.class);
    }
}
