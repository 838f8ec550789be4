/*
 * Immutable view model for one answer. It holds an id, a best-answer flag, the author's
 * EntityViewModel, the body as a FeedMessageSegment list, and whether the current user may select
 * or remove the best answer.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;

public final class AnswerViewmodel {
    final ArrayList<FeedMessageSegment> mBody;
    final boolean mCanCurrentUserSelectOrRemoveBestAnswer;
    final String mIdentifier;
    final boolean mIsBestAnswer;
    final EntityViewModel mUser;

    public AnswerViewmodel(String identifier, boolean isBestAnswer, EntityViewModel user, ArrayList<FeedMessageSegment> body, boolean canCurrentUserSelectOrRemoveBestAnswer) {
        this.mIdentifier = identifier;
        this.mIsBestAnswer = isBestAnswer;
        this.mUser = user;
        // The list is stored by reference, so getBody returns the caller's own list, and later
        // changes to that list show through.
        this.mBody = body;
        this.mCanCurrentUserSelectOrRemoveBestAnswer = canCurrentUserSelectOrRemoveBestAnswer;
    }

    public ArrayList<FeedMessageSegment> getBody() {
        return this.mBody;
    }

    public boolean getCanCurrentUserSelectOrRemoveBestAnswer() {
        return this.mCanCurrentUserSelectOrRemoveBestAnswer;
    }

    public String getIdentifier() {
        return this.mIdentifier;
    }

    public boolean getIsBestAnswer() {
        return this.mIsBestAnswer;
    }

    public EntityViewModel getUser() {
        return this.mUser;
    }

    @Override
    public String toString() {
        // Fields appear in constructor order, and mUser and mBody are printed through their own
        // toString.
        return "AnswerViewmodel{mIdentifier=" + this.mIdentifier + ",mIsBestAnswer=" + this.mIsBestAnswer + ",mUser=" + this.mUser + ",mBody=" + this.mBody + ",mCanCurrentUserSelectOrRemoveBestAnswer=" + this.mCanCurrentUserSelectOrRemoveBestAnswer + "}";
    }
}
