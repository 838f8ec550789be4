/*
 * Enum of three reset states: unknown, log-off and user switch.
 */
package com.salesforce.aura;

public enum ResetState
{
    UNKNOWN,
    LOGOFF,
    USERSWITCH
}
