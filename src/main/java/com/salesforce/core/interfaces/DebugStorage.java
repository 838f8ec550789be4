package com.salesforce.core.interfaces;

/**
 * The debug settings of the app. Outside a debuggable build the debug flags read false.
 */
public interface DebugStorage
{
    /** @return the label of the chosen bridge mode */
    String getAuraModeLabel();

    /** @return the package of the email app chosen for compliance, or null */
    String getComplianceEmailClient();

    boolean isCompliancePasteEnabled();

    boolean shouldIdentifyScreenshot();

    boolean shouldShowBridgeStatus();

    boolean shouldUseChuck();
}
