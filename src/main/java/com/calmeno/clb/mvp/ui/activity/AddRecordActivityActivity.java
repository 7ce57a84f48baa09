package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.di.component.DaggerAddHealthRecordComponent;
import com.jess.arms.di.component.AppComponent;

/**
 * 新增记录: the living animal's record form AddHealthRecordActivity (the animal as "livingData", a record to edit as
 * "data") under this name.
 */
public class AddRecordActivityActivity extends AddHealthRecordActivity {

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAddHealthRecordComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }
}
