/*
 * An MvpView with no further methods; it only names a view type.
 */
package com.jalnono.hxt.mvp.view;

public interface VersionView extends MvpView {
}
