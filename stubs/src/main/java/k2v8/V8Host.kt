/*
 * Stands in for K2V8's configuration (the K2V8 library, kotlinx.serialization to and from J2V8
 * values, which no registry serves): the V8 runtime the values live in, and the property that
 * names a polymorphic value's subclass.
 */
package k2v8

import com.eclipsesource.v8.V8

class V8Host(val runtime: V8, val classDiscriminator: String = "type")
