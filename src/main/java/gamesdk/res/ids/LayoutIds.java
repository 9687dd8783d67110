/*
 * Each constant holds the id of the matching layout in com.jalnono.hxt.R under a camelCase name,
 * so code here can read layouts from this package. The private constructor keeps the class from
 * being instantiated.
 */
package gamesdk.res.ids;

/**
 * Layouts of the app R under the names the binding classes use.
 */
public final class LayoutIds {

    private LayoutIds() {
    }

    public static final int dtcfGameXxcenterActivity = com.jalnono.hxt.R.layout.dtcf_game_xxcenter_activity;
    public static final int dtcfGameXxcenter1Activity = com.jalnono.hxt.R.layout.dtcf_game_xxcenter1_activity;
    public static final int fragmentMqtGame = com.jalnono.hxt.R.layout.fragment_mqt_game;
    public static final int fragmentWebGame = com.jalnono.hxt.R.layout.fragment_web_game;
    public static final int floatBtnMenuPop = com.jalnono.hxt.R.layout.float_btn_menu_pop;
    public static final int floatView = com.jalnono.hxt.R.layout.float_view;
}
