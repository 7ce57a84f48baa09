package com.calmeno.clb.mvp.ui.fragment;

import android.view.View;

/**
 * Deletes the goods whose ids were captured when this listener was built, then closes the
 * fragment's dialog.
 */
class NewStoreBuyFragment$7 implements View.OnClickListener {
    final /* synthetic */ NewStoreBuyFragment this$0;
    final /* synthetic */ String val$ids;

    NewStoreBuyFragment$7(NewStoreBuyFragment newStoreBuyFragment, String s) {
        this.this$0 = newStoreBuyFragment;
        this.val$ids = s;
    }

    public void onClick(View v) {
        this.this$0.getDelGoods(this.val$ids);
        this.this$0.dialog.dismiss();
    }
}
