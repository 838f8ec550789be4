// Stands in for the shrunk class e_2 under which the shrinker merged small Fresco data-source
// subscribers of the app. The one kind its callers use, 1, takes SplashDialog's disk-cache check
// (ImagePipeline.isInDiskCache) and reports it on the dialog's logo state: a cached logo counts as
// set, a failed check as an error; an uncached logo is still loading, so the state is left as it is.
package N4;

import com.facebook.datasource.BaseDataSubscriber;
import com.facebook.datasource.DataSource;
import com.salesforce.chatter.splash.SplashDialog;
import com.salesforce.chatter.splash.SplashState;

public final class e_2 extends BaseDataSubscriber<Boolean> {
    private final SplashDialog dialog;

    public e_2(SplashDialog dialog, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("Unknown subscriber kind " + kind);
        }
        this.dialog = dialog;
    }

    @Override
    protected void onNewResultImpl(DataSource<Boolean> dataSource) {
        if (Boolean.TRUE.equals(dataSource.getResult())) {
            dialog.setSplashState(SplashState.Set);
        }
    }

    @Override
    protected void onFailureImpl(DataSource<Boolean> dataSource) {
        dialog.setSplashState(SplashState.Error);
    }
}
