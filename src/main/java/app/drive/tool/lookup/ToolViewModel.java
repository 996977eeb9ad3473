/*
 * Thin view model that forwards title lookups to the ToolIdMapper it is given, adding no caching
 * or state of its own.
 */
package app.drive.tool.lookup;

import app.dialog.EventViewModel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ToolViewModel extends EventViewModel {
   @NotNull
   public final ToolIdMapper repository;

   public ToolViewModel(@NotNull ToolIdMapper repository) {
      super();
      // Rejects a null mapper at construction, so findIdByTitle can call it unchecked.
      Intrinsics.checkNotNullParameter(repository, "repository");
      this.repository = repository;
   }

   @Nullable
   public final Integer findIdByTitle(@Nullable String title) {
      return this.repository.findIdByTitle(title);
   }
}
