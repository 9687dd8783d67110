/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.jalnono.hxt.bean;

public class ADDataDestroyBean {
}
