package com.welvimex.www.Comman_class;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Twitter user name, as typed after the twitter.com/ prefix.
 */
public class TwitterValidator {

    private Pattern pattern;
    private Matcher matcher;

    /**
     * 1 to 15 letters, digits and underscores.
     */
    private static final String TWITTER_PATTERN = "^[A-Za-z0-9_]{1,15}$";

    public TwitterValidator() {
        pattern = Pattern.compile(TWITTER_PATTERN);
    }

    /**
     * True when the whole text matches. The callers pass the field's trimmed text.
     */
    public boolean validate(final String username) {
        matcher = pattern.matcher(username);
        return matcher.matches();
    }
}
