/*
 * Detects easily guessed PINs through one shared instance. Each check compares neighbouring
 * characters by char code, so it works on any string, not only digits. Empty and one-character
 * strings pass every check because the loops never run.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

public final class PinSequenceValidator {

    public static final PinSequenceValidator instance = new PinSequenceValidator();

    private PinSequenceValidator() {

    }

    public final boolean isAscending(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        char[] chars = pin.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
        int length = chars.length;

        for(int i = 1; i < length; ++i) {
            // Each character must be exactly one code above the one before it. For example, "1234"
            // passes, while "1235" fails at index 3 because '3' + 1 is not '5'.
            if (chars[i - 1] != chars[i] - 1) {
                return false;
            }
        }

        return true;
    }

    public final boolean isDescending(String pin) {
        Intrinsics.checkNotNullParameter(pin, "pin");
        char[] chars = pin.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
        int length = chars.length;

        for(int i = 1; i < length; ++i) {
            // This mirrors the ascending check. For example, "4321" passes, while "4320" fails at
            // index 3 because '0' + 1 is not '2'.
            if (chars[i - 1] != chars[i] + 1) {
                return false;
            }
        }

        return true;
    }

    public final boolean isAllSameChars(String sequence) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        char[] chars = sequence.toCharArray();
        Intrinsics.checkNotNullExpressionValue(chars, "toCharArray(...)");
        int length = chars.length;

        for(int i = 1; i < length; ++i) {
            if (chars[i - 1] != chars[i]) {
                return false;
            }
        }

        return true;
    }
}
