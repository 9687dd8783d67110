/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.jalnono.hxt.bean;

public class Layout_Imager {
}
