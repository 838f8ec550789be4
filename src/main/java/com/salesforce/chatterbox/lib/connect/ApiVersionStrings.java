/*
 * Path fragments for REST API URLs, some fixed to version v35.0 and some carrying a %s placeholder
 * for the version that must be filled with String.format before use.
 */
package com.salesforce.chatterbox.lib.connect;

public class ApiVersionStrings {

    public static final String API_PREFIX            = "services/data/";
    public static final String BASE_PATH             = API_PREFIX + "%s";
    public static final String BASE_PATH_V35         = API_PREFIX + "v35.0";
    public static final String BASE_CHATTER_PATH     = BASE_PATH_V35 + "/chatter/";
    /**
     * Inherits the %s from BASE_PATH, so String.format(BASE_CONNECT_PATH, "v35.0") gives
     * "services/data/v35.0/connect/"; BASE_SOBJECT_PATH works the same way.
     */
    public static final String BASE_CONNECT_PATH     = BASE_PATH + "/connect/";
    public static final String BASE_SOBJECT_PATH     = BASE_PATH + "/sobjects/";
    public static final String FILES_CONNECT_DETAILS_PATH     = BASE_PATH_V35 + "/connect/content-hub/repositories/%1$s/files/%2$s";

    public static final String BASE_COMMUNITY_PATH_FRAG = "connect/communities/%s/";

    public static final String CHATTER_SUFFIX      = "chatter/";
    public static final String CONNECT_SUFFIX      = "connect/";
    public static final String COMMUNITIES_FRAG    = "communities/";
    public static final String VERSION_NUMBER_35 = "v35.0";


}
