/*
 * Declares an interface with no methods, so implementing it adds nothing.
 */
package com.jalnono.newxy;

public interface android_allrxinternet {

}
