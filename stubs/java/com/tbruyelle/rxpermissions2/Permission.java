/*
 * This Permission lacks the library's equals and hashCode overrides, so Permissions compare by
 * identity.
 */
package com.tbruyelle.rxpermissions2;

/** Stand-in for RxPermissions 0.10 Permission: one permission's answer. */
public class Permission {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
