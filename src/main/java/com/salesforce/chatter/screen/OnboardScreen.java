package com.salesforce.chatter.screen;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.salesforce.androidsdk.app.SalesforceSDKManager;
import com.salesforce.chatter.R;
import com.salesforce.onboarding.activity.WebViewOnboardingActivity;
import com.salesforce.util.AnalyticsHelper;

import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This screen is a WebViewOnboardingActivity that displays the html based onboarding screen.
 */
public class OnboardScreen extends WebViewOnboardingActivity {

    /**
     * Intent action broadcast when onboarding has completed.
     */
    public static final String ACTION_ONBOARDING_COMPLETED = "com.salesforce.chatter.ACTION_ONBOARDING_COMPLETED";

    /**
     * Local path to the main onboarding html file within this app.
     */
    private static final String ONBOARDING_LOAD_URL = "file:///android_asset/onboarding/index.html";

    /**
     * Logger for this class.
     */
    private static final Logger LOGGER = Logger.getLogger(OnboardScreen.class.getName());

    /**
     * Current page in the onboarding sequence.
     */
    private final AtomicInteger mCurrentPage = new AtomicInteger(1);

    /**
     * Current state of onboarding
     */
    private volatile OnboardingState mState = OnboardingState.IN_PROGRESS;
    /**
     * Guards every read and write of mState so that cancel, complete and page updates never
     * interleave. They can arrive from the back button on the UI thread and from the JavaScript
     * bridge on a WebView thread.
     */
    private final Object mStateLock = new Object();

    /**
     * Local start time used for calculating non-zero elapsed time.
     */
    private long mStartTime = -1;

    @Override
    public View onCreateLayout(LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.onboard_screen, null);
    }

    @Override
    public void onWebViewAttached(WebView webView) {
        webView.setBackgroundColor(getResources().getColor(R.color.color_primary));

        webView.addJavascriptInterface(new OnboardingBridge(), "OnboardingBridge");

        webView.setWebViewClient(new OnboardingWebViewClient());

        // Need to append the locale which can change depending on device settings, inject it into webview
        String countryCode = Locale.getDefault().toString();
        // The default locale string is passed as the "l" query parameter so the HTML can choose
        // its language.
        webView.loadUrl(ONBOARDING_LOAD_URL + "?l=" + countryCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start time is set only here. Until it is set it stays -1, and getElapsedTime then
        // reports 0 instead of a huge value.
        mStartTime = SystemClock.uptimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SalesforceSDKManager.getInstance().getPasscodeManager().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        SalesforceSDKManager.getInstance().getPasscodeManager().onPause(this);
    }

    @Override
    public void onBackPressed() {
        // Same as cancelling from the html version
        onCancel();
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    private void onCancel() {
        // The state check inside the lock makes cancel run at most once. It is also a no-op once
        // onboarding has completed, so a late cancel URL or back press cannot tag analytics or
        // broadcast a second time.
        synchronized (mStateLock) {
            if (mState == OnboardingState.IN_PROGRESS) {
                mState = OnboardingState.CANCELED;

                // Onboarding not completed
                AnalyticsHelper.tagOnboardingCancelled(getElapsedTime(), TimeUnit.MILLISECONDS, mCurrentPage.get());

                finish();
                // The finish call comes before the completion notification, but both happen inside
                // the lock. Any listener therefore sees a state that is already final.
                notifyOnboardingComplete();
                LOGGER.logp(Level.WARNING, OnboardScreen.class.getName(), "onDiscard", "Cancelled onboarding");
            }
        }
    }

    private void onComplete() {
        synchronized (mStateLock) {
            // Works like onCancel: only the first terminal event wins, and later cancel or
            // complete signals are ignored.
            if (mState == OnboardingState.IN_PROGRESS) {
                mState = OnboardingState.COMPLETED;

                // Onboarding completed
                AnalyticsHelper.tagOnboardingComplete(getElapsedTime(), TimeUnit.MILLISECONDS);

                finish();
                notifyOnboardingComplete();
                LOGGER.logp(Level.WARNING, OnboardScreen.class.getName(), "onComplete", "Completed onboarding");
            }
        }
    }

    @Override
    public void notifyOnboardingComplete() {
        super.notifyOnboardingComplete();
        // Local broadcast, so only receivers inside this app learn that onboarding ended, whether
        // it completed or was cancelled.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent(ACTION_ONBOARDING_COMPLETED));
    }

    private long getElapsedTime() {
        // For example, a start at 10000 ms uptime and a finish at 25000 ms gives an elapsed time
        // of 15000 ms. The clock uses uptime, so time spent in deep sleep is not counted.
        return mStartTime == -1 ? 0 : SystemClock.uptimeMillis() - mStartTime;
    }

    /**
     * Javascript bridge.
     */
    private class OnboardingBridge {

        @JavascriptInterface
        public void onPageChanged(final String pageNum) {
            try {
                // The JavaScript may send non-numeric text; that is logged and ignored so the
                // current page stays unchanged.
                setCurrentPage(Integer.valueOf(pageNum));
            } catch (NumberFormatException e) {
                LOGGER.logp(Level.WARNING, OnboardingBridge.class.getName(), "onPageChanged",
                    "Could not convert to integer: " + pageNum);
            }
        }

        private void setCurrentPage(int pageNum) {
            synchronized (mStateLock) {
                // Page numbers that arrive after cancel or complete are dropped, which keeps the
                // page count that was already reported.
                if (mState == OnboardingState.IN_PROGRESS) {
                    mCurrentPage.set(pageNum);
                }
            }
        }
    }

    /**
     * Implementation of the WebViewClient in the WebView used to display the onboarding screens.
     */
    private class OnboardingWebViewClient extends WebViewClient {

        /**
         * Javascript commands coming from the html will load/unload undefined urls, we track the end
         * of onboarding commands here and respond by returning to the app application.
         */
        private static final String ONBOARDING_CANCEL_URL = "sfdc:///axm/detect/onboard/cancel";
        /**
         * These scheme URLs are never really loaded. Any resource request whose URL matches one
         * exactly is taken as a signal from the HTML, and other URLs load as normal.
         */
        private static final String ONBOARDING_COMPLETE_URL = "sfdc:///axm/detect/onboard/done";

        @Override
        public void onLoadResource(WebView view, String url) {
            // Check if this is the js command that ends onboarding.
            if (ONBOARDING_COMPLETE_URL.equals(url)) {
                onComplete();
            } else if (ONBOARDING_CANCEL_URL.equals(url)) {
                onCancel();
            }
        }
    }

    private enum OnboardingState {
        IN_PROGRESS,
        CANCELED,
        COMPLETED
    }
}
