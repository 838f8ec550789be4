package com.salesforce.chatterbox.lib.ui.navigation;

/**
 * An interface that provides access to navigation animation ids.
 */
public interface NavigationProvider {

    /**
     * @return The animation id used for the entering screen.
     */
    int getEnteringAnimationId();

    /**
     * @return The animation id used for the exiting screen.
     */
    int getExitingAnimationId();

    /**
     * @return The animation id used between the entering and exiting screens.
     */
    int getIntermediateAnimationId();

}
