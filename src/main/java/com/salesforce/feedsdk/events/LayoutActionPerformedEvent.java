/*
 * Event holder that carries one performed LayoutAction in a public final field.
 */
package com.salesforce.feedsdk.events;

import com.salesforce.layout.LayoutAction;

public class LayoutActionPerformedEvent
{
    public final LayoutAction mLayoutAction;

    public LayoutActionPerformedEvent(LayoutAction layoutAction)
    {
        mLayoutAction = layoutAction;
    }

}
