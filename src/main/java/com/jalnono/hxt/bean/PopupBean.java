/*
 * Popup entry with an int id, an int show flag, and a type and number kept as strings.
 */
package com.jalnono.hxt.bean;

public class PopupBean {

    private int id;
    private int is_show;
    private String type;
    private String number;

    public int getId() {
        return id;
    }

    public int getIs_show() {
        return is_show;
    }

    public String getType() {
        return type;
    }

    public String getNumber() {
        return number;
    }
}
