package com.calmeno.clb.mvp.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.calmeno.clb.R;

/**
 * The newer screens' input field: a ClearEditText with the round grey clear icon.
 */
public class NewClearEditText extends ClearEditText {

    public NewClearEditText(Context context) {
        super(context);
    }

    public NewClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NewClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected int getClearIcon() {
        return R.drawable.edit_clear_new;
    }
}
