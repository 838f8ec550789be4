/*
 * Wraps one page key from the predictor and derives, at construction, the label shown in the menu
 * and the object name used for its icon. Labels come from a fixed map, and a key missing from it
 * gives a null label, which the row shows as empty text. The object name is the text before the
 * first '-', trimmed.
 */
package app.mivevel

/**
 * Only page is a constructor property, so equality and hashing compare page alone; label and
 * objectName follow from it.
 */
data class PageRecommendation(val page: String) {
    /**
     * Null for any page not in PAGE_LABELS, for example a key for an object with no entry.
     */
    val label = PAGE_LABELS.get(page)
    /**
     * split always returns at least one element, so first() never throws; "Search -
     * -native:searchview" gives "Search", and a key without '-' is kept whole.
     */
    val objectName = page.split("-").first().trim()

    companion object {
        // Keys repeat in this map, and the later entry wins.
        // "ProcessInstanceStep-forceSearch:search" ends as "Process Home", and
        // "ADM_Parent_Work__c-forceSearch:search" ends as "Parent Home".
        val PAGE_LABELS = mapOf(
            "native:mobilehome-native:mobilehome" to "Home",
            "MainFeed-one:chatter" to "Chatter Mainfeed",
            "ADM_Work__c-forceSearch:search" to "Work Home",
            "ADM_Work__c-force:dashboardHome" to "Work Home",
            "Opportunity-forceSearch:search" to "Opportunity Home",
            "User-forceSearch:search" to "User Home",
            "Account-forceSearch:search" to "Account Home",
            "Case-forceSearch:search" to "Case Home",
            "Report-forceSearch:search" to "Report Home",
            "Dashboard-forceSearch:search" to "Dashboard Home",
            "Dashboard-force:dashboardHome" to "Dashboard Home",
            "Apttus_Proposal__Proposal__c-forceSearch:search" to "Proposal Home",
            "runtime_sales_forecasting:forecastingMobileTabWrapper-runtime_sales_forecasting:forecastingMobileTabWrapper" to "Sales Forecasting",
            "Search - -native:searchview" to "Search Home",
            "Contact-forceSearch:search" to "Contact Home",
            "Task-forceSearch:search" to "Task Home",
            "myday:myDay-myday:myDay" to "Today Page",
            "ProcessInstanceStep-forceSearch:search" to "Work Item Home",
            "Deal_Support_Request__c-forceSearch:search" to "Deal Support Home",
            "ProcessInstanceStep-forceSearch:search" to "Process Home",
            "cooper:newsApp-cooper:newsApp" to "News App",
            "Report-force:dashboardHome" to "Report Home",
            "Tech_Asset__c-forceSearch:search" to "Tech Asset Home",
            "ADM_Sprint__c-forceSearch:search" to "Sprint Home",
            "SM_Problem__c-forceSearch:search" to "Problem Home",
            "ADM_Scrum_Team__c-forceSearch:search" to "Scrum Team Home",
            "ADM_Parent_Work__c-forceSearch:search" to "Parent Home",
            "CollaborationGroup-forceSearch:search" to "Collaboration Home",
            "ADM_Parent_Work__c-forceSearch:search" to "Parent Home",
            "ADM_Team_Dependency__c-forceSearch:search" to "Team Dependency Home",
            "ADM_Security_Assessment__c-forceSearch:search" to "Security Assessment Home",
            "SM_Case_Asset_Connector__c-forceSearch:search" to "Asset Connector Home",
            "ADM_Epic__c-forceSearch:search" to "Epic Home"
        )
    }
}
