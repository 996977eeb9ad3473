/*
 * Shows the editable recognized text of one or more scanned images in a dialog, and lets the user
 * step through the entries, edit the text, copy it or share it, with actions reported through a
 * listener. The dialog holds the entry list by reference and uses a 1-based index to pick the
 * entry shown. Edits in the text box are written straight back into the current entry, so the
 * caller's own list changes. bindListeners wires the controls once the layout exists. The back and
 * next handlers keep the index, counter label, text box and arrow states in step.
 */
package app.scan.dialog

import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
import app.media.scan.ShareUtil
import app.permission.notice.ToastUtil
import app.util.hideSoftInput
import app.util.loadInter
import com.cyretra.hzlc.driving.R
import com.cyretra.hzlc.driving.app.MyApplication
import com.cyretra.hzlc.driving.feature.scan.bean.WordsResultBean

/**
 * The dialog only reads and writes wordsResults. When it is null, the text box starts empty and
 * the paging and image-check controls get no click handlers.
 */
class IdentifyTextDialog(var mContext: Context, var wordsResults: MutableList<WordsResultBean>?) : BaseScanDialog() {

    // Used when the dialog is restored after a recreate; the text box keeps its own text then.
    constructor() : this(MyApplication.context, null)

    /**
     * Replaces the constructor context with the attached one, so the clipboard and share calls
     * later use the host context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Single listener slot that both setActionListener and setListener write. Codes sent are 1 for
     * complete, 3 for back and 4 for next.
     */
    private var listener: ActionListener? = null

    /**
     * 1-based position into wordsResults. Every list read subtracts one, and the counter shows the
     * value as is, e.g. 2/3 for the second of three entries.
     */
    private var currentIndex = 1

    interface ActionListener {
        fun onAction(action: Int)
    }

    fun setActionListener(listener: ActionListener?) {
        this.listener = listener
    }

    override fun getLayoutId() = R.layout.dialog_scan_identify_text

    override fun initViews(view: View?, savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        bindListeners()
    }

    /**
     * The first entry's text is set before the TextWatcher is added, so that initial setText does
     * not trigger the write-back.
     */
    private fun bindListeners() {
        wordsResults?.let {
            scan_et_content.setText(it[currentIndex - 1].words)
            // With a single entry, the counter and arrows keep their layout visibility and
            // refreshNavigation is not called.
            if (it.size > 1) {
                scan_ly_selector_index.visibility = View.VISIBLE
                scan_tv_photo_number.text = "$currentIndex/${it.size}"
                refreshNavigation()
            }


            scan_tv_photo_number.isSelected = false
            scan_tv_check_photo.setOnClickListener(this::onCheckClick)
            scan_iv_back_photo.setOnClickListener(this::onBackClick)
            scan_iv_next_photo.setOnClickListener(this::onNextClick)
        }
        scan_tv_copy.setOnClickListener(this::onCopyClick)
        scan_tv_share.setOnClickListener(this::onShareClick)
        scan_ly_complte.setOnClickListener(this::onCompleteClick)
        scan_et_content.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // This also fires on the setText calls in onBackClick and onNextClick. Because
                // currentIndex changes first, those writes land on the newly shown entry (its own
                // text, trimmed), not on the one just left.
                wordsResults?.get(currentIndex - 1)?.words = s.toString().trim()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

    }

    /**
     * Each tap flips the selected state. When selected, the content layout is gone, the keyboard
     * is hidden, and the drawable and label switch; the next tap restores them.
     */
    private fun onCheckClick(view: View) {
        scan_tv_check_photo.isSelected = !scan_tv_check_photo.isSelected
        if (scan_tv_check_photo.isSelected) {
            scan_tv_check_photo.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_up_gray), null)
            scan_tv_check_photo.text = "隐藏图片"
            scan_ly_content.visibility = View.GONE
            scan_tv_check_photo.hideSoftInput()
        } else {
            scan_tv_check_photo.setCompoundDrawablesWithIntrinsicBounds(null, null, resources.getDrawable(R.mipmap.ic_down), null)
            scan_tv_check_photo.text = "校验图片"
            scan_ly_content.visibility = View.VISIBLE
        }
    }


    /**
     * There is no bound check here; the index stays at or above 1 only because refreshNavigation
     * disables this button on the first entry.
     */
    private fun onBackClick(view: View) {
        currentIndex--
        scan_tv_photo_number.text = "$currentIndex/${wordsResults!!.size}"
        scan_et_content.setText(wordsResults!![currentIndex - 1].words)
        refreshNavigation()
        listener?.onAction(3)
    }

    /**
     * The upper bound relies on refreshNavigation disabling the next arrow on the last entry. With
     * 3 entries, tapping next at 2 gives 3/3, and the next arrow greys out.
     */
    private fun onNextClick(view: View) {
        currentIndex++
        scan_tv_photo_number.text = "$currentIndex/${wordsResults!!.size}"
        scan_et_content.setText(wordsResults!![currentIndex - 1].words)
        refreshNavigation()
        listener?.onAction(4)
    }

    /**
     * The arrow states depend on position: the first entry disables back, the last disables next,
     * and any entry in between enables both. The first check wins, so with one entry only back
     * would be disabled.
     */
    private fun refreshNavigation() {
        if (currentIndex == 1) {
            scan_iv_back_photo.isEnabled = false
            scan_iv_back_photo.setImageResource(R.mipmap.ic_back_photo_grey)
            scan_iv_next_photo.isEnabled = true
            scan_iv_next_photo.setImageResource(R.mipmap.ic_next_photo)
        } else if (currentIndex == wordsResults!!.size) {
            scan_iv_back_photo.isEnabled = true
            scan_iv_back_photo.setImageResource(R.mipmap.ic_back_photo)
            scan_iv_next_photo.isEnabled = false
            scan_iv_next_photo.setImageResource(R.mipmap.ic_next_photo_grey)
        } else {
            scan_iv_back_photo.isEnabled = true
            scan_iv_back_photo.setImageResource(R.mipmap.ic_back_photo)
            scan_iv_next_photo.isEnabled = true
            scan_iv_next_photo.setImageResource(R.mipmap.ic_next_photo)
        }
    }


    private fun onCopyClick(view: View) {
        // The copy runs inside the block passed to loadInter on the host activity, so whether and
        // when it happens depends on that helper. It copies the trimmed text box content rather
        // than the list entry, under a fixed clip label, then shows a short toast.
        requireActivity().loadInter {
            val copyToClipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clipData = ClipData.newPlainText("拍图识字", scan_et_content.text.toString().trim())
            copyToClipboard.primaryClip = clipData
            ToastUtil.showShort("复制成功")
        }

    }

    private fun onShareClick(view: View) {
        requireActivity().loadInter {
            // Uses the same loadInter wrapping as copy and shares the trimmed text box content.
            ShareUtil.openTextByApp(mContext, scan_et_content.text.toString().trim())
        }

    }

    /**
     * With no listener set, the tap neither reports nor dismisses, so the dialog stays open.
     */
    private fun onCompleteClick(view: View) {
        listener?.let {
            it.onAction(1)
            this.dismiss()
        }
    }


    fun getListener(): ActionListener? {
        return listener
    }

    fun setListener(listener: ActionListener?) {
        this.listener = listener
    }



    fun showFragment(fm: FragmentManager, mTag: String?) {
        // Set the dialog fragment's dismissed / shown-by-me flags by reflection, then add or show it manually
        try {
            // The two field writes are independent. A missing or inaccessible field only prints a
            // stack trace, and the method goes on to the transaction.
            val mDismiss = DialogFragment::class.java.getDeclaredField("mDismissed")
            mDismiss.isAccessible = true
            mDismiss.set(this, false)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        try {
            val mShownByMe = DialogFragment::class.java.getDeclaredField("mShownByMe")
            mShownByMe.isAccessible = true
            mShownByMe.set(this, true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

        // When a fragment is already registered under mTag, it is removed first and this dialog
        // is added in its place; otherwise this dialog is simply added.
        val ft = fm.beginTransaction()
        val prev = fm.findFragmentByTag(mTag)
        if (prev != null) {
            ft.remove(prev)
            ft.add(this, mTag)
        } else {
            ft.add(this, mTag)
        }
        // commit() schedules the transaction rather than running it at once, and it throws
        // IllegalStateException if fm has already saved its state.
        ft.commit()
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            //设置在系统UI上显示
            val layoutParams = it.attributes
            // Plain assignment, so this flag replaces every flag the window attributes held before
            // rather than being added to them.
            layoutParams.flags = FLAG_LAYOUT_IN_SCREEN
            it.attributes = layoutParams
        }
    }


    // views of dialog_scan_identify_text, looked up by id
    private val scan_et_content: EditText get() = requireView().findViewById(R.id.scan_et_content)
    /**
     * Each of these getters calls findViewById on every access, with nothing cached. requireView
     * throws IllegalStateException when the fragment has no view, either before it is created or
     * after it is destroyed.
     */
    private val scan_iv_back_photo: ImageView get() = requireView().findViewById(R.id.scan_iv_back_photo)
    private val scan_iv_next_photo: ImageView get() = requireView().findViewById(R.id.scan_iv_next_photo)
    private val scan_ly_complte: LinearLayout get() = requireView().findViewById(R.id.scan_ly_complte)
    private val scan_ly_content: LinearLayout get() = requireView().findViewById(R.id.scan_ly_content)
    private val scan_ly_selector_index: LinearLayout get() = requireView().findViewById(R.id.scan_ly_selector_index)
    private val scan_tv_check_photo: TextView get() = requireView().findViewById(R.id.scan_tv_check_photo)
    private val scan_tv_copy: TextView get() = requireView().findViewById(R.id.scan_tv_copy)
    private val scan_tv_photo_number: TextView get() = requireView().findViewById(R.id.scan_tv_photo_number)
    private val scan_tv_share: TextView get() = requireView().findViewById(R.id.scan_tv_share)
}
