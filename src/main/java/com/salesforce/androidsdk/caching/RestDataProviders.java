package com.salesforce.androidsdk.caching;

/**
 * Holder for static members only and cannot be created.
 */
public final class RestDataProviders {
	private RestDataProviders() {
		// not instantiable
	}


}
