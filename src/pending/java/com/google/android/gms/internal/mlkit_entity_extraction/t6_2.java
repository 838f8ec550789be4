/*
 * Empty final class that implements zzbfy and adds no members or behaviour.
 */
package com.google.android.gms.internal.mlkit_entity_extraction;

public final class t6_2 implements zzbfy {}
