package com.jalnono;

/**
 * Posted when a reward video has played; the name tells which job asked for it.
 */
public class AdsPlay {

    private String name;

    public AdsPlay(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
