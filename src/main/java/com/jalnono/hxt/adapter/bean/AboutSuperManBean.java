/*
 * Holds a title and an optional content line, which AboutSupermanRecViewAdapter joins for display.
 */
package com.jalnono.hxt.adapter.bean;

public class AboutSuperManBean {

    private String title;
    private String content;

    public AboutSuperManBean(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
