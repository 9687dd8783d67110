/*
 * Callbacks that PayListener calls with a payment's outcome: success, error or cancel.
 */
package com.jalnono.hxt.pay;

public interface PayResultListener {

    void onPaySuccess();

    void onPayError();

    void onPayCancel();
}
