package com.salesforce.chatterbox.lib.connect;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Bean for one error of a batch result; the batch results only hold these, nothing reads their
 * fields.
 */
@JsonIgnoreProperties (ignoreUnknown = true)
public class ErrorInfo {
}
