/*
 * Carries ten optional strings through the query parameters of a Uri. buildStageLeftStrings reads
 * each value from a Uri under its key constant. populateUriWithQueryParameters writes the non-null
 * values back onto a Uri.Builder, so a Uri built by one is read back by the other into the same
 * values. The key constants are the only link between the two directions, so one constant governs
 * both the write and the read of its field. The fields are plain mutable values with getters and
 * setters and no validation.
 */
package com.salesforce.contentproviders;

import android.net.Uri;

public class StageLeftStrings
{
    /**
     * Query-parameter keys; each one names the parameter under which the matching field is both
     * written and read.
     */
    public static final String APPS_PARAMETER = "apps";
    public static final String RECENT_PARAMETER = "recent";
    public static final String MORE_PARAMETER = "more";
    public static final String CALL_HISTORY_PARAMETER = "callHistory";
    public static final String CBAPP_NAME_PARAMETER = "cbAppName";
    public static final String PEOPLE_PARAMETER = "people";
    public static final String SEARCH_SALESFORCE_PARAMETER = "searchSalesforce";
    public static final String SETTINGS_PARAMETER = "settings";
    public static final String HELP_PARAMETER = "help";
    public static final String LOGOUT_PARAMETER = "logout";
    
    /**
     * Any field may be null, meaning its parameter is absent from the Uri.
     */
    private String apps;
    private String recent;
    private String more;
    private String callHistory;
    private String cbAppName;
    private String people;
    private String searchSalesforce;
    private String settings;
    private String help;
    private String logout;
    
    /**
     * Parameters come in the order apps, callHistory, recent, more, which differs from the field
     * declaration order; positional callers must follow this order or values land in the wrong
     * fields.
     */
    public StageLeftStrings(String apps, String callHistory, String recent, String more, String cbAppName, String people, String searchSalesforce,
            String settings, String help, String logout)
    {
        this.apps = apps;
        this.callHistory = callHistory;
        this.recent = recent;
        this.more = more;
        this.cbAppName = cbAppName;
        this.people = people;
        this.searchSalesforce = searchSalesforce;
        this.settings = settings;
        this.help = help;
        this.logout = logout;
    }

    /**
     * The getters and setters read and replace fields directly; setting null drops that parameter
     * from the next populateUriWithQueryParameters call.
     */
    public String getApps()
    {
        return apps;
    }

    public void setApps(String apps)
    {
        this.apps = apps;
    }

    public String getCallHistory()
    {
        return callHistory;
    }

    public void setCallHistory(String callHistory)
    {
        this.callHistory = callHistory;
    }

    public String getRecent()
    {
        return recent;
    }

    public void setRecent(String recent)
    {
        this.recent = recent;
    }
    
    public String getMore()
    {
        return more;
    }

    public void setMore(String more)
    {
        this.more = more;
    }

    public String getCbAppName()
    {
        return cbAppName;
    }

    public void setCbAppName(String cbAppName)
    {
        this.cbAppName = cbAppName;
    }

    public String getPeople()
    {
        return people;
    }

    public void setPeople(String people)
    {
        this.people = people;
    }

    public String getSearchSalesforce()
    {
        return searchSalesforce;
    }

    public void setSearchSalesforce(String searchSalesforce)
    {
        this.searchSalesforce = searchSalesforce;
    }

    public String getSettings()
    {
        return settings;
    }

    public void setSettings(String settings)
    {
        this.settings = settings;
    }

    public String getHelp()
    {
        return help;
    }

    public void setHelp(String help)
    {
        this.help = help;
    }

    public String getLogout()
    {
        return logout;
    }

    public void setLogout(String logout)
    {
        this.logout = logout;
    }
    
    /**
     * Uri.getQueryParameter returns the decoded first value for a key, or null when the key is
     * missing, so absent parameters become null fields; it throws UnsupportedOperationException
     * for a non-hierarchical Uri.
     */
    public static StageLeftStrings buildStageLeftStrings(Uri uri) {
        return new StageLeftStrings(uri.getQueryParameter(APPS_PARAMETER), uri.getQueryParameter(CALL_HISTORY_PARAMETER),
                uri.getQueryParameter(RECENT_PARAMETER), uri.getQueryParameter(MORE_PARAMETER),
                uri.getQueryParameter(CBAPP_NAME_PARAMETER), uri.getQueryParameter(PEOPLE_PARAMETER),
                uri.getQueryParameter(SEARCH_SALESFORCE_PARAMETER), uri.getQueryParameter(SETTINGS_PARAMETER),
                uri.getQueryParameter(HELP_PARAMETER), uri.getQueryParameter(LOGOUT_PARAMETER));
    }
    
    /**
     * Appends a parameter for each field that is not null; a null field is left out, so it reads
     * back as null. Calling it twice on one builder appends each key a second time.
     */
    public void populateUriWithQueryParameters(Uri.Builder uriBuilder) {
        // For example, with only apps set to "x" and logout set to "y", the builder gains apps=x
        // and logout=y in that order, and reading that Uri back restores those two and leaves the
        // other eight null.
        if (apps != null) uriBuilder.appendQueryParameter(APPS_PARAMETER, apps);
        if (callHistory != null) uriBuilder.appendQueryParameter(CALL_HISTORY_PARAMETER, callHistory);
        if (recent != null) uriBuilder.appendQueryParameter(RECENT_PARAMETER, recent);
        if (more != null) uriBuilder.appendQueryParameter(MORE_PARAMETER, more);
        if (cbAppName != null) uriBuilder.appendQueryParameter(CBAPP_NAME_PARAMETER, cbAppName);
        if (people != null) uriBuilder.appendQueryParameter(PEOPLE_PARAMETER, people);
        if (searchSalesforce != null) uriBuilder.appendQueryParameter(SEARCH_SALESFORCE_PARAMETER, searchSalesforce);
        if (settings != null) uriBuilder.appendQueryParameter(SETTINGS_PARAMETER, settings);
        if (help != null) uriBuilder.appendQueryParameter(HELP_PARAMETER, help);
        if (logout != null) uriBuilder.appendQueryParameter(LOGOUT_PARAMETER, logout);

    }

}
