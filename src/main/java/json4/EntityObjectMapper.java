/*
 * ObjectMapper subclass adding no members; it behaves as a plain ObjectMapper.
 */
package json4;

import com.fasterxml.jackson.databind.ObjectMapper;

public final class EntityObjectMapper extends ObjectMapper {
}
