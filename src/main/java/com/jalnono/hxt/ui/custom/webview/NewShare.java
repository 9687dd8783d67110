/*
 * Data-free event posted by the JavaScript share call.
 */
package com.jalnono.hxt.ui.custom.webview;

/**
 * 新分享
 */
public class NewShare {

    public NewShare(){

    }



}
