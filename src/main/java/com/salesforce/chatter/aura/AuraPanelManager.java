package com.salesforce.chatter.aura;

import com.salesforce.aura.CordovaController;

import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nonnull;

/**
 * This is a Singleton class used to store whether we currently have a panel or modal open
 * and if a panel is in the process of opening.
 */
public class AuraPanelManager {
    /**
     * Created eagerly in the static block; state is not synchronized, so access from one thread is
     * assumed.
     */
    private static AuraPanelManager instance;
    /**
     * Whether a modal is currently displayed.
     **/
    private boolean modalDisplayed = false;
    /**
     * Whether a panel is in the process of opening.
     */
    private boolean panelOpening;
    /**
     * Whether something has hinted that a panel is arriving.
     */
    private boolean isPanelArriving = false;
    /**
     * Used to track the IDs of the panels currently displayed.
     */
    private Set<String> panelsDisplayStack = new HashSet<>();

    static {
        instance = new AuraPanelManager();
    }

    private AuraPanelManager() {
        // Redundant with the field default but keeps the opening flag explicit.
        setPanelOpening(false);
    }

    public static AuraPanelManager getInstance() {
        return instance;
    }

    /**
     * Returns whether or not the modal is currently displayed.
     * @return True if a modal is currently visible or false if it is not.
     */
    public boolean isModalDisplayed()  {
        return modalDisplayed;
    }

    /**
     * Sets to whether or not we have a modal displayed.
     * @param isDisplayed True to set that a modal is currently displayed or false if it is not.
     */
    public void setModalDisplayed(boolean isDisplayed) {
        modalDisplayed = isDisplayed;
    }

    /**
     * Sets to whether or not one is opening a panel.
     * @param opening True if setting the panel opening or false if one is not.
     */
    public void setPanelOpening(boolean opening) {
        panelOpening = opening;
    }

    /**
     * Returns if there is a panel opening or currently displayed.
     * @return True if a panel is opening or displayed or false if not.
     */
    public boolean isPanelDisplayed() {
        // A panel counts as displayed while it is still opening, before any id is recorded.
        return panelOpening ||
               !panelsDisplayStack.isEmpty();
    }

    /**
     * Records a panel as displayed once the panel that was opening is visible.
     * @param panelId The ID of the panel that should be managed.
     */
    public void addPanelDisplayed(@Nonnull String panelId) {
        // Only add while a panel is opening, so that calling this twice won't record
        // a panel that is never going to be removed.
        if (panelOpening) {
            // Being a set, the same id added twice is stored once, and one remove clears it.
            panelsDisplayStack.add(panelId);
            // Clearing the flag turns the opening state into a recorded panel, so a second call
            // without a new opening adds nothing.
            panelOpening = false;
        }
    }

    /**
     * Removes a specific panel by its ID.
     * @param panelId The ID of the panel to remove.
     */
    public void removePanelDisplayed(@Nonnull String panelId) {
        panelsDisplayStack.remove(panelId);
    }

    /**
     * Returns if we have a modal or panel active.
     * @return True if a modal or panel is opening or open or false if it is not.
     */
    public boolean isModalOrPanelDisplayed() {
        return isModalDisplayed() ||
               isPanelDisplayed();
    }

    /**
     * Hints to the system that a panel will be arriving.
     * @param arriving True if a panel will be arriving and false if not.
     */
    public void hintPanelArriving(boolean arriving) {
        isPanelArriving = arriving;
    }

    /**
     *
     * @return whether or not something is hinting that a panel will be arriving soon.
     */
    public boolean getHintPanelArriving() {
        return isPanelArriving;
    }

    /**
     * Hides any displayed panel and resets the panel and modal states.
     */
    public void reset() {
        // Asks the page to hide its panel and modal indicator only if one is believed shown; the
        // local state is cleared regardless.
        if (isPanelDisplayed()) {
            CordovaController controller = CordovaController.getInstance();
            controller.loadUrl("javascript:window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:hidePanel\", \"eventParams\":\"{}\"});" +
                    "window.native.fireEvent(\"force:toggleGlobalModalIndicator\", {\"isVisible\":false});");
        }
        panelOpening = false;
        isPanelArriving = false;
        modalDisplayed = false;
        panelsDisplayStack.clear();
    }
}
