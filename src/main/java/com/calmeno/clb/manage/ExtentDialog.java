/*
 * Shows a name-entry dialog with a title, one text field and confirm and cancel buttons, built
 * from a shared layout in a plain Dialog. Each button closes the dialog and then calls the given
 * listener with the held AlertView and an index: 0 for confirm and -1 for cancel. The caller reads
 * the typed text through getEtName.
 */
package com.calmeno.clb.manage;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.calmeno.clb.R;

/**
 * 输入项目名称的对话框 (记账项目的新增与修改): 标题、名称输入框、完成与取消。
 * 点按钮时回调 listener.onItemClick(getmAlertViewExt(), 序号): 完成为 0, 取消为 -1 (AlertView 的按钮序号);
 * 回调中用 o == getmAlertViewExt() 认出这个对话框
 */
public class ExtentDialog {
    private final Context context;
    private final AlertView mAlertViewExt;
    private final Dialog dialog;
    private final EditText etName;

    public ExtentDialog(Context context, OnItemClickListener listener) {
        this.context = context;
        // This class never shows this AlertView; it is passed to the listener as the source
        // object, so a callback can tell this dialog apart by identity.
        mAlertViewExt = new AlertView("项目名称", null, "取消", null, new String[]{"完成"}, context, AlertView.Style.Alert, listener);
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_util_common, null));
        Window window = dialog.getWindow();
        if (window != null) window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) dialog.findViewById(R.id.dialog_title)).setText("项目名称");
        // The tip line is hidden and the edit field made visible, so only the name input sits
        // under the title.
        dialog.findViewById(R.id.tv_tip).setVisibility(View.GONE);
        etName = dialog.findViewById(R.id.dialog_edit);
        etName.setVisibility(View.VISIBLE);
        etName.setHint("请输入项目名称");
        ((TextView) dialog.findViewById(R.id.tv_confirm)).setText("完成");
        dialog.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismissing first means the listener runs with the dialog already closed, while the
            // typed text stays in etName.
            dialog.dismiss();
            listener.onItemClick(mAlertViewExt, 0);
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onItemClick(mAlertViewExt, -1);
        });
    }

    /** 显示; title 为输入框中原有的名称 (新增时为 "") */
    public void alertShowExt(String title) {
        etName.setText(title);
        // Puts the caret after the text: a title of 8 characters puts the caret at 8, and an empty
        // title gives 0.
        etName.setSelection(etName.getText().length());
        dialog.show();
    }

    public void closeKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(etName.getWindowToken(), 0);
    }

    public AlertView getmAlertViewExt() {
        return mAlertViewExt;
    }

    public EditText getEtName() {
        return etName;
    }
}
