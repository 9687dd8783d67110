/*
 * Declares an empty public class with no fields, constructors or methods of its own.
 */
package com.jalnono.hxt.bean;

public class ExchangeBean {

}
