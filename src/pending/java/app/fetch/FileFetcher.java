/*
 * Fetches a local file without reading it: the result describes the file as a path on the system
 * file system, adds a MIME type guessed from the file's extension, and reports disk as the data
 * source.
 */
package app.fetch;

import android.webkit.MimeTypeMap;

import coil.fetch.Fetcher;

import source.DataSource2;
import source.FileSourceRequest;

import java.io.File;

import kotlin.coroutines.Continuation;
import kotlin.io.FilesKt;

import streams.FilePath;
import streams.FileSystems;
import streams.PathParser;
import streams.SystemFileSystem;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        FilePath path = PathParser.fromFile(FilePath.parser, this.file);
        SystemFileSystem systemFileSystem = FileSystems.system;
        FileSourceRequest fileSourceRequest = new FileSourceRequest(path, systemFileSystem, null, null);
        MimeTypeMap singleton = MimeTypeMap.getSingleton();
        String extension = FilesKt.getExtension(this.file);
        // getMimeTypeFromExtension returns null for an extension it does not know or an empty one,
        // so the result may carry no MIME type.
        return new FetchResult(fileSourceRequest, singleton.getMimeTypeFromExtension(extension), DataSource2.DISK);
    }
}
