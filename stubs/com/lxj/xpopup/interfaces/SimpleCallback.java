// Stand-in for XPopup (com.lxj.xpopup.interfaces.SimpleCallback): an XPopupCallback with empty methods.
package com.lxj.xpopup.interfaces;

public class SimpleCallback implements XPopupCallback {
    @Override
    public void onCreated() {
    }

    @Override
    public void beforeShow() {
    }

    @Override
    public void onShow() {
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public boolean onBackPressed() {
        return false;
    }
}
