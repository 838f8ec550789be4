// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.datasync;

import android.content.Context;

import app.cache3.DestinationTypeMapping;
import app.encoders.LoggingOptions;
import app.encoders2.EncoderLogger;
import app.encoding.EncodingLogger;
import app.textclassifier.ClassifierResources;
import app.textclassifier.ResourceCloser;
import app.textclassifier.HashUtils;
import com.bugsnag.android.NativeInterface;
import com.google.android.gms.internal.mlkit_entity_extraction.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.H8_2;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;
import java.io.File;

/**
 * call() picks its work from kind and casts target to the type that kind expects, so a target of
 * any other type fails with ClassCastException at the cast.
 */
public final class PodTaskWrapper implements Callable, Function {
    @Override
    public final Object call() throws IOException {
        // result stays true unless case 3 finds the report directory missing and cannot create it.
        boolean result = true;
        switch (kind) {
            case 1:
                DestinationTypeMapping destinationTypeMapping = (DestinationTypeMapping) this.target;
                // Case 1 holds the cache object's own monitor for the whole trim-and-rebuild, so
                // other code synchronized on the same instance can't run between these steps.
                synchronized (destinationTypeMapping) {
                    // With a null journalWriter the case skips all work and still returns null.
                    if (((DestinationTypeMapping) this.target).journalWriter != null) {
                        ((DestinationTypeMapping) this.target).trimToSize();
                        // The rebuild and the reset of redundantOpCount to 0 happen only when
                        // journalRebuildRequired() is true, and inside the same lock, so no
                        // synchronized caller sees the new journal with the old count.
                        if (((DestinationTypeMapping) this.target).journalRebuildRequired()) {
                            ((DestinationTypeMapping) this.target).rebuildJournal();
                            ((DestinationTypeMapping) this.target).redundantOpCount = 0;
                        }
                    }
                }
                return null;
            case 3:
                File file = NativeInterface.getNativeReportPath();
                // mkdirs() runs only when the directory is missing; if it then creates nothing,
                // for example because a parent can't be written, the case returns Boolean.FALSE.
                if (!file.exists() && !file.mkdirs()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 4:
                H8_2 barcodeComponent = (H8_2) this.target;
                // getClass() makes a null target fail with NullPointerException before the version
                // lookup; cases 9, 10 and 11 repeat the same pattern with their own field.
                barcodeComponent.getClass();
                return LibraryVersion.INSTANCE.getVersion(barcodeComponent.g);
            case 5:
                // Mode 0 is Context.MODE_PRIVATE.
                return ((Context) this.target).getSharedPreferences("google_sdk_flags", 0);
            case 6:
                TextClassifierLibImpl textClassifierLibImpl = (TextClassifierLibImpl) this.target;
                textClassifierLibImpl.getClass();
                // Each resource below is handed to closer.a in this fixed order, and close() is
                // called once after the last one.
                d2_2 closer = new d2_2(d2_2.c);
                closer.a(new ResourceCloser(textClassifierLibImpl, 0));
                closer.a(new ResourceCloser(textClassifierLibImpl, 1));
                closer.a(new ResourceCloser(textClassifierLibImpl, 2));
                closer.a(textClassifierLibImpl.n);
                ClassifierResources resources = textClassifierLibImpl.c;
                closer.a(resources.firstResource);
                closer.a(resources.secondResource);
                closer.a(resources.thirdResource);
                closer.a(resources.fourthResource);
                closer.a(resources.fifthResource);
                closer.a(textClassifierLibImpl.e);
                closer.a(textClassifierLibImpl.o);
                closer.a(resources.sixthResource);
                closer.close();
                // SUCCESS is returned only after close() returns; an exception thrown from it
                // leaves call() without a result.
                return HashUtils.SUCCESS;
            case 9:
                LoggingOptions loggingOptions = (LoggingOptions) this.target;
                loggingOptions.getClass();
                return LibraryVersion.INSTANCE.getVersion(loggingOptions.libraryName);
            case 10:
                EncoderLogger encoderLogger = (EncoderLogger) this.target;
                encoderLogger.getClass();
                return LibraryVersion.INSTANCE.getVersion(encoderLogger.libraryName);
            case 11:
                EncodingLogger encodingLogger = (EncodingLogger) this.target;
                encodingLogger.getClass();
                return LibraryVersion.INSTANCE.getVersion(encodingLogger.libraryName);
        }
    }
}
