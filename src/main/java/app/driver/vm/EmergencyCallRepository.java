/*
 * Supplies two fixed lists of EmergencyCallBean hotline entries, one for insurance and one for
 * roadside assistance. Each call builds a new mutable list, so a caller's changes never reach
 * later calls.
 */
package app.driver.vm;

import com.cyretra.hzlc.driving.feature.jkst.bean.EmergencyCallBean;

import kotlin.collections.CollectionsKt;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EmergencyCallRepository {

    @NotNull
    public final List<EmergencyCallBean> getInsuranceHotlines() {
        // Six entries; in each one the second and third strings hold the same number.
        return CollectionsKt.mutableListOf(new EmergencyCallBean("平安保险", "9512", "9512"), new EmergencyCallBean("人寿保险", "95519", "95519"), new EmergencyCallBean("太平洋保险", "95500", "95500"), new EmergencyCallBean("人保保险", "95518", "95518"), new EmergencyCallBean("天安财险", "95505", "95505"), new EmergencyCallBean("中华财险", "95585", "95585"));
    }

    @NotNull
    public final List<EmergencyCallBean> getRoadsideAssistanceHotlines() {
        // Here the second string can carry menu steps after "转" while the third keeps only the
        // leading number, e.g. "9518转9" versus "9518".
        return CollectionsKt.mutableListOf(new EmergencyCallBean("平安车险免费救援", "9511转5转2", "9511"), new EmergencyCallBean("太平洋车险免费救援", "9500转3转3", "9500"), new EmergencyCallBean("人保车险免费救援", "9518转9", "9518"), new EmergencyCallBean("大陆汽车免费救援", "400-818-1010", "400-818-1010"), new EmergencyCallBean("中石化免费救援", "95105988转7", "95105988"), new EmergencyCallBean("中联车盟道路救援", "400-810-820", "400-810-820"));
    }
}
