/*
 * The holder keeps one shared provider instance, but each get call still returns a new
 * NoAuthGraphQlClient.
 */
package app.network.graphql;

import javax.inject.Provider;

public final class ClientProvider implements Provider {
  /**
   * The JVM creates instance when this holder class is first used.
   */
  public static final class SingletonHolder {
    public static final ClientProvider instance = new ClientProvider();
  }

  @Override
  public final Object get() {
    return new NoAuthGraphQlClient();
  }
}
