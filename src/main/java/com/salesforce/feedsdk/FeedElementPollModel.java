package com.salesforce.feedsdk;

/**
 * The part of a feed element that shows a poll. The native feed layer builds and lays it out; the
 * app's Java code only hands it on (FeedElementViewmodel, the layout factory) and reads none of
 * its values, so it holds none here.
 */
public final class FeedElementPollModel {
}
