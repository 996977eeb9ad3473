/*
 * Shows a four-option radio selector for a schedule's priority and reports the chosen label and
 * its index from 0 to 3 to a PriorityListener on confirm. The priority passed in, or set later
 * through updateLevel, preselects a radio button once the binding exists; initViews binds the view
 * and applies it through setupListeners. Every close through dismiss, from cancel or from confirm,
 * first notifies the DismissListener.
 */
package app.schedule.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import app.databinding.DialogSelectorPriorityBinding
import app.dialog.BaseDialogFragment
import app.util.loadFull
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.app.MyApplication

/**
 * 重要紧急程度类别弹框
 */
class PriorityDialog(var mcontext: Context, var priority : Int? = -1) : BaseDialogFragment(){
    lateinit var binding: DialogSelectorPriorityBinding

    /**
     * The no-argument constructor fills mcontext with the application context and priority with
     * -1; onAttach then swaps in the attached context.
     */
    constructor() : this(MyApplication.context)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mcontext = context
    }

    private var priorityListener : PriorityListener? = null
    interface PriorityListener{
        fun onPrioritySelected(prioritySelect: String, priority: Int)
    }
    private var dismissListener : DismissListener? = null
    interface DismissListener{
        fun onDismiss()
    }

    fun setPriorityListener(listener: PriorityListener) {
        priorityListener = listener
    }

    fun setDismissListener(listener: DismissListener) {
        dismissListener = listener
    }

    override fun getLayoutId(): Int {
       return R.layout.dialog_selector_priority
    }

    override fun getDefaultWidthRatio(): Float {
        return 1f
    }

    override fun dismiss() {
        // The listener is told before the dialog is torn down, and this runs for both the cancel
        // and the confirm path.
        dismissListener?.onDismiss()
        super.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.BaseDialogTheme)
    }

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        // view!! throws if initViews is handed a null view.
        binding = DialogSelectorPriorityBinding.bind(view!!)
        binding.apply {
            scheduleCancel.setOnClickListener {
                onCancelClick(it)
            }
            scheduleConfirm.setOnClickListener {
                onConfirmClick(it)
            }
        }
        setupListeners()
    }

    fun updateLevel(level: Int? = -1) {
        priority = level
        // Before the views exist only priority is stored; setupListeners applies it when initViews
        // runs. Values outside 0 to 3, including the default -1 and null, leave the checked state
        // unchanged.
        if (this::binding.isInitialized && view != null) {
            when (priority) {
                0 -> {
                    binding.schedulePriorityOne.isChecked = true
                }
                1 -> {
                    binding.schedulePriorityTwo.isChecked = true
                }
                2 -> {
                    binding.schedulePriorityThree.isChecked = true
                }
                3 -> {
                    binding.schedulePriorityFour.isChecked = true
                }
            }
        }
    }

    /**
     * 根据优先级选中对应选项
     */
    private fun setupListeners() {
        // Despite its name, this only preselects the radio button matching priority; for example,
        // 2 checks schedulePriorityThree.
        if (this::binding.isInitialized){
            when (priority) {
                0 -> {
                    binding.schedulePriorityOne.isChecked = true
                }
                1 -> {
                    binding.schedulePriorityTwo.isChecked = true
                }
                2 -> {
                    binding.schedulePriorityThree.isChecked = true
                }
                3 -> {
                    binding.schedulePriorityFour.isChecked = true
                }
            }
        }

    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        requireActivity().loadFull {
            // Both arguments come from the same checked button id; if none is checked (id -1), the
            // label falls back to the fixed string below and the index to 0.
            priorityListener?.onPrioritySelected(when(binding.schedulePriorityGroup.checkedRadioButtonId){
                R.id.schedule_rb_priority_one->{
                    binding.schedulePriorityOne.text.toString()
                }
                R.id.schedule_rb_priority_two->{
                    binding.schedulePriorityTwo.text.toString()
                }
                R.id.schedule_rb_priority_three->{
                    binding.schedulePriorityThree.text.toString()
                }
                R.id.schedule_rb_priority_four->{
                    binding.schedulePriorityFour.text.toString()
                }
                else ->{
                    "不重要不紧急"
                }
            }, when(binding.schedulePriorityGroup.checkedRadioButtonId){
                R.id.schedule_rb_priority_one->{
                    0
                }
                R.id.schedule_rb_priority_two->{
                    1
                }
                R.id.schedule_rb_priority_three->{
                    2
                }
                R.id.schedule_rb_priority_four->{
                    3
                }
                else ->{
                    0
                }
            })
            // Closing happens inside the loadFull block after the listener call, and it also fires
            // the DismissListener.
            dismiss()
        }

    }
}
