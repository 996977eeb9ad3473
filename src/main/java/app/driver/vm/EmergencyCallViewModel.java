/*
 * A view model that exposes the repository's two hotline lists by delegating each getter straight
 * to the repository it is built with. It holds no state of its own, so each call returns whatever
 * new list the repository produces.
 */
package app.driver.vm;

import com.cyretra.hzlc.driving.feature.jkst.bean.EmergencyCallBean;

import app.dialog.EventViewModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class EmergencyCallViewModel extends EventViewModel {

    @NotNull
    public final EmergencyCallRepository repository;

    /**
     * The repository is checked for null at construction, so the getters can delegate without
     * further checks.
     */
    public EmergencyCallViewModel(@NotNull EmergencyCallRepository emergencyCallRepository) {
        Intrinsics.checkNotNullParameter(emergencyCallRepository, "repository");
        this.repository = emergencyCallRepository;
    }

    @NotNull
    public final List<EmergencyCallBean> getInsuranceHotlines() {
        return this.repository.getInsuranceHotlines();
    }

    @NotNull
    public final List<EmergencyCallBean> getRoadsideAssistanceHotlines() {
        return this.repository.getRoadsideAssistanceHotlines();
    }
}
