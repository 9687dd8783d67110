/*
 * Empty class with no fields or methods, so instances carry no data.
 */
package com.jalnono.hxt.bean;

public class ResetPassBean {
}
