/*
 * Holds one detected blacklisted-app threat: the constructor passes the common threat fields to
 * ThreatData and keeps the app-specific fields (path, package, version, signer, details,
 * description, response) locally. The detection scope is fixed to cloud-synchronized and the
 * category to BLACKLISTED_APP, so every instance reports the same scope and category.
 */
package com.peltara.threatcore.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class BlacklistedAppThreatData extends ThreatData {

    @Nullable
    private String details;
    @Nullable
    private String description;
    @Nullable
    private int response;
    @Nullable
    private String fileSystemPath;
    @Nullable
    private String appVersion;
    @Nullable
    private String appSigner;
    @Nullable
    private String packageName;


    public BlacklistedAppThreatData(@NonNull String uri,
                                    @NonNull String name,
                                    @NonNull String fileSystemPath,
                                    @NonNull Date detectedAt,
                                    boolean isUserIgnored,
                                    @Nullable Date closedAt,
                                    @Nullable String threatGuid,
                                    String extraData,
                                    @Nullable String details,
                                    int riskCode,
                                    @Nullable String description,
                                    int response,
                                    @Nullable String severity,
                                    String appPackageName,
                                    String appVersion,
                                    String appSigner) {
        // riskCode becomes the superclass actionType, so getActionType returns it; the scope is
        // always the CLOUD_SYNCHRONIZED value whatever the caller passes.
        super(uri, detectedAt, isUserIgnored, closedAt, threatGuid, riskCode, DetectionScope.CLOUD_SYNCHRONIZED.getValue(), severity);

        this.details = details;

        // ThreatData's constructor takes no name, so the subclass sets the inherited public field
        // directly after super returns.
        this.name = name;
        this.description = description;
        this.response = response;

        this.fileSystemPath = fileSystemPath;
        this.appVersion = appVersion;
        this.appSigner = appSigner;
        // The appPackageName argument is stored as packageName and read back through
        // getPackageName.
        this.packageName = appPackageName;
    }


    @Override
    public DBThreatCategory getThreatCategory() {
        // Constant for every instance, so callers can sort records by category without checking
        // fields.
        return DBThreatCategory.BLACKLISTED_APP;
    }

    // Getters

    @Nullable
    public String getAppSigner() {
        return appSigner;
    }

    @Nullable
    public String getAppVersion() {
        return appVersion;
    }

    public String getDescription() {
        return description;
    }

    public String getDetails() {
        return details;
    }

    @Nullable
    public String getFileSystemPath() {
        return fileSystemPath;
    }

    @Nullable
    public String getPackageName() {
        return packageName;
    }

    /**
     * Returns the int given at construction; an int cannot be null.
     */
    public int getResponse() {
        return response;
    }
}
