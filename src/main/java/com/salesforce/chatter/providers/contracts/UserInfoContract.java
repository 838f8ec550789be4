/*
 * Extends BasePersonContract with profile columns for one user: contact details, counts of
 * followers, followed people, groups and files, manager, status and an isSelf flag. It also gives
 * the authority used to reach that provider.
 */
package com.salesforce.chatter.providers.contracts;

import android.net.Uri;
import android.provider.BaseColumns;

public final class UserInfoContract extends BasePersonContract implements BaseColumns {

    private UserInfoContract() {
        assert false : "Do not construct me!";
    }

    public static final String ABOUTME = "aboutMe";
    public static final String EMAIL = "email";
    /**
     * countFollowers is the same column name used in FileContract and RecordContract, so code
     * reading follower counts can use one key across these contracts.
     */
    public static final String COUNTFOLLOWERS = "countFollowers";
    public static final String COUNTFOLLOWING = "countFollowing";
    public static final String COUNTGROUPS = "countGroups";
    public static final String COUNTFILES = "countFiles";
    public static final String MANAGERNAME = "managerName";
    public static final String MANAGERID = "managerId";
    public static final String PERSONIMAGEURISTRING96 = "personImageUriString96";
    public static final String ADDRESS = "address";
    public static final String PHONENUMBERS = "phoneNumbers";
    public static final String CURRENTSTATUS = "currentStatus";
    public static final String LASTSTATUSUPDATE = "lastStatusUpdate";
    public static final String ISSELF = "isSelf";
    public static final String FOLLOWINGKEYPREFIXES = "followingKeyPrefixes";

    public static final String AUTHORITY = "com.salesforce.chatter.provider.UserInfo";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

}
