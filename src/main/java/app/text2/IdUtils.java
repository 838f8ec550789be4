package app.text2;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class for normalizing and testing record ids.
 */
public class IdUtils {
    /**
     * Matches a 15 char id with the prefix 005; group 2 holds its last five characters.
     */
    public static final Pattern ID_PATTERN = Pattern.compile("(005[a-zA-Z0-9]{2}0[a-zA-Z0-9]{4})([a-zA-Z0-9]{5})");

    public static boolean equalsFifteen(String id1, String id2) {
        if (id1 == null) return id2 == null;
        if (id1.length() > 15) id1 = id1.substring(0, 15);
        if (id2 != null && id2.length() > 15) id2 = id2.substring(0, 15);
        return id1.equals(id2);
    }
    
    public static boolean isSupportedKeyPrefix(String sfid) {
        return hasIdPrefix(sfid, "069") || hasIdPrefix(sfid, "00P") || hasIdPrefix(sfid, "068");
    }

    /**
     * return true if the supplied id string has the specified prefix
     */
    public static boolean hasIdPrefix(String sfid, String prefix) {
      if (!isValidId(sfid)) {
          return false;
      } 
      return sfid.startsWith(prefix);
    }
    
    /**
     * Is this a blank id
     */
    public static boolean isBlankId(String sfid) {
        return null == sfid || equalsFifteen("000000000000000", sfid);
    }
    
    /**
     * return true if the supplied id string is a 15 or 18 char alphanumeric id containing a digit.
     */
    public static boolean isValidId(String sfid) {

      if (null == sfid || !(sfid.length() == 15 || sfid.length() == 18)) {
          return false;
      } 

      if (!sfid.matches("^(?=.*\\d)[a-zA-Z0-9]*")) {
          return false;
      }

      return true;
    }

    /**
     * Replaces every 15-character id with the prefix 005 in a string by its last five
     * characters in square brackets.
     * @param value the string to check
     * @return abbreviated string, or an empty string for null
     */
    public static String abbreviateIds(CharSequence value) {
        if (null == value)
            return "";

        Matcher matcher = ID_PATTERN.matcher(value);
        StringBuffer buf = new StringBuffer();
        while (matcher.find()) {
           matcher.appendReplacement(buf, "[" + matcher.group(2) + "]");
        }
        matcher.appendTail(buf);
        return buf.toString();
    }

    /**
     * Translate a 15 char case-sensitive RecordId to a similar 18 character case-insensitive RecordId 
     */
    public static String to18CharId(String id) {
        if (null != id && id.length() == 15) {
            StringBuilder suffix = new StringBuilder();

            for (int chunk = 0; chunk < 3; chunk++) {
                int chunkMask = 0;
                
                for (int chunkPos = 0; chunkPos < 5; chunkPos++) {
                    int testPos = chunk * 5 + chunkPos; 
                    char testChar = id.charAt(testPos);
                    if (testChar >= 'A' && testChar <= 'Z') // test for uppercase alpha
                    {
                        chunkMask += 1 << chunkPos;
                    }
                }
                
                if (chunkMask <= 25) {
                    suffix.append((char) (chunkMask + 65)); // Convert to one of A..Z.
                } else {
                    suffix.append((char) (chunkMask + 22)); // Convert to one of 0..5.
                }
            }
            id += suffix;
        }
        return id;
    }
}
