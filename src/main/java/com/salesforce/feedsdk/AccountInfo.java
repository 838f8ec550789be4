/*
 * Immutable record of one account: org, user and community ids, current and previous encryption
 * keys, the user's full name and a thumbnail URL, all set once by the constructor and read through
 * getters.
 */
package com.salesforce.feedsdk;

public final class AccountInfo {
    final String mAbsoluteThumbnailUrl;
    final String mCommunityId;
    final String mEncryptionKey;
    /**
     * Held next to mEncryptionKey, so both the current and the previous key can be read from the
     * same record.
     */
    final String mOldEncryptionKey;
    final String mOrgId;
    final String mUserFullName;
    final String mUserId;

    /**
     * The argument order differs from the field order above. Callers must pass the org id, user id
     * and community id, then the two keys, then the name and URL.
     */
    public AccountInfo(String orgId, String userId, String communityId, String encryptionKey, String oldEncryptionKey, String userFullName, String absoluteThumbnailUrl) {
        this.mOrgId = orgId;
        this.mUserId = userId;
        this.mCommunityId = communityId;
        this.mEncryptionKey = encryptionKey;
        this.mOldEncryptionKey = oldEncryptionKey;
        this.mUserFullName = userFullName;
        this.mAbsoluteThumbnailUrl = absoluteThumbnailUrl;
    }

    public String getAbsoluteThumbnailUrl() {
        return this.mAbsoluteThumbnailUrl;
    }

    public String getCommunityId() {
        return this.mCommunityId;
    }

    public String getEncryptionKey() {
        return this.mEncryptionKey;
    }

    public String getOldEncryptionKey() {
        return this.mOldEncryptionKey;
    }

    public String getOrgId() {
        return this.mOrgId;
    }

    public String getUserFullName() {
        return this.mUserFullName;
    }

    public String getUserId() {
        return this.mUserId;
    }

    @Override
    public String toString() {
        // Prints all seven fields in constructor order; a null field prints as the text null.
        return "AccountInfo{mOrgId=" + this.mOrgId + ",mUserId=" + this.mUserId + ",mCommunityId=" + this.mCommunityId + ",mEncryptionKey=" + this.mEncryptionKey + ",mOldEncryptionKey=" + this.mOldEncryptionKey + ",mUserFullName=" + this.mUserFullName + ",mAbsoluteThumbnailUrl=" + this.mAbsoluteThumbnailUrl + "}";
    }
}
