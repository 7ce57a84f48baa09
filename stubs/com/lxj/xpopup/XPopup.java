// Stand-in for XPopup (com.lxj.xpopup.XPopup): the Builder that collects a popup's settings and
// hands them to the popup view (asCustom), which then shows itself.
package com.lxj.xpopup;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {

    public static class Builder {
        private final PopupInfo popupInfo = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /** PartShadowPopupView shows under this view. */
        public Builder atView(View view) {
            popupInfo.atView = view;
            return this;
        }

        public Builder popupType(PopupType popupType) {
            popupInfo.popupType = popupType;
            return this;
        }

        public Builder popupPosition(PopupPosition popupPosition) {
            popupInfo.popupPosition = popupPosition;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            popupInfo.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            popupInfo.isDismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            popupInfo.isDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder autoOpenSoftInput(Boolean autoOpen) {
            popupInfo.autoOpenSoftInput = autoOpen;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean moveUp) {
            popupInfo.isMoveUpToKeyboard = moveUp;
            return this;
        }

        /**
         * No stub reads enableDrag, so nothing here can be dragged shut, unlike XPopup, where a
         * bottom or drawer popup with it set can be dragged closed.
         */
        public Builder enableDrag(boolean enableDrag) {
            popupInfo.enableDrag = enableDrag;
            return this;
        }

        public Builder isRequestFocus(boolean requestFocus) {
            popupInfo.isRequestFocus = requestFocus;
            return this;
        }

        public Builder maxHeight(int maxHeight) {
            popupInfo.maxHeight = maxHeight;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            popupInfo.xPopupCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = popupInfo;
            return popupView;
        }
    }
}
