/*
 * Abstract toolbar update event that is read through getters. Its static builder() hands out an
 * EventBuilder2 that already holds defaults for every required flag.
 */
package app.branding2;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class EventFactory {
  /**
   * The defaults are: show, reset the title and animate; the title is not actionable and the
   * drawer is not force-locked. Title, drawable, listener and action view stay null until set.
   */
  public static EventBuilder2 builder() {
    EventBuilder2 updateTopToolbarEvent = new EventBuilder2();
    updateTopToolbarEvent.show = true;
    updateTopToolbarEvent.resetTitle = true;
    updateTopToolbarEvent.animated = true;
    updateTopToolbarEvent.isTitleActionable = false;
    updateTopToolbarEvent.forceLockDrawer = false;
    return updateTopToolbarEvent;
  }

  @Nullable
  public abstract View getActionView();

  public abstract boolean isAnimated();

  public abstract boolean isForceLockDrawer();

  public abstract boolean isTitleActionable();

  public abstract boolean isResetTitle();

  public abstract boolean isShow();

  @Nullable
  public abstract String getTitle();

  @Nullable
  public abstract View.OnClickListener getTitleClickListener();

  @Nullable
  public abstract Drawable getTitleDrawableRight();

  /**
   * S1TopToolbar re-applies the activity's branding when the event carries an intent. The builder
   * sets none in this version, so there is none.
   */
  @Nullable
  public Intent getIntent() {
    return null;
  }

  /**
   * Empty base type that EventBuilder2 extends.
   */
  public abstract static class Builder {
  }
}
