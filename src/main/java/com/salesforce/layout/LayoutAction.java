package com.salesforce.layout;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A client action to be performed on an LayoutCellModel.
 */
public final class LayoutAction {
    /**
     * Values are stored as given. The map and list are not copied, so later changes by the caller
     * show through the getters.
     */
    final String mActionId;
    final String mTarget;
    final HashMap<String,String> mActionParameters;
    /**
     * Sub-actions may nest to any depth, and toString prints them recursively.
     */
    final ArrayList<LayoutAction> mSubActions;

    /** Base constructor. **/
    public LayoutAction (String actionId, String target, HashMap<String,String> actionParameters, ArrayList<LayoutAction> subActions) {
        super();
        mActionId = actionId;
        mTarget = target;
        mActionParameters = actionParameters;
        mSubActions = subActions;
    }

    /** Action node identifier. **/
    public String getActionId() {
        return mActionId;
    }

    /** The optional parameters to be used for the given action type. **/
    public HashMap<String, String> getActionParameters() {
        return mActionParameters;
    }

    /** Optional specified subactions that should tied to this action. **/
    public ArrayList<LayoutAction> getSubActions() {
        return mSubActions;
    }

    /** Required target for action. **/
    public String getTarget() {
        return mTarget;
    }

    @Override public String toString() {
        return "LayoutAction{"
                 + "mActionId=" + mActionId
                 + ",mTarget=" + mTarget
                 + ",mActionParameters=" + mActionParameters
                 + ",mSubActions=" + mSubActions
                + "}";
    }
}
