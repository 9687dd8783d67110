/*
 * Read-only holder of an int is_new_role flag and an end string.
 */
package com.jalnono.hxt.adapter.bean;

public class NewRoleFhBean {

    private int is_new_role;
    private String end;

    public int getIs_new_role() {
        return is_new_role;
    }

    public String getEnd() {
        return end;
    }
}
