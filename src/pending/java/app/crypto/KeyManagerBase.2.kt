// Library code under the app's name (Tink's KeyTypeManager form, which nothing in this tree builds or implements); the served jars run their own copy; kept out of the build.
package app.crypto

import com.google.crypto.tink.shaded.protobuf.ByteString
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.crypto.tink.shaded.protobuf.MessageLite
import java.io.InputStream
import java.security.GeneralSecurityException

abstract class KeyManagerBase<KeyProtoT : MessageLite, PrimitiveT : Any, KeyFormatProtoT : MessageLite?> {
    @Throws(InvalidProtocolBufferException::class)
    abstract fun parseMessage(byteString: ByteString): KeyProtoT

    @Throws(GeneralSecurityException::class)
    abstract fun validateKey(keyProto: KeyProtoT)

    abstract fun newInstance(): KeyManagerBase<*, *, *>

    @Throws(GeneralSecurityException::class)
    open fun deriveKey(keyFormat: KeyFormatProtoT, inputStream: InputStream?): KeyProtoT {
        // The message casts the payload to Class, so a payload of another type throws
        // ClassCastException instead of GeneralSecurityException.
        throw GeneralSecurityException(
            "deriveKey not implemented for key of type " +
                    (payload as Class<*>).toString()
        )
    }

    abstract fun createPrimitive(keyProto: KeyProtoT): PrimitiveT

}
