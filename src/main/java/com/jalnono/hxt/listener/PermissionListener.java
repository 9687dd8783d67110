/*
 * Callback pair for permission results; the failure call receives an array of permission strings.
 */
package com.jalnono.hxt.listener;

public interface PermissionListener {

    void permissinSucceed();

    void permissionFailing(String[] permiss);
}
