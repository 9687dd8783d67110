package com.jalnono.hxt.event;

/**
 * Posted by AndroidJs when the page asks for the free-goods screen.
 */
public class GoToActivityEvent {

    private String msg;

    public GoToActivityEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
