/*
 * Callback contract for receiving layout models and view state. An implementation replaces,
 * appends, inserts, updates or deletes LayoutComponentModel entries by index. It also shows or
 * hides a stencil, the comment and search bars, and the load-more and new-content indicators, and
 * it receives success and error reports. The controllers' factories take one of these as an
 * argument.
 */
package com.salesforce.feedsdk;

import com.salesforce.layout.LayoutComponentModel;

import java.util.ArrayList;

public abstract class AbstractPlatformDataSource {

    public abstract void addLayoutModels(ArrayList<LayoutComponentModel> arrayList);

    public abstract void deleteLayoutModelAtIndex(int index);

    public abstract void error(Error error);

    public abstract void insertLayoutModels(ArrayList<LayoutComponentModel> arrayList, int index);

    public abstract void setCommentBarHidden(boolean hidden);

    public abstract void setLayoutModels(ArrayList<LayoutComponentModel> arrayList);

    public abstract void setLoadMoreAvailable(boolean available);

    public abstract void setNewContentAvailable(boolean available);

    public abstract void setSearchBarHidden(boolean hidden);

    public abstract void showStencil(boolean show);

    public abstract void success(String str, String feedType);

    public abstract void swapEntity(EntityId entityId, EntityId entityId2);

    public abstract void updateLayoutModel(LayoutComponentModel layoutComponentModel, int index);
}
