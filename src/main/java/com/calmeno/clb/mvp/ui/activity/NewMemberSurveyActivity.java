package com.calmeno.clb.mvp.ui.activity;

import androidx.fragment.app.Fragment;

import com.calmeno.clb.mvp.model.entity.NewMenbersList;
import com.calmeno.clb.mvp.ui.fragment.NewMemberSurveyFragment;

/**
 * 会员概况 as a screen of its own: the cashier's member overview page (NewMemberSurveyFragment) of the member given
 * as "data", under the title bar.
 */
public class NewMemberSurveyActivity extends StatHostActivity {

    public NewMemberSurveyActivity() {
        super("会员概况", NewMemberSurveyFragment::new);
    }

    @Override
    protected Fragment page() {
        NewMemberSurveyFragment page = (NewMemberSurveyFragment) super.page();
        page.setData((NewMenbersList) getIntent().getSerializableExtra("data"));
        return page;
    }
}
