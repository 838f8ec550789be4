/*
 * Tracks the Aura ids of panels on screen and posts EventPanelUpdated(true) on the event bus when
 * that set goes from empty to non-empty, and EventPanelUpdated(false) when it is empty again. Adds
 * and removes count only while the bridge state is APP_LOADED. hidePanel closes the page's panel
 * through the controller, and reset empties the set.
 */
package com.salesforce.aura;

import androidx.annotation.NonNull;

import com.salesforce.aura.dagger.BridgeRegistrar;

import java.util.HashSet;

import javax.annotation.Nonnull;
import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class AuraPanelManager {
   public final CordovaController controller;
   public final BridgeModel bridgeModel;
   public final HashSet panelDisplaySet;
   public boolean panelArriving;
   @Inject
   EventBus eventBus;

   public AuraPanelManager(final CordovaController controller, final BridgeModel bridgeModel) {
      BridgeRegistrar.component().inject(this);
      this.controller = controller;
      this.bridgeModel = bridgeModel;
      this.panelDisplaySet = new HashSet();
   }

   public void addPanelDisplayed(@NonNull final String auraId) {
      if (this.bridgeModel.getBridgeState() == CordovaController.States.APP_LOADED) {
         // Tested before the add, so true is posted only on the change from no panels to one; a
         // further or repeated id posts nothing.
         if (this.isPanelDisplaySetEmpty()) {
            eventBus.post(new EventPanelUpdated(true));
         }

         this.panelDisplaySet.add(auraId);
      }

   }

   public void clear() {
      this.panelDisplaySet.clear();
   }

   public void hidePanel() {
      if (this.isPanelDisplayed() && this.bridgeModel.getBridgeState() == CordovaController.States.APP_LOADED) {
         StringBuilder sb = new StringBuilder("javascript:");
         // One javascript: URL fires both events, hiding the panel and then turning off the global
         // modal indicator; the id set is left as is.
         sb.append("window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:hidePanel\", \"eventParams\":\"{}\"});");
         sb.append("window.native.fireEvent(\"native:handleEvent\", {\"eventName\":\"force:toggleGlobalModalIndicator\", \"eventParams\":\"{\\\"isVisible\\\":false}\"});");
         this.controller.loadUrl(sb.toString());
      }
   }

   public boolean isPanelArriving() {
      return this.panelArriving;
   }

   public boolean isPanelDisplaySetEmpty() {
      return this.panelDisplaySet.isEmpty();
   }

   public boolean isPanelDisplayed() {
      return !this.isPanelDisplaySetEmpty();
   }

   public boolean isPanelInSet(@Nonnull final String auraId) {
      return this.panelDisplaySet.contains(auraId);
   }

   public void removePanelDisplayed(@NonNull final String auraId) {
      if (this.bridgeModel.getBridgeState() == CordovaController.States.APP_LOADED) {
         this.panelDisplaySet.remove(auraId);
         // Tested after the remove, so false is posted whenever the set ends empty, even if the id
         // was not in it.
         if (!this.isPanelDisplayed()) {
            eventBus.post(new EventPanelUpdated(false));
         }

      }
   }

   public void reset() {
      // hidePanel runs before clear because it does nothing once the set is empty; false is then
      // posted whatever the bridge state.
      this.hidePanel();
      this.clear();
      eventBus.post(new EventPanelUpdated(false));
   }

   public void setPanelArriving(boolean panelArriving) {
      this.panelArriving = panelArriving;
   }
}
