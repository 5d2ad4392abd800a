/*
 * Parses HTTP status lines and, in a second role, encodes a logging event, with the int kind
 * choosing the role. For kinds 0 and 2, parseStatusLine and parseStatusLineCompat split text such
 * as "HTTP/1.1 200 OK" or "ICY 200 OK" into a protocol, a three-digit code and a reason, and
 * toString rebuilds the line. For kind 1, made by fromSession, version holds a zzrd session and
 * reason a zzvb, and toLogBytes encodes the session's event. The casts in toLogBytes and toString
 * rely on kind matching the stored types.
 */
package http.status;

import java.io.IOException;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.ProtocolException;
import java.util.HashMap;

import io.grpc.okhttp.internal.Protocol;

import com.google.android.gms.internal.mlkit_vision_barcode.zzfi;
import com.google.android.gms.internal.mlkit_vision_barcode.zzox;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrd;
import com.google.android.gms.internal.mlkit_vision_barcode.zzrf;
import com.google.android.gms.internal.mlkit_vision_barcode.zzvb;
import com.google.android.gms.internal.mlkit_vision_barcode.zzxb;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import text.Messages;



public final class StatusLine {
    // 0 and 2: parsed status lines of the two protocol types; 1: logging state for a session.
    public final int kind;
    /**
     * Holds an okhttp3.Protocol for kind 0, an io.grpc.okhttp.internal.Protocol for kind 2, and
     * the zzrd session for kind 1.
     */
    public final Object version;
    /**
     * Status code for parsed lines; for kind 1 it stores the log phase given to the constructor.
     */
    public final int code;
    /**
     * Reason text for parsed lines, empty when the line has none; for kind 1 the zzvb created by
     * the constructor. It is the only non-final field.
     */
    public Object reason;

    /**
     * parseStatusLine passes kind 0 and parseStatusLineCompat passes kind 2, which toString needs
     * to cast version to the right Protocol type.
     */
    public StatusLine(Enum version, int code, String reason, int kind) {
        this.kind = kind;
        this.version = version;
        this.code = code;
        this.reason = reason;
    }

    /**
     * Accepts "HTTP/1.0 ", "HTTP/1.1 " or "ICY ", then three characters Integer.parseInt accepts,
     * then optionally a space and a reason; anything else throws ProtocolException naming the
     * line. "HTTP/1.1 404 Not Found" gives HTTP_1_1, 404 and "Not Found", while "HTTP/1.1 200"
     * gives an empty reason.
     */
    public static StatusLine parseStatusLine(String line) throws ProtocolException {
        // H T T P / 1 . 1   2 0 0   O K
        // 0 1 2 3 4 5 6 7 8 9 10 11 12 ...
        // I C Y   2 0 0   O K
        // 0 1 2 3 4 5 6   7  8  9 10 ...
        okhttp3.Protocol protocol;
        int codeStart;
        if (line.startsWith("HTTP/1.")) {
            // Index 8 must be the space after the version, so "HTTP/1.1200" or an eight-character
            // line is rejected before the minor digit is read.
            if (line.length() < 9 || line.charAt(8) != ' ') {
                throw new ProtocolException(Messages.concat("Unexpected status line: ", line));
            }
            // Subtracting '0' turns the minor digit into 0 or 1; any other character, e.g. '2'
            // giving 2, falls to the default and throws.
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

        // The code needs three characters from codeStart, so "ICY 20" (length 6, needing 7) is
        // rejected.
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
        // Text right after the code must be a space, so "HTTP/1.1 2000" is rejected; the reason
        // starts after that space and may be empty, as in "HTTP/1.1 200 ".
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
     * Meant for kind 1, since it casts reason to zzvb and version to zzrd. It calls zzf with true
     * only when logPhase is 0, because 0 ^ 1 is 1 while 1 ^ 1 is 0, then sets zze to false and
     * hands zzm's result to the session's zzj. A nonzero logPhase encodes the session's zzk event
     * with a zzfi builder; phase 0 writes it as JSON text and returns its UTF-8 bytes.
     */
    public final byte[] toLogBytes(int logPhase) {
        ((zzvb) reason).zzf(1 == (logPhase ^ 1));
        final zzvb options = (zzvb) reason;
        options.zze(Boolean.FALSE);
        ((zzrd) version).zzj(options.zzm());
        try {
            zzxb.zza();
            if (logPhase != 0) {
                final zzrd session = (zzrd) version;
                final zzrf event = session.zzk();
                final zzfi builder = new zzfi();
                zzox.zza.configure(builder);
                // The built encoder takes copies of the builder's encoder maps.
                return builder.zza().zza(event);
            }
            final zzrd session = (zzrd) version;
            final zzrf event = session.zzk();
            final JsonDataEncoderBuilder settings = new JsonDataEncoderBuilder();
            zzox.zza.configure(settings);
            // This is set after the configurator has filled the settings, so it overrides whatever
            // that call chose.
            settings.ignoreNullValues(true);
            final StringWriter writer = new StringWriter();
            try {
                settings.build().encode(event, writer);
            } catch (IOException ignored) {
                // A failed write still yields the text written so far.
            }
            // The charset is named by string, which is why UnsupportedEncodingException must be
            // caught; it is rethrown as an unchecked exception.
            return writer.toString().getBytes("utf-8");
        } catch (UnsupportedEncodingException e) {
            throw new UnsupportedOperationException("Failed to covert logging to UTF-8 byte array", e);
        }
    }

    @Override
    public String toString() {
        // Kinds 0 and 2 print the same format from their own Protocol type: any version other than
        // HTTP_1_0 prints as HTTP/1.1, and a null reason is left out. Kind 1 falls back to
        // Object.toString.
        switch (kind) {
            case 2: {
                StringBuilder result = new StringBuilder();
                Protocol version = (Protocol) this.version;
                result.append(version == Protocol.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
                result.append(' ').append(code);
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
    public StatusLine(zzrd session, int logPhase) {
        // Kind 1 is what tells toLogBytes and toString that version and reason hold the session
        // and a fresh zzvb.
        kind = 1;
        this.reason = new zzvb();
        this.version = session;
        zzxb.zza();
        this.code = logPhase;
    }

    /**
     * Returns a logging holder for {@code session}.
     */
    public static StatusLine fromSession(zzrd session) {
        return new StatusLine(session, 0);
    }
}
