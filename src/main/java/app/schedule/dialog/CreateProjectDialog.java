/*
 * Bottom-anchored dialog fragment for choosing a project icon and color, plus a project name in
 * type 1; type 2 only picks a color. initViews binds the layout and calls setupViews, which builds
 * 18 icon and 18 color items, attaches the two lazily created adapters and wires the clicks. The
 * current choice lives in selectedIconLevel and selectedColorLevel, each a 1-based list position
 * where 0 means none. clearInput and setPendingColorName may run before the view exists; they
 * store a flag or a name that applyPendingState consumes at the end of setupViews. Submit reports
 * icon level, color level and name to OnProjectCreatedListener.
 */
package app.schedule.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.NewProjectDialogBinding;
import app.dialog.BaseDialogFragment;
import app.permission.notice.ToastUtil;
import app.schedule.adapter.ProjectColorAdapter;
import app.schedule.adapter.ProjectLabelAdapter;
import app.util2.MonthBgColors;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.cyretra.hzlc.driving.R;
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean;
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectSelectorColorBean;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateProjectDialog extends BaseDialogFragment {
    public NewProjectDialogBinding binding; // 视图绑定对象
    /**
     * 1-based position in iconItems of the chosen icon, or 0 when none is chosen. onIconItemClick
     * sets it to position + 1.
     */
    public int selectedIconLevel; // 选中的图标
    /**
     * 1-based position in colorItems of the chosen color, or 0 when none is chosen. It equals that
     * item's iconColorLevel, because initColorItems gives item i-1 the level i.
     */
    public int selectedColorLevel; // 选中的颜色
    @NotNull
    public final Lazy iconAdapter$delegate = LazyKt.lazy(IconAdapterFactory.INSTANCE); // 项目图标列表适配器
    @NotNull
    public List<ProjectListBean> iconItems = new ArrayList(); // 项目图标列表
    @NotNull
    public List<ProjectSelectorColorBean> colorItems = new ArrayList(); // 项目颜色列表
    @NotNull
    public final Lazy colorAdapter$delegate = LazyKt.lazy(ColorAdapterFactory.INSTANCE); // 项目颜色列表适配器

    @NotNull
    public Context context; // 上下文对象

    @Nullable
    public OnProjectCreatedListener listener; // 项目创建完成监听器

    /**
     * setupViews treats every value other than 2 like 1. onSubmitClick, initIconItems and
     * initColorItems test for 1 exactly.
     */
    public int dialogType; // 弹窗打开类型 1添加项目 2选择颜色

    /**
     * Color name kept until applyPendingState can look it up. It is null when nothing is waiting.
     */
    @Nullable
    public String pendingColorName; // 待应用的颜色名称

    public boolean needsTextClear; // 标记是否需要清空文本

    /**
     * Maps view ids to views found by findViewCached. It is emptied in onDestroyView.
     */
    @NotNull
    public Map<Integer, View> viewCache; // 视图缓存

    /**
     * 创建项目对话框
     * @param mcontext 上下文对象
     * @param dialogType 弹窗打开类型 1添加项目  2选择颜色
     */
    public CreateProjectDialog() {
        // Defaults to type 1. context stays unset until onAttach.
        this.dialogType = 1;
        this.viewCache = new LinkedHashMap();
    }

    public CreateProjectDialog(@NotNull Context mcontext, int dialogType) {
        Intrinsics.checkNotNullParameter(mcontext, "mcontext");
        this.context = mcontext;
        this.dialogType = dialogType;
        this.viewCache = new LinkedHashMap();
    }

    @NotNull
    public final Context getContext() {
        return this.context;
    }

    /**
     * 设置上下文对象
     * @param context 上下文对象
     */
    public final void setContext(@NotNull Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * 设置项目创建完成监听器
     * @param onProjectCreatedListener 项目创建完成监听器
     */
    public final void setListener(@NotNull OnProjectCreatedListener onProjectCreatedListener) {
        Intrinsics.checkNotNullParameter(onProjectCreatedListener, "listener");
        this.listener = onProjectCreatedListener;
    }

    /**
     * 设置弹窗打开类型 1添加项目  2选择颜色
     * @param dialogType 弹窗打开类型
     */
    public final void setDialogType(int dialogType) {
        this.dialogType = dialogType;
    }

    @Override
    public void onAttach(@NotNull Context attachedContext) {
        super.onAttach(attachedContext);
        // A context given to the constructor is kept. Only a dialog built without one takes the
        // attached context.
        if (this.context == null) {
            this.context = attachedContext;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme);
    }

    public static final void onCancelClick(CreateProjectDialog createProjectDialog, View view) {
        Intrinsics.checkNotNullParameter(createProjectDialog, "this$0");
        createProjectDialog.dismiss();
    }

    /**
     * Does nothing at all when no listener is set. In type 1, a blank name after trimming, or no
     * icon, shows a toast and keeps the dialog open. In both types a color must be chosen. Type 2
     * accepts an empty name.
     */
    public static final void onSubmitClick(CreateProjectDialog this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");

        if (this$0.listener != null) {
            boolean isEmpty;
            NewProjectDialogBinding newProjectDialogBinding = this$0.binding;
            if (newProjectDialogBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newProjectDialogBinding = null;
            }
            // Trimmed only for the emptiness test.
            CharSequence str = StringsKt.trim(newProjectDialogBinding.projectNameInput.getText().toString()).toString();
            if (str == null || str.length() == 0) {
                isEmpty = true;
            } else {
                isEmpty = false;
            }

            if (isEmpty && this$0.getDialogType() == 1){
                ToastUtil.showShort("项目名称不能为空");
           }else if (this$0.getDialogType() == 1 && this$0.selectedIconLevel == 0) {
               ToastUtil.showShort("请选择一个项目图标");
           } else if (this$0.selectedColorLevel != 0) {
               int index = this$0.selectedColorLevel;
               int iconLevel = this$0.selectedIconLevel;
               NewProjectDialogBinding newProjectDialogBinding2 = this$0.binding;
               if (newProjectDialogBinding2 == null) {
                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                   newProjectDialogBinding2 = null;
               }
               OnProjectCreatedListener onProjectCreatedListener = this$0.listener;
               if (onProjectCreatedListener != null) {
                   // The name is passed untrimmed, so surrounding spaces reach the listener. In
                   // type 2 setupViews preselects no icon, so iconLevel stays 0 unless an icon was
                   // clicked.
                   onProjectCreatedListener.onProjectCreated(iconLevel, index, newProjectDialogBinding2.projectNameInput.getText().toString().toString());
               }
               // Dismisses only after the listener has run.
               this$0.dismiss();
           } else {
               ToastUtil.showShort("请选择一个颜色");
           }

        }
    }

    /**
     * Ignored until a color is chosen. Otherwise every icon is reset to color level 0 and only the
     * clicked one takes the selected color. For example, clicking position 4 with color 3 chosen
     * sets that icon's level to 3 and selectedIconLevel to 5.
     */
    public static final void onIconItemClick(CreateProjectDialog createProjectDialog, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(createProjectDialog, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        if (createProjectDialog.selectedColorLevel !=  0) {
            int index = 0;
            for (int size = createProjectDialog.iconItems.size(); index < size; size = size) {
                createProjectDialog.iconItems.get(index).setIconColorLevel(0);
                index++;
            }
            createProjectDialog.iconItems.get(position).setIconColorLevel(createProjectDialog.selectedColorLevel);
            createProjectDialog.selectedIconLevel = position + 1;
            createProjectDialog.getIconAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Selects exactly one color. For example, position 2 gives selectedColorLevel 3, clears every
     * selector flag and marks item 2. If an icon is chosen, it is recolored with item 2's
     * iconColorLevel (3) and only that icon row is refreshed.
     */
    public static final void onColorItemClick(CreateProjectDialog createProjectDialog, BaseQuickAdapter adapter, View view, int position) {
        Intrinsics.checkNotNullParameter(createProjectDialog, "this$0");
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        Intrinsics.checkNotNullParameter(view, "view");
        //选中颜色
        createProjectDialog.selectedColorLevel = position+1;
        //清空其他选中项
        int index = 0;
        for (int size = createProjectDialog.colorItems.size(); index < size; size = size) {
            createProjectDialog.colorItems.get(index).setSelector(false);
            index++;
        }

        //设置选中颜色
        createProjectDialog.colorItems.get(position).setSelector(true);

        //更新选中颜色的适配器
        createProjectDialog.getColorAdapter().notifyDataSetChanged();
        if (createProjectDialog.selectedIconLevel != 0) {
            // selectedIconLevel is 1-based, so subtracting 1 gives the list index.
            createProjectDialog.iconItems.get(createProjectDialog.selectedIconLevel - 1).setIconColorLevel(createProjectDialog.colorItems.get(position).getIconColorLevel());
            createProjectDialog.getIconAdapter().notifyItemChanged(createProjectDialog.selectedIconLevel - 1);
        }
    }


    /**
     * The first call builds the adapter through IconAdapterFactory; later calls return the same
     * instance.
     */
    private final ProjectLabelAdapter getIconAdapter() {
        return (ProjectLabelAdapter) iconAdapter$delegate.getValue();
    }

    private final ProjectColorAdapter getColorAdapter() {
        return (ProjectColorAdapter) colorAdapter$delegate.getValue();
    }

    /**
     * Needs binding to be set. Type 2 hides the name input, icon list and color tip, and retitles
     * the dialog to 选择颜色 (choose color). Other types preselect the first icon and color, matching
     * the highlights that initIconItems and initColorItems apply.
     */
    private final void setupViews() {
        if (this.dialogType == 2) {
            binding.projectNameInput.setVisibility(View.GONE);
            binding.projectList.setVisibility(View.GONE);
            binding.colorTipText.setVisibility(View.GONE);
            binding.titleText.setText("选择颜色");
        } else {
            //默认选中第一个-图标、颜色
            selectedIconLevel = 1;
            selectedColorLevel = 1;
        }
        // Fresh lists drop any items from an earlier setup, so building the views again does not
        // double the 18 entries.
        iconItems = new ArrayList();
        colorItems = new ArrayList();

        binding.cancelText.setOnClickListener(view -> onCancelClick(this, view));
        binding.confirmText.setOnClickListener(view -> onSubmitClick(this, view));
        //加载项目图标
        initIconItems();
        RecyclerView recyclerView = binding.projectList;
        if (recyclerView != null) {
            recyclerView.setAdapter(getIconAdapter());
            getIconAdapter().setOnItemClickListener((adapter, view, position) -> onIconItemClick(this, adapter, view, position));

        }

        //加载项目颜色
        getIconAdapter().setNewInstance(iconItems);
        initColorItems();
        RecyclerView recyclerView2 = binding.colorList;
        if (recyclerView2 != null) {
            recyclerView2.setAdapter(getColorAdapter());
        }
        getColorAdapter().setOnItemClickListener((adapter, view, position) -> onColorItemClick(this, adapter, view, position));
        getColorAdapter().setNewInstance(colorItems);
        //清空名称并选中颜色
        applyPendingState();
    }

    /**
     * Creates icons with levels 1 to 18, all uncolored. In type 1 the first icon gets color level
     * 1 to match the preselected color.
     */
    private void initIconItems() {  //图标资源
        //加载图标
        for (int i= 1;i<19;i++){
            ProjectListBean colorBean = new ProjectListBean(null,0,0,false,0L,31,null);
            colorBean.setIconColorLevel(0);
            colorBean.setIconLevel(i);
            iconItems.add(colorBean);
        }
        if (dialogType == 1){
            iconItems.get(0).setIconColorLevel(1);
            getIconAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Creates colors with levels 1 to 18, none selected. In type 1 the first one is marked
     * selected, matching selectedColorLevel 1.
     */
    private void initColorItems() {
        //加载颜色
        for (int i= 1;i<19;i++){
            ProjectSelectorColorBean colorBean = new ProjectSelectorColorBean();
            colorBean.setIconColorLevel(i);
            colorBean.setSelector(false);
            colorItems.add(colorBean);
        }
        if (dialogType == 1){
            colorItems.get(0).setSelector(true);
            getColorAdapter().notifyDataSetChanged();
        }
    }

    /**
     * 根据颜色名称应用颜色选择
     */
    private void applyColorName(String monthViewBackground) {
        if (colorItems.isEmpty()) return;
        
        // 通过颜色名称找到对应的颜色等级
        Integer  monthViewBg = MonthBgColors.INSTANCE.colorIndexByName().get(monthViewBackground);
        if (monthViewBg == null) return;
        
        // 设置选中的颜色等级
        selectedColorLevel= monthViewBg;
        
        // 清除所有选中状态
        for (int i = 0; i < colorItems.size(); i++) {
            colorItems.get(i).setSelector(false);
        }
        
        // 找到并选中对应的颜色项
        int colorIndex = selectedColorLevel != 0 ? selectedColorLevel - 1 : 0;
        if (colorIndex >= 0 && colorIndex < colorItems.size()) {
            colorItems.get(colorIndex).setSelector(true);
        }
        
        // 更新适配器
        getColorAdapter().notifyDataSetChanged();
    }
    
    public final void setPendingColorName(@NotNull String monthViewBackground) {
        Intrinsics.checkNotNullParameter(monthViewBackground, "monthViewBackground");
        this.pendingColorName = monthViewBackground;
        // Applies immediately only when binding is set and getView() is non-null. Otherwise the name
        // waits for applyPendingState.
        if (this.binding != null && getView() != null) {
            applyColorName(monthViewBackground);
            this.pendingColorName = null;
        }
    }

    /**
     * Called at the end of setupViews. Each pending action runs once and is then reset.
     */
    private void applyPendingState() {
        if (this.needsTextClear) {
            NewProjectDialogBinding newprojectdialogbinding = this.binding;
            if (newprojectdialogbinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newprojectdialogbinding = null;
            }
            newprojectdialogbinding.projectNameInput.setText("");
            this.needsTextClear = false;
        }
        String str = this.pendingColorName;
        if (str != null) {
            applyColorName(str);
            this.pendingColorName = null;
        }
    }

    public final int getDialogType() {
        return this.dialogType;
    }

    @Override
    public void clearViewCache() {
        // Clearing the cache stops findViewCached from returning views of a destroyed layout.
        this.viewCache.clear();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * Looks the id up in viewCache first, then in the current root view. Only views actually found
     * are cached. Returns null when there is no root view or no view with that id.
     */
    @Override
    @Nullable
    public View findViewCached(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 == null || (view = view2.findViewById(id)) == null) {
                return null;
            }
            map.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_new_creat_project;
    }

    @Override
    public void onStart() {
        // Anchors the dialog window to the bottom of the screen once the dialog and its window
        // exist.
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.gravity = Gravity.BOTTOM;
                window.setAttributes(attributes);
            }
        }
    }

    @Override
    public float getDefaultWidthRatio() {
        return 1.0f;
    }

    @Override
    public void initViews(@Nullable View view, @Nullable Bundle savedInstanceState) {
        // A null view throws here. binding must be set before setupViews, which uses it
        // throughout.
        Intrinsics.checkNotNull(view);
        NewProjectDialogBinding bind = NewProjectDialogBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view!!)");
        this.binding = bind;
        setupViews();
    }

    /**
     * Receives the 1-based icon and color levels (icon 0 when none was chosen) and the untrimmed
     * name text.
     */
    public interface OnProjectCreatedListener {
        void onProjectCreated(int iconLevel, int colorLevel, @NotNull String name);
    }

    /**
     * Works before the view exists: the flag stays set and applyPendingState clears the input
     * during setupViews. With a live view, the text is cleared at once and the flag is reset.
     */
    public final void clearInput() {
        //标记需要清空文本
        this.needsTextClear = true;
        if (this.binding != null && getView() != null) {
            NewProjectDialogBinding newprojectdialogbinding = this.binding;
            if (newprojectdialogbinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                newprojectdialogbinding = null;
            }
            newprojectdialogbinding.projectNameInput.setText("");
            this.needsTextClear = false;
        }
    }

}
