/*
 * Reacts to a newly created project by making it the only checked row in the owning
 * ProjectSelectDialog and saving it to ProjectStore. The shown row and the stored bean are two
 * separate objects built with the same timestamp, and only the shown one is checked. selectedBean
 * is left alone, so the new row becomes the selection only when confirm is pressed.
 */
package app.schedule.dialog;

import app.util2.ProjectStore;

import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ProjectCreatedListener
implements CreateProjectDialog.OnProjectCreatedListener {
    public final ProjectSelectDialog owner;

    public ProjectCreatedListener(ProjectSelectDialog projectSelectDialog) {
        this.owner = projectSelectDialog;
    }

    @Override
    public void onProjectCreated(int type, int icon, @NotNull String projectName) {
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        if (this.owner.projects != null && this.owner.projects.size() > 0) {
            // Index of the last row, so the loop below unchecks rows 0 through last inclusive;
            // with 7 rows it clears 0 to 6.
            int last = this.owner.projects.size() - 1;
            if (last >= 0) {
                int i = 0;
                do {
                    int next = i + 1;
                    ((ProjectListBean)this.owner.projects.get(i)).setCheck(false);
                    if (i == last) break;
                    i = next;
                } while (true);
            }
        }
        long currentTimeMillis = System.currentTimeMillis();
        this.owner.projects.add(new ProjectListBean(projectName, type, icon, true, currentTimeMillis));
        this.owner.getAdapter().notifyDataSetChanged();
        ProjectListBean projectListBean = new ProjectListBean(projectName, type, icon, false, currentTimeMillis, 8, null);
        ProjectStore.INSTANCE.addProject(projectListBean);
    }
}
