package com.welvimex.www.Comman_class;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * YouTube channel, as typed after the youtube.com/channel/ prefix.
 */
public class YoutubeValidator {

    private Pattern pattern;
    private Matcher matcher;

    /**
     * One path segment of 3 to 100 letters, digits, hyphens and underscores (a channel id such as
     * UCxxxxxxxxxxxxxxxxxxxxxx).
     */
    private static final String YOUTUBE_PATTERN = "^[A-Za-z0-9_-]{3,100}$";

    public YoutubeValidator() {
        pattern = Pattern.compile(YOUTUBE_PATTERN);
    }

    /**
     * True when the whole text matches. The callers pass the field's trimmed text.
     */
    public boolean validate(final String channel) {
        matcher = pattern.matcher(channel);
        return matcher.matches();
    }
}
