package com.calmeno.clb.mvp.ui.activity;

import android.content.Intent;

/**
 * 记账本 (ChargeAccountActivity) 的添加 / 编辑账目: the bill form of AddAccountActivity ("edit_type" edit or detail with
 * the bill as "data", none to add), answering RESULT_OK once saved, which refreshes the books hub's lists.
 */
public class AddEditBooksActivity extends AddAccountActivity {

    @Override
    public void onAddBookkeepingSuccess() {
        saved = true;
        super.onAddBookkeepingSuccess();
    }

    private boolean saved;

    @Override
    public void finish() {
        if (saved) setResult(RESULT_OK, new Intent());
        super.finish();
    }
}
