// Stand-in for XPopup (com.lxj.xpopup.enums.PopupType): where a plain BasePopupView shows.
package com.lxj.xpopup.enums;

public enum PopupType {
    Center, Bottom
}
