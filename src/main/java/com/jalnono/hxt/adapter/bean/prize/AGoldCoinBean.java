/*
 * Empty bean that declares no fields, constructors or methods.
 */
package com.jalnono.hxt.adapter.bean.prize;

public class AGoldCoinBean {
}
