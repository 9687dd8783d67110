/*
 * Declares an empty class; instances hold no fields and offer no methods.
 */
package com.jalnono.hxt.bean;

public class StopAppBean {
}
