/*
 * Pairs an InputStream with a name and a type string, with no logic.
 */
package com.salesforce.nimbus.plugins.lds.binarystore

import java.io.InputStream

public class BinaryStreamData(public val stream: InputStream, public val name: String, public val type: String) {}
