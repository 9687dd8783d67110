/*
 * Describes one game with an id, texts, image and page URLs and display flags, readable only
 * through getters. is_show and is_show_wheel are ints while is_pay is a string, so checks on
 * is_pay compare text, not numbers. Unset ints read as 0.
 */
package com.jalnono.hxt.bean;

public class GameListBean {

    private int id;
    private String name;
    private String img;
    private String desc;
    private String user;
    private String url;
    private String wheel_url;
    private String bg_url;
    private int is_show;
    private int is_show_wheel;
    private String is_pay;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getDesc() {
        return desc;
    }

    public String getUser() {
        return user;
    }

    public String getUrl() {
        return url;
    }

    public String getWheel_url() {
        return wheel_url;
    }

    public String getBg_url() {
        return bg_url;
    }

    public int getIs_show() {
        return is_show;
    }

    public int getIs_show_wheel() {
        return is_show_wheel;
    }

    public String getIs_pay() {
        return is_pay;
    }
}
