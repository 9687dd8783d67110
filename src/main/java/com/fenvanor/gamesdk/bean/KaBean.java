/*
 * Holds one publicly writable int, content, which starts at 0.
 */
package com.fenvanor.gamesdk.bean;

public class KaBean {
    public int content = 0;
}
