/*
 * Declares an empty class; instances carry no state and add no behaviour to Object.
 */
package com.jalnono.hxt.bean;

public class FansiSubBean {
}
