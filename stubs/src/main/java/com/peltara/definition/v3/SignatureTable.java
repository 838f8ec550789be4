// Stand-in for the vendor security SDK's SignatureTable, which no registry serves. The threat
// definitions it would hold come from the vendor's cloud, which can't be had: this table is empty,
// so the signature heuristics that use it find nothing.
package com.peltara.definition.v3;

public class SignatureTable {

    public SignatureTable() {
    }
}
