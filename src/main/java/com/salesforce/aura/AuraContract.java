/*
 * Nested View interface holds the display operations of the Aura screen: boolean switches for
 * loading, the spinner, the web view, bridge status and the screenshot overlay, plus back
 * navigation, a retry panel and web view resizing.
 */
package com.salesforce.aura;

public interface AuraContract {
    interface View {
        void showLoading(boolean showLoading);
        void showBridgeStatus(boolean showBridgeStatus);
        void showWebView(boolean showWebView);
        void showToastAndSpinner(boolean showToastAndSpinner);
        void showSpinner(boolean showSpinner);
        void back();
        void setBridgeStatusForDebug(EventBridgeStateUpdated event);
        void showRetryPanel();
        /**
         * The two flags are separate, so the screenshot can be shown or hidden apart from removing
         * the overlay.
         */
        void showAuraScreenshot(boolean showScreenshot, boolean removeOverlay);
        void resizeWebviewWidth(boolean isFullScreenNonNav);
    }
}
