/*
 * Records HTTP response bodies to files in a private app directory while callers read them.
 * teeResponseStream turns the URI into a relative path with filePathForUri and returns a
 * TeeInputStream that copies each byte read into that file. The first instance built in the
 * process empties the directory, and setStaticJsonFile sends every URI containing a given string
 * to one fixed file name for all instances.
 */
package com.salesforce.mocha;

import android.content.Context;

import com.salesforce.chatter.ChatterApp;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;

/**
 * Record http responses
 *
 */
public class HttpAccessRecorder {
    private static boolean INIT_DONE = false;
    private final File dir;
    private static String expectedHttp;
    private static String staticJsonFile;

    HttpAccessRecorder() {
        this.dir = ChatterApp.APP.getDir("http-recording", Context.MODE_PRIVATE);
        if (!INIT_DONE) {
            INIT_DONE = true;
            deleteTree(dir);
        }
    }

    private void deleteTree(File dir) {
        for (File f : dir.listFiles()) {
            if (f.isDirectory()) {
                deleteTree(f);
            }
            else {
                f.delete();
            }
        }
    }

    InputStream teeResponseStream(InputStream resp, URI u) throws FileNotFoundException {
        String fp = filePathForUri(u);
        File f = new File(dir, fp);
        // The path may contain slashes, so parent folders are made first; the file holds only what
        // the caller actually reads, and buffered bytes reach disk when the stream is closed.
        f.getParentFile().mkdirs();
        OutputStream fos = new BufferedOutputStream(new FileOutputStream(f), 4096);
        return new TeeInputStream(resp, fos);
    }

    public static void setStaticJsonFile(String expectedHttp, String staticJsonFile) {
        HttpAccessRecorder.expectedHttp = expectedHttp;
        HttpAccessRecorder.staticJsonFile = staticJsonFile;
    }

    public static String filePathForUri(URI u) {
        String tfn;
        if (expectedHttp != null && u.toString().contains(expectedHttp) ) {
            tfn = staticJsonFile;
        } else {
            String f = u.toString();
            String authority = u.getHost();
            int i = f.indexOf(authority);
            tfn = f.substring(Math.min(i+authority.length()+1, f.length()));
            if (tfn.contains("?securityToken=")) {
                tfn = tfn.substring(0, tfn.indexOf("?"));
            }
     //   long paths are cut short and given a hash suffix
            else if (tfn.length() >= 95) {
                String hc = tfn.substring(0, 90)+tfn.hashCode();
                tfn = hc;
            }
        }
        return tfn;
    }

    public static class TeeInputStream extends InputStream {
        private final InputStream is;
        private final OutputStream os;

        public TeeInputStream(InputStream is, OutputStream os) {
            this.is= is;
            this.os = os;
        }

        @Override
        public int read() throws IOException {
            int v = is.read();
            if (v != -1) {
                os.write(v);
            }
            return v;
        }

        @Override
        public int read(byte[] b, int offset, int length) throws IOException {
            int rc = is.read(b, offset, length);
            if (rc > 0) {
                os.write(b, offset, rc);
            }
            return rc;
        }

        @Override
        public void close() throws IOException {
            try {
                os.close();
            }
            finally {
                // Runs in finally, so the response is closed even if closing the file throws.
                is.close();
            }
        }

        @Override
        public boolean markSupported() {
            // Mark and reset are refused, so bytes read again are never written to the file a
            // second time.
            return false;
        }

    }
}
