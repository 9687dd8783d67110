/*
 * Renames the shared code-obtaining view and presenter types and binds the presenter generic to
 * IObtainView; neither adds methods.
 */
package com.jalnono.hxt.mvp.contract;

import com.jalnono.hxt.mvp.vercode.ObtainCodeMvpPresenter;
import com.jalnono.hxt.mvp.vercode.ObtainCodeView;

public interface ObtainCodeContract {

    interface IObtainView extends ObtainCodeView {

    }

    interface IObtainPresenter extends ObtainCodeMvpPresenter<IObtainView> {

    }
}
