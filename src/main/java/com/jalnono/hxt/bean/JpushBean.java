/*
 * Holds a message id string and an int ROM type, both read-only.
 */
package com.jalnono.hxt.bean;

public class JpushBean {

    private String msg_id;
    private int rom_type;

    public String getMsg_id() {
        return msg_id;
    }

    public int getRom_type() {
        return rom_type;
    }
}
