/*
 * Declares an empty public class with no fields or methods.
 */
package com.jalnono.hxt.ui.hxt.adapter;

public class MenberAdapter {
}
