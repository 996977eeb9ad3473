/*
 * Runs a full-screen bottom dialog for composing one new schedule entry and hands the finished
 * ScheduleDaoBean to an OnScheduleSaveListener. setupViews builds the bean with default start and
 * end times and wires every control. Each control then writes straight into that shared bean,
 * often through a child dialog shown on childFragmentManager: date, priority, project tag, remark,
 * month background, subtasks, images, flags. A pair of panels (subtasks, images) keeps working
 * lists that are turned into JSON strings only when saveSchedule runs. Keyboard handling relies on
 * a layout listener that sets keyboardShown, which setKeyboardVisible reads before hiding the
 * keyboard.
 */
package app.schedule.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import app.permission.notice.ClickHelper
import app.permission.notice.ToastUtil
import app.databinding.ScheduleCreateDialogBinding
import app.dialog.BaseDialogFragment
import app.schedule.adapter.ChildTaskAdapter
import app.schedule.adapter.ImageAdapter
import app.schedule.base.CalendarDay
import app.dialog.common.ConfirmDialog
import app.dialog.common.permissionReadImages
import app.util2.MonthBgColors
import app.util2.ProjectStore
import app.util.loadInter
import com.alibaba.fastjson.JSON
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.base.BaseActivity
import com.cyretra.hzlc.driving.feature.schedule.ScheduleHostActivity
import com.cyretra.hzlc.driving.feature.schedule.bean.ChildTaskBean
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean
import com.cyretra.hzlc.driving.feature.schedule.bean.ScheduleTimeBean
import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean
import java.text.SimpleDateFormat
import java.util.Calendar

class ScheduleCreateDialog : BaseDialogFragment {

    /**
     * Comes from the first constructor, or from onAttach when the no-argument constructor was
     * used. Child dialogs and adapters are built from it.
     */
    lateinit var mContext: Activity
    private lateinit var binding: ScheduleCreateDialogBinding
    /**
     * Created in setupViews. Most handlers dereference it with !!, so they must only run after
     * initViews has bound the views.
     */
    private var schedule: ScheduleDaoBean? = null
    var selectedDate: CalendarDay? = null
    private var saveListener: OnScheduleSaveListener? = null
    private var confirmDialog: ConfirmDialog? = null
    var project: ProjectListBean? = null
    private var projectDialog: ProjectSelectDialog? = null
    private var dateDialog: ScheduleDateDialog? = null
    private var priorityDialog: PriorityDialog? = null
    private var remarkDialog: EditRemarkDialog? = null
    private var monthDialog: CreateProjectDialog? = null
    /**
     * Set by the layout-change listener in setupViews and read by setKeyboardVisible(0), which
     * hides the keyboard only while this is true.
     */
    private var keyboardShown: Boolean = false
    /**
     * Only changes the date label: when true and a date is given, the label shows the today text
     * instead of year, month and day.
     */
    var isToday: Boolean = false

    /**
     * Holds the subtasks added in this dialog, capped at 10 by the add button. It is turned into
     * JSON and stored on the schedule only at save time.
     */
    private var subtasks: MutableList<ChildTaskBean>? = null
    /**
     * Always ends with the "add" sentinel that the image adapter shows as the add tile. Picked
     * paths are inserted before it, so a size of 1 means no real images.
     */
    private var imagePaths: MutableList<String>? = null
    private var imageAdapter: ImageAdapter? = null


    // ==================== 内部类：弹窗显示监听 ====================
    inner class ShowListener(var dialog: Dialog) : DialogInterface.OnShowListener {
        /**
         * Posts the keyboard request 50 ms after the dialog is shown rather than opening it right
         * away.
         */
        override fun onShow(dialog2: DialogInterface) {
            // 延迟 50ms 弹出键盘
            if (binding.contentLayout != null) {
                binding.contentLayout.postDelayed({ showKeyboardDelayed() }, 50)
            }
        }

        /**
         * Raises the keyboard on the title field through setKeyboardVisible(1).
         */
        fun showKeyboardDelayed() {
            if (binding.titleEdit != null) {
                setKeyboardVisible(1)
            }
        }
    }
    //==================== 关闭页面 ====================
    private fun onCloseClick() {
        requireActivity().loadInter {
            if (schedule != null) {
                // The entry counts as untouched when the trimmed title is empty, there are no
                // subtasks and the image list holds only the "add" sentinel. Only then does the
                // dialog close without asking.
                if (binding.titleEdit.text.toString().trim().isEmpty()
                    && (subtasks == null || subtasks!!.size == 0)
                    && (imagePaths == null || imagePaths!!.size == 1)) {
                    setKeyboardVisible(0)
                    dismiss()
                } else {
                    // The confirmation dialog is built once and reused. Its confirm action hides
                    // the keyboard and dismisses this dialog.
                    if (confirmDialog == null) {
                        confirmDialog = ConfirmDialog(
                            mContext,
                            "",
                            "当前编辑的内容还未保存，退出后将清空内容，是否退出？",
                            "确定"
                        ) {
                            setKeyboardVisible(0)
                            dismiss()
                        }
                    }
                    confirmDialog!!.show()
                }
            } else {
                setKeyboardVisible(0)
                dismiss()
            }
        }
    }

    //==================== 选择日程日期 ====================
    private fun onDateClick() {
        requireActivity().loadInter {
            hideAllPanels()
            setKeyboardVisible(0)
            // 0L is passed as the day when no date was selected at construction.
            val dayTime = if (selectedDate != null) selectedDate!!.timeInMillis else 0L
            // A new date dialog is built on every click, so the earlier instance and its listeners
            // are dropped.
            dateDialog = ScheduleDateDialog(mContext, 1, false, dayTime, 0L, true, 0, "09", "00", 0, "无")
            dateDialog!!.setDismissListener(object : ScheduleDateDialog.DismissListener {
                override fun onDismiss() {
                    setKeyboardVisible(1)
                }
            })
            dateDialog!!.setSaveListener(object : ScheduleDateDialog.ScheduleSaveListener {
                override fun onScheduleSaved(SDBScheduleTimeBean: ScheduleTimeBean) {
                    // Both ends are shown as month-day text, e.g. "03月05日- 03月07日". The schedule's
                    // time, reminder and repeat fields are then copied over from the returned
                    // bean.
                    val start = SimpleDateFormat("MM月dd日").format(SDBScheduleTimeBean.startDayTime)
                    val end = SimpleDateFormat("MM月dd日").format(SDBScheduleTimeBean.endDayTime)
                    binding.timeShowText.text = start + "- " + end
                    schedule!!.startDayTime = SDBScheduleTimeBean.startDayTime
                    schedule!!.endDayTime = SDBScheduleTimeBean.endDayTime
                    schedule!!.isAllDay = SDBScheduleTimeBean.isAllDay
                    schedule!!.remindType = SDBScheduleTimeBean.remindType
                    schedule!!.remindHourTime = SDBScheduleTimeBean.remindHourTime
                    schedule!!.remindMineTime = SDBScheduleTimeBean.remindMineTime
                    schedule!!.repeatType = SDBScheduleTimeBean.repeatType
                    schedule!!.repeatContent = SDBScheduleTimeBean.repeatContent
                }
            })
            dateDialog!!.replaceAndShow(childFragmentManager)
        }
    }

    //==================== 选择日程的重要程度 ====================
    private fun onPriorityClick() {
        requireActivity().loadInter {
            hideAllPanels()
            setKeyboardVisible(0)
            // Built once and reused. Its listeners are set again on each open so they always write
            // to the current schedule.
            if (priorityDialog == null) {
                priorityDialog = PriorityDialog(mContext)
            }
            priorityDialog!!.setDismissListener(object : PriorityDialog.DismissListener {
                override fun onDismiss() {
                    setKeyboardVisible(1)
                }
            })
            priorityDialog!!.setPriorityListener(object : PriorityDialog.PriorityListener {
                override fun onPrioritySelected(priorityContent: String, priority: Int) {
                    schedule!!.priorityleve = priority
                    schedule!!.priorityContent = priorityContent
                    // Priorities 0 to 3 each map to their own icon. Any other value is stored but
                    // leaves the icon unchanged.
                    when (priority) {
                        0 -> binding.priorityIcon.setImageResource(R.mipmap.iv_priority_one_bg)
                        1 -> binding.priorityIcon.setImageResource(R.mipmap.iv_priority_two_bg)
                        2 -> binding.priorityIcon.setImageResource(R.mipmap.iv_priority_three_bg)
                        3 -> binding.priorityIcon.setImageResource(R.mipmap.iv_priority_four_bg)
                    }
                }
            })
            priorityDialog!!.replaceAndShow(childFragmentManager)
            // Called after show so that the dialog reflects the priority already stored on the
            // schedule.
            priorityDialog!!.updateLevel(schedule!!.priorityleve)
        }
    }

    //==================== 选择日程的项目 ====================
    private fun onProjectClick() {
        requireActivity().loadInter {
            openProjectPicker()
        }
    }


    //==================== 子任务 ====================
    private val subtaskAdapterLazy: ChildTaskAdapter by lazy {
        // Created on first use, when the subtask list is first shown, and shared by every later
        // open of the list.
        ChildTaskAdapter(mContext, 0)
    }

    private fun onSubtaskSectionClick(view: View) {
        requireActivity().loadInter {
            hideAllPanels()
            // Each click toggles the subtask input area, whether or not any subtasks exist.
            if (binding.subtaskLayout.visibility == View.GONE) {
                binding.subtaskLayout.visibility = View.VISIBLE
            } else {
                binding.subtaskLayout.visibility = View.GONE
            }
            // The list itself is shown only when at least one subtask exists; with none, only the
            // input area toggles.
            if (subtasks != null && subtasks!!.size > 0) {
                setKeyboardVisible(0)
                // The adapter data and the remove-click listener are bound again each time the
                // list goes from hidden to shown.
                if (binding.taskList.visibility == View.GONE) {
                    binding.taskList.adapter = subtaskAdapterLazy
                    subtaskAdapterLazy.setNewInstance(subtasks)
                    subtaskAdapterLazy.setOnItemChildClickListener { _, itemView, position ->
                        if (itemView.id == R.id.schedule_iv_remove_task) {
                            // Removes the item at the clicked position. When the last one goes,
                            // the counter and list are hidden and the icon returns to its empty
                            // state; otherwise the counter shows the new size.
                            subtasks?.let { list ->
                                list.removeAt(position)
                                if (list.size == 0) {
                                    binding.childTaskNumberText.visibility = View.GONE
                                    binding.taskList.visibility = View.GONE
                                    binding.subtaskIcon.setImageResource(R.mipmap.schedule_icon_compile_subtask)
                                } else {
                                    binding.childTaskNumberText.text = list.size.toString()
                                }
                            }
                            subtaskAdapterLazy.notifyDataSetChanged()
                        }
                    }
                }
                binding.taskList.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Tapping the subtask or title field closes the open panels and the subtask list so the
     * keyboard has room.
     */
    private fun onSubtaskInputClick(view: View) {
        hideAllPanels()
        binding.taskList.visibility = View.GONE
    }
    private fun onTitleInputClick(view: View) {
        hideAllPanels()
        binding.taskList.visibility = View.GONE
    }

    private fun onImageSectionClick(view: View) {
        requireActivity().loadInter {
            hideAllPanels()
            setKeyboardVisible(0)

            if (binding.imageList.visibility == View.GONE) {
                binding.imageList.visibility = View.VISIBLE
            }
            // The image adapter is created and bound to imagePaths only on the first open. Later
            // opens just make the list visible again.
            if (imageAdapter == null) {
                imageAdapter = ImageAdapter(mContext)
                binding.imageList.adapter = imageAdapter
                imageAdapter!!.setNewInstance(imagePaths)
                imageAdapter!!.setOnItemChildClickListener { _, itemView, position ->
                    if (itemView.id == R.id.schedule_iv_img) {
                        // Only the "add" sentinel tile reacts. It asks for album permission and
                        // then opens the picker with request code 100, read back in
                        // onActivityResult.
                        if (imagePaths!![position] == "add") {
                            (mContext as BaseActivity).ensureAlbumPermission(permissionReadImages) {
                                // The count passed to the picker includes the "add" sentinel, e.g.
                                // 3 for two picked images plus the sentinel.
                                val originalCount = if (imagePaths != null && imagePaths!!.size > 0) imagePaths!!.size else 0
                                startActivityForResult(ScheduleHostActivity.createPickImagesIntent(mContext, originalCount), 100)
                            }
                        }
                    }
                }

            }

        }
    }

    private fun onMatterSectionClick(view: View) {
        requireActivity().loadInter {
            hideAllPanels()
            setKeyboardVisible(0)
            // Toggles the pending-matter flag; the visibility of the marker view is the state that
            // decides the next toggle.
            if (binding.isWaitTransact.visibility == View.GONE) {
                binding.isWaitTransact.visibility = View.VISIBLE
                binding.matterIcon.setImageResource(R.mipmap.schedule_icon_compile_matter)
                schedule!!.isWaitTransact = true
            } else {
                binding.matterIcon.setImageResource(R.mipmap.schedule_icon_compile_no_matter)
                binding.isWaitTransact.visibility = View.GONE
                schedule!!.isWaitTransact = false
            }
        }

    }

    private fun onMoreSectionClick(view: View) {
        requireActivity().loadInter {
            hideAllPanels()
            setKeyboardVisible(0)
            // The more panel is only opened here; hideAllPanels is what closes it.
            if (binding.moreLayout.visibility == View.GONE) {
                binding.moreLayout.visibility = View.VISIBLE
            }
        }
    }

    private fun onPostponeClick(view: View) {
        // The icon's selected state is the switch's source of truth, and the schedule's isPostpone
        // copies it.
        binding.isPostponeIcon.isSelected = !binding.isPostponeIcon.isSelected
        schedule!!.isPostpone = binding.isPostponeIcon.isSelected
        if (binding.isPostponeIcon.isSelected) {
            binding.isPostponeIcon.setImageResource(R.mipmap.iv_switch_yes)
        } else {
            binding.isPostponeIcon.setImageResource(R.mipmap.iv_switch_no)
        }
    }

    private fun saveSchedule() {
        // Without a registered listener the save button does nothing, and no validation or toast
        // runs.
        val saveListener = saveListener ?: return
        // A start or end time of 0 is treated as unset. setupViews always fills both, so these
        // checks catch only values reset to 0 elsewhere.
        if (schedule!!.startDayTime != null && schedule!!.startDayTime == 0L) {
            ToastUtil.showShort("请选择日程的开始时间")
        } else if (schedule!!.endDayTime != null && schedule!!.endDayTime == 0L) {
            ToastUtil.showShort("请选择日程的结束时间")
        } else if (binding.titleEdit.getText().toString().trim().isNotEmpty()) {
            // Every whitespace character is removed, not just the ends, e.g. " team  sync " is
            // stored as "teamsync".
            schedule!!.scheduleTitle = binding.titleEdit.getText().toString().trim().replace("\\s".toRegex(), "")
            // Subtasks are stored as a JSON array string, using fastjson, and only when there is
            // at least one.
            if (subtasks != null && subtasks!!.size > 0) {
                schedule!!.childTasks = JSON.toJSONString(subtasks)
            }
            // The image list still holds the "add" sentinel here, so the serialized array includes
            // it after any picked paths.
            if (imagePaths != null && imagePaths!!.size > 0) {
                schedule!!.images = JSON.toJSONString(imagePaths)
            }
            saveListener.onScheduleSaved(schedule!!)
            // Forcing keyboardShown to true makes the next call actually send the hide request,
            // whatever the layout listener last saw.
            keyboardShown = true
            setKeyboardVisible(0)
            dismiss()
        } else {
            ToastUtil.showShort("请输入日程标题")
        }
    }

    /**
     * Collapses the more panel, the image list and the subtask list. The subtask input area is
     * left as it is.
     */
    private fun hideAllPanels() {
        if (binding.moreLayout.visibility == View.VISIBLE) {
            binding.moreLayout.visibility = View.GONE
        }
        if (binding.imageList.visibility == View.VISIBLE) {
            binding.imageList.visibility = View.GONE
        }
        if (binding.taskList.visibility == View.VISIBLE) {
            binding.taskList.visibility = View.GONE
        }
    }

    /**
     * mContext is set here directly, so onAttach leaves it alone.
     */
    constructor(mContext: Activity, selectedDate: CalendarDay?, isToday: Boolean = false) {
        this.mContext = mContext
        this.selectedDate = selectedDate
        this.isToday = isToday
    }

    /**
     * No-argument form for the framework to re-create the fragment. selectedDate stays null, so
     * setupViews falls back to today.
     */
    constructor()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills mContext from the host only when no constructor supplied it; the host must be an
        // Activity or the cast throws.
        if (!::mContext.isInitialized) mContext = context as Activity
    }

    fun setOnScheduleSaveListener(listener: OnScheduleSaveListener) {
        saveListener = listener
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_bottom_schedule_create
    }

    override fun onStart() {
        // Stretches the dialog window to full width and height before the base class starts it.
        val params = dialog!!.window!!.attributes
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.MATCH_PARENT
        dialog!!.window!!.attributes = params
        super.onStart()
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        binding = ScheduleCreateDialogBinding.bind(view!!)
        setupViews()
    }

    private fun setupViews() {
        // Back press and outside taps cannot dismiss the dialog, so closing goes through
        // onCloseClick and its unsaved-content check.
        isCancelable = false

        schedule = ScheduleDaoBean()
        val date = selectedDate
        val calendar: Calendar

        if (date != null) {
            // Start time is the selected day's timeInMillis as given by CalendarDay.
            if (isToday) {
                binding.timeShowText.text = "今天"
            } else {
                binding.timeShowText.text = "${date.year}年${date.month}月${date.day}日"
            }
            schedule!!.startDayTime = date.timeInMillis

            val c = Calendar.getInstance()
            c.set(Calendar.YEAR, date.year)
            // Calendar months are zero-based while the code treats CalendarDay.month as 1-based,
            // e.g. month 3 becomes Calendar.MONTH 2 (March).
            c.set(Calendar.MONTH, date.month - 1)
            c.set(Calendar.DAY_OF_MONTH, date.day)

            calendar = c
        } else {
            // With no date, the start is today with hour and minute set to 0. Seconds and
            // milliseconds keep their current values.
            val current = Calendar.getInstance()
            current.set(Calendar.HOUR_OF_DAY, 0)
            current.set(Calendar.MINUTE, 0)
            schedule!!.startDayTime = current.timeInMillis
            calendar = Calendar.getInstance()
        }

        // Either way the end is the chosen day (or today) at 23:59, so a new entry spans a single
        // day by default.
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        schedule!!.endDayTime = calendar.timeInMillis

        subtasks = mutableListOf()
        imagePaths = mutableListOf()
        // Seeds the sentinel that the image adapter shows as the add tile.
        imagePaths!!.add("add")

        ClickHelper.setClickListener(binding.closeIcon, object : ClickHelper.Callback {
            override fun onClick() {
                onCloseClick()
            }
        })
        ClickHelper.setClickListener(binding.dateIcon, object : ClickHelper.Callback {
            override fun onClick() {
                onDateClick()
            }
        })
        ClickHelper.setClickListener(binding.priorityIcon, object : ClickHelper.Callback {
            override fun onClick() {
                onPriorityClick()
            }
        })
        // The tag layout opens the picker directly, while the tag icon goes through onProjectClick
        // and loadInter first.
        ClickHelper.setClickListener(binding.tagLayout, object : ClickHelper.Callback {
            override fun onClick() {
                openProjectPicker()
            }
        })
        ClickHelper.setClickListener(binding.tagIcon, object : ClickHelper.Callback {
            override fun onClick() {
                onProjectClick()
            }
        })
        binding.subtaskIcon.setOnClickListener(::onSubtaskSectionClick)
        binding.subtaskEdit.setOnClickListener(::onSubtaskInputClick)
        binding.titleEdit.setOnClickListener(::onTitleInputClick)

        ClickHelper.setClickListener(binding.subtaskAddIcon, object : ClickHelper.Callback {
            override fun onClick() {
                if (binding.subtaskEdit.text.toString().trim().isNotEmpty()) {
                    // At exactly 10 subtasks a toast is shown and nothing is added, which keeps
                    // the list at most 10 long.
                    if (subtasks != null && subtasks!!.size == 10) {
                        ToastUtil.showShort("子任务最多可创建10条")
                        return
                    }
                    subtasks?.let { list ->
                        list.add(ChildTaskBean(binding.subtaskEdit.text.toString().trim()))
                        binding.subtaskEdit.setText("")
                        binding.childTaskNumberText.visibility = View.VISIBLE
                        binding.childTaskNumberText.text = list.size.toString()
                        binding.subtaskIcon.setImageResource(R.mipmap.schedule_icon_compile_select_subtask)
                    }
                } else {
                    ToastUtil.showShort("请输入子任务内容")
                }
            }
        })

        binding.matterIcon.setOnClickListener(::onMatterSectionClick)
        binding.picIcon.setOnClickListener(::onImageSectionClick)
        binding.moreIcon.setOnClickListener(::onMoreSectionClick)

        // The postpone switch starts off. onPostponeClick flips it from here.
        binding.isPostponeIcon.isSelected = false
        binding.isPostponeIcon.setOnClickListener(::onPostponeClick)

        ClickHelper.setClickListener(binding.remarkLayout, object : ClickHelper.Callback {
            override fun onClick() {
                if (remarkDialog == null) {
                    remarkDialog = EditRemarkDialog(mContext)
                }
                remarkDialog!!.setListener(object : EditRemarkDialog.OnRemarkSaveListener {
                    override fun onSave(remark: String) {
                        binding.remarkText.text = remark
                        schedule!!.remark = remark
                    }
                })
                // The remark dialog is reused. Its listener writes the text to both the label and
                // the schedule.
                remarkDialog!!.replaceAndShow(childFragmentManager)
            }
        })


        ClickHelper.setClickListener(binding.monthBgLayout, object : ClickHelper.Callback {
            override fun onClick() {
                if (monthDialog == null) {
                    monthDialog = CreateProjectDialog(mContext, 2)
                }
                monthDialog!!.setListener(object : CreateProjectDialog.OnProjectCreatedListener {
                    override fun onProjectCreated(monthPosition: Int, projectColorPosition: Int, projectName: String) {
                        // The chosen color index sets the drawable level and picks the color name
                        // at that index from MonthBgColors for the schedule.
                        binding.monthBgIcon.drawable.level = projectColorPosition
                        schedule!!.monthViewBackground = MonthBgColors.INSTANCE.monthBgColorNames()[projectColorPosition]
                    }
                })
                monthDialog!!.replaceAndShow(childFragmentManager)
                // Called after show, and requires monthViewBackground to be non-null on the
                // schedule.
                monthDialog!!.setPendingColorName(schedule!!.monthViewBackground!!)
            }
        })

        ClickHelper.setClickListener(binding.createScheduleIcon, object : ClickHelper.Callback {
            override fun onClick() {
                saveSchedule()
            }
        })

        binding.contentLayout.addOnLayoutChangeListener { v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->
            keyboardShown = oldBottom != 0 && bottom != 0 && oldBottom - bottom > 0
            Log.v("高度", (oldBottom - bottom).toString())
        }

        binding.titleEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                if (s.toString().trim().isEmpty()) {
                    binding.createScheduleIcon.setImageResource(R.mipmap.schedule_icon_compile_send)
                } else {
                    binding.createScheduleIcon.setImageResource(R.mipmap.schedule_icon_compile_send_select)
                }
            }
        })
        // Starts the month-background drawable at level 1 until a color is chosen.
        binding.monthBgIcon.drawable.level = 1
    }

    // 显示（1）或隐藏软键盘
    private fun setKeyboardVisible(flag: Int) {
        // Flag 1 focuses the title field and shows the keyboard. Any other value hides it, but
        // only while keyboardShown is true.
        val imm = binding.titleEdit.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if(flag == 1){
            binding.titleEdit.isFocusable = true
            binding.titleEdit.isFocusableInTouchMode = true
            binding.titleEdit.requestFocus()
            imm.showSoftInput(binding.titleEdit, InputMethodManager.SHOW_FORCED)
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,InputMethodManager.HIDE_IMPLICIT_ONLY)
        }else if(keyboardShown) {
            imm.hideSoftInputFromWindow(binding.titleEdit.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            imm.toggleSoftInput(0,0)
        }
    }

    interface OnScheduleSaveListener {
        fun onScheduleSaved(schedule: ScheduleDaoBean)
    }

    private fun openProjectPicker() {
        hideAllPanels()

        if (projectDialog == null) {
            // Built once with the project known at that moment. Later opens pass the current
            // project through updateSelectedBean after show.
            projectDialog = ProjectSelectDialog(mContext, project)
        }
        projectDialog!!.setListener(object : ProjectSelectDialog.OnProjectSelectedListener {
            override fun onSelected(projectBean: ProjectListBean?) {
                // After a pick the keyboard comes back and the choice is applied to the schedule
                // and the tag views.
                setKeyboardVisible(1)
                applyProject(projectBean)
            }
        })
        setKeyboardVisible(0)

        projectDialog!!.replaceAndShow(childFragmentManager)
        projectDialog!!.updateSelectedBean(project)
    }

    private fun applyProject(projectBean: ProjectListBean?) {
        // Looks the picked project up by name in ProjectStore. If names repeat, the last match
        // wins.
        val projectList = ProjectStore.getProjects()
        var matched: ProjectListBean? = null

        if (projectList != null && projectList.size > 0) {
            for (i in projectList.indices) {
                if (projectBean != null && projectBean.projectName == projectList[i].projectName) {
                    matched = projectList[i]
                }
            }
        }

        // The four built-in project names count as matched even when the store has no entry for
        // them.
        if (projectBean != null) {
            if (projectBean.projectName == "工作" || projectBean.projectName == "生活" || projectBean.projectName == "购物") {
                matched = projectBean
            } else if (projectBean.projectName == "旅行") {
                matched = projectBean
            }
        }
        project = matched

        // On a match the name and icon levels come from the picked bean itself. No match,
        // including a null pick, resets the schedule to the no-tag label with both levels 0.
        if (matched != null && projectBean != null) {
            schedule!!.projectName = projectBean.projectName
            schedule!!.iconLevel = projectBean.iconLevel
            schedule!!.iconColorLevel = projectBean.iconColorLevel
        } else if (matched == null) {
            schedule!!.projectName = "无标签"
            schedule!!.iconLevel = 0
            schedule!!.iconColorLevel = 0
        }

        // The colored tag views are shown only when both levels are null or non-zero and the name
        // is not the no-tag label. Plain no-tag state shows the bare tag icon. A mix, such as a
        // zero icon level with a non-zero color level, changes neither view.
        if (schedule != null
            && (schedule!!.iconLevel == null || schedule!!.iconLevel != 0)
            && (schedule!!.iconColorLevel == null || schedule!!.iconColorLevel != 0)
            && schedule!!.projectName != "无标签") {
            binding.tagLayout.visibility = View.VISIBLE
            binding.tagIcon.visibility = View.GONE

            val colorDrawable = binding.projectColorIcon.drawable
            colorDrawable.level = schedule!!.iconColorLevel!!

            val labelDrawable = binding.projectLabelIcon.drawable
            labelDrawable.level = schedule!!.iconLevel!!
        } else if (schedule!!.iconLevel != null
            && schedule!!.iconLevel == 0
            && schedule!!.iconColorLevel == 0
            && schedule!!.projectName == "无标签") {
            binding.tagIcon.setImageResource(R.mipmap.schedule_icon_tag)
            binding.tagLayout.visibility = View.GONE
            binding.tagIcon.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        try {
            super.onActivityResult(requestCode, resultCode, data)
            // Handles only the picker result (request 100, result 101) that carries a "photos"
            // string list.
            if (requestCode == 100 && resultCode == 101 && data != null) {
                val paths = data.getStringArrayListExtra("photos")
                if (imagePaths == null) {
                    imagePaths = mutableListOf()
                }
                if (paths != null) {
                    // New paths go in at index 0 so the "add" sentinel stays last, e.g. ["add"]
                    // plus [a, b] becomes [a, b, "add"].
                    imagePaths!!.addAll(0, paths)
                }
                imageAdapter!!.notifyDataSetChanged()
                if (imagePaths != null) {
                    binding.picIcon.setImageResource(R.mipmap.schedule_icon_compile_pic)
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val ret = super.onCreateDialog(savedInstanceState)
        ret.setOnShowListener(ShowListener(ret))
        val window = ret.window
        // Installs the keyboard-on-show listener. ADJUST_RESIZE makes the window shrink for the
        // keyboard, which is what the layout listener in setupViews measures.
        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        return ret
    }
}
