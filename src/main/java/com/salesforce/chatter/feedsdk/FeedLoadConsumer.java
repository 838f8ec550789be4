/*
 * Consumes the result of loading the stored stream, with kind choosing the role. Kind 0 handles an
 * error: it logs, resets the stored feed type and sort order to WHAT_I_FOLLOW and CREATED_DATE,
 * and sets up the feed with those defaults. Other kinds take a Stream2 and set up the feed from
 * the feedType and sortOrder given at construction.
 */
package com.salesforce.chatter.feedsdk;

import com.salesforce.feedsdk.FeedListKey;

import app.log.AppLogger;
import app.model.Stream2;

import io.reactivex.functions.Consumer;

public final class FeedLoadConsumer implements Consumer {

	public final int kind;
	public final FeedHomeFragment fragment;
	public final FeedTypeOption feedType;
	public final SortOrderOption sortOrder;

	public FeedLoadConsumer(FeedHomeFragment fragment, FeedTypeOption feedType, SortOrderOption sortOrder, int aConstant) {
		this.kind = aConstant;
		this.fragment = fragment;
		this.feedType = feedType;
		this.sortOrder = sortOrder;
	}

	@Override
	public void accept(Object m) throws Exception {
		switch (kind) {
			case 0:
				Throwable t = (Throwable) m;
				AppLogger.logWarningWithCause("Get Stream from DB failed: ", t);
				fragment.loadSelectedStream();

				FeedTypeOption.setSelectedFeedType(fragment.getContext(), FeedTypeOption.WHAT_I_FOLLOW, fragment.userProvider);
				SortOrderOption.setSelectedSortOrder(fragment.getContext(), SortOrderOption.CREATED_DATE);

				fragment.setupFeedFragment(fragment.getActivity(), fragment.getChildFragmentManager(), new FeedListKey(FeedTypeOption.WHAT_I_FOLLOW.feedType, SortOrderOption.CREATED_DATE.sortOrder, null, 0), null);
				break;
			default:
				Stream2 stream = (Stream2) m;
				// A stream with an id puts that id into the FeedListKey and passes its name along;
				// otherwise both are null.
				if (stream.getStreamId() != null) {
					String streamId = stream.getStreamId();
					String name = stream.getName();
					FeedListKey key = new FeedListKey(feedType.feedType, sortOrder.sortOrder, streamId, 0);
					fragment.setupFeedFragment(fragment.getActivity(), fragment.getChildFragmentManager(), key, name);
				} else {
					FeedListKey key = new FeedListKey(feedType.feedType, sortOrder.sortOrder, null, 0);
					fragment.setupFeedFragment(fragment.getActivity(), fragment.getChildFragmentManager(), key, null);
				}

				fragment.loadSelectedStream();
				break;
		}
	}
}
