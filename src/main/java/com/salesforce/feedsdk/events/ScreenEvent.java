/*
 * Deprecated event naming the screen being shown and whether the app header and action bar should
 * become visible, become hidden or stay unchanged.
 */
package com.salesforce.feedsdk.events;

@Deprecated
public class ScreenEvent
{
    @Deprecated
    public enum ScreenEventType
    {
        FeedList,
        FeedDetail,
        Publisher,
        Stream,
        Search,
        Informational
    }

    @Deprecated
    public enum ScreenEventVisibilityRequest
    {
        Visible,
        Hidden,
        Unchanged
    }

    public final ScreenEventVisibilityRequest appHeaderState;
    public final ScreenEventVisibilityRequest actionBarState;
    public final ScreenEventType screenType;

    /**
     * The arguments come in this order: screen type, then header request, then action bar request.
     */
    public ScreenEvent(ScreenEventType screenType, ScreenEventVisibilityRequest appHeaderRequest, ScreenEventVisibilityRequest actionBarRequest)
    {
        appHeaderState = appHeaderRequest;
        actionBarState = actionBarRequest;
        this.screenType = screenType;
    }
}
