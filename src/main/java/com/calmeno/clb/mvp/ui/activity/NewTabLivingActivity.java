package com.calmeno.clb.mvp.ui.activity;

import com.calmeno.clb.mvp.ui.fragment.NewTabLivingFragment;

/**
 * 活体管理 as a screen of its own: the pad's living-animal page (NewTabLivingFragment) under the title bar.
 */
public class NewTabLivingActivity extends StatHostActivity {

    public NewTabLivingActivity() {
        super("活体管理", NewTabLivingFragment::new);
    }
}
