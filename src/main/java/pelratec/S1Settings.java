/*
 * Carries a snapshot of per-user feature settings as an immutable value object: twenty-six boolean
 * flags and one int, all set once by the positional constructor and afterwards only read. equals,
 * hashCode and toString each walk those twenty-seven fields in declaration order, so two instances
 * built from the same arguments compare equal and print the same text. Two further flags are fixed
 * at false and sit outside that walk, and a Companion constant is created with the class.
 */
package pelratec;

import hashing.HashCombiner;

import strings.StringUtils;

import kotlinx.serialization.Serializable;

import org.jetbrains.annotations.NotNull;

@Serializable
public final class S1Settings {
    /**
     * Created eagerly when the class initializes; the S1SettingsCompanion constructor ignores its
     * int, so the 0 passed here carries no meaning.
     */
    @NotNull
    public static final S1SettingsCompanion Companion = new S1SettingsCompanion(0);

    /**
     * Each of the twenty-seven fields from here to isAgentAttachmentsPilotEnabled is public final
     * and assigned once in the constructor; declaration order, constructor parameter order and the
     * order used by equals, hashCode and toString all match, so a new setting has to be added as a
     * field, a parameter and assignment, and in all three methods to keep them in step.
     */
    public final boolean maskSearchInfoInLogs;

    public final boolean hasLightningOnMobile;

    /**
     * The only non-boolean setting; the constructor stores any int unchecked, including zero or
     * negatives, and equals compares it with != while hashCode feeds it through addInt.
     */
    public final int deviceCacheSize;

    public final boolean hasCustomTabBarOnMobile;

    public final boolean hasPlatformTabBarOnMobile;

    public final boolean hasFeedbackInMobile;

    public final boolean hasWebviewInWideScreen;

    public final boolean hasInAppTooltips;

    public final boolean userCanHaveMySearchBestResult;

    public final boolean userCanHaveMobileNativeWebViewScrolling;

    public final boolean hasBriefcase;

    public final boolean userCanHaveQuerySuggestions;

    public final boolean communityUserAllowed;

    public final boolean userCanHaveEnhancedReportsOnMobile;

    public final boolean showEnhancedContacts;

    public final boolean userCanHaveLandscapeSupportOnMobile;

    public final boolean offlineForAppPlus;

    public final boolean dynamicFormsOnMobileEnabled;

    public final boolean isRenbeVexMobileAppBuilderEnabled;

    public final boolean isCopilotEnabled;

    public final boolean backgroundPrimingEnabled;

    public final boolean hasNewSalesApp;

    public final boolean userHasTableauMobilePilotEnabled;

    public final boolean userHasTableauFollowMetricsEnabled;

    public final boolean userHasTableauMetricInsightsSummaryEnabled;

    public final boolean dataLeakProtectionEnabled;

    public final boolean isAgentAttachmentsPilotEnabled;

    /**
     * Read by the SQLite store plugin's registration and the offline settings row. The settings
     * this version receives and caches carry neither value, so both stay false: no SQLite store
     * from settings, offline not disabled.
     */
    public final boolean sqliteStoreEnabled = false;

    /**
     * Like sqliteStoreEnabled, this constant is not a constructor parameter and is left out of
     * equals, hashCode and toString; since it is false on every instance, leaving it out changes
     * no comparison.
     */
    public final boolean offlineDisabled = false;

    /**
     * Arguments are purely positional and all but one are booleans, so swapping two neighbours
     * still compiles and stores each flag in the other's field; match each argument to this
     * parameter list in order. Nothing is validated or defaulted: every field takes exactly the
     * value passed.
     */
    public S1Settings(final boolean maskSearchInfoInLogs, final boolean hasLightningOnMobile, final int deviceCacheSize, final boolean hasCustomTabBarOnMobile, final boolean hasPlatformTabBarOnMobile, final boolean hasFeedbackInMobile, final boolean hasWebviewInWideScreen, final boolean hasInAppTooltips, final boolean userCanHaveMySearchBestResult, final boolean userCanHaveMobileNativeWebViewScrolling, final boolean hasBriefcase, final boolean userCanHaveQuerySuggestions, final boolean communityUserAllowed, final boolean userCanHaveEnhancedReportsOnMobile, final boolean showEnhancedContacts, final boolean userCanHaveLandscapeSupportOnMobile, final boolean offlineForAppPlus, final boolean dynamicFormsOnMobileEnabled, final boolean isRenbeVexMobileAppBuilderEnabled, final boolean isCopilotEnabled, final boolean backgroundPrimingEnabled, final boolean hasNewSalesApp, final boolean userHasTableauMobilePilotEnabled, final boolean userHasTableauFollowMetricsEnabled, final boolean userHasTableauMetricInsightsSummaryEnabled, final boolean dataLeakProtectionEnabled, final boolean isAgentAttachmentsPilotEnabled) {
        this.maskSearchInfoInLogs = maskSearchInfoInLogs;
        this.hasLightningOnMobile = hasLightningOnMobile;
        this.deviceCacheSize = deviceCacheSize;
        this.hasCustomTabBarOnMobile = hasCustomTabBarOnMobile;
        this.hasPlatformTabBarOnMobile = hasPlatformTabBarOnMobile;
        this.hasFeedbackInMobile = hasFeedbackInMobile;
        this.hasWebviewInWideScreen = hasWebviewInWideScreen;
        this.hasInAppTooltips = hasInAppTooltips;
        this.userCanHaveMySearchBestResult = userCanHaveMySearchBestResult;
        this.userCanHaveMobileNativeWebViewScrolling = userCanHaveMobileNativeWebViewScrolling;
        this.hasBriefcase = hasBriefcase;
        this.userCanHaveQuerySuggestions = userCanHaveQuerySuggestions;
        this.communityUserAllowed = communityUserAllowed;
        this.userCanHaveEnhancedReportsOnMobile = userCanHaveEnhancedReportsOnMobile;
        this.showEnhancedContacts = showEnhancedContacts;
        this.userCanHaveLandscapeSupportOnMobile = userCanHaveLandscapeSupportOnMobile;
        this.offlineForAppPlus = offlineForAppPlus;
        this.dynamicFormsOnMobileEnabled = dynamicFormsOnMobileEnabled;
        this.isRenbeVexMobileAppBuilderEnabled = isRenbeVexMobileAppBuilderEnabled;
        this.isCopilotEnabled = isCopilotEnabled;
        this.backgroundPrimingEnabled = backgroundPrimingEnabled;
        this.hasNewSalesApp = hasNewSalesApp;
        this.userHasTableauMobilePilotEnabled = userHasTableauMobilePilotEnabled;
        this.userHasTableauFollowMetricsEnabled = userHasTableauFollowMetricsEnabled;
        this.userHasTableauMetricInsightsSummaryEnabled = userHasTableauMetricInsightsSummaryEnabled;
        this.dataLeakProtectionEnabled = dataLeakProtectionEnabled;
        this.isAgentAttachmentsPilotEnabled = isAgentAttachmentsPilotEnabled;
    }

    @Override // java.lang.Object
    public boolean equals(Object other) {
        // Identity shortcut: an instance always equals itself without comparing any field.
        if (this == other) {
            return true;
        }
        // Rejects null and every other type; because the class is final, instanceof here accepts
        // S1Settings only, which keeps equals symmetric.
        if (!(other instanceof S1Settings)) {
            return false;
        }
        // The cast cannot fail after the instanceof check.
        S1Settings s1Settings = (S1Settings) other;
        // Fields are compared in declaration order and the first mismatch returns false, so for
        // two objects differing only in hasBriefcase the checks run up to hasBriefcase and stop
        // there.
        if (maskSearchInfoInLogs != s1Settings.maskSearchInfoInLogs) return false;
        if (hasLightningOnMobile != s1Settings.hasLightningOnMobile) return false;
        if (deviceCacheSize != s1Settings.deviceCacheSize) return false;
        if (hasCustomTabBarOnMobile != s1Settings.hasCustomTabBarOnMobile) return false;
        if (hasPlatformTabBarOnMobile != s1Settings.hasPlatformTabBarOnMobile) return false;
        if (hasFeedbackInMobile != s1Settings.hasFeedbackInMobile) return false;
        if (hasWebviewInWideScreen != s1Settings.hasWebviewInWideScreen) return false;
        if (hasInAppTooltips != s1Settings.hasInAppTooltips) return false;
        if (userCanHaveMySearchBestResult != s1Settings.userCanHaveMySearchBestResult) return false;
        if (userCanHaveMobileNativeWebViewScrolling != s1Settings.userCanHaveMobileNativeWebViewScrolling) return false;
        if (hasBriefcase != s1Settings.hasBriefcase) return false;
        if (userCanHaveQuerySuggestions != s1Settings.userCanHaveQuerySuggestions) return false;
        if (communityUserAllowed != s1Settings.communityUserAllowed) return false;
        if (userCanHaveEnhancedReportsOnMobile != s1Settings.userCanHaveEnhancedReportsOnMobile) return false;
        if (showEnhancedContacts != s1Settings.showEnhancedContacts) return false;
        if (userCanHaveLandscapeSupportOnMobile != s1Settings.userCanHaveLandscapeSupportOnMobile) return false;
        if (offlineForAppPlus != s1Settings.offlineForAppPlus) return false;
        if (dynamicFormsOnMobileEnabled != s1Settings.dynamicFormsOnMobileEnabled) return false;
        if (isRenbeVexMobileAppBuilderEnabled != s1Settings.isRenbeVexMobileAppBuilderEnabled) return false;
        if (isCopilotEnabled != s1Settings.isCopilotEnabled) return false;
        if (backgroundPrimingEnabled != s1Settings.backgroundPrimingEnabled) return false;
        if (hasNewSalesApp != s1Settings.hasNewSalesApp) return false;
        if (userHasTableauMobilePilotEnabled != s1Settings.userHasTableauMobilePilotEnabled) return false;
        if (userHasTableauFollowMetricsEnabled != s1Settings.userHasTableauFollowMetricsEnabled) return false;
        if (userHasTableauMetricInsightsSummaryEnabled != s1Settings.userHasTableauMetricInsightsSummaryEnabled) return false;
        if (dataLeakProtectionEnabled != s1Settings.dataLeakProtectionEnabled) return false;
        // The last comparison is the result itself: once every earlier check has passed, equality
        // hinges on isAgentAttachmentsPilotEnabled alone.
        return isAgentAttachmentsPilotEnabled == s1Settings.isAgentAttachmentsPilotEnabled;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Seeds the hash from the first flag times 31: Boolean.hashCode gives 1231 for true and
        // 1237 for false, so a true maskSearchInfoInLogs starts at 38161 and a false one at 38347
        // before hasLightningOnMobile is combined in.
        int result = HashCombiner.addBoolean(Boolean.hashCode(maskSearchInfoInLogs) * 31, 31, hasLightningOnMobile);
        // addInt takes the field value first and the running result second, the reverse of the
        // addBoolean calls around it; keep that argument order when copying a line.
        result = HashCombiner.addInt(deviceCacheSize, result, 31);
        // Each following line folds one more flag into result through HashCombiner.addBoolean,
        // passing 31 each time, in the same order equals checks them.
        result = HashCombiner.addBoolean(result, 31, hasCustomTabBarOnMobile);
        result = HashCombiner.addBoolean(result, 31, hasPlatformTabBarOnMobile);
        result = HashCombiner.addBoolean(result, 31, hasFeedbackInMobile);
        result = HashCombiner.addBoolean(result, 31, hasWebviewInWideScreen);
        result = HashCombiner.addBoolean(result, 31, hasInAppTooltips);
        result = HashCombiner.addBoolean(result, 31, userCanHaveMySearchBestResult);
        result = HashCombiner.addBoolean(result, 31, userCanHaveMobileNativeWebViewScrolling);
        result = HashCombiner.addBoolean(result, 31, hasBriefcase);
        result = HashCombiner.addBoolean(result, 31, userCanHaveQuerySuggestions);
        result = HashCombiner.addBoolean(result, 31, communityUserAllowed);
        result = HashCombiner.addBoolean(result, 31, userCanHaveEnhancedReportsOnMobile);
        result = HashCombiner.addBoolean(result, 31, showEnhancedContacts);
        result = HashCombiner.addBoolean(result, 31, userCanHaveLandscapeSupportOnMobile);
        result = HashCombiner.addBoolean(result, 31, offlineForAppPlus);
        result = HashCombiner.addBoolean(result, 31, dynamicFormsOnMobileEnabled);
        result = HashCombiner.addBoolean(result, 31, isRenbeVexMobileAppBuilderEnabled);
        result = HashCombiner.addBoolean(result, 31, isCopilotEnabled);
        result = HashCombiner.addBoolean(result, 31, backgroundPrimingEnabled);
        result = HashCombiner.addBoolean(result, 31, hasNewSalesApp);
        result = HashCombiner.addBoolean(result, 31, userHasTableauMobilePilotEnabled);
        result = HashCombiner.addBoolean(result, 31, userHasTableauFollowMetricsEnabled);
        result = HashCombiner.addBoolean(result, 31, userHasTableauMetricInsightsSummaryEnabled);
        result = HashCombiner.addBoolean(result, 31, dataLeakProtectionEnabled);
        // The last flag is added directly, without another HashCombiner step, so its
        // Boolean.hashCode value of 1231 or 1237 is the final term.
        return Boolean.hashCode(isAgentAttachmentsPilotEnabled) + result;
    }

    @Override // java.lang.Object
    public String toString() {
        // Output is the class name and an opening parenthesis, then name=value pairs separated by
        // a comma and space in field order; for example, all-false flags with deviceCacheSize 64
        // begin S1Settings(maskSearchInfoInLogs=false, hasLightningOnMobile=false,
        // deviceCacheSize=64, and so on.
        StringBuilder sb = new StringBuilder("S1Settings(maskSearchInfoInLogs=");
        // StringBuilder.append(boolean) writes the literal text true or false.
        sb.append(maskSearchInfoInLogs);
        sb.append(", hasLightningOnMobile=");
        sb.append(hasLightningOnMobile);
        sb.append(", deviceCacheSize=");
        // The int appends as plain decimal, so a negative size prints with a leading minus sign.
        sb.append(deviceCacheSize);
        sb.append(", hasCustomTabBarOnMobile=");
        sb.append(hasCustomTabBarOnMobile);
        sb.append(", hasPlatformTabBarOnMobile=");
        sb.append(hasPlatformTabBarOnMobile);
        sb.append(", hasFeedbackInMobile=");
        sb.append(hasFeedbackInMobile);
        sb.append(", hasWebviewInWideScreen=");
        sb.append(hasWebviewInWideScreen);
        sb.append(", hasInAppTooltips=");
        sb.append(hasInAppTooltips);
        sb.append(", userCanHaveMySearchBestResult=");
        sb.append(userCanHaveMySearchBestResult);
        sb.append(", userCanHaveMobileNativeWebViewScrolling=");
        sb.append(userCanHaveMobileNativeWebViewScrolling);
        sb.append(", hasBriefcase=");
        sb.append(hasBriefcase);
        sb.append(", userCanHaveQuerySuggestions=");
        sb.append(userCanHaveQuerySuggestions);
        sb.append(", communityUserAllowed=");
        sb.append(communityUserAllowed);
        sb.append(", userCanHaveEnhancedReportsOnMobile=");
        sb.append(userCanHaveEnhancedReportsOnMobile);
        sb.append(", showEnhancedContacts=");
        sb.append(showEnhancedContacts);
        sb.append(", userCanHaveLandscapeSupportOnMobile=");
        sb.append(userCanHaveLandscapeSupportOnMobile);
        sb.append(", offlineForAppPlus=");
        sb.append(offlineForAppPlus);
        sb.append(", dynamicFormsOnMobileEnabled=");
        sb.append(dynamicFormsOnMobileEnabled);
        sb.append(", isRenbeVexMobileAppBuilderEnabled=");
        sb.append(isRenbeVexMobileAppBuilderEnabled);
        sb.append(", isCopilotEnabled=");
        sb.append(isCopilotEnabled);
        sb.append(", backgroundPrimingEnabled=");
        sb.append(backgroundPrimingEnabled);
        sb.append(", hasNewSalesApp=");
        sb.append(hasNewSalesApp);
        sb.append(", userHasTableauMobilePilotEnabled=");
        sb.append(userHasTableauMobilePilotEnabled);
        sb.append(", userHasTableauFollowMetricsEnabled=");
        sb.append(userHasTableauFollowMetricsEnabled);
        sb.append(", userHasTableauMetricInsightsSummaryEnabled=");
        sb.append(userHasTableauMetricInsightsSummaryEnabled);
        sb.append(", dataLeakProtectionEnabled=");
        sb.append(dataLeakProtectionEnabled);
        sb.append(", isAgentAttachmentsPilotEnabled=");
        // The last value and the closing parenthesis are handed to StringUtils.appendLast together
        // with the builder, and its return value becomes the method's result; the two constant
        // flags never appear in the text.
        return StringUtils.appendLast(sb, isAgentAttachmentsPilotEnabled, ")");
    }
}
