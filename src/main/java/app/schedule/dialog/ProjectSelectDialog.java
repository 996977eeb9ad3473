/*
 * Shows a picker for one project and keeps the rows, their check flags and selectedBean in step.
 * bindListeners runs from initViews once the view binding exists. It wires the buttons, fills
 * projects through loadProjects and attaches the lazily built adapter. The projects list is shared
 * state: row clicks here, ProjectCreatedListener and SelectConfirmAction all change or read it
 * directly and then refresh the adapter. Confirm copies the checked row into selectedBean and
 * dismisses, and every dismiss reports selectedBean to the listener.
 */
package app.schedule.dialog;

import androidx.fragment.app.DialogFragment;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SelectorDialogBinding;
import app.dialog.BaseDialogFragment;
import app.permission.notice.ClickHelper;
import app.permission.notice.ToastUtil;
import app.schedule.adapter.ProjectAdapter;
import app.util.AppUtilKt;
import app.util2.ProjectStore;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Bottom-anchored dialog for picking one project. Rows are five built-in entries followed by the
 * stored projects, and at most one row is checked at a time. Whatever selectedBean holds when dismiss()
 * runs is reported to the listener.
 */
public final class ProjectSelectDialog
extends BaseDialogFragment {
    /**
     * Set by the two-argument constructor or, when still null, by onAttach; getContext returns
     * this field rather than the host's context.
     */
    @NotNull
    public Context context;
    /**
     * Assigned in initViews and never cleared here, so after onDestroyView it may still point at
     * the old view; updateSelectedBean also checks getView for that reason.
     */
    public SelectorDialogBinding binding;
    @Nullable
    public OnProjectSelectedListener listener;
    /**
     * Keyed by view id; onDestroyView empties it so views of a destroyed layout are not returned.
     */
    @NotNull
    public Map<Integer, View> viewCache;
    /**
     * The choice reported by dismiss. It is set by SelectConfirmAction or updateSelectedBean, and
     * selectDefaultProject uses it to decide which row to check.
     */
    @Nullable
    public ProjectListBean selectedBean;
    /**
     * Built on the first getAdapter call through ProjectAdapterFactory, giving one adapter per
     * dialog.
     */
    @NotNull
    public final Lazy adapter;
    @Nullable
    public CreateProjectDialog createDialog;
    /**
     * Rows shown by the adapter. After loadProjects, five built-in entries sit at indexes 0 to 4,
     * followed by the stored projects; ProjectCreatedListener appends at the end.
     */
    @NotNull
    public List<ProjectListBean> projects;

    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    final ProjectAdapter getAdapter() {
        return (ProjectAdapter) this.adapter.getValue();
    }

    /**
     * Fills the list only when it is empty, so a view recreated for the same dialog instance does
     * not duplicate rows. Stored projects are added first and the five built-ins are then inserted
     * at indexes 0 to 4, pushing stored ones to index 5 onward; with 2 stored projects the list
     * ends at size 7. selectDefaultProject then runs every time, overriding the check flags the
     * built-ins were created with.
     */
    private final void loadProjects() {
        if (this.projects.size() == 0) {
            List<ProjectListBean> list = this.projects;
            List<ProjectListBean> list2 = ProjectStore.INSTANCE.getProjects();
            list.addAll(list2);
            this.projects.add(0, new ProjectListBean("\u65e0", 0, 0, true, 0L, 16, null));
            this.projects.add(1, new ProjectListBean("\u5de5\u4f5c", 1, 18, false, 0L, 24, null));
            this.projects.add(2, new ProjectListBean("\u751f\u6d3b", 2, 6, false, 0L, 24, null));
            this.projects.add(3, new ProjectListBean("\u8d2d\u7269", 3, 14, false, 0L, 24, null));
            this.projects.add(4, new ProjectListBean("\u65c5\u884c", 4, 3, false, 0L, 24, null));
        }
        this.selectDefaultProject();
    }

    private final void bindListeners() {
        SelectorDialogBinding selectorDialogBinding = this.binding;
        SelectorDialogBinding selectorDialogBinding2 = null;
        // Intrinsics throws UninitializedPropertyAccessException here, so the null assignment
        // after it never runs; the same pattern repeats for each read of binding below.
        if (selectorDialogBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectorDialogBinding = null;
        }
        selectorDialogBinding.cancelView.setOnClickListener(view -> ProjectSelectDialog.onCancelClick(this, view));
        SelectorDialogBinding selectorDialogBinding3 = this.binding;
        if (selectorDialogBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectorDialogBinding3 = null;
        }
        selectorDialogBinding3.confirmView.setOnClickListener(view -> ProjectSelectDialog.onAdClick(this, view));
        // Rows are loaded before the adapter is attached, so setNewInstance receives the filled
        // list.
        this.loadProjects();
        SelectorDialogBinding selectorDialogBinding4 = this.binding;
        if (selectorDialogBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            selectorDialogBinding4 = null;
        }
        RecyclerView recyclerView2 = selectorDialogBinding4.recyclerView;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(this.getAdapter());
            this.getAdapter().setNewInstance(this.projects);
        }
        ClickHelper clickHelper = ClickHelper.INSTANCE;
        SelectorDialogBinding selectorDialogBinding5 = this.binding;
        if (selectorDialogBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            selectorDialogBinding2 = selectorDialogBinding5;
        }
        TextView textView = selectorDialogBinding2.scheduleTvCustom;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.scheduleTvCustom");
        clickHelper.bindClick(textView, new ClickHelper.ClickCallback(){

            @Override
            public void onClick() {
                List<ProjectListBean> list = ProjectStore.INSTANCE.getProjects();
                // Creation is refused with a toast when the store holds exactly 10 projects.
                if (list != null && ProjectStore.INSTANCE.getProjects().size() == 10) {
                    ToastUtil.showLong("\u81ea\u5b9a\u4e49\u5df2\u8fbe\u4e0a\u9650");
                    return;
                }
                // The create dialog is built once and reused; its listener is set anew and
                // clearInput is called on every open.
                if (ProjectSelectDialog.this.createDialog == null) {
                    ProjectSelectDialog.this.createDialog = new CreateProjectDialog(ProjectSelectDialog.this.getContext(), 1);
                }
                CreateProjectDialog createProjectDialog = ProjectSelectDialog.this.createDialog;
                Intrinsics.checkNotNull(createProjectDialog);
                // The new listener writes straight into this dialog's projects list and its
                // adapter.
                createProjectDialog.setListener(new ProjectCreatedListener(ProjectSelectDialog.this));
                DialogFragment dialogFragment = ProjectSelectDialog.this.createDialog;
                Intrinsics.checkNotNull(dialogFragment);
                dialogFragment.show(ProjectSelectDialog.this.getChildFragmentManager(), "newCreateProjectDialog");
                CreateProjectDialog createProjectDialog2 = ProjectSelectDialog.this.createDialog;
                Intrinsics.checkNotNull(createProjectDialog2);
                createProjectDialog2.clearInput();
            }
        });
        this.getAdapter().setOnItemChildClickListener(new OnItemChildClickListener(){

            @Override
            public void onItemChildClick(@NotNull BaseQuickAdapter<?, ?> adapter, @NotNull View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "view");
                // Unchecks every row before checking the tapped one, so at most one row is
                // checked; selectedBean is not changed until confirm.
                if (view.getId() == R.id.schedule_iv_selector) {
                    int size = ProjectSelectDialog.this.projects.size();
                    for (int i = 0; i < size; ++i) {
                        ((ProjectListBean)ProjectSelectDialog.this.projects.get(i)).setCheck(false);
                    }
                    ((ProjectListBean)ProjectSelectDialog.this.projects.get(position)).setCheck(true);
                    ProjectSelectDialog.this.getAdapter().notifyDataSetChanged();
                }
                if (view.getId() == R.id.schedule_tv_del) {
                    // The bean is read before remove(position); removing first would shift the
                    // next row into that position and delete the wrong project from the store.
                    ProjectStore.INSTANCE.deleteProject((ProjectListBean)ProjectSelectDialog.this.projects.get(position));
                    ProjectSelectDialog.this.projects.remove(position);
                    ProjectSelectDialog.this.getAdapter().notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void initViews(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // Fails fast on a null view, since the binding and every listener depend on it.
        Intrinsics.checkNotNull(view);
        SelectorDialogBinding selectorDialogBinding2 = SelectorDialogBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(selectorDialogBinding2, "bind(view!!)");
        this.binding = selectorDialogBinding2;
        this.bindListeners();
    }

    /**
     * Confirm button handler: passes the activity and a SelectConfirmAction to AppUtilKt.loadFull.
     * The selection is copied and the dialog dismissed only when that action is invoked.
     */
    public static final void onAdClick(ProjectSelectDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        FragmentActivity fragmentActivity = dialog.requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivity, "requireActivity()");
        AppUtilKt.loadFull(fragmentActivity, new SelectConfirmAction(dialog));
    }

    public final void setListener(@NotNull OnProjectSelectedListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
    }

    /**
     * The listener is notified before super.dismiss(). Cancel also reaches here, so cancel reports the
     * unchanged selectedBean, which may be null.
     */
    @Override
    public void dismiss() {
        if (this.listener != null) {
            OnProjectSelectedListener onProjectSelectedListener = this.listener;
            Intrinsics.checkNotNull(onProjectSelectedListener);
            onProjectSelectedListener.onSelected(this.selectedBean);
        }
        super.dismiss();
    }

    @Nullable
    public final ProjectListBean getSelectedBean() {
        return this.selectedBean;
    }

    /**
     * Stores the bean and re-applies the check flags only while the view exists; before that,
     * loadProjects applies the stored bean once the view is bound.
     */
    public final void updateSelectedBean(@Nullable ProjectListBean bean) {
        this.selectedBean = bean;
        if (this.binding == null || this.getView() == null) {
            return;
        }
        this.selectDefaultProject();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs in onCreate, before the DialogFragment creates its dialog, so the
        // title-less style and theme take effect.
        this.setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme);
    }

    /**
     * Tapping a row does not set selectedBean, so a cancel after tapping still reports the bean
     * held before.
     */
    public static final void onCancelClick(ProjectSelectDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Nullable
    public View findViewById(int id) {
        // Only hits are cached, and a missing view is looked up again on each call. The cache is
        // emptied in clearViewCache.
        View view = this.viewCache.get(id);
        if (view == null) {
            View root = this.getView();
            view = root == null ? null : root.findViewById(id);
            if (view != null) {
                this.viewCache.put(id, view);
            }
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_selector_project;
    }

    @Override
    public void onStart() {
        Window window;
        WindowManager.LayoutParams layoutParams;
        super.onStart();
        Dialog dialog = this.getDialog();
        // Either can be null, in which case the gravity is left unchanged.
        if (dialog != null && (window = dialog.getWindow()) != null) {
            layoutParams = window.getAttributes();
            // Pins the dialog to the bottom of the screen.
            layoutParams.gravity = Gravity.BOTTOM;
            window.setAttributes(layoutParams);
        }
    }

    public float getDimAmount() {
        return 1.0f;
    }

    public final void setSelectedBean(@Nullable ProjectListBean projectListBean) {
        this.selectedBean = projectListBean;
    }

    /**
     * Rebuilds the check flags from selectedBean: all rows are cleared, then the first row whose
     * project name equals the selected name is checked. The first row is used when selectedBean is
     * null, or when its name is null or empty and its icon level is 0. Example: a selected name
     * equal to row 3's name gives index 3, while a name found nowhere makes index -1 and falls
     * back to row 0.
     */
    private final void selectDefaultProject() {
        if (this.projects.isEmpty()) {
            return;
        }
        ProjectListBean projectListBean = this.selectedBean;
        CharSequence selectedName = projectListBean == null ? null : projectListBean.getProjectName();
        boolean useDefault = projectListBean == null || (selectedName == null || selectedName.length() == 0) && projectListBean.getIconLevel() == 0;
        int size = this.projects.size();
        for (int i = 0; i < size; ++i) {
            this.projects.get(i).setCheck(false);
        }
        ProjectListBean checked = null;
        if (!useDefault) {
            int index = 0;
            Iterator<ProjectListBean> iterator = this.projects.iterator();
            // Linear search: index counts the rows passed and is set to -1 when the iterator runs
            // out. Continue in this do-while jumps to the always-true condition, so the loop ends
            // only at break.
            do {
                if (iterator.hasNext()) {
                    String name = iterator.next().getProjectName();
                    Intrinsics.checkNotNull(projectListBean);
                    if (!Intrinsics.areEqual(name, projectListBean.getProjectName())) {
                        ++index;
                        continue;
                    }
                } else {
                    index = -1;
                }
                if (index >= 0) {
                    checked = this.projects.get(index);
                }
                break;
            } while (true);
        }
        // fall back to the first entry when no project matches the selected one
        if (checked == null) {
            checked = this.projects.get(0);
        }
        checked.setCheck(true);
        if (this.binding != null) {
            this.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Used when the caller knows the context and current selection. The no-argument form below is
     * the one the framework uses when it recreates the fragment, leaving context to onAttach and
     * selectedBean null.
     */
    public ProjectSelectDialog(@NotNull Context mcontext, @Nullable ProjectListBean selectedBean) {
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.adapter = LazyKt.lazy(ProjectAdapterFactory.INSTANCE);
        this.context = mcontext;
        this.selectedBean = selectedBean;
        this.projects = new ArrayList();
        this.viewCache = new LinkedHashMap();
    }

    public ProjectSelectDialog() {
        this.adapter = LazyKt.lazy(ProjectAdapterFactory.INSTANCE);
        this.projects = new ArrayList();
        this.viewCache = new LinkedHashMap();
    }

    @Override
    public void onAttach(@NotNull Context attachedContext) {
        super.onAttach(attachedContext);
        // The context is null here only after the no-argument constructor; a context passed in is
        // kept.
        if (this.context == null) {
            this.context = attachedContext;
        }
    }

    /**
     * Default-argument form: bit 2 of mask drops projectListBean, so mask 2 gives a null selection
     * while mask 0 keeps the passed bean.
     */
    public ProjectSelectDialog(Context context, ProjectListBean projectListBean, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : projectListBean);
    }

    public static interface OnProjectSelectedListener {
        public void onSelected(@Nullable ProjectListBean bean);
    }
}
