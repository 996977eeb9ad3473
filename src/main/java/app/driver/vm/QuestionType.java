/*
 * Enumerates three question kinds, JUDGMENT, MULTIPLE and SINGLE, with no data or behavior of
 * their own.
 */
package app.driver.vm;

public enum QuestionType {
    JUDGMENT,
    MULTIPLE,
    SINGLE,
}
