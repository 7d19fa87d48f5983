/*
 * Static form checks that return an int status from the constants below instead of throwing. Each
 * check returns VALID (0) on success, and a null input maps to FIELD_NULL or INVALID depending on
 * the method.
 */
package agent.fastpay.cash.fastpayagentapp.lib.libvalidation;

import android.util.Patterns;

public class FormValidation {
    public static final int VALID = 0;
    public static final int INVALID = -1;
    public static final int FIELD_NULL = 1;
    public static final int FIELD_EMPTY = 2;
    public static final int PASSWORD_MISS_MATCH = 3;
    public static final int ERROR_PASSWORD_MIN_LENGTH = 4;
    private static final int PASSWORD_MIN_LENGTH = 6;

    /**
     * Checks that a field is not empty.
     *
     * @param s String data
     * @return VALID, FIELD_EMPTY or FIELD_NULL
     */

    public static int notEmptyField(String s) {
        // A null s throws on isEmpty and is reported as FIELD_NULL, while text made only of spaces
        // counts as VALID.
        try {
            if (s.isEmpty()) return FIELD_EMPTY; //Exist blank space but never mind...
            else return VALID;
        } catch (Exception e) {
            return FIELD_NULL;
        }
    }

    public static int isValidEmail(String s) {
        if (s == null) return FIELD_NULL;
        else if (Patterns.EMAIL_ADDRESS.matcher(s).matches()) return VALID;
        else return INVALID;
    }

    public static int isValidPassword(String pass) {
        try {
            // Only the length is checked: "abcdef" (6 chars) is VALID, "abcde" gives
            // ERROR_PASSWORD_MIN_LENGTH, and null gives INVALID.
            if (pass.length() < PASSWORD_MIN_LENGTH) return ERROR_PASSWORD_MIN_LENGTH;
            else return VALID;
        } catch (Exception e) {
            return INVALID;
        }
    }

    public static int checkConfirmPassword(String pass, String cPass) {
        try {
            // The comparison is case-sensitive, a null pass gives INVALID, and a null cPass with a
            // non-null pass gives PASSWORD_MISS_MATCH.
            if (!pass.equals(cPass)) return PASSWORD_MISS_MATCH;
            else return VALID;
        } catch (Exception e) {
            return INVALID;
        }
    }
}
