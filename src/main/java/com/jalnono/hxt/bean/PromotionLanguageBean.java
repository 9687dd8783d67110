/*
 * Pairs two strings, title and tuiguang, with plain getters and setters; both read null until set.
 */
package com.jalnono.hxt.bean;

public class PromotionLanguageBean {
    private String title;
    private String tuiguang;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTuiguang() {
        return tuiguang;
    }

    public void setTuiguang(String tuiguang) {
        this.tuiguang = tuiguang;
    }
}
