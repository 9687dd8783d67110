/*
 * Task row with a name, an image URL, a button label, an int award and an int status; both ints
 * read 0 when unset.
 */
package com.jalnono.hxt.bean;

public class TaskListBean {

    private String name;
    private String img_url;
    private String button_name;
    private int award;
    private int status;

    public String getName() {
        return name;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getButton_name() {
        return button_name;
    }

    public int getAward() {
        return award;
    }

    public int getStatus() {
        return status;
    }
}
