/*
 * Collects static helpers for barcodes and app plumbing: decoding a QR code from an image URI,
 * drawing text as a barcode bitmap, and rotating bitmaps, plus small coroutine, collection and
 * view-tree utilities. ZXing does the decoding and encoding, and Android supplies the streams,
 * bitmaps and theme colours. The only shared state is scannerCache, which getScanner creates on
 * first use under the class lock and reuses afterwards. No method needs another to have been
 * called first.
 */
package barcode;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.quarirel.mojemetrosk.R;
import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.WriterException;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;
import kotlin.coroutines.Continuation;
import com.google.zxing.qrcode.QRCodeReader;
import kotlin.jvm.functions.Function2;
import com.google.zxing.BinaryBitmap;
import kotlin.jvm.internal.Intrinsics;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import providers.ScannerCache;
import app.result2.Result;
import app.business.contact.ThemeAttributeReader;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import com.google.zxing.MultiFormatWriter;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public class BarcodeUtils {
    /**
     * Stays null until the first getScanner call, which creates it while holding the BarcodeUtils
     * class lock.
     */
    public static ScannerCache scannerCache;

    /**
     * If the function can create its own continuation, it does so. Otherwise Kotlin's own wrapper,
     * which depends on whether completion's context is exactly the empty context instance.
     */
    public static final Continuation createCoroutine(Function2 function, Object receiver, Continuation completion) {
        // A null function or completion fails here, before any coroutine is built.
        Intrinsics.checkNotNullParameter(function, "<this>");
        Intrinsics.checkNotNullParameter(completion, "completion");
        if (function instanceof BaseContinuationImpl) {
            return ((BaseContinuationImpl) function).create(receiver, completion);
        }
        return IntrinsicsKt.createCoroutineUnintercepted(function, receiver, completion);
    }

    /**
     * Opens the image behind the URI and decodes it to a bitmap. Its ARGB pixels become a
     * luminance source, which HybridBinarizer binarizes before the QR reader runs. The decoded
     * text is returned, and each ZXing failure is printed and then rethrown with its own type.
     */
    public static final String decodeQrFromUri(ContentResolver contentResolver, Uri path) throws ChecksumException, FormatException, NotFoundException, FileNotFoundException {
        Intrinsics.checkNotNullParameter(contentResolver, "contentResolver");
        Intrinsics.checkNotNullParameter(path, "path");
        // A URI that cannot be opened throws FileNotFoundException here, before any decoding.
        InputStream inputStream = contentResolver.openInputStream(path);
        Bitmap bitmapDecodeStream;
        try {
            bitmapDecodeStream = BitmapFactory.decodeStream(inputStream);
        } finally {
            // The stream is closed whether or not decoding succeeds. A failure while closing is
            // ignored because the bitmap is already in hand.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException ignored) {
                }
            }
        }
        // decodeStream yields null for data that is not an image, and that case is reported as the
        // same NotFoundException an image with no code would give.
        if (bitmapDecodeStream == null) {
            throw NotFoundException.getNotFoundInstance();
        }
        // One int per pixel, row by row, with the stride equal to the width; a 640x480 image needs
        // 307200 entries.
        int[] pixels = new int[bitmapDecodeStream.getHeight() * bitmapDecodeStream.getWidth()];
        bitmapDecodeStream.getPixels(pixels, 0, bitmapDecodeStream.getWidth(), 0, 0, bitmapDecodeStream.getWidth(), bitmapDecodeStream.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmapDecodeStream.getWidth(), bitmapDecodeStream.getHeight(), pixels);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader = new QRCodeReader();
        try {
            // keeps the ChecksumException handler below legal for the compiler
            if (false) {
                throw (ChecksumException) null;
            }
            String text = reader.decode(binary).getText();
            Intrinsics.checkNotNullExpressionValue(text, "result.text");
            return text;
        } catch (NotFoundException e) {
            e.printStackTrace();
            throw e;
        } catch (FormatException e) {
            e.printStackTrace();
            throw e;
        } catch (ChecksumException e) {
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Draws codeValue with ZXing at a requested 1280x300, setting set modules to opaque black and
     * the rest to the theme's appBackground colour. It returns null for null input or when the
     * writer rejects the content or format.
     */
    public static final Bitmap encodeBarcode(Context context, String codeValue, BarcodeFormat barcodeFormat) {
        BitMatrix barcodeCode;
        String charset;
        if (codeValue == null) {
            return null;
        }
        int index = 0;
        // non-Latin-1 content needs an explicit UTF-8 character set hint
        while (true) {
            // charset stays UTF-8 only when a char above 255 is found. Reaching the end without
            // one sets it to null, so "café" (é is 233) gets no hint while "Ж" (1046) does.
            charset = "UTF-8";
            if (index >= codeValue.length()) {
                charset = null;
                break;
            }
            if (codeValue.charAt(index) > 255) {
                break;
            }
            index++;
        }
        EnumMap hints = null;
        if (charset != null) {
            hints = new EnumMap(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, charset);
        }
        MultiFormatWriter writer = new MultiFormatWriter();
        try {
            // The bitmap below takes its size from the returned matrix, not from these requested
            // numbers.
            barcodeCode = writer.encode(codeValue, barcodeFormat, 1280, 300, hints);
            Intrinsics.checkNotNullExpressionValue(barcodeCode, "writer.encode(contents, …width, img_height, hints)");
        } catch (IllegalArgumentException | WriterException e) {
            return null;
        }
        int width = barcodeCode.getWidth();
        int height = barcodeCode.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // offset is where the row starts in the flat array; row 2 of a 1280-wide matrix starts
            // at 2560.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // -16777216 is 0xFF000000, opaque black. For every unset module the theme
                // attribute is obtained and read again.
                pixels[offset + x] = barcodeCode.get(x, y) ? -16777216 : ThemeAttributeReader.INSTANCE.read(context.getTheme().obtainStyledAttributes(new int[]{R.attr.appBackground}), 0, 0);
            }
        }
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmapCreateBitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmapCreateBitmap;
    }

    /**
     * Returns the payload of a Success and null for any other Result, so a Success that holds null
     * looks the same as a failure.
     */
    public static final Object getSuccessValue(Result result) {
        Intrinsics.checkNotNullParameter(result, "<this>");
        Result.Success success = result instanceof Result.Success ? (Result.Success) result : null;
        if (success != null) {
            return success.getValue();
        }
        return null;
    }

    /**
     * Only ContinuationImpl instances are swapped for their intercepted form; any other
     * continuation is returned unchanged.
     */
    public static final Continuation intercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl continuationImpl = continuation instanceof ContinuationImpl ? (ContinuationImpl) continuation : null;
        if (continuationImpl != null) {
            // ContinuationImpl works it out once with the context's interceptor and caches it
            continuation = continuationImpl.intercepted();
        }
        return continuation;
    }

    /**
     * The message is thrown as given, with no placeholder substitution.
     */
    public static void checkArgument(boolean expression, String errorMessageTemplate) {
        if (!expression) {
            throw new IllegalArgumentException(errorMessageTemplate);
        }
    }

    /**
     * Sizes the map so expectedSize entries fit under the 0.75 load factor: 2 gives 3, 12 gives 17
     * (12/0.75 + 1), and 2^30 or more gives Integer.MAX_VALUE. A size of -2 or lower gives a
     * negative capacity, which LinkedHashMap rejects.
     */
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        return new LinkedHashMap(expectedSize < 3 ? expectedSize + 1 : expectedSize < 1073741824 ? (int) ((expectedSize / 0.75f) + 1.0f) : Integer.MAX_VALUE);
    }

    /**
     * If the editor info has no hint yet, the hint of the first WithHint ancestor is copied into
     * it. A null connection returns at once without touching info, and the connection passed in is
     * always the one returned.
     */
    public static InputConnection attachHintText(InputConnection connection, EditorInfo info, View view) {
        if (connection == null || info.hintText != null) {
            return connection;
        }
        // The climb stops at the first parent that is not a View.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
            if (parent instanceof WithHint) {
                info.hintText = ((WithHint) parent).getHint();
                return connection;
            }
        }
        return connection;
    }

    /**
     * Any owner set earlier on this view under the same tag id is replaced.
     */
    public static void setViewModelStoreOwner(View view, ViewModelStoreOwner viewModelStoreOwner) {
        view.setTag(R.id.view_tree_view_model_store_owner, viewModelStoreOwner);
    }

    /**
     * Adds up the element hash codes with int wraparound and counts null as 0. Order therefore
     * does not matter, matching the Set.hashCode rule; {1, 2} gives 3.
     */
    public static int hashCodeOf(Set set) {
        int hash = 0;
        for (Object element : set) {
            hash += element != null ? element.hashCode() : 0;
        }
        return hash;
    }

    /**
     * Builds a key from modelId and returns whatever the cache holds for it, creating the cache on
     * first use. The method and the inner block both lock BarcodeUtils.class, so cache creation
     * and lookup happen under one lock.
     */
    public static synchronized Scanner getScanner(String modelId) {
        Scanner scanner;
        byte flags = (byte) (1 | 2);
        if (flags == 3) {
            ScannerCacheKey scannerCacheKey = new ScannerCacheKey(modelId, true, 1);
            synchronized (BarcodeUtils.class) {
                if (scannerCache == null) {
                    scannerCache = new ScannerCache(1);
                }
                scanner = scannerCache.get(scannerCacheKey);
            }
            return scanner;
        }
        StringBuilder sb = new StringBuilder();
        if ((flags & 1) == 0) {
            sb.append(" enableFirelog");
        }
        if ((flags & 2) == 0) {
            sb.append(" firelogEventType");
        }
        throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
    }

    /**
     * Null throws NullPointerException with a fixed message; otherwise the same reference comes
     * back.
     */
    public static Object requireNonNull(Object obj) {
        Objects.requireNonNull(obj, "Argument must not be null");
        return obj;
    }

    /**
     * Rotates about the origin, and filtering is on. At 90 or 270 degrees width and height swap,
     * so 640x480 becomes 480x640.
     */
    public static final Bitmap rotateBitmap(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        Bitmap bitmapCreateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(source, 0, …rce.height, matrix, true)");
        return bitmapCreateBitmap;
    }
}
