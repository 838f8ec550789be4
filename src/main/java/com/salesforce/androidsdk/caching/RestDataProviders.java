package com.salesforce.androidsdk.caching;

import android.graphics.Bitmap;

import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;

/**
 * Holder for static members only and cannot be created.
 */
public final class RestDataProviders {
	private RestDataProviders() {
		// not instantiable
	}

	/**
	 * The provider that fetches a bitmap's bytes with the request, for a bitmap cache.
	 */
	public static DataCache.RemoteDataProvider<Bitmap> bitmapDataProvider(RestClient client, RestRequest request) {
		return new RestDataProvider<Bitmap>(client, request);
	}

}
