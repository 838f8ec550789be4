// Stand-in for the vendor security SDK's ResponseKindConverter, which no registry serves: it turns
// an assessment's response kind into the Response the client reports.
package com.peltara.networksecurity.utils;

import com.peltara.bluffdale.enums.Response;

public class ResponseKindConverter {

    /**
     * @return the Response of the same name, or NO_ASSESSMENT when there is none.
     */
    public static Response convert(String responseKind) {
        for (Response response : Response.values()) {
            if (response.name().equals(responseKind)) {
                return response;
            }
        }
        return Response.NO_ASSESSMENT;
    }
}
