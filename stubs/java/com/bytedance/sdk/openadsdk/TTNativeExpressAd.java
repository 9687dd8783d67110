// Stand-in for the Pangle/CSJ ad SDK's com.bytedance.sdk.openadsdk.TTNativeExpressAd (vendor repository only; ads).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * An interstitial express ad: render() builds its view, showInteractionExpressAd shows it in a
 * dialog; tapping the ad reports a click, closing the dialog reports the dismiss.
 */
public class TTNativeExpressAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);

        void onAdDismiss();
    }

    private final Context mContext;
    private final AdSlot mSlot;
    private AdInteractionListener mListener;
    private View mView;
    private Dialog mDialog;
    private boolean mDestroyed;

    TTNativeExpressAd(Context context, AdSlot slot) {
        mContext = context;
        mSlot = slot;
    }

    public void setExpressInteractionListener(AdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * The listener is dropped; this stub never downloads an app, so no download callback ever
     * fires.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void render() {
        MainThread.post(new Runnable() {
            @Override
            public void run() {
                if (mDestroyed || mListener == null) {
                    return;
                }
                if (mContext == null) {
                    mListener.onRenderFail(null, "no context", 40001);
                    return;
                }
                // In place of the creative Pangle downloads, rendering builds a plain text view
                // with a fixed label and colour.
                TextView view = new TextView(mContext);
                view.setText("广告");
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.WHITE);
                view.setBackgroundColor(Color.parseColor("#3F51B5"));
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mListener != null) {
                            mListener.onAdClicked(v, 2);
                        }
                    }
                });
                mView = view;
                mListener.onRenderSuccess(view, mSlot.getExpressViewAcceptedWidth(), mSlot.getExpressViewAcceptedHeight());
            }
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        if (mDestroyed || mView == null || activity == null || activity.isFinishing() || mDialog != null) {
            return;
        }
        mDialog = new Dialog(activity);
        mDialog.setContentView(mView);
        mDialog.setOnDismissListener(d -> {
            if (mListener != null) {
                mListener.onAdDismiss();
            }
        });
        mDialog.show();
        if (mListener != null) {
            mListener.onAdShow(mView, 2);
        }
    }

    public void destroy() {
        mDestroyed = true;
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
