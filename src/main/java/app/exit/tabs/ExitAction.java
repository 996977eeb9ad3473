/*
 * The two outcomes of a back press: show a hint, or exit.
 */
package app.exit.tabs;

/**
 * 返回键退出行为。
 */
public enum ExitAction {
    HINT,

    EXIT;

    public static final ExitAction[] all() {
        return new ExitAction[]{HINT, EXIT};
    }

}
