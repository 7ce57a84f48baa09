package com.calmeno.clb.mvp.ui.activity;

/**
 * 会员等级 (old tablet's members tab): the member levels, as NewMenberLevelActivity lists and edits them.
 */
public class MembershipGradeActivity extends NewMenberLevelActivity {
}
