// Stand-in for XPopup (com.lxj.xpopup.core.PopupInfo): the settings an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public PopupType popupType;
    public PopupPosition popupPosition;
    public Boolean hasShadowBg = true;
    public Boolean isDismissOnTouchOutside = true;
    public Boolean isDismissOnBackPressed = true;
    public Boolean autoOpenSoftInput = false;
    public Boolean isMoveUpToKeyboard = true;
    public Boolean enableDrag = true;
    /**
     * No stub reads this; in XPopup, false stops the popup taking focus.
     */
    public boolean isRequestFocus = true;
    public int maxHeight;
    public XPopupCallback xPopupCallback;
}
