package com.salesforce.util;

import com.salesforce.aura.AuraPackage;

import java.io.Serializable;

/**
 * Generic representation of a url entry on backstack
 */
public class BackStackEntry implements Serializable {

	/**
	 * Fixed so serialized entries stay readable while the class shape stays compatible.
	 */
	private static final long serialVersionUID = -854109961001688448L;

	/**
	 * indicate if this entry is a redirect
	 */
	public boolean isRedirect;
	
	/**
	 * indicate if this page is full screen
	 */
	public boolean isFullScreen;
	
	/**
	 * Aura package of this entry
	 */
	public AuraPackage pack; 
	
	/**
	 * Hybrid object id
	 */
	public String entityId;
	
	/**
	 * the url string
	 */
	public String url;
	
	public BackStackEntry() {
		
	}
	
	/**
	 * Copy constructor: the package is copied through AuraPackage's own constructor; strings are
	 * shared, since they are immutable.
	 */
	public BackStackEntry(BackStackEntry entry) {
		this.isRedirect = entry.isRedirect;
		this.isFullScreen = entry.isFullScreen;
		this.pack = (entry.pack == null) ? null : new AuraPackage(entry.pack.componentTarget, entry.pack.component, entry.pack.params, entry.pack.routeToPageReference);
		this.entityId = entry.entityId;
		this.url = entry.url;
	}
	
	/**
	 * The same entry as the Cordova controller keeps it (its fields under their names there).
	 */
	public com.salesforce.aura.BackStackEntry toAuraEntry() {
		com.salesforce.aura.BackStackEntry entry = new com.salesforce.aura.BackStackEntry();
		entry.redirect = this.isRedirect;
		entry.fullScreen = this.isFullScreen;
		entry.pack = this.pack;
		entry.entityId = this.entityId;
		entry.url = this.url;
		return entry;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof BackStackEntry)) {
			return false;
		}
		BackStackEntry entry = (BackStackEntry)o;
		// Two entries are equal only if every field matches, with null equal only to null.
		return this.isRedirect == entry.isRedirect
				&& this.isFullScreen == entry.isFullScreen 
				&& ((this.pack == null  && entry.pack == null) 
						|| (this.pack != null && this.pack.equals(entry.pack)))
				&& ((this.entityId == null && entry.entityId == null) 
						|| (this.entityId != null && this.entityId.equals(entry.entityId)))
				&& ((this.url == null && entry.url == null) 
						|| (this.url != null && this.url.equals(entry.url)));
	}
	
	@Override
	public int hashCode() {
		// Null fields are skipped rather than mixed in as zero, which keeps equal entries hashing
		// the same, as equals requires.
		int hash = 21;
		hash = hash + (new Boolean(this.isRedirect)).hashCode();
		hash = hash * 7 + (new Boolean(this.isFullScreen)).hashCode();
		if (this.pack != null) {
			hash = hash * 7 + this.pack.hashCode();
		}
		if (this.entityId != null) {
			hash = hash * 7 + this.entityId.hashCode();
		}
		if (this.url != null) {
			hash = hash * 7 + this.url.hashCode();
		}
		return hash;
	}
}
