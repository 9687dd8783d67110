/*
 * Declares an empty public class; it defines no fields, constructors or methods.
 */
package com.jalnono.hxt.bean;

public class ListNullBean {
}
