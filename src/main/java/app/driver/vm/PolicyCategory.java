/*
 * Five policy category constants; all() returns a new array in declaration order on each call.
 */
package app.driver.vm;

public enum PolicyCategory {
    POLICY,
    MISCONCEPTION,
    REJECTED,
    PLATFORM,
    NONE;

    public static final PolicyCategory[] all() {
        return new PolicyCategory[]{POLICY, MISCONCEPTION, REJECTED, PLATFORM, NONE};
    }
}
