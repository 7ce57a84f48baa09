/*
 * Shows one nursing report, fetched through the presenter, in read-only form. initData reads the
 * report id from the intent. An id of "0" shows a notice and closes the screen. Otherwise it
 * builds a request map, calls one of two presenter loaders depending on whether a PETSERVER extra
 * is present, and then creates the two list adapters. The presenter answers through onLoadSuccess,
 * which relies on those adapters. It appends image paths and project entries, then copies text
 * values into fields that noEdit has locked. The back button is the only control this screen
 * handles.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lxj.xpopup.XPopup;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNrReportDetailsComponent;
import com.calmeno.clb.mvp.contract.NrReportDetailsContract;
import com.calmeno.clb.mvp.model.entity.LocalMedias;
import com.calmeno.clb.mvp.model.entity.NursingReportDetail;
import com.calmeno.clb.mvp.presenter.NrReportDetailsPresenter;
import com.calmeno.clb.mvp.ui.adapter.NewImgAdapter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;
import com.calmeno.clb.mvp.ui.widget.RecordNewTextView;
import com.calmeno.clb.mvp.ui.widget.SeletePhotoPopup;
import com.calmeno.clb.utils.UiUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Implements the view side of NrReportDetailsContract. The mPresenter it calls comes from
 * BaseActivity and is filled in through the Dagger component built in setupActivityComponent.
 */
public class NrReportDetailsActivity extends BaseActivity<NrReportDetailsPresenter> implements
        NrReportDetailsContract.View {


    /**
     * These form fields are display-only. initView passes them to noEdit before any data arrives.
     */
    @BindView(R.id.clear_name)
    NewClearEditText clearName;
    @BindView(R.id.clear_phone)
    NewClearEditText clearPhone;
    @BindView(R.id.serviceClassifyTv)
    TextView serviceClassifyTv;
    @BindView(R.id.serviceItemsTv)
    TextView serviceItemsTv;
    @BindView(R.id.executorTv)
    TextView executorTv;
    @BindView(R.id.kgEt)
    TextView kgEt;
    @BindView(R.id.petNameTv)
    NewClearEditText petNameTv;
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.nav_right)
    TextView navRight;
    @BindView(R.id.care_and_precautions_et)
    NewClearEditText mCareAndPrecautionsEt;
    @BindView(R.id.tv_name1)
    RecordNewTextView tvPhone;
    @BindView(R.id.saveTv)
    TextView saveTv;
    @BindView(R.id.saveTv1)
    TextView saveTv1;
    private static final int pageSize = 20;//页大小
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private int page;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private NewImgAdapter newImgAdapter;
    /**
     * Backing list of the image adapter. initView hands it to NewImgAdapter, and onLoadSuccess
     * appends to it and then calls notifyDataSetChanged rather than supplying a new list.
     */
    List<LocalMedias> arrayListImg = new ArrayList<>();//图片的集合
    /**
     * Report id taken from the intent extra "id". The value "0" means there is no report to show.
     */
    private String id;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects the presenter
        // that initData calls.
        DaggerNrReportDetailsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_nr_report_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.white));
        // getStringExtra returns null when the extra is missing. "0".equals(id) handles that
        // without throwing, and a null id is then put into the request map as is.
        id = getIntent().getStringExtra("id");
        if ("0".equals(id)) {
            UiUtils.alertShowCommon(this, "没有报告记录");
            finish();
        } else {
            HashMap<String, String> params = new HashMap<>();
            // userid is sent only when the caller supplied a non-empty value.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("userid"))) {
                params.put("userid", getIntent().getStringExtra("userid"));
            }
            params.put("id", id);
            // A non-empty PETSERVER extra switches both the act value and the presenter method:
            // wash_info goes with loadDataToNrDs, otherwise washInfo goes with loadDataToNrD. For
            // example, id "12" with PETSERVER set sends {id=12, act=wash_info}.
            if (!TextUtils.isEmpty(getIntent().getStringExtra("PETSERVER"))) {
                params.put("act", "wash_info");
                mPresenter.loadDataToNrDs(params);
            } else {
                params.put("act", "washInfo");
                mPresenter.loadDataToNrD(params);
            }
        }
        // This creates the adapters that onLoadSuccess appends to, so the response must arrive
        // after this call.
        initView();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Rejects a null message before it reaches the snackbar helper.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 初始化view
     */
    private void initView() {
        // The project list is set up first. Like the image adapter below, it must exist before
        // onLoadSuccess adds rows.
        initProjectItemRv();


        navTitle.setText("报告详情");
        // Every value field is made display-only, the plain TextViews included, so the screen
        // cannot change the loaded report.
        noEdit(clearName);
        noEdit(clearPhone);
        noEdit(petNameTv);
        noEdit(executorTv);
        noEdit(kgEt);
        noEdit(mCareAndPrecautionsEt);

        /*图片列表*/
        recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        LayoutInflater.from(this).inflate(R.layout.empty_newview, null);
        // The adapter wraps arrayListImg, which starts empty and is filled later by onLoadSuccess.
        newImgAdapter = new NewImgAdapter(arrayListImg, "1");
        recyclerview.setAdapter(newImgAdapter);

    }

    /**
     * 选择图片弹窗
     */
    private void showPhotoPopup(View view) {
        SeletePhotoPopup seletePhotoPopup = new SeletePhotoPopup(NrReportDetailsActivity.this);
        new XPopup.Builder(NrReportDetailsActivity.this).moveUpToKeyboard(false).asCustom(seletePhotoPopup).show();
        seletePhotoPopup.setTakingPhotoLinstener(new NewTakePhotoLinstener() {
            @Override
            public void newTakingPhoto() {

            }
        });

        seletePhotoPopup.setTakingPicturesLinstener(new NewTakePicturesLinstener() {
            @Override
            public void newTakingPictures() {

            }
        });

    }

    /**
     * 设置数据
     */
    private void setData() {
        // Does nothing until onLoadSuccess has stored a report. Values are copied exactly as
        // returned, so a null getter result reaches setText, and TextView shows it as an empty
        // field.
        if (null != nursingReportList) {
            clearName.setText(nursingReportList.getM_name());
            clearPhone.setText(nursingReportList.getM_phone());
            petNameTv.setText(nursingReportList.getPet_name());
            serviceClassifyTv.setText(nursingReportList.getType());
            serviceItemsTv.setText(nursingReportList.getPrice_name());
            executorTv.setText(nursingReportList.getManager_name());
            kgEt.setText(nursingReportList.getPet_weight());
            mCareAndPrecautionsEt.setText(nursingReportList.getRemarks());

        }
    }

    @BindView(R.id.tv_kg)
    TextView tvKg;
    /**
     * Holds the single report passed to onLoadSuccess and read by setData.
     */
    private NursingReportDetail nursingReportList;
    private List<TagFlowLayout> tagFlowLayoutList = new ArrayList<>();
    @BindView(R.id.projectItemRv)
    RecyclerView projectItemRv;

    /**
     * Backing list of the project adapter. addData in onLoadSuccess appends to it, so a second
     * response would add its rows after those of the first.
     */
    private List<NursingReportDetail.ProjectBean> washProjectList = new ArrayList<>();
    private BaseQuickAdapter projectItemAdapter;


    /**
     * 洗护项目的RecyclerView
     */
    private void initProjectItemRv() {
        projectItemRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Each row shows a 1-based number, the project name, and the project's labels as tags. For
        // example, layout position 0 with name "Bath" displays "1.Bath".
        projectItemAdapter = new BaseQuickAdapter<NursingReportDetail.ProjectBean, BaseViewHolder>
                (R.layout.layout_inspect_project_item, washProjectList) {

            @Override
            protected void convert(BaseViewHolder holder, NursingReportDetail.ProjectBean item) {
                TagFlowLayout mFlowLayout = holder.getView(R.id.mFlowLayout);
                tagFlowLayoutList.add(mFlowLayout);
                TextView textView = holder.getView(R.id.textView);
                textView.setText((holder.getLayoutPosition() + 1) + "." + item.getName());
                // The cast requires getLabel to return an ArrayList; any other List type throws
                // ClassCastException while the row is bound.
                conf2(mFlowLayout, (ArrayList<String>) item.getLabel(), item);
            }
        };
        projectItemRv.setAdapter(projectItemAdapter);
    }

    /**
     * Fills a tag layout with one non-clickable TextView per label, giving every tag the same
     * background drawable.
     */
    private void conf2(TagFlowLayout flowLayout, final ArrayList<String> msgs, NursingReportDetail.ProjectBean washProject) {
        flowLayout.setAdapter(new TagAdapter<String>(msgs) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Inflated with attachToRoot set to false, because TagFlowLayout adds the returned
                // view itself.
                TextView tv = (TextView) LayoutInflater.from(NrReportDetailsActivity.this).inflate(R.layout.new_flowlayout_item, flowLayout, false);
                tv.setBackgroundResource(R.drawable.new_checked_bg1);
                tv.setText(s);
                tv.setClickable(false);
                return tv;
            }
        });


        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                int size = selectPosSet.toArray().length;
            }
        });
    }

    @Override
    public void onLoadSuccess(NursingReportDetail nursingReportList) {
        // A null response is ignored, which leaves the lists empty and the locked fields blank.
        if (nursingReportList == null) return;
        this.nursingReportList = nursingReportList;
        // Each image path becomes a LocalMedias entry appended to arrayListImg, and one notify
        // covers the whole batch. A null or empty image list skips both steps.
        if (nursingReportList.getImages() != null && nursingReportList.getImages().size() > 0) {
            for (int i = 0; i < nursingReportList.getImages().size(); i++) {
                LocalMedias localMedias = new LocalMedias();
                localMedias.setPath(nursingReportList.getImages().get(i));
                arrayListImg.add(localMedias);
            }
            newImgAdapter.notifyDataSetChanged();
        }

        if (nursingReportList.getProject() != null) {
            // addData appends the projects and refreshes the list. Each row is then drawn by the
            // convert method in initProjectItemRv.
            projectItemAdapter.addData(nursingReportList.getProject());
        }
        // Text fields are filled last, from the report stored above.
        setData();
    }


    /**
     * 不可输入
     *
     * @param textView
     */
    private void noEdit(TextView textView) {
        // Blocks input in four ways: disabled state, no focus, no touch focus, and no key
        // listener. Neither taps nor a keyboard can then edit the field.
        textView.setEnabled(false);//禁用
        textView.setFocusable(false);//不能点击输入
        textView.setFocusableInTouchMode(false);//不能触摸获取焦点
        textView.setKeyListener(null);//不能键盘输入
        textView.setClickable(false);

        textView.setKeyListener(null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the nav_back click handler to this activity's views.
        ButterKnife.bind(this);

    }

    /**
     * Only nav_back is wired to this handler. The switch closes the screen for that id and ignores
     * any other view.
     */
    @OnClick(R.id.nav_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
        }
    }
}
