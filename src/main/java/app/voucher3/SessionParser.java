package app.voucher3;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.k0_2;
import com.google.protobuf.o0_2;

import java.io.IOException;
import java.util.Objects;

/**
 * Reads a Criteria made of four nested k0_2 rules at fields 1 to 4, with tags 10, 18, 26 and 34
 * (field*8+2).
 */
public final class SessionParser extends com.google.protobuf.c_2 {

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrowUnchecked(final Throwable t) throws T {
		throw (T) t;
	}

	@Override
	public final Object a(final com.google.protobuf.d_2 input, final vw.f_2 extensionRegistry) {
		try {
			final VoucherProto.Criteria message = new VoucherProto.Criteria();
			boolean done = false;
			Objects.requireNonNull(extensionRegistry);
			final o0_2.b_2 unknownFieldsBuilder = o0_2.v();
			try {
				while (!done) {
					final int tag = input.A();
					switch (tag) {
					case 0:
						done = true;
						break;
					case 10: {
						// All four rules follow one pattern: the builder is taken from the
						// existing value before the parse, because the parse result is assigned
						// straight into the field. A second copy then goes through that builder
						// instead of replacing the value.
						k0_2.b_2 subBuilder = null;
						final k0_2 voucherRule = message.voucherRule;
						if (voucherRule != null) {
							subBuilder = voucherRule.a();
						}
						final k0_2 parsed = message.voucherRule = input.r(k0_2.v, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.P(parsed);
							message.voucherRule = subBuilder.n();
						}
						break;
					}
					case 18: {
						k0_2.b_2 subBuilder = null;
						final k0_2 storeRule = message.storeRule;
						if (storeRule != null) {
							subBuilder = storeRule.a();
						}
						final k0_2 parsed = message.storeRule = input.r(k0_2.v, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.P(parsed);
							message.storeRule = subBuilder.n();
						}
						break;
					}
					case 26: {
						k0_2.b_2 subBuilder = null;
						final k0_2 timeRule = message.timeRule;
						if (timeRule != null) {
							subBuilder = timeRule.a();
						}
						final k0_2 parsed = message.timeRule = input.r(k0_2.v, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.P(parsed);
							message.timeRule = subBuilder.n();
						}
						break;
					}
					case 34: {
						k0_2.b_2 subBuilder = null;
						final k0_2 userRule = message.userRule;
						if (userRule != null) {
							subBuilder = userRule.a();
						}
						final k0_2 parsed = message.userRule = input.r(k0_2.v, extensionRegistry);
						if (subBuilder != null) {
							subBuilder.P(parsed);
							message.userRule = subBuilder.n();
						}
						break;
					}
					default: {
						// Unlisted tags go here. A false result ends the loop the same way tag 0
						// does.
						if (!unknownFieldsBuilder.z(tag, input)) {
							done = true;
							continue;
						}
						continue;
					}
					}
				}
			} catch (InvalidProtocolBufferException e) {
				e.o = message;
				throw e;
			} catch (IOException ex) {
				final InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(ex);
				wrapped.o = message;
				throw wrapped;
			} finally {
				// Runs in finally, so q is set both when the message is returned and when it is
				// stored on a thrown exception.
				message.q = unknownFieldsBuilder.e();
			}
			return message;
		} catch (Throwable e2) {
			throw rethrowUnchecked(e2);
		}
	}
}
