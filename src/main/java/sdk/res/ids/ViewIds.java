/*
 * Gives view ids from the app's generated R class short field names, so that code written against
 * those names finds the app's own views.
 */
package sdk.res.ids;

/**
 * View ids of the app R under the names the binding classes use.
 */
public final class ViewIds {

    /**
     * The private constructor keeps the holder from being instantiated, so it is only ever read
     * through its static fields.
     */
    private ViewIds() {
    }

    /**
     * Each field holds the same int that R assigns to the named view, so findViewById with either
     * finds the same view. Renaming an id in a layout means updating the right-hand side here, or
     * this file stops compiling.
     */
    public static final int b = com.jalnono.hxt.R.id.backAction;
    public static final int d = com.jalnono.hxt.R.id.baseView;
    public static final int e = com.jalnono.hxt.R.id.bg;
    public static final int j = com.jalnono.hxt.R.id.btnStartFarm;
    public static final int o = com.jalnono.hxt.R.id.clFarmCover;
    public static final int t = com.jalnono.hxt.R.id.close;
    public static final int w = com.jalnono.hxt.R.id.drawerLayout;
    public static final int x = com.jalnono.hxt.R.id.empty;
    public static final int I = com.jalnono.hxt.R.id.floatButton;
    public static final int M = com.jalnono.hxt.R.id.i1;
    public static final int N = com.jalnono.hxt.R.id.i2;
    public static final int O = com.jalnono.hxt.R.id.i3;
    public static final int P = com.jalnono.hxt.R.id.ivBg;
    public static final int Q = com.jalnono.hxt.R.id.ivQrCode;
    public static final int R = com.jalnono.hxt.R.id.ivSlide;
    public static final int a0 = com.jalnono.hxt.R.id.llSave;
    public static final int b0 = com.jalnono.hxt.R.id.llWxFriend;
    public static final int c0 = com.jalnono.hxt.R.id.llWxTimeline;
    public static final int i0 = com.jalnono.hxt.R.id.multipleChildLayout;
    public static final int o0 = com.jalnono.hxt.R.id.popLayout;
    public static final int q0 = com.jalnono.hxt.R.id.qrContainer;
    public static final int x0 = com.jalnono.hxt.R.id.slideViewContainer;
    public static final int y0 = com.jalnono.hxt.R.id.startClick;
    public static final int H0 = com.jalnono.hxt.R.id.webContainer;
}
