/*
 * Resolves a relative URL against the instance URL of the cached RestClient, and is handed to
 * UrlNormalizer by AuthHeaderProvider.
 */
package com.salesforce.chatter.imagemgr;

import android.net.Uri;

import app.component.AppComponentHolder;
import log.Diagnostics;
import com.salesforce.android.common.url.ImageUrlNormalizer;
import com.salesforce.chatter.providers.interfaces.EnhancedClientProvider;
import com.salesforce.msdkabstraction.interfaces.RestClient;

import javax.inject.Inject;

public class ClientRelativeUrlResolver implements ImageUrlNormalizer.RelativeUrlResolver {
	@Inject
	EnhancedClientProvider clientProvider;

	public ClientRelativeUrlResolver() {
		AppComponentHolder.component().inject(this);
	}

	@Override
	public final Uri resolveRelativeUrl(String relativeUrl) {
		final RestClient client = clientProvider.getCachedRestClient();
		// With no client or no instance URL the empty string is parsed, so callers get an empty
		// Uri rather than null or an exception; the failure is only logged.
		String resolvedUrl = "";

		if (client == null) {
			Diagnostics.logError("client is null");
		} else if (client.getClientInfo().getInstanceUrl() != null) {
			resolvedUrl = client.getClientInfo().getInstanceUrl().resolve(relativeUrl).toString();
		} else {
			Diagnostics.logError("instanceUrl is null");
		}

		return Uri.parse(resolvedUrl);
	}
}
