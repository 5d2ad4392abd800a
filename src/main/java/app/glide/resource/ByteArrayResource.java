package app.glide.resource;

import ao.w_2;

import java.util.Objects;

public final class ByteArrayResource implements w_2<byte[]> {
    public final byte[] bytes;

    public ByteArrayResource(byte[] bArr) {
        // A null array fails here with NullPointerException instead of later in a() or get().
        Objects.requireNonNull(bArr, "Argument must not be null");
        this.bytes = bArr;
    }

    @Override // ao.w_2
    public final Class<byte[]> c() {
        return byte[].class;
    }

    @Override // ao.w_2
    public final int a() {
        return this.bytes.length;
    }

    @Override
    public final void d() {
    }

    @Override
    public final Object get() {
        return this.bytes;
    }
}
