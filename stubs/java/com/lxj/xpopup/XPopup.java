// Stand-in for XPopup (com.lxj.xpopup.XPopup), not served by the registry.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    private XPopup() {
    }

    /** Sets how a popup may be dismissed, then hands the popup back to be shown. */
    public static class Builder {
        private boolean mDismissOnBackPressed = true;
        private boolean mDismissOnTouchOutside = true;

        public Builder(Context context) {
        }

        public Builder dismissOnBackPressed(boolean dismiss) {
            mDismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(boolean dismiss) {
            mDismissOnTouchOutside = dismiss;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.setDismissRules(mDismissOnBackPressed, mDismissOnTouchOutside);
            return popupView;
        }
    }
}
