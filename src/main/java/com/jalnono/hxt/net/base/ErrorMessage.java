package com.jalnono.hxt.net.base;

import java.io.IOException;

import retrofit2.HttpException;

final class ErrorMessage {

    private ErrorMessage() {
    }

    // The server's msg for a refused request, a plain text for transport errors.
    static String of(Throwable e) {
        if (e instanceof ApiException) {
            return e.getMessage();
        }
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof IOException) {
            return "网络异常，请检查网络";
        }
        return e.getMessage() == null ? e.toString() : e.getMessage();
    }
}
