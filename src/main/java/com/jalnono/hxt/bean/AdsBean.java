/*
 * Exposes one channel string through a getter; nothing in the class sets the value.
 */
package com.jalnono.hxt.bean;

public class AdsBean {

    private String channel;

    public String getChannel() {
        return channel;
    }
}
