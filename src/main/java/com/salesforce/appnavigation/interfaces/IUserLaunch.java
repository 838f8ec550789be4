/*
 * Single-method contract for starting a user launch, with no arguments and no result.
 */
package com.salesforce.appnavigation.interfaces;

public interface IUserLaunch {
    void launch();
}
