package com.salesforce.ui;

import actionbar.ActionBarItem2;

import com.salesforce.mocha.data.ActionBarItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Static-only mapper from ActionBarItem to ActionBarItem2. It has no instances.
 */
public final class ActionBarItemMapper {
    private ActionBarItemMapper() {
    }

    /**
     * A null list gives an empty list, never null. Null elements become blank items, so the output
     * size always equals the input size.
     */
    public static ArrayList<ActionBarItem2> convertItems(List<ActionBarItem> list) {
        ArrayList<ActionBarItem2> arrayList = new ArrayList<>();
        if (list != null) {
            Iterator<ActionBarItem> it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(convertItem(it.next()));
            }
        }
        return arrayList;
    }

    /**
     * A null input returns a new, empty ActionBarItem2 instead of null.
     */
    public static ActionBarItem2 convertItem(ActionBarItem actionBarItem) {
        ActionBarItem2 actionBarItem2 = new ActionBarItem2();
        if (actionBarItem == null) {
            return actionBarItem2;
        }
        actionBarItem2.actionListContext = actionBarItem.actionListContext;
        actionBarItem2.actionTargetType = actionBarItem.actionTargetType;
        actionBarItem2.actionTargetUrl = actionBarItem.actionTargetUrl;
        actionBarItem2.apiName = actionBarItem.apiName;
        actionBarItem2.category = actionBarItem.category;
        actionBarItem2.confirmationMessage = actionBarItem.confirmationMessage;
        actionBarItem2.externalId = actionBarItem.externalId;
        actionBarItem2.groupId = actionBarItem.groupId;
        actionBarItem2.iconContentType = actionBarItem.iconContentType;
        actionBarItem2.iconHeight = actionBarItem.iconHeight;
        actionBarItem2.iconUrl = actionBarItem.iconUrl;
        actionBarItem2.iconWidth = actionBarItem.iconWidth;
        // Here the field names differ: the source id goes into itemId.
        actionBarItem2.itemId = actionBarItem.id;
        actionBarItem2.invocationStatus = actionBarItem.invocationStatus;
        actionBarItem2.invokedByUserId = actionBarItem.invokedByUserId;
        // Here the field names also differ: isGroupDefault goes into groupDefault.
        actionBarItem2.groupDefault = actionBarItem.isGroupDefault;
        actionBarItem2.label = actionBarItem.label;
        actionBarItem2.lastModifiedDate = actionBarItem.lastModifiedDate;
        actionBarItem2.primaryColor = actionBarItem.primaryColor;
        actionBarItem2.sourceEntity = actionBarItem.sourceEntity;
        actionBarItem2.subtype = actionBarItem.subtype;
        actionBarItem2.type = actionBarItem.type;
        return actionBarItem2;
    }
}
