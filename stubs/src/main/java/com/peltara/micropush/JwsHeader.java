// Stand-in for the vendor security SDK's JwsHeader, which no registry serves. The code only reads
// the certificate thumbprint (x5t) it carries.
package com.peltara.micropush;

import jose.ThumbprintValue;

public class JwsHeader {

    public final ThumbprintValue certificateThumbprint;

    public JwsHeader(ThumbprintValue certificateThumbprint) {
        this.certificateThumbprint = certificateThumbprint;
    }
}
