package com.calmeno.clb.mvp.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calmeno.clb.R;
import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.presenter.NewMemberSurveyPresenter;
import com.calmeno.clb.mvp.ui.fragment.NewMemberSurveyFragment;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 会员概况 as a screen of its own: the cashier's member overview page (NewMemberSurveyFragment) of the member given
 * as "data", under the title bar.
 */
public class NewMemberSurveyActivity extends BaseActivity<NewMemberSurveyPresenter> {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_stat_host;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.nav_title)).setText("会员概况");
        findViewById(R.id.nav_back).setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            NewMemberSurveyFragment page = new NewMemberSurveyFragment();
            page.setData((NewMenbersList) getIntent().getSerializableExtra("data"));
            getSupportFragmentManager().beginTransaction().add(R.id.fl_content, page).commitNow();
        }
    }
}
