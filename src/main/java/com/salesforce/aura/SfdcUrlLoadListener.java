package com.salesforce.aura;

import logging.Logging;

import java.util.logging.Logger;

import org.apache.cordova.CordovaWebView;

public class SfdcUrlLoadListener
{
    public static final String TAG = "SfdcUrlLoadListener";

    public static final Logger logger = Logging.getLogger(SfdcUrlLoadListener.class);
    public final BridgeLoadCheckTask helper;
    public final CordovaController controller;
    public int updateInterval = 1;
    /** Set by the controller; 1 once the app has loaded in the bridge. */
    public int loadState;

    public SfdcUrlLoadListener(CordovaController controller)
    {
        helper = new BridgeLoadCheckTask(this);
        this.controller = controller;
    }

    /**
     * Timeout grows linearly with updateInterval and is capped at ten minutes. Example: interval 3
     * gives 330000 ms; interval 6 would give 660000, so 600000 is returned. The product is computed
     * in long arithmetic before the cap check.
     */
    public int getExponentialTimeout()
    {
        long returnVal = 110000L * updateInterval;
        if (returnVal > 600000)
        {
            return 600000;
        }
        return (int) returnVal;
    }

    public int getUpdateInterval()
    {
        return updateInterval;
    }

    /**
     * A page started loading: the pending load check is dropped and a new one posted on the
     * web view, after the current timeout.
     */
    public void onPageStarted()
    {
        CordovaWebView cordovaWebView = controller.getCordovaWebView();
        if (cordovaWebView != null)
        {
            cordovaWebView.getView().removeCallbacks(helper);
            cordovaWebView.getView().postDelayed(helper, getExponentialTimeout());
        }
    }
}
