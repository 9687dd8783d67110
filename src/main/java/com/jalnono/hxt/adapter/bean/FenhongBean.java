/*
 * Declares no fields, constructors or methods, so its instances carry no data.
 */
package com.jalnono.hxt.adapter.bean;

public class FenhongBean {
}
