/*
 * Callback that receives the index of the selected page.
 */
package com.jalnono.hxt.listener;

public interface OnPageSelectListener {
    void select(int position);
}
