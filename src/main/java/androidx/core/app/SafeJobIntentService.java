package androidx.core.app;

/**
 * A JobIntentService whose read of the job's next work item survives the platform's
 * SecurityException (thrown when the job's work was already finished): the queue then counts as
 * empty and the service stops as usual. It sits in this package to override the package-private
 * dequeueWork.
 */
public abstract class SafeJobIntentService extends JobIntentService {

    @Override
    GenericWorkItem dequeueWork() {
        try {
            return super.dequeueWork();
        } catch (SecurityException e) {
            return null;
        }
    }
}
