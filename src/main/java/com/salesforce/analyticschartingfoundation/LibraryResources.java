package com.salesforce.analyticschartingfoundation;

/**
 * Empty resource container class of this library.
 */
public final class LibraryResources {
  /**
   * Private constructor to prevent instantiation of this class.
   */
  private LibraryResources() {}
}
