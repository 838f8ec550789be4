/*
 * Holds a group read from JSON and turns it into a map of values for the group screens, but has no
 * table: the three DB constants are null and shouldReplicate returns false. getContentValues
 * writes each field under its own name, reduces photo, subscription and owner to single strings,
 * and adds derived keys for membership, privacy, pending request, owner and image URI. Its
 * annotations come from the org.codehaus Jackson package, so that library's mapper reads it, and
 * both response wrappers extend BaseMochaResponse.
 */
package com.salesforce.mocha.data;

import android.net.Uri;

import com.salesforce.chatter.provider.ResourcesContract;
import com.salesforce.mocha.BaseMochaResponse;
import com.salesforce.chatter.providers.ContentValuesProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Group implements ContentValuesProvider {
    
    /**
     * All three are null, so getDBTableName returns null and no CREATE TABLE statement exists for
     * this type.
     */
    public static final String DB_FIELDS_LIST = null;
    public static final String DB_TABLE_NAME = null;
    public static final String DB_CREATE_STR = null;
    
    public String id;
    
    public String huh;
    
    public String name;
    
    public Photo photo;
    
    public String description;
    
    public String visibility;

    public Reference mySubscription;

    public BasePerson owner;
    
    public int memberCount;
    
    public String myRole;
    
    public boolean canHaveChatterGuests;
    
    @Override
    public Map<String, Object> getContentValues(){
        Map<String, Object> map = new HashMap<String, Object>();
        
        map.put("id", id);
        map.put("huh", huh);
        map.put("name", name);
        // Photo, subscription and owner are each stored by one property, and their keys are left
        // out entirely when the object is null.
        if(photo != null){
            map.put("photo", photo.largePhotoUrl);
        }
        map.put("description", description);
        map.put("visibility", visibility);
        if(mySubscription != null){
            map.put("mySubscription", mySubscription.id);
        }
        if(owner != null){
            map.put("owner", owner.id);
        }
        map.put("memberCount", memberCount);
        map.put("myRole", myRole);
        map.put("canHaveChatterGuests", canHaveChatterGuests);
        // The group rows (the group lists' and the group's page) read the membership, privacy,
        // request, member count, owner and photo under these names
        map.put("isMember", mySubscription != null);
        // The constant is the receiver of equals, so a null visibility or role simply gives false.
        map.put("isPrivate", CollaborationGroup.PRIVATE.equals(visibility));
        map.put("hasRequestPending", CollaborationGroup.PRIVATE_REQUESTED.equals(myRole));
        map.put("countMembers", memberCount);
        map.put("canHaveGuests", canHaveChatterGuests);
        // Here a missing owner maps to null instead of being left out, unlike the "owner" key
        // above.
        map.put("ownerId", owner != null ? owner.id : null);
        map.put("ownerName", owner != null ? owner.name : null);
        // With no photo or no photo version, the group id is appended to the default image URI;
        // otherwise id and version are joined by "_", so id "g1" with version "v2" appends the
        // segment "g1_v2" to GROUP_IMAGE_URI.
        map.put("groupImageUriString", photo == null || photo.photoVersionId == null
                ? Uri.withAppendedPath(ResourcesContract.DEFAULT_GROUP_IMAGE_URI, id).toString()
                : Uri.withAppendedPath(ResourcesContract.GROUP_IMAGE_URI, id + "_" + photo.photoVersionId).toString());
        
        return map;
    }
    
    @Override
    public String getDBTableName() {
        return DB_TABLE_NAME;
    }

    @Override
    public boolean shouldReplicate() {
        return false;
    }
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Group [");
        sb.append("id=").append(id).append(", ");
        sb.append("huh=").append(huh).append(", ");
        sb.append("name=").append(name).append(", ");
        sb.append("photo=").append(photo).append(", ");
        sb.append("description=").append(description).append(", ");
        sb.append("visibility=").append(visibility).append(", ");
        sb.append("mySubscription=").append(mySubscription).append(", ");
        sb.append("owner=").append(owner).append(", ");
        sb.append("memberCount=").append(memberCount).append(", ");
        sb.append("myRole=").append(myRole).append(", ");
        sb.append("canHaveChatterGuests=").append(canHaveChatterGuests).append(", ");
        sb.append("] ");
        return sb.toString();
    }
    
    public static class ItemResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public Group item;
    }
    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<Group> items;
    }

}
