/*
 * Presenter that takes its attached view on first use, builds an observer that forwards each
 * result to that view, and hands the observer to SelectFruitModel, which runs the request. Both
 * requests report failures through the same DataFailure callback, so the view cannot tell from the
 * callback which request failed.
 */
package com.jalnono.hxt.mvp.fruit;

import com.jalnono.hxt.bean.ZeroGoodsBean;
import com.jalnono.hxt.mvp.model.SelectFruitModel;
import com.jalnono.hxt.mvp.presenter.BasePresenter;
import com.jalnono.hxt.net.base.BaseObserver;

import java.util.Map;

public class SelectFruitPresenter<V extends SelectedFruitView> extends BasePresenter<V> {
    /**
     * Filled from getMvpView on the first call to either method and reused by every later call.
     */
    private V mView;
    private SelectFruitModel mModel = new SelectFruitModel();

    public void dataListMap(Map<String, Object> map) {
        if (mView == null) {
            mView = (V) getMvpView();
        }

        // The view is also passed to this observer's constructor; zeroGoods below uses the
        // no-argument constructor instead.
        BaseObserver<Object> mObserver = new BaseObserver<Object>(mView) {

            @Override
            public void onSuccess(Object bean) {
                mView.DataSuccess(bean);
            }

            @Override
            public void onFailure(String e) {
                mView.DataFailure(e);
            }
        };
        mModel.dataList(mObserver, map);
    }

    public void zeroGoods(String merMap) {
        if (mView == null) {
            mView = (V) getMvpView();
        }

        // The result arrives typed as ZeroGoodsBean, while failures share DataFailure with
        // dataListMap.
        BaseObserver<ZeroGoodsBean> mObserver = new BaseObserver<ZeroGoodsBean>() {

            @Override
            public void onSuccess(ZeroGoodsBean bean) {
                mView.zeroGoodsSuccess(bean);
            }

            @Override
            public void onFailure(String e) {
                mView.DataFailure(e);
            }
        };
        mModel.zeroGoods(mObserver, merMap);
    }
}
