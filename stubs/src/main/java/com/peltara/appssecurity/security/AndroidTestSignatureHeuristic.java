// Stand-in for the vendor security SDK's AndroidTestSignatureHeuristic, which no registry serves. It belongs to the
// vendor's scanning engine, which can't be had; the code only tells heuristics apart by their
// class (ScanHeuristic.fromHeuristic), so it has no members here.
package com.peltara.appssecurity.security;

public class AndroidTestSignatureHeuristic {
}
