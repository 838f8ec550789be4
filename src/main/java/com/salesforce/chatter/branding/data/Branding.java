package com.salesforce.chatter.branding.data;

/**
 * POJO to hold org-specific branding info.
 */
public class Branding {

    /**
     * Holds whatever timestamp the caller stores; this class never reads or compares it.
     */
    private long lastCachedTime;
    private String splashLogoId;
    private int splashPageColor;
    private int primaryColor;
    private int headerTextColor;
    private int headerTextActiveColor;
    private int headerControlColor;
    private int headerControlActiveColor;
    /**
     * Stored separately rather than derived from primaryColor, so the caller must keep it in step
     * when the colour changes.
     */
    private boolean isPrimaryColorBright;

    public Branding() {
        // Zero is the sentinel for "no branded colour"; isPrimaryColorBranded relies on
        // primaryColor staying 0 until a real colour is set.
        splashPageColor = primaryColor = 0;
    }

    public int getSplashPageColor() {
        return splashPageColor;
    }

    public void setSplashPageColor(int splashPageColor) {
        this.splashPageColor = splashPageColor;
    }

    public String getSplashLogoId() {
        return splashLogoId;
    }

    public void setSplashLogoId(String splashLogoId) {
        this.splashLogoId = splashLogoId;
    }

    public int getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(int primaryColor) {
        this.primaryColor = primaryColor;
    }

    public int getHeaderTextColor() {
        return headerTextColor;
    }

    public void setHeaderTextColor(int headerTextColor) {
        this.headerTextColor = headerTextColor;
    }

    public int getHeaderTextActiveColor() {
        return headerTextActiveColor;
    }

    public void setHeaderTextActiveColor(int headerTextActiveColor) {
        this.headerTextActiveColor = headerTextActiveColor;
    }

    public int getHeaderControlColor() {
        return headerControlColor;
    }

    public void setHeaderControlColor(int headerControlColor) {
        this.headerControlColor = headerControlColor;
    }

    public int getHeaderControlActiveColor() {
        return headerControlActiveColor;
    }

    public void setHeaderControlActiveColor(int headerControlActiveColor) {
        this.headerControlActiveColor = headerControlActiveColor;
    }

    public boolean isPrimaryColorBright() {
        return isPrimaryColorBright;
    }

    /**
     * True for any non-zero colour; a fully transparent black (0) cannot be told apart from
     * unbranded.
     */
    public boolean isPrimaryColorBranded() {
        return primaryColor != 0;
    }

    public void setPrimaryColorBright(boolean primaryColorBright) {
        isPrimaryColorBright = primaryColorBright;
    }

    public long getLastCachedTime() {
        return lastCachedTime;
    }

    public void setLastCachedTime(long lastCachedTime) {
        this.lastCachedTime = lastCachedTime;
    }
}
