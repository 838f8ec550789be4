package com.salesforce.chatter.aura;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;

import org.json.JSONException;

/**
 * Event rule for force:createRecord that hints to the panel manager that a panel is arriving
 * before opening the record form.
 */
public class ForceCreateRecordEventRule extends EventRule {
    public ForceCreateRecordEventRule(CordovaController con, AuraResult args, boolean auraFullScreen,
                                      boolean keepEntityId) {
        super(con, args, auraFullScreen, keepEntityId);
    }

    /**
     * Marks a panel as arriving before the record form opens so the panel state reflects it early.
     */
    @Override
    public Void call() throws JSONException {
        // Remember the previous state of the hint, and set it to indicate a panel will be
        // opened
        boolean prevHint = AuraPanelManager.getInstance().getHintPanelArriving();
        try {
            AuraPanelManager.getInstance().hintPanelArriving(true);
            // On success the hint stays set; it is not cleared here.
            return super.call();
        } catch (Exception e) {
            // super.call() failed, so restore the hint
            AuraPanelManager.getInstance().hintPanelArriving(prevHint);
            // The original exception is rethrown after restoring the hint, so callers still see
            // the failure.
            throw e;
        }
    }
}
