/*
 * Reads text lines from a byte stream through an 8192-byte buffer, splitting on '\n' and dropping
 * one '\r' directly before it. readLine scans the bytes between readPos and bufferLimit and calls
 * fill to reload the buffer when they run out. close sets the buffer to null, and later reads then
 * fail. readLine and close both lock on the input stream, so they can be called from different
 * threads.
 */
package app.io;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
   public final InputStream input; // stream
   public final Charset charset; // charset
   public byte[] buffer; // buffer
   public int readPos; // read pos
   public int bufferLimit; // buffer limit

   /**
    * Only a charset equal to Encodings.READER_CHARSET is accepted, and a null charset throws
    * NullPointerException before that check runs.
    */
   public LineReader(InputStream input, Charset charset) {
      if (charset != null) {
         if (!charset.equals(Encodings.READER_CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
         } else {
            this.input = input; // initialize fields
            this.charset = charset; // initialize fields
            this.buffer = new byte[8192]; // initialize fields
         }
      } else {
         throw new NullPointerException();
      }
   }

   public String readLine() throws IOException {
      synchronized(this.input) {
         if (this.buffer == null) {
            throw new IOException("LineReader is closed");
         } else {
            // readPos and bufferLimit both start at 0, so the first call fills the buffer before
            // it scans.
            if (this.readPos >= this.bufferLimit) {
               this.fill();
            }

            int index = this.readPos;

            int limit;
            for(limit = this.bufferLimit; index != limit; ++index) {
               if (this.buffer[index] == 10) { // '\n'
                  int start = this.readPos;
                  int end;
                  // drop a '\r' right before the '\n'
                  if (index != start && this.buffer[index - 1] == 13) {
                     end = index - 1;
                  } else {
                     end = index;
                  }

                  // Example: buffered bytes "ab\r\ncd" with readPos 0 find '\n' at index 3. The
                  // '\r' at index 2 gives end 2, so "ab" is returned and readPos becomes 4.
                  String line = new String(this.buffer, start, end - start, this.charset.name());
                  this.readPos = index + 1;
                  return line;
               }
            }

            // the line goes past the buffered data, so collect it across refills
            ByteArrayOutputStream out = new ByteArrayOutputStream(this.bufferLimit - this.readPos + 80) {
               // Strips one trailing '\r' from the collected bytes, which covers a '\r' copied
               // from the end of an earlier chunk when the '\n' is the first byte after a refill.
               public String toString() {
                  String line;
                  try {
                     line = new String(this.buf, 0, this.count > 0 && this.buf[this.count - 1] == 13 ? this.count - 1 : this.count, LineReader.this.charset.name());
                  } catch (UnsupportedEncodingException e) {
                     // The name comes from a Charset object, so this checked exception is not
                     // expected.
                     throw new AssertionError(e);
                  }

                  return line;
               }
            };

            while(true) {
               byte[] chunk = this.buffer;
               int chunkStart = this.readPos;
               out.write(chunk, chunkStart, this.bufferLimit - chunkStart);
               // If fill throws, bufferLimit stays at -1, which is below any readPos, so the next
               // readLine refills before scanning.
               this.bufferLimit = -1;
               // Reaching end of stream here ends readLine with the EOFException thrown by fill.
               this.fill();
               index = this.readPos;

               for(limit = this.bufferLimit; index != limit; ++index) {
                  if (this.buffer[index] == 10) { // '\n'
                     int start = this.readPos;
                     if (index != start) {
                        out.write(this.buffer, start, index - start);
                     }

                     this.readPos = index + 1;
                     return out.toString();
                  }
               }
            }
         }
      }
   }

   public void close() throws IOException {
      synchronized(this.input) {
         // A null buffer marks the reader as closed, so a second close does nothing and the stream
         // is closed only once.
         if (this.buffer != null) {
            this.buffer = null;
            this.input.close();
         }

      }
   }

   public void fill() throws IOException {
      InputStream in = this.input;
      byte[] buf = this.buffer;
      // A read of up to buf.length bytes always starts at index 0, which is why readPos resets to
      // 0 and bufferLimit becomes the byte count.
      int count = in.read(buf, 0, buf.length);
      if (count == -1) {
         throw new EOFException();
      } else {
         this.readPos = 0;
         this.bufferLimit = count;
      }
   }
}
