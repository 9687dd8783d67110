/*
 * Callbacks for an untyped data result or failure, and for a typed ZeroGoodsBean result.
 */
package com.jalnono.hxt.mvp.fruit;

import com.jalnono.hxt.bean.ZeroGoodsBean;
import com.jalnono.hxt.mvp.view.MvpView;

public interface SelectedFruitView extends MvpView {

    void DataFailure(Object msg);

    void DataSuccess(Object msg);

    void zeroGoodsSuccess(ZeroGoodsBean bean);
}
