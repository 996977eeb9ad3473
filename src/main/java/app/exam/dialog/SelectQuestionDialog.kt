/*
 * Shows a full-width dialog anchored to the bottom of the screen with the right and wrong counts,
 * a six-column grid of the questions, previous and next buttons, and a position label. The caller
 * passes in a starting index and can set listeners. Grid clicks and the previous and next buttons
 * all change currentIndex. Each change updates the adapter's highlight and the navigation views,
 * then calls the matching listener. The dialog never changes questionList itself; it only hands
 * the list to the adapter.
 */
package app.exam.dialog

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dialog.BaseDialog
import driving.exam.adapter.SubjectQuestionAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.feature.jkst.bean.ProcessedQuestion

/**
 * 选择试题弹窗
 */
class SelectQuestionDialog(
    activity: Activity,
    private val questionList: MutableList<ProcessedQuestion>,
    private var currentIndex: Int,
    private val correctCount: Int,
    private val errorCount: Int
) : BaseDialog(activity) {

    /**
     * Stays null until initView runs, so the safe calls on it do nothing before then.
     */
    private var adapter: SubjectQuestionAdapter? = null

    /**
     * Called after the index has moved. If the index could not move, it is still called with the
     * index unchanged.
     */
    var onPreListener: (() -> Unit)? = null
    var onNextListener: (() -> Unit)? = null
    var onItemSelectedListener: ((position: Int) -> Unit)? = null
    var onDismissListener: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_select_question

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.setGravity(Gravity.BOTTOM)
        this.setCanceledOnTouchOutside(true)
    }

    override fun computeWidthRatio(): Float = 1f

    override fun dismiss() {
        // Runs while the dialog is still showing. Every dismiss call that passes through this
        // override fires it.
        onDismissListener?.invoke()
        super.dismiss()
    }

    override fun initView() {
        // Sets the buttons and label from the index given to the constructor, before the user
        // clicks anything.
        updateNavigation()
        findViewById<TextView>(R.id.tv_correct_count).text = correctCount.toString()
        findViewById<TextView>(R.id.tv_error_count).text = errorCount.toString()

        findViewById<RecyclerView>(R.id.rv_question_list).layoutManager = GridLayoutManager(getContext2(), 6)
        adapter = SubjectQuestionAdapter(getContext2() as Activity)
        findViewById<RecyclerView>(R.id.rv_question_list).adapter = adapter
        // The adapter gets the same list, so a clicked grid position is also an index into
        // questionList.
        adapter?.setNewInstance(questionList)
        adapter?.setCurrentPosition(currentIndex)
        adapter?.setOnItemClickListener { baseAdapter, view, position ->
            onItemClick(baseAdapter, view, position)
        }

        findViewById<TextView>(R.id.tv_pre).setOnClickListener {
            onPreClick(it)
        }
        findViewById<TextView>(R.id.tv_next).setOnClickListener {
            onNextClick(it)
        }
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unlike the previous and next buttons, a grid click can jump to any index in one step.
        currentIndex = position
        updateNavigation()
        this.adapter?.setCurrentPosition(currentIndex)
        onItemSelectedListener?.invoke(currentIndex)
    }

    private fun onPreClick(view: View) {
        // The button is hidden at index 0, so this guard only matters if a click still reaches it.
        if (currentIndex != 0) {
            currentIndex -= 1
            adapter?.setCurrentPosition(currentIndex)
            updateNavigation()
        }
        onPreListener?.invoke()
    }

    private fun onNextClick(view: View) {
        // With 10 questions, index 9 stays at 9, but onNextListener is still called.
        if (currentIndex != questionList.size -1) {
            currentIndex += 1
            adapter?.setCurrentPosition(currentIndex)
            updateNavigation()
        }
        onNextListener?.invoke()
    }

    private fun updateNavigation() {
        // For example, with 10 questions at index 0 the previous button is hidden and the label
        // reads 1/10. With an empty list, size - 1 is -1, so next stays visible and the label
        // reads 1/0.
        findViewById<TextView>(R.id.tv_pre).visibility = if (currentIndex == 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_next).visibility = if (currentIndex == questionList.size -1) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_menu).text = "${currentIndex+1}/${questionList.size}"
    }

}
