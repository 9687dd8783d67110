/*
 * A one-method callback that takes one untyped value, so it can serve as a lambda or
 * method-reference target.
 */
package com.jalnono.hxt.utils;

public interface RxNext {
    void next(Object o);
}
