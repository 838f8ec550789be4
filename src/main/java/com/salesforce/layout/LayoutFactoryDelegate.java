/*
 * Callbacks a subclass implements to confirm a LayoutAction, refresh elements by identifier with
 * or without animation, and give success feedback.
 */
package com.salesforce.layout;

import java.util.ArrayList;

public abstract class LayoutFactoryDelegate {

    public abstract void confirmPlatformAction(LayoutAction action);

    public abstract void elementDidUpdate(ArrayList<String> identifiers, boolean animated);

    public abstract void successFeedback();

}
