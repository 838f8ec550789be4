/*
 * Holds the display state of one feed element: who posted it and where, header and body text as
 * FeedMessageSegment lists, counts, likes, timestamps and permission flags. It also carries typed
 * sub-models such as files, poll, question, link, email, social post, tracked changes and record
 * snapshot. The single constructor fills every field once, and the getters return them unchanged.
 * FeedListViewmodel holds a list of these per page, and toString renders all fields, nesting each
 * sub-model's own toString output.
 */
package com.salesforce.feedsdk;

import java.util.ArrayList;

/**
 * Final, with only final fields and no setters. Any new state, such as a changed like count, needs
 * a fresh instance built through the constructor.
 */
public final class FeedElementViewmodel {
    public EntityViewModel getActor() {
        return this.mActor;
    }

    public LikeViewmodel getAnotherLike() {
        return this.mAnotherLike;
    }

    /**
     * Returns the very ArrayList passed to the constructor, not a copy. Adding or removing
     * segments through this getter changes what every holder of this instance sees.
     */
    public ArrayList<FeedMessageSegment> getBody() {
        return this.mBody;
    }

    public boolean getCanDelete() {
        return this.mCanDelete;
    }

    public FeedElementCaseCommentViewmodel getCaseComment() {
        return this.mCaseComment;
    }

    public int getCommentCount() {
        return this.mCommentCount;
    }

    /**
     * A primitive long, so it is always present, unlike the edited interval, which is a boxed
     * Long.
     */
    public long getCreatedDateIntervalInSeconds() {
        return this.mCreatedDateIntervalInSeconds;
    }

    public FeedElementDashboardSnapshotModel getDashboardSnapshot() {
        return this.mDashboardSnapshot;
    }

    /**
     * A boxed Long that may be null. Assigning the result to a primitive long unboxes it and
     * throws NullPointerException when it is null, so check it first.
     */
    public Long getEditedDateIntervalInSeconds() {
        return this.mEditedDateIntervalInSeconds;
    }

    public FeedElementEmailMessageModel getEmailMessage() {
        return this.mEmailMessage;
    }

    public FeedElementEnhancedLinkModel getEnhancedLink() {
        return this.mEnhancedLink;
    }

    /**
     * Returns one of the four FeedElementType constants, or null if the constructor got null. It
     * is stored separately from the String that getType returns.
     */
    public FeedElementType getFeedElementType() {
        return this.mFeedElementType;
    }

    public FeedElementShareViewmodel getFeedEntityShare() {
        return this.mFeedEntityShare;
    }

    public FeedElementMultipleAttachmentModel getFiles() {
        return this.mFiles;
    }

    public ArrayList<FeedMessageSegment> getHeader() {
        return this.mHeader;
    }

    public String getIdentifier() {
        return this.mIdentifier;
    }

    /**
     * The flags read through getIsBookMarked, getIsEditable, getIsMuteable, getIsMuted,
     * getIsShareable and getCanDelete are primitive booleans. Each echoes its own constructor
     * argument and is stored independently of the others.
     */
    public boolean getIsBookMarked() {
        return this.mIsBookMarked;
    }

    public boolean getIsEditable() {
        return this.mIsEditable;
    }

    public boolean getIsMuteable() {
        return this.mIsMuteable;
    }

    public boolean getIsMuted() {
        return this.mIsMuted;
    }

    public boolean getIsShareable() {
        return this.mIsShareable;
    }

    public CommentViewmodel getLatestComment() {
        return this.mLatestComment;
    }

    public int getLikeCount() {
        return this.mLikeCount;
    }

    public FeedElementLinkModel getLink() {
        return this.mLink;
    }

    /**
     * Final like every other field, so showing a change in loading state means building a new
     * instance.
     */
    public boolean getLoadingMoreComments() {
        return this.mLoadingMoreComments;
    }

    public LikeViewmodel getMyLike() {
        return this.mMyLike;
    }

    /**
     * An int kept apart from getCommentCount. The constructor sets the two independently, so
     * neither is derived from the other.
     */
    public int getNumberOfPagedComments() {
        return this.mNumberOfPagedComments;
    }

    public OfflineAction getOfflineAction() {
        return this.mOfflineAction;
    }

    public EntityViewModel getParent() {
        return this.mParent;
    }

    public FeedElementPollModel getPoll() {
        return this.mPoll;
    }

    public FeedElementQuestionModel getQuestion() {
        return this.mQuestion;
    }

    public FeedElementRecordSnapshotModel getRecordSnapshot() {
        return this.mRecordSnapshot;
    }

    public FeedElementSocialPostModel getSocialPost() {
        return this.mSocialPost;
    }

    public FeedElementTrackedChangeModel getTrackedChanges() {
        return this.mTrackedChanges;
    }

    /**
     * Type and visibility are plain Strings, unlike getFeedElementType, which returns an enum.
     * Whatever text the constructor received, null included, comes back as is.
     */
    public String getType() {
        return this.mType;
    }

    public int getViewCount() {
        return this.mViewCount;
    }

    public String getVisibility() {
        return this.mVisibility;
    }

    /**
     * Produces FeedElementViewmodel{mIdentifier=...,mVisibility=...}, with fields in
     * constructor-parameter order. Sub-models such as mSocialPost and mTrackedChanges add their
     * own toString output. The header and body lists print as bracketed, comma-separated segment
     * strings through ArrayList.toString, so one element can yield a very long line. A null part,
     * for example no poll, prints as ,mPoll=null, and a null edited interval also prints null.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("FeedElementViewmodel{mIdentifier=");
        stringBuilder.append(this.mIdentifier);
        stringBuilder.append(",mActor=");
        stringBuilder.append(this.mActor);
        stringBuilder.append(",mParent=");
        stringBuilder.append(this.mParent);
        stringBuilder.append(",mHeader=");
        stringBuilder.append(this.mHeader);
        stringBuilder.append(",mBody=");
        stringBuilder.append(this.mBody);
        stringBuilder.append(",mCommentCount=");
        stringBuilder.append(this.mCommentCount);
        stringBuilder.append(",mFeedElementType=");
        stringBuilder.append(this.mFeedElementType);
        stringBuilder.append(",mLikeCount=");
        stringBuilder.append(this.mLikeCount);
        stringBuilder.append(",mMyLike=");
        stringBuilder.append(this.mMyLike);
        stringBuilder.append(",mAnotherLike=");
        stringBuilder.append(this.mAnotherLike);
        stringBuilder.append(",mCreatedDateIntervalInSeconds=");
        stringBuilder.append(this.mCreatedDateIntervalInSeconds);
        stringBuilder.append(",mEditedDateIntervalInSeconds=");
        stringBuilder.append(this.mEditedDateIntervalInSeconds);
        stringBuilder.append(",mFiles=");
        stringBuilder.append(this.mFiles);
        stringBuilder.append(",mDashboardSnapshot=");
        stringBuilder.append(this.mDashboardSnapshot);
        stringBuilder.append(",mPoll=");
        stringBuilder.append(this.mPoll);
        stringBuilder.append(",mQuestion=");
        stringBuilder.append(this.mQuestion);
        stringBuilder.append(",mEnhancedLink=");
        stringBuilder.append(this.mEnhancedLink);
        stringBuilder.append(",mLink=");
        stringBuilder.append(this.mLink);
        stringBuilder.append(",mEmailMessage=");
        stringBuilder.append(this.mEmailMessage);
        stringBuilder.append(",mSocialPost=");
        stringBuilder.append(this.mSocialPost);
        stringBuilder.append(",mTrackedChanges=");
        stringBuilder.append(this.mTrackedChanges);
        stringBuilder.append(",mRecordSnapshot=");
        stringBuilder.append(this.mRecordSnapshot);
        stringBuilder.append(",mLatestComment=");
        stringBuilder.append(this.mLatestComment);
        stringBuilder.append(",mNumberOfPagedComments=");
        stringBuilder.append(this.mNumberOfPagedComments);
        stringBuilder.append(",mLoadingMoreComments=");
        stringBuilder.append(this.mLoadingMoreComments);
        stringBuilder.append(",mViewCount=");
        stringBuilder.append(this.mViewCount);
        stringBuilder.append(",mIsShareable=");
        stringBuilder.append(this.mIsShareable);
        stringBuilder.append(",mCanDelete=");
        stringBuilder.append(this.mCanDelete);
        stringBuilder.append(",mIsBookMarked=");
        stringBuilder.append(this.mIsBookMarked);
        stringBuilder.append(",mIsMuted=");
        stringBuilder.append(this.mIsMuted);
        stringBuilder.append(",mIsMuteable=");
        stringBuilder.append(this.mIsMuteable);
        stringBuilder.append(",mIsEditable=");
        stringBuilder.append(this.mIsEditable);
        stringBuilder.append(",mFeedEntityShare=");
        stringBuilder.append(this.mFeedEntityShare);
        stringBuilder.append(",mCaseComment=");
        stringBuilder.append(this.mCaseComment);
        stringBuilder.append(",mOfflineAction=");
        stringBuilder.append(this.mOfflineAction);
        stringBuilder.append(",mType=");
        stringBuilder.append(this.mType);
        stringBuilder.append(",mVisibility=");
        stringBuilder.append(this.mVisibility);
        stringBuilder.append("}");
        // Copies the finished text from stringBuilder into sb, so the returned string matches
        // stringBuilder's content.
        sb.append(stringBuilder.toString());
        return sb.toString();
    }

    /**
     * Package-private finals, readable directly by other classes in com.salesforce.feedsdk and
     * assigned only in the constructor. The reference fields point at the caller's own objects.
     */
    final String mIdentifier;
    final EntityViewModel mActor;
    final EntityViewModel mParent;
    final ArrayList<FeedMessageSegment> mHeader;
    final ArrayList<FeedMessageSegment> mBody;
    final int mCommentCount;
    final FeedElementType mFeedElementType;
    final int mLikeCount;
    final LikeViewmodel mMyLike;
    final LikeViewmodel mAnotherLike;
    final long mCreatedDateIntervalInSeconds;
    final Long mEditedDateIntervalInSeconds;
    final FeedElementMultipleAttachmentModel mFiles;
    final FeedElementDashboardSnapshotModel mDashboardSnapshot;
    final FeedElementPollModel mPoll;
    final FeedElementQuestionModel mQuestion;
    final FeedElementEnhancedLinkModel mEnhancedLink;
    final FeedElementLinkModel mLink;
    final FeedElementEmailMessageModel mEmailMessage;
    final FeedElementSocialPostModel mSocialPost;
    final FeedElementTrackedChangeModel mTrackedChanges;
    final FeedElementRecordSnapshotModel mRecordSnapshot;
    final CommentViewmodel mLatestComment;
    final int mNumberOfPagedComments;
    final boolean mLoadingMoreComments;
    final int mViewCount;
    final boolean mIsShareable;
    final boolean mCanDelete;
    final boolean mIsBookMarked;
    final boolean mIsMuted;
    final boolean mIsMuteable;
    final boolean mIsEditable;
    final FeedElementShareViewmodel mFeedEntityShare;
    final FeedElementCaseCommentViewmodel mCaseComment;
    final OfflineAction mOfflineAction;
    final String mType;
    final String mVisibility;

    /**
     * Takes 37 positional arguments, in the same order toString prints them. Many neighbours share
     * a type: actor and parent are both EntityViewModel, header and body are both lists, myLike
     * and anotherLike are both LikeViewmodel, and six booleans run from isShareable to isEditable.
     * A misordered call therefore compiles and silently stores a value in the wrong field. Every
     * argument is assigned once with no null check or copying, so the lists and sub-models stay
     * shared with the caller.
     */
    public FeedElementViewmodel(String identifier, EntityViewModel actor, EntityViewModel parent, ArrayList<FeedMessageSegment> header, ArrayList<FeedMessageSegment> body, int commentCount, FeedElementType feedElementType, int likeCount, LikeViewmodel myLike, LikeViewmodel anotherLike, long createdDateIntervalInSeconds, Long editedDateIntervalInSeconds, FeedElementMultipleAttachmentModel files, FeedElementDashboardSnapshotModel dashboardSnapshot, FeedElementPollModel poll, FeedElementQuestionModel question, FeedElementEnhancedLinkModel enhancedLink, FeedElementLinkModel link, FeedElementEmailMessageModel emailMessage, FeedElementSocialPostModel socialPost, FeedElementTrackedChangeModel trackedChanges, FeedElementRecordSnapshotModel recordSnapshot, CommentViewmodel latestComment, int numberOfPagedComments, boolean loadingMoreComments, int viewCount, boolean isShareable, boolean canDelete, boolean isBookMarked, boolean isMuted, boolean isMuteable, boolean isEditable, FeedElementShareViewmodel feedEntityShare, FeedElementCaseCommentViewmodel caseComment, OfflineAction offlineAction, String type, String visibility) {
        this.mIdentifier = identifier;
        this.mActor = actor;
        this.mParent = parent;
        this.mHeader = header;
        this.mBody = body;
        this.mCommentCount = commentCount;
        this.mFeedElementType = feedElementType;
        this.mLikeCount = likeCount;
        this.mMyLike = myLike;
        this.mAnotherLike = anotherLike;
        this.mCreatedDateIntervalInSeconds = createdDateIntervalInSeconds;
        this.mEditedDateIntervalInSeconds = editedDateIntervalInSeconds;
        this.mFiles = files;
        this.mDashboardSnapshot = dashboardSnapshot;
        this.mPoll = poll;
        this.mQuestion = question;
        this.mEnhancedLink = enhancedLink;
        this.mLink = link;
        this.mEmailMessage = emailMessage;
        this.mSocialPost = socialPost;
        this.mTrackedChanges = trackedChanges;
        this.mRecordSnapshot = recordSnapshot;
        this.mLatestComment = latestComment;
        this.mNumberOfPagedComments = numberOfPagedComments;
        this.mLoadingMoreComments = loadingMoreComments;
        this.mViewCount = viewCount;
        this.mIsShareable = isShareable;
        this.mCanDelete = canDelete;
        this.mIsBookMarked = isBookMarked;
        this.mIsMuted = isMuted;
        this.mIsMuteable = isMuteable;
        this.mIsEditable = isEditable;
        this.mFeedEntityShare = feedEntityShare;
        this.mCaseComment = caseComment;
        this.mOfflineAction = offlineAction;
        this.mType = type;
        this.mVisibility = visibility;
    }
}
