/*
 * Stand-in for RxPermissions 0.10's Permission (com.github.tbruyelle, served only by JitPack): the
 * user's answer for one runtime permission.
 */
package com.tbruyelle.rxpermissions2;

/**
 * Unlike RxPermissions' Permission, this has no equals or hashCode, so two equal answers compare
 * by identity.
 */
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
