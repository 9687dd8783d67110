/*
 * Resolves layout resource ids and root-view tags to concrete binding classes for this module's
 * sixteen layouts. getDataBinder first maps the resource id to a local code through
 * INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against the expected
 * "layout/<name>_0" string before constructing the matching Impl. Ids it does not know give null,
 * so other mappers can answer. getLayoutId runs the reverse direction through InnerLayoutIdLookup,
 * convertBrIdToString reads InnerBrLookup, and collectDependencies names the mappers this one
 * defers to. Both layout tables list the same sixteen layouts, and their tag strings match the
 * switch cases.
 */
package com.fenvanor.gamesdk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenvanor.gamesdk.databinding.ActivityMqtGameBindingImpl;
import com.fenvanor.gamesdk.databinding.ActivityMqy1GameBindingImpl;
import com.fenvanor.gamesdk.databinding.ActivityMqyGameBindingImpl;
import com.fenvanor.gamesdk.databinding.ActivityWebGameBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameCenterActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameChecklevelActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameCheckpointsActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameFragmentBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameXxcenter1ActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.DtcfGameXxcenterActivityBindingImpl;
import com.fenvanor.gamesdk.databinding.FragmentMqtGameBindingImpl;
import com.fenvanor.gamesdk.databinding.FragmentWebGameBindingImpl;
import com.fenvanor.gamesdk.databinding.MqtGameBindingImpl;
import com.fenvanor.gamesdk.databinding.MqyGameFragmentBindingImpl;
import com.fenvanor.gamesdk.databinding.PopShareFarmGameBindingImpl;
import com.fenvanor.gamesdk.databinding.XxGameFragmentBindingImpl;

import res.modules.gamesdk.LayoutIds;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes run 1 to 16; 0 stays free because SparseIntArray.get returns 0 for a missing key,
   * which getDataBinder reads as a layout from elsewhere.
   */
  private static final int LAYOUT_ACTIVITYMQTGAME = 1;

  private static final int LAYOUT_ACTIVITYMQY1GAME = 2;

  private static final int LAYOUT_ACTIVITYMQYGAME = 3;

  private static final int LAYOUT_ACTIVITYWEBGAME = 4;

  private static final int LAYOUT_DTCFGAMECENTERACTIVITY = 5;

  private static final int LAYOUT_DTCFGAMECHECKLEVELACTIVITY = 6;

  private static final int LAYOUT_DTCFGAMECHECKPOINTSACTIVITY = 7;

  private static final int LAYOUT_DTCFGAMEFRAGMENT = 8;

  private static final int LAYOUT_DTCFGAMEXXCENTER1ACTIVITY = 9;

  private static final int LAYOUT_DTCFGAMEXXCENTERACTIVITY = 10;

  private static final int LAYOUT_FRAGMENTMQTGAME = 11;

  private static final int LAYOUT_FRAGMENTWEBGAME = 12;

  private static final int LAYOUT_MQTGAME = 13;

  private static final int LAYOUT_MQYGAMEFRAGMENT = 14;

  private static final int LAYOUT_POPSHAREFARMGAME = 15;

  private static final int LAYOUT_XXGAMEFRAGMENT = 16;

  /**
   * Resource layout id to local code; the initial capacity of 16 matches the sixteen entries put
   * below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_mqt_game, LAYOUT_ACTIVITYMQTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_mqy1_game, LAYOUT_ACTIVITYMQY1GAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_mqy_game, LAYOUT_ACTIVITYMQYGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.activity_web_game, LAYOUT_ACTIVITYWEBGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dtcf_game_center_activity, LAYOUT_DTCFGAMECENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dtcf_game_checklevel_activity, LAYOUT_DTCFGAMECHECKLEVELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dtcf_game_checkpoints_activity, LAYOUT_DTCFGAMECHECKPOINTSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dtcf_game_fragment, LAYOUT_DTCFGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dtcf_game_xxcenter1_activity, LAYOUT_DTCFGAMEXXCENTER1ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.dtcf_game_xxcenter_activity, LAYOUT_DTCFGAMEXXCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_mqt_game, LAYOUT_FRAGMENTMQTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.fragment_web_game, LAYOUT_FRAGMENTWEBGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mqt_game, LAYOUT_MQTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.mqy_game_fragment, LAYOUT_MQYGAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.pop_share_farm_game, LAYOUT_POPSHAREFARMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutIds.xx_game_fragment, LAYOUT_XXGAMEFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: LayoutIds.mqt_game yields 13 (LAYOUT_MQTGAME); an id absent from the table yields 0
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root tag must name the layout as "layout/<name>_0"; a null tag is rejected with a
      // RuntimeException before any case is tried.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its own tag string; a tag naming another variant or layout throws
      // IllegalArgumentException carrying the received tag, rather than returning null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMQTGAME: {
          if ("layout/activity_mqt_game_0".equals(tag)) {
            return new ActivityMqtGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mqt_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMQY1GAME: {
          if ("layout/activity_mqy1_game_0".equals(tag)) {
            return new ActivityMqy1GameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mqy1_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMQYGAME: {
          if ("layout/activity_mqy_game_0".equals(tag)) {
            return new ActivityMqyGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mqy_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBGAME: {
          if ("layout/activity_web_game_0".equals(tag)) {
            return new ActivityWebGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_game is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMECENTERACTIVITY: {
          if ("layout/dtcf_game_center_activity_0".equals(tag)) {
            return new DtcfGameCenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_center_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMECHECKLEVELACTIVITY: {
          if ("layout/dtcf_game_checklevel_activity_0".equals(tag)) {
            return new DtcfGameChecklevelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_checklevel_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMECHECKPOINTSACTIVITY: {
          if ("layout/dtcf_game_checkpoints_activity_0".equals(tag)) {
            return new DtcfGameCheckpointsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_checkpoints_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMEFRAGMENT: {
          if ("layout/dtcf_game_fragment_0".equals(tag)) {
            return new DtcfGameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMEXXCENTER1ACTIVITY: {
          if ("layout/dtcf_game_xxcenter1_activity_0".equals(tag)) {
            return new DtcfGameXxcenter1ActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_xxcenter1_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_DTCFGAMEXXCENTERACTIVITY: {
          if ("layout/dtcf_game_xxcenter_activity_0".equals(tag)) {
            return new DtcfGameXxcenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dtcf_game_xxcenter_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMQTGAME: {
          if ("layout/fragment_mqt_game_0".equals(tag)) {
            return new FragmentMqtGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mqt_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBGAME: {
          if ("layout/fragment_web_game_0".equals(tag)) {
            return new FragmentWebGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_game is invalid. Received: " + tag);
        }
        case  LAYOUT_MQTGAME: {
          // For instance, layoutId LayoutIds.mqt_game with tag "layout/mqt_game_0" builds
          // MqtGameBindingImpl, while tag "layout/mqt_game_1" would throw just below.
          if ("layout/mqt_game_0".equals(tag)) {
            return new MqtGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mqt_game is invalid. Received: " + tag);
        }
        case  LAYOUT_MQYGAMEFRAGMENT: {
          if ("layout/mqy_game_fragment_0".equals(tag)) {
            return new MqyGameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mqy_game_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POPSHAREFARMGAME: {
          if ("layout/pop_share_farm_game_0".equals(tag)) {
            return new PopShareFarmGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pop_share_farm_game is invalid. Received: " + tag);
        }
        case  LAYOUT_XXGAMEFRAGMENT: {
          if ("layout/xx_game_fragment_0".equals(tag)) {
            return new XxGameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for xx_game_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids outside INTERNAL_LAYOUT_ID_LOOKUP, since every known case returns or
    // throws; null tells the caller this mapper does not handle the id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Multi-root lookup: a null or empty array gives null before any table access.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and only for known layouts; a null tag throws, and
      // otherwise no binding is built and null is returned for every layoutId.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Reverse of getDataBinder's tag check: "layout/mqt_game_0" gives LayoutIds.mqt_game; a tag
    // not in the map gives null, which is returned as 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for absent keys, so any id but 0 gives null, and 0 gives
    // "_all".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 for the three mappers added; each call builds new instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // Layouts this mapper does not know are looked up in these: the androidx base-adapters mapper,
    // the com.fenvanor.base module's mapper and one from a further library package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.fenvanor.base.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeping the table in a nested class defers building it to first access, not to loading of the
   * mapper; abstract, so it cannot be instantiated.
   */
  public abstract static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 maps to "_all" and is the only entry, so the table has size 1.
      sKeys.put(0, "_all");
    }
  }

  public abstract static class InnerLayoutIdLookup {
    /**
     * Capacity 16 for the sixteen tags below, which match the strings tested in getDataBinder.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key is the layout name between "layout/" and "_0", paired with the same LayoutIds
      // constant that INTERNAL_LAYOUT_ID_LOOKUP maps to a local code.
      sKeys.put("layout/activity_mqt_game_0", LayoutIds.activity_mqt_game);
      sKeys.put("layout/activity_mqy1_game_0", LayoutIds.activity_mqy1_game);
      sKeys.put("layout/activity_mqy_game_0", LayoutIds.activity_mqy_game);
      sKeys.put("layout/activity_web_game_0", LayoutIds.activity_web_game);
      sKeys.put("layout/dtcf_game_center_activity_0", LayoutIds.dtcf_game_center_activity);
      sKeys.put("layout/dtcf_game_checklevel_activity_0", LayoutIds.dtcf_game_checklevel_activity);
      sKeys.put("layout/dtcf_game_checkpoints_activity_0", LayoutIds.dtcf_game_checkpoints_activity);
      sKeys.put("layout/dtcf_game_fragment_0", LayoutIds.dtcf_game_fragment);
      sKeys.put("layout/dtcf_game_xxcenter1_activity_0", LayoutIds.dtcf_game_xxcenter1_activity);
      sKeys.put("layout/dtcf_game_xxcenter_activity_0", LayoutIds.dtcf_game_xxcenter_activity);
      sKeys.put("layout/fragment_mqt_game_0", LayoutIds.fragment_mqt_game);
      sKeys.put("layout/fragment_web_game_0", LayoutIds.fragment_web_game);
      sKeys.put("layout/mqt_game_0", LayoutIds.mqt_game);
      sKeys.put("layout/mqy_game_fragment_0", LayoutIds.mqy_game_fragment);
      sKeys.put("layout/pop_share_farm_game_0", LayoutIds.pop_share_farm_game);
      sKeys.put("layout/xx_game_fragment_0", LayoutIds.xx_game_fragment);
    }
  }
}
