// Stand-in for XPopup (com.lxj.xpopup.interfaces.XPopupCallback): told as a popup is created,
// shown and dismissed; onBackPressed returns true to keep the popup open on the back key.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onCreated();

    void beforeShow();

    void onShow();

    void onDismiss();

    boolean onBackPressed();
}
