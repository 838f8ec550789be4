/*
 * Builds a custom toast view, optionally with a bold title before the message, and places it into
 * the activity's content FrameLayout at a given top offset. show fills the view and announces the
 * text once to accessibility services. It also picks a background from the flavor, wires the
 * dismiss and action clicks, and, for non-sticky toasts, schedules a self-eject after the
 * duration. Every removal path the view offers goes through SFXToaster.eject, while dismiss
 * detaches the view from the activity recorded by the last show. Height is measured by a layout
 * listener so callers can read it with getHeight and slide the view with moveUp.
 */
package com.salesforce.android.common.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.salesforce.android.common.R;
import com.salesforce.android.common.text.style.CustomTypefaceSpan;
import com.salesforce.android.common.ui.SFXToaster.SFXToastAction;
import com.salesforce.android.common.ui.SFXToaster.SFXToastDisplayer;
import app.feedback.ToastFlavor;
import com.salesforce.android.common.util.FontUtil;
import com.salesforce.android.common.util.TextUtil;

import javax.annotation.Nullable;

//TODO I don't want to own dimens.. need to make some of these customizable

public class SFXToast {
    /**
     * Durations are milliseconds, passed straight to Handler.postDelayed in show.
     */
    public static final int LENGTH_SHORT = 2_000;
    public static final int LENGTH_LONG = 3_500;
    /**
     * Length in milliseconds of the moveUp slide animation.
     */
    public static final int SLIDE_DURATION = 200;
    /**
     * Value getHeight returns until a layout pass after show reports a real height.
     */
    public static final int HEIGHT_UNKNOWN = -1;

    /**
     * Cleared after the first accessibility announcement, so showing the same toast again does not
     * repeat it.
     */
    private boolean unspoken = true;
    private long created;
    private SpannableString styledMessage;
    private int duration;
    private boolean isSticky;
    private boolean isDismissible;
    private boolean isShowing = false;
    private SFXToastAction action;
    private ToastFlavor flavor;
    private View toastView;
    private int height = HEIGHT_UNKNOWN;
    /**
     * Set by show; dismiss, moveUp and the eject callbacks use it, so a dismiss before any show
     * finds no content view and removes nothing from the screen.
     */
    private Activity activity;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * Created lazily in show on the calling thread's Looper, so show must run on a thread that has
     * one, normally the main thread.
     */
    Handler selfDismissHandler;

    public SFXToast(Activity activity, String message) {
        this(activity, message, ToastFlavor.INFO, LENGTH_SHORT, false, false, null);
    }

    public SFXToast(Activity activity, String message, ToastFlavor flavor, int duration, boolean isSticky, boolean isDismissible, @Nullable SFXToastAction action) {
        this(activity, null, message, flavor, duration, isSticky, isDismissible, action);
    }

    /**
     * Inflates the view right away, so an Activity is needed even before showing. A null, blank or
     * whitespace-only title falls back to the message alone.
     */
    public SFXToast(Activity activity, @Nullable String title, String message, ToastFlavor style, int duration, boolean isSticky, boolean isDismissible, @Nullable SFXToastAction action) {
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        toastView = layoutInflater.inflate(R.layout.ac__toast, null);
        this.flavor = style;
        this.duration = duration;
        this.isSticky = isSticky;
        this.isDismissible = isDismissible;
        this.action = action;
        created = System.currentTimeMillis();

        if (!TextUtil.isEmptyTrimmed(title)) {
            SpannableString stylizedMessage = new SpannableString(activity.getString(R.string.sfx_toast_title_and_message, title, message));
            CustomTypefaceSpan customTypefaceSpan = new CustomTypefaceSpan("", FontUtil.TYPEFACE.fontSALESFORCESANSBOLD(activity));
            // Bold covers the first title.length() characters of the formatted string, which hold
            // the title only when the sfx_toast_title_and_message format puts it first.
            stylizedMessage.setSpan(customTypefaceSpan, 0, title.length(), 0);
            styledMessage = stylizedMessage;
        } else {
            styledMessage = new SpannableString(message);
        }
    }

    //TODO make this +y of parent view instead of requiring from daddy
    public synchronized void show(final Activity activity, int y) {
        // Nothing happens for an empty or whitespace-only message: no timer is posted and no view
        // is added.
        if (!TextUtil.isEmptyTrimmed(styledMessage)) {
            this.activity = activity;
            View frame = toastView.findViewById(R.id.toast_frame);
            TextView message = (TextView) toastView.findViewById(R.id.toast_message);
            if (!isSticky) {
                // One handler is reused; each show of a non-sticky toast drops the eject that an
                // earlier show posted and posts its own.
                if (selfDismissHandler == null) {
                    selfDismissHandler = new Handler();
                }
                selfDismissHandler.removeCallbacksAndMessages(null);
                selfDismissHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        SFXToaster.eject(SFXToast.this.activity, SFXToast.this);
                    }
                }, duration);
            }
            message.setText(styledMessage);
            // getSystemService can return null, hence the check; the announcement carries plain
            // text without spans.
            AccessibilityManager accessibilityManager = (AccessibilityManager) activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (unspoken && accessibilityManager != null && accessibilityManager.isEnabled()) {
                AccessibilityEvent accessibilityEvent = AccessibilityEvent.obtain();
                accessibilityEvent.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                accessibilityEvent.getText().add(styledMessage.toString());
                accessibilityManager.sendAccessibilityEvent(accessibilityEvent);
                unspoken = false;
            }
            View dismiss = toastView.findViewById(R.id.toast_remove);
            if (isDismissible) {
                dismiss.setVisibility(View.VISIBLE);
                dismiss.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SFXToaster.eject(SFXToast.this.activity, SFXToast.this);
                    }
                });
            } else {
                dismiss.setVisibility(View.GONE);
            }
            // INFO and any other flavor share the default background.
            switch (flavor) {
                case ERROR:
                    frame.setBackground(activity.getResources().getDrawable(R.drawable.ac__toast_background_error));
                    break;
                case SUCCESS:
                    frame.setBackground(activity.getResources().getDrawable(R.drawable.ac__toast_background_success));
                    break;
                case INFO:
                default:
                    frame.setBackground(activity.getResources().getDrawable(R.drawable.ac__toast_background));
                    break;
            }
            // The action runs before the toast is handed to eject.
            if (action != null) {
                frame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        action.onClick();
                        SFXToaster.eject(SFXToast.this.activity, SFXToast.this);
                    }
                });
            }

            // This is an attempt at determining the height of the toastView for use in making easing animations.
            if (layoutListener != null) {
                // Drops the listener from any previous show so only one stays registered and
                // updates height.
                toastView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
            layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Updated on every layout pass, not only the first.
                    height = toastView.getHeight();
                }
            };

            toastView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            if (activity instanceof SFXToastDisplayer) {
                SFXToastDisplayer displayer = (SFXToastDisplayer) activity;
                // Example: a y of 100 with an extraTopMargin of 48 gives a top margin of 148
                // pixels.
                y += displayer.extraTopMargin();
            }
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, y, 0, 0);

            // A View can have only one parent and addView throws if it already has one, so a toast
            // shown again is detached first.
            if (toastView.getParent() != null) {
                ((ViewGroup) toastView.getParent()).removeView(toastView);
            }

            FrameLayout contentView = getContentView(activity);

            // isShowing becomes true only when the content FrameLayout was found.
            if (contentView != null) {
                contentView.addView(toastView, params);
                isShowing = true;
            }
        }
    }

    /**
     * Removes the view from the content of the activity given to the last show and stops height
     * tracking; isShowing drops to false only when that content view is found.
     */
    public synchronized void dismiss() {
        FrameLayout contentView = getContentView(activity);
        if (contentView != null) {
            isShowing = false;
            contentView.removeView(toastView);
        }

        toastView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Returns HEIGHT_UNKNOWN until the layout listener has run once.
     */
    synchronized int getHeight() {
        return height;
    }

    /**
     * Animates the view's y position to the given offset plus the same extraTopMargin that show
     * adds, over SLIDE_DURATION.
     */
    synchronized void moveUp(int y) {
        if (activity instanceof SFXToastDisplayer) {
            SFXToastDisplayer displayer = (SFXToastDisplayer) activity;
            y += displayer.extraTopMargin();
        }
        toastView.animate().y(y).setDuration(SLIDE_DURATION);
    }

    /**
     * Looks up the platform android:id/content view by name at run time and casts it to
     * FrameLayout; returns null for a null activity.
     */
    FrameLayout getContentView(final Activity activity) {
        FrameLayout contentView = null;
        if (activity != null) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int contentId = activity.getResources().getIdentifier("content", "id", "android");
            contentView = (FrameLayout) decorView.findViewById(contentId);
        }
        return contentView;
    }

    /**
     * Sticky toasts schedule no timer in show, so they stay until something ejects or dismisses
     * them, such as the close button, the action or cancel.
     */
    boolean isSticky() {
        return isSticky;
    }

    synchronized boolean isShowing() {
        return isShowing;
    }

    // Helper methods for Android Toast

    public static SFXToast makeText(Activity activity, CharSequence message, int duration) {
        // Android-style factory: info flavor, not sticky, no action; toString drops any spans in
        // the message.
        return new SFXToast(activity, message.toString(), ToastFlavor.INFO, duration, false, false, null);
    }

    public static SFXToast makeText(Activity activity, CharSequence message, int duration, boolean isDismissable) {
        return new SFXToast(activity, null, message.toString(), ToastFlavor.INFO, duration, false, isDismissable, null);
    }


    /**
     * A null activity is ignored; otherwise removal goes through SFXToaster.eject, like the view's
     * own buttons.
     */
    public void cancel(final Activity activity) {
        if (activity != null) {
            SFXToaster.eject(activity, this);
        }
    }

    /**
     * Wall-clock milliseconds from System.currentTimeMillis taken at construction, not at show.
     */
    public long getCreatedTime() {
        return created;
    }
}
