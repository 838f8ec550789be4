/*
 * Empty final class with no fields or methods.
 */
package com.salesforce.chatter.splash;

public final class SplashHelper {}
