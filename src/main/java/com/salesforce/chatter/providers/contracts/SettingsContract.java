package com.salesforce.chatter.providers.contracts;

import android.net.Uri;
import android.provider.BaseColumns;

public final class SettingsContract implements BaseColumns {

    private SettingsContract() {
        assert false : "Do not construct me!";
    }

    public static final String ACCESSTIMEOUT = "accessTimeout";
    public static final String ISEXTERNALUSER = "isExternalUser";
    public static final String CANFOLLOW = "canFollow";
    public static final String CANOWNGROUPS = "canOwnGroups";
    public static final String CANVIEWFULLUSERPROFILE = "canViewFullUserProfile";
    public static final String CANVIEWPUBLICFILES = "canViewPublicFiles";
    public static final String CANVIEWALLUSERS = "canViewAllUsers";
    public static final String CANVIEWALLGROUPS = "canViewAllGroups";
    public static final String HASMOBILECHATTERPREF = "hasMobileChatterPref";
    public static final String HASMOBILEDIRECTPERM = "hasMobileDirectPerm";
    public static final String SUPPORTEDVERSIONS = "supportedVersions";
    public static final String ORGID = "orgId";
    public static final String USERID = "userId";
    public static final String USERLOCALE = "userLocale";
    public static final String HASCHATTERONIPHONE = "hasChatterOnIPhone";
    public static final String HASCHATTERONIPAD = "hasChatterOnIPad";
    public static final String HASCHATTERONBLACKBERRY = "hasChatterOnBlackBerry";
    public static final String HASENABLECHATTERDESKTOP = "hasEnableChatterDesktop";

    /**
     * Each contract in this package uses its own authority string, so settings URIs never collide
     * with the file, record or user-info URIs.
     */
    public static final String AUTHORITY = "com.salesforce.chatter.provider.Settings";
    public static final Uri AUTHORITY_URI = Uri.parse("content://" + AUTHORITY);

}
