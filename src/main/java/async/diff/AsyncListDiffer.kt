/*
 * Computes list differences for a BaseFileAdapter off the main thread and applies them to the
 * adapter's currentList and its update notifications. submitList bumps a generation counter and
 * handles the same-list, null and empty-current cases at once; otherwise it hands a DiffRunnable
 * to the config's background executor. The finished DiffResult is posted back through the
 * main-thread executor, and ResultDispatcher commits it only if no newer list was submitted since.
 * Each commit or immediate change notifies the registered listeners with the old and new lists,
 * then runs the caller's runnable.
 */
package async.diff

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig as DiffConfig
import androidx.recyclerview.widget.AsyncListDiffer.ListListener as ListChangeListener
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import async.BaseFileAdapter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor

class AsyncListDiffer<T>(
        private val adapter: BaseFileAdapter<T, *>, private val config: DiffConfig<T>) : ListDiffer<T> {
    private val updateCallback: ListUpdateCallback
    /**
     * Incremented on every submitList call; a background diff is committed only if the generation
     * it captured still equals this value.
     */
    private var maxScheduledGeneration = 0
    private val defaultExecutor: Executor
    /**
     * Uses the config's executor when it supplies one, otherwise a MainThreadExecutor; set in
     * init.
     */
    private var mainThreadExecutor: Executor
    /**
     * Copy-on-write, so a listener may add or remove listeners during notification without
     * disturbing the loop.
     */
    private val listeners = CopyOnWriteArrayList<ListChangeListener<T>>()


    /**
     * The list is swapped before dispatching so the adapter already reads the new contents when it
     * handles the insert, remove, move and change callbacks; listeners then receive the list that
     * was replaced.
     */
    internal fun commitList(newList: MutableList<T>, diffResult: DiffUtil.DiffResult, runnable: Runnable?) {
        val previousList = adapter.currentList
        adapter.currentList = newList
        diffResult.dispatchUpdatesTo(updateCallback)
        notifyListeners(previousList, runnable)
    }

    private fun notifyListeners(previousList: MutableList<T>, runnable: Runnable?) {
        for (listener in listeners) {
            listener.onCurrentListChanged(previousList, adapter.currentList)
        }
        // The completion runnable runs only after all listeners have been told.
        runnable?.run()
    }

    override fun addListener(listener: ListChangeListener<T>) {
        listeners.add(listener)
    }

    fun clearListeners() {
        listeners.clear()
    }

    fun removeListener(listener: ListChangeListener<T>) {
        listeners.remove(listener)
    }

    @JvmOverloads
    fun submitList(list: MutableList<T>?, runnable: Runnable? = null) {
        // Incremented even on the immediate paths, which invalidates any diff still in flight: if
        // A's diff runs as generation 1 and B is submitted as generation 2, A's result is dropped.
        val runGeneration = ++maxScheduledGeneration
        // Reference identity, not equals: the same instance counts as unchanged and only runs the
        // callback.
        if (list === adapter.currentList) {
            runnable?.run()
        } else {
            val previousList = adapter.currentList
            val oldSize: Int

            if (list == null) {
                // A null list clears everything: with 5 old items this sends onRemoved(0, 5) and
                // leaves an empty ArrayList.
                oldSize = adapter.currentList.size
                adapter.currentList = arrayListOf()
                updateCallback.onRemoved(0, oldSize)
                notifyListeners(previousList, runnable)

            } else if (adapter.currentList.isEmpty()) {
                // With nothing shown, no diff is needed; the new list is stored as-is and
                // announced as a single insert of its full size.
                adapter.currentList = list
                updateCallback.onInserted(0, list.size)
                notifyListeners(previousList, runnable)
            } else {
                // The diff compares the previous list captured above, so later changes to
                // currentList do not affect this run.
                config.backgroundThreadExecutor.execute(DiffRunnable(previousList, list, runGeneration, runnable))
            }

        }
    }

    class MainThreadExecutor : Executor {
        /**
         * Bound to the main looper, so posted commands run on the UI thread.
         */
        val mHandler = Handler(Looper.getMainLooper())


        override fun execute(command: Runnable) {
            mHandler.post(command)
        }

    }

    private inner class DiffRunnable(private val oldList: MutableList<T>, private val newList: MutableList<T>, private val runGeneration: Int, private val runnable: Runnable?) : Runnable {


        override fun run() {
            val result = DiffUtil.calculateDiff(DiffCallbackImpl())
            mainThreadExecutor.execute(ResultDispatcher(result))
        }

        private inner class DiffCallbackImpl : DiffUtil.Callback() {

            /**
             * Two null items count as the same item; a null paired with a non-null item throws
             * AssertionError.
             */
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                if (oldItem != null && newItem != null) {
                    return config.diffCallback.areItemsTheSame(oldItem, newItem)
                } else {
                    if (oldItem != null || newItem != null) {
                        throw AssertionError()
                    }

                    return true
                }

            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                return if (oldItem != null && newItem != null) {
                    config.diffCallback.areContentsTheSame(oldItem, newItem)
                } else {
                    // Null items have equal contents only when both are null.
                    oldItem == null && newItem == null
                }

            }

            override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                // DiffUtil asks for a payload only for pairs already judged the same item, and
                // areItemsTheSame never reports a pair with a single null as the same, so a null
                // here throws.
                if (oldItem == null || newItem == null) {
                    throw AssertionError()
                }
                return config.diffCallback.getChangePayload(oldItem, newItem)
            }


            override fun getNewListSize(): Int {
                return newList.size
            }


            override fun getOldListSize(): Int {
                return oldList.size
            }
        }

        private inner class ResultDispatcher internal constructor(private val result: DiffUtil.DiffResult) : Runnable {
            override fun run() {
                // Only the most recently submitted list is committed
                if (maxScheduledGeneration == runGeneration) {
                    commitList(newList, result, runnable)
                }

            }
        }
    }

    init {
        updateCallback = AdapterListUpdateCallback(adapter)
        defaultExecutor = MainThreadExecutor()
        mainThreadExecutor = config.mainThreadExecutor ?: defaultExecutor
    }
}
