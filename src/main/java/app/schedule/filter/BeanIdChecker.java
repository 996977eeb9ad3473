/*
 * Predicate over ScheduleDaoBean values: it returns true when an item's getId() equals, compared
 * with ==, the id of the bean captured at construction. It fits anywhere a Function1 returning
 * Boolean is expected.
 */
package app.schedule.filter;

import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class BeanIdChecker extends Lambda<Boolean> implements Function1<ScheduleDaoBean, Boolean> {

    public final ScheduleDaoBean bean;

    public BeanIdChecker(ScheduleDaoBean bean) {
        super(1);
        this.bean = bean;
    }

    @Override
    @NotNull
    public final Boolean invoke(@NotNull ScheduleDaoBean it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Boolean.valueOf(it.getId() == this.bean.getId());
    }
}
