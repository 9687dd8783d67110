package com.jalnono.hxt.event;

/**
 * Posted by AndroidJs with the JSON the page passed.
 */
public class GameEvent {

    private String msg;

    public GameEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
