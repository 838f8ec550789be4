/*
 * A Jackson-mapped model of one threat record, with nested value classes for its classifications,
 * details and policy violations. JSON keys reach it through annotated fields or annotated setters,
 * and unknown keys are ignored. Setting the classification list copies the l4e classification,
 * enum, response and description from the first classification that has an l4e classification into
 * the threat itself. getActionType turns the raw action strings into an ActionType. toString dumps
 * every field, hiding the file system path outside debug builds. The public constructor fetches
 * its logger and build info, so a component registry must be ready before any instance is created
 * or deserialized.
 */
package com.peltara.threatcore;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.peltara.androidcommons.AndroidCommonsComponent;
import com.peltara.androidcommons.BuildInfo;
import com.peltara.androidcommons.util.Iso8601Date;
import com.peltara.commonplatform.Components;
import com.peltara.shaded.slf4j.Logger;
import com.peltara.shaded.slf4j.LoggerFactory;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.builder.ToStringBuilder;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Because unknown properties are ignored, extra JSON keys the model does not declare are skipped
 * instead of making deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class L4eThreat {

    /**
     * These three action strings are the only values getActionType looks for in the actions list;
     * any other string counts as NOTHING.
     */
    public static final String ACTION_TYPE_NOTIFY = "notify";
    public static final String ACTION_TYPE_QUARANTINE = "quarantine";
    public static final String ACTION_TYPE_QUARANTINE_SELECTIVE = "quarantine_selective";
    public static final String APPLICATION_TYPE = "application";
    public static final String CONFIG_THREAT_TYPE = "configuration";
    public static final String FILE_TYPE = "file";
    /**
     * State strings compared against the state field: isIgnored matches exactly, while isOpen and
     * isResolved ignore case.
     */
    public static final String IGNORED_STATE = "ignored";
    public static final String NETWORK_THREAT_TYPE = "network";
    public static final String OPEN_STATE = "open";
    /**
     * The four version keys below are used as the JSON keys of ClassificationDetails.toString.
     */
    public static final String OPTIONAL_PARAMETER_LATEST_OS_VERSION = "latest_os_version";
    public static final String OS_THREAT_TYPE = "os";
    public static final String REQUIRED_PARAMETER_DEVICE_OS_VERSION = "device_os_version";
    public static final String REQUIRED_PARAMETER_MINIMUM_OS_VERSION = "minimum_os_version";
    public static final String REQUIRED_PARAMETER_VERSION_TYPE = "version_type";
    public static final String RESOLVED_STATE = "resolved";
    public static final String SEVERITY_HIGH = "high";
    public static final String SEVERITY_LOW = "low";
    public static final String SEVERITY_MEDIUM = "medium";
    public static final String SEVERITY_NONE = "none";
    public static final String TYPE_ACCESS_CONTROL_VIOLATION = "access_control_violation";
    public static final String TYPE_ACTIVE_MITM_ARP_SPOOF = "active_mitm_arp_spoof";
    public static final String TYPE_AGENT_OUTDATED = "agent_outdated";
    public static final String TYPE_BLACKLISTED_APP = "blacklisted_app";
    public static final String TYPE_DEVELOPER_MODE_ENABLED = "developer_mode_enabled";
    public static final String TYPE_MITM = "active_mitm";
    public static final String TYPE_NO_PASSCODE_SET = "no_device_lock";
    public static final String TYPE_OUT_OF_DATE_ASPL = "out_of_date_aspl";
    public static final String TYPE_OUT_OF_DATE_OS = "out_of_date_os";
    public static final String TYPE_PCP_DISABLED = "pcp_disabled";
    public static final String TYPE_PORT_SCAN = "port_scan";
    public static final String TYPE_ROOT_DETECTION = "root_jailbreak";
    public static final String TYPE_SIDELOADED_APP = "sideloaded_app";
    public static final String TYPE_UNENCRYPTED_DEVICE = "unencrypted";
    public static final String TYPE_UNKNOWN_APP_SOURCES = "unknown_sources_enabled";
    public static final String TYPE_USB_DEBUGGING_ENABLED = "usb_debugging_enabled";
    public static final String TYPE_VPN_DISABLED = "vpn_not_enabled";
    public static final String TYPE_WEB_CONTENT = "web_content";

    /**
     * Each constant carries a number equal to its ordinal, from 0 for UNSPECIFIED to 4 for
     * QUARANTINE, so getNumberVal and getActionTypeFromNumberValue convert in both directions.
     */
    public enum ActionType {
        UNSPECIFIED         (0),
        NOTHING             (1),
        NOTIFY              (2),
        QUARANTINE_SELECTIVE(3),
        QUARANTINE          (4);

        private int mNumberValue;

        private ActionType(int number) {
            mNumberValue = number;
        }

        /**
         * Any value outside 0 to 4 (for example 7 or -1) returns null rather than throwing, so
         * callers must handle a null result.
         */
        public static ActionType getActionTypeFromNumberValue(int value) {
            switch (value) {
                case 0:
                    return UNSPECIFIED;
                case 1:
                    return NOTHING;
                case 2:
                    return NOTIFY;
                case 3:
                    return QUARANTINE_SELECTIVE;
                case 4:
                    return QUARANTINE;
                default:
                    return null;
            }
        }

        /**
         * Translates a list of numeric quarantine actions into an action type;
         * 3 maps to QUARANTINE_SELECTIVE and 4 to QUARANTINE, as the constants are numbered.
         */
        public static ActionType getQuarantineAction(List<Integer> aListOfActions) {
            // NOTHING is the result when the list is null, empty, or contains neither 3 nor 4, for
            // example [1, 2].
            ActionType quarantineActionToTranslate = ActionType.NOTHING;

            if (null != aListOfActions) {
                // Selective quarantine is checked first, so a list holding both, such as [4, 3],
                // gives QUARANTINE_SELECTIVE.
                if (aListOfActions.contains(3)) {
                    quarantineActionToTranslate = ActionType.QUARANTINE_SELECTIVE;
                } else if (aListOfActions.contains(4)) {
                    quarantineActionToTranslate = ActionType.QUARANTINE;
                }
            }

            return quarantineActionToTranslate;
        }

        /**
         * The number given to the constant in its declaration, matching the switch in
         * getActionTypeFromNumberValue.
         */
        public final int getNumberVal() {
            return mNumberValue;
        }
    }

    /**
     * Marker string for a threat whose classification is unknown or invalid.
     */
    public static final String UNKNOWN_OR_INVALID_CLASSIFICATION = "unknown_threat";

    /**
     * Set once by the private constructor; used only by parseIso8601Date to report unparseable
     * dates.
     */
    private final Logger logger;

    /**
     * Consulted only by toString, to decide whether the file system path may be printed.
     */
    private final BuildInfo buildInfo;

    @JsonProperty("actions")
    private List<String> mActions;

    @JsonProperty("app_name")
    private String mAppName;

    @JsonProperty("classifications")
    private List<Classification> mClassificationList;

    @JsonProperty("closed_at")
    private Iso8601Date mClosedAt;

    @JsonProperty("detected_at")
    private Iso8601Date mDetectedAt;

    @JsonProperty("file_system_path")
    private String mFileSystemPath;

    // Taken from the first classification in mClassificationList that has an l4e classification
    private String lesClassification;
    /**
     * These three fields, like lesClassification, carry no JSON mapping; they are filled by
     * setClassificationList or by their own setters.
     */
    private Integer lesClassificationEnum;
    private Integer response;
    private String description;

    @JsonProperty("package_name")
    private String mPackageName;

    @JsonProperty("policy_violations")
    private List<PolicyViolations> mPolicyViolations;

    @JsonProperty("severity")
    private String mSeverity;

    @JsonProperty("state")
    private String mState;

    @JsonProperty("details")
    private ClassificationDetails mThreatDetailsJson;

    @JsonProperty("threat_guid")
    private String mThreatGuid;

    @JsonProperty("threat_id")
    private Long mThreatId;

    @JsonProperty("type")
    private String mType;

    /**
     * Jackson creates instances through this no-argument constructor, so every deserialized threat
     * also needs the AndroidCommonsComponent to be available from Components.
     */
    public L4eThreat() {
        this(LoggerFactory.getLogger(L4eThreat.class), Components.from(AndroidCommonsComponent.class).buildInfo());
    }

    private L4eThreat(final Logger logger, final BuildInfo buildInfo) {
        this.logger = logger;
        this.buildInfo = buildInfo;
    }


    /**
     * Returns null after logging when the text cannot be parsed, so a threat can hold a null date
     * even when the JSON carried one.
     */
    private Iso8601Date parseIso8601Date( String isoDate ){
        Iso8601Date isoDateObj = null;
        try {
            isoDateObj = new Iso8601Date(isoDate);
        } catch (final ParseException pe) {
            logger.error("Unable to parse isodate: " + isoDate);
        }

        return isoDateObj;
    }


    /**
     * Returns null when no actions list was set, and UNSPECIFIED when it is empty. Otherwise the
     * most severe recognized action wins: ["notify", "quarantine"] gives QUARANTINE, and ["other"]
     * gives NOTHING.
     */
    public ActionType getActionType() {
        ActionType result = null;

        if (null != mActions) {
            if (0 == mActions.size()) {
                result = ActionType.UNSPECIFIED;
            } else if (mActions.contains(L4eThreat.ACTION_TYPE_QUARANTINE_SELECTIVE)) {
                result = ActionType.QUARANTINE_SELECTIVE;
            } else if (mActions.contains(L4eThreat.ACTION_TYPE_QUARANTINE)) {
                result = ActionType.QUARANTINE;
            } else if (mActions.contains(L4eThreat.ACTION_TYPE_NOTIFY)) {
                result = ActionType.NOTIFY;
            } else {
                result = ActionType.NOTHING;
            }
        }

        return result;
    }

    public List<String> getActions() {
        return mActions;
    }

    public String getAppName() {
        return mAppName;
    }

    public List<Classification> getClassificationList() {
        return mClassificationList;
    }

    public Iso8601Date getClosedAt() {
        return mClosedAt;
    }

    public String getDescription() {
        return description;
    }

    public Iso8601Date getDetectedAt() {
        return mDetectedAt;
    }

    public String getFileSystemPath() {
        return mFileSystemPath;
    }

    public String getLesClassification() {
        return lesClassification;
    }

    public ClassificationDetails getLesClassificationDetails() {
        return mThreatDetailsJson;
    }

    /**
     * Null until a classification supplies an enum or setLesClassificationEnum is called.
     */
    @Nullable
    public Integer getLesClassificationEnum() { return lesClassificationEnum; }

    public String getPackageName() {
        return mPackageName;
    }

    /**
     * Returns null when no policy violations were set, and an empty string for an empty list.
     * Otherwise it joins the names in list order with ", ": names "A" and "B" give "A, B", and a
     * null name becomes an empty entry.
     */
    public String getPolicyViolationsNames() {
        String result = null;

        if(null != mPolicyViolations) {
            List<String> policyViolationNames = new ArrayList<String>();

            for(PolicyViolations policyViolation : mPolicyViolations) {
                policyViolationNames.add(policyViolation.getPolicyViolationName());
            }

            result = StringUtils.join(policyViolationNames, ", ");
        }

        return result;
    }

    public Integer getResponse() { return response; }

    public String getSeverity() { return mSeverity; }

    public String getState() {
        return mState;
    }

    public String getThreatGuid() {
        return mThreatGuid;
    }

    public Long getThreatId() {
        return mThreatId;
    }

    public String getType() {
        return mType;
    }

    /**
     * Exact, case-sensitive match, unlike isOpen and isResolved: "IGNORED" is not treated as
     * ignored.
     */
    public boolean isIgnored() {
        return IGNORED_STATE.equals(mState);
    }

    /**
     * Case-insensitive, so "OPEN" and "Open" both count as open; a null state gives false.
     */
    public boolean isOpen() {
        return OPEN_STATE.equalsIgnoreCase(mState);
    }

    public boolean isResolved() {
        return RESOLVED_STATE.equalsIgnoreCase(mState);
    }

    public void setActions(List<String> actions) {
        mActions = actions;
    }

    public void setAppName(String appName) {
        mAppName = appName;
    }

    /**
     * Jackson calls this setter for the "classifications" key, so the derived l4e fields are
     * filled during deserialization. It scans in order, stops at the first classification with a
     * non-null l4e classification, and copies its enum, response and description only where they
     * are non-null. Fields it does not overwrite keep whatever value they already had, and later
     * classifications are never consulted.
     */
    @JsonProperty("classifications")
    public void setClassificationList(List<Classification> classificationList) {
        mClassificationList = classificationList;
        // A null list keeps the derived fields unchanged.
        if(mClassificationList == null) {
            return;
        }

        for(Classification classification : mClassificationList) {
            if(classification.getLesClassification() != null) {
                this.lesClassification = classification.getLesClassification();
                if(classification.getLesClassificationEnum() != null) {
                    this.lesClassificationEnum = classification.getLesClassificationEnum();
                }

                if(classification.getResponse() != null) {
                    this.response = classification.getResponse();
                }

                if(classification.getDescription() != null) {
                    this.description = classification.getDescription();
                }

                // Stopping here means only the first match is used; for [c1 without l4e, c2 with,
                // c3 with], the values come from c2.
                break;
            }
        }
    }

    /**
     * Receives the raw ISO-8601 string from JSON and stores the parsed date.
     */
    @JsonProperty("closed_at")
    public void setClosedAt(String isoDate) {
        // A null string leaves the closed date unchanged (null unless it was set before); an
        // unparseable one sets it to null.
        if(isoDate != null) {
            mClosedAt = parseIso8601Date(isoDate);
        }
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Unlike setClosedAt, there is no null check here, so a null string is passed to
     * parseIso8601Date.
     */
    @JsonProperty("detected_at")
    public void setDetectedAt(String isoDate) {
        mDetectedAt = parseIso8601Date(isoDate);
    }

    public void setFileSystemPath(String fileSystemPath) {
        mFileSystemPath = fileSystemPath;
    }

    public void setLesClassification(String aLesClassification) {
        lesClassification = aLesClassification;
    }

    public void setLesClassificationDetails(ClassificationDetails lesClassificationDetails) {
        mThreatDetailsJson = lesClassificationDetails;
    }

    /**
     * Takes a primitive int, so this setter cannot clear the value back to null.
     */
    public void setLesClassificationEnum(int lesClassificationEnum) {
        this.lesClassificationEnum = lesClassificationEnum;
    }

    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    public void setPolicyViolations(List<PolicyViolations> policyViolations) {
        mPolicyViolations = policyViolations;
    }

    /**
     * Primitive parameter as well; only setClassificationList or the initial state can leave
     * response null.
     */
    public void setResponse(int response) { this.response = response; }

    public void setSeverity(String severity) { mSeverity = severity; }

    public void setState(String state) {
        mState = state;
    }

    public void setThreatGuid(String threatGuid) {
        mThreatGuid = threatGuid;
    }

    public void setThreatId(Long threatId) {
        mThreatId = threatId;
    }

    public void setType(String threatType) {
        mType = threatType;
    }

    /**
     * Every null field is printed as " (missing) ", so the output always has all fifteen keys. The
     * file system path is printed only when buildInfo reports a debug build, and otherwise as " *
     * removed * ". buildInfo is consulted only when a path is present.
     */
    @Override
    public String toString() {
        return new ToStringBuilder(this)
                .append("threat_id", (null != mThreatId ? mThreatId : " (missing) "))
                .append("threat_guid", (null != mThreatGuid ? mThreatGuid : " (missing) "))
                .append("detected_at", (null != mDetectedAt ? mDetectedAt : " (missing) "))
                .append("closed_at", (null != mClosedAt ? mClosedAt : " (missing) "))
                .append("state", (null != mState ? mState : " (missing) "))
                .append("app_name", (null != mAppName ? mAppName : " (missing) "))
                .append("package_name", (null != mPackageName ? mPackageName : " (missing) "))
                .append("file_system_path", (null != mFileSystemPath ? (buildInfo.isDebug() ? mFileSystemPath : " * removed * ") : " (missing) "))
                .append("severity", (null != mSeverity? mSeverity : " (missing) "))
                .append("type", (null != mType ? mType : " (missing) "))
                .append("details", (null != mThreatDetailsJson ? mThreatDetailsJson : " (missing) "))
                .append("l4e_classification", (null != lesClassification ? lesClassification : " (missing) "))
                .append("l4e_classification_enum", (null != lesClassificationEnum ? lesClassificationEnum : " (missing) "))
                .append("classifications", (null != mClassificationList ? mClassificationList : " (missing) "))
                .append("policy_violations", (null != mPolicyViolations ? mPolicyViolations : " (missing) "))
                .build();

    }

    /**
     * One entry of the "classifications" array. The response field has no setter and is filled
     * only by Jackson through its annotated field. The l4e fields of the first entry that has an
     * l4e classification are copied into the owning threat.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Classification {

        @JsonProperty("assessment_id")
        private Integer mAssessmentId;

        @JsonProperty("classification")
        private String mClassification;

        @JsonProperty("classification_enum")
        private Integer mClassificationEnum;

        @JsonProperty("description")
        private String mDescription;

        @JsonProperty("l4e_classification")
        private String mLesClassification;

        @JsonProperty("l4e_classification_enum")
        private Integer mLesClassificationEnum;

        @JsonProperty("name")
        private String mName;

        @JsonProperty("response")
        private Integer mResponse;

        @JsonProperty("summary")
        private String mSummary;

        public Integer getAssessmentId() {
            return mAssessmentId;
        }

        public String getClassification() {
            return mClassification;
        }

        public Integer getClassificationEnum() {
            return mClassificationEnum;
        }

        public String getDescription() {
            return mDescription;
        }

        public String getLesClassification() {
            return mLesClassification;
        }

        public Integer getLesClassificationEnum() {
            return mLesClassificationEnum;
        }

        public String getName() {
            return mName;
        }

        public Integer getResponse() {
            return mResponse;
        }

        public String getSummary() {
            return mSummary;
        }

        public void setAssessmentId(Integer assessmentId) {
            mAssessmentId = assessmentId;
        }

        public void setClassification(String classification) {
            mClassification = classification;
        }

        public void setClassificationEnum(Integer classificationEnum) {
            mClassificationEnum = classificationEnum;
        }

        public void setDescription(String description) {
            mDescription = description;
        }

        public void setLesClassification(String lesClassification) {
            mLesClassification = lesClassification;
        }

        public void setLesClassificationEnum(Integer lesClassificationEnum) {
            mLesClassificationEnum = lesClassificationEnum;
        }

        public void setName(String name) {
            mName = name;
        }

        public void setSummary(String summary) {
            mSummary = summary;
        }

        @Override
        public String toString() {
             return new ToStringBuilder(this)
                    .append("classification", mClassification)
                    .append("l4e_classification", mLesClassification)
                    .append("classification_enum", mClassificationEnum)
                    .append("response", mResponse)
                    .append("description", mDescription)
                    .append("assessment_id", mAssessmentId)
                    .append("name", mName)
                    .append("summary", mSummary)
                    .build();
        }
    }

    /**
     * The threat's "details" object. Several fields (count, OS versions, reason, response, url)
     * are reachable only through JSON or their setters, and toString is the only way their values
     * leave the object.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ClassificationDetails {

        @JsonProperty("app_name")
        private String mAppName;

        @JsonProperty("categories")
        private List<Object> mCategories;

        @JsonProperty("count")
        private Integer mCount;

        @JsonProperty("device_os_version")
        private String mDeviceOsVersion;

        @JsonProperty("latest_os_version")
        private String mLatestOsVersion;

        @JsonProperty("minimum_os_version")
        private String mMinimumOsVersion;

        @JsonProperty("package_name")
        private String mPackageName;

        @JsonProperty("path")
        private String mPath;

        @JsonProperty("reason")
        private String mReason;

        @JsonProperty("response")
        private String mResponse;

        @JsonProperty("signer")
        private String mSigner;

        @JsonProperty("url")
        private String mUrl;

        @JsonProperty("version")
        private String mVersion;

        @JsonProperty("version_type")
        private String mVersionType;

        public String getAppName() {
            return mAppName;
        }

        public List<Object> getCategories() {
            return mCategories;
        }

        public String getPackageName() { return mPackageName; }

        public String getPath() {
            return mPath;
        }

        public String getReason() {
            return mReason;
        }

        public String getResponse() {
            return mResponse;
        }

        public String getSigner() {
            return mSigner;
        }

        public String getUrl() {
            return mUrl;
        }

        public String getVersion() {
            return mVersion;
        }

        public String getVersionType() {
            return mVersionType;
        }

        public void setAppName(String appName) {
            mAppName = appName;
        }

        public void setDeviceOsVersion(String deviceOsVersion) {
            mDeviceOsVersion = deviceOsVersion;
        }

        public void setLatestOsVersion(String latestOsVersion) {
            mLatestOsVersion = latestOsVersion;
        }

        public void setMinimumOsVersion(String minimumOsVersion) {
            mMinimumOsVersion = minimumOsVersion;
        }

        public void setPackageName(String packageName) {
            mPackageName = packageName;
        }

        public void setPath(String path) {
            mPath = path;
        }

        public void setSigner(String signer) {
            mSigner = signer;
        }

        public void setVersion(String version) {
            mVersion = version;
        }

        public void setVersionType(String versionType) {
            mVersionType = versionType;
        }

        @Override
        public String toString() {
            // Builds a JSON string with seven of the fields; org.json omits a key whose value is
            // null, so fields that are missing are left out rather than printed as null.
            JSONObject result = new JSONObject();

            try {
                result.put(REQUIRED_PARAMETER_DEVICE_OS_VERSION, mDeviceOsVersion);
                result.put(OPTIONAL_PARAMETER_LATEST_OS_VERSION, mLatestOsVersion);
                result.put(REQUIRED_PARAMETER_MINIMUM_OS_VERSION, mMinimumOsVersion);
                result.put(REQUIRED_PARAMETER_VERSION_TYPE, mVersionType);
                result.put("reason", mReason);
                result.put("response", mResponse);
                result.put("url", mUrl);
            } catch(JSONException e) {
                e.printStackTrace();
            }

            return result.toString();
        }
    }

    /**
     * One entry of "policy_violations"; getPolicyViolationsNames reads only the name of each
     * entry.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class PolicyViolations {

        @JsonProperty("description")
        private String mPolicyViolationDescription;

        @JsonProperty("policy_guid")
        private String mPolicyViolationGuid;

        @JsonProperty("name")
        private String mPolicyViolationName;

        public String getPolicyViolationDescription() {
            return mPolicyViolationDescription;
        }

        public String getPolicyViolationGuid() {
            return mPolicyViolationGuid;
        }

        public String getPolicyViolationName() {
            return mPolicyViolationName;
        }

        public void setPolicyViolationDescription(String policyViolationDescription) {
            mPolicyViolationDescription = policyViolationDescription;
        }

        public void setPolicyViolationGuid(String policyViolationGuid) {
            mPolicyViolationGuid = policyViolationGuid;
        }

        public void setPolicyViolationName(String policyViolationName) {
            mPolicyViolationName = policyViolationName;
        }

        @Override
        public String toString() {
             return new ToStringBuilder(this)
                    .append("policy_name", mPolicyViolationName)
                    .append("policy_description", mPolicyViolationDescription)
                    .append("policy_guid", mPolicyViolationGuid)
                    .build();
        }
    }
}
