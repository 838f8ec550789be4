/*
 * Mutable builder for AnalyticsEvent. Callers set its public fields directly, and build() turns
 * them into an immutable event.
 */
package app.branding2;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import app.windowmetrics.StringUtils;

import com.salesforce.chatter.feedsdk.FeedClickListener;

public final class EventBuilder2 extends EventFactory.Builder {
  public String title;
  public BitmapDrawable titleDrawableRight;
  public FeedClickListener titleClickListener;
  public View actionView;
  public Boolean show;
  public Boolean resetTitle;
  public Boolean animated;
  public Boolean isTitleActionable;
  public Boolean forceLockDrawer;
  /**
   * Options a screen may set on its toolbar event (ListViewFragment: a background toolbar that is
   * not sticky); the toolbar of this version reads neither, so build() leaves them out.
   */
  public Boolean background;
  public Boolean sticky;
  /**
   * Collects the name of each required Boolean flag that is still null, each with a leading space.
   * With none missing it builds the event; otherwise it throws. For example, leaving show and
   * animated null gives "Missing required properties: show animated". EventFactory.builder presets
   * all five flags, so this throws only when a caller sets one back to null or creates the builder
   * directly.
   */
  public final AnalyticsEvent build() {
    String str = "";
    if (this.show == null) {
      str = " show";
    }
    if (this.resetTitle == null) {
      str = str.concat(" resetTitle");
    }
    if (this.animated == null) {
      str = StringUtils.concat(str, " animated");
    }
    if (this.isTitleActionable == null) {
      str = StringUtils.concat(str, " isTitleActionable");
    }
    if (this.forceLockDrawer == null) {
      str = StringUtils.concat(str, " forceLockDrawer");
    }
    if (str.isEmpty()) {
      return new AnalyticsEvent(this.show, this.resetTitle, this.animated, this.title, this.titleDrawableRight, this.titleClickListener, this.isTitleActionable, this.actionView, this.forceLockDrawer);
    }
    throw new IllegalStateException("Missing required properties:" + str);
  }
}
