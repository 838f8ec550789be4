package policy

/** The security store facade, under the name these callers use; see [EncryptionKeyManager]. */
typealias PolicyManager = EncryptionKeyManager
