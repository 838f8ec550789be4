/*
 * Exposes the ThreatPollManager and ThreatSyncCallback to users of this component.
 */
package com.peltara.threatsynccore;

import com.peltara.commonplatform.AndroidComponent;

public interface ThreatSyncComponent extends AndroidComponent {

    ThreatPollManager providesThreatPollManager();

    ThreatSyncCallback threatSyncCallback();
}
