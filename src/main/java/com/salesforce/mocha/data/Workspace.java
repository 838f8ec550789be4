/*
 * Workspace with an id and name, plus wrappers that read one workspace or a list from the msg
 * property of a response, skipping unknown properties.
 */
package com.salesforce.mocha.data;

import com.salesforce.mocha.BaseMochaResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class Workspace {
	public String id;
    public String name;

    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<Workspace> items;
    }
	public static class ItemResponse extends BaseMochaResponse {
		@JsonProperty("msg")
		public Workspace item;
	}

}
