package com.salesforce.aura;

/**
 * Signals a one-back navigation, optionally requesting a refresh.
 */
public class EventOneBack {
    /**
     * When true, the one-back navigation also asks for a refresh; the flag can be changed after
     * posting.
     */
    public boolean refresh;

    public EventOneBack(boolean refresh) {
        this.refresh = refresh;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
