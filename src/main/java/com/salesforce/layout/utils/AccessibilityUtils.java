/*
 * Reports whether any enabled accessibility service gives spoken feedback, returning false when
 * the context or the accessibility manager is missing.
 */
package com.salesforce.layout.utils;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.view.accessibility.AccessibilityManager;

import java.util.List;

public class AccessibilityUtils {
    public boolean isAccessibilityServiceFeedbackSpokenEnabled(Context context) {
        if (context != null) {
            AccessibilityManager accessibilityManager = (AccessibilityManager) context
                .getSystemService(Context.ACCESSIBILITY_SERVICE);
            if (accessibilityManager != null) {
                List<AccessibilityServiceInfo> list = accessibilityManager
                    .getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN);
                // A non-empty list of spoken-feedback services means speech output is active.
                return !list.isEmpty();
            }
        }
        return false;
    }
}
