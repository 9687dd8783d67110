/*
 * Empty model; it adds nothing to the empty BaseModel it extends.
 */
package com.jalnono.hxt.mvp.model;

public class AboutSupermanModel extends BaseModel {
}
