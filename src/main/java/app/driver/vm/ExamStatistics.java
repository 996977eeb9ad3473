/*
 * Keeps the chosen subject and vehicle type, plus per-subject answer counters, in MmkvStore and
 * derives display strings from them. The "type" key defaults to "小车", and getLicenseClass,
 * getStatistics and getExamSummary each map it through the same four-way switch, with unknown
 * values taking the 小车 result. incrementCount is what grows the counters, and rates are computed
 * from the stored counts only when read.
 */
package app.driver.vm;

import kotlin.jvm.internal.Intrinsics;

import app.permission.notice.MmkvStore;
import exam.util.ExamKeysKt;
import util.text.StringBuilders;

import java.text.DecimalFormat;

import org.jetbrains.annotations.NotNull;

public final class ExamStatistics {
    public final int getSubject() {
        return MmkvStore.INSTANCE.getInt("subject", 1);
    }

    /**
     * Mapping: 客车 gives A1, 货车 gives A2, 摩托车 gives D, and 小车, null or any other value gives C1.
     * Each case confirms the hash match with equals, so a different string with the same hash also
     * falls back to C1.
     */
    @NotNull
    public final String getLicenseClass() {
        String string = MmkvStore.INSTANCE.getString("type", "小车");
        String str = "C1";
        if (string != null) {
            switch (string.hashCode()) {
                case 763908:
                    if (string.equals("客车")) {
                        str = "A1";
                        break;
                    }
                    break;
                case 767287:
                    string.equals("小车");
                    break;
                case 1156895:
                    if (string.equals("货车")) {
                        str = "A2";
                        break;
                    }
                    break;
                case 25519671:
                    if (string.equals("摩托车")) {
                        str = "D";
                        break;
                    }
                    break;
            }
        }
        return str;
    }

    /**
     * A key that is not yet stored counts as 0, so the first call stores 1.
     */
    public final void incrementCount(@NotNull String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        mmkvStore.putInt(key, mmkvStore.getInt(key, 0) + 1);
    }

    /**
     * Example: right 7 and total 9 give 77.777…, which formats as "77.8%". A total of 0 or less
     * gives "0%" without a decimal, avoiding a division by zero.
     */
    @NotNull
    public final ExamRecord getStatistics(int subject) {
        String rate;
        int total = MmkvStore.INSTANCE.getInt(ExamKeysKt.getTotalKey(subject), 0);
        int right = MmkvStore.INSTANCE.getInt(ExamKeysKt.getRightKey(subject), 0);
        if (total <= 0) {
            rate = "0%";
        } else {
            rate = Intrinsics.stringPlus(new DecimalFormat("#0.0").format((((double) right) / ((double) total)) * ((double) 100)), "%");
        }
        // The first read goes into the record unchanged; the second read only drives the label
        // switch.
        String string = MmkvStore.INSTANCE.getString("type", "小车");
        String string2 = MmkvStore.INSTANCE.getString("type", "小车");
        String label = "小车（C1/C2/C3）";
        if (string2 != null) {
            switch (string2.hashCode()) {
                case 763908:
                    if (string2.equals("客车")) {
                        label = "客车（A1/A3/B1）";
                        break;
                    }
                    break;
                case 767287:
                    string2.equals("小车");
                    break;
                case 1156895:
                    if (string2.equals("货车")) {
                        label = "货车（A2/B2）";
                        break;
                    }
                    break;
                case 25519671:
                    if (string2.equals("摩托车")) {
                        label = "摩托车（D/E/F）";
                        break;
                    }
                    break;
            }
        }
        return new ExamRecord(rate, string, label);
    }

    @NotNull
    public final DriverHomeRecord getExamSummary() {
        String passRate;
        String string = MmkvStore.INSTANCE.getString("type", "小车");
        String classes = "C1/C2/C3";
        if (string != null) {
            switch (string.hashCode()) {
                case 763908:
                    if (string.equals("客车")) {
                        classes = "A1/A3/B1";
                        break;
                    }
                    break;
                case 767287:
                    string.equals("小车");
                    break;
                case 1156895:
                    if (string.equals("货车")) {
                        classes = "A2/B2";
                        break;
                    }
                    break;
                case 25519671:
                    if (string.equals("摩托车")) {
                        classes = "D/E/F";
                        break;
                    }
                    break;
            }
        }
        // The summary reports the subject 1 total as a count, e.g. 42 gives "42题", while the pass
        // rate uses only subject 2, e.g. 3 right out of 4 gives "及格率75.0%".
        int subjectOneTotal = MmkvStore.INSTANCE.getInt(ExamKeysKt.getTotalKey(1), 0);
        int subjectTwoTotal = MmkvStore.INSTANCE.getInt(ExamKeysKt.getTotalKey(2), 0);
        int subjectTwoRight = MmkvStore.INSTANCE.getInt(ExamKeysKt.getRightKey(2), 0);
        if (subjectTwoTotal > 0) {
            passRate = StringBuilders.newBuilder("及格率").append(new DecimalFormat("#0.0").format((((double) subjectTwoRight) / ((double) subjectTwoTotal)) * ((double) 100))).append('%').toString();
        } else {
            passRate = "及格率0.0%";
        }
        return new DriverHomeRecord(classes, subjectOneTotal + "题", passRate);
    }

    public final void setSubject(int subject) {
        MmkvStore.INSTANCE.putInt("subject", subject);
    }

    public final void setVehicleType(@NotNull String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        MmkvStore.INSTANCE.put("type", type);
    }

    @NotNull
    public final String getVehicleType() {
        // Falls back to "小车" when the store returns null.
        String string = MmkvStore.INSTANCE.getString("type", "小车");
        return string == null ? "小车" : string;
    }
}
