/*
 * Checks each sign-up and profile validator in plain JUnit, with no Android runtime. Accepted
 * inputs come first in each test. Each rejected input breaks one rule, such as a missing character
 * class, a space, a bad first or last character, or a length limit.
 */
package com.welvimex.www.Comman_class;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/**
 * The sign-up and profile validators' rules, one test per validator.
 */
public class ValidatorsTest {

    @Test
    public void password_needsLetterDigitAndSpecialCharacter() {
        PasswordValidator v = new PasswordValidator();
        assertTrue(v.validate("secret#123"));
        // Letters outside ASCII count as the letter the rule needs.
        assertTrue(v.validate("كلمة#123"));
        // No special character.
        assertFalse(v.validate("secret1234"));
        // No digit.
        assertFalse(v.validate("secret#abc"));
        // No letter.
        assertFalse(v.validate("12345#678"));
        // A space is rejected even though all three classes are present.
        assertFalse(v.validate("secret #123"));
    }

    @Test
    public void name_isLettersInWords() {
        NameValidator v = new NameValidator();
        assertTrue(v.validate("Mary Ann"));
        assertTrue(v.validate("O'Neil"));
        assertTrue(v.validate("Al-Sabah"));
        assertTrue(v.validate("محمد"));
        assertFalse(v.validate("John3"));
        // Two spaces between words fail, so words must be separated by a single space.
        assertFalse(v.validate("Mary  Ann"));
        // A name may not start with a hyphen.
        assertFalse(v.validate("-Ann"));
        // The empty string fails too.
        assertFalse(v.validate(""));
    }

    @Test
    public void instagram_userName() {
        InstagramValidator v = new InstagramValidator();
        assertTrue(v.validate("jane.doe_99"));
        // A dot may not start or end the name, and two dots may not sit together.
        assertFalse(v.validate(".jane"));
        assertFalse(v.validate("jane."));
        assertFalse(v.validate("jane..doe"));
        assertFalse(v.validate("jane doe"));
        // This is 31 characters long, which is over the length limit.
        assertFalse(v.validate("a234567890123456789012345678901"));
    }

    @Test
    public void snapchat_userName() {
        SnapchatValidator v = new SnapchatValidator();
        assertTrue(v.validate("jane-doe.1"));
        // Must start with a letter and have at least three characters.
        assertFalse(v.validate("1jane"));
        assertFalse(v.validate("ja"));
        // May not end with an underscore. Sixteen letters is too long.
        assertFalse(v.validate("jane_"));
        assertFalse(v.validate("abcdefghijklmnop"));
    }

    @Test
    public void twitter_userName() {
        TwitterValidator v = new TwitterValidator();
        assertTrue(v.validate("Jane_Doe99"));
        // A dot is accepted for Instagram but not for Twitter.
        assertFalse(v.validate("jane.doe"));
        // Sixteen letters is too long. The empty string also fails.
        assertFalse(v.validate("abcdefghijklmnop"));
        assertFalse(v.validate(""));
    }

    @Test
    public void youtube_channel() {
        YoutubeValidator v = new YoutubeValidator();
        assertTrue(v.validate("UC_x5XG1OV2P6uZZ5FSM9Ttw"));
        assertFalse(v.validate("my channel"));
        // Spaces fail, and two characters is too short.
        assertFalse(v.validate("ab"));
    }

    @Test
    public void website_url() {
        WebsiteValidator v = new WebsiteValidator();
        assertTrue(v.validate("example.com"));
        assertTrue(v.validate("www.example.com.kw"));
        // The scheme is optional and matched without regard to case. A port, a path and a query
        // all pass.
        assertTrue(v.validate("https://shop.example.com:8080/path?q=1"));
        assertTrue(v.validate("HTTP://Example.COM"));
        // A host needs a dot. Only http and https are accepted as schemes.
        assertFalse(v.validate("example"));
        assertFalse(v.validate("ftp://example.com"));
        assertFalse(v.validate("exa mple.com"));
        // A host may not start with a hyphen.
        assertFalse(v.validate("-example.com"));
    }
}
