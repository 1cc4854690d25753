package com.welvimex.www.Comman_class;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Instagram user name, as typed after the instagram.com/ prefix.
 */
public class InstagramValidator {

    private Pattern pattern;
    private Matcher matcher;

    /**
     * 1 to 30 letters, digits, periods and underscores; no period first, last or twice in a row.
     */
    private static final String INSTAGRAM_PATTERN = "^(?!\\.)(?!.*\\.\\.)(?!.*\\.$)[A-Za-z0-9._]{1,30}$";

    public InstagramValidator() {
        pattern = Pattern.compile(INSTAGRAM_PATTERN);
    }

    /**
     * True when the whole text matches. The callers pass the field's trimmed text.
     */
    public boolean validate(final String username) {
        matcher = pattern.matcher(username);
        return matcher.matches();
    }
}
