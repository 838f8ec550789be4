/*
 * Abstract pair of actions on a block identified by a string id.
 */
package com.salesforce.feedsdk;

public abstract class BlockService {

    public abstract void runBlockWithId(String id);

    public abstract void removeBlockWithId(String id);
}
