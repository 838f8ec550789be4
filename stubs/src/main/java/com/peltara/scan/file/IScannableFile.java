// Stand-in for the vendor security SDK's IScannableFile, which no registry serves: a scannable
// resource that is a file on the device.
package com.peltara.scan.file;

import com.peltara.scan.IScannableResource;

public interface IScannableFile extends IScannableResource {
}
