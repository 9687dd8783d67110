package com.jalnono.hxt.ui.popupwindow.main;

import com.jalnono.hxt.ui.popupwindow.base.BaseBuild;
import com.jalnono.hxt.ui.popupwindow.base.BasePopupWindow;

/**
 * Popup that holds an ad; GdtADUtils keeps a field of this type.
 */
public class AdPopwindow extends BasePopupWindow {

    public AdPopwindow(BaseBuild build) {
        super(build);
    }
}
