package app.schedule.event

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.databinding.ScheduleBinding
import app.permission.notice.ClickHelper
import app.permission.notice.ToastUtil
import app.schedule.adapter.ScheduleAdapter
import app.schedule.base.CalendarDay
import app.schedule.dialog.ScheduleCreateDialog
import app.schedule.ui.ScheduleViewModel
import app.util.loadFull
import app.util.loadInter
import app.util2.AlarmScheduler
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.TypeReference
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.schedule.ScheduleHostActivity
import com.cyretra.hzlc.driving.feature.schedule.bean.ChildTaskBean
import com.cyretra.hzlc.driving.feature.schedule.calendarview.CalendarView
import com.cyretra.hzlc.driving.feature.schedule.dao.ScheduleDaoBean
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ScheduleFragment : Fragment() {
    private lateinit var binding: ScheduleBinding
    private lateinit var scheduleViewModel: ScheduleViewModel
    /**
     * Recreated by each addSchedule call; it holds the create dialog so its save listener can
     * reach this fragment.
     */
    var addDialog: ScheduleCreateDialog? = null

    /**
     * Mirrors the calendar's last reported state from the view-change listener; toggleCalendar
     * reads it to pick shrink or expand.
     */
    private var calendarExpanded = true


    /**
     * Every schedule loaded for the current month range; day selection filters this cache instead
     * of querying again.
     */
    private var allSchedules: MutableList<ScheduleDaoBean> = ArrayList()
    /**
     * Schedules of the selected day that are not flagged isWaitTransact, backing notesList;
     * showDaySchedules appends to it, so callers must replace it with a fresh list first.
     */
    private var todoList: MutableList<ScheduleDaoBean> = ArrayList()
    /**
     * Lazy and built with requireActivity, so first access must come after the fragment is
     * attached, which setupListeners guarantees.
     */
    private val todoAdapter by lazy {
        ScheduleAdapter(requireActivity())
    }

    /**
     * Schedules of the selected day flagged isWaitTransact, backing waitTransactList; item
     * positions index into this list.
     */
    private var doneList: MutableList<ScheduleDaoBean> = ArrayList()
    private val doneAdapter by lazy {
        ScheduleAdapter(requireActivity())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ScheduleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scheduleViewModel = getViewModel()
        scheduleViewModel.activate()
        observeViewModel()
        setupListeners()
        initExtras()
    }

    private fun initExtras() {}

    @SuppressLint("SetTextI18n")
    private fun setupListeners() {
        // 日历相关
        binding.calendarView.let { calendarView ->
            val dateFormat = SimpleDateFormat("yyyy.MM")
            binding.homeDate.text = dateFormat.format(Date())
            calendarView.setOnViewChangeListener { expand ->
                binding.mState.setImageResource(
                    if (expand) R.mipmap.schedule_icon_up
                    else R.mipmap.schedule_icon_down
                )
                // Stored after the icon swap so toggleCalendar acts on the state the user actually
                // sees.
                calendarExpanded = expand
            }

            // 折叠/展开
            binding.mState.setOnClickListener {
                requireActivity().loadInter { toggleCalendar() }
            }
            binding.leftMoth.setOnClickListener { calendarView.scrollToPre(true) }
            binding.rightMoth.setOnClickListener { calendarView.scrollToNext(true) }

            calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: CalendarDay?) {}
                override fun onCalendarSelect(calendar: CalendarDay?, isClick: Boolean) {
                    // The selected-day lists are replaced before filtering because
                    // showDaySchedules only appends; reusing them would stack the previous day's
                    // items under the new day.
                    calendar!!.apply {
                        if (!this.isToday)
                            binding.homeToday.visibility = View.VISIBLE
                        else
                            binding.homeToday.visibility = View.GONE

                        todoList = ArrayList()
                        doneList = ArrayList()
                        showDaySchedules(this, allSchedules)
                    }
                }
            })

            // Month is printed with two digits, so month 3 of year Y shows as "Y.03", matching the
            // yyyy.MM header format.
            calendarView.setOnMonthChangeListener { year, month ->
                binding.homeDate.text = String.format("%d.%02d", year, month)
                // Each month change reloads data, because allSchedules covers only the previously
                // visible month range.
                requestMonthData()
            }
        }

        // 新建待办
        ClickHelper.bind(binding.mainNewTask, object : ClickHelper.ClickCallback {
            override fun onClick() {
                requireActivity().loadInter {
                    addSchedule()
                }
            }
        })

        // 加载本月日程
        binding.calendarView.post { requestMonthData() }

        // 设置 RecyclerView Adapter
        binding.notesList.setAdapter(todoAdapter)
        // Both adapters are attached before the listeners below are set on them.
        binding.waitTransactList.setAdapter(doneAdapter)

        // 复选框点击回调
        todoAdapter.itemCheckListener = { _, pos -> toggleComplete(todoList, todoAdapter, pos) }
        doneAdapter.itemCheckListener = { _, pos -> toggleComplete(doneList, doneAdapter, pos) }

        // 条目点击 → 跳转详情页
        todoAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                requireActivity().loadInter {
                    // The size check skips an empty list; position is taken from the adapter,
                    // which shares this list via setNewInstance.
                    if (todoList.size > 0) {
                        val schedule = todoList[position]
                        // Request code 100 is matched in onActivityResult to trigger a refresh
                        // when the detail screen reports changes.
                        startActivityForResult(ScheduleHostActivity.createIntent(requireActivity(), schedule.id), 100)
                    }
                }
            }
        })
        doneAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                requireActivity().loadInter {
                    if (doneList.size > 0) {
                        val schedule = doneList[position]
                        startActivityForResult(ScheduleHostActivity.createIntent(requireActivity(), schedule.id), 100)
                    }
                }
            }
        })

        // 日期选择弹窗
        ClickHelper.bind(binding.chooseDateLayout, object : ClickHelper.ClickCallback {
            override fun onClick() = requireActivity().loadInter { showPicker() }
        })

        // 回到今天
        binding.homeToday.setOnClickListener {
            binding.homeDate.text = SimpleDateFormat("yyyy.MM").format(Date())
            binding.calendarView.scrollToCurrent()
        }
    }

    lateinit var pvTime: TimePickerView
    /**
     * Builds a date-only picker shown as a bottom dialog; choosing a date scrolls the calendar to
     * it through setPickedDate.
     */
    private fun showPicker() {
        try {
            // The six flags follow the pickerview order of year, month, day, hour, minute and
            // second, so only year, month and day wheels are shown.
            pvTime = TimePickerBuilder(requireActivity()) { date, v ->
                setPickedDate(date)
            }.setTimeSelectChangeListener { }
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .isDialog(true)
                .addOnCancelClickListener { }
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .setDividerColor(resources.getColor(R.color.colorAccent))
                .setTextColorCenter(resources.getColor(R.color.colorAccent))
                .setSubmitColor(resources.getColor(R.color.colorAccent))
                .isCyclic(true)
                .build()

            val dialog: Dialog = pvTime.dialog
            // The content spans the full width and sits at the bottom, matching the window gravity
            // set below.
            val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM
            )
            params.leftMargin = 0
            params.rightMargin = 0
            pvTime.dialogContainerLayout.layoutParams = params

            val dialogWindow = dialog.window
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim)
                dialogWindow.setGravity(Gravity.BOTTOM)
                dialogWindow.setDimAmount(0.3f)
            }
            // The picker always opens at the current moment, not at the calendar's selected day.
            pvTime.setDate(Calendar.getInstance())
            pvTime.show()
        } catch (e: Exception) {
        }
    }

    /** 展开/收起日历 */
    private fun toggleCalendar() {
        if (calendarExpanded) binding.calendarLayout.shrink() else binding.calendarLayout.expand()
    }

    /** 添加日程弹窗 */
    private fun addSchedule() {
        // The new schedule is seeded with the calendar's selected day and whether that day is
        // today.
        addDialog = ScheduleCreateDialog(requireActivity(), binding.calendarView.selectedCalendar, binding.calendarView.selectedCalendar.isToday)
        addDialog?.apply {
            setStyle(0, R.style.Dialog_FullScreen)
            setOnScheduleSaveListener(object : ScheduleCreateDialog.OnScheduleSaveListener{
                override fun onScheduleSaved(bean: ScheduleDaoBean) {
                    // The saved bean is stored via saveNewSchedule, which stamps the creation time
                    // before inserting.
                    this@ScheduleFragment.requireActivity().loadFull {
                        val schedule = bean
                        saveNewSchedule(schedule)
                    }
                }
            })
            showDialog(this@ScheduleFragment.activity!!.supportFragmentManager)
        }
    }

    /** 保存新日程，并跟踪提醒设置 */
    private var pendingSchedule: ScheduleDaoBean? = null
    /**
     * The bean is kept in pendingSchedule until the view model answers with the
     * "save_schedule_insert" key; only then is its alarm scheduled.
     */
    private fun saveSchedule(bean: ScheduleDaoBean) {
        pendingSchedule = bean
        scheduleViewModel.insertSchedule(bean, "save_schedule_insert")
    }

    private fun observeViewModel() {
        scheduleViewModel.messageLiveData.observe(viewLifecycleOwner) {
            // A null content means this message was already handled, so redelivery to a new
            // observer does nothing.
            val key = it.contentIfNotHandled ?: return@observe
            handleEventKey(key)
        }
        scheduleViewModel.scheduleListLiveData.observe(viewLifecycleOwner) {
            val schedules = it.getContentIfNotHandled() ?: return@observe
            showSchedules(schedules)
        }
    }

    // ================= 数据加载 & 显示 =================
    private fun showSchedules(schedules: MutableList<ScheduleDaoBean>) {
        // Both day lists are replaced before refiltering, for the same append-only reason as in
        // day selection.
        todoList = ArrayList()
        doneList = ArrayList()
        allSchedules = schedules
        // Old scheme marks are cleared first, so days without schedules lose their marks when the
        // data shrinks; refilling happens only for a non-empty result.
        binding.calendarView.clearSchemeDate()
        val selectedCalendar = binding.calendarView.selectedCalendar
        showDaySchedules(selectedCalendar, schedules)
        if (!schedules.isEmpty()) fillSchemeDates(schedules)
    }

    private fun handleEventKey(key: String) {
        when (key) {
            "update_schedule" -> EventBusHelper.postProjectChanged()
            "save_schedule_insert" -> {
                ToastUtil.showShort("创建成功")
                EventBusHelper.postProjectChanged()
                // The alarm is set only now that the insert is confirmed; pendingSchedule is then
                // cleared so a repeated key cannot schedule it twice.
                pendingSchedule?.let { AlarmScheduler.scheduleNextSchedule(it) }
                pendingSchedule = null
            }
        }
    }

    /** 请求当前月范围内的日程数据 */
    private fun requestMonthData() {
        // The first and last visible calendar days bound the query, so the range covers whatever
        // days the current month page shows.
        val days = binding.calendarView.currentMonthCalendars
        if (days != null && days.size > 0) {
            val startTime = days[0].timeInMillis
            val endTime = days[days.size - 1].timeInMillis
            scheduleViewModel.loadSchedulesBetween(startTime, endTime)
        }
    }

    /** 根据选中日期过滤并展示日程 */
    private fun showDaySchedules(selectedCalendar: CalendarDay, schedules: MutableList<ScheduleDaoBean>?) {
        // Days are compared as eight-digit yyyyMMdd integers; their numeric order equals calendar
        // order, and the time of day is dropped.
        val format = SimpleDateFormat("yyyyMMdd")
        val targetDate = format.format(selectedCalendar.timeInMillis).toInt()

        if (schedules != null && schedules.size > 0) {
            for (i in schedules.indices) {
                // A schedule matches when the selected day lies within its start and end days,
                // inclusive, so a multi-day schedule appears on every day it spans.
                val startDate = format.format(schedules[i].startDayTime!!).toInt()
                val endDate = format.format(schedules[i].endDayTime!!).toInt()
                if (startDate <= targetDate && targetDate <= endDate) {
                    if (!schedules[i].isComplate) {
                        // Every incomplete schedule on the shown day is handed to AlarmScheduler
                        // each time the day is displayed, not only when it is created.
                        AlarmScheduler.scheduleNextSchedule(schedules[i])
                    }
                    if (schedules[i].isWaitTransact) {
                        doneList.add(schedules[i])
                    } else {
                        todoList.add(schedules[i])
                    }
                }
            }
        }

        // 重置列表可见性
        binding.notesList.visibility = View.GONE
        binding.waitTransactList.visibility = View.GONE
        binding.waitTitle.visibility = View.GONE
        binding.listDate.visibility = View.GONE
        binding.emptyLayout.visibility = View.VISIBLE

        // 更新日期标题
        if (selectedCalendar.isToday) {
            binding.listDate.text = "今日"
        } else {
            // A non-today title is month-day without padding, for example "3-7".
            binding.listDate.text = selectedCalendar.month.toString() + "-" + selectedCalendar.day
        }

        // 展示待办列表
        todoList?.apply {
            if (this.size > 0) {
                // Sorting ascending by priority then creation time and reversing gives highest
                // priority first, newest first within a priority. The stable sort by isComplate
                // then moves completed items to the end, keeping that order. Example: priorities
                // 1, 3, 2 with the 3 complete end as 2, 1, 3.
                sortWith(compareBy<ScheduleDaoBean> { it.priorityleve }.thenBy { it.creatTime })
                reverse()
                sortWith(compareBy<ScheduleDaoBean> { it.isComplate })
                todoAdapter.setNewInstance(this)
                binding.notesList.visibility = View.VISIBLE
                binding.listDate.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
            }
        }

        // 展示待处理列表
        doneList?.apply {
            if (this.size > 0) {
                sortWith(compareBy<ScheduleDaoBean> { it.priorityleve }.thenBy { it.creatTime })
                reverse()
                sortWith(compareBy<ScheduleDaoBean> { it.isComplate })
                doneAdapter.setNewInstance(this)
                binding.waitTransactList.visibility = View.VISIBLE
                binding.waitTitle.visibility = View.VISIBLE
                binding.emptyLayout.visibility = View.GONE
            }
        }
    }

    // ================= 工具方法 =================
    /**
     * 将主任务的完成状态同步到 childTasks 字段中的所有子任务
     */
    private fun parseChildTasks(bean: ScheduleDaoBean) {
        try {
            val data = bean.childTasks
            // The literal strings "null" and "[]" are treated like a blank value, so there is
            // nothing to sync.
            if (data.isNullOrBlank() || data == "null" || data == "[]") {
                return
            }

            val childTasks = JSON.parseObject<MutableList<ChildTaskBean?>?>(
                data,
                object : TypeReference<MutableList<ChildTaskBean?>?>() {}
            ) ?: return

            if (childTasks.isEmpty()) {
                return
            }

            // 将主任务完成状态同步到所有子任务
            val isComplate = bean.isComplate
            for (child in childTasks) {
                // A null child entry throws here; the catch then leaves bean.childTasks as it was.
                child!!.setComplate(isComplate)
            }
            // The children are written back as JSON so the status update persists them with the
            // parent's new state.
            bean.childTasks = JSON.toJSONString(childTasks)
        } catch (e: Exception) {
        }
    }

    /** 设置创建时间并保存新日程 */
    fun saveNewSchedule(schedule: ScheduleDaoBean) {
        // The creation time is stamped at save time; it later serves as the secondary sort key in
        // the day lists.
        schedule.setCreatTime(java.lang.System.currentTimeMillis())

        saveSchedule(schedule)
    }

    /** 切换完成状态 */
    private fun toggleComplete(list: MutableList<ScheduleDaoBean>, adapter: ScheduleAdapter, position: Int) {
        // Out-of-range positions are ignored, which covers adapter callbacks arriving after the
        // list was replaced.
        if (position < 0 || position >= list.size) return

        val bean = list[position]
        bean.setComplate(!bean.isComplate)

        // Child tasks are synced before the adapter update and the persist call, so both see the
        // new childTasks string.
        parseChildTasks(bean)

        adapter.setItemComplete(position, bean.isComplate)

        // 同步到 allSchedules — 注意 allSchedules 和 list 中可能是不同对象引用
        val allBean = allSchedules.firstOrNull { it.id == bean.id }
        // Only a distinct object needs copying; when allSchedules holds the same reference, the
        // flip above already applied.
        if (allBean != null && allBean !== bean) {
            allBean.setComplate(bean.isComplate)
            allBean.setChildTasks(bean.childTasks)
        }

        // Persisting happens last, after the in-memory copies agree, using the id, the new flag
        // and the re-serialized children.
        scheduleViewModel.updateStatus(bean.getId(), bean.isComplate(), bean.getChildTasks())
    }

    fun setPickedDate(date: Date) {
        // 解析字符串以获取年月日
        val formatedate = SimpleDateFormat("yyyy-MM-dd").format(date)
        // Formatting then splitting gives a one-based month; for example, the seventh day of the
        // third month yields month 3 and day 7 for scrollToCalendar.
        val parts = formatedate.split("-")
        val yearStr = parts[0]
        val monthStr = parts[1]
        val dayStr = parts[2]
        binding.calendarView.scrollToCalendar(yearStr.toInt(), monthStr.toInt(), dayStr.toInt())
    }

    /**
     * Marks every visible day that falls inside at least one schedule's start-to-end span; several
     * matching schedules overwrite the same key, so each day is marked once.
     */
    private fun fillSchemeDates(schedules: List<ScheduleDaoBean>) {
        val map: MutableMap<String?, CalendarDay?> = HashMap()
        val dateList = binding.calendarView.currentMonthCalendars

        if (dateList != null && dateList.size > 0) {
            for (i in dateList.indices) {
                val simpleDateFormat2 = SimpleDateFormat("yyyyMMdd")
                val millis = dateList[i].timeInMillis
                val parseInt = simpleDateFormat2.format(millis).toInt()

                for (bean in schedules) {
                    val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
                    val stInt = simpleDateFormat.format(bean.startDayTime!!).toInt()
                    val seInt = simpleDateFormat.format(bean.endDayTime!!).toInt()
                    if (stInt <= parseInt && seInt >= parseInt) {
                        // The key is the day's string form and the value is that visible day
                        // itself, as setSchemeDate expects.
                        map.put(dateList[i].toString(), binding.calendarView.currentMonthCalendars[i])
                    }
                }
            }
        }

        binding.calendarView.setSchemeDate(map)
    }

    override fun onResume() {
        super.onResume()
        // The view check is needed because requestMonthData reads the binding, which exists only
        // while the view does.
        if (view != null) {
            requestMonthData()
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is guarded because onStart runs on every return to the foreground, while
        // unregistering happens only in onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault()
            .register(this)
    }

    override fun onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        // Pairs with activate in onViewCreated, so each created view is activated and deactivated
        // once.
        scheduleViewModel.deactivate()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /** 接收日程变更事件并刷新列表 */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onScheduleMessage(event: ProjectChangedEvent) {
        // Being sticky, the last change event is also delivered right after registration, so a
        // newly started fragment reloads once on its own.
        EventBusHelper.postEvent(event)
        if (view != null) {
            requestMonthData()
        }
    }

    /** 从详情页返回且有改动时通知刷新 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is the result the detail screen returns for request 100 when something changed; the
        // change event then reaches every subscriber, this one included.
        if (requestCode == 100 && resultCode == 101) {
            EventBusHelper.postProjectChanged()
        }
    }
}
