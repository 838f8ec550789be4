/*
 * Offers a null-or-empty string check and a lenient formatter that fills each %s in order with an
 * argument's string form. An Exception from an argument's toString is logged and replaced by a
 * marker instead of propagating.
 */
package app.encoders;

import app.encoding2.PlatformHolder;
import app.text.StringUtils;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class TextFormatter {
    public static boolean isNullOrEmpty(String str) {
        int i = PlatformHolder.state;
        return str == null || str.isEmpty();
    }

    public static String lenientFormat(String template, Object... args) {
        String text;
        int i = 0;
        // Converts the arguments in place, so the caller's array ends up holding strings.
        while (true) {
            int length = args.length;
            if (i >= length) {
                break;
            }
            Object obj = args[i];
            if (obj == null) {
                text = "null";
            } else {
                try {
                    text = obj.toString();
                } catch (Exception e) {
                    // Builds a ClassName@hexIdentityHash label without calling toString again; the
                    // argument becomes a marker such as <Foo@1f threw java.lang.RuntimeException>.
                    String description = StringUtils.join3(obj.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(obj)));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(description), e);
                    text = StringUtils.join5("<", description, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i] = text;
            i++;
        }
        // The capacity guess allows 16 characters per argument plus the template.
        StringBuilder builder = new StringBuilder((args.length * 16) + template.length());
        int argIndex = 0;
        int templateStart = 0;
        while (argIndex < args.length) {
            // The search resumes past the last placeholder and stops once the arguments run out,
            // so surplus %s stay literal: "a %s b %s" with one argument 1 gives "a 1 b %s".
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        // Arguments without a matching placeholder are appended in brackets.
        if (argIndex < args.length) {
            // For example, "x=%s" with 1, 2, 3 gives "x=1 [2, 3]".
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int next = argIndex + 1; next < args.length; next++) {
                builder.append(", ");
                builder.append(args[next]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
