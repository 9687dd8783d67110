// Stand-in for AgentWeb com.just.agentweb.AgentWeb: puts a system WebView with a progress indicator into a parent view.
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

public class AgentWeb {

    private final WebCreator webCreator;

    AgentWeb(WebCreator webCreator) {
        this.webCreator = webCreator;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public WebCreator getWebCreator() {
        return webCreator;
    }

    public static class AgentBuilder {
        final Context context;

        AgentBuilder(Context context) {
            this.context = context;
        }

        public IndicatorBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            return new IndicatorBuilder(context, parent, lp);
        }
    }

    public static class IndicatorBuilder {
        final Context context;
        final ViewGroup parent;
        final ViewGroup.LayoutParams lp;

        IndicatorBuilder(Context context, ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.context = context;
            this.parent = parent;
            this.lp = lp;
        }

        /** A thin progress line along the top of the page. */
        public CommonBuilder useDefaultIndicator() {
            return new CommonBuilder(this, new DefaultIndicatorView(context));
        }

        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            return new CommonBuilder(this, indicator);
        }
    }

    public static class CommonBuilder {
        private final IndicatorBuilder parentBuilder;
        private final BaseIndicatorView indicator;

        CommonBuilder(IndicatorBuilder parentBuilder, BaseIndicatorView indicator) {
            this.parentBuilder = parentBuilder;
            this.indicator = indicator;
        }

        /**
         * Only the WebView and indicator are built; the real builder also configures security
         * checks, JavaScript bridges and lifecycle handling.
         */
        public PreAgentWeb createAgentWeb() {
            WebCreator creator = new WebCreator(parentBuilder.context, indicator);
            parentBuilder.parent.addView(creator.getWebParentLayout(), parentBuilder.lp);
            return new PreAgentWeb(new AgentWeb(creator));
        }
    }
}
