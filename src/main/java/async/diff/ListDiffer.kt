/*
 * Lets a differ accept listeners that are told when its current list changes.
 */
package async.diff

import androidx.recyclerview.widget.AsyncListDiffer.ListListener as ListChangeListener

interface ListDiffer<T> {
    fun addListener(listener: ListChangeListener<T>)
}
