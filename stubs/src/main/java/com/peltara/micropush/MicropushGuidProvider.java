// Stand-in for the vendor security SDK's MicropushGuidProvider, which no registry serves. The code
// only keeps it (CertificateVerifier.guidProvider) and calls none of its members.
package com.peltara.micropush;

public interface MicropushGuidProvider {
}
