/*
 * Maps a home card's type string to the name of the plugin that shows it, plus that plugin's
 * attributes. Types it does not recognize return null.
 */
package com.salesforce.mobilehome.data;

import com.salesforce.mobilehome.model.MobileHomeAttributes;
import com.salesforce.mobilehome.model.MobileHomeDataInfo;
import com.salesforce.nitro.data.model.MobileHomeCardInfo;

import navigation.NavigationTarget;

public final class MobileHomeDataMapper {
    public static MobileHomeDataInfo createDataInfo(MobileHomeCardInfo cardInfo) {
        // A switch on a String calls equals on the value, so getType must not return null here or
        // a NullPointerException is thrown.
        switch (cardInfo.getType()) {
            case "Task":
                return new MobileHomeDataInfo("TaskSummaryPlugin", new MobileHomeAttributes());
            case "Event":
                return new MobileHomeDataInfo("EventCalendarPlugin", new MobileHomeAttributes());
            case "RecentRecord":
                return new MobileHomeDataInfo("RecentRecordPlugin", new MobileHomeAttributes());
            case "Report":
                String value = cardInfo.getRecordId();
                // Report cards carry a navigation target. A missing record id becomes the empty
                // string, so NavigationTarget always receives a non-null value.
                if (value == null) {
                    value = "";
                }
                return new MobileHomeDataInfo("ReportSummaryPlugin", new MobileHomeAttributes(new NavigationTarget(value, null, null, null, 30), false));
            // Any type other than the four cases gives null, so callers must handle a missing
            // result.
            default:
                return null;
        }
    }
}
