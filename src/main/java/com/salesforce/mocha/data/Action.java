/*
 * A JSON-mapped action that adds one raw data string to BaseAction's fields and ignores unknown
 * keys. ItemResponse and ItemsResponse read a single action or a list from the msg key.
 */
package com.salesforce.mocha.data;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Action extends BaseAction {

    public String data;

    @Override
    public String toString() {
        return "Action " + "[data=" + data + ", ] " + super.toString();
    }

    public static class ItemResponse {
        @JsonProperty("msg")
        public Action item;
    }

    public static class ItemsResponse {
        @JsonProperty("msg")
        public List<Action> items;
    }
}
