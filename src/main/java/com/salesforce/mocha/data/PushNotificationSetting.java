/*
 * Holds one push-notification toggle, a label, a type-or-id string and an enabled flag, parsed
 * from JSON, with "msg" wrappers for a single setting or a list; it has no table mapping.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PushNotificationSetting {
    public String notificationLabel;
    public String notificationTypeOrId;
    public boolean pushEnabled;

    @Override
    public String toString() {
        return new StringBuilder()
                .append("PushNotificationSetting [").append("notificationLabel=").append(notificationLabel).append(", ")
                .append("notificationTypeOrId=").append(notificationTypeOrId).append(", ")
                .append("pushEnabled=").append(pushEnabled).append(", ")
                .append("] ")
                .toString();
    }

    /**
     * Reads {"msg": {...}} into item.
     */
    public static class ItemResponse {
        @JsonProperty("msg")
        public PushNotificationSetting item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<PushNotificationSetting> items;
    }
}
