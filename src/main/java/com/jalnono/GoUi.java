package com.jalnono;

/**
 * Posted by AndroidJs.goUi: the tag names the screen the page asks for.
 */
public class GoUi {

    private String tag;

    public GoUi(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
