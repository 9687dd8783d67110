/*
 * A view type with no methods beyond those MvpView declares.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.mvp.view.MvpView;

public interface GameentranceContract extends MvpView {
}
