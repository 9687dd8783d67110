package com.jalnono.hxt.event;

/**
 * Result of a share started from a game: the type is handed back to the page with the message.
 */
public class GameShareResultEvent {

    private int type;
    private String message;

    public GameShareResultEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
