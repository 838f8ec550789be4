package app.datasync;

import android.content.Context;

import app.cache3.DestinationTypeMapping;
import app.encoders.LoggingOptions;
import app.encoders2.EncoderLogger;
import app.encoding.EncodingLogger;
import app.encoding2.LogSession;
import app.model.mlkit.ClassifierFactory;
import io.reactivex.Observable;
import app.textclassifier.ClassifierResources;
import app.textclassifier.ResourceCloser;
import app.textclassifier.HashUtils;
import app.version.LibraryVersion;

import com.bugsnag.android.NativeInterface;
import com.google.android.gms.internal.mlkit_entity_extraction.d2_2;
import com.google.android.gms.internal.mlkit_vision_barcode.H8_2;
import com.google.knowledge.cerebra.sense.textclassifier.tclib.TextClassifierLibImpl;
import com.salesforce.core.interfaces.Pod;

import io.Schedulers;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.maybe.l_2;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

/**
 * One class serves several unrelated tasks; kind picks the branch in call(), and target must be
 * the type that branch casts to, or a ClassCastException follows.
 */
public final class PodTaskWrapper implements Callable, Function {
    // Selects which task call() runs.
    public final int kind;
    public final Object target;

    @Override
    public Object apply(Object it) {
        return target;
    }

    @Override
    public final Object call() throws IOException {
        boolean result = true;
        // Any kind above 11 falls to the default branch and needs a LogSession target.
        switch (kind) {
            case 0:
                ClassifierFactory classifierFactory = new ClassifierFactory((Pod) this.target, 16);
                Schedulers.Companion companion = Schedulers.Companion;
                return new l_2(classifierFactory, 5);
            case 1:
                DestinationTypeMapping destinationTypeMapping = (DestinationTypeMapping) this.target;
                // Trimming and rebuilding the journal happen under the mapping's lock, so other
                // writers cannot interleave.
                synchronized (destinationTypeMapping) {
                    // A null journal writer means there is nothing to trim, and the call returns
                    // null.
                    if (((DestinationTypeMapping) this.target).journalWriter != null) {
                        ((DestinationTypeMapping) this.target).trimToSize();
                        // The redundant count is reset only after a rebuild, so the next rebuild
                        // check starts from zero.
                        if (((DestinationTypeMapping) this.target).journalRebuildRequired()) {
                            ((DestinationTypeMapping) this.target).rebuildJournal();
                            ((DestinationTypeMapping) this.target).redundantOpCount = 0;
                        }
                    }
                }
                return null;
            case 2:
                ((Runnable) this.target).run();
                return null;
            case 3:
                File file = NativeInterface.getNativeReportPath();
                // Returns true if the report directory exists or was created, false only if mkdirs
                // fails.
                if (!file.exists() && !file.mkdirs()) {
                    result = false;
                }
                return Boolean.valueOf(result);
            case 4:
                H8_2 barcodeComponent = (H8_2) this.target;
                // The getClass call makes a null target throw here, before its field is read.
                barcodeComponent.getClass();
                return LibraryVersion.INSTANCE.getVersion(barcodeComponent.g);
            case 5:
                return ((Context) this.target).getSharedPreferences("google_sdk_flags", 0);
            case 6:
                TextClassifierLibImpl textClassifierLibImpl = (TextClassifierLibImpl) this.target;
                textClassifierLibImpl.getClass();
                // Registers every classifier resource with one closer, so a single close releases
                // them all.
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
                // Closing may throw; SUCCESS is returned only if it completes.
                closer.close();
                return HashUtils.SUCCESS;
            case 7:
                return this.target;
            case 8:
                return ((Observable) this.target).replay();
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
            default:
                LogSession logSession = (LogSession) this.target;
                logSession.getClass();
                return LibraryVersion.INSTANCE.getVersion(logSession.modelName);
        }
    }

    public PodTaskWrapper(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }
}
