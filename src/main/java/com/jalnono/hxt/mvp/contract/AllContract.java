/*
 * View callbacks for a screen that receives many kinds of result: a generic data call tagged by a
 * string, a shared onFailure, typed calls for game lists and money data, and success and failure
 * pairs for self-employed goods, the product home page and game recommendations. No presenter
 * interface is declared here.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.mvp.view.MvpView;

import java.util.List;

public interface AllContract {

    interface AllView extends MvpView {

        /**
         * The data is an Object, so the view has to cast it according to the tag that names the
         * request it came from.
         */
        void data(Object data, String tag);

        void onFailure(String message);

        void showDataList(List<Object> list);

        void showGameList(List<GameListBean> gameListBeans);

        void showMyMoneyCash(MyMoneyCashBean myMoneyCashBean);

        void getSelfEmployedSuccess(SelfEmployedBean selfEmployedBean);

        void getSelfEmployedFailure(String message);

        void getTaoBaoHomeSuccess(TaoBaoHomeBean taoBaoHomeBean);

        void getTaoBaoHomeFailure(String message);

        void gameTuijianSuccess(List<TuijianBean> tuijianBeans);

        void gameTuijianFailure(String message);
    }
}
