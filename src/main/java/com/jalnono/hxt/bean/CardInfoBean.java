/*
 * Declares nothing, so an instance holds no values of its own.
 */
package com.jalnono.hxt.bean;

public class CardInfoBean {
}
