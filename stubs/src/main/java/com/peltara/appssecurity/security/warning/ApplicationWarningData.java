// Stand-in for the vendor security SDK's ApplicationWarningData, which no registry serves. It is the
// warning WarningThreatQueue.addEvent(app, trustLevel, rating) queues for an application: it keeps
// the trust level and rating it is given, and, as the queue's own comment says of its events
// ("events that indicate that a file is a threat of some kind"), it counts as a threat.
package com.peltara.appssecurity.security.warning;

import com.peltara.appssecurity.android.scan.ScannableApplication;

public class ApplicationWarningData extends WarningData {

    private final String trustLevel;

    private final String rating;

    public ApplicationWarningData(ScannableApplication scannableApplication, String trustLevel, String rating) {
        super(scannableApplication);
        this.trustLevel = trustLevel;
        this.rating = rating;
    }

    @Override
    public boolean isThreat() {
        return true;
    }
}
