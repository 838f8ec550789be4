/*
 * Lets the user drag the overlay bubble, and on a tap reads the session id cookie for the current
 * user's instance and starts token revocation in the background. On action 0, onTouch records the
 * start positions. On action 2 it moves the view once the finger passes a 10dp threshold. On
 * action 1 it treats the gesture as a tap only if lastAction is still 0. lastAction is the state
 * that links these calls: a move past the threshold overwrites it, and a later move back within
 * the threshold resets it to 0.
 */
package com.salesforce.auth;

import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.CookieManager;

import com.salesforce.aura.CookieSyncHelper;

import app.userauth.UserAccountData;
import mainthread.MainThreadScheduler;
import io.reactivex.Observable;
import schedulers.AppSchedulers;

public final class OverlayTouchListener implements View.OnTouchListener {

    /**
     * Last action code seen; a value of 0 at release means the most recent move stayed within the
     * threshold, so the gesture counts as a tap.
     */
    public int lastAction;
    /**
     * The view position and raw screen touch point captured on action 0; each move is computed as
     * an offset from these.
     */
    public int initialX;
    public int initialY;
    public float initialTouchX;
    public float initialTouchY;
    public final FloatingBubbleService service;
    public final WindowManager.LayoutParams layoutParams;

    public OverlayTouchListener(FloatingBubbleService floatingBubbleService, WindowManager.LayoutParams layoutParams2) {
        this.service = floatingBubbleService;
        this.layoutParams = layoutParams2;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        WindowManager.LayoutParams layoutParams2 = this.layoutParams;
        boolean z = false;
        if (action != 0) {
            FloatingBubbleService floatingBubbleService = this.service;
            if (action != 1) {
                if (action == 2) {
                    // 10dp drag threshold before the bubble starts to move
                    int convertDpToPx = (int) (view.getResources().getDisplayMetrics().density * 10.0);
                    // With density 2.0 the threshold is 20px. A move of 15px right and 25px down
                    // exceeds it on y, so the bubble is placed at initialX+15, initialY+25.
                    int rawX = (int) (((double) motionEvent.getRawX()) - ((double) this.initialTouchX));
                    int rawY = (int) (((double) motionEvent.getRawY()) - ((double) this.initialTouchY));
                    if (Math.abs(rawX) <= convertDpToPx && Math.abs(rawY) <= convertDpToPx) {
                        // Staying within the threshold keeps the gesture a tap candidate, and the
                        // view does not move.
                        this.lastAction = 0;
                    } else {
                        layoutParams2.x = this.initialX + rawX;
                        layoutParams2.y = this.initialY + rawY;
                        floatingBubbleService.windowManager.updateViewLayout(floatingBubbleService.bubbleView, layoutParams2);
                        this.lastAction = motionEvent.getAction();
                    }
                    z = true;
                }
            } else {
                // Only a release with no move past the threshold looks up the cookie and starts
                // revocation; after a drag, release just records the action.
                if (this.lastAction == 0) {
                    UserAccountData currentUserAccount = floatingBubbleService.userProvider.getCurrentUserAccount(true);
                    CookieSyncHelper cookieSyncHelper = new CookieSyncHelper(currentUserAccount);
                    String cookieHostUrl = cookieSyncHelper.getCookieHostUrl(cookieSyncHelper.getInstanceUrl(this.service.bridgeProvider.getCordovaController()));
                    String str = null;
                    String cookies = CookieManager.getInstance().getCookie(cookieHostUrl);
                    // When there is no cookie string the array is empty, so str stays null and
                    // null is what reaches the callable.
                    String[] split = cookies != null ? cookies.split(";") : new String[0];
                    int length = split.length;
                    int i = 0;
                    while (true) {
                        if (i >= length) {
                            break;
                        }
                        String trim = split[i].trim();
                        // Takes the value of the first cookie whose trimmed text starts with sid=.
                        // For example, " sid=abc" gives "abc".
                        if (trim.startsWith("sid=")) {
                            str = trim.substring(trim.indexOf("sid=") + 4, trim.length());
                            break;
                        }
                        i++;
                    }
                    // Revocation runs on the background scheduler and delivers results on the main
                    // thread. Success goes to TokenUpdateTask, and errors go to
                    // RevokeTokensCallback, which logs the user id.
                    if (currentUserAccount != null) {
                        Observable.fromCallable(new RevokeTokensCallable(floatingBubbleService, str, currentUserAccount))
                                .subscribeOn(AppSchedulers.background)
                                .observeOn(MainThreadScheduler.mainThread())
                                .subscribe(new TokenUpdateTask(floatingBubbleService, currentUserAccount), new RevokeTokensCallback(currentUserAccount));
                    }
                }
                this.lastAction = motionEvent.getAction();
                z = true;
            }
        } else {
            // Start positions are read from the shared params, so a new drag continues from
            // wherever the previous one left the bubble.
            this.initialX = layoutParams2.x;
            this.initialY = layoutParams2.y;
            this.initialTouchX = motionEvent.getRawX();
            this.initialTouchY = motionEvent.getRawY();
            this.lastAction = motionEvent.getAction();
            return true;
        }
        // Action codes other than 0, 1 and 2 return false, leaving the event unconsumed.
        return z;
    }
}
