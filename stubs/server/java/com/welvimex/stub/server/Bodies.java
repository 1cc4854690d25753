// Stand-in for the app's back end (its REST server cannot be had): reads query strings and bodies.
package com.welvimex.stub.server;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Parses what Retrofit sends: a query string or an application/x-www-form-urlencoded body into
 * fields, and a multipart/form-data body into text fields and file parts.
 */
final class Bodies {

    private Bodies() {
    }

    /** name=value&... with form encoding ('+' is a space). */
    static void parseForm(String encoded, Map<String, String> into) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Percent-decoding of one path segment ('+' stays a plus). */
    static String decodeSegment(String segment) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < segment.length(); i++) {
            char c = segment.charAt(i);
            if (c == '%' && i + 2 < segment.length()) {
                out.write(Integer.parseInt(segment.substring(i + 1, i + 3), 16));
                i += 2;
            } else {
                byte[] b = String.valueOf(c).getBytes(StandardCharsets.UTF_8);
                out.write(b, 0, b.length);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * The body is "--boundary CRLF headers CRLF CRLF content CRLF --boundary ... --boundary--".
     * A part with a filename goes to files, any other part to fields as UTF-8 text.
     */
    static void parseMultipart(byte[] body, String boundary, Map<String, String> fields, Map<String, Request.Part> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            pos += delimiter.length;
            if (pos + 1 < body.length && body[pos] == '-' && body[pos + 1] == '-') break;
            pos += 2; // the CRLF after the delimiter
            int headersEnd = indexOf(body, headerEnd, pos);
            if (headersEnd < 0) break;
            String headers = new String(body, pos, headersEnd - pos, StandardCharsets.UTF_8);
            int start = headersEnd + headerEnd.length;
            int end = indexOf(body, nextDelimiter, start);
            if (end < 0) break;
            byte[] content = new byte[end - start];
            System.arraycopy(body, start, content, 0, content.length);

            String name = null, filename = null, contentType = null;
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon < 0) continue;
                String header = line.substring(0, colon).trim();
                String value = line.substring(colon + 1).trim();
                if (header.equalsIgnoreCase("Content-Disposition")) {
                    name = attribute(value, "name");
                    filename = attribute(value, "filename");
                } else if (header.equalsIgnoreCase("Content-Type")) {
                    contentType = value;
                }
            }
            if (name != null) {
                if (filename != null) {
                    files.put(name, new Request.Part(name, filename, contentType, content));
                } else {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = end + 2; // to the "--boundary" after the CRLF
        }
    }

    /** The value of name="..." in a Content-Disposition header, or null. */
    private static String attribute(String header, String attribute) {
        for (String piece : header.split(";")) {
            piece = piece.trim();
            if (piece.startsWith(attribute + "=")) {
                String value = piece.substring(attribute.length() + 1);
                if (value.startsWith("\"") && value.endsWith("\"") && value.length() >= 2) {
                    value = value.substring(1, value.length() - 1);
                }
                return value;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }
}
