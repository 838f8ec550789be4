/*
 * Immutable toolbar update event. The builder fills its nine fields once through the constructor,
 * and the EventFactory getters hand them back unchanged. equals and hashCode cover the same nine
 * fields in the same order, so two events that compare equal also hash alike. equals accepts any
 * EventFactory and reads the other side through its getters rather than its fields. toString
 * prints every field under the label UpdateTopToolbarEvent.
 */
package app.branding2;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import app.windowmetrics.StringUtils;

import com.salesforce.chatter.feedsdk.FeedClickListener;

public final class AnalyticsEvent extends EventFactory {
  public final String title;
  public final BitmapDrawable titleDrawableRight;
  /**
   * This is returned through getTitleClickListener as a View.OnClickListener, which compiles only
   * because FeedClickListener is one.
   */
  public final FeedClickListener titleClickListener;
  public final View actionView;
  public final boolean show;
  public final boolean resetTitle;
  public final boolean animated;
  public final boolean isTitleActionable;
  public final boolean forceLockDrawer;
  /**
   * The five flags arrive as primitives. EventBuilder2.build unboxes its Boolean fields into them
   * only after checking that none is null. The title, drawable, listener and action view may be
   * null.
   */
  public AnalyticsEvent(boolean show, boolean resetTitle, boolean animated, String title, BitmapDrawable titleDrawableRight, FeedClickListener titleClickListener, boolean isTitleActionable, View actionView,
      boolean forceLockDrawer) {
    this.show = show;
    this.resetTitle = resetTitle;
    this.animated = animated;
    this.title = title;
    this.titleDrawableRight = titleDrawableRight;
    this.titleClickListener = titleClickListener;
    this.isTitleActionable = isTitleActionable;
    this.actionView = actionView;
    this.forceLockDrawer = forceLockDrawer;
  }
  @Override
  public final View getActionView() {
    return this.actionView;
  }
  @Override
  public final boolean isAnimated() {
    return this.animated;
  }
  @Override
  public final boolean isForceLockDrawer() {
    return this.forceLockDrawer;
  }
  @Override
  public final boolean isTitleActionable() {
    return this.isTitleActionable;
  }
  @Override
  public final boolean isResetTitle() {
    return this.resetTitle;
  }
  @Override
  public final boolean isShow() {
    return this.show;
  }
  @Override
  public final String getTitle() {
    return this.title;
  }
  @Override
  public final View.OnClickListener getTitleClickListener() {
    return this.titleClickListener;
  }
  @Override
  public final Drawable getTitleDrawableRight() {
    return this.titleDrawableRight;
  }
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Because any EventFactory is accepted, not just this class, another subclass whose getters
    // return the same values compares equal to this one.
    if (o instanceof EventFactory) {
        EventFactory updateTopToolbarEvent = (EventFactory) o;
      if (this.show == updateTopToolbarEvent.isShow() && this.resetTitle == updateTopToolbarEvent.isResetTitle() && this.animated == updateTopToolbarEvent.isAnimated()) {
        String str = this.title;
        // A nullable field matches when both sides are null, or when this side's equals accepts
        // the other value. For the drawable, listener and view, that means whatever equals those
        // types define.
        if (str == null ? updateTopToolbarEvent.getTitle() == null : str.equals(updateTopToolbarEvent.getTitle())) {
          BitmapDrawable bitmapDrawable = this.titleDrawableRight;
          if (bitmapDrawable == null ? updateTopToolbarEvent.getTitleDrawableRight() == null : bitmapDrawable.equals(updateTopToolbarEvent.getTitleDrawableRight())) {
            FeedClickListener feedClickListener = this.titleClickListener;
            if (feedClickListener == null ? updateTopToolbarEvent.getTitleClickListener() == null : feedClickListener.equals(updateTopToolbarEvent.getTitleClickListener())) {
              if (this.isTitleActionable == updateTopToolbarEvent.isTitleActionable()) {
                View view = this.actionView;
                if (view == null ? updateTopToolbarEvent.getActionView() == null : view.equals(updateTopToolbarEvent.getActionView())) {
                  if (this.forceLockDrawer == updateTopToolbarEvent.isForceLockDrawer()) {
                    return true;
                  }
                }
              }
            }
          }
        }
      }
    }
    return false;
  }
  @Override
  public final int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field. A boolean adds
    // 1231 for true and 1237 for false, and a null object field adds 0. Since 1000003 is odd,
    // every step keeps the values distinct, so flipping only show changes the result.
    int hashCode = (((((this.show ? 1231 : 1237) ^ 1000003) * 1000003) ^ (this.resetTitle ? 1231 : 1237)) * 1000003) ^ (this.animated ? 1231 : 1237);
    String str = this.title;
    int hashCode2 = (hashCode * 1000003) ^ (str == null ? 0 : str.hashCode());
    BitmapDrawable bitmapDrawable = this.titleDrawableRight;
    int hashCode3 = (hashCode2 * 1000003) ^ (bitmapDrawable == null ? 0 : bitmapDrawable.hashCode());
    FeedClickListener feedClickListener = this.titleClickListener;
    int hashCode4 = ((((hashCode3 * 1000003) ^ (feedClickListener == null ? 0 : feedClickListener.hashCode())) * 1000003) ^ (this.isTitleActionable ? 1231 : 1237)) * 1000003;
    View view = this.actionView;
    return ((hashCode4 ^ (view != null ? view.hashCode() : 0)) * 1000003) ^ (this.forceLockDrawer ? 1231 : 1237);
  }
  @Override
  public final String toString() {
    // The builder, the forceLockDrawer value and the closing brace are passed to
    // StringUtils.appendToString to finish the text.
    return StringUtils.appendToString(new StringBuilder("UpdateTopToolbarEvent{show=").append(this.show).append(", resetTitle=").append(this.resetTitle)
        .append(", animated=").append(this.animated).append(", title=").append(this.title).append(", titleDrawableRight=").append(this.titleDrawableRight)
        .append(", titleClickListener=").append(this.titleClickListener).append(", isTitleActionable=").append(this.isTitleActionable)
        .append(", actionView=").append(this.actionView).append(", forceLockDrawer="), this.forceLockDrawer, "}");
  }
}
