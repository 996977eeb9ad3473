/* Stand-in for RxPermissions' Permission (not served): the result of one combined request. */
package com.tbruyelle.rxpermissions3;

/**
 * Has no shouldShowRequestPermissionRationale field, unlike the library.
 */
public final class Permission {
    public final String name;
    public final boolean granted;

    public Permission(String name, boolean granted) {
        this.name = name;
        this.granted = granted;
    }
}
