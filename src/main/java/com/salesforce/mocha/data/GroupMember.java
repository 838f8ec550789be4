package com.salesforce.mocha.data;

import com.salesforce.mocha.BaseMochaResponse;

import java.util.List;
import java.util.Map;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A member of a group: the person and the role the person has in the group.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupMember extends BasePerson {

    /**
     * The list of members is read from the response's "msg" property.
     */
    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<GroupMember> items;
    }

    public String groupRole;

    @Override
    public String toString() {
        return "GroupMember [groupRole=" + groupRole + ", " + super.toString() + "]";
    }

    /**
     * The person's values plus groupRole, the column GroupMemberContract adds.
     */
    @Override
    public Map<String, Object> getContentValues() {
        Map<String, Object> values = super.getContentValues();
        values.put("groupRole", groupRole);
        return values;
    }
}
