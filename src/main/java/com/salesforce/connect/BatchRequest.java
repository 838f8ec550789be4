package com.salesforce.connect;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One entry of a batch call, serialised by toJson into an object with method, url and an optional
 * richInput.
 */
public class BatchRequest {

	public static final String GET = "Get";
	public static final String POST = "Post";

	private static final String METHOD = "method";
	private static final String URL = "url";
	private static final String RICHINPUT = "richInput";

	private String method;
	private String url;
	private String richInput;

	/**
	 * Construct a single request in the batch. The richInput param is passed in as a string to allow the client to
	 * construct the JSON directly.
	 * @param method the http method to use, use BatchRequest.GET or BatchRequest.POST
	 * @param url the http url to invoke.
	 * @param richInput any richInput to pass in. This can be a JSON string, or any string.
	 */
	public BatchRequest(String method, String url, String richInput) {
		this.method = method;
		this.url = url;
		this.richInput = richInput;
	}

	/**
	 * Builds a request with no body; toJson then leaves out the richInput key entirely.
	 */
	public BatchRequest(String method, String url) {
		this.method = method;
		this.url = url;
		this.richInput = null;
	}

	public JSONObject toJson() throws JSONException {
		JSONObject json = new JSONObject();
		json.put(METHOD, method);
		json.put(URL, url);
		// When richInput parses as a JSON object it is nested as an object; any other string,
		// including a JSON array, is sent as a plain string value.
		if (richInput != null) {
			try {
				JSONObject richInputObj = new JSONObject(richInput);
				json.put(RICHINPUT, richInputObj);
			} catch (JSONException ex) {
				json.put(RICHINPUT, richInput);
			}
		}
		return json;
	}
}
