// Stand-in for the vendor security SDK's IThreatFilter, which no registry serves. The code calls
// none of its methods, so it names none; DefaultThreatFilter is the one AndroidSecurityModule's
// Builder starts with.
package com.peltara.appssecurity.security.warning;

public interface IThreatFilter {

    class DefaultThreatFilter implements IThreatFilter {
    }
}
