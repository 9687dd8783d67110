package com.jalnono.hxt.mvp.fansi.p;

import com.jalnono.hxt.mvp.presenter.MvpPresenter;
import com.jalnono.hxt.mvp.view.MvpView;

import java.util.Map;

/**
 * 粉丝具体展示页面时M和P交互的接口:
 * < 与粉丝界面有关的P层都实现该接口
 */
public interface FansiMvpPresenter<V extends MvpView> extends MvpPresenter<V> {
    /**
     * 获取粉丝数据
     */
    void obtainFansi(Map<String, Object> params);
    /**
     * 获取粉丝详情页面数据
     */
    void obtainFansiDetail(int id);

}
