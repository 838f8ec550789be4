package com.salesforce.android.common.util;

import javax.annotation.Nullable;

/**
 * Represents an SFDC Record ID.  15/18 Alpha-numeric.  All IDs are case-sensitive.
 * 15 character IDs are rolled-up into 18 character IDs in a case-insensitive way.  While there is a mapping
 * between IDs and their lengths, this mapping is arbitrary, and in practice the concept of "long" and "short" IDs can
 * be disregarded.  They are effectively interchangeable. This concept should only exist
 * to declare the validity of the ID.  Again, it can simply be 'Valid' vs. 'Not Valid'.
 * */
public class SfdcIdUtil {
    private static final int SFDC_ID_LENGTH_SMALL = 15;
    private static final int SFDC_ID_LENGTH_BIG = 18;

    public static boolean isValidId(@Nullable String id) {
        // This checks only the length and the character set. The three suffix characters of an
        // 18-character ID are not checked against the first 15.
        return id != null &&
                (id.length() == SFDC_ID_LENGTH_SMALL || id.length() == SFDC_ID_LENGTH_BIG) &&
                id.matches("[0-9A-Za-z]*");
    }

    private static boolean isIdWithPrefix(String id, String prefix) {
        // A prefix match counts only when the whole ID is also valid, so a malformed string that
        // starts with the prefix is rejected.
        return isValidId(id) && id.startsWith(prefix);
    }

    /**
     * Determinstically map a 15 char ID to an 18 char ID
     * given String
     *
     * @param sforceID15 sfdc ID of any length, e.g. 15, 18
     * @return the normalized ID of length 18 or whatever given id length was
     */
    public static String normaliseSforceID(String sforceID15) {
        // Only a 15-character input is converted; null and every other length, including an
        // 18-character ID, come back unchanged, so calling this twice gives the same result.
        if (sforceID15 == null || sforceID15.length() != 15) {
            return sforceID15;
        }
        StringBuilder suffix = new StringBuilder();
        // Each of the three groups of five characters yields one suffix character, so a
        // 15-character ID always gains exactly three, giving 18.
        for (int i = 0; i < 3; i++) {
            int flags = 0;
            for (int j = 0; j < 5; j++) {
                char c = sforceID15.charAt(i * 5 + j);
                if (c >= 'A' && c <= 'Z') {
                    // Bit j is set when character j of the group is an uppercase ASCII letter, so
                    // flags ranges 0 to 31. For example, a group "aBcDe" gives 2 + 8 = 10.
                    flags = flags + (1 << j);
                }
            }
            // Values 0 to 25 map to 'A' to 'Z' (10 becomes 'K'), and 26 to 31 map to '0' to '5'
            // (26 + 48 - 26 = 48, which is '0'). Every suffix character is therefore valid in an
            // ID.
            if (flags <= 25) {
                suffix.append((char) (flags + 65));
            } else {
                suffix.append((char) (flags + 48 - 26));
            }
        }

        String normalised = sforceID15 + suffix;
        return normalised;
    }

    /**
     * Is one salesforce id is a match for another? still works if one or both strings is null.
     * @param id1 String
     * @param id2 String
     * @return true means this is a match false means not a match
     */
    public static boolean equals(String id1, String id2) {
        boolean val;
        if (id1 == null) {
            // Two nulls count as a match, while a null and a non-null value never do.
            val = (id2 == null);
        } else {
            // normalize id 1
            id1 = (id1.length() > SFDC_ID_LENGTH_SMALL) ? id1.substring(0, SFDC_ID_LENGTH_SMALL) : id1;
            // normalize id 2
            id2 = (id2 == null || id2.length() <= SFDC_ID_LENGTH_SMALL) ? id2 : id2.substring(0, SFDC_ID_LENGTH_SMALL);
            // do string compare on the short ones
            val = id1.equals(id2);
        }
        return val;
    }

    /**
     * Extract the object type from the ID (i.e.: Account, Task, etc.).
     * @param id
     * @return key-value prefix mapping to each record type object.
     */
    @Nullable
    public static String getKeyPrefix(String id) {
        // The ID must be longer than 3 characters, so a bare three-character prefix returns null
        // rather than itself.
        return (id != null && id.length() > 3) ? id.substring(0, 3) : null;
    }

    /**
     * Putting these here to consolidate both the name (space & field ID) & prefix
     */
    public static final String KEY_PREFIX_USER = "005";
    public static final String KEY_PREFIX_COLLABORATIONGROUP = "0F9";
    public static final String KEY_PREFIX_PROCESSINSTANCESTEP = "04h";
    public static final String KEY_PREFIX_DASHBOARD = "01Z";
    public static final String KEY_PREFIX_FEEDCOMMENT = "0D7";
    public static final String KEY_PREFIX_NOTE = "002";
    public static final String KEY_PREFIX_FEEDITEM = "0D5";
    /**
     * Files (including attachments) have the name prefix since there are many types of files
     */
    public static final String KEY_PREFIX_CONTENTDOCUMENT = "069";
    public static final String KEY_PREFIX_ATTACHMENT = "00P";
    public static final String KEY_PREFIX_CONTENT_VERSION = "068";

    public static final String KEY_PREFIX_WORK_FEEDBACK = "0WB";
    public static final String KEY_PREFIX_WORK_FEEDBACK_QUESTION_SET =  "0W8";
    public static final String KEY_PREFIX_WORK_FEEDBACK_QUESTION = "0WA";
    public static final String KEY_PREFIX_WORK_ORDER = "0WO";
    public static final String KEY_PREFIX_WORK_PERFORMANCE_CYCLE = "0W7";
    public static final String KEY_PREFIX_WORK_FEEDBACK_REQUEST = "0WC";
    public static final String KEY_PREFIX_WORK_FEEDBACK_TEMPLATE = "0WL";
    public static final String KEY_PREFIX_WORK_JOB_TRACKER = "0JT";
    public static final String KEY_PREFIX_ASSET = "02i";

    /**
     * The User folder is formatted {N}, e.g. 00530000001s70C
     */
    @Deprecated
    public static boolean isUserId(String id) {
        return isIdWithPrefix(id, KEY_PREFIX_USER);
    }

    /**
     * The Group folder is formatted {N}, e.g. 0F930000000gr5k
     */
    @Deprecated
    public static boolean isGroupId(String id) {
        return isIdWithPrefix(id, KEY_PREFIX_COLLABORATIONGROUP);
    }

    /**
     * The process instance step folder is formatted {N}, e.g. 04h0p000000bv7aAAA
     */
    @Deprecated
    public static boolean isProcessInstanceStepId(String id) {
        return isIdWithPrefix(id, KEY_PREFIX_PROCESSINSTANCESTEP);
    }

    /**
     * The dashboards folder is formatted ###, e.g. 01Z30000001QB2EAAC
     */
    @Deprecated
    public static boolean isDashboardId(String id) {
        return isIdWithPrefix(id, KEY_PREFIX_DASHBOARD);
    }

    /**
     * The feed comment folder is formatted ###, e.g. 0D730000001QDVeAAO
     */
    @Deprecated
    public static boolean isCommentId(String id) {
        return isIdWithPrefix(id, KEY_PREFIX_FEEDCOMMENT);
    }

    /**
     * The NOTE folder is formatted ###, e.g. 00230000001QDVeAAO
     */
    @Deprecated
    public static boolean isNoteId(String id) {
        return isIdWithPrefix(id, KEY_PREFIX_NOTE);
    }

    /**
     * The FEED folder is formatted ###, e.g. 0D530000001QDVeAAO
     */
    @Deprecated
    public static boolean isPostId(String id) {
        return isIdWithPrefix(id, KEY_PREFIX_FEEDITEM);
    }

    /**
     * The FILES folder is formatted ###, e.g. 06930000001QDVeAAO
     */
    @Deprecated
    public static boolean isFileId(String id) {
        return isIdWithPrefix(id, KEY_PREFIX_CONTENTDOCUMENT);
    }

    /**
     * The Attachment folder is formatted ##, e.g. 00P30000001QDVeAAO
     */
    @Deprecated
    public static boolean isFileAttachment(String id) {
        return isIdWithPrefix(id, KEY_PREFIX_ATTACHMENT);
    }

    /**
     * The ContentVersion folder is formatted ###, e.g. 06830000001QDVeAAO
     */
    @Deprecated
    public static boolean isContentVersion(String id) {
        return isIdWithPrefix(id, KEY_PREFIX_CONTENT_VERSION);
    }

    /**
     * Whether the ID belongs to one of the Work record types
     */
    @Deprecated
    public static boolean isWorkObject(String id) {
        // Each check repeats the full validation on its own. The order of the prefixes does not
        // change the result, because they are all distinct three-character strings.
        return isIdWithPrefix(id, KEY_PREFIX_WORK_PERFORMANCE_CYCLE)
                || isIdWithPrefix(id, KEY_PREFIX_WORK_FEEDBACK_QUESTION_SET)
                || isIdWithPrefix(id, KEY_PREFIX_WORK_FEEDBACK_QUESTION)
                || isIdWithPrefix(id, KEY_PREFIX_WORK_FEEDBACK)
                || isIdWithPrefix(id, KEY_PREFIX_WORK_FEEDBACK_REQUEST)
                || isIdWithPrefix(id, KEY_PREFIX_WORK_FEEDBACK_TEMPLATE)
                || isIdWithPrefix(id, KEY_PREFIX_WORK_JOB_TRACKER);
    }

    /**
     * The final and default destination folder.  It's not a User, Group, FileID, or PostID, then it must be one
     * of the Objects: Contract, Account, Case, Order, Lead, Campaign, Task, Event, Opportunity.  These are not and
     * cannot easily be programatically -we don't care- validated.  We assume that's the case by default.
     */
    @Deprecated
    public static boolean isRecordId(String id) {
        // This returns true for anything that is not a user, group, file or post ID, including
        // null and strings that are not valid IDs at all.
        return !isUserId(id) && !isGroupId(id) && !isFileId(id) && !isPostId(id);
    }

    public static final String RECORD_TYPE_NAME_USER = "User";
    public static final String RECORD_TYPE_NAME_ACCOUNT = "Account";

    public static final String RECORD_TYPE_NAME_APEXPAGE = "Tab.apexPage";

    public static final String RECORD_TYPE_NAME_CONTACT = "Contact";
    public static final String RECORD_TYPE_NAME_LEAD = "Lead";

    public static final String RECORD_TYPE_NAME_ORDER = "Order";

    public static final String RECORD_TYPE_NAME_OPPORTUNITY  = "Opportunity";
    public static final String RECORD_TYPE_NAME_OPPORTUNITYLINEITEM = "OpportunityLineItem";

    public static final String RECORD_TYPE_NAME_CAMPAIGN = "Campaign";
    public static final String RECORD_TYPE_NAME_CASE = "Case";

    public static final String RECORD_TYPE_NAME_EVENT = "Event";
    public static final String RECORD_TYPE_NAME_EXTERNALEVENT = "ExternalEvent";

    public static final String RECORD_TYPE_NAME_TASK = "Task";
    public static final String RECORD_TYPE_NAME_FLOWINTERVIEW = "FlowInterview";

    public static final String RECORD_TYPE_NAME_NOTE = "Note";

    public static final String RECORD_TYPE_NAME_CONTRACT = "Contract";

    public static final String RECORD_TYPE_NAME_KNOWLEDGEARTICLE = "KnowledgeArticle";
    public static final String RECORD_TYPE_NAME_KNOWLEDGEARTICLEVERSION = "KnowledgeArticleVersion";

    public static final String RECORD_TYPE_NAME_REPORT = "Report";

    public static final String RECORD_TYPE_NAME_LIVECHATTRANSCRIPT = "LiveChatTranscript";

    public static final String RECORD_TYPE_NAME_PROCESSINSTANCEWORKITEM = "ProcessInstanceWorkitem";
    public static final String RECORD_TYPE_NAME_PROCESSINSTANCESTEP = "ProcessInstanceStep";

    public static final String RECORD_TYPE_NAME_WORKMETRIC = "Metric";
    public static final String RECORD_TYPE_NAME_WORKGOAL = "WorkGoal";
    public static final String RECORD_TYPE_NAME_WORKCOACHING = "WorkCoaching";
    public static final String RECORD_TYPE_NAME_WORKGOAL_V2 = "Goal";
    public static final String RECORD_TYPE_NAME_DASHBOARD = "Dashboard";

    public static final String RECORD_TYPE_NAME_USERPROFILE = "UserProfile";

    public static final String RECORD_TYPE_NAME_ASSET = "Asset";

    public static final String RECORD_TYPE_NAME_GROUP = "CollaborationGroup";

    public static final String RECORD_TYPE_NAME_FEEDCOMMENT = "FeedComment";
    public static final String RECORD_TYPE_NAME_FEEDITEM = "FeedItem";

    public static final String RECORD_TYPE_NAME_CONTENTDOCUMENT = "ContentDocument";
    public static final String RECORD_TYPE_NAME_CONTENTVERSION = "ContentVersion";

    public static final String RECORD_TYPE_NAME_CONTENTNOTE = "ContentNote";

    public static final String RECORD_TYPE_NAME_WORK_ORDER = "WorkOrder";

    public static final String RECORD_TYPE_WORK_REWARD_FUND = "WorkRewardFund";
    public static final String RECORD_TYPE_WORK_REWARD_FUND_TYPE = "WorkRewardFundType";
    public static final String RECORD_TYPE_OPERATING_HOURS = "OperatingHours";
    public static final String RECORD_TYPE_SERVICE_RESOURCES = "ServiceResource";
    public static final String RECORD_TYPE_SERVICE_TERRITORY = "ServiceTerritory";
    public static final String RECORD_TYPE_SERVICE_APPOINTMENTS = "ServiceAppointment";
    public static final String RECORD_TYPE_PROFILE_SKILL = "ProfileSkill";


}
