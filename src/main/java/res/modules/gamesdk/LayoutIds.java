/*
 * Each constant holds the id of the layout with the same name in com.jalnono.hxt.R, kept in
 * snake_case, whereas gamesdk.res.ids.LayoutIds maps some of the same layouts under camelCase
 * names.
 */
package res.modules.gamesdk;

/**
 * Layouts of the app R under the names the binding classes use.
 */
public final class LayoutIds {

    /**
     * The private constructor leaves the class only as a holder of these constants.
     */
    private LayoutIds() {
    }

    public static final int activity_mqt_game = com.jalnono.hxt.R.layout.activity_mqt_game;
    public static final int activity_mqy1_game = com.jalnono.hxt.R.layout.activity_mqy1_game;
    public static final int activity_web_game = com.jalnono.hxt.R.layout.activity_web_game;
    public static final int dtcf_game_fragment = com.jalnono.hxt.R.layout.dtcf_game_fragment;
    /**
     * dtcf_game_xxcenter1_activity and dtcf_game_xxcenter_activity are two distinct layouts, and
     * both must exist in R for this class to compile.
     */
    public static final int dtcf_game_xxcenter1_activity = com.jalnono.hxt.R.layout.dtcf_game_xxcenter1_activity;
    public static final int dtcf_game_xxcenter_activity = com.jalnono.hxt.R.layout.dtcf_game_xxcenter_activity;
    public static final int fragment_mqt_game = com.jalnono.hxt.R.layout.fragment_mqt_game;
    public static final int fragment_web_game = com.jalnono.hxt.R.layout.fragment_web_game;
    public static final int mqt_game = com.jalnono.hxt.R.layout.mqt_game;
    public static final int mqy_game_fragment = com.jalnono.hxt.R.layout.mqy_game_fragment;
    public static final int pop_share_farm_game = com.jalnono.hxt.R.layout.pop_share_farm_game;
    public static final int xx_game_fragment = com.jalnono.hxt.R.layout.xx_game_fragment;
}
