/*
 * Declares an empty public class; it holds no data and defines no methods.
 */
package com.jalnono.hxt.bean;

public class GetBonusBean {
}
