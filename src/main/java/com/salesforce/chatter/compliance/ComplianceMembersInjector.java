package com.salesforce.chatter.compliance;

import com.salesforce.chatter.feedsdk.data.FeedEventHandler;

import dagger.MembersInjector;

/**
 * Sets the injected feed handler field on a compliance instance.
 */
public abstract class ComplianceMembersInjector implements MembersInjector {
  public static void injectFeedData(final ComplianceImpl instance, final FeedEventHandler feedData) {
    instance.feedData = feedData;
  }
}
