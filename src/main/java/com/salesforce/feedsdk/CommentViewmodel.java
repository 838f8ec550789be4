/*
 * Holds one comment as built for display: identifier, user entity, like count and the viewer's own
 * like, creation and edit times, an attached file, the body as message segments, an answer, flags
 * for delete restriction and editability, and a type string. Every field is final and set by the
 * single constructor; getters return them as stored and toString lists them all.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;

@SuppressWarnings({"unused", "null"})
public final class CommentViewmodel {

    /*package*/ final String mIdentifier;

    /*package*/ final EntityViewModel mUser;

    /*package*/ final int mLikeCount;

    /*package*/ final LikeViewmodel mMyLike;

    /*package*/ final long mCreatedDate;

    /*package*/ final Long mEditedDate;

    /*package*/ final FeedElementContentModel mFile;

    /*package*/ final ArrayList<FeedMessageSegment> mBody;

    /*package*/ final boolean mIsDeleteRestricted;

    /*package*/ final AnswerViewmodel mAnswer;

    /*package*/ final boolean mEditable;

    /*package*/ final String mType;

    // No checks are done: each argument, nulls included, is stored as passed.
    public CommentViewmodel(String identifier,
                            EntityViewModel user,
                            int likeCount,
                            LikeViewmodel myLike,
                            long createdDate,
                            Long editedDate,
                            FeedElementContentModel file,
                            ArrayList<FeedMessageSegment> body,
                            boolean isDeleteRestricted,
                            AnswerViewmodel answer,
                            boolean editable,
                            String type) {
        mIdentifier = identifier;
        mUser = user;
        mLikeCount = likeCount;
        mMyLike = myLike;
        mCreatedDate = createdDate;
        // editedDate is a boxed Long and may be null, whereas createdDate is a primitive long;
        // callers unboxing getEditedDate must handle null.
        mEditedDate = editedDate;
        mFile = file;
        // The body is kept as the list of FeedMessageSegment passed in, so getBody returns that
        // same list object.
        mBody = body;
        mIsDeleteRestricted = isDeleteRestricted;
        mAnswer = answer;
        mEditable = editable;
        mType = type;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public EntityViewModel getUser() {
        return mUser;
    }

    // mLikeCount is stored separately from mMyLike; the count is not computed from it.
    public int getLikeCount() {
        return mLikeCount;
    }

    public LikeViewmodel getMyLike() {
        return mMyLike;
    }

    public long getCreatedDate() {
        return mCreatedDate;
    }

    public Long getEditedDate() {
        return mEditedDate;
    }

    public FeedElementContentModel getFile() {
        return mFile;
    }

    public ArrayList<FeedMessageSegment> getBody() {
        return mBody;
    }

    // Boolean getters keep the get prefix rather than is, matching the field names.
    public boolean getIsDeleteRestricted() {
        return mIsDeleteRestricted;
    }

    public AnswerViewmodel getAnswer() {
        return mAnswer;
    }

    public boolean getEditable() {
        return mEditable;
    }

    public String getType() {
        return mType;
    }

    @Override
    public String toString() {
        // Field-by-field dump in declaration order; nested objects print through their own
        // toString.
        return "CommentViewmodel{" +
                "mIdentifier=" + mIdentifier +
                "," +
                "mUser=" + mUser +
                "," +
                "mLikeCount=" + mLikeCount +
                "," +
                "mMyLike=" + mMyLike +
                "," +
                "mCreatedDate=" + mCreatedDate +
                "," +
                "mEditedDate=" + mEditedDate +
                "," +
                "mFile=" + mFile +
                "," +
                "mBody=" + mBody +
                "," +
                "mIsDeleteRestricted=" + mIsDeleteRestricted +
                "," +
                "mAnswer=" + mAnswer +
                "," +
                "mEditable=" + mEditable +
                "," +
                "mType=" + mType +
                "}";
    }
}
