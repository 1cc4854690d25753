package com.welvimex.www.Comman_class;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Character rules for a new password (the callers check the 8-character minimum themselves, and
 * show passwordrequiredchar when this fails).
 */
public class PasswordValidator {

    private Pattern pattern;
    private Matcher matcher;

    /**
     * At least one letter, one digit and one special character (neither letter, digit nor space),
     * and no spaces.
     */
    private static final String PASSWORD_PATTERN = "^(?=.*\\p{L})(?=.*\\d)(?=.*[^\\p{L}\\d\\s])\\S+$";

    public PasswordValidator() {
        pattern = Pattern.compile(PASSWORD_PATTERN);
    }

    /**
     * True when the whole text matches. The callers pass the field's trimmed text.
     */
    public boolean validate(final String password) {
        matcher = pattern.matcher(password);
        return matcher.matches();
    }
}
