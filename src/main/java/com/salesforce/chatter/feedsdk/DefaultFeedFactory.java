/*
 * Empty class whose no-argument constructor is marked @Inject, so dependency injection can create
 * it.
 */
package com.salesforce.chatter.feedsdk;

import javax.inject.Inject;

public class DefaultFeedFactory {

    @Inject
    public DefaultFeedFactory() {}

}
