// Stand-in for XPopup (com.lxj.xpopup.enums.PopupPosition): the side a DrawerPopupView opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
