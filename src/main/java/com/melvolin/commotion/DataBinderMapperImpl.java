/*
 * Turns a layout resource id into the binding object for a view of that layout, and turns a
 * root-view tag back into the layout id. The static block fills LAYOUT_NAMES once, when the class
 * loads. getDataBinder looks up the layout's name, checks the view's tag against it and builds the
 * binding chosen by that name, while getLayoutId searches the same map by tag. convertBrIdToString
 * reads BR_NAMES, whose order must follow the ids in BR. A layout not in the map gives null or 0
 * instead of an exception.
 */
package com.melvolin.commotion;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Maps each bound layout to its binding. The root view of a bound layout carries the tag
 * "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout id to its layout's file name; the capacity 36 equals the number of entries
   * the static block puts. getDataBinder and getLayoutId both build the tag "layout/" + name +
   * "_0" from these values, so each name here must match its layout file exactly.
   */
  private static final SparseArray<String> LAYOUT_NAMES = new SparseArray<String>(36);

  /**
   * Position i holds the name whose BR constant is i: BR_NAMES[15] is "viewModel" and BR.viewModel
   * is 15. A variable added to BR needs its name inserted at the same index, or every later id
   * reports the wrong name.
   */
  private static final String[] BR_NAMES = {"_all", "aboutUsHandler", "account", "alarm", "configPrefsHandler", "handler", "hasAlarms", "item", "menu", "message", "showTimestamp", "station", "status", "subscription", "userIdentifier", "viewModel"};

  static {
    // Each layout put here also needs a case in getDataBinder's switch; without one, a correctly
    // tagged view passes the checks and still gets null.
    LAYOUT_NAMES.put(R.layout.activity_fragment_layout, "activity_fragment_layout");
    LAYOUT_NAMES.put(R.layout.ad_item_dismissable_layout, "ad_item_dismissable_layout");
    LAYOUT_NAMES.put(R.layout.ad_item_layout, "ad_item_layout");
    LAYOUT_NAMES.put(R.layout.add_item_layout, "add_item_layout");
    LAYOUT_NAMES.put(R.layout.audio_control_layout, "audio_control_layout");
    LAYOUT_NAMES.put(R.layout.audio_dialog, "audio_dialog");
    LAYOUT_NAMES.put(R.layout.chat_bar_layout, "chat_bar_layout");
    LAYOUT_NAMES.put(R.layout.config_activity_layout, "config_activity_layout");
    LAYOUT_NAMES.put(R.layout.config_alarm_item, "config_alarm_item");
    LAYOUT_NAMES.put(R.layout.config_alarm_layout, "config_alarm_layout");
    LAYOUT_NAMES.put(R.layout.config_preferences_layout, "config_preferences_layout");
    LAYOUT_NAMES.put(R.layout.config_station_contact_layout, "config_station_contact_layout");
    LAYOUT_NAMES.put(R.layout.favorites_fragment_layout, "favorites_fragment_layout");
    LAYOUT_NAMES.put(R.layout.featured_content_layout, "featured_content_layout");
    LAYOUT_NAMES.put(R.layout.launch_activity, "launch_activity");
    LAYOUT_NAMES.put(R.layout.loading_resource, "loading_resource");
    LAYOUT_NAMES.put(R.layout.message_activity, "message_activity");
    LAYOUT_NAMES.put(R.layout.now_playing_activity, "now_playing_activity");
    LAYOUT_NAMES.put(R.layout.now_playing_fragment, "now_playing_fragment");
    LAYOUT_NAMES.put(R.layout.playlist_activity, "playlist_activity");
    LAYOUT_NAMES.put(R.layout.profile_activity, "profile_activity");
    LAYOUT_NAMES.put(R.layout.profile_connected_account_layout, "profile_connected_account_layout");
    LAYOUT_NAMES.put(R.layout.rate_dialog, "rate_dialog");
    LAYOUT_NAMES.put(R.layout.search_activity, "search_activity");
    LAYOUT_NAMES.put(R.layout.shout_item_layout, "shout_item_layout");
    LAYOUT_NAMES.put(R.layout.song_activity, "song_activity");
    LAYOUT_NAMES.put(R.layout.song_item_layout, "song_item_layout");
    LAYOUT_NAMES.put(R.layout.splash_activity, "splash_activity");
    LAYOUT_NAMES.put(R.layout.startup_fragment_layout, "startup_fragment_layout");
    LAYOUT_NAMES.put(R.layout.station_activity, "station_activity");
    LAYOUT_NAMES.put(R.layout.station_select, "station_select");
    LAYOUT_NAMES.put(R.layout.station_select_item, "station_select_item");
    LAYOUT_NAMES.put(R.layout.subscription_activity, "subscription_activity");
    LAYOUT_NAMES.put(R.layout.subscription_list_item, "subscription_list_item");
    LAYOUT_NAMES.put(R.layout.user_history_activity, "user_history_activity");
    LAYOUT_NAMES.put(R.layout.web_layout, "web_layout");
  }

  /**
   * Looks up the name for layoutId, checks the view's tag and builds the binding. For
   * R.layout.web_layout the name is "web_layout", the tag must be "layout/web_layout_0", and the
   * result is a WebLayoutBindingImpl over view. An unmapped layoutId returns null before the view
   * is touched.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseArray.get returns null for a missing key, which is how an unmapped layout is detected
    // here.
    final String name = LAYOUT_NAMES.get(layoutId);
    if (name == null) {
      return null;
    }
    final Object tag = view.getTag();
    // A view with no tag cannot be matched to a layout, so this throws instead of returning null.
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    // The comparison is exact, so a view inflated from another layout, or one whose tag was
    // replaced with setTag, throws here before any binding reads its children.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // All 36 names in LAYOUT_NAMES have a case, so for a mapped layout one of these returns, and
    // the null below is reached only by a name missing from the switch.
    switch (name) {
      case "activity_fragment_layout":
        return new com.melvolin.commotion.databinding.ActivityFragmentLayoutBindingImpl(component, view);
      case "ad_item_dismissable_layout":
        return new com.melvolin.commotion.databinding.AdItemDismissableLayoutBindingImpl(component, view);
      case "ad_item_layout":
        return new com.melvolin.commotion.databinding.AdItemLayoutBindingImpl(component, view);
      case "add_item_layout":
        return new com.melvolin.commotion.databinding.AddItemLayoutBindingImpl(component, view);
      case "audio_control_layout":
        return new com.melvolin.commotion.databinding.AudioControlLayoutBindingImpl(component, view);
      case "audio_dialog":
        return new com.melvolin.commotion.databinding.AudioDialogBindingImpl(component, view);
      case "chat_bar_layout":
        return new com.melvolin.commotion.databinding.ChatBarLayoutBindingImpl(component, view);
      case "config_activity_layout":
        return new com.melvolin.commotion.databinding.ConfigActivityLayoutBindingImpl(component, view);
      case "config_alarm_item":
        return new com.melvolin.commotion.databinding.ConfigAlarmItemBindingImpl(component, view);
      case "config_alarm_layout":
        return new com.melvolin.commotion.databinding.ConfigAlarmLayoutBindingImpl(component, view);
      case "config_preferences_layout":
        return new com.melvolin.commotion.databinding.ConfigPreferencesLayoutBindingImpl(component, view);
      case "config_station_contact_layout":
        return new com.melvolin.commotion.databinding.ConfigStationContactLayoutBindingImpl(component, view);
      case "favorites_fragment_layout":
        return new com.melvolin.commotion.databinding.FavoritesFragmentLayoutBindingImpl(component, view);
      case "featured_content_layout":
        return new com.melvolin.commotion.databinding.FeaturedContentLayoutBindingImpl(component, view);
      case "launch_activity":
        return new com.melvolin.commotion.databinding.LaunchActivityBindingImpl(component, view);
      case "loading_resource":
        return new com.melvolin.commotion.databinding.LoadingResourceBindingImpl(component, view);
      case "message_activity":
        return new com.melvolin.commotion.databinding.MessageActivityBindingImpl(component, view);
      case "now_playing_activity":
        return new com.melvolin.commotion.databinding.NowPlayingActivityBindingImpl(component, view);
      case "now_playing_fragment":
        return new com.melvolin.commotion.databinding.NowPlayingFragmentBindingImpl(component, view);
      case "playlist_activity":
        return new com.melvolin.commotion.databinding.PlaylistActivityBindingImpl(component, view);
      case "profile_activity":
        return new com.melvolin.commotion.databinding.ProfileActivityBindingImpl(component, view);
      case "profile_connected_account_layout":
        return new com.melvolin.commotion.databinding.ProfileConnectedAccountLayoutBindingImpl(component, view);
      case "rate_dialog":
        return new com.melvolin.commotion.databinding.RateDialogBindingImpl(component, view);
      case "search_activity":
        return new com.melvolin.commotion.databinding.SearchActivityBindingImpl(component, view);
      case "shout_item_layout":
        return new com.melvolin.commotion.databinding.ShoutItemLayoutBindingImpl(component, view);
      case "song_activity":
        return new com.melvolin.commotion.databinding.SongActivityBindingImpl(component, view);
      case "song_item_layout":
        return new com.melvolin.commotion.databinding.SongItemLayoutBindingImpl(component, view);
      case "splash_activity":
        return new com.melvolin.commotion.databinding.SplashActivityBindingImpl(component, view);
      case "startup_fragment_layout":
        return new com.melvolin.commotion.databinding.StartupFragmentLayoutBindingImpl(component, view);
      case "station_activity":
        return new com.melvolin.commotion.databinding.StationActivityBindingImpl(component, view);
      case "station_select":
        return new com.melvolin.commotion.databinding.StationSelectBindingImpl(component, view);
      case "station_select_item":
        return new com.melvolin.commotion.databinding.StationSelectItemBindingImpl(component, view);
      case "subscription_activity":
        return new com.melvolin.commotion.databinding.SubscriptionActivityBindingImpl(component, view);
      case "subscription_list_item":
        return new com.melvolin.commotion.databinding.SubscriptionListItemBindingImpl(component, view);
      case "user_history_activity":
        return new com.melvolin.commotion.databinding.UserHistoryActivityBindingImpl(component, view);
      case "web_layout":
        return new com.melvolin.commotion.databinding.WebLayoutBindingImpl(component, view);
    }
    return null;
  }

  /**
   * No layout has a merge root, so none binds several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A linear search that rebuilds each tag and compares it, the inverse of the check in
    // getDataBinder; a null tag matches nothing because equals is called on the built string.
    for (int i = 0; i < LAYOUT_NAMES.size(); i++) {
      if (("layout/" + LAYOUT_NAMES.valueAt(i) + "_0").equals(tag)) {
        return LAYOUT_NAMES.keyAt(i);
      }
    }
    // 0 is not a valid resource id, so callers can tell an unknown tag from a real layout.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The bounds check turns an id outside 0 to 15, such as -1 or 16, into null instead of an
    // ArrayIndexOutOfBoundsException.
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
