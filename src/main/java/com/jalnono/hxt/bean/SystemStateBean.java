/*
 * Carries display switches, a game id and a list of video settings, with no logic of its own: each
 * getter returns exactly what its setter stored. is_show_activity, is_show_bar and is_show_game
 * are Strings while is_show and game_id are ints, so unset ints read as 0 rather than null and a
 * caller cannot tell an unset value from a sent 0.
 */
package com.jalnono.hxt.bean;

import java.util.List;

public class SystemStateBean {
    private String is_show_activity;
    private String is_show_bar;
    private String is_show_game;
    private int is_show;
    private int game_id;
    /**
     * Kept by reference and null until set, and each VideoInfoBean in it holds two int codes whose
     * meanings are not defined here.
     */
    private List<VideoInfoBean> video_info;

    public int getGame_id() {
        return game_id;
    }

    public void setGame_id(int game_id) {
        this.game_id = game_id;
    }

    public String getIs_show_activity() {
        return is_show_activity;
    }

    public void setIs_show_activity(String is_show_activity) {
        this.is_show_activity = is_show_activity;
    }

    public String getIs_show_bar() {
        return is_show_bar;
    }

    public void setIs_show_bar(String is_show_bar) {
        this.is_show_bar = is_show_bar;
    }

    public String getIs_show_game() {
        return is_show_game;
    }

    public void setIs_show_game(String is_show_game) {
        this.is_show_game = is_show_game;
    }

    public int getIs_show() {
        return is_show;
    }

    public void setIs_show(int is_show) {
        this.is_show = is_show;
    }
    public static class VideoInfoBean {
        private int video_type;
        private int use_type;

        public int getVideo_type() {
            return video_type;
        }

        public void setVideo_type(int video_type) {
            this.video_type = video_type;
        }

        public int getUse_type() {
            return use_type;
        }

        public void setUse_type(int use_type) {
            this.use_type = use_type;
        }
    }

    public List<VideoInfoBean> getVideo_info() {
        return video_info;
    }

    public void setVideo_info(List<VideoInfoBean> video_info) {
        this.video_info = video_info;
    }

}
