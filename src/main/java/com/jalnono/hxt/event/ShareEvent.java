package com.jalnono.hxt.event;

/**
 * Posted by AndroidJs with the JSON the page passed.
 */
public class ShareEvent {

    private String msg;

    public ShareEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
