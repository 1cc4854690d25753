package com.welvimex.www.Comman_class;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Snapchat user name.
 */
public class SnapchatValidator {

    private Pattern pattern;
    private Matcher matcher;

    /**
     * 3 to 15 characters: a letter first, then letters, digits, periods, hyphens or underscores,
     * ending with a letter or digit.
     */
    private static final String SNAPCHAT_PATTERN = "^[A-Za-z][A-Za-z0-9._-]{1,13}[A-Za-z0-9]$";

    public SnapchatValidator() {
        pattern = Pattern.compile(SNAPCHAT_PATTERN);
    }

    /**
     * True when the whole text matches. The callers pass the field's trimmed text.
     */
    public boolean validate(final String username) {
        matcher = pattern.matcher(username);
        return matcher.matches();
    }
}
