/*
 * Turns an inflated layout's root view into its binding object, and a layout tag back into its
 * layout id, for two sets of layouts: the game screens from com.fenvanor.gamesdk and this module's
 * own screens, dialogs and list items. getDataBinder with a single view needs the layout id and
 * the root's tag to agree, while getLayoutId reads the tag alone. Both methods hold one branch per
 * layout in the same order, so a layout added to one must be added to the other with the same tag
 * string. collectDependencies gives the library the base adapters mapper for layouts not listed
 * here.
 */
package com.fenvanor.youqutao;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.databinding.ActivityMqtGameBindingImpl;
import com.fenvanor.gamesdk.databinding.ActivityMqy1GameBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameFragmentBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameCheckpointsActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameChecklevelActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameCenterActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameXxcenter1ActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameXxcenterActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.FragmentMqtGameBindingImpl;
import com.fenvanor.gamesdk.databinding.MqyGameFragmentBindingImpl;
import com.fenvanor.gamesdk.databinding.XxGameFragmentBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityLogLevelBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityLoginBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityMainBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityMainYwqBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityLogRandomBindingImpl;
import com.fenvanor.youqutao.databinding.ActivityWebCommon2BindingImpl;
import com.fenvanor.youqutao.databinding.ActivityWebCommonBindingImpl;
import com.fenvanor.youqutao.databinding.DialogSysNotificationBindingImpl;
import com.fenvanor.youqutao.databinding.ItemLevelWithdrawLogBindingImpl;
import com.fenvanor.youqutao.databinding.ItemLevelRbBindingImpl;
import com.fenvanor.youqutao.databinding.ItemRandomWithdrawLogBindingImpl;
import com.fenvanor.youqutao.databinding.SlideView1BindingImpl;
import com.jalnono.hxt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Binding mapper of the youqutao module: one binding per layout, matched by the root's tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Returns a new binding for a single-root layout, or null. Each branch tests the id and the
     * tag together: for layoutId R.layout.activity_login and tag layout/activity_login_0 the
     * result is an ActivityLoginBindingImpl, while the same id with tag layout/activity_main_0
     * matches no branch and falls through to null. No two branches share an id or a tag, so their
     * order does not change which branch wins.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag is read once and always sits on the right of equals, so a root with no tag gives
        // false in every branch and ends in null instead of throwing.
        Object tag = view.getTag();
        // The Xianxia screens' layouts, until the gamesdk module's own mapper is in the build.
        if (layoutId == R.layout.dtcf_game_xxcenter_activity && "layout/dtcf_game_xxcenter_activity_0".equals(tag)) {
            // These eleven gamesdk branches build that module's binding classes but compare
            // against this module's R.layout ids and tags, so each of those layouts must resolve
            // in this build.
            return new DtcfGameXxcenterActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.dtcf_game_xxcenter1_activity && "layout/dtcf_game_xxcenter1_activity_0".equals(tag)) {
            return new DtcfGameXxcenter1ActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.xx_game_fragment && "layout/xx_game_fragment_0".equals(tag)) {
            return new XxGameFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_mqt_game && "layout/fragment_mqt_game_0".equals(tag)) {
            return new FragmentMqtGameBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_mqt_game && "layout/activity_mqt_game_0".equals(tag)) {
            return new ActivityMqtGameBindingImpl(component, view);
        }
        if (layoutId == R.layout.mqy_game_fragment && "layout/mqy_game_fragment_0".equals(tag)) {
            return new MqyGameFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_mqy1_game && "layout/activity_mqy1_game_0".equals(tag)) {
            return new ActivityMqy1GameBindingImpl(component, view);
        }
        if (layoutId == R.layout.dtcf_game_fragment && "layout/dtcf_game_fragment_0".equals(tag)) {
            return new DtcfGameFragmentBindingImpl(component, view);
        }
        if (layoutId == R.layout.dtcf_game_checkpoints_activity && "layout/dtcf_game_checkpoints_activity_0".equals(tag)) {
            return new DtcfGameCheckpointsActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.dtcf_game_checklevel_activity && "layout/dtcf_game_checklevel_activity_0".equals(tag)) {
            return new DtcfGameChecklevelActivityBindingImpl(component, view);
        }
        if (layoutId == R.layout.dtcf_game_center_activity && "layout/dtcf_game_center_activity_0".equals(tag)) {
            return new DtcfGameCenterActivityBindingImpl(component, view);
        }
        // From here on the layouts belong to this module, and their binding classes live in
        // com.fenvanor.youqutao.databinding.
        if (layoutId == R.layout.activity_web_common && "layout/activity_web_common_0".equals(tag)) {
            return new ActivityWebCommonBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_web_common2 && "layout/activity_web_common2_0".equals(tag)) {
            return new ActivityWebCommon2BindingImpl(component, view);
        }
        if (layoutId == R.layout.dialog_sys_notification && "layout/dialog_sys_notification_0".equals(tag)) {
            return new DialogSysNotificationBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_log_level && "layout/activity_log_level_0".equals(tag)) {
            return new ActivityLogLevelBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_log_random && "layout/activity_log_random_0".equals(tag)) {
            return new ActivityLogRandomBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_level_withdraw_log && "layout/item_level_withdraw_log_0".equals(tag)) {
            return new ItemLevelWithdrawLogBindingImpl(component, view);
        }
        if (layoutId == R.layout.item_random_withdraw_log && "layout/item_random_withdraw_log_0".equals(tag)) {
            return new ItemRandomWithdrawLogBindingImpl(component, view);
        }
        if (layoutId == R.layout.slide_view_1 && "layout/slide_view_1_0".equals(tag)) {
            return new SlideView1BindingImpl(component, view);
        }
        if (layoutId == R.layout.item_level_rb && "layout/item_level_rb_0".equals(tag)) {
            return new ItemLevelRbBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_main && "layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_main_ywq && "layout/activity_main_ywq_0".equals(tag)) {
            return new ActivityMainYwqBindingImpl(component, view);
        }
        if (layoutId == R.layout.activity_login && "layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
        }
        // Null tells the caller this mapper has no binding for the view, which covers an unknown
        // id, a wrong tag and a missing tag alike.
        return null;
    }

    /**
     * Layouts whose inflation yields several root views come through here; none of the listed
     * layouts is handled this way, so the answer is always null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    /**
     * Maps a root tag to its layout id using the same tag strings that getDataBinder checks, so
     * layout/slide_view_1_0 gives R.layout.slide_view_1.
     */
    @Override
    public int getLayoutId(String tag) {
        if ("layout/dtcf_game_xxcenter_activity_0".equals(tag)) {
            return R.layout.dtcf_game_xxcenter_activity;
        }
        if ("layout/dtcf_game_xxcenter1_activity_0".equals(tag)) {
            return R.layout.dtcf_game_xxcenter1_activity;
        }
        if ("layout/xx_game_fragment_0".equals(tag)) {
            return R.layout.xx_game_fragment;
        }
        if ("layout/fragment_mqt_game_0".equals(tag)) {
            return R.layout.fragment_mqt_game;
        }
        if ("layout/activity_mqt_game_0".equals(tag)) {
            return R.layout.activity_mqt_game;
        }
        if ("layout/mqy_game_fragment_0".equals(tag)) {
            return R.layout.mqy_game_fragment;
        }
        if ("layout/activity_mqy1_game_0".equals(tag)) {
            return R.layout.activity_mqy1_game;
        }
        if ("layout/dtcf_game_fragment_0".equals(tag)) {
            return R.layout.dtcf_game_fragment;
        }
        if ("layout/dtcf_game_checkpoints_activity_0".equals(tag)) {
            return R.layout.dtcf_game_checkpoints_activity;
        }
        if ("layout/dtcf_game_checklevel_activity_0".equals(tag)) {
            return R.layout.dtcf_game_checklevel_activity;
        }
        if ("layout/dtcf_game_center_activity_0".equals(tag)) {
            return R.layout.dtcf_game_center_activity;
        }
        if ("layout/activity_web_common_0".equals(tag)) {
            return R.layout.activity_web_common;
        }
        if ("layout/activity_web_common2_0".equals(tag)) {
            return R.layout.activity_web_common2;
        }
        if ("layout/dialog_sys_notification_0".equals(tag)) {
            return R.layout.dialog_sys_notification;
        }
        if ("layout/activity_log_level_0".equals(tag)) {
            return R.layout.activity_log_level;
        }
        if ("layout/activity_log_random_0".equals(tag)) {
            return R.layout.activity_log_random;
        }
        if ("layout/item_level_withdraw_log_0".equals(tag)) {
            return R.layout.item_level_withdraw_log;
        }
        if ("layout/item_random_withdraw_log_0".equals(tag)) {
            return R.layout.item_random_withdraw_log;
        }
        if ("layout/slide_view_1_0".equals(tag)) {
            return R.layout.slide_view_1;
        }
        if ("layout/item_level_rb_0".equals(tag)) {
            return R.layout.item_level_rb;
        }
        if ("layout/activity_main_0".equals(tag)) {
            return R.layout.activity_main;
        }
        if ("layout/activity_main_ywq_0".equals(tag)) {
            return R.layout.activity_main_ywq;
        }
        if ("layout/activity_login_0".equals(tag)) {
            return R.layout.activity_login;
        }
        // Zero marks an unknown or null tag, and no resource id is zero, so callers can test for
        // it.
        return 0;
    }

    /**
     * Only local id 0 has a name here, _all, the id that stands for every property. Any other id
     * gets null from this mapper, including the 1 that ItemLevelRbBindingImpl accepts as its item.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return localId == 0 ? "_all" : null;
    }

    /**
     * Returns a one-element list holding the library's base adapters mapper. The data binding
     * library consults the listed mappers as well, so bindings they know are still found when this
     * mapper returns null or 0.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 1 matches the single dependency added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }
}
