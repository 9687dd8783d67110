/*
 * Builds the app's merged binding mapper from three parts: the base and youqutao modules' mappers,
 * and a nested mapper that covers the two web game layouts. A binding request is offered to the
 * added mappers in turn, and the first non-null binding or non-zero layout id wins. Each part
 * therefore answers null or 0 for layouts it does not own.
 */
package androidx.databinding;

import android.view.View;

import com.fenvanor.gamesdk.databinding.ActivityWebGameBindingImpl;
import com.fenvanor.gamesdk.databinding.FragmentWebGameBindingImpl;

import res.modules.gamesdk.LayoutIds;

/**
 * The app's binding mapper, read by DataBindingUtil: the mappers of the app's binding modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.fenvanor.base.DataBinderMapperImpl());
        addMapper(new com.fenvanor.youqutao.DataBinderMapperImpl());
        // Added last, so it is asked only after the two module mappers.
        addMapper(new WebGameMapper());
    }

    /**
     * The web game layouts of gamesdk, until com.fenvanor.gamesdk.DataBinderMapperImpl can leave
     * pending (it waits on the mini-game bindings).
     */
    private static class WebGameMapper extends DataBinderMapper {

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
            Object tag = view.getTag();
            // Both the layout id and the root's tag must match. A wrong tag falls through to null
            // instead of throwing.
            if (layoutId == LayoutIds.activity_web_game && "layout/activity_web_game_0".equals(tag)) {
                return new ActivityWebGameBindingImpl(component, view);
            }
            if (layoutId == LayoutIds.fragment_web_game && "layout/fragment_web_game_0".equals(tag)) {
                return new FragmentWebGameBindingImpl(component, view);
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
            return null;
        }

        @Override
        public int getLayoutId(String tag) {
            if ("layout/activity_web_game_0".equals(tag)) {
                return LayoutIds.activity_web_game;
            }
            if ("layout/fragment_web_game_0".equals(tag)) {
                return LayoutIds.fragment_web_game;
            }
            // 0 tells the merged mapper that the tag belongs to neither web game layout.
            return 0;
        }

        @Override
        public String convertBrIdToString(int localId) {
            return null;
        }
    }
}
