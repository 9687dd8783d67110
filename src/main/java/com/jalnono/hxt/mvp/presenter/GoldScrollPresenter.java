/*
 * Presenter for GoldScrollContract that adds no behavior beyond BasePresenter.
 */
package com.jalnono.hxt.mvp.presenter;

import com.jalnono.hxt.mvp.contract.GoldScrollContract;

public class GoldScrollPresenter extends BasePresenter<GoldScrollContract> {
}
