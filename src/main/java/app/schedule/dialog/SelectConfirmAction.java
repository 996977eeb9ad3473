/*
 * Confirms the dialog's choice: the first checked row in the owner's list is copied into
 * selectedBean, and the dialog is dismissed, which reports it to the listener. It is the Function0
 * that the confirm button passes to AppUtilKt.loadFull.
 */
package app.schedule.dialog;

import app.permission.notice.ToastUtil;

import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectConfirmAction
extends Lambda
implements Function0 {
    public final ProjectSelectDialog owner;

    public final void confirmSelection() {
        if (this.owner.projects != null && this.owner.projects.size() > 0) {
            int size = this.owner.projects.size();
            for (int i = 0; i < size; ++i) {
                if (!((ProjectListBean)this.owner.projects.get(i)).isCheck()) continue;
                this.owner.setSelectedBean((ProjectListBean)this.owner.projects.get(i));
                break;
            }
            // If no row is checked, selectedBean keeps its earlier value, so the toast appears
            // only when it was also null before; an empty list skips all of this.
            if (this.owner.getSelectedBean() == null) {
                ToastUtil.showShort("\u8bf7\u9009\u62e9\u9879\u76ee");
            } else {
                this.owner.dismiss();
            }
        }
    }

    public SelectConfirmAction(ProjectSelectDialog projectSelectDialog) {
        super(0);
        this.owner = projectSelectDialog;
    }

    @Override
    public Object invoke() {
        this.confirmSelection();
        return Unit.INSTANCE;
    }
}
