package com.jalnono.hxt.net.base;

/** A reply whose envelope code is not the success code; carries the server's msg. */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
