/*
 * Copies legacy ActionBarItem records into ActionBarItem2 objects, one at a time or for a whole
 * list. convertItems loops over the input and passes each element to convertItem, which fills a
 * new ActionBarItem2 through its setters.
 */
package com.salesforce.ui;

import actionbar.ActionBarItem2;

import com.salesforce.mocha.data.ActionBarItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ActionBarItemMapper {
    private ActionBarItemMapper() {
    }

    /**
     * A null list gives an empty list rather than null. A null element still adds an empty
     * ActionBarItem2, so the output always has as many entries as the input.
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

    public static ActionBarItem2 convertItem(ActionBarItem actionBarItem) {
        ActionBarItem2 actionBarItem2 = new ActionBarItem2();
        // Returns a default-constructed item instead of null, so callers never get null back.
        if (actionBarItem == null) {
            return actionBarItem2;
        }
        // Plain field-by-field copy. A field added to either type must be mapped here by hand, and
        // isGroupDefault goes through setGroupDefault.
        actionBarItem2.setActionListContext(actionBarItem.actionListContext);
        actionBarItem2.setActionTargetType(actionBarItem.actionTargetType);
        actionBarItem2.setActionTargetUrl(actionBarItem.actionTargetUrl);
        actionBarItem2.setApiName(actionBarItem.apiName);
        actionBarItem2.setCategory(actionBarItem.category);
        actionBarItem2.setConfirmationMessage(actionBarItem.confirmationMessage);
        actionBarItem2.setExternalId(actionBarItem.externalId);
        actionBarItem2.setGroupId(actionBarItem.groupId);
        actionBarItem2.setIconContentType(actionBarItem.iconContentType);
        actionBarItem2.setIconHeight(actionBarItem.iconHeight);
        actionBarItem2.setIconUrl(actionBarItem.iconUrl);
        actionBarItem2.setIconWidth(actionBarItem.iconWidth);
        actionBarItem2.setId(actionBarItem.id);
        actionBarItem2.setInvocationStatus(actionBarItem.invocationStatus);
        actionBarItem2.setInvokedByUserId(actionBarItem.invokedByUserId);
        actionBarItem2.setGroupDefault(actionBarItem.isGroupDefault);
        actionBarItem2.setLabel(actionBarItem.label);
        actionBarItem2.setLastModifiedDate(actionBarItem.lastModifiedDate);
        actionBarItem2.setPrimaryColor(actionBarItem.primaryColor);
        actionBarItem2.setSourceEntity(actionBarItem.sourceEntity);
        actionBarItem2.setSubtype(actionBarItem.subtype);
        actionBarItem2.setType(actionBarItem.type);
        return actionBarItem2;
    }
}
