/*
 * Declares an empty class; instances hold no state and define no methods of their own.
 */
package com.jalnono.hxt.bean;

public class QQBindBean {
}
