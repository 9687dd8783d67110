// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.constant.SpinnerStyle.
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    /** The view moves in with the content. */
    Translate,
    /** The view grows with the pull. */
    Scale
}
