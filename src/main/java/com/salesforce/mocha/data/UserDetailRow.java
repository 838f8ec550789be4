/*
 * User record that also stores its phone numbers as one JSON text value when flattened to a map.
 */
package com.salesforce.mocha.data;

import java.util.Map;
import android.content.ContentValues;
import android.content.Context;

import com.salesforce.mocha.BaseMochaResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class UserDetailRow extends UserInfo {
	@Override
	public Map<String, Object> getContentValues() {
		Map<String, Object> cv = super.getContentValues();
		cv.put("phoneNumbers", getPhoneNumbers());
		return cv;
	}

	
	/**
	 * Returns null for a missing or empty map, so both cases store null; a map with one entry
	 * becomes a one-key JSON object.
	 */
	private String getPhoneNumbers() {
		if (this.phoneNumbers == null || this.phoneNumbers.size() == 0) {
			return null;
		}
		return Mapper.serialize(this.phoneNumbers);
	}


    public static class ItemsResponse extends BaseMochaResponse {
        @JsonProperty("msg")
        public List<UserDetailRow> items;

    }
	public static class ItemResponse extends BaseMochaResponse {
		@JsonProperty("msg")
		public UserDetailRow item;
	}

}
