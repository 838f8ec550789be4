/*
 * Routes callbacks from RxJava, AndroidX activity results, swipe-to-refresh, toast actions and the
 * easdk ConsumerCompat interface to one of many unrelated targets. Each instance holds a target
 * object and an integer kind fixed at construction. accept, apply, onActivityResult and run switch
 * on kind and cast the target (and the incoming argument) to the type that case expects. onClick,
 * onRefresh and subscribe ignore kind and always cast the target to a single type. A handler
 * therefore only works if it was built with a kind and target that match the interface method the
 * caller invokes.
 */
package com.google.common.cache;


import analytics2.AnalyticsTracker;

import android.app.ActivityManager;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.engine.v_2;
import com.facebook.imagepipeline.producers.NetworkFetcher;
import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.aura.CordovaController;
import com.salesforce.bootstrap.ResourceDownloaderImpl;
import com.salesforce.chatter.notifications.NotificationMarkType;
import com.salesforce.chatter.notifications.NotificationsFragment;
import com.salesforce.chatter.onboarding.OnboardingManager2;
import com.salesforce.chatter.screen.ChatterManageSpaceActivity;
import com.salesforce.chatter.search.SearchLanguageUtils;
import com.salesforce.chatter.search.typeahead.SearchTypeAheadFragment;
import com.salesforce.chatter.search.typeahead.TypeAheadState;
import com.salesforce.cordova.plugins.SFNativeCalendarEventPlugin;
import com.salesforce.easdk.impl.ui.data.WaveValue;
import com.salesforce.easdk.impl.ui.widgets.pillbox.PillBoxView;
import com.salesforce.easdk.impl.ui.widgets.pillbox.PillBoxWidget;
import com.salesforce.easdk.impl.util.ConsumerCompat;
import com.salesforce.nimbus.plugin.barcodescanner.PermissionActivity;
import com.salesforce.nimbus.plugin.contactsservice.ContactsServicePermissionActivity;
import com.salesforce.nimbus.plugin.documentscanner.PhotoIntentLauncherActivity;
import com.salesforce.nimbus.plugin.locationservice.LocationPermissionActivity;
import com.salesforce.util.AppEventTracker;
import com.salesforce.util.EventTagger;
import com.salesforce.util.NetworkUtils;

import app.cursor.CursorList;
import binding.BindingHelper;

import app.runtime.DensityUtils;


import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.regex.Pattern;


import retrofit2.Response;

import text.StringUtils;

import app.ui.layout.ItemStyle;
import app.ui.layout.TextAlignment;

/**
 * One class stands in for many small callbacks, so which branch runs depends entirely on the kind
 * passed to the constructor; the casts fail with ClassCastException if target does not match that
 * kind.
 */
public final class MultiActionHandler implements ObservableOnSubscribe, Action, Consumer,
                                                 SwipeRefreshLayout.OnRefreshListener,
                                                 io.reactivex.functions.Function,
                                                 SFXToaster.SFXToastAction, ConsumerCompat,
                                                 ActivityResultCallback {
  /**
   * Selects the branch inside the switching callbacks; values not listed in a switch fall through
   * to its default branch.
   */
  public final int kind;
  /**
   * Receiver the chosen branch works on, cast to a concrete type only when a callback fires.
   */
  public final Object target;

  public /* synthetic */ MultiActionHandler(Object obj, int i) {
    this.kind = i;
    this.target = obj;
  }

  @Override // io.reactivex.functions.Consumer
  public final /* synthetic */ void accept(Object obj) {
    // Kind 10 forwards an error to a network fetch callback; any other kind binds a pill-box
    // widget's state onto a view.
    switch (this.kind) {
      case 10:
        Throwable th = (Throwable) obj;
        // The incoming object is treated as the failure and handed on unchanged.
        NetworkFetcher.Callback callback = (NetworkFetcher.Callback) this.target;
        callback.onFailure(th);
        return;
      default:
        PillBoxWidget pillBoxWidget = (PillBoxWidget) this.target;
        PillBoxView pillBoxView = (PillBoxView) obj;
        // Selection mode and cached selected values are copied onto the view before styling, so
        // later buttons see the right selection state.
        boolean isMultiSelect = pillBoxWidget.getSelectMode().isMultiSelect();
        List list = (List) pillBoxWidget.getCachedValues().get();
        pillBoxView.multiSelect = isMultiSelect;
        pillBoxView.selectedValues = list;
        pillBoxView.setSelectionRequired(pillBoxWidget.getSelectMode().isSelectionRequired());
        pillBoxWidget.applyStyle(pillBoxView);
        ItemStyle itemStyle = pillBoxWidget.getWidgetStyle();
        // The expression is true only when the style has no border on any side; in that case the
        // left panel gets a default-colored outline instead.
        if ((itemStyle.hasLeftBorder() || itemStyle.hasRightBorder() || itemStyle.hasTopBorder() || itemStyle.hasBottomBorder()) ? false : true) {
          int color = pillBoxView.defaultColor;
          Drawable background = pillBoxView.binding.leftPanel.getBackground();
          // mutate() keeps the stroke change on this view's drawable instead of a shared copy; a
          // missing background is skipped.
          if (background != null) {
            ((GradientDrawable) background.mutate()).setStroke((int) DensityUtils.dpToPx(pillBoxView.getContext(), 1), color);
          }
        }
        if (itemStyle.hasTextColor()) {
          pillBoxView.setTextColor(itemStyle.getTextColor());
        }
        // A font size of 0 means none was set, so the view keeps its current text size.
        int i = itemStyle.fontSize;
        if (i != 0) {
          pillBoxView.setTextSize(i);
        }
        ItemStyle itemStyle2 = pillBoxWidget.selectedTab;
        if (itemStyle2 != null) {
          pillBoxView.setSelectedTabStyle(itemStyle2);
        }
        pillBoxView.setAlignment(TextAlignment.center.androidGravity);
        // The panel and the button list are emptied first, since every call rebuilds all pills and
        // would otherwise duplicate them.
        pillBoxView.binding.rightPanel.removeAllViews();
        pillBoxView.buttons.clear();
        pillBoxView.setTitle((String) pillBoxWidget.getTitle().get());
        List list2 = (List) pillBoxWidget.getWaveValues().get();
        int size = list2.size();
        // The second argument marks the last pill; with 3 values only index 2 gets true.
        for (int i2 = 0; i2 < size; i2++) {
          pillBoxView.addPillButton((WaveValue) list2.get(i2), i2 == size - 1);
        }
        // A multi-select view with a refresh pending keeps its scroll position; every other case
        // scrolls to the selection.
        if (!isMultiSelect || !pillBoxWidget.getRefreshPending()) {
          pillBoxView.scrollToSelection();
        }
        // Button widths are recomputed against the current view width only when the pills take
        // more space than needed.
        if (pillBoxView.isBiggerThanNeeded()) {
          pillBoxView.adjustButtonWidths(pillBoxView.getWidth());
        }
        return;
    }
  }

  @Override // io.reactivex.functions.Function
  public final /* synthetic */ Object apply(Object obj) {
    // Every kind takes the default branch: it maps a flag to a launch count.
    switch (this.kind) {
      default:
        OnboardingManager2 onboardingManager2 = (OnboardingManager2) this.target;
        Boolean bool = (Boolean) obj;
        boolean booleanValue = bool.booleanValue();
        int i = 0;
        // A false flag skips the preferences entirely and yields 0.
        if (booleanValue) {
          v_2 appContext = onboardingManager2.appContext;
          Object obj2 = appContext.d;
          SharedPreferences sharedPreferences = (SharedPreferences) appContext.c;
          int i2 = sharedPreferences.getInt("app_launch_count", 0);
          // The stored count is capped at 5: a stored 4 becomes 5 and is written back, while a
          // stored 5 is returned as 5 with no write.
          if (i2 < 5) {
            i = i2 + 1;
            sharedPreferences.edit().putInt("app_launch_count", i).apply();
          } else {
            i = i2;
          }
        }
        return Integer.valueOf(i);
    }
  }

  @Override // androidx.activity.result.ActivityResultCallback
  public final /* synthetic */ void onActivityResult(Object obj) {
    int i = this.kind;
    Object obj2 = this.target;
    // Kinds 24, 25, 27 and 28 go to specific permission or photo screens; every other kind is
    // treated as a location permission result.
    switch (i) {
      case 24:
        PermissionActivity.onPermissionResult((PermissionActivity) obj2, (Boolean) obj);
        return;
      case 25:
        ContactsServicePermissionActivity.onPermissionsResult((ContactsServicePermissionActivity) obj2, (Map) obj);
        return;
      case 27:
        com.salesforce.nimbus.plugin.documentscanner.PermissionActivity.onPermissionsResult((com.salesforce.nimbus.plugin.documentscanner.PermissionActivity) obj2, (Map) obj);
        return;
      case 28:
        PhotoIntentLauncherActivity.onPhotoResult((PhotoIntentLauncherActivity) obj2, (ActivityResult) obj);
        return;
      // The result here is expected to be a Map, as with the other multi-permission cases.
      default:
        LocationPermissionActivity.onPermissionsResult((LocationPermissionActivity) obj2, (Map) obj);
        return;
    }
  }

  @Override // com.salesforce.android.common.ui.SFXToaster.SFXToastAction
  public final /* synthetic */ void onClick() {
    Logger logger = SFNativeCalendarEventPlugin.logger;
    // The toast action opens the system settings page for the app from the plugin's current
    // activity.
    NetworkUtils.openAppSettings(((SFNativeCalendarEventPlugin) this.target).cordova.getActivity());
  }

  @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
  public final void onRefresh() {
    // A pull-to-refresh marks the notifications as read before recording the analytics event.
    NotificationMarkType markType = NotificationMarkType.READ;
    ((NotificationsFragment) this.target).markNotifications(markType, true);
    String str = AppEventTracker.launchOrigin;
    // The event carries one attribute, the screen the app was launched from.
    EventTagger.tagLocalyticsToAiltnEvent(AnalyticsTracker.getInstance(), "Pull to Refresh Used", Collections.singletonMap("Screen", AppEventTracker.launchSource));
  }

  @Override // io.reactivex.functions.Action
  public final void run() {
    Object obj = this.target;
    // Kind 9 reloads the bridge, kind 13 clears app data, and any other kind refreshes type-ahead
    // search results.
    switch (this.kind) {
      case 9:
        ((CordovaController) obj).reloadBridge();
        return;
      case 13:
        int i = ChatterManageSpaceActivity.DIALOG_INDEX;
        Object systemService = ((ChatterManageSpaceActivity) obj).getSystemService("activity");
        // If the service is not an ActivityManager, nothing happens.
        if (systemService instanceof ActivityManager) {
          ((ActivityManager) systemService).clearApplicationUserData();
          return;
        }
        return;
      default:
        SearchTypeAheadFragment searchTypeAheadFragment = (SearchTypeAheadFragment) obj;
        TypeAheadState typeAheadState = searchTypeAheadFragment.viewModel;
        String obj2 = searchTypeAheadFragment.query.toString();
        // Flags 18 combine Pattern.LITERAL and Pattern.CASE_INSENSITIVE, so the query is matched
        // as plain text regardless of case; a blank query compiles to an empty pattern.
        typeAheadState.highlightPattern = Pattern.compile(StringUtils.isBlank(obj2) ? "" : obj2, 18);
        BindingHelper mergeAdapter = typeAheadState.helper;
        // The merged list is reset before sections are added again, so repeated runs do not stack
        // rows.
        mergeAdapter.reset();
        // The extra search row appears only when the query is long enough for the search rules.
        if (SearchLanguageUtils.isQueryLongEnough(typeAheadState.highlightPattern.toString())) {
          mergeAdapter.addView(typeAheadState.searchRowObject);
        }
        CursorList cursorList = typeAheadState.adapter;
        mergeAdapter.addAdapter(cursorList);
        // Observers are told the cursor list changed so the visible results redraw.
        cursorList.observers.notifyChanged(cursorList);
        return;
    }
  }

  @Override // io.reactivex.ObservableOnSubscribe
  public final /* synthetic */ void subscribe(ObservableEmitter observableEmitter) {
        // Ignores kind: the response held as target is converted and pushed to the subscriber's
        // emitter.
        ResourceDownloaderImpl.emitDataStringFromResponse((Response) this.target, observableEmitter);
    }
}
