/*
 * Declares an empty class; its instances hold no data and expose only Object methods.
 */
package com.jalnono.hxt.bean;

public class EmptyDataBean {
}
