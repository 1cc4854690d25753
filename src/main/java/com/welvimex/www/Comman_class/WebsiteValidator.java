package com.welvimex.www.Comman_class;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Website address as the user types it (sent as typed; the callers show websiteurlinvalid when this
 * fails).
 */
public class WebsiteValidator {

    private Pattern pattern;
    private Matcher matcher;

    /**
     * Optional http:// or https://, a host of dot-separated labels (letters, digits, inner hyphens)
     * ending in a top-level domain of 2 or more letters, an optional port, and an optional path
     * without spaces.
     */
    private static final String WEBSITE_PATTERN = "^(?i)(https?://)?([a-z0-9]([a-z0-9-]*[a-z0-9])?\\.)+[a-z]{2,}(:\\d{1,5})?([/?#]\\S*)?$";

    public WebsiteValidator() {
        pattern = Pattern.compile(WEBSITE_PATTERN);
    }

    /**
     * True when the whole text matches. The callers pass the field's trimmed text.
     */
    public boolean validate(final String url) {
        matcher = pattern.matcher(url);
        return matcher.matches();
    }
}
