/*
 * Mutable, serializable record of one back-stack step, holding an Aura or Lightning package, a
 * URL, scripts, ids and display flags. Equality compares the redirect, fullScreen and deleted
 * flags, the pack, componentEvent, entityId, lightningPackage and, unless turned off, the url; the
 * remaining fields take no part in it.
 */
package com.salesforce.aura;

import java.io.Serializable;

public class BackStackEntry implements Serializable {
   /**
    * Compared with AuraPackage.equals, which looks at component, params and componentTarget but
    * not at that package's page reference.
    */
   public AuraPackage pack;
   public String lightningJS;
   public String url;
   public String js;
   public LightningPackage lightningPackage;
   public String entityId;
   public String componentEvent;
   /**
    * Read by neither equals nor hashCode.
    */
   public String routeToPageReference;
   public boolean deleted;
   public boolean fullScreen;
   public boolean redirect;
   public boolean shouldRefreshOnBack;
   /**
    * Has no getter or setter here and is left out of equals and hashCode.
    */
   public boolean removeOnBack;

   @Override
   public boolean equals(Object other) {
      boolean bool = true;
      // The exact class is required here, and the variable holding true is passed as compareUrl,
      // so this form always includes the url.
      bool = other != null && other.getClass() == this.getClass() && this.equals(other, bool);
      return bool;
   }

   /**
    * Any BackStackEntry, subclasses included, can match; anything else, null included, gives
    * false. Each object field matches when both sides are null or this side's value equals the
    * other's. For example, two entries that differ only in url give true with compareUrl false but
    * false through equals(Object).
    */
   public boolean equals(Object other, boolean compareUrl) {
      boolean bool = false;
      if (other instanceof BackStackEntry) {
         BackStackEntry will = (BackStackEntry)other;

         bool = this.isRedirect() == will.isRedirect()
                 && this.isFullScreen() == will.isFullScreen()
                 && this.isDeleted() == will.isDeleted();

         bool = bool
                 && (this.getPack() == null && will.getPack() == null
                 || this.getPack() != null && this.getPack().equals(will.getPack()));
         bool = bool
                 && (this.getComponentEvent() == null && will.getComponentEvent() == null
                 || this.getComponentEvent() != null && this.getComponentEvent().equals(will.getComponentEvent()));

         bool = bool
                 && (this.getEntityId() == null && will.getEntityId() == null
                 || this.getEntityId() != null && this.getEntityId().equals(will.getEntityId()));

         bool = bool
                 && (this.getLightningPackage() == null && will.getLightningPackage() == null
                 || this.getLightningPackage() != null && this.getLightningPackage().equals(will.getLightningPackage()));

         if (compareUrl) {
            bool = bool
                    && (this.getUrl() == null && will.getUrl() == null
                    || this.getUrl() != null && this.getUrl().equals(will.getUrl()));
         }
      }

      return bool;
   }

   public String getComponentEvent() {
      return this.componentEvent;
   }

   public String getEntityId() {
      return this.entityId;
   }

   public String getJs() {
      return this.js;
   }

   public String getLightningJS() {
      return this.lightningJS;
   }

   public LightningPackage getLightningPackage() {
      return this.lightningPackage;
   }

   public AuraPackage getPack() {
      return this.pack;
   }

   public String getRouteToPageReference() {
      return this.routeToPageReference;
   }

   public String getUrl() {
      return this.url;
   }

   @Override
   public int hashCode() {
      // Starts at 21, adds each of the three flags' Boolean hash and multiplies by 7, then adds
      // shouldRefreshOnBack's hash with no multiply after it. Each non-null object field in turn
      // multiplies the result by 7 and adds its hash; a null field is skipped. Overflow wraps, as
      // int arithmetic does.
      int result = (21 + Boolean.valueOf(this.isRedirect()).hashCode()) * 7;
      result = (result + Boolean.valueOf(this.isFullScreen()).hashCode()) * 7;
      result = (result + Boolean.valueOf(this.isDeleted()).hashCode()) * 7;
      result += Boolean.valueOf(this.isShouldRefreshOnBack()).hashCode();
      if (this.getPack() != null) {
         result = result * 7 + this.getPack().hashCode();
      }

      if (this.getEntityId() != null) {
         result = result * 7 + this.getEntityId().hashCode();
      }

      if (this.getComponentEvent() != null) {
         result = result * 7 + this.getComponentEvent().hashCode();
      }

      if (this.getUrl() != null) {
         result = result * 7 + this.getUrl().hashCode();
      }

      if (this.getJs() != null) {
         result = result * 7 + this.getJs().hashCode();
      }

      return result;
   }

   public boolean isDeleted() {
      return this.deleted;
   }

   public boolean isFullScreen() {
      return this.fullScreen;
   }

   public boolean isRedirect() {
      return this.redirect;
   }

   public boolean isShouldRefreshOnBack() {
      return this.shouldRefreshOnBack;
   }

   public void setComponentEvent(String componentEvent) {
      this.componentEvent = componentEvent;
   }

   public void setDeleted(boolean deleted) {
      this.deleted = deleted;
   }

   public void setEntityId(String entityId) {
      this.entityId = entityId;
   }

   public void setFullScreen(boolean fullScreen) {
      this.fullScreen = fullScreen;
   }

   public void setJs(String js) {
      this.js = js;
   }

   public void setLightningJS(String lightningJS) {
      this.lightningJS = lightningJS;
   }

   public void setLightningPackage(LightningPackage lightningPackage) {
      this.lightningPackage = lightningPackage;
   }

   public void setPack(AuraPackage pack) {
      this.pack = pack;
   }

   public void setRedirect(boolean redirect) {
      this.redirect = redirect;
   }

   public void setRouteToPageReference(String routeToPageReference) {
      this.routeToPageReference = routeToPageReference;
   }

   public void setShouldRefreshOnBack(boolean shouldRefreshOnBack) {
      this.shouldRefreshOnBack = shouldRefreshOnBack;
   }

   public void setUrl(String url) {
      this.url = url;
   }
}
