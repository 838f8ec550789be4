/*
 * Four outcomes of a choice, with CanNotDecide meaning no outcome.
 */
package com.salesforce.util;

public enum DecisionOutcome {
    A,
    B,
    C,
    CanNotDecide,
}
