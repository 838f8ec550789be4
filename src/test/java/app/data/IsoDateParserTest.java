/*
 * Checks that IsoDateParser needs milliseconds in a timestamp. A Zulu time and the same moment
 * written with a +0200 offset must parse to one epoch value, and a timestamp without milliseconds
 * must throw ParseException.
 */
package app.data;

import static org.junit.Assert.assertEquals;

import java.text.ParseException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IsoDateParserTest {

    private final IsoDateParser parser = new IsoDateParser();

    @Test
    public void zuluAndOffsetTimestampsNameTheSameInstant() throws ParseException {
        long zulu = parser.parse("2024-03-01T12:30:45.250Z").getTime();
        // 14:30 at +0200 is 12:30 UTC, so this must equal the Zulu value.
        long offset = parser.parse("2024-03-01T14:30:45.250+0200").getTime();
        assertEquals(1709296245250L, zulu);
        assertEquals(zulu, offset);
    }

    @Test(expected = ParseException.class)
    public void aTimestampWithoutMillisIsRefused() throws ParseException {
        parser.parse("2024-03-01T12:30:45Z");
    }
}
