/*
 * Fetches a resource through a RestClient for a DataCache. It returns the decoded Bitmap paired
 * with the response bytes, and it fails for any status but 200.
 */
package com.salesforce.androidsdk.caching;

import android.graphics.BitmapFactory;
import android.util.Pair;

import com.salesforce.androidsdk.http.UnexpectedStatusCodeException;
import com.salesforce.androidsdk.rest.RestClient;
import com.salesforce.androidsdk.rest.RestRequest;
import com.salesforce.androidsdk.rest.RestResponse;

import java.io.IOException;

public class RestDataProvider<T> implements DataCache.RemoteDataProvider<T> {
	public final RestClient client;
	public final RestRequest request;

	public RestDataProvider(RestClient client, RestRequest request) {
		this.client = client;
		this.request = request;
	}

	public interface RestDataFactory<T> {
		T constructData(RestResponse response);
	}

	@Override
	public final Pair fetchRemoteData() throws IOException {
		RestResponse restResponse = client.f(request);
		// Any status other than 200 calls e() on the response, then throws
		// UnexpectedStatusCodeException. The exception is built from request.c, the single
		// expected code 200 and the code received.
		if (restResponse.a.code() != 200) {
			restResponse.e();
			int[] expectedCodes = {200};
			throw new UnexpectedStatusCodeException(request.c, expectedCodes, restResponse.a.code());
		}

		byte[] bytes = restResponse.a();
		// decodeByteArray returns null for bytes that are not a decodable image, so the first
		// element of the pair can be null.
		return Pair.create(BitmapFactory.decodeByteArray(bytes, 0, bytes.length), restResponse.a());
	}
}
