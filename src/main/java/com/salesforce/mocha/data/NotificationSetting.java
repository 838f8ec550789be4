/*
 * Holds one notification setting parsed from JSON, with wrappers that read a single setting or a
 * list from the "msg" property. It has no table mapping, so it is used only as a parsed value.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class NotificationSetting {
    public String id;
    public boolean deliverToPushChannel;
    public String notificationType;
    public String notificationName;

    @Override
    public String toString() {
        return new StringBuilder()
                .append("NotificationSetting [").append("id=").append(id).append(", ")
                .append("deliverToPushChannel=").append(deliverToPushChannel).append(", ")
                .append("notificationType=").append(notificationType).append(", ")
                .append("notificationName=").append(notificationName).append(", ")
                .append("] ")
                .toString();
    }

    /**
     * Reads {"msg": {...}} into item; a missing "msg" leaves item null.
     */
    public static class ItemResponse {
        @JsonProperty("msg")
        public NotificationSetting item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<NotificationSetting> items;
    }
}
