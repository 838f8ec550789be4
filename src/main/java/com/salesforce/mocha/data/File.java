/*
 * Extends the base file with follower data and a description, both when parsed from JSON and when
 * flattened to a map; nested wrappers hold one file or a list read from the msg property.
 */
package com.salesforce.mocha.data;

import java.util.Map;
import android.content.ContentValues;
import android.content.Context;

import com.salesforce.chatter.provider.ContentValuesProvider;
import com.salesforce.mocha.BaseMochaResponse;

import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class File extends  BaseFile implements ContentValuesProvider {

	public int countFollowers;
	public boolean isFollowing;
	public String contentDescription;

	/**
	 * These hide the BaseFile constants, so getDBTableName here returns File's null name.
	 */
	public static final String DB_TABLE_NAME = null;
	public static final String DB_CREATE_STR = null;

	@Override
	public boolean shouldReplicate() {
		return false;
	}

	@Override
	public String getDBTableName() {
		return File.DB_TABLE_NAME;
	}

	@Override
	public Map<String, Object> getContentValues() {
		// Starts from the parent's map and adds three keys, so a File map holds every BaseFile key
		// too.
		Map<String, Object> cv = super.getContentValues();
		cv.put("countFollowers", countFollowers);
		cv.put("isFollowing", isFollowing);
		cv.put("contentDescription", contentDescription);
		return cv;
	}

	public static class ItemsResponse extends BaseMochaResponse {
		@JsonProperty("msg")
		public List<File> items;

	}
	public static class ItemResponse extends BaseMochaResponse {
		@JsonProperty("msg")
		public File item;
	}
}
