/*
 * Pairs an identifier string with a temporary flag, both final and set once; EntityId adds
 * parceling on top.
 */
package com.salesforce.feedsdk;

public class EntityIdBase {

    /*package*/ final String mIdentifier;

    /*package*/ final boolean mIsTemporary;

    public EntityIdBase(String identifier,
                        boolean isTemporary) {
        mIdentifier = identifier;
        mIsTemporary = isTemporary;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public boolean getIsTemporary() {
        return mIsTemporary;
    }

    @Override
    public String toString() {
        // Prints both fields under the EntityIdBase name, including for EntityId instances.
        return "EntityIdBase{" +
                "mIdentifier=" + mIdentifier +
                "," +
                "mIsTemporary=" + mIsTemporary +
                "}";
    }
}
