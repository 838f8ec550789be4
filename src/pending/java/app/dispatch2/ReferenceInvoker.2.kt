// Library code R8 merged into this class; the served jars run their own copy; kept out of the build.
package app.dispatch2

import androidx.compose.ui.platform.C_2
import callfirst.FirstCallValue
import callsecond.SecondCallValue
import kotlinx.serialization.descriptors.SerialDescriptor
import serialmarker.ElementMarker

class ReferenceInvoker : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    // (constructors and selector: see ReferenceInvoker.kt)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            3 -> {
                val first = p1 as FirstCallValue?
                val second = p2 as SecondCallValue?
                return C_2.d(receiver as C_2, first, second)
            }
            4 -> {
                val descriptor = p1 as SerialDescriptor
                val index = (p2 as Number).toInt()
                val marker = receiver as ElementMarker
                // A required element whose type is nullable
                val hasAlternativeWhenNull = !descriptor.isElementOptional(index) &&
                    descriptor.getElementDescriptor(index).isNullable
                // The flag is written on every call, so a false result clears a previous true.
                marker.isUnmarkedNull = hasAlternativeWhenNull
                return hasAlternativeWhenNull
            }
        }
    }
}

// Kinds of another version that nothing in this tree builds; kept out of the build.

class ReferenceInvoker : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (selector) {
            0 -> {
                val replacedCard = p1 as MobileHomeCardModel?
                val card = p2 as MobileHomeDataInfo
                (receiver as MobileHomeEditFragment).configureCallback(replacedCard, card)
                return Unit
            }
        }
    }
}
