// Stand-in for the vendor security SDK's SignatureHeuristic, which no registry serves: it checks
// signatures against a signature table. The table's definitions come from the vendor's cloud,
// which can't be had (see SignatureTable), so no signature matches and this finds nothing.
package com.peltara.scan.heuristic;

import com.peltara.definition.v3.SignatureTable;
import com.peltara.scan.IHeuristic;
import com.peltara.scan.IScanContext;
import com.peltara.scan.IScannableResource;

public class SignatureHeuristic implements IHeuristic {

    private final SignatureTable signatureTable;
    /** Kept as given by the subclass (a known-signer check passes 2). */
    private final int kind;

    public SignatureHeuristic(SignatureTable signatureTable, int kind) {
        this.signatureTable = signatureTable;
        this.kind = kind;
    }

    @Override
    public void evaluate(IScannableResource resource, IScanContext ctx) {
        // finds nothing
    }

    /**
     * Checks one signature of the resource against the table; the empty table matches none.
     */
    public void evaluate(byte[] signature, IScannableResource resource, IScanContext ctx) {
        // finds nothing
    }

    @Override
    public boolean isOverridable() {
        return false;
    }
}
