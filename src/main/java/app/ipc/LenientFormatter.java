package app.ipc;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class LenientFormatter {

  /**
   * Formats the specified template string, replacing each {@code %s} placeholder with the next
   * argument's string form ({@code "null"} for {@code null}). Other format specifiers such as
   * {@code %d} are <em>not</em> supported.
   */
  public static String lenientFormat(String template, Object... args) {
    // Replaces each element of args in place with its string, so the caller's array is changed.
    for (int index = 0; index < args.length; ++index) {
      Object o = args[index];
      String string;
      if (o == null) {
        string = "null";
      } else {
        try {
          string = o.toString();
        } catch (Exception e) {
          // Default toString() behavior - see Object.toString()
          String objectToString =
              o.getClass().getName() + '@' + Integer.toHexString(System.identityHashCode(o));
          Logger.getLogger("com.google.common.base.Strings")
              .logp(
                  Level.WARNING,
                  "com.google.common.base.Strings",
                  "lenientToString",
                  "Exception during lenientFormat for " + objectToString,
                  e);

          // A throwing toString() never escapes; the argument becomes "<Type@hash threw
          // ExceptionType>".
          string = "<"
              + objectToString
              + " threw "
              + e.getClass().getName()
              + ">";
        }
      }
      args[index] = string;
    }
    int varArgsCount = args.length;

    // Guesses 16 chars per argument; this only sizes the buffer.
    StringBuilder builder = new StringBuilder(template.length() + 16 * varArgsCount);
    int templateStart = 0;
    int i = 0;
    // Example: ("%s + %s", 1, 2, 3) gives "1 + 2 [3]"; ("%s and %s", "a") gives "a and %s", as
    // unused placeholders stay literal.
    while (i < varArgsCount) {
      int placeholderStart = template.indexOf("%s", templateStart);
      if (placeholderStart == -1) {
        break;
      }
      builder.append(template, templateStart, placeholderStart);
      builder.append(args[i++]);
      templateStart = placeholderStart + 2;
    }
    builder.append(template, templateStart, template.length());

    // if we run out of placeholders, append the extra args in square braces
    if (i < varArgsCount) {
      builder.append(" [");
      builder.append(args[i++]);
      while (i < args.length) {
        builder.append(", ");
        builder.append(args[i++]);
      }
      builder.append(']');
    }

    return builder.toString();
  }
}
