// Stand-in for the vendor security SDK's ThreatNetProvider, which no registry serves: what the app hands
// AndroidSecurityModule. The code calls none of its methods, so it names none here.
package com.peltara.appssecurity.providers;

public interface ThreatNetProvider {
}
