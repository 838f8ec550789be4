/*
 * Shows a small view over other windows for as long as the service runs. The view has a close
 * button that stops the service and a touch area handled by OverlayTouchListener. onCreate injects
 * the providers, inflates and adds the view, then gives the same layout params to the touch
 * listener so that drags can move the view. onDestroy removes the view again. The listener reads
 * bubbleView, windowManager and the injected providers directly from this instance.
 */
package com.salesforce.auth;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.component.AppComponentHolder;

import com.salesforce.chatter.providers.interfaces.BridgeProvider;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.msdkabstraction.interfaces.UserProvider;

import javax.inject.Inject;

public class FloatingBubbleService extends Service {
    public static final int DEFAULT_STATE;
    public View bubbleView;
    @Inject
    BridgeProvider bridgeProvider;
    @Inject
    EnhancedClientProvider enhancedClientProvider;
    @Inject
    UserProvider userProvider;
    public WindowManager windowManager;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding returns no interface, so the service works only through its onCreate and
        // onDestroy lifecycle.
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // Injection has to happen before the listeners are attached, because the touch listener
        // later reads userProvider and bridgeProvider from this instance.
        AppComponentHolder.component().inject(this);
        this.bubbleView = LayoutInflater.from(this).inflate(R.layout.overlay_item, null);
        // This params object is shared with OverlayTouchListener, which changes its x and y and
        // passes it back to updateViewLayout.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(-2, -2, 2038, 8, -3);
        layoutParams.gravity = 51;
        layoutParams.x = 0;
        layoutParams.y = 100;
        WindowManager windowManager2 = (WindowManager) getSystemService("window");
        this.windowManager = windowManager2;
        windowManager2.addView(this.bubbleView, layoutParams);
        ((ImageView) this.bubbleView.findViewById(R.id.close_btn)).setOnClickListener(new StopServiceClickListener(this));
        ((RelativeLayout) this.bubbleView.findViewById(R.id.overlay_item_ll)).setOnTouchListener(new OverlayTouchListener(this, layoutParams));
    }

    @Override
    public final void onDestroy() {
        // If onCreate stopped before the view was inflated, there is nothing to remove.
        if (this.bubbleView != null) {
            this.windowManager.removeView(this.bubbleView);
        }
        super.onDestroy();
    }
}
