/*
 * Passes each tip id straight to the repository given at construction, so a null or unknown id
 * comes back from getTip as null.
 */
package app.convert;

import app.dialog.EventViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ExcelTipViewModel extends EventViewModel {

    @NotNull
    public final ExcelTipRepository repository;

    public ExcelTipViewModel(@NotNull ExcelTipRepository repository) {
        super();
        this.repository = repository;
    }

    @Nullable
    public final ExcelTip getTip(@Nullable Integer id) {
        return this.repository.findTip(id);
    }
}
