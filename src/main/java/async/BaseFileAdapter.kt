/*
 * Base adapter whose rows live in a public mutable list, which starts empty and which other code
 * may replace.
 */
package async

import androidx.recyclerview.widget.RecyclerView

/**
 * An adapter whose rows are [currentList]; async.diff.AsyncListDiffer swaps that list and reports the changes.
 */
abstract class BaseFileAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {
    var currentList: MutableList<T> = arrayListOf()
}
