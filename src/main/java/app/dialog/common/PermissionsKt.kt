/*
 * Runs a callback once the requested runtime permissions are held, asking for any missing ones
 * through PermissionRequestFragment.
 */
package app.dialog.common

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.util2.PermissionRequestFragment

val permissionReadImages = arrayOf(
    Manifest.permission.READ_EXTERNAL_STORAGE
)

fun Activity.requestPermission(
    requestCode: Int = 0,
    permissions: Array<String>? = null,
    then: (() -> Unit)? = null
) {
    if (this is FragmentActivity) {
        // The smart cast makes this call resolve to the FragmentActivity overload below rather
        // than recurse; other activities skip any check and run then at once.
        requestPermission(requestCode, permissions, then)
    } else {
        then?.invoke()
    }
}

fun FragmentActivity.requestPermission(
    requestCode: Int = 0,
    permissions: Array<String>? = null,
    then: (() -> Unit)? = null
) {
    val realRequest = permissions.orEmpty()
    if (realRequest.isEmpty()) {
        then?.invoke()
        return
    }

    val hasAll = realRequest.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
    if (hasAll) {
        then?.invoke()
        return
    }

    // then runs only when the fragment reports granted; on denial nothing is called.
    PermissionRequestFragment.Companion.request(this, realRequest) { granted ->
        if (granted) then?.invoke()
    }
}
