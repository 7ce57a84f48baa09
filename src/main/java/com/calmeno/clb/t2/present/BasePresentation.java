package com.calmeno.clb.t2.present;

import android.app.Presentation;
import android.content.Context;
import android.view.Display;

/**
 * Screen shown on the customer display (the second display of a Sunmi T2/D2). It keeps whether it
 * is on screen, so a caller shows it only once; the subclass draws its own layout.
 */
public abstract class BasePresentation extends Presentation {

    public boolean isShow;

    public BasePresentation(Context outerContext, Display display) {
        super(outerContext, display);
    }

    @Override
    public void show() {
        super.show();
        isShow = true;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShow = false;
    }

    /**
     * The cashier's selection changed (state: something is selected).
     */
    public abstract void onSelect(boolean state);
}
