/*
 * Holds the parts of the org settings response that are read: the user's file sync flag and two
 * feature flags. Every other JSON key is ignored.
 */
package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Returns whether the logged in user is allowed to sync.
 * <pre>
 * {"features":{"communitiesEnabled":false,"storeDataOnDevicesEnabled":false,"p2pFileTransferEnabled":false},
 *  "userSettings":{"disableFileFeedTracking":true,"disableFileUploadNotification":true,"hasFileSync":false,"enableScratchpadUsage":false,"consentBannerUserMustConsent":false,
 *  "disableFileEmailSubscription":false,"disableFileShare":false}}
 * </pre>
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConnectOrgSettings {
    /**
     * Stays null if the response has no userSettings object, and a missing flag inside it reads as
     * false.
     */
    public UserSettings userSettings;

    public Features features;

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class UserSettings {
        public boolean hasFileSync;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Features {
    	
        public boolean communitiesEnabled;
        
        public boolean storeDataOnDevicesEnabled;
    }
}
