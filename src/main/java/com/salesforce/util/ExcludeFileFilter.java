/*
 * FileFilter that rejects only the file that File.equals, comparing abstract pathnames, matches
 * with the excluded one.
 */
package com.salesforce.util;

import java.io.File;
import java.io.FileFilter;

/**
 * Accepts every file except the excluded one.
 */
public final class ExcludeFileFilter implements FileFilter {

	public final File excludedFile;

	public ExcludeFileFilter(File excludedFile) {
		this.excludedFile = excludedFile;
	}

	@Override
	public final boolean accept(File pathname) {
		return !pathname.equals(excludedFile);
	}
}
