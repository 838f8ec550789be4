/*
 * Base content provider that lazily creates a ChatterProviderHelper for subclasses and offers
 * static readers for URI query parameters.
 */
package com.salesforce.contentproviders;

import android.content.ContentProvider;
import android.net.Uri;

import com.salesforce.android.common.util.TextUtil;

public abstract class ChatterProvider extends ContentProvider {
	private ChatterProviderHelper helper;
	protected static final String TAG = "ChatterProvider";

	@Override
	public boolean onCreate() {
		return true;
	}
	
	void setChatterProviderHelper(ChatterProviderHelper h) {
		helper = h;
	}
	
	public ChatterProviderHelper getChatterProviderHelper() {
		if (helper == null) {
			helper = new ChatterProviderHelper(getContext());
		}
		return helper;
	}

	public static boolean isCacheCall(Uri uri) {
		if (uri == null) return false;
		return getBooleanQueryParamValue(uri, "getCached");
	}

	/**
	 * An absent parameter yields false.
	 */
	public static boolean getBooleanQueryParamValue(Uri uri, String name) {
		return uri.getQueryParameter(name) != null && TextUtil.isTrue(uri.getQueryParameter(name));
	}

	/**
	 * An absent pageSize uses the default; a non-numeric value makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	public static int getPageSize(Uri uri, int defaultPageSize) {
		String pageSizeStr = uri.getQueryParameter("pageSize");
		return pageSizeStr != null ? Integer.parseInt(pageSizeStr) : defaultPageSize;
	}
}
