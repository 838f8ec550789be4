// Stand-in for the vendor security SDK's IHeuristic, which no registry serves: one check that the
// scanner runs over a resource.
package com.peltara.scan;

public interface IHeuristic {

    void evaluate(IScannableResource resource, IScanContext ctx);

    boolean isOverridable();
}
