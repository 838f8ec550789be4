// Stand-in for the vendor security SDK's IScanContext, which no registry serves. Heuristics receive
// it with each resource; the code calls none of its members.
package com.peltara.scan;

public interface IScanContext {
}
