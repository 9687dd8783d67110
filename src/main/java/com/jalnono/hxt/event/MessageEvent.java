package com.jalnono.hxt.event;

import android.graphics.Bitmap;

/**
 * General EventBus message: a type code, a text and, for "get_bitmap", a picture to save.
 */
public class MessageEvent {

    private int type;
    private String message;
    private Bitmap bitmap;

    public MessageEvent(int type) {
        this.type = type;
    }

    public MessageEvent(int type, String message) {
        this.type = type;
        this.message = message;
    }

    public MessageEvent(int type, String message, Bitmap bitmap) {
        this.type = type;
        this.message = message;
        this.bitmap = bitmap;
    }

    public int getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
