package com.jalnono.hxt.event;

/**
 * Posted by AndroidJs with the JSON the page passed.
 */
public class VideoOrShareEvent {

    private String msg;

    public VideoOrShareEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
