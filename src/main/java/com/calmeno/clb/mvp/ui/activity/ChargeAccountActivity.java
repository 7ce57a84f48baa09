/*
 * Hosts a three-page ledger screen: a pager with an entries list, a financial analysis list and a
 * project management list, under a title bar whose filter and add buttons act on the current page.
 * The fragments call this activity's public request methods, which attach the current user's token
 * and forward to the presenter. The presenter answers through the view interface, and each render,
 * loading or load-more callback is routed to the matching fragment by a type string. A project
 * list fetched with the SEARCH type at startup is cached, kept across recreation through the saved
 * state, and handed to the entry editor. One dialog serves both adding and renaming projects,
 * switched by a flag.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.alertview.OnItemClickListener;
import com.google.android.material.tabs.TabLayout;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerChargeAccountComponent;
import com.calmeno.clb.di.module.ChargeAccountModule;
import com.calmeno.clb.manage.ExtentDialog;
import com.calmeno.clb.manage.Permission;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.presenter.ChargeAccountPresenter;
import com.calmeno.clb.mvp.ui.fragment.BooksFragment;
import com.calmeno.clb.mvp.ui.fragment.ProjectAnalysisFragment;
import com.calmeno.clb.mvp.ui.fragment.ProjectFragment;
import com.calmeno.clb.mvp.ui.widget.NoScrollViewPager;
import com.calmeno.clb.utils.UiUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 记账本
 */

public class ChargeAccountActivity extends BaseActivity<ChargeAccountPresenter> implements ChargeAccountContract.View {

    /**
     * Request code for the entry editor; onActivityResult checks it before refreshing the lists
     * after a save.
     */
    private static final int REQUEST_CODE = 1;
    // 账目清单
    public static final String BOOKS = "books";
    // 财务分析
    public static final String CWFX = "cwfx";
    // 项目管理
    public static final String XMGL = "xmgl";
    // 搜索
    public static final String SEARCH = "search";

    /**
     * Maps a page key to its tab title by index into sTitle, so BOOKS gives the first title and
     * XMGL the third; SEARCH or any other key falls through to an empty string.
     */
    public static String getTitle(String title){
        switch (title){
            case BOOKS:
                return sTitle[0];
            case CWFX:
                return sTitle[1];
            case XMGL:
                return sTitle[2];
        }
        return "";
    }

    @BindView(R.id.nav_title)
    TextView mTitle;
    @BindView(R.id.nav_right_text1)
    TextView tvRight1;
    @BindView(R.id.nav_right_text2)
    TextView tvRight2;
    @BindView(R.id.tablayout)
    TabLayout mTabLayout;
    @BindView(R.id.nsv_viewpager)
    NoScrollViewPager mViewPager;


    /**
     * Pager pages in display order: index 0 entries, 1 analysis, 2 projects. The page switches in
     * OnClick and the tab listener depend on this order.
     */
    private List<Fragment> fragments;
    private BooksFragment booksFragment;
    private ProjectFragment projectFragment;
    private ProjectAnalysisFragment projectAnalysisFragment;

    private ExtentDialog dialog;
    /**
     * Chooses between edit and add when the dialog is confirmed; showEditProject sets it true and
     * the add button on the project page sets it false.
     */
    private boolean isEditProject = false;
    /**
     * Id of the project being renamed; only read when isEditProject is true.
     */
    private int projectId = 0;

    /**
     * Project list from the SEARCH-typed request, or restored from saved state; null until one of
     * those fills it, in which case the add button sends no project extra.
     */
    private ArrayList<Project> mProject;


    /**
     * Titles share their index with the fragments list and with getTitle.
     */
    public static final String[] sTitle = new String[]{"账目清单", "财务分析", "项目管理"};

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChargeAccountComponent
                .builder()
                .appComponent(appComponent)
                .chargeAccountModule(new ChargeAccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_charge_account;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Stores the cached project list under "projects"; initData reads the same key back, so a
        // recreated screen can pass projects to the entry editor before the reload answers.
        outState.putSerializable("projects", mProject);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick({R.id.nav_back, R.id.nav_right_text1, R.id.nav_right_text2})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
            // 搜索
            case R.id.nav_right_text1:
                // Filter acts only on page 0 or 1; on page 2 nothing happens, and the tab listener
                // hides this button there.
                int currentItem1 = mViewPager.getCurrentItem();
                switch (currentItem1){
                    case 0:
                        booksFragment.clickSearch();
                        break;
                    case 1:
                        projectAnalysisFragment.clickSearch();
                        break;
                }
                break;
            // 添加
            case R.id.nav_right_text2:
                // 判断权限
                if(Permission.checkAccess(getApplicationContext(), UserManage.getInstance().getAuthList(), "127")){
                    int currentItem = mViewPager.getCurrentItem();
                    Intent intent = null;
                    switch (currentItem){
                        case 0:
                            intent = new Intent(this, AddEditBooksActivity.class);
                            Bundle bundle = new Bundle();
                            // The cached project list goes to the editor under "project" only when
                            // it is non-null; otherwise the bundle is sent empty.
                            ArrayList<Project> project = getProject();
                            if(project != null){
                                bundle.putSerializable("project", project);
                            }
                            intent.putExtras(bundle);
                            startActivityForResult(intent, REQUEST_CODE);
                            break;
                        // On the project page the shared dialog opens with an empty name and the
                        // flag is cleared, so its confirm creates rather than edits. Page 1 has no
                        // add action.
                        case 2:
                            dialog.alertShowExt("");
                            isEditProject = false;
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE:
                // Only a RESULT_OK return triggers a reload, and then both the entries page and
                // the project page reload.
                if (resultCode == Activity.RESULT_OK) {
                    booksFragment.onRefresh();
                    projectFragment.onRefresh();
                }
                break;
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On recreation the cached project list is taken back from the bundle; a null entry leaves
        // the field null.
        if (savedInstanceState != null) {
            ArrayList<Project> projects = (ArrayList<Project>) savedInstanceState.getSerializable("projects");
            if (projects != null) {
                mProject = projects;
            }
        }

        mTitle.setText("记账本");
        setTitle("记账本");
        tvRight1.setText("筛选");
        tvRight1.setVisibility(View.VISIBLE);
        tvRight2.setText("添加");
        tvRight2.setVisibility(View.VISIBLE);


        // Tab
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[0]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[1]));
        mTabLayout.addTab(mTabLayout.newTab().setText(sTitle[2]));
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Reads the pager's current item rather than the tab, hiding the filter on page 2
                // and making add invisible (keeping its space) on page 1, in line with what
                // OnClick can act on there.
                if (mViewPager.getCurrentItem() == 2) {
                    tvRight1.setVisibility(View.GONE);
                } else {
                    tvRight1.setVisibility(View.VISIBLE);
                }
                if (mViewPager.getCurrentItem() == 1) {
                    tvRight2.setVisibility(View.INVISIBLE);
                } else {
                    tvRight2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // Links the tabs to the pager so a tab tap changes the page.
        mTabLayout.setupWithViewPager(mViewPager);

        // viewpager fragment
        booksFragment = BooksFragment.newInstance(BOOKS);
        projectFragment = ProjectFragment.newInstance(XMGL);
        projectAnalysisFragment = ProjectAnalysisFragment.newInstance(CWFX);
        // After recreation the pager shows the restored fragments, so use those instances.
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof BooksFragment) {
                booksFragment = (BooksFragment) f;
            } else if (f instanceof ProjectFragment) {
                projectFragment = (ProjectFragment) f;
            } else if (f instanceof ProjectAnalysisFragment) {
                projectAnalysisFragment = (ProjectAnalysisFragment) f;
            }
        }

        // Order here must match sTitle and the page indexes used in OnClick and the tab listener.
        fragments = new ArrayList<>();
        fragments.add(booksFragment);
        fragments.add(projectAnalysisFragment);
        fragments.add(projectFragment);
        AdapterViewPager adapterViewPager = new AdapterViewPager(getSupportFragmentManager(), fragments, sTitle);
        mViewPager.setAdapter(adapterViewPager);
        mViewPager.setNoScroll(true);

        // 获取项目名称列表
        mPresenter.getProjectListAll(SEARCH, UserManage.getInstance().getUser().getToken());

        // 添加、修改项目 dialog
        this.initExtentDialog();

    }

    /**
     * Opens the dialog prefilled with the title and records the id with the flag set, so the next
     * confirm edits this project instead of adding one.
     */
    public void showEditProject(int id, String title) {
        this.isEditProject = true;
        dialog.alertShowExt(title);
        this.projectId = id;
    }

    /**
     * The listener closes the keyboard first, then acts only for the dialog's own alert and any
     * position other than -1. An empty name shows an error and sends nothing; otherwise the flag
     * picks editProject with projectId or addProject, and the answer returns through
     * renderAddEditProjectResult.
     */
    private void initExtentDialog() {
        dialog = new ExtentDialog(this, new OnItemClickListener() {
            @Override
            public void onItemClick(Object o, int position) {
                dialog.closeKeyboard();
                if (o == dialog.getmAlertViewExt()) {
                    if (position != -1) {
                        String name = dialog.getEtName().getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            UiUtils.alertShowError(ChargeAccountActivity.this, "请输入项目名称");
                        } else {
                            if (isEditProject) {
                                mPresenter.editProject(UserManage.getInstance().getUser().getToken(), projectId, name);
                            } else {
                                mPresenter.addProject(UserManage.getInstance().getUser().getToken(), name);
                            }
                        }
                    }
                }
            }
        });
    }


    /**
     * 获取明细
     *
     * @param pulltoRefresh
     * @param start
     * @param end
     * @param keywords
     * @param projectId
     * @param sort
     * @param type
     * @param page
     */
    public void getBooksList(boolean pulltoRefresh, String start, String end, String keywords, String projectId, String sort, String type, int page) {
        // Each request method reads the token from the current user at call time; answers come
        // back through the render and loading callbacks below.
        mPresenter.getBooksList(pulltoRefresh, UserManage.getInstance().getUser().getToken(), start, end, keywords, projectId, sort, type, page);
    }

    /**
     * 删除账目
     *
     * @param id
     */
    public void deleteBooks(int id) {
        mPresenter.deleteBooks(UserManage.getInstance().getUser().getToken(), id);
    }

    /**
     * 删除项目
     *
     * @param id
     */
    public void deleteProject(int id) {
        mPresenter.deleteProject(UserManage.getInstance().getUser().getToken(), id);
    }

    /**
     * 获取财务分析数据
     *
     * @param pulltoRefresh
     * @param keywords
     * @param start
     * @param end
     * @param page
     */
    public void getProjectAnalyseList(boolean pulltoRefresh, String keywords, String start, String end, int page) {
        mPresenter.getProjectAnalyseList(pulltoRefresh, keywords, UserManage.getInstance().getUser().getToken(), start, end, page);
    }

    /**
     * 获取项目管理列表
     *
     * @param pulltoRefresh
     * @param keywords
     * @param page
     */
    public void getProjectList(boolean pulltoRefresh, String keywords, int page) {
        mPresenter.getProjectList(pulltoRefresh, keywords, UserManage.getInstance().getUser().getToken(), page);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        UiUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        UiUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * May return null until the SEARCH answer arrives or saved state restores the list.
     */
    public ArrayList<Project> getProject() {
        return mProject;
    }

    @Override
    public void renderBooksResult(BooksPackage booksPackage) {
        booksFragment.updateData(booksPackage);
    }

    @Override
    public void renderProjectResult(ArrayList<Project> projects, String type) {
        // mProject is replaced only by SEARCH results, and only XMGL results are pushed to the
        // project fragment.
        // 初始化mProject (searchActivity)
        if (TextUtils.equals(type, SEARCH)) {
            this.mProject = projects;
        } else if (TextUtils.equals(type, XMGL)) {
            projectFragment.updateData(projects);
        }
    }

    @Override
    public void renderProjectAnalyseResult(ArrayList<Project> projects) {
        projectAnalysisFragment.updateData(projects);
    }

    @Override
    public void renderDeleteBooksResult(boolean success) {
        booksFragment.deleteResult(success);
    }

    @Override
    public void renderDeleteProjectResult(boolean success) {
        projectFragment.deleteResult(success);
    }

    /**
     * The project page reloads whether or not the add or edit succeeded.
     */
    @Override
    public void renderAddEditProjectResult(boolean success) {
        projectFragment.onRefresh();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Routed by type: BOOKS goes to the entries page, XMGL to the project page, and any other
     * type, including CWFX and SEARCH, is dropped. The three methods below follow the same rule.
     */
    @Override
    public void showLoading(String type) {
        if (TextUtils.equals(type, BOOKS)) {
            booksFragment.showLoading(type);
        } else if (TextUtils.equals(type, XMGL)) {
            projectFragment.showLoading(type);
        }
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideLoading(String type) {
        if (TextUtils.equals(type, BOOKS)) {
            booksFragment.hideLoading(type);
        } else if (TextUtils.equals(type, XMGL)) {
            projectFragment.hideLoading(type);
        }
    }

    @Override
    public void startLoadMore(String type) {
        if (TextUtils.equals(type, BOOKS)) {
            booksFragment.startLoadMore(type);
        } else if (TextUtils.equals(type, XMGL)) {
            projectFragment.startLoadMore(type);
        }
    }

    @Override
    public void endLoadMore(String type) {
        if (TextUtils.equals(type, BOOKS)) {
            booksFragment.endLoadMore(type);
        } else if (TextUtils.equals(type, XMGL)) {
            projectFragment.endLoadMore(type);
        }
    }

    @Override
    protected void setScreenBgLight() {
        //不改变
    }
}
