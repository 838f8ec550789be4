/*
 * Exception carrying only a message text, handed unchanged to UnknownFieldException.
 */
package json3;

import exceptions.UnknownFieldException;

public final class JsonParseError extends UnknownFieldException {

    public JsonParseError(String text) {
        super(text);
    }

}
