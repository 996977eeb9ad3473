/*
 * Hands out SharedExecutor.INSTANCE, typed as a plain Executor.
 */
package app.inference.logging;

import java.util.concurrent.Executor;

public final class Executors2 {

  public static Executor sharedExecutor() {
    return SharedExecutor.INSTANCE;
  }
}
