/*
 * Immutable record of one user event on a layout element, holding its type, action, id, component
 * identifier and data identifiers. The constructor sets the package-visible final fields once, the
 * getters read them, and toString prints all five.
 */
package com.salesforce.layout;

import java.util.ArrayList;

public final class LayoutEvent {

    /*package*/ final LayoutEventType mType;

    /*package*/ final LayoutAction mAction;

    /*package*/ final String mId;

    /*package*/ final String mComponentIdentifier;

    /*package*/ final ArrayList<String> mDataIdentifiers;

    public LayoutEvent(
            /*package*/ final LayoutEventType type,
            /*package*/ final LayoutAction action,
            /*package*/ final String id,
            /*package*/ final String component_identifier,
            /*package*/ final ArrayList<String> data_identifiers
    ) {
        mType = type;
        mAction = action;
        mId = id;
        mComponentIdentifier = component_identifier;
        // The list reference is stored as given, and getDataIdentifiers returns that same list, so
        // changes a caller makes to it later show up in this event.
        mDataIdentifiers = data_identifiers;
    }

    public LayoutAction getAction() {
        return mAction;
    }

    public String getComponentIdentifier() {
        return mComponentIdentifier;
    }

    public ArrayList<String> getDataIdentifiers() {
        return mDataIdentifiers;
    }

    public String getId() {
        return mId;
    }

    public LayoutEventType getType() {
        return mType;
    }

    @Override
    public String toString() {
        return "LayoutEvent{"
                + "mType=" + mType
                + ",mAction=" + mAction
                + ",mId=" + mId
                + ",mComponentIdentifier=" + mComponentIdentifier
                + ",mDataIdentifiers=" + mDataIdentifiers
                + "}";
    }
}
