package com.salesforce.mocha;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/** Response with a string payload */
public class StringResponse extends BaseMochaResponse {

    public String msg;

    /** Response with a list of string payload */
    public static class SlidesResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<String> slides;
    }
}
