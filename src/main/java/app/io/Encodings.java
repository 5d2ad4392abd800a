package app.io;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The one charset that LineReader reads, ASCII, a byte a character (written from LineReader: the
 * class was missing).
 */
final class Encodings {
    static final Charset READER_CHARSET = StandardCharsets.US_ASCII;

    private Encodings() {
    }
}
