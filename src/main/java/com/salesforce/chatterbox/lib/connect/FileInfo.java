/*
 * Models a file record deserialized from JSON and derives version numbers, display and storage
 * names, content and MIME types, and rendition availability from its fields. Preview and offline
 * file names join a prefix, a shortened id, the version and a sanitized title, and resolve to the
 * app's private file area. The offline copy is the file that getFileProviderUri shares. Image
 * loading turns rendition or content requests into Bitmap futures, either through a DataCache
 * keyed by the request path or by a direct fetch on a one-off thread. getPreviewCacheKeys yields
 * the same paths that the cached route uses as keys.
 */
package com.salesforce.chatterbox.lib.connect;

import app.log.AppLogger;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;
import com.salesforce.androidsdk.caching.DataCache;
import com.salesforce.androidsdk.caching.RestDataProvider;
import com.salesforce.mocha.data.BaseFileItem;
import com.salesforce.msdkabstraction.interfaces.RestClient;
import com.salesforce.util.AndroidCommonFileProvider;

import app.rest.RestRequestWrapper;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Unknown JSON properties are ignored, so extra fields in the payload do not fail deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileInfo extends BaseFileItem {

    public static final String FILE_FORMAT_FOR_ENCRYPTED_DEVICE = "%s_%s_%s_%s";
    public static final String PREVIEW_FILE_PREFIX_FOR_ENCRYPTED_DEVICE = "preview";
    public static final String OFFLINE_FILE_PREFIX_FOR_ENCRYPTED_DEVICE = "offline";

    public Repo contentHubRepository;
    public String externalDocumentUrl;
    public String repositoryFileUrl;
    public String origin;
    public ReferenceInfo mySubscription;
    public UserInfo owner;

    public String fileExtension;
    public String fileType;
    /**
     * Kept as a string: it is parsed to an int only for comparisons and is used verbatim in file
     * names and request paths.
     */
    public String versionNumber;
    /**
     * Values below 1 are treated as a single page by getMaxRenditionPages.
     */
    public int pageCount;
    /**
     * Each rendition status counts only when it equals "Success" exactly, as checked in
     * hasRendition.
     */
    public String pdfRenditionStatus;
    public String flashRenditionStatus;
    public String thumb120By90RenditionStatus;
    public String thumb240By180RenditionStatus;
    public String thumb720By480RenditionStatus;
    public String contentUrl;
    public String checksum;

    /**
     * Falls back to defaultResult on any NumberFormatException, which also covers a null
     * versionNumber; for example "3" gives 3 and "v3" gives the default.
     */
    public static int tryParseVersionInt(String fileId, String versionNumber, int defaultResult) {
        int result = defaultResult;
        try {
            result = Integer.parseInt(versionNumber);
        } catch (NumberFormatException ex) {
            AppLogger.logWarning("unable to parse versionNumber of '" + versionNumber + "' into an int (for file with Id " + fileId);
        }
        return result;
    }
    /**
     * An unparsable or missing version counts as 0, so isNewerVersionThan treats such a file as
     * older than any positively numbered one.
     */
    public int getVersionInt() {
        return tryParseVersionInt(id, versionNumber, 0);
    }

    public IdAndVersion getIdAndVersion() {
        return new IdAndVersion(id, versionNumber);
    }

    public IdAndVersion getIdVersionAndMimeType() {
        return new IdAndVersion(id, versionNumber, mimeType);
    }

    public String getNameWithExtension() {
        // The extension is appended only when it exists and the name does not already end with it;
        // for example "report" with "pdf" gives "report.pdf", while "Report.PDF" is returned
        // unchanged because nameHasExtension compares case-insensitively.
        if (nameHasExtension() || (fileExtension == null)) {
            return name;
        }
        return name + "." + fileExtension;
    }

    public ContentFileType getContentFileType() {
        return ContentFileType.getContentFileType(fileType);
    }

    public boolean hasExtension() {
        // An empty extension string counts as no extension.
        return fileExtension != null && fileExtension.length() > 0;
    }
    public boolean nameHasExtension() {
        return name != null && fileExtension != null
                && name.toLowerCase(Locale.US).endsWith("." + fileExtension.toLowerCase(Locale.US));
    }

    /**
     * Returns the content file type based on the fileExtension, which may not be reliable.
     *
     * @return ContentFileType
     */
    public ContentFileType getContentFileTypeFromExtension() {
        // The extension is preferred when present; otherwise this falls back to the fileType-based
        // lookup.
        if (hasExtension()) {
            return ContentFileType.fromExtension(fileExtension);
        }
        return getContentFileType();
    }

    public String getContentMimeType() {

        // The apk case is checked first, so it overrides even a set mimeType, but only when
        // fileType maps to UNKNOWN.
        if (getContentFileType() == ContentFileType.UNKNOWN && "apk".equalsIgnoreCase(fileExtension)) {
            return "application/vnd.android.package-archive";
        }

        String mimeType = this.mimeType;

        // The inherited mimeType wins over the type-derived default whenever it is non-null.
        if (mimeType != null) {
            return mimeType;
        } else {
            return getContentFileType().getMimeType();
        }
    }

    @JsonProperty("externalProviderType")
    public String getExternalProviderType() {
        // This getter and the three after it flatten the nested repository into top-level JSON
        // properties and yield null when no repository is attached.
        if(contentHubRepository != null && contentHubRepository.providerType != null) {
            return contentHubRepository.providerType.type;
        } else {
            return null;
        }
    }

    @JsonProperty("externalRepoId")
    public String getExternalRepoId() {
        if(contentHubRepository != null) {
            return contentHubRepository.id;
        } else {
            return null;
        }
    }

    @JsonProperty("externalRepoName")
    public String getExternalRepoName() {
        if(contentHubRepository != null) {
            return contentHubRepository.label;
        } else {
            return null;
        }
    }

    @JsonProperty("externalRepositoryFileUrl")
    public String getExternalRepositoryFileUrl() {
        if(contentHubRepository != null) {
            return contentHubRepository.url;
        } else {
            return null;
        }
    }

    public boolean isNewerVersionThan(FileInfo otherFile) {
        return getVersionInt() > otherFile.getVersionInt();
    }

    /**
     * @param context Android Context
     * @return Preview File to be shown by Android file rendering applications, in the app's private files
     */
    public File getPreviewFile(Context context) {
        // Resolves the name inside the app's private files directory via
        // Context.getFileStreamPath.
        return context.getFileStreamPath(getPreviewFileName());
    }

    /**
     * @return File Name for downloaded preview file
     */
    public String getPreviewFileName() {
        // A versionNumber of null is written into the name as the text "null".
        return "preview_" + getTrimmedId() + "_" + this.versionNumber + "_" + getSafeFilename();
    }


    /**
     * @param context Android Context
     * @return Offline File in the app's private files
     */
    public File getOfflineFile(Context context) {
        return context.getFileStreamPath(getOfflineFileName());
    }

    /**
     * @return File name for an offline file
     */
    public String getOfflineFileName() {
        return "offline_" + getTrimmedId() + "_" + this.versionNumber + "_" + getSafeFilename();
    }

    /**
     * @return A file uri that other applications can view
     */
    public Uri getFileProviderUri(Context context) {
        // Shares the offline copy, not the preview copy, through the app's FileProvider authority.
        return FileProvider.getUriForFile(context,
                AndroidCommonFileProvider.getAuthority(context),
                getOfflineFile(context));
    }

    private String getSafeFilename() {
        String result;
        ContentFileType fileType = getContentFileType();

        // Only the title is lowercased before the suffix check, so this matches only when the
        // type's extension is itself lowercase.
        if (title.toLowerCase(Locale.US).endsWith(fileType.getFileExtension())) {
            result = title;
        } else {
            result = title + "." + fileType.getFileExtension();
        }

        // Each character outside A-Z, a-z, 0-9, '.' and space becomes '_', so "Q3/plan.pdf"
        // becomes "Q3_plan.pdf" and the length never changes.
        StringBuilder stringBuilder = new StringBuilder(result.length());
        char currChar;
        for (int i = 0; i < result.length(); i++) {
            currChar = result.charAt(i);
            // only allow alphanumeric, periods, and spaces
            stringBuilder.append(isFilenameSafe(currChar) ? currChar : '_');
        }

        return stringBuilder.toString();
    }

    private static boolean isFilenameSafe(char c) {
        return (c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                || c == '.' || c == ' ';
    }

    /**
     * Builds one key per rendition page from the same request path that getBitmapFuture uses as
     * the cache key. It returns an empty list when the rendition is not available.
     */
    public List<String> getPreviewCacheKeys(RenditionType renditionType) {
        List<String> result;
        if (hasRendition(renditionType)) {
            int maxPages = getMaxRenditionPages(renditionType);
            result = Lists.newArrayListWithCapacity(maxPages);
            for (int pageNum = 0; pageNum < maxPages; pageNum++) {
                result.add(FileRequests.fileRendition(id, versionNumber, renditionType, pageNum).getPath());
            }
        } else {
            result = Collections.emptyList();
        }
        return result;
    }

    /**
     * @param renditionType
     * @param cache         The android cache to be used
     * @return null if the file has no such rendition. Otherwise a list of futures that will be filled as the load completes.
     */

    public List<ListenableFuture<Bitmap>> loadPreviews(DataCache<Bitmap> cache,
                                                       RenditionType renditionType,
                                                       RestClient restClient,
                                                       String lifetimePolicy,
                                                       boolean shouldUpdate) {
        // Stays null when there is no rendition, so callers must tell null apart from an empty
        // list.
        List<ListenableFuture<Bitmap>> results = null;

        if (hasRendition(renditionType)) {
            int maxPages = getMaxRenditionPages(renditionType);
            results = Lists.newArrayListWithCapacity(maxPages);
            for (int pageNum = 0; pageNum < maxPages; pageNum++) {

                ListenableFuture<Bitmap> bitmapFuture = getBitmapFuture(FileRequests.fileRendition(id, versionNumber, renditionType, pageNum),
                        cache,
                        restClient,
                        lifetimePolicy,
                        shouldUpdate);

                // Pages whose fetch could not start are dropped, so the list can be shorter than
                // the page count and the indexes may not match page numbers.
                if (bitmapFuture != null) {
                    results.add(bitmapFuture);
                }
            }
        }
        return results;
    }

    private int getMaxRenditionPages(RenditionType renditionType) {
        // Clamps the page count to the range 1 to 9, and PDF files asked for a PNG rendition get 1
        // page. For example, a pageCount of 0 gives 1 and a pageCount of 25 gives 9.
        int maxPages = Math.max(1, pageCount);
        if (ContentFileType.getContentFileType(fileType) == ContentFileType.PDF && renditionType.isPNG()) {
            maxPages = 1;
        }
        return Math.min(maxPages, 9);
    }

    public boolean hasRendition(RenditionType renditionType) {
        String renditionStatus;
        switch (renditionType) {
            case PDF:
                renditionStatus = pdfRenditionStatus;
                break;
            case FLASH:
                renditionStatus = flashRenditionStatus;
                break;
            case THUMB120BY90:
                renditionStatus = thumb120By90RenditionStatus;
                break;
            case THUMB240BY180:
                renditionStatus = thumb240By180RenditionStatus;
                break;
            case THUMB720BY480:
                renditionStatus = thumb720By480RenditionStatus;
                break;
            default:
                renditionStatus = null;
        }

        // Rendition types without a status field here, and null statuses, both yield false.
        return "Success".equals(renditionStatus);
    }

    /**
     * @param cache           The android cache to be used
     * @param shouldUpdate False to fetch the data directly, bypassing the cache.
     * @return A list holding the fetch future, empty if the fetch could not be started.
     */
    public List<ListenableFuture<Bitmap>> loadFullImage(DataCache<Bitmap> cache,
                                                        RestClient restClient,
                                                        String lifetimePolicy,
                                                        boolean shouldUpdate) {
        // Returns an empty list rather than null when the fetch fails to start, unlike
        // loadPreviews.
        List<ListenableFuture<Bitmap>> results = Lists.newArrayListWithCapacity(1);
        ListenableFuture<Bitmap> bitmapFuture = getBitmapFuture(FileRequests.fileContents(id, versionNumber),
                cache,
                restClient,
                lifetimePolicy,
                shouldUpdate);
        if (bitmapFuture != null) {
            results.add(bitmapFuture);
        }
        return results;
    }

    private ListenableFuture<Bitmap> getBitmapFuture(RestRequestWrapper restRequest,
                                                     DataCache<Bitmap> cache,
                                                     RestClient restClient,
                                                     String lifetimePolicy,
                                                     boolean shouldUpdate) {
        ListenableFuture<Bitmap> result = null;
        try {
            // When shouldUpdate is false the cache is skipped entirely and the request runs on its
            // own thread.
            if (!shouldUpdate) {
                result = fetch(new RestDataProvider<>(restClient.getRestClient(), restRequest.restRequest));
            } else {
                // The cache entry is keyed by the request path, which matches the keys from
                // getPreviewCacheKeys.
                result = cache.fetch(restRequest.getPath(), new RestDataProvider<>(restClient.getRestClient(), restRequest.restRequest), lifetimePolicy);
                // For the "O" policy the policy is also set explicitly on the cache entry after
                // the fetch is started.
                if(lifetimePolicy != null && lifetimePolicy.equals("O")) {
                    cache.setLifetimePolicy(restRequest.getPath(), lifetimePolicy);
                }
            }
        } catch (RejectedExecutionException|IllegalArgumentException ex) {
            // A rejected executor task or an invalid argument is logged and the method returns
            // null, which callers skip.
            AppLogger.logWarningWithCause("Could not fetch image.", ex);
        }
        return result;

    }

    /**
     * Runs the provider call on a fresh single-thread executor and returns the future's result,
     * the first element of the fetched pair.
     */
    private static ListenableFuture<Bitmap> fetch(DataCache.RemoteDataProvider<Bitmap> remoteDataProvider) {

        Callable<Bitmap> task = new Callable<Bitmap>() {

            @Override
            public Bitmap call() throws IOException {
                return remoteDataProvider.fetchRemoteData().first;
            }
        };
        ListenableFutureTask<Bitmap> future = ListenableFutureTask.create(task);
        ExecutorService executor = Executors.newSingleThreadExecutor();

        executor.submit(future);
        // shutdown lets the submitted task finish but stops the executor from taking more work, so
        // its thread ends once the fetch completes.
        executor.shutdown();
        return future;
    }

    private String getTrimmedId() {
        String trimmedId = id;
        char idChar = '0';
        // Skips the first five characters and then the run of '0' characters after them. For
        // example, "0690000000abcD" scans from index 5 to 'a' at index 10 and returns "abcD".
        int i = 5;// remove the clutter part of id
        // idChar starts as '0' so the loop body runs at least once and reads index 5.
        while(idChar == '0') {
            idChar = id.charAt(i);
            i++;
        }

        // i is one past the first non-'0' character, so i-1 keeps that character.
        trimmedId = id.substring(i-1);
        return trimmedId;
    }

    /**
     * Repository resource
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Repo {
        /**
         * These four fields feed the externalRepo* and externalProviderType JSON getters above.
         */
        public String id;
        public String label;
        public RepoProviderType providerType;
        public String url;

        /**
         * Repository provider type resource
         */
        @JsonIgnoreProperties(ignoreUnknown = true)
        public class RepoProviderType {
            public String type;

        }
    }
}
