/*
 * Screen titled 新增分类 with a name input and two text buttons, whose presenter is injected through
 * DaggerNewAddCategoryComponent in setupActivityComponent. initData only sets the light status bar
 * and the title. onCreate binds the fields and the @OnClick handler through ButterKnife after the
 * base class setup. The back button finishes the screen, while the two text buttons reach
 * onViewClicked but do nothing there. showMessage and launchActivity only reject null arguments,
 * so no message is shown and no screen is started through them.
 */
package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.statusbar.Eyes;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.calmeno.clb.R;
import com.calmeno.clb.di.component.DaggerNewAddCategoryComponent;
import com.calmeno.clb.mvp.contract.NewAddCategoryContract;
import com.calmeno.clb.mvp.presenter.NewAddCategoryPresenter;
import com.calmeno.clb.mvp.ui.widget.NewClearEditText;

/**
 * 新增分类
 */
public class NewAddCategoryActivity extends BaseActivity<NewAddCategoryPresenter> implements NewAddCategoryContract.View {
    @BindView(R.id.nav_back)
    ImageView navBack;
    @BindView(R.id.nav_title)
    TextView navTitle;
    @BindView(R.id.clear_product_name)
    NewClearEditText clearProductName;
    @BindView(R.id.tv_biaoqian)
    TextView tvBiaoqian;
    @BindView(R.id.tv_tupiao)
    TextView tvTupiao;



    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerNewAddCategoryComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_new_add_category;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Eyes.setStatusBarLightMode(this, getResources().getColor(R.color.newnav_white));
        navTitle.setText("新增分类");

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Binds the annotated fields and onViewClicked to this activity's views through
        // NewAddCategoryActivity_ViewBinding.
        ButterKnife.bind(this);

    }


    /**
     * All three ids are routed into this one handler; only nav_back has an action.
     */
    @OnClick({R.id.nav_back, R.id.tv_biaoqian, R.id.tv_tupiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.nav_back:
                finish();
                break;
            case R.id.tv_biaoqian:
                break;
            case R.id.tv_tupiao:
                break;
        }
    }


}
