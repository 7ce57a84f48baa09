package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.di.component.DaggerTeacherDetailComponent;
import com.calmeno.clb.di.module.TeacherDetailModule;
import com.jess.arms.di.component.AppComponent;

/**
 * A live class's anchor (its author_id as "id"): the author's page TeacherDetailActivity (讲师详情: getauthorinfo's
 * author with the courses of authorCourseList) under this name.
 */
public class LiveAnchorActivityActivity extends TeacherDetailActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerTeacherDetailComponent.builder().appComponent(appComponent).teacherDetailModule(new TeacherDetailModule(this)).build().inject(this);
    }
}
