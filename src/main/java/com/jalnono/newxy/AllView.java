/*
 * A single callback that takes any result object and a string tag.
 */
package com.jalnono.newxy;

public interface AllView {

    void callBack(Object data, String tag);
}
