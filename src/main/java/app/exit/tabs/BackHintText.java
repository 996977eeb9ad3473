/*
 * Supplies the fixed hint text shown after a first back press.
 */
package app.exit.tabs;

import org.jetbrains.annotations.NotNull;

public final class BackHintText {
    @NotNull
    public static final String mainBackHintMessage() {
        return "再按一次退出程序";
    }
}
