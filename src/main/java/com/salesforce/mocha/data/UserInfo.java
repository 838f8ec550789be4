/*
 * Detailed user profile parsed from JSON that flattens itself into a map for storage.
 * getContentValues adds profile text, counts and the status date to the parent's map, then
 * computes the 96-pixel image URI from the id and photo version, saves it in
 * personImageUriString96 and stores it too.
 */
package com.salesforce.mocha.data;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.salesforce.chatter.provider.ContentValuesProvider;
import com.salesforce.chatter.provider.ResourcesContract;
import com.salesforce.mocha.BaseMochaResponse;

import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UserInfo extends BasePerson implements ContentValuesProvider {

    /**
     * Overwritten on every getContentValues call, so any value parsed from JSON is replaced.
     */
    public String personImageUriString96;
    public Calendar lastStatusUpdate;
    public String managerName;
    public String managerId;
	public String aboutMe;
	public String email;
	public String address;
    public int countFollowers;
	public int countFollowing;
	public int countFiles;
	public int countGroups;
    /**
     * Not added to the map here; UserDetailRow adds it as JSON text.
     */
    public Map<String,String> phoneNumbers;

    public Map<String,String> followingKeyPrefixes;
    public String currentStatus;

	public static final String DB_TABLE_NAME = null;

    public static final String DB_CREATE_STR = null;

	@Override
	public boolean shouldReplicate() {
		return false;
	}

	@Override
	public String getDBTableName() {
		return UserInfo.DB_TABLE_NAME;
	}

	@Override
	public Map<String, Object> getContentValues() {
		Map<String, Object> cv = super.getContentValues();
        // Stored as epoch milliseconds; the key is absent when no update time was parsed.
        if (this.lastStatusUpdate != null) {
            cv.put("lastStatusUpdate", this.lastStatusUpdate.getTimeInMillis());
        }
        cv.put("managerName", this.managerName);
        cv.put("managerId", this.managerId);
        cv.put("aboutMe", this.aboutMe);
        cv.put("email", this.email);
        cv.put("address", this.address);
        cv.put("currentStatus", this.currentStatus);
        cv.put("countFollowers", this.countFollowers);
        cv.put("countFollowing", this.countFollowing);
        cv.put("countFiles", this.countFiles);
        cv.put("countGroups", this.countGroups);
        // cache the "current" uri
        personImageUriString96 = getFieldUriString("id");
        cv.put("personImageUriString96", this.personImageUriString96);
		return cv;
	}


    /**
     * Only the name id yields a URI; any other name returns null. With no photo version the id is
     * appended to the default image URI; otherwise id, version and 96 are joined by underscores,
     * so id U1 with version 7 appends U1_7_96.
     */
    private String getFieldUriString(String fkFieldName) {
        if ("id".equals(fkFieldName)) {
            if (this.photoVersion == null || this.photoVersion.length() <= 0) {
                return Uri.withAppendedPath(ResourcesContract.DEFAULT_ACTOR_IMAGE_96_URI, this.id).toString();
            }

            return Uri.withAppendedPath(ResourcesContract.ACTOR_IMAGE_96_URI, this.id + "_" + this.photoVersion + "_96").toString();
		}
		return null;
	}

    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<UserInfo> items;
    }
	public static class ItemResponse extends BaseMochaResponse {
		@JsonProperty("msg")
		public UserInfo item;
	}
}
