package app.glide.resource;

import com.bumptech.glide.load.data.e_2;

import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * Hands out the same ByteBuffer every time, rewound so each reader starts at byte 0.
 */
public final class ByteBufferRewinder implements e_2 {
    public final ByteBuffer buffer;

    public static final class Factory implements a_2 {
        @Override // com.bumptech.glide.load.data.e_2.a_2
        public final e_2 b(Object obj) {
            return new ByteBufferRewinder((ByteBuffer) obj);
        }

        @Override // com.bumptech.glide.load.data.e_2.a_2
        public final Class<ByteBuffer> a() {
            return ByteBuffer.class;
        }
    }

    public ByteBufferRewinder(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }

    @Override // com.bumptech.glide.load.data.e_2
    public final void b() {
    }

    @Override
    public final Object a() {
        ((Buffer) this.buffer).position(0);
        return this.buffer;
    }
}
