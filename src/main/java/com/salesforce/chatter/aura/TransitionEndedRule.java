package com.salesforce.chatter.aura;

import com.salesforce.aura.CordovaController;
import com.salesforce.aura.events.AuraResult;
import com.salesforce.aura.rules.AuraCallable;
import com.salesforce.chatter.screen.AuraBaseScreen;
import com.salesforce.chatter.screen.AuraFullScreen;

/**
 * Once the transition of swiping away panels is completed, call hide action,
 */
public class TransitionEndedRule extends AuraCallable {
    public static final String ACTION = "action";
    public static final String PANEL_ID = "panelId";
    public static final String SHOW = "show";
    public static final String HIDE = "hide";

    public TransitionEndedRule(CordovaController con, AuraResult args) {
        super(con, args);
    }

    @Override
    public Void call() {
        String action = null;
        String panelId = null;

        if (getArguments().data != null) {
            action = getArguments().data.optString(ACTION);
            panelId = getArguments().data.optString(PANEL_ID);
        }

        // optString never returns null, so a missing panelId arrives as an empty string; the
        // isEmpty check is what keeps an absent id out of the displayed-panel set.
        if ((panelId != null) && (!panelId.isEmpty())) {
            if (SHOW.equals(action)) {
                AuraPanelManager.getInstance().addPanelDisplayed(panelId);
            } else if (HIDE.equals(action)) {
                AuraPanelManager.getInstance().removePanelDisplayed(panelId);
            }
        }

        if (getActivity() instanceof AuraBaseScreen) {
            AuraBaseScreen act = (AuraBaseScreen) getActivity();
            AuraPanelManager ruleMgr = AuraPanelManager.getInstance();

            // get if the panel is full screen or not
            boolean fullScreen = (act instanceof AuraFullScreen) || act.isFullScreen();

            // Runs after the displayed-panel set was updated above, so a hide of the last panel
            // already sees no panel displayed and closes the full-screen activity.
            if (fullScreen && HIDE.equals(action) && !ruleMgr.isModalOrPanelDisplayed()) {
                // Skips closing when another panel is about to arrive, so the screen survives a
                // hide-then-show handoff.
                if (!ruleMgr.getHintPanelArriving()) {
                    act.handleClose();
                }
            } else if (SHOW.equals(action) && !ruleMgr.isModalDisplayed()) {
                act.showActionBar(false);
            } else if (HIDE.equals(action) && !ruleMgr.isModalOrPanelDisplayed()) {
                act.showActionBar(true);
            }

            // The arriving hint applies to one transition only and is cleared whichever branch
            // ran.
            ruleMgr.hintPanelArriving(false);
        }

        return null;

    }

}
