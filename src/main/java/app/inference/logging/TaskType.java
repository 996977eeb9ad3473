/*
 * Numbered task kinds that expose their wire number through getNumber and can be looked up by
 * number.
 */
package app.inference.logging;

import app.telemetry.encoders.NumberedEnum;

public enum TaskType implements NumberedEnum {
    UNKNOWN(0),
    TRANSLATE(1);

    public final int number;

    TaskType(int i) {
        number = i;
    }

    /**
     * Scans values() in declaration order; forNumber(1) yields TRANSLATE, while an unmatched
     * number such as 7 yields UNKNOWN.
     */
    public static TaskType forNumber(int i) {
        for (TaskType taskType : values()) {
            if (taskType.number == i) {
                return taskType;
            }
        }
        return UNKNOWN;
    }

    @Override
    public final int getNumber() {
        return number;
    }
}
