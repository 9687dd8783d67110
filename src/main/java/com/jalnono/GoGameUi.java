package com.jalnono;

/**
 * The GoUi tag handed on to the game screens.
 */
public class GoGameUi {

    private String tag;

    public GoGameUi(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
