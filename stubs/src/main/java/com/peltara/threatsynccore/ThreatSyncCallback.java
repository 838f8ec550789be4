// Stand-in for the vendor security SDK's ThreatSyncCallback, which no registry serves. ThreatSyncComponent
// hands one out and nothing in the code calls any of its methods, so it names none here.
package com.peltara.threatsynccore;

public interface ThreatSyncCallback {
}
