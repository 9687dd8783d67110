package sdk.res.ids;

/**
 * Layouts of the app R under the names the binding classes use.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int u = com.jalnono.hxt.R.layout.mqt_game;
    public static final int v = com.jalnono.hxt.R.layout.mqt_rand_icon;
    public static final int w = com.jalnono.hxt.R.layout.mqy_game_fragment;
    public static final int x = com.jalnono.hxt.R.layout.pop_share_farm_game;
    public static final int y = com.jalnono.hxt.R.layout.xx_game_fragment;
}
