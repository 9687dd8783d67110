package com.jalnono.hxt.bean;

/**
 * Read-only holder for three strings; nothing in the class assigns them, so each getter returns
 * null unless the field is set from outside.
 */
public class Level60WardBean {

    private String word_one;
    private String word_two;
    private String word_three;

    public String getWord_one() {
        return word_one;
    }

    public String getWord_two() {
        return word_two;
    }

    public String getWord_three() {
        return word_three;
    }
}
