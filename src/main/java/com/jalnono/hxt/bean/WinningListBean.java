/*
 * Empty data class with no fields or methods, so its instances carry no data.
 */
package com.jalnono.hxt.bean;

public class WinningListBean {
}
