/*
 * Callback interface that receives a response body's total size and how many bytes have been read
 * so far.
 */
package com.jalnono.hxt.net.callback;

public interface ReqProgressCallBack {

    void onProgress(long total, long current);
}
