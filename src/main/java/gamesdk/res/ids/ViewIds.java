/*
 * Each constant holds the id of the view with the same name in com.jalnono.hxt.R. The private
 * constructor blocks instances, leaving the class as a holder of these values.
 */
package gamesdk.res.ids;

/**
 * View ids of the app R under the names the binding classes use.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int backClick = com.jalnono.hxt.R.id.backClick;
    /**
     * Each right-hand name must match an id declared in some layout; removing that id from the
     * layouts stops this class from compiling.
     */
    public static final int l1Clcik = com.jalnono.hxt.R.id.l1Clcik;
    public static final int l2Clcik = com.jalnono.hxt.R.id.l2Clcik;
    public static final int l3Clcik = com.jalnono.hxt.R.id.l3Clcik;
    public static final int l4Clcik = com.jalnono.hxt.R.id.l4Clcik;
    public static final int shngxuBushuTxt = com.jalnono.hxt.R.id.shngxuBushuTxt;
    public static final int npcList = com.jalnono.hxt.R.id.npcList;
    public static final int click1 = com.jalnono.hxt.R.id.click1;
    public static final int click2 = com.jalnono.hxt.R.id.click2;
    public static final int click3 = com.jalnono.hxt.R.id.click3;
    public static final int startClick = com.jalnono.hxt.R.id.startClick;
    public static final int vedioAction = com.jalnono.hxt.R.id.vedioAction;
    public static final int btnCancel = com.jalnono.hxt.R.id.btnCancel;
    public static final int btnExit = com.jalnono.hxt.R.id.btnExit;
    public static final int btnRefresh = com.jalnono.hxt.R.id.btnRefresh;
    public static final int popLayout = com.jalnono.hxt.R.id.popLayout;
    public static final int clickOnIV = com.jalnono.hxt.R.id.clickOnIV;
}
