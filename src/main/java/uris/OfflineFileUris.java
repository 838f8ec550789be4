package uris;

/**
 * The offline file list URIs under the name these callers use; see
 * {@link providers.OfflineFileUris}.
 */
public final class OfflineFileUris extends providers.OfflineFileUris {

    private OfflineFileUris() {
    }
}
