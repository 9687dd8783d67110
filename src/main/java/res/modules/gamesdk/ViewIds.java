/*
 * Each constant holds the id of the view with the same name in com.jalnono.hxt.R. The names,
 * including their spelling, must match ids declared in the layouts, or this class stops compiling.
 */
package res.modules.gamesdk;

/**
 * View ids of the app R under the names the binding classes use.
 */
public final class ViewIds {

    /**
     * No instances; the class only carries these constants.
     */
    private ViewIds() {
    }

    public static final int backAction = com.jalnono.hxt.R.id.backAction;
    public static final int scoreTxt = com.jalnono.hxt.R.id.scoreTxt;
    public static final int directionAction = com.jalnono.hxt.R.id.directionAction;
    public static final int ratationView = com.jalnono.hxt.R.id.ratationView;
    public static final int topV = com.jalnono.hxt.R.id.topV;
    public static final int bootomV = com.jalnono.hxt.R.id.bootomV;
    public static final int scoreLayout = com.jalnono.hxt.R.id.scoreLayout;
    public static final int centerPoint = com.jalnono.hxt.R.id.centerPoint;
    public static final int gameoverLayout = com.jalnono.hxt.R.id.gameoverLayout;
    public static final int scroeNumTxt = com.jalnono.hxt.R.id.scroeNumTxt;
    public static final int back2Action = com.jalnono.hxt.R.id.back2Action;
    public static final int nextClick = com.jalnono.hxt.R.id.nextClick;
}
