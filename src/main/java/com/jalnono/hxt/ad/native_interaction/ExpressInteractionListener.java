/*
 * Callback for a click on an ad view, reported with the view's position.
 */
package com.jalnono.hxt.ad.native_interaction;

import android.view.View;

/**
 * 广告交互接口
 */

public interface ExpressInteractionListener {
    void onAdClicked(View view, int position);
}
