package com.salesforce.chatter.onboarding;

/**
 * Posted when an onboarding tooltip has been dismissed; tooltipId names the tooltip.
 */
public final class OnboardingTooltip {
    public final String tooltipId;

    public OnboardingTooltip(String tooltipId) {
        this.tooltipId = tooltipId;
    }
}
