/*
 * Holds organization and user permissions parsed from a settings response and flattens them into a
 * map keyed by field name. Unknown JSON properties are ignored, and the nested wrappers read one
 * item or a list from the msg property.
 */
package com.salesforce.mocha.data;

import java.util.Map;
import java.util.HashMap;
import android.content.ContentValues;
import android.content.Context;

import com.salesforce.chatter.provider.ContentValuesProvider;
import com.salesforce.mocha.BaseMochaResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Settings implements ContentValuesProvider {

    public String orgId;
	public String userId;

    public String userLocale;
    public boolean hasMobileDirectPerm;
    public boolean hasMobileChatterPref;
    public boolean hasEnableChatterDesktop;
    public boolean hasChatterOnBlackBerry;
    public boolean hasChatterOnIPad;
    public boolean hasChatterOnIPhone;
    public List<String> supportedVersions;
    /**
     * Integer rather than int, so a missing timeout stays null and is stored as null instead of
     * zero.
     */
    public Integer accessTimeout;
    public boolean isExternalUser;
    public boolean canViewAllUsers;
    public boolean canViewAllGroups;
    public boolean canOwnGroups;
    public boolean canFollow;
    public boolean canViewFullUserProfile;
    public boolean canViewPublicFiles;

    /**
     * No table name is set, and shouldReplicate returns false for these settings.
     */
    public static final String DB_TABLE_NAME = null;

    public static final String DB_CREATE_STR = null;

	@Override
	public boolean shouldReplicate() {
		return false;
	}

	@Override
	public String getDBTableName() {
		return Settings.DB_TABLE_NAME;
	}

	@Override
	public Map<String, Object> getContentValues() {
		// A new map is built on each call, so callers may change it freely; booleans are stored
		// boxed.
		Map<String, Object> cv = new HashMap<>();
		cv.put("orgId", this.orgId);
		cv.put("userId", this.userId);
		cv.put("userLocale", this.userLocale);
		cv.put("hasMobileDirectPerm", this.hasMobileDirectPerm);
		cv.put("hasMobileChatterPref", this.hasMobileChatterPref);
		cv.put("hasEnableChatterDesktop", this.hasEnableChatterDesktop);
		cv.put("hasChatterOnBlackBerry", this.hasChatterOnBlackBerry);
		cv.put("hasChatterOnIPad", this.hasChatterOnIPad);
		cv.put("hasChatterOnIPhone", this.hasChatterOnIPhone);
        cv.put("accessTimeout", this.accessTimeout);
        cv.put("isExternalUser", this.isExternalUser);
        cv.put("canViewAllUsers", this.canViewAllUsers);
        cv.put("canViewAllGroups", this.canViewAllGroups);
        cv.put("canOwnGroups", this.canOwnGroups);
        cv.put("canFollow", this.canFollow);
        cv.put("canViewFullUserProfile", this.canViewFullUserProfile);
        cv.put("canViewPublicFiles", this.canViewPublicFiles);
		return cv;
	}

	/**
	 * Jackson fills items from the msg property, whose value is a JSON array of settings objects.
	 */
	public static class ItemsResponse extends BaseMochaResponse {
		@JsonProperty("msg")
		public List<Settings> items;

	}
	/**
	 * Same as ItemsResponse, but msg holds one settings object.
	 */
	public static class ItemResponse extends BaseMochaResponse {
		@JsonProperty("msg")
		public Settings item;
	}
}
