/*
 * Empty common superclass for the request models; it declares no fields or methods.
 */
package com.jalnono.hxt.mvp.model;

public class BaseModel {
}
