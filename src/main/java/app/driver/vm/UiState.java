/*
 * Models a screen's load state as a closed set of four cases: Loading, Done, Empty and Error.
 * Loading, Done and Empty carry no data, and each offers a shared INSTANCE to reuse. Error is
 * built per use and carries an optional message.
 */
package app.driver.vm;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract sealed class UiState  {
  public UiState() {
  }

  /**
   * The marker constructor just delegates to the no-argument one; the subclasses call it with
   * null.
   */
  public UiState(DefaultConstructorMarker marker) {
    this();
  }

  public static final class Done extends UiState {
    @NotNull
    public static final Done INSTANCE = new Done();

    public Done() {
      super((DefaultConstructorMarker)null);
    }
  }

  public static final class Error extends UiState {
    @Nullable
    public final String message;

    /**
     * message may be null, so code showing an Error must handle a missing text.
     */
    public Error(@Nullable String message) {
      super((DefaultConstructorMarker)null);
      this.message = message;
    }

    @Nullable
    public final String getMessage() {
      return this.message;
    }
  }

  public static final class Empty extends UiState {
    @NotNull
    public static final Empty INSTANCE = new Empty();

    public Empty() {
      super((DefaultConstructorMarker)null);
    }
  }

  public static final class Loading extends UiState {
    @NotNull
    public static final Loading INSTANCE = new Loading();

    public Loading() {
      super((DefaultConstructorMarker)null);
    }
  }
}
