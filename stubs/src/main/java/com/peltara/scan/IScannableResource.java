// Stand-in for the vendor security SDK's IScannableResource, which no registry serves: something
// the scanner can look at (an app, a file, a message), named by its URI.
package com.peltara.scan;

public interface IScannableResource {

    String getUri();
}
