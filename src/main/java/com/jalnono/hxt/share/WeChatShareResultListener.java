/*
 * Declares three callbacks for how a share ends: success, error, cancel.
 */
package com.jalnono.hxt.share;

public interface WeChatShareResultListener {

    void onShareSuccess();

    void onShareError();

    void onShareCancel();
}
