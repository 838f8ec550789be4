package com.salesforce.mocha.data;

import java.io.IOException;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * The org's settings as the server's organization resource returns them: the org's name and id,
 * its features and the current user's settings. One row of the OrgSettings table holds them, the
 * features and user settings as JSON text. Unknown JSON properties are ignored while parsing.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class OrgSettings {

    public static final String DB_TABLE_NAME = "OrgSettings";

    public static final String DB_CREATE_STR = "CREATE TABLE IF NOT EXISTS " + DB_TABLE_NAME
            + " (orgId TEXT, orgName TEXT, features TEXT, userSettings TEXT, userId TEXT)";

    public String orgId;
    public String name;
    public Features features = new Features();
    public UserSettings userSettings = new UserSettings();

    /**
     * False for the defaults handed out while nothing was read; set once a stored or fetched row
     * has been parsed.
     */
    @JsonIgnore
    private boolean loaded;

    public void onLoaded() {
        loaded = true;
    }

    @JsonIgnore
    public boolean isLoaded() {
        return loaded;
    }

    @JsonIgnore
    public String getOrgName() {
        return name;
    }

    public boolean hasAccessToInternalOrg() {
        return userSettings != null && userSettings.hasAccessToInternalOrg;
    }

    public boolean hasChatter() {
        return userSettings != null && userSettings.hasChatter;
    }

    @JsonIgnore
    public boolean isExternalUser() {
        return userSettings != null && userSettings.externalUser;
    }

    public boolean featuresStoreDataOnDevices() {
        return features != null && features.storeDataOnDevicesEnabled;
    }

    public boolean featuresCommunities() {
        return features != null && features.communitiesEnabled;
    }

    public boolean featuresMobileNotifications() {
        return features != null && features.mobileNotificationsEnabled;
    }

    private static String toJson(Object value) {
        try {
            return new ObjectMapper().writeValueAsString(value);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The org's features the app reads.
     */
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class Features {
        public boolean communitiesEnabled;
        public boolean mobileNotificationsEnabled;
        public boolean offlineEditEnabled;
        public boolean storeDataOnDevicesEnabled;

        public String toJsonString() {
            return toJson(this);
        }
    }

    /**
     * The current user's settings in the org.
     */
    @JsonIgnoreProperties(ignoreUnknown=true)
    public static class UserSettings {
        public String userId;
        public boolean externalUser;
        public boolean hasAccessToInternalOrg;
        public boolean hasChatter;

        public String toJsonString() {
            return toJson(this);
        }
    }
}
