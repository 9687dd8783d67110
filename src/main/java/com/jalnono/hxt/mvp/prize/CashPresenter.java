/*
 * Adds nothing to BasePresenter beyond binding it to CashView.
 */
package com.jalnono.hxt.mvp.prize;

import com.jalnono.hxt.mvp.presenter.BasePresenter;

public class CashPresenter extends BasePresenter<CashView> {
}
