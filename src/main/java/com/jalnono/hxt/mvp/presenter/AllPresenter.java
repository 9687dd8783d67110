/*
 * Presenter shared by several screens. Each public method caches the view from getMvpView() on
 * first use, wraps a request in a BaseObserver and starts it through the one AllModel instance.
 * Many results go through the generic view.data(result, mark), where the mark string tells the
 * screen which request answered. The rest use dedicated callbacks such as showGameList or
 * getTaoBaoHomeSuccess. Failures mostly go to view.onFailure, except for the self-employed, TaoBao
 * home and recommendation requests, which have their own failure callbacks.
 */
package com.jalnono.hxt.mvp.presenter;

import android.util.Log;

import com.jalnono.hxt.adapter.bean.FenhongBean;
import com.jalnono.hxt.adapter.bean.NewOpenRed;
import com.jalnono.hxt.bean.BlanceBean;
import com.jalnono.hxt.bean.GameListBean;
import com.jalnono.hxt.bean.MyMoneyCashBean;
import com.jalnono.hxt.bean.SelfEmployedBean;
import com.jalnono.hxt.bean.SuperActorsListBean;
import com.jalnono.hxt.bean.TaoBaoHomeBean;
import com.jalnono.hxt.bean.TuijianBean;
import com.jalnono.hxt.mvp.contract.AllContract;
import com.jalnono.hxt.mvp.model.AllModel;
import com.jalnono.hxt.net.base.BaseObserver;
import com.jalnono.newxy.MyJsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AllPresenter extends BasePresenter<AllContract.AllView> {

    /**
     * Set by the first call that finds it null, then shared by every method. The anonymous
     * observers read this field when the response arrives, not when they are built.
     */
    private AllContract.AllView view;
    private AllModel model = new AllModel();

    /**
     * Sends an arbitrary parameter map through AllModel.testData and delivers the raw response as
     * an Object.
     */
    public void testData(Map<String, Object> map) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<Object>(view) {
            @Override
            public void onSuccess(Object response) {
                // The mark is empty, so unlike the other data() calls this response carries no
                // tag.
                view.data(response, "");
            }

            @Override
            public void onFailure(String e) {
                view.onFailure(e);
            }
        };
        model.testData(observer, map);
    }


    /**
     * type picks the endpoint. 0 loads the chief bonus list tagged chiefBonusList, and 1 loads the
     * power bonus list tagged powerBonusList. Any other value sends no request, and no callback
     * reaches the view.
     */
    public void getFenhongList(String token,int type) {
        if (view == null) {
            view = getMvpView();
        }
        if(type==0){
            BaseObserver observer = new BaseObserver<ArrayList<FenhongBean>>(view) {
                @Override
                public void onSuccess(ArrayList<FenhongBean> fenhongBeans) {
                    // Logs the list's MyJsonObject.jsonObject form under a fixed tag before
                    // delivering it; the type 1 branch does the same.
                    Log.i("magtaglits", MyJsonObject.jsonObject(fenhongBeans));
                    view.data(fenhongBeans, "chiefBonusList");
                }

                @Override
                public void onFailure(String e) {
                    view.onFailure(e);
                }
            };
            model.chiefBonusList(observer,token);
        }else if(type==1){
            BaseObserver observer = new BaseObserver<ArrayList<FenhongBean>>(view) {
                @Override
                public void onSuccess(ArrayList<FenhongBean> fenhongBeans) {
                    Log.i("magtaglits", MyJsonObject.jsonObject(fenhongBeans));
                    view.data(fenhongBeans, "powerBonusList");
                }

                @Override
                public void onFailure(String e) {
                    view.onFailure(e);
                }
            };
            model.powerBonusList(observer,token);
        }
    }

    /**
     * mark comes from the caller and is returned unchanged with the result, so one screen can
     * route several replies by tag. It is final so the anonymous observer can capture it.
     */
    public void superActorsList(String token, final String mark) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<SuperActorsListBean>(view) {
            @Override
            public void onSuccess(SuperActorsListBean bean) {
                view.data(bean, mark);
            }

            @Override
            public void onFailure(String e) {
                view.onFailure(e);
            }
        };
        model.superActorsList(observer, token);
    }

    public void openPackageNew(String token, final String mark) {
        if (this.view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<NewOpenRed>(view) {
            @Override
            public void onSuccess(NewOpenRed newOpenRed) {
                view.data(newOpenRed, mark);
            }

            @Override
            public void onFailure(String e) {
                view.onFailure(e);
            }
        };
        model.openPackageNew(observer, token);
    }

    /**
     * Same delivery as gameList, but the model call also carries a version string.
     */
    public void gameListVersion(String token, String version) {
        if (this.view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<List<GameListBean>>(view) {
            @Override
            public void onSuccess(List<GameListBean> result) {
                view.showGameList(result);
            }

            @Override
            public void onFailure(String e) {
                view.onFailure(e);
            }
        };

        model.gameList(observer, token, version);


    }

    public void gameList(String token) {
        if (this.view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<List<GameListBean>>(view) {
            @Override
            public void onSuccess(List<GameListBean> result) {
                view.showGameList(result);
            }

            @Override
            public void onFailure(String e) {
                view.onFailure(e);
            }
        };
        model.gameList(observer, token);
    }

    public void getSelfEmployed() {
        if (this.view == null) {
            view = getMvpView();
        }
        // This observer and the two after it are built without the view argument. They report to
        // dedicated success and failure callbacks instead of data and onFailure.
        BaseObserver observer = new BaseObserver<SelfEmployedBean>() {
            @Override
            public void onSuccess(SelfEmployedBean result) {
                view.getSelfEmployedSuccess(result);
            }

            @Override
            public void onFailure(String e) {
                view.getSelfEmployedFailure(e);
            }
        };
        model.getSelfEmployed(observer);
    }

    /**
     * page goes straight to the model; no range check is done here.
     */
    public void getTaoBaoHome(int page) {
        if (this.view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<TaoBaoHomeBean>() {
            @Override
            public void onSuccess(TaoBaoHomeBean result) {
                view.getTaoBaoHomeSuccess(result);
            }

            @Override
            public void onFailure(String e) {
                view.getTaoBaoHomeFailure(e);
            }
        };
        model.getTaoBaoHome(observer, page);
    }


    public void gameTuijian(String token) {
        if (this.view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<List<TuijianBean>>() {
            @Override
            public void onSuccess(List<TuijianBean> result) {
                view.gameTuijianSuccess(result);
            }

            @Override
            public void onFailure(String e) {
                view.gameTuijianFailure(e);
            }
        };
        model.game_tuijian(observer, token);
    }


    public void myMoneyCash(String token) {
        if (this.view == null) {
            view = getMvpView();
        }
        // The result goes to showMyMoneyCash, and errors go to the shared onFailure.
        BaseObserver observer = new BaseObserver<MyMoneyCashBean>(view) {
            @Override
            public void onSuccess(MyMoneyCashBean result) {
                view.showMyMoneyCash(result);
            }

            @Override
            public void onFailure(String e) {
                view.onFailure(e);
            }
        };
        model.myMoneyCash(observer, token);
    }

    public void userBalance(String token) {
        if (view == null) {
            view = getMvpView();
        }
        BaseObserver observer = new BaseObserver<BlanceBean>(view) {
            @Override
            public void onSuccess(BlanceBean response) {
                // The balance arrives through data() tagged userBalance. BalancePresenter requests
                // a balance too, but through BalanceModel and its own view callbacks.
                view.data(response, "userBalance");
            }

            @Override
            public void onFailure(String e) {
                view.onFailure(e);
            }
        };
        model.userBalance(observer, token);
    }
}
