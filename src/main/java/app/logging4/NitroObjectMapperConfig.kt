package app.logging4

import com.fasterxml.jackson.databind.ObjectMapper

/**
 * The data service a rest client hands out: the JSON mapper its responses are read with.
 */
class NitroObjectMapperConfig(val mapper: ObjectMapper)
