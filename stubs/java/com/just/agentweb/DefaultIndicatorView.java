// Stand-in for AgentWeb's default top progress line (com.just.agentweb.WebIndicator in the library).
package com.just.agentweb;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

class DefaultIndicatorView extends BaseIndicatorView {

    private final ProgressBar bar;

    DefaultIndicatorView(Context context) {
        super(context);
        bar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        bar.setMax(100);
        addView(bar, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void setProgress(int newProgress) {
        bar.setProgress(newProgress);
        // Hides at once at 100; the real WebIndicator fades out with an animation.
        if (newProgress >= 100) {
            hide();
        }
    }

    @Override
    public FrameLayout.LayoutParams offerLayoutParams() {
        int height = (int) (3 * getResources().getDisplayMetrics().density);
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    }
}
