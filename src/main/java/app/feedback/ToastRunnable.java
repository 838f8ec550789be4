/*
 * Runs the work that places an SFXToastMessage on screen; kind 0 is the only branch, and other
 * kinds do nothing. The toast comes in as target, the host Activity as arg and a base top margin
 * as value. With a non-blank message it sets the text, schedules a delayed callback unless the
 * toast is persistent, announces it once for accessibility, styles it by flavor and wires click
 * and layout listeners. It then attaches the view to the window's content frame below the computed
 * margin and animates it. A blank message dismisses the toast instead.
 */
package app.feedback;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Handler;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.callbacks.CallbackRunnable;
import app.text2.StringHelper;

import com.salesforce.android.common.ui.SFXToaster;
import com.salesforce.android.common.ui.SFXToastMessage;

public final class ToastRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int value;
    public final Object arg;

    /**
     * The parameter order (target, arg, value, kind) differs from the field order, so callers must
     * match this signature.
     */
    public ToastRunnable(final Object target, final Object arg, final int value, final int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
        this.value = value;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                // Show the toast in the activity, or dismiss it when it has no message
                final SFXToastMessage toastObj = (SFXToastMessage)target;
                final Activity activity = (Activity)arg;
                final int toastMarginReDraw = value;

                // Holding the toast's monitor stops two runs of this block for the same toast from
                // interleaving their view changes.
                synchronized (toastObj) {
                    // The activity is stored before anything else, so the dismiss paths below and
                    // the click listeners use this activity.
                    toastObj.activity = activity;
                    if (!StringHelper.isBlank(toastObj.message)) {
                        final View toastView = toastObj.view.findViewById(R.id.toast_message_container);
                        final TextView msg = (TextView)toastObj.view.findViewById(R.id.toast_message_text);
                        // LinkMovementMethod makes links in the message text clickable.
                        msg.setMovementMethod(LinkMovementMethod.getInstance());

                        // Timer is set only when not sticky
                        if (!toastObj.persistent) {
                            // The Handler is created once and reused; new Handler() binds to the
                            // current thread's Looper, so this must run on a looper thread.
                            if (toastObj.handler == null) {
                                toastObj.handler = new Handler();
                            }
                            // Posts a CallbackRunnable of kind 2 to fire once after
                            // durationMillis.
                            toastObj.handler.postDelayed(new CallbackRunnable(toastObj, 2),
                                    toastObj.durationMillis);
                        }
                        msg.setText(toastObj.message);

                        // announce the message once when accessibility is enabled
                        final AccessibilityManager accessibilityManager =
                                (AccessibilityManager)activity.getSystemService(Context.ACCESSIBILITY_SERVICE);
                        // needsAnnouncement is cleared after sending, so running this again for
                        // the same toast does not repeat the announcement.
                        if (toastObj.needsAnnouncement && accessibilityManager != null && accessibilityManager.isEnabled()) {
                            final AccessibilityEvent event = AccessibilityEvent.obtain();
                            event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                            event.getText().add(toastObj.message.toString());
                            accessibilityManager.sendAccessibilityEvent(event);
                            toastObj.needsAnnouncement = false;
                        }

                        // show the close button
                        final View ic_toast_close = toastObj.view.findViewById(R.id.ic_toast_close);
                        // The close button gets the kind 0 listener only when the toast is
                        // dismissible; otherwise GONE removes its space from the layout.
                        if (toastObj.dismissible) {
                            ic_toast_close.setVisibility(View.VISIBLE);
                            ic_toast_close.setOnClickListener(new ToastClickListener(toastObj, 0));
                        } else {
                            ic_toast_close.setVisibility(View.GONE);
                        }

                        // style the toast according to its flavor
                        switch (toastObj.level) {
                            case ERROR:
                                toastView.setBackground(activity.getResources().
                                        getDrawable(R.drawable.caution_stripe_small, null));
                                break;
                            case SUCCESS:
                                toastView.setBackground(activity.getResources().
                                        getDrawable(R.drawable.default_message_bg, null));
                                msg.setTextColor(activity.getColor(R.color.default_color_toast_success));
                                break;
                            case WARNING:
                                toastView.setBackground(activity.getResources().
                                        getDrawable(R.drawable.warning_message_bg, null));
                                msg.setTextColor(activity.getColor(R.color.default_color_toast_warning));
                                ((ImageView)ic_toast_close).getDrawable().setColorFilter(
                                        activity.getColor(R.color.default_color_white),
                                        PorterDuff.Mode.MULTIPLY);
                                break;
                            default:
                                toastView.setBackground(activity.getResources().
                                        getDrawable(R.drawable.info_message_bg, null));
                                break;
                        }

                            /* set on onclick listener*/
                        if (toastObj.action != null) {
                            toastView.setOnClickListener(new ToastClickListener(toastObj, 1));
                            msg.setOnClickListener(new ToastClickListener(toastObj, 2));
                        }
                        // The previous layout listener is removed first, so repeated shows do not
                        // stack listeners on the same view.
                        if (toastObj.layoutListener != null) {
                            toastObj.view.getViewTreeObserver().removeOnGlobalLayoutListener(toastObj.layoutListener);
                        }
                        // The new listener copies the view's height into toast.height on each
                        // global layout pass.
                        toastObj.layoutListener = new ToastLayoutListener(toastObj, 0);
                        toastObj.view.getViewTreeObserver().addOnGlobalLayoutListener(toastObj.layoutListener);

                        final int toastMargin;
                        // For example, a value of 48 plus an extraTopMargin of 24 gives 72; an
                        // activity that is not a displayer gives just 48.
                        if (activity instanceof SFXToaster.SFXToastDisplayer) {
                            toastMargin = toastMarginReDraw + ((SFXToaster.SFXToastDisplayer)activity).extraTopMargin();
                        } else {
                            // If the activity doesn't help with the margin, use just the tab delta...
                            toastMargin = toastMarginReDraw;
                        }

                        // setup the params that we'll use to position the SFXToastMessage
                        final FrameLayout.LayoutParams params =
                                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                                        FrameLayout.LayoutParams.WRAP_CONTENT);
                        // Only the top margin is set: the toast spans the full width and wraps its
                        // height.
                        params.setMargins(0, toastMargin, 0, 0);
                        // The view is detached from any old parent because addView throws
                        // IllegalStateException when a child already has one.
                        if (toastObj.view.getParent() != null) {
                            ((ViewGroup)toastObj.view.getParent()).removeView(toastObj.view);
                        }

                        final int contentId =
                                activity.getResources().getIdentifier("content", "id", "android");
                        // The cast expects the content view to be a FrameLayout; if the lookup
                        // returns null, nothing is attached and showing is left unchanged.
                        final ViewGroup mRootView = (FrameLayout)activity.getWindow().getDecorView().
                                findViewById(contentId);
                        if (mRootView != null) {
                            mRootView.addView(toastObj.view, params);
                            // The animator gets the same margin that was used for the layout
                            // params.
                            SFXToastMessage.createAnimator(toastObj.view, toastMargin, true);
                            // showing is set only after the view has been attached.
                            toastObj.showing = true;
                        }
                    } else {
                        SFXToaster.dismiss(toastObj.activity, toastObj);
                    }
                }
                break;
        }
    }
}
