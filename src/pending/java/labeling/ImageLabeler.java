/*
 * Runs image labelling on a bitmap through a backend given at construction and returns the work as
 * a Task. processImage first checks that a backend is set, then builds or reuses the FrameState
 * cached on the LazyBitmap. Images under 32 pixels on either side get a failed Task. Otherwise the
 * frame goes into an s2_2, which is passed with the backend's parts to a b2_2 whose result is
 * returned. close releases the backend when there is one.
 */
package labeling;

import common.Preconditions2;

import android.graphics.Bitmap;

import frame.FrameState;
import uem.MlException;
import image.convert.LazyBitmap;

import com.google.android.gms.internal.firebase_ml.X1_2;
import com.google.android.gms.internal.firebase_ml.Z1_2;
import com.google.android.gms.internal.firebase_ml.b2_2;
import com.google.android.gms.internal.firebase_ml.n2_2;
import com.google.android.gms.internal.firebase_ml.s2_2;
import com.google.android.gms.internal.firebase_ml.t2_2;
import com.google.android.gms.internal.firebase_ml.u2_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;
import java.util.HashMap;

public final class ImageLabeler implements Closeable {
    public static final HashMap instances;
    public final u2_2 backend;

    static {
        new HashMap<>();
        new HashMap<>();
        instances = new HashMap<>();
    }

    public ImageLabeler(u2_2 backend) {
        this.backend = backend;
    }

    public final Task processImage(LazyBitmap lazyBitmap) {
        Preconditions2.checkArgument("One of on-device, cloud, or on-device AutoML image labeler should be set.", this.backend != null);
        this.backend.getClass();
        n2_2 runner = this.backend;
        runner.getClass();
        FrameState framestate;
        // Locking the LazyBitmap means concurrent calls to this method build its FrameState only
        // once, and later calls reuse lazyBitmap.state.
        synchronized(lazyBitmap) {
            if(lazyBitmap.state == null) {
                FrameState.ImageDataBuilder builder = new FrameState.ImageDataBuilder();
                Bitmap bitmap = lazyBitmap.getBitmap();
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                FrameState state = builder.frameState;
                state.bitmap = bitmap;
                FrameState.ImageDimensions dimensions = state.dimensions;
                dimensions.width = width;
                dimensions.height = height;
                // The frame carries the LazyBitmap's creation time, not the time of this call.
                dimensions.timestamp = lazyBitmap.createdAt;
                lazyBitmap.state = state;
            }

            framestate = lazyBitmap.state;
        }

        // Both sides must be at least 32. A 32 by 32 image goes ahead, while a 31 by 100 image
        // gets a failed Task instead of a thrown exception.
        if(framestate.dimensions.width >= 32 && framestate.dimensions.height >= 32) {
            Z1_2 manager = runner.b;
            t2_2 operation = runner.a;
            s2_2 callback = new s2_2(framestate);
            // Holding the manager lock keeps the null check, the log line, the call on manager.a
            // and the submission together as one step for other holders of that lock.
            synchronized(manager) {
                Preconditions2.checkNotNull(operation, "Operation can not be null");
                Z1_2.b.a("MLTaskManager", "Execute task");
                manager.a.a(operation);
                return X1_2.b().a(new b2_2(0, manager, operation, operation, callback));
            }
        } else {
            // The error comes back as a completed-with-exception Task, so callers handle it where
            // they handle any other Task failure.
            return Tasks.forException(new MlException("Image width and height should be at least 32!", 3));
        }
    }

    @Override
    public final void close() {
        n2_2 runner = this.backend;
        // A null backend is skipped, so close does not fail even on a labeler that processImage
        // would reject.
        if(runner != null) {
            runner.close();
        }

    }
}
