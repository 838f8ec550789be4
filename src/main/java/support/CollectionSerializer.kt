package support

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer

/**
 * Stands in for the serialization library's internal collection serializer. Kind 0, the only kind
 * callers pass, is its list form: a JSON array decoded into a list of elements.
 */
class CollectionSerializer<E>(elementSerializer: KSerializer<E>, val kind: Int) :
    KSerializer<List<E>> by ListSerializer(elementSerializer)
