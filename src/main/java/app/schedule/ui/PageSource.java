/*
 * The two page origins that SourceParser can produce from a text key.
 */
package app.schedule.ui;

public enum PageSource {
    EDIT_NOTE,
    ALBUM
}
