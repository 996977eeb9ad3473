/*
 * Edits an existing schedule or to-do entry and writes it back through ScheduleViewModel.
 * onViewCreated activates the view model, observes its message and holder streams, then wires
 * every control. When the arguments carry a note id other than -1 the entry is loaded, and the
 * holder result flows into bindSchedule, which caches the ScheduleDaoBean in schedule and
 * refreshes each section through the update methods. Most controls pass an action object built on
 * this fragment to loadInter, and the done button uses loadFull with SaveCheckAction. saveSchedule
 * serialises child tasks and images to JSON and saves under the "update_edit_schedule" tag. The
 * matching message reschedules the alarm, posts a project change, sets RESULT_SAVED and closes the
 * screen.
 */
package app.schedule.edit

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.databinding.EditNoteBinding
import app.dialog.SingleEvent
import app.permission.notice.ClickHelper
import app.permission.notice.ImmersiveHelper
import app.schedule.event.EventBusHelper
import app.schedule.adapter.ChildTaskAdapter
import app.schedule.adapter.ImageAdapter
import app.util2.AlarmScheduler
import app.util2.MonthBgColors
import app.util2.ProjectStore
import app.schedule.dialog.CreateProjectDialog
import app.schedule.dialog.PriorityDialog
import app.schedule.dialog.ProjectSelectDialog
import app.schedule.dialog.RemindDateDialog
import app.schedule.dialog.RepeatDateDialog
import app.dialog.common.MmkvStore
import app.schedule.ui.ScheduleHolder
import app.schedule.ui.ScheduleViewModel
import app.util.loadFull
import app.util.loadInter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.schedule.ScheduleHostActivity
import com.cyretra.hzlc.driving.feature.schedule.bean.ChildTaskBean
import com.cyretra.hzlc.driving.feature.schedule.bean.ProjectListBean
import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean
import java.text.SimpleDateFormat
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ScheduleEditFragment : Fragment() {

    companion object {
        const val EXTRA_NOTE_ID = "noteId"
        const val RESULT_SAVED = 101

        fun newInstance(noteId: Int): ScheduleEditFragment {
            val fragment = ScheduleEditFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_NOTE_ID, noteId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned in onCreateView and used by every update method, so none of them may run before the
     * view exists.
     */
    lateinit var binding: EditNoteBinding
    lateinit var scheduleViewModel: ScheduleViewModel

    /**
     * Null until the view model delivers a holder; the many schedule!! uses throw if those code
     * paths run before bindSchedule.
     */
    var schedule: ScheduleDaoBean? = null
    /**
     * Parsed from the schedule's childTasks JSON in restoreChildTasks and written back as JSON in
     * saveSchedule.
     */
    var childTasks: MutableList<ChildTaskBean>? = null
    /**
     * Kept as a Lazy so the adapter, which needs a context, is created on first access through
     * taskAdapter, in setupListeners.
     */
    val taskAdapterLazy = lazy { ChildTaskAdapter(requireContext(), 1) }
    val taskAdapter get() = taskAdapterLazy.value
    var imageAdapter: ImageAdapter? = null
    /**
     * Image paths for the grid; setupImages seeds it with a single "add" entry that the adapter
     * shows as the add cell.
     */
    var images: MutableList<String>? = null
    var extraHelper: ProjectSelectDialog? = null
    var pickerHelper: PriorityDialog? = null
    var remindHelper: CreateProjectDialog? = null
    var repeatHelper: RemindDateDialog? = null
    var priorityHelper: RepeatDateDialog? = null
    /**
     * Completion flag captured at load time; saveSchedule compares against it to decide whether
     * child tasks must follow a changed parent state.
     */
    var originalComplate = false
    var selectedProject: ProjectListBean? = null
    /**
     * -1 means no entry id was supplied, in which case nothing is loaded.
     */
    var noteId = -1

    /**
     * A null holder still clears schedule but leaves the views as they are; the !! on both icon
     * levels throws when the stored entry lacks them.
     */
    private fun bindSchedule(holder: ScheduleDaoBean?) {
        schedule = holder
        if (holder != null) {
            selectedProject = ProjectListBean().apply {
                iconColorLevel = holder.iconColorLevel!!
                iconLevel = holder.iconLevel!!
                projectName = holder.projectName
                isCheck = true
            }
            // A to-do hides the row that holds the postpone switch (the switch's parent) and shows
            // the wait row; a schedule does the opposite.
            if (holder.isWaitTransact) {
                binding.scheduleTopBar.titleText.text = "编辑待办"
                binding.scheduleTvDeleteNote.text = "删除待办"
                (binding.scheduleIvIsPostpone.parent as View).visibility = View.GONE
                binding.scheduleLyWait.visibility = View.VISIBLE
            } else {
                (binding.scheduleIvIsPostpone.parent as View).visibility = View.VISIBLE
                binding.scheduleLyWait.visibility = View.GONE
                binding.scheduleTopBar.titleText.text = "编辑日程"
                binding.scheduleTvDeleteNote.text = "删除日程"
            }
            val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            Log.v("开始时间", outputFormat.format(holder.getStartDayTime()))
            if (holder.getScheduleTitle() != null) {
                binding.scheduleTvNoteTitle.setText(holder.getScheduleTitle())
            }
            // Captured before any edit so saveSchedule can detect a completion change.
            originalComplate = holder.isComplate
            // Every refresh below reads the schedule field set at the top, so this order only
            // matters for their shared state, not for each other.
            updateCompleteState()
            updateProjectTag()
            updatePriority()
            updateMonthIcon()
            updateStartTime()
            updateEndTime()
            updateRemindText()
            updateRepeatText()
            updatePostponeSwitch()
            restoreChildTasks()
            setupImages()
            updateRemark()
        }
    }

    private fun closeScreen() {
        val currentActivity = activity
        if (currentActivity is ScheduleHostActivity) {
            currentActivity.navigateBack()
        } else {
            currentActivity?.finish()
        }
    }

    /**
     * Resolves the chosen project against ProjectStore by exact, case-sensitive name; with several
     * matches the last one wins. The four built-in names "工作", "生活", "购物" and "旅行" are accepted
     * even when the store lacks them. A resolved item copies its name and icon levels into
     * schedule; nothing resolved resets the entry to "无标签" with both levels 0, which
     * updateProjectTag shows with hidden icons. Example: item "旅行" with an empty store gives
     * selected = item, so its fields are copied. Requires schedule to be non-null.
     */
    fun selectProject(item: ProjectListBean?) {
        val projectList = ProjectStore.getProjects()
        var selected: ProjectListBean? = null
        if (projectList == null || projectList.size <= 0) {
            selected = null
        } else {
            var index = 0
            while (index < projectList.size) {
                if (item != null && item.projectName.equals(projectList[index].projectName, ignoreCase = false)) {
                    selected = projectList[index]
                }
                index++
            }
        }
        if (item != null) {
            if (item.projectName.equals("工作", ignoreCase = false) ||
                item.projectName.equals("生活", ignoreCase = false) ||
                item.projectName.equals("购物", ignoreCase = false)
            ) {
                selected = item
            } else if (item.projectName.equals("旅行", ignoreCase = false)) {
                selected = item
            }
        }
        selectedProject = selected
        if (selected != null && item != null) {
            schedule!!.projectName = item.projectName
            schedule!!.iconLevel = item.iconLevel
            schedule!!.iconColorLevel = item.iconColorLevel
        } else if (selectedProject == null) {
            schedule!!.projectName = "无标签"
            schedule!!.iconLevel = 0
            schedule!!.iconColorLevel = 0
        }
        updateProjectTag()
    }

    private fun loadNote() {
        scheduleViewModel.loadScheduleById(noteId)
    }

    private fun setupListeners() {
        // This flag is written each time the view is set up.
        MmkvStore.put("isFirstSchedu", true)
        ImmersiveHelper.applyTo(binding.scheduleTopBar.topLayout)
        binding.scheduleTopBar.rightText.text = "完成"
        binding.scheduleTopBar.backButton.setOnClickListener { closeScreen() }
        binding.scheduleRvTask.adapter = taskAdapter
        // Remove deletes the row from childTasks and rewrites the counter; the complete icon flips
        // the task's state through the adapter and then recounts.
        taskAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.schedule_iv_remove_task) {
                    childTasks?.let {
                        it.removeAt(position)
                        binding.scheduleTvChildTaskNumber.text = "0/" + it.size
                    }
                    taskAdapter.notifyDataSetChanged()
                } else if (view.id == R.id.schedule_iv_task_complate) {
                    // The new state is the inverse of the flag currently held in childTasks at
                    // that position.
                    taskAdapter.setTaskComplete(position, !childTasks!![position].isComplate)
                    updateChildProgress()
                }
            }
        })
        // Only a real id triggers a load; with -1, schedule stays null and the update methods do
        // nothing.
        noteId = arguments?.getInt(EXTRA_NOTE_ID, -1) ?: -1
        if (noteId != -1) {
            loadNote()
        }
        ClickHelper.setOnClick(binding.scheduleLyProject, object : ClickHelper.ClickCallback {
            override fun onClick() {
                // Each of these taps builds an action on this fragment and hands it to loadInter.
                requireActivity().loadInter(ProjectDialogAction(this@ScheduleEditFragment))
            }
        })
        ClickHelper.setOnClick(binding.scheduleLyPriority, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter(PriorityDialogAction(this@ScheduleEditFragment))
            }
        })
        ClickHelper.setOnClick(binding.scheduleLyMonth, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter(MonthBackgroundDialogAction(this@ScheduleEditFragment))
            }
        })
        ClickHelper.setOnClick(binding.scheduleLyWait, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter(WaitTransactAction(this@ScheduleEditFragment))
            }
        })
        ClickHelper.setOnClick(binding.scheduleLyStartTime, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter(AllDayPickerAction(this@ScheduleEditFragment))
            }
        })
        ClickHelper.setOnClick(binding.scheduleLyEndTime, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter(TimePickerAction(this@ScheduleEditFragment))
            }
        })
        ClickHelper.setOnClick(binding.scheduleLySelectorRemindDate, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter(RemindDialogAction(this@ScheduleEditFragment))
            }
        })
        ClickHelper.setOnClick(binding.scheduleLyRepeatDate, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter(RepeatDialogAction(this@ScheduleEditFragment))
            }
        })
        // The postpone switch uses a plain click listener rather than ClickHelper.
        binding.scheduleIvIsPostpone.setOnClickListener { requireActivity().loadInter(PostponeAction(this@ScheduleEditFragment)) }
        ClickHelper.setOnClick(binding.scheduleTvDeleteNote, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter(DeleteAction(this@ScheduleEditFragment))
            }
        })
        ClickHelper.setOnClick(binding.scheduleTopBar.rightText, object : ClickHelper.ClickCallback {
            override fun onClick() {
                // Saving goes through loadFull with SaveCheckAction instead of loadInter.
                requireActivity().loadFull(SaveCheckAction(this@ScheduleEditFragment))
            }
        })
        ClickHelper.setOnClick(binding.scheduleIvAddTask, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter(AddChildTaskAction(this@ScheduleEditFragment))
            }
        })
        ClickHelper.setOnClick(binding.scheduleIvComplate, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter(ToggleCompleteAction(this@ScheduleEditFragment))
            }
        })
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner, so they end with the view.
        scheduleViewModel.messageLiveData.observe(viewLifecycleOwner) { event -> handleMessage(event) }
        scheduleViewModel.holderLiveData.observe(viewLifecycleOwner) { event -> handleScheduleResult(event) }
    }

    private fun handleMessage(event: SingleEvent<*>) {
        val currentHolder = event.`getContentIfNotHandled`() ?: return
        // The content is cast to String; content of any other type would throw a
        // ClassCastException here.
        handleAction(currentHolder as String)
    }

    private fun handleScheduleResult(event: SingleEvent<*>) {
        // A handled event, or content that is null, returns without touching the views.
        val scheduleResult = event.`getContentIfNotHandled`() as ScheduleHolder? ?: return
        bindSchedule(scheduleResult.getSchedule())
    }

    /**
     * Only "delete_schedule" and "update_edit_schedule" set RESULT_SAVED and close the screen; the
     * update case first schedules the next alarm for the cached entry. Any other message is
     * ignored.
     */
    private fun handleAction(action: String) {
        if (action == "delete_schedule") {
            EventBusHelper.postProjectChanged()
            activity?.setResult(RESULT_SAVED)
        } else if (action == "update_edit_schedule") {
            schedule?.let { AlarmScheduler.scheduleNextSchedule(it) }
            EventBusHelper.postProjectChanged()
            activity?.setResult(RESULT_SAVED)
        } else {
            return
        }
        closeScreen()
    }

    /**
     * All-day entries get type 0 with 09:00; timed entries get type 7. Both values render as "无"
     * in updateRemindText: an all-day entry gets type 0, so isClose is true.
     */
    fun applyRemindDefault() {
        if (schedule!!.isAllDay) {
            schedule!!.setRemindType(0)
            schedule!!.setRemindHourTime("09")
            schedule!!.setRemindMineTime("00")
        } else {
            schedule!!.setRemindType(7)
        }
        updateRemindText()
    }

    /**
     * Does nothing until an entry is loaded. The remark is trimmed, and the title is trimmed with
     * all whitespace removed, so " Team  sync " becomes "Teamsync".
     */
    fun saveSchedule() {
        val s = schedule ?: return
        s.setRemark(binding.scheduleEtRemark.text.toString().trim())
        val title = binding.scheduleTvNoteTitle.text.toString().trim().replace(Regex("\\s"), "")
        s.setScheduleTitle(title)
        if (childTasks != null) {
            if (childTasks!!.size > 0) {
                // If completion was toggled since load, every child task takes the parent's new
                // state before serialising.
                if (originalComplate != s.isComplate) {
                    for (ct in childTasks!!) {
                        ct.setComplate(s.isComplate)
                    }
                }
                s.setChildTasks(JSON.toJSONString(childTasks))
            } else {
                // An empty or absent list is stored as an empty string rather than "[]".
                s.setChildTasks("")
            }
        } else {
            s.setChildTasks("")
        }
        if (images != null) {
            if (images!!.size > 0) {
                s.setImages(JSON.toJSONString(images))
            } else {
                s.setImages("")
            }
        } else {
            s.setImages("")
        }
        // This tag comes back through messageLiveData and is matched in handleAction.
        scheduleViewModel.saveSchedule(s, "update_edit_schedule")
    }

    /**
     * Parses the stored JSON with a fastjson TypeReference; the adapter and counter are touched
     * only when the list is non-empty, and empty JSON leaves childTasks as it was.
     */
    private fun restoreChildTasks() {
        if (schedule != null) {
            val childTasksJson = schedule!!.childTasks
            if (!childTasksJson.isNullOrEmpty()) {
                childTasks = JSON.parseObject(
                    schedule!!.childTasks,
                    object : TypeReference<MutableList<ChildTaskBean>?>() {}
                )
                if (childTasks != null && childTasks!!.size > 0) {
                    taskAdapter.setNewInstance(childTasks)
                    updateChildProgress()
                }
            }
        }
    }

    /**
     * Completed entries show the grey check and a struck-through title; assigning flags replaces
     * the paint's existing flags rather than adding to them.
     */
    fun updateCompleteState() {
        if (schedule != null) {
            if (schedule!!.isComplate) {
                binding.scheduleIvComplate.setImageResource(R.mipmap.iv_check_yes_grey)
                binding.scheduleTvNoteTitle.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                binding.scheduleTvNoteTitle.paint.isAntiAlias = true
            } else {
                binding.scheduleIvComplate.setImageResource(R.mipmap.iv_check_no)
                binding.scheduleTvNoteTitle.paint.flags = 2
                binding.scheduleTvNoteTitle.paint.isAntiAlias = false
            }
        }
    }

    /**
     * Shows "yyyy-MM-dd" followed by "全天" with no space for all-day entries, or by a space and
     * "HH:mm" otherwise.
     */
    fun updateEndTime() {
        if (schedule != null) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val timeFormat = SimpleDateFormat("HH:mm")
            binding.scheduleTvEndTime.text = dateFormat.format(schedule!!.getEndDayTime()) +
                    (if (schedule!!.isAllDay) "全天" else " " + timeFormat.format(schedule!!.getEndDayTime()))
        }
    }

    /**
     * The first call creates the adapter with only the "add" cell, whose tap starts
     * PermissionRequestAction. Stored image JSON, when present and non-empty, then replaces both
     * the list and the adapter data; later calls reuse the existing adapter.
     */
    private fun setupImages() {
        if (imageAdapter == null) {
            images = ArrayList()
            images!!.add("add")
            imageAdapter = ImageAdapter(requireActivity())
            binding.scheduleRyImg.adapter = imageAdapter
            imageAdapter!!.setNewInstance(images)
            imageAdapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Only the cell holding the "add" entry reacts to taps.
                    if (view.id == R.id.schedule_iv_img && (images!![position] == "add")) {
                        requireActivity().loadInter(PermissionRequestAction(this@ScheduleEditFragment))
                    }
                }
            })
        }
        if (schedule != null) {
            val imagesJson = schedule!!.images
            if (!imagesJson.isNullOrEmpty()) {
                images = JSON.parseObject(schedule!!.images, object : TypeReference<MutableList<String>?>() {})
                if (images != null) {
                    if (images!!.size > 0) {
                        imageAdapter!!.setNewInstance(images)
                    }
                }
            }
        }
    }

    /**
     * Looks up the background name in the MonthBgColors map and uses the index as the drawable
     * level; the !! throws when the name is absent from the map.
     */
    private fun updateMonthIcon() {
        if (schedule != null) {
            val iv = binding.scheduleIvMonthBg.drawable
            val monthColor = MonthBgColors.INSTANCE.colorIndexByName()[schedule!!.monthViewBackground]
            iv.level = monthColor!!.toInt()
        }
    }

    /**
     * The switch's selected state and its icon both mirror isPostpone.
     */
    fun updatePostponeSwitch() {
        if (schedule != null) {
            binding.scheduleIvIsPostpone.isSelected = schedule!!.isPostpone
            if (schedule!!.isPostpone) {
                binding.scheduleIvIsPostpone.setImageResource(R.mipmap.iv_switch_yes)
            } else {
                binding.scheduleIvIsPostpone.setImageResource(R.mipmap.iv_switch_no)
            }
        }
    }

    /**
     * Priorities 0 to 3 map to four icons; any other value leaves the current icon.
     */
    fun updatePriority() {
        if (schedule != null) {
            when (schedule!!.priorityleve) {
                0 -> binding.scheduleIvPriority.setImageResource(R.mipmap.iv_priority_one_bg)
                1 -> binding.scheduleIvPriority.setImageResource(R.mipmap.iv_priority_two_bg)
                2 -> binding.scheduleIvPriority.setImageResource(R.mipmap.iv_priority_three_bg)
                3 -> binding.scheduleIvPriority.setImageResource(R.mipmap.iv_priority_four_bg)
            }
        }
    }

    /**
     * A null or non-zero iconLevel shows the tag icons with the entry's levels; zero means no tag
     * and hides them.
     */
    private fun updateProjectTag() {
        if (schedule != null) {
            if (schedule!!.iconLevel == null || schedule!!.iconLevel != 0) {
                binding.scheduleIvProjectColor.visibility = View.VISIBLE
                binding.scheduleIvProjectLabel.visibility = View.VISIBLE
                binding.scheduleTvProjectName.text = schedule!!.projectName
                binding.scheduleIvProjectColor.drawable.level = schedule!!.iconColorLevel!!
                binding.scheduleIvProjectLabel.drawable.level = schedule!!.iconLevel!!
            } else {
                binding.scheduleTvProjectName.text = "无标签"
                binding.scheduleIvProjectColor.visibility = View.GONE
                binding.scheduleIvProjectLabel.visibility = View.GONE
            }
        }
    }

    /**
     * Restores the remark and places the cursor at its end; an empty remark leaves the field
     * unchanged.
     */
    private fun updateRemark() {
        if (schedule != null) {
            if (!schedule!!.remark.isNullOrEmpty()) {
                binding.scheduleEtRemark.setText(schedule!!.remark)
                binding.scheduleEtRemark.setSelection(schedule!!.remark!!.length)
            }
        }
    }

    /**
     * Types 0 and 7 mean no reminder ("无"); 8 to 13 are fixed offsets; 1 to 6 are day offsets with
     * the stored hour and minute, so type 2 with "09" and "00" shows "提前1天(09:00)". A null or
     * unknown type matches no branch and leaves the text unchanged.
     */
    fun updateRemindText() {
        if (schedule != null) {
            val type = schedule!!.remindType
            val isClose =
                (type != null && type == 0) || (type != null && type == 7)
            if (!isClose) {
                if (type == 8) {
                    binding.scheduleTvSelectorRemindDate.text = "准时"
                } else if (type == 9) {
                    binding.scheduleTvSelectorRemindDate.text = "提前5分钟"
                } else if (type == 10) {
                    binding.scheduleTvSelectorRemindDate.text = "提前30分钟"
                } else if (type == 11) {
                    binding.scheduleTvSelectorRemindDate.text = "提前1小时"
                } else if (type == 12) {
                    binding.scheduleTvSelectorRemindDate.text = "提前1天"
                } else if (type == 13) {
                    binding.scheduleTvSelectorRemindDate.text = "提前2天"
                } else if (type == 1) {
                    binding.scheduleTvSelectorRemindDate.text =
                        "当天(" + schedule!!.remindHourTime + ":" + schedule!!.remindMineTime + ")"
                } else if (type == 2) {
                    binding.scheduleTvSelectorRemindDate.text =
                        "提前1天(" + schedule!!.remindHourTime + ":" + schedule!!.remindMineTime + ")"
                } else if (type == 3) {
                    binding.scheduleTvSelectorRemindDate.text =
                        "提前2天(" + schedule!!.remindHourTime + ":" + schedule!!.remindMineTime + ")"
                } else if (type == 4) {
                    binding.scheduleTvSelectorRemindDate.text =
                        "提前3天(" + schedule!!.remindHourTime + ":" + schedule!!.remindMineTime + ")"
                } else if (type == 5) {
                    binding.scheduleTvSelectorRemindDate.text =
                        "提前5天(" + schedule!!.remindHourTime + ":" + schedule!!.remindMineTime + ")"
                } else if (type == 6) {
                    binding.scheduleTvSelectorRemindDate.text =
                        "提前一周(" + schedule!!.remindHourTime + ":" + schedule!!.remindMineTime + ")"
                }
            } else {
                binding.scheduleTvSelectorRemindDate.text = "无"
            }
        }
    }

    /**
     * Type 0 is none, 1 is daily, and 2 shows repeatContent verbatim; other values leave the text
     * unchanged.
     */
    fun updateRepeatText() {
        if (schedule != null) {
            when (schedule!!.repeatType) {
                0 -> binding.scheduleTvRepeatDate.text = "无"
                1 -> binding.scheduleTvRepeatDate.text = "每天"
                2 -> binding.scheduleTvRepeatDate.text = schedule!!.repeatContent
            }
        }
    }

    /**
     * Same format as updateEndTime, applied to the start time.
     */
    fun updateStartTime() {
        if (schedule != null) {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            val timeFormat = SimpleDateFormat("HH:mm")
            binding.scheduleTvStartTime.text = dateFormat.format(schedule!!.getStartDayTime()) +
                    (if (schedule!!.isAllDay) "全天" else " " + timeFormat.format(schedule!!.getStartDayTime()))
        }
    }

    /**
     * Counts completed tasks over the list size; three tasks with one done show "1/3".
     */
    fun updateChildProgress() {
        if (childTasks != null) {
            var completed = 0
            for (index in childTasks!!.indices) {
                if (childTasks!![index].isComplate) {
                    completed++
                }
            }
            binding.scheduleTvChildTaskNumber.text = completed.toString() + "/" + childTasks!!.size
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditNoteBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Deactivates the view model when the view goes away; the lateinit binding is not cleared.
     */
    override fun onDestroyView() {
        scheduleViewModel.deactivate()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This flag is written on every resume.
        MmkvStore.put("isFirst", true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model must exist before observers are attached, and observers come before
        // setupListeners, which may start the load.
        scheduleViewModel = getViewModel()
        scheduleViewModel.activate()
        observeViewModel()
        setupListeners()
        initNoop()
    }

    private fun initNoop() {
        // No extra initialization required for this screen.
    }

    /**
     * Accepts request 100 with result code 101 and reads the "photos" list, the same key and code
     * PhotoSelectorFragment uses. New paths are inserted at the front, so the "add" entry stays
     * last. The adapter must already exist, which setupImages ensures once an entry is bound.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100 && resultCode == RESULT_SAVED && data != null) {
            val selected = data.getStringArrayListExtra("photos")
            if (images == null) {
                images = ArrayList()
            }
            selected?.let {
                images!!.addAll(0, it)
            }
            imageAdapter!!.notifyDataSetChanged()
        }
    }
}
