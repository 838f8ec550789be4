/*
 * Record with a follower count and ordered sections of fields, plus wrappers for one record or a
 * list read from the msg property of a response.
 */
package com.salesforce.mocha.data;

import com.salesforce.mocha.BaseMochaResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Record extends BaseRecord {
	public int countFollowers;
	public List<Section> sections;

	public static class ItemsResponse extends BaseMochaResponse {
		@JsonProperty("msg")
		public List<Record> items;
	}
	public static class ItemResponse extends BaseMochaResponse {
		@JsonProperty("msg")
		public Record item;
	}

}
