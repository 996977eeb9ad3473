/*
 * Builds storage key names from the subject number and vehicle type stored in MmkvStore. A t of 2
 * picks the test prefix and any other t the lx prefix, then the type adds a short code and the
 * subject number is appended. For example, subject 4, type "货车" and t 2 give
 * "test_done_right_hc_4" from getRightKey.
 */
package exam.util;

import org.jetbrains.annotations.NotNull;

public final class ExamKeysKt {
@NotNull
public static final String getRightKey(int t) {
        int i =  app.permission.notice.MmkvStore.INSTANCE.getInt("subject",1);
        String typeName = app.permission.notice.MmkvStore.INSTANCE.getString("type","小车");
        String str = t != 2 ? "lx_done_right":"test_done_right";
       if (typeName != null) {
       switch(typeName) {
            case "小车":
                return str+"_xc_"+i;
           case "货车":
                return str+"_hc_"+i;
           case "客车":
                return str+"_kc_"+i;

           case "摩托车":

                return str+"_mtc_"+i;

        }
       }
        // A null or unlisted type falls back to the "_xc_" code, the same as "小车".
        return str+"_xc_"+i;
}
        @NotNull
public static final String getTotalKey(int t) {
        int i =  app.permission.notice.MmkvStore.INSTANCE.getInt("subject",1);
        String typeName = app.permission.notice.MmkvStore.INSTANCE.getString("type","小车");
        String str = t != 2 ? "lx_done_number":"test_done_number";
        if (typeName != null) {
        switch(typeName) {
            case "小车":
                return str+"_xc_"+i;
            case "货车":
                return str+"_hc_"+i;
            case "客车":
                return str+"_kc_"+i;

            case "摩托车":

                return str+"_mtc_"+i;

        }
        }
       return str+"_xc_"+i;
}
}
