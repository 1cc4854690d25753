package com.welvimex.www.Comman_class;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * First and last names (the callers check the 2-character minimum themselves, and show
 * firstnameinvalid or lastnameinvalid when this fails).
 */
public class NameValidator {

    private Pattern pattern;
    private Matcher matcher;

    /**
     * Letters of any script, as one or more words joined by a single space, hyphen, apostrophe or
     * period, e.g. "Mary Ann", "Al-Sabah", "O'Neil"; accents (combining marks) may follow any
     * letter; no digits or other signs.
     */
    private static final String NAME_PATTERN = "^\\p{L}[\\p{L}\\p{M}]*([ '.-]\\p{L}[\\p{L}\\p{M}]*)*$";

    public NameValidator() {
        pattern = Pattern.compile(NAME_PATTERN);
    }

    /**
     * True when the whole text matches. The callers pass the field's trimmed text.
     */
    public boolean validate(final String name) {
        matcher = pattern.matcher(name);
        return matcher.matches();
    }
}
