/*
 * Downloads one file's binary content in the background to external storage when it is mounted, or
 * to app-private storage otherwise. It updates a progress dialog in kilobytes and reports the
 * outcome to a DownloadStatusListener. The newest task is kept in a static field, so a recreated
 * screen can fetch it and call setListener to attach a new dialog and listener. If the task has
 * already finished, the stored result is delivered again. Cancelling the dialog sets a flag that
 * the read loop checks after each chunk; the partial file is then deleted.
 */
package com.salesforce.chatter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Pair;
import android.view.View;

import com.salesforce.auth.ClientManager;
import com.salesforce.mocha.HttpAccess;
import com.salesforce.mocha.MochaClient;
import com.salesforce.util.ChatterLoggingUtil;

import org.apache.http.HttpStatus;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/** 
 * 
 * Uses an async task to download the content, shows progress and sends the end result to the download status listener.
 *
 * Usage:
 *   New task  - construct with ctor, then call task.execute
 *   Return task - get the task from ContentDownloadTask.getPendingDownloadTask, restore the listener/progress dialog
 *                 from the current screen with setListener
 *
 */
public class ContentDownloadTask extends AsyncTask<FileDownloadInfo, Integer, Pair<FileDownloadInfo,File>> implements
        DialogInterface.OnCancelListener {

    /**
     * Exactly one of these three callbacks is made per delivery: cancel takes priority over error,
     * and error over completion.
     */
    public static interface DownloadStatusListener {
        /** error occurred, possibly during download, will have details */
        public void downloadError( Exception ex );
        
        /** user canceled the download */
        public void downloadCanceledByUser();
        
        /** download complete, returns the download info and the URI (file: schema) of the saved file */
        public void downloadComplete( FileDownloadInfo fileDownloadInfo, Uri fileUri );
    }

    /**
     * Volatile because setListener can replace these while the background download is running.
     */
    private volatile ProgressDialog progress;
    private volatile DownloadStatusListener listener;
    private final Context context;
    private final Logger logger;
    /**
     * Kept from onPostExecute so setListener can deliver it again to a listener attached after the
     * task has finished.
     */
    private Pair<FileDownloadInfo,File> result;

    /**
     * Written by the dialog's cancel callback and polled by the background loop.
     */
    private volatile boolean canceled;
    private Exception exception;
    private FileDownloadInfo downloadInfo;
    /**
     * The last published progress in kilobytes, re-applied to a newly attached dialog.
     */
    private Integer lastProgress;
    
    /**
     * Set by every constructor call, so only the newest task is tracked. It is cleared only when a
     * result reaches a non-null listener.
     */
    private volatile static ContentDownloadTask lastDownloadTask;

    /**
     * @param ctx download context 
     * @param downloadProgress progress dialog showing the download progress
     * @param dsl download status listener used to communicate result
     */
    public ContentDownloadTask( Context ctx, ProgressDialog downloadProgress, DownloadStatusListener dsl ) {
        this.context = ctx;
        this.progress = downloadProgress;
        this.listener = dsl;
        this.logger = ChatterLoggingUtil.getInstance( downloadProgress.getContext() ).getLogger();
        this.progress.setOnCancelListener( this );
        lastDownloadTask = this;
    }
    
    /** switch the status listener to a new one (as when screen rotates) */
    public void setListener( DownloadStatusListener l, ProgressDialog pd ) {
        this.listener = l;
        this.progress = pd;
        
        // Status decides what a newly attached dialog and listener need. A running task has its
        // last progress restored, and a finished task has its result delivered again.
        Status s = getStatus();
        if ( this.progress != null )
            this.progress.setOnCancelListener( this );
        if ( ( s != Status.FINISHED ) && ( pd != null ) && ( lastProgress != null ) )
            this.progress.setProgress( lastProgress );
        
        if ( ( s == Status.FINISHED ) && ( l != null ) )
            onPostExecute( result );
    }
    
    public FileDownloadInfo getDownloadInfo() {
        return downloadInfo;
    }
    
    /** current pending download task of the app or null */
    public static ContentDownloadTask getPendingDownloadTask() {
        return lastDownloadTask;
    }
    
    public static boolean isDownloadPending() {
        return lastDownloadTask != null;
    }
    
    /**
     * Returns the destination file in the "Chatter" folder of the external storage and an output stream to it.
     * 
     * @param filename
     * @throws FileNotFoundException
     */
    private Pair<File,FileOutputStream> getExtDestination( String filename ) throws FileNotFoundException {
        // mkdirs leaves an existing folder as it is. The FileOutputStream constructor creates or
        // truncates the file.
        File extRoot = Environment.getExternalStorageDirectory();
        File chatter = new File( extRoot, "Chatter" );
        chatter.mkdirs();
        File file = new File( chatter, filename );
        FileOutputStream fos = new FileOutputStream( file );
        return Pair.create( file, fos );
    }
    
    private Pair<File,FileOutputStream> getIntDestination( String filename ) throws FileNotFoundException {
        File file = context.getFileStreamPath( filename );
        FileOutputStream fos = context.openFileOutput( filename, Context.MODE_WORLD_READABLE );
        return Pair.create( file, fos );
    }
    
    /**
     * Chooses external storage only when its state is MEDIA_MOUNTED. Any other state, such as
     * read-only, falls back to the app's files directory.
     */
    private Pair<File,FileOutputStream> getDestination( FileDownloadInfo info ) throws FileNotFoundException {
        String filename = info.getSafeFilename();
        String extState = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals( extState ) ? getExtDestination( filename ) : getIntDestination( filename );
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#doInBackground(Params[])
     */
    @Override
    protected Pair<FileDownloadInfo,File> doInBackground( FileDownloadInfo... params ) {
        // Only the first argument is used, and it is stored for getDownloadInfo.
        downloadInfo = params[0];
        File file = null;
        try {
            Pair<File, FileOutputStream> dest = getDestination( params[0] );
            FileOutputStream fos = dest.second;
            file = dest.first;
            try {
                MochaClient mocha = ClientManager.peekMochaClient( context );
                // Requests the content by the version id plus ".raw" and reads the response in 4
                // KB chunks.
                HttpAccess.Execution exec = mocha.getBinaryData( params[0].versionId + ".raw" );
                InputStream data = exec.responseData;
                final int READSIZ = 4 * 1024;
                try {
                    int statusCode = exec.response.getStatusLine().getStatusCode();
                    if ( statusCode == HttpStatus.SC_OK ) {
                        byte[] buff = new byte[READSIZ];
                        long bytesThisFile = 0;
                        // The step is fileSize / 200, so a 1,000,000 byte file publishes about
                        // every 5,000 bytes. With fileSize under 200 the step is 0, and every
                        // chunk publishes.
                        long progressIncrement = ( params[0].fileSize / 200 );
                        long pp = progressIncrement;
                        int rc;
                        do {
                            rc = data.read( buff );
                            if ( rc > 0 ) {
                                fos.write( buff, 0, rc );
                                bytesThisFile += rc;
                                // Also publishes when the byte count reaches the exact size, so
                                // the final total is reported even when it falls between steps.
                                if ( ( bytesThisFile >= pp ) || ( bytesThisFile == params[0].fileSize ) ) {
                                    publishProgress( Integer.valueOf( (int)( bytesThisFile / 1024 ) ) );
                                    pp = bytesThisFile + progressIncrement;
                                }
                                // Checked after writing each chunk. Aborting the request and
                                // breaking ends the read early, and the deletion below removes
                                // what was written.
                                if ( canceled ) {
                                    exec.request.abort();
                                    break;
                                }
                            }
                        } while ( rc > 0 );
                    } else {
                        // A non-OK status becomes an exception with a user-facing message. The
                        // catch below records it for downloadError.
                        throw new Exception ( context.getString( R.string.download_no_access ) );
                    }
                } finally {
                    // The nested finally blocks close the response stream and then the file stream
                    // on both success and failure.
                    data.close();
                }
            } finally {
                fos.close();
            }
        } catch ( Exception ex ) {
            logger.logp(Level.WARNING, getClass().getSimpleName(),"download","exception during download:" + ex.getMessage(),ex);
            // Recorded rather than rethrown, so onPostExecute can route it to the listener on the
            // UI thread.
            exception = ex;
        }
        if ( canceled ) {
            logger.logp(Level.WARNING, getClass().getSimpleName(),"download","cancelled by user" );
            if ( file != null )
                file.delete(); // delete the partial contents
        }
        // A null result means cancel or error. onPostExecute reads the flags first and
        // dereferences the result only on success.
        return canceled || ( exception != null ) ? null : Pair.create( params[0], file );
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#onPostExecute(java.lang.Object)
     */
    @Override
    protected void onPostExecute( Pair<FileDownloadInfo,File> result ) {
        // Stored even when no listener is attached. In that case lastDownloadTask stays set so a
        // later setListener call can replay the result.
        this.result = result;
        if ( listener != null ) {
            if ( canceled ) {
                listener.downloadCanceledByUser();
            } else if ( exception != null ) {
                listener.downloadError( exception );
            } else {
                listener.downloadComplete( result.first, Uri.fromFile( result.second ) );
            }
            lastDownloadTask = null;
        }
    }

    /* (non-Javadoc)
     * @see android.os.AsyncTask#onProgressUpdate(Progress[])
     */
    @Override
    protected void onProgressUpdate( Integer... values ) {
        // Progress values are kilobytes, matching what doInBackground publishes.
        lastProgress = values[0];
        if ( progress != null ) {
            progress.setProgress( lastProgress );
        }
    }

    /* (non-Javadoc)
     * @see android.content.DialogInterface.OnCancelListener#onCancel(android.content.DialogInterface)
     */
    @Override
    public void onCancel( DialogInterface dialog ) {
        // Only sets the flag. The background loop notices it after its next chunk.
        canceled = true;
    }

    /**
     * Lets views start a download for a file description and pass the view that triggered it.
     */
    public static interface ContentDownloader {
        void startContentDownload( View clickSource, FileDownloadInfo fi );
    }

}
