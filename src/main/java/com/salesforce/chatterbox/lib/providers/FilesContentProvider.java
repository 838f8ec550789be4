/*
 * Serves the app's file lists and file details through a content provider backed by a local
 * SQLCipher database, filled from REST calls. Each nested table class tells the paged base class
 * which URI pattern it answers, which request fetches its data, how its responses are parsed and
 * how its local rows are filtered. onCreate registers one instance of each with the base class.
 * Fetched pages go into the tables through updateDbWithFilePage. Queries read those rows back, and
 * wrapCursor puts pending uploads in front of the lists marked offline-only.
 */
package com.salesforce.chatterbox.lib.providers;

import app.files.db.FileInfoBinder;
import app.files.db.UploadUris;

import app.files.db.FilesUris;
import app.files.db.FileListRequest;
import app.files.db.ListRequest;
import app.files.db.PagedContentProvider;
import app.files.db.SyncedFileListRequest;

import app.bridge.AppInitializer;

import app.log.AppLogger;

import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MergeCursor;
import android.net.Uri;

import androidx.core.content.ContentProviderCompat;
import com.google.common.collect.Lists;
import com.salesforce.androidsdk.http.UnexpectedStatusCodeException;
import com.salesforce.chatterbox.lib.connect.BatchResults;
import com.salesforce.chatterbox.lib.connect.FileInfo;
import com.salesforce.chatterbox.lib.connect.FilePage;
import com.salesforce.chatterbox.lib.connect.FileRequests;
import com.salesforce.chatterbox.lib.json.JsonMapper;
import com.salesforce.msdkabstraction.interfaces.RestResponse;

import app.rest.RestClientWrapper;
import app.rest.RestRequestWrapper;
import app.rest.RestResponseAdapter;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.SneakyThrows;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FilesContentProvider extends PagedContentProvider {

	public static final int NONE = 0;

	static {
		// Runs when the class is loaded, so app initialization is done before any table object is
		// built or registered.
		AppInitializer.ensureInitialized();
	}

	/**
	 * Handles a URI that names only a file id. It loads and shows that file's highest stored
	 * version, and it keeps local rows when the server no longer has the file.
	 */
	public static class LatestFileDetailsTable extends FileDetailsTable {

		public LatestFileDetailsTable() {
			super(128, FilesUris.fileUri, "file_details");
		}
		@Override
		public final void registerUris(UriMatcher matcher) {
			// matches <base>/<fileId>
			matcher.addURI(FilesUris.filesAuthority, baseUri.getPath().substring(1) + "/*", listType);
		}

		@Override
		public final String getFileId(Uri uri) {
			return uri.getLastPathSegment();
		}

		@Override
		public final String getFileVersion(Uri uri) {
			return null; // return the latest version
		}

		@Override
		public final String buildPageFilter(Uri uri, int offset, ArrayList args) {
			String fileId = uri.getLastPathSegment();
			// The id is bound twice: once for f.Id and once for the Id inside the max-version
			// subquery.
			args.add(fileId);
			args.add(fileId);
			return "f.Id=? and f.version in (select max(cast(version as INT)) from file_details where Id=?)";
		}

		@Override
		public final void onFileNotFound(Context context, SQLiteDatabase db, Uri startingUri) {
			// keeps the local data
		}

	}

	/**
	 * Handles URIs of the form base/fileId/version. It fetches one version's details and filters
	 * rows on the combined IdAndVersion key.
	 */
	public static class FileDetailsTable extends FileListRequest implements DbConstants {

		public FileDetailsTable() {
			super(64, FilesUris.fileUri, "file_details");
		}

		public FileDetailsTable(int listType, Uri listUri, String listTable) {
			super(listType, listUri, listTable);
		}

		@Override
		public final RestRequestWrapper buildRequest(Uri startingUri, Integer pageNumber) {

			String fileId = getFileId(startingUri);
			String version = getFileVersion(startingUri);
			// The subclass that matches on id alone returns a null version here, so the same
			// request builder serves both URI forms.
			RestRequestWrapper request = FileRequests.fileDetails(fileId, version);

			return request;
		}

		@Override
		public void registerUris(UriMatcher matcher) {
			// matches <base>/<fileId>/<version>
			matcher.addURI(FilesUris.filesAuthority, baseUri.getPath().substring(1) +"/*/#", listType);
		}


		@Override
		public String buildPageFilter(Uri uri, int offset, ArrayList args) {
			String fileId = getFileId(uri);
			String fileVersion = getFileVersion(uri);
			// Example: base/abc/3 gives the key "abc-3". The key must be built the same way as the
			// IdAndVersion value stored with each row.
			String fileIdAndVersion = fileId + "-" + fileVersion;
			args.add(fileIdAndVersion);
			return "f.IdAndVersion = ?";
		}

		@Override
		public void onFileNotFound(Context context, SQLiteDatabase db, Uri startingUri) {
			String fileId = getFileId(startingUri);
			String fileVersion = getFileVersion(startingUri);
			AppLogger.logDebug("File no longer exists or is no longer accessible to us, cleaning up local data " + fileId + " : " + fileVersion );
			// Removes the local rows for this exact id and version. The last argument is passed as
			// true here.
			deleteFileRecords(context, db, fileId, fileVersion, true);
		}

		@SneakyThrows
		@Override
		public final FilePage parseResponse(RestResponse response) {
			FilePage filePage = new FilePage();
			// The response holds one file object, not a list. It is wrapped in a one-element page
			// so the list-based code can store it like any other page. SneakyThrows lets a parse
			// IOException escape without being declared.
			ByteArrayInputStream content = new ByteArrayInputStream(response.asBytes());
			FileInfo fileInfo = JsonMapper.mapper.readValue(content, FileInfo.class);
			filePage.files = Collections.singletonList(fileInfo);
			return filePage;
		}

		@Override
		public final boolean isOfflineOnly() {
			return false;
		}

		public String getFileId(Uri uri) {
			List<String> segments = uri.getPathSegments();
			// Example: base/abc/3 gives "abc". The id is the second-to-last path segment.
			return segments.get(segments.size() - 2);

		}

		public String getFileVersion(Uri uri) {
			return uri.getLastPathSegment();
		}
	}

	/**
	 * Lists the files shared with the user. Each page is requested by page number and stored in
	 * file_info_shared.
	 */
	public static class SharedFilesTable extends SyncedFileListRequest {

		public SharedFilesTable() {
			super(8, FilesUris.sharedUri, "file_info_shared");
		}

		@Override
		public final RestRequestWrapper buildRequest(Uri uri, Integer pageNumber) {
			return FileRequests.filesSharedWithUser(null, pageNumber);
		}

		@Override
		public final boolean isFileBacked() {
			return true;
		}

		@Override
		public final boolean isOfflineOnly() {
			return false;
		}
	}

	/**
	 * Lists the files the user owns, stored in file_info_owned. This list is marked offline-only,
	 * so wrapCursor puts pending uploads in front of it.
	 */
	public static class OwnedFilesTable extends SyncedFileListRequest {

		public OwnedFilesTable() {
			super(4, FilesUris.ownedUri, "file_info_owned");
		}

		@Override
		public final RestRequestWrapper buildRequest(Uri uri, Integer pageNumber) {
			return FileRequests.ownedFilesList(null, pageNumber);
		}

		@Override
		public final boolean isFileBacked() {
			return true;
		}

		@Override
		public final boolean isOfflineOnly() {
			return true;
		}
	}

	/**
	 * Lists the files in the user's groups, stored in file_info_groups. This class does not
	 * override isFileBacked.
	 */
	public static class GroupFilesTable extends SyncedFileListRequest {

		public GroupFilesTable() {
			super(16, FilesUris.groupsUri, "file_info_groups");
		}

		@Override
		public final RestRequestWrapper buildRequest(Uri uri, Integer pageNumber) {
			return FileRequests.filesInUsersGroups(null, pageNumber);
		}

		@Override
		public final boolean isOfflineOnly() {
			return false;
		}
	}

	/**
	 * Recent files come in two steps: a list of ids, then one batch-details call for all of them.
	 * buildRequest returns null because loadPageAndCheckMore does all the fetching itself.
	 */
	public static class RecentFilesTable extends SyncedFileListRequest {

		public RecentFilesTable() {
			super(1024, FilesUris.recentUri, "file_info_recent");
		}
		@Override
		public final RestRequestWrapper buildRequest(Uri uri, Integer pageNumber) {
			return null;
		}

		@SneakyThrows
		@Override
		public final boolean loadPageAndCheckMore(Context context, SQLiteDatabase db, Uri startingUri, int offset,
				RestClientWrapper client) throws UnexpectedStatusCodeException {
			List<String> fileIds = null;
			RestResponseAdapter response = null;
			try {

				// parse the recent files list
				RestRequestWrapper request = FileRequests.recentFilesList("v47.0");
				response = client.sendSync(request);
				// A 404 on the first API version is retried once with the second. The first
				// response is released before the retry.
				if (response.getStatusCode() == 404) {
					response.consumeQuietly();
					request = FileRequests.recentFilesList("v46.0");
					response = client.sendSync(request);
				}

				// A 403 is turned into an UnexpectedStatusCodeException that reports 200 as the
				// expected status. The finally block still releases the response.
				if (response.getStatusCode() == 403) {
					request = FileRequests.recentFilesList("v46.0");
					throw new UnexpectedStatusCodeException(request.getPath(), new int[] {200}, response.getStatusCode());
				}


				// Only the Id of each recent item is kept. If JSON parsing fails partway, the
				// exception is logged and any ids collected so far are still used below.
				JSONArray recentItems = response.asJSONObject().getJSONArray("recentItems");

				fileIds = new ArrayList<>(recentItems.length());
				for (int i=0; i < recentItems.length(); i++) {
					JSONObject fileRef = (JSONObject) recentItems.get(i);
					fileIds.add(fileRef.getString("Id"));
				}

			} catch (JSONException e) {
				AppLogger.logWarningWithCause("Exception trying to consume recent files.", e);
			} finally {
				if (null != response) {
					response.consumeQuietly();
				}
			}

			if (fileIds != null && !fileIds.isEmpty()) {
				response = null;
				// The first response was already consumed above. This second response is
				// consumed in the finally block.
				try { // ensure the response content gets closed (200 or not)
					RestRequestWrapper batchStateRequest = FileRequests.batchFileDetails(fileIds);
					// All recent ids go in a single batch request here. syncFileBatches instead
					// splits its ids into groups of 25.
					response = client.sendSync(batchStateRequest);
					if (response.getStatusCode() == 200) {
						byte[] responseBody = response.asBytes();
						ByteArrayInputStream content = new ByteArrayInputStream(responseBody);
						try {
							BatchResults batchResults = JsonMapper.mapper
									.readValue(content, BatchResults.class);

							// replace the current batch state values
							updateDbWithFilePage(db, "file_info_recent", null, batchResults.asFilePage());
							List<String> deleteLocals = batchResults.getDeletedIds(fileIds);
							int numberToDelete = deleteLocals.size();
							int lastIndex = numberToDelete - 1;
							for (int i = 0; i < numberToDelete; i ++) {
								// Ids that the batch reports as deleted lose their local version
								// "1" records. Only the final deletion passes true as the last
								// argument.
								FileListRequest.deleteFileRecords(context, db, deleteLocals.get(i), "1", i == lastIndex);
							}
						} catch (IOException e) {
							AppLogger.logWarningWithCause("error updating batch state", e);
						}
					}
				}
				catch (IOException io) {
					AppLogger.logWarningWithCause("error updating batch state", io);
				}
				finally {
					if (null != response) {
						try {
							response.consume();
						} catch (IOException ex) {
							AppLogger.logWarningWithCause("Exception trying to consume api response", ex);
						}
					}
				}
			}

			// Always returns false, so the paging base class never asks for another page of recent
			// files.
			return false;
		}

		@Override
		public final boolean isFileBacked() {
			return true;
		}

		// picks the highest version of each file
		@Override
		public final String buildQuery(Uri uri, int offset, ArrayList args) {
			String latestVersions = " (SELECT Id,  IdAndVersion, Name,  sortOrder,  json,  MAX(CAST(Version AS INT)) AS Version  FROM "
					+ tableName + " GROUP BY Id)";
			// buildPageFilter is called only for the arguments it adds to args. Its returned
			// filter is discarded in favour of the sortOrder bound.
			buildPageFilter(uri, offset, args);
			// The grouped subquery keeps one row per Id. SQLite takes the other bare columns from
			// the row that holds the maximum version.
			return FileListRequest.buildFileQuery(latestVersions, "f.sortOrder <= ?", "f.sortOrder asc");
		}

		@Override
		public final boolean isOfflineOnly() {
			return true;
		}

	}

	// A direct query to get back the local file list
	public static class FileSearchTable extends FileListRequest {

		/**
		 * No table name is given because the query reads four tables directly.
		 */
		public FileSearchTable() {
			super(512, FilesUris.localSearchUri, null);
		}

		@Override
		public final RestRequestWrapper buildRequest(Uri startingUri, Integer pageNumber) {
			return null;
		}

		@Override
		public final boolean isOfflineOnly() {
			return false;
		}

		@Override
		public final String buildQuery(Uri startingUri, int offset, ArrayList args) {
			// Needs a q query parameter. Each space-separated word becomes one LIKE condition, and
			// all of them must match.
			String searchTerm = startingUri.getQueryParameter("q");


			String[] keywords = searchTerm.split(" ");

			StringBuilder select = new StringBuilder();
			ArrayList<String> keywordFilters = Lists.newArrayListWithCapacity(keywords.length);
			for (String keyword : keywords) {
				// Example: q="annual report" gives "%annual%" and "%report%", joined as "f.name
				// LIKE ? AND f.name LIKE ?". Two adjacent spaces produce an empty word, "%%",
				// which matches any name.
				keywordFilters.add("%"+keyword.trim()+"%");
				if (select.length() > 0) {
					select.append(" AND ");
				}
				select.append("f.").append("name LIKE ?");

			}
			String queryPart1 = FileListRequest.buildFileQuery("file_info_owned", select.toString(), null);
			String queryPart2 = FileListRequest.buildFileQuery("file_info_shared", select.toString(), null);
			String queryPart3 = FileListRequest.buildFileQuery("file_info_sync", select.toString(), null);
			String queryPart4 = FileListRequest.buildFileQuery("file_info_recent", select.toString(), null);

			// One copy of the keyword arguments is added per subquery, in the same order the
			// subqueries are joined below. With two words that makes eight arguments.
			args.addAll(keywordFilters);
			args.addAll(keywordFilters);
			args.addAll(keywordFilters);
			args.addAll(keywordFilters);
			StringBuilder builder = new StringBuilder();

			// UNION removes duplicate rows across the four tables. The combined result is sorted
			// by name, ignoring case.
			builder.append("select * from (")
					.append(queryPart1)
					.append(" UNION ")
					.append(queryPart2)
					.append(" UNION ")
					.append(queryPart3)
					.append(" UNION ")
					.append(queryPart4)
					.append(") order by name collate nocase asc");

			return builder.toString();
		}
	}

	/**
	 * Refreshes the details of every file listed by this table's local query. It does this in
	 * batched server calls and never fetches a page list.
	 */
	public static class FileBatchSyncTable extends FileListRequest {
		public FileBatchSyncTable() {
			super(256, FilesUris.offlineUri, null);
		}

		@Override
		public final RestRequestWrapper buildRequest(Uri startingUri, Integer pageNumber) {
			return null;
		}

		@Override
		public final boolean loadPageAndCheckMore(Context context, SQLiteDatabase db, Uri startingUri, int offset, RestClientWrapper client) {
			// Reads the rows of this table's own buildQuery. Only their Id column is used.
			Cursor queryCursor = queryCursor(db, startingUri, offset, null, null);

			if (queryCursor == null) {
				return false;
			}

			try {
				ArrayList<String> pendingSyncFileIds = Lists.newArrayListWithCapacity(queryCursor.getCount());
				while (queryCursor.moveToNext()) {
					pendingSyncFileIds.add(queryCursor.getString(queryCursor.getColumnIndexOrThrow("Id")));
				}

				syncFileBatches(context, db, pendingSyncFileIds, client);
			}
			finally {
				// The cursor is closed even if the sync throws.
				queryCursor.close();
			}

			// Always returns false, so no further page is requested.
			return false;
		}

		public static void syncFileBatches(Context context, SQLiteDatabase db, ArrayList<String> pendingSyncFileIds, RestClientWrapper client) {
			// Example: 60 ids are sent as batches of 25, 25 and 10. Each batch is handled and its
			// response released before the next one is sent.
			for (List<String> fileBatch : Lists.partition(pendingSyncFileIds, 25)) {
				RestResponseAdapter response = null;
				try { // ensure the response content gets closed (200 or not)

					RestRequestWrapper batchStateRequest = FileRequests.batchFileDetails(fileBatch);
					response = client.sendSync(batchStateRequest);

					// A non-200 response, or a null one, skips the database update for that batch.
					// The response is still released in the finally block.
					if (null != response && response.getStatusCode() == 200) {
						byte[] responseBody = response.asBytes();
						ByteArrayInputStream content = new ByteArrayInputStream(responseBody);
						try {
							BatchResults batchResults = JsonMapper.mapper
									.readValue(content, BatchResults.class);

							// replace the current batch state values
							updateDbWithFilePage(db, "file_details", null, batchResults.asFilePage());
							List<String> deleteLocals = batchResults.getDeletedIds(fileBatch);
							int numberToDelete = deleteLocals.size();
							int lastIndex = numberToDelete - 1;
							for (int i = 0; i < numberToDelete; i++) {
								// Only the final deletion in each batch passes true as the last
								// argument.
								FileListRequest.deleteFileRecords(context, db, deleteLocals.get(i), "1", i == lastIndex);
							}
						} catch (IOException e) {
							AppLogger.logWarningWithCause("error updating batch state", e);
						}
					}
				}
				catch (IOException io) {
					AppLogger.logWarningWithCause("error updating batch state", io);
				}
				finally {
					if (null != response) {
						try {
							response.consume();
						} catch (IOException ex) {
							AppLogger.logWarningWithCause("Exception trying to consume api response", ex);
						}
					}
				}
			}
		}


		@Override
		public final boolean isFileBacked() {
			return true;
		}

		@Override
		public final String buildQuery(Uri startingUri, int offset, ArrayList args) {
			// Reads a view rather than a table. uri, offset and args are not used, so this query
			// never changes with the page.
			return FileListRequest.buildFileQuery("view_latest_with_offine", null, "f.Name COLLATE NOCASE ASC");
		}

		@Override
		public final boolean isOfflineOnly() {
			return false;
		}

	}

	/**
	 * Inserts or replaces one row per file inside a single transaction. The whole page is
	 * committed together, or nothing is committed. An empty page returns before any transaction is
	 * opened.
	 */
	public static void updateDbWithFilePage(SQLiteDatabase db, String tableName, Integer pageNumber, FilePage filePage) {
		if (null == filePage || filePage.files.size() == 0)
			return;

		String sql = "INSERT OR REPLACE INTO "+tableName
				+" (" +
				"Id," +
				"Version,"+
				"IdAndVersion,"+
				"Name,"+
				"sortOrder,"+
				"json,"+
				"pageCount)" +
				" values (?,?,?,?,?,?,?)";

		int index = 0;
		if (pageNumber != null) { // fix up the sort order of the input FileInfo's, if possible
			// Pages hold 25 files, so page 2 starts at sortOrder 50. A null page number starts at
			// 0.
			index = pageNumber * 25;
		}

		// One binding array with seven slots, matching the seven placeholders, is reused for every
		// row.
		Object[] bindings = new Object[7];
		try {
			db.beginTransaction();
			try {
				for (FileInfo fileInfo : filePage.files) {
					if (fileInfo == null) {
						AppLogger.logWarning("Skipping db update for null file info");
						// A null entry is skipped without using up a sortOrder slot.
						continue;
					}

					FileInfoBinder.insertFileInfo(db, fileInfo, null, index++, bindings, sql);
				}

				db.setTransactionSuccessful();
			}
			finally {
				db.endTransaction();
			}
		}
		catch (IllegalStateException e) {
			// Only IllegalStateException is caught here, and it is logged.
			AppLogger.logError("updateDbWithFilePage error: "+e.getMessage());
		}
	}

	// carries the offline flag over to the next page's uri
	@Override
	public final Uri buildNextUri(ListRequest request, Uri startingUri, int offset) {
		Uri.Builder builder = request.getBaseUri().buildUpon();
		// Example: with offset 50 and an offline starting URI, the next URI is base/50?offline=1.
		builder.appendPath(Integer.toString(offset));
		if (startingUri.getBooleanQueryParameter("offline", false)) {
			builder.appendQueryParameter("offline", "1");
		}
		return builder.build();
	}

	@Override
	public final String getType(Uri uri) {
		ContentProviderCompat.requireContext(this);
		return null;
	}

	@Override
	public final String[] getColumnNames() {
		return new String[] {
				"_id", "row__type",

				"Id",
				"IdVersion",
				"Version",

				"Name",
				"MetaData",
				"OfflineState",
				"OfflineState",

				"OfflineMetaData",
				"OfflineIdVersion",
				"OfflineVersionState",
				"OfflineVersionFlags",

				"next_url"
		};
	}

	@Override
	public final Cursor wrapCursor(Cursor cursor, ListRequest request, Uri startingUri) {
		if (request instanceof FileListRequest) {
			// For offline-only lists, rows from the upload provider come first, followed by this
			// request's rows.
			if (((FileListRequest) request).isOfflineOnly()) {
				Cursor local = getContext().getContentResolver().query(UploadUris.uploadUri, null, null, null, null);
				MergeCursor mergeCursor = new MergeCursor(new Cursor[] { local, cursor});
				return mergeCursor;
			}
		}
		return cursor;
	}

	@Override
	public final boolean onCreate() {

		// Registers eight list requests, one per nested table class.
		registerListRequest(new RecentFilesTable());
		registerListRequest(new SharedFilesTable());
		registerListRequest(new OwnedFilesTable());
		registerListRequest(new GroupFilesTable());
		registerListRequest(new FileDetailsTable());
		registerListRequest(new LatestFileDetailsTable());
		registerListRequest(new FileBatchSyncTable());
		registerListRequest(new FileSearchTable());

		AppLogger.logDebug("FilesContentProvider.onCreate()");
		return true;
	}


}
