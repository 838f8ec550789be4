/*
 * Holds one eagerly created instance in INSTANCE; the private constructor allows no other.
 */
package com.salesforce.chatter.imagemgr;

public final class ImageMgrSingleton
{
    public static final ImageMgrSingleton INSTANCE = new ImageMgrSingleton();

    private ImageMgrSingleton() {}
}
