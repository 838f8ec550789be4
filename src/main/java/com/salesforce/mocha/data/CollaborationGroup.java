/*
 * Adds null-safe reads and status checks over fields inherited from Group: photo URLs and version,
 * subscription id, pending request and privacy.
 */
package com.salesforce.mocha.data;

public class CollaborationGroup extends Group {

	public static final String PRIVATE_REQUESTED = "NotAMemberPrivateRequested";
	public static final String PRIVATE = "PrivateAccess";
	public String getLargePhotoUrl() {
		if (photo != null) {
			return photo.largePhotoUrl;
		}
		return null;
	}
	
	public String getSmallPhotoUrl() {
		if (photo != null) {
			return photo.smallPhotoUrl;
		}
		return null;
	}
	
	public String getPhotoVersionId() {
		if (photo != null) {
			return photo.photoVersionId;
		}
		return null;
	}
	
	public String getMySubscriptionId() {
		if (mySubscription != null) {
			return mySubscription.id;
		}
		return null;
	}

	public boolean hasRequestPending() {
		// Constant-first equals makes a null myRole return false; only the exact string matches.
		if (PRIVATE_REQUESTED.equals(myRole)) {
			return true;
		}
		return false;
	}

	public boolean isPrivate() {
		if (PRIVATE.equals(visibility)) {
			return true;
		}
		return false;
	}

	public boolean isMember() {
		// Membership is inferred only from a non-null subscription.
		if (mySubscription != null) {
			return true;
		}
		return false;
	}
}
