/*
 * A TimedSink that does nothing: start returns the same object, and record, close and finish
 * ignore their input.
 */
package app.spec;

public final class UnusedTagSink extends TimedSink {
  public static final UnusedTagSink INSTANCE = new UnusedTagSink();

  public UnusedTagSink() {
    super("unusedTag", null);
  }

  @Override
  public final TimedSink start() {
    return this;
  }

  @Override
  public final void record(long latencyMs) {
    // Nothing
  }

  @Override
  public final void close() {
    // Nothing
  }

  @Override
  public final void finish(long endTime) {
    // Nothing
  }
}
