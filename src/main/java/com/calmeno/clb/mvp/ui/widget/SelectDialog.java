/*
 * Shows the given names as a list in a dialog pinned to the bottom of the screen at full width.
 * Tapping a row dismisses the dialog and then reports the row's position, which indexes the names
 * list. The cancel button and taps outside only dismiss, without notifying the listener.
 */
package com.calmeno.clb.mvp.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.calmeno.clb.R;

import java.util.List;

/**
 * Bottom dialog listing choices (e.g. 拍照 / 相册) above a cancel button. Tapping a choice closes
 * the dialog and reports it to the listener.
 */
public class SelectDialog extends Dialog {
    private final Activity mActivity;
    private final SelectDialogListener mListener;
    private final List<String> mNames;

    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, android.view.View view, int position, long id);
    }

    public SelectDialog(Activity activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        mActivity = activity;
        mListener = listener;
        mNames = names;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_select);
        ListView listView = findViewById(R.id.dialog_list);
        // Each name is shown in the platform's one-line list row layout.
        listView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, mNames));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            dismiss();
            // The listener is optional; without it a tap only closes the dialog.
            if (mListener != null) {
                mListener.onItemClick(parent, view, position, id);
            }
        });
        findViewById(R.id.dialog_cancel).setOnClickListener(v -> dismiss());
        // These window settings are applied after setContentView and replace the theme's size and
        // position with full width at the bottom; if there is no window they are skipped.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
        setCanceledOnTouchOutside(true);
    }
}
