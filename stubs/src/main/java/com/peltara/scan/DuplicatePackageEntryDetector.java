// Stand-in for the vendor security SDK's DuplicatePackageEntryDetector, which no registry serves. The check itself belongs
// to the SDK's scanning engine and definitions, which can't be had: this stand-in finds nothing.
package com.peltara.scan;

public class DuplicatePackageEntryDetector implements IHeuristic {

    @Override
    public void evaluate(IScannableResource resource, IScanContext ctx) {
        // finds nothing
    }

    @Override
    public boolean isOverridable() {
        return false;
    }
}
