/*
 * Exposes a single type string through a getter, with no setter.
 */
package com.jalnono.hxt.bean;

public class GameInfo {

    private String type;

    public String getType() {
        return type;
    }
}
