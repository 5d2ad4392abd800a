package http.status;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.ProtocolException;
import java.util.HashMap;

import io.grpc.okhttp.internal.Protocol;

import sr.x9_2;

import text.Messages;


import barcode.d7_2;
import barcode.da_2;
import barcode.ea_2;
import barcode.mb_2;
import barcode.q8_2;
import barcode.v1_2;
import barcode.w1_2;

/**
 * Holds either a parsed status line (kind 0 or 2) or logging state (kind 1). For kind 1 the fields
 * are reused: version holds the session, reason holds the options object and code holds the log
 * phase.
 */
public final class StatusLine {
    // 0 and 2: parsed status lines of the two protocol types; 1: logging state for a session.
    public final int kind;
    public final Object version;
    public final int code;
    public Object reason;

    public StatusLine(Enum version, int code, String reason, int kind) {
        this.kind = kind;
        this.version = version;
        this.code = code;
        this.reason = reason;
    }

    public static StatusLine parseStatusLine(String line) throws ProtocolException {
        // H T T P / 1 . 1   2 0 0   O K
        // 0 1 2 3 4 5 6 7 8 9 10 11 12 ...
        // I C Y   2 0 0   O K
        // 0 1 2 3 4 5 6   7  8  9 10 ...
        okhttp3.Protocol protocol;
        int codeStart;
        if (line.startsWith("HTTP/1.")) {
            // The length check comes first so charAt(8) cannot throw. A bare "HTTP/1.1" with no
            // space after it is rejected here.
            if (line.length() < 9 || line.charAt(8) != ' ') {
                throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
            }
            // Any character other than '0' or '1' yields a value outside 0..1 and falls to the
            // default branch.
            int httpMinorVersion = line.charAt(7) - '0';
            switch (httpMinorVersion) {
                case 0:
                    protocol = okhttp3.Protocol.HTTP_1_0;
                    break;
                case 1:
                    protocol = okhttp3.Protocol.HTTP_1_1;
                    break;
                default:
                    throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
            }
            codeStart = 9;
        } else if (line.startsWith("ICY ")) {
            // "ICY" status lines are treated as HTTP/1.0.
            protocol = okhttp3.Protocol.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
        }

        // Three characters are needed for the code. "ICY 20" is rejected here instead of failing
        // in substring.
        if (line.length() < codeStart + 3) {
            throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
        }
        int code;
        try {
            code = Integer.parseInt(line.substring(codeStart, codeStart + 3));
        } catch (NumberFormatException e) {
            throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
        }

        String errorMessage;
        // The reason phrase is optional: "HTTP/1.1 200" gives an empty reason. Anything after the
        // code must start with a space, so "HTTP/1.1 2000" throws.
        if (line.length() > codeStart + 3) {
            if (line.charAt(codeStart + 3) != ' ') {
                throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
            }
            errorMessage = line.substring(codeStart + 4);
        } else {
            errorMessage = "";
        }
        StatusLine result = new StatusLine(protocol, code, errorMessage, 0);
        return result;
    }

    /**
     * Same rules as parseStatusLine, but the version is a Protocol value and the result has kind 2, so
     * toString reads it back as Protocol.
     */
    public static StatusLine parseStatusLineCompat(String line) throws ProtocolException {
        // H T T P / 1 . 1   2 0 0   O K
        // 0 1 2 3 4 5 6 7 8 9 10 11 12 ...
        // I C Y   2 0 0   O K
        // 0 1 2 3 4 5 6   7  8  9 10 ...
        Protocol protocol;
        int codeStart;
        if (line.startsWith("HTTP/1.")) {
            if (line.length() < 9 || line.charAt(8) != ' ') {
                throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
            }
            int httpMinorVersion = line.charAt(7) - '0';
            switch (httpMinorVersion) {
                case 0:
                    protocol = Protocol.HTTP_1_0;
                    break;
                case 1:
                    protocol = Protocol.HTTP_1_1;
                    break;
                default:
                    throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
            }
            codeStart = 9;
        } else if (line.startsWith("ICY ")) {
            // "ICY" status lines are treated as HTTP/1.0.
            protocol = Protocol.HTTP_1_0;
            codeStart = 4;
        } else {
            throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
        }

        if (line.length() < codeStart + 3) {
            throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
        }
        int code;
        try {
            code = Integer.parseInt(line.substring(codeStart, codeStart + 3));
        } catch (NumberFormatException e) {
            throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
        }

        String errorMessage;
        if (line.length() > codeStart + 3) {
            if (line.charAt(codeStart + 3) != ' ') {
                throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
            }
            errorMessage = line.substring(codeStart + 4);
        } else {
            errorMessage = "";
        }
        return new StatusLine(protocol, code, errorMessage, 2);
    }

    /**
     * Only valid on a kind 1 holder; on a parsed line the casts of reason and version throw
     * ClassCastException. The flag h is true only when logPhase is 0, because (0 ^ 1) == 1 and (1
     * ^ 1) == 0.
     */
    public final byte[] toLogBytes(int logPhase) {
        ((da_2) reason).h = 1 == (logPhase ^ 1);
        final da_2 options = (da_2) reason;
        options.f = Boolean.FALSE;
        ((x9_2) version).o = new ea_2(options);
        try {
            mb_2.a();
            if (logPhase != 0) {
                final x9_2 session = (x9_2) version;
                final q8_2 event = new q8_2(session);
                final v1_2 builder = new v1_2();
                d7_2.a.a(builder);
                // The builder's maps are copied into fresh HashMaps before being handed to w1_2.
                return new w1_2(new HashMap<>(builder.a), new HashMap<>(builder.b), builder.c, 0).a(event);
            }
            final x9_2 session = (x9_2) version;
            final q8_2 event = new q8_2(session);
            final sv.e_2 settings = new sv.e_2();
            d7_2.a.a(settings);
            // This is set after d7_2.a.a has filled the settings, so it overrides whatever that
            // call chose.
            settings.d = true;
            final StringWriter writer = new StringWriter();
            try {
                final sv.f_2 printer = new sv.f_2(writer, settings.a, settings.b, settings.c, settings.d);
                printer.g(event);
                printer.i();
                printer.b.flush();
            } catch (IOException ignored) {
                // A failed write still yields the text written so far.
            }
            // UTF-8 is a charset every Java platform must support, so the catch below is not
            // expected to run.
            return writer.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public String toString() {
        // Any version other than HTTP_1_0 prints as "HTTP/1.1". Kind 1 holders fall back to
        // Object.toString.
        switch (kind) {
            case 2: {
                StringBuilder result = new StringBuilder();
                Protocol version = (Protocol) this.version;
                result.append(version == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
                result.append(' ').append(code);
                // Parsed lines always carry a non-null reason. An empty reason therefore still
                // appends a space: "HTTP/1.1 200 ".
                if (reason != null) {
                    result.append(' ').append(reason);
                }
                return result.toString();
            }
            case 0: {
                StringBuilder result = new StringBuilder();
                okhttp3.Protocol version = (okhttp3.Protocol) this.version;
                result.append(version == okhttp3.Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
                result.append(' ').append(code);
                if (reason != null) {
                    result.append(' ').append(reason);
                }
                return result.toString();
            }
            default:
                return super.toString();
        }
    }

    /**
     * Holds logging state for {@code session}.
     */
    public StatusLine(x9_2 session, int logPhase) {
        // Kind 1 marks a logging holder. toLogBytes takes its phase as an argument and does not
        // read code.
        kind = 1;
        this.reason = new da_2();
        this.version = session;
        mb_2.a();
        this.code = logPhase;
    }

    /**
     * Returns a logging holder for {@code session}.
     */
    public static StatusLine fromSession(x9_2 session) {
        // Phase 0 holder. Its fields are shared with the parsing uses of this class.
        return new StatusLine(session, 0);
    }
}
