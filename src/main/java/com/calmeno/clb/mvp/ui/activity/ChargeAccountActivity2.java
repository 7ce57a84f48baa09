/*
 * Shows Books entries in a single RecyclerView, each row holding the project name and a signed
 * amount colored by entry type. It uses the same presenter contract as the tabbed ledger screen
 * and forwards the same token-carrying requests. Among the render callbacks only
 * renderProjectResult does any work: it caches the project list, which is saved and restored
 * across recreation under "projects". The rows come from the datas list that initData hands to the
 * adapter.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerChargeAccountComponent;
import com.calmeno.clb.di.module.ChargeAccountModule;
import com.calmeno.clb.manage.ExtentDialog;
import com.calmeno.clb.manage.UserManage;
import com.calmeno.clb.mvp.contract.ChargeAccountContract;
import com.calmeno.clb.mvp.model.entity.Books;
import com.calmeno.clb.mvp.model.entity.BooksPackage;
import com.calmeno.clb.mvp.model.entity.Project;
import com.calmeno.clb.mvp.presenter.ChargeAccountPresenter;
import com.calmeno.clb.utils.TimeUtils;
import com.calmeno.clb.utils.UiUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class ChargeAccountActivity2 extends BaseActivity<ChargeAccountPresenter> implements ChargeAccountContract.View {

    private static final int REQUEST_CODE = 1;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.nav_right_text)
    TextView navRightText;

    /**
     * Default date range, taken from TimeUtils when the activity object is constructed.
     */
    private String mStartTime = TimeUtils.getFirstDate();
    private String mEndTime = TimeUtils.getCurrentDate();
    private String projectID;
    private String proname;

    /**
     * Backing list handed to the adapter in initData; the adapter reads rows from this same list.
     */
    private List<Books> datas = new ArrayList<>();

    private String mType;
    private String mKeywords = "";

    private ExtentDialog dialog;
    private boolean isEditProject = false;
    private int projectId = 0;

    /**
     * Cached project list, replaced by every renderProjectResult answer and written to saved
     * state.
     */
    private ArrayList<Project> mProject;
    BaseQuickAdapter adapter;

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
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated views onto this activity once the base onCreate has run.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_charge_account2;
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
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

    @OnClick({R.id.nav_back, R.id.nav_right_text})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                killMyself();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Restores the cached projects on recreation; a null entry leaves the field as it was.
        if (savedInstanceState != null) {
            ArrayList<Project> projects = (ArrayList<Project>) savedInstanceState.getSerializable("projects");
            if (projects != null) {
                mProject = projects;
            }
        }

        navTitle.setText("记账");


        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // Each row binds one Books item: types "1" is shown red with a plus sign, any other value
        // with a minus sign in the text color.
        adapter = new BaseQuickAdapter<Books, BaseViewHolder>(R.layout.item_account_bill, datas) {

            // Pattern ".00" gives two decimals and no forced integer digit: 12.5 becomes "12.50"
            // and 0.5 becomes ".50", shown as "+.50" or "-.50".
            DecimalFormat df = new DecimalFormat(".00");

            @Override
            protected void convert(BaseViewHolder helper, Books item) {
                helper.setText(R.id.tv_item_name, item.projectname);
                TextView tvMOney = helper.getView(R.id.tv_money);
                // types must be non-null here, since equals is called on it.
                if (item.types.equals("1")) {
                    tvMOney.setTextColor(getResources().getColor(R.color.colorRed));
                    tvMOney.setText("+"+df.format(item.amount));
                } else {
                    tvMOney.setText("-"+df.format(item.amount));
                    tvMOney.setTextColor(getResources().getColor(R.color.colorText27));
                }
            }
        };
        recyclerview.setAdapter(adapter);

    }


    public void showEditProject(int id, String title) {
        this.isEditProject = true;
        dialog.alertShowExt(title);
        this.projectId = id;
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
        // Requests attach the current user's token at call time; answers arrive through the
        // callbacks below.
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

    public ArrayList<Project> getProject() {
        return mProject;
    }

    @Override
    public void renderBooksResult(BooksPackage booksPackage) {

    }

    @Override
    public void renderProjectResult(ArrayList<Project> projects, String type) {
        // Stores the list whatever the type, whereas the tabbed screen stores only SEARCH answers.
        this.mProject = projects;
        // 初始化mProject (searchActivity)
    }

    @Override
    public void renderProjectAnalyseResult(ArrayList<Project> projects) {

    }

    @Override
    public void renderDeleteBooksResult(boolean success) {

    }

    @Override
    public void renderDeleteProjectResult(boolean success) {

    }

    @Override
    public void renderAddEditProjectResult(boolean success) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showLoading(String type) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void hideLoading(String type) {

    }

    @Override
    public void startLoadMore(String type) {

    }

    @Override
    public void endLoadMore(String type) {

    }

    @Override
    protected void setScreenBgLight() {
        //不改变
    }

}
