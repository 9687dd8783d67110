/*
 * Holds link strings, an award text, an id and two flags, exposed through getters and setters that
 * store values unchanged. is_pay is a String while is_show_wheel is an int, so the two flags are
 * tested differently: an unset is_show_wheel reads as 0, an unset is_pay as null.
 */
package com.jalnono.hxt.bean;

public class TuijianBean {

    private String url;
    private String is_pay;
    private String bg_url;
    private String wheel_url;
    /**
     * A primitive int, so a bean never given an id reports 0.
     */
    private int id;
    private String award_text;
    private String img_url;
    private int is_show_wheel;

    public String getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public int getIs_show_wheel() {
        return is_show_wheel;
    }

    public void setIs_show_wheel(int is_show_wheel) {
        this.is_show_wheel = is_show_wheel;
    }

    public String getBg_url() {
        return bg_url;
    }

    public void setBg_url(String bg_url) {
        this.bg_url = bg_url;
    }

    public String getWheel_url() {
        return wheel_url;
    }

    public void setWheel_url(String wheel_url) {
        this.wheel_url = wheel_url;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAward_text() {
        return award_text;
    }

    public void setAward_text(String award_text) {
        this.award_text = award_text;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
