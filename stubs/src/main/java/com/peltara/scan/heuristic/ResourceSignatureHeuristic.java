// Stand-in for the vendor security SDK's ResourceSignatureHeuristic, which no registry serves. The check itself belongs
// to the SDK's scanning engine and definitions, which can't be had: this stand-in finds nothing.
package com.peltara.scan.heuristic;

import com.peltara.scan.IHeuristic;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;

public class ResourceSignatureHeuristic implements IHeuristic {

    @Override
    public void evaluate(IScannableResource resource, IScanContext ctx) {
        // finds nothing
    }

    @Override
    public boolean isOverridable() {
        return false;
    }
}
