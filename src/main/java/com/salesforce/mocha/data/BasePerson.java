/*
 * Models a person read from JSON and flattened into a map, but declares no table: the DB constants
 * are null, getDBTableName returns null and shouldReplicate returns false. getContentValues stores
 * each nested object as a single value: the subscription by its id and the photo by its large URL.
 * It also fills a missing image URI from the id and photo version. Its Jackson annotations come
 * from the org.codehaus.jackson package, not com.fasterxml as in the other data classes here.
 */
package com.salesforce.mocha.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;
import com.salesforce.mocha.BaseMochaResponse;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A BasePerson.
 * 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class BasePerson implements ContentValuesProvider {


    public static final String DB_FIELDS_LIST = null;
    public static final String DB_TABLE_NAME = null;
    public static final String DB_CREATE_STR = null;


    public String id;
    public String name;
    /**
     * Starts as an empty string, so a JSON object without title leaves it empty rather than null;
     * photoVersion below follows the same rule.
     */
    public String title = "";
    public Reference mySubscription;
    public String userType;
    public Photo photo;
    public boolean isFollowing;
    public boolean isExternalUser;
    public String mySubscriptionId;
    public String photoVersion = "";
	public String personImageUriString;
	public String personImageUriString96;


    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return "BasePerson [id=" + id + ", name=" + name + ", title=" + title + ", mySubscription=" + mySubscription + ", userType=" + userType + ", photo=" + photo + ", isFollowing=" + isFollowing + ", isExternalUser=" + isExternalUser + ", mySubscriptionId=" + mySubscriptionId + ", photoVersion=" + photoVersion + ", personImageUriString=" + personImageUriString + ", personImageUriString96=" + personImageUriString96 + ", ] ";
    }

    @Override
    public Map<String, Object> getContentValues() {
        HashMap<String,Object> values = new HashMap<>();
        values.put("id", id);
        values.put("name", name);
        values.put("title", title);
        // When mySubscription or photo is null, its key is left out of the map instead of being
        // put as null.
        if (mySubscription != null) {
            values.put("mySubscription", mySubscription.id);
        }
        values.put("userType", userType);
        if (photo != null) {
        	values.put("photo", photo.largePhotoUrl);
        }
        values.put("isFollowing", isFollowing);
        values.put("isExternalUser", isExternalUser);
        values.put("mySubscriptionId", mySubscriptionId);
        values.put("photoVersion", photoVersion);
        // The person rows show the actor image that the id and photo version name, as the newer
        // client's people carry it
        values.put("personImageUriString", personImageUriString != null ? personImageUriString
                : com.salesforce.connect.Mapper.actorImageUri(id, photoVersion, false));
        values.put("personImageUriString96", personImageUriString96);
        return values;
    }

    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }


    @Override
    public boolean shouldReplicate() {
        return false;
    }

    /**
     * Unlike ItemResponse, the list wrapper extends BaseMochaResponse, so it also carries whatever
     * that class declares.
     */
    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<BasePerson> items;
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public BasePerson item;
    }
  
}
