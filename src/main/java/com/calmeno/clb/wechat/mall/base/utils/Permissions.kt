package com.calmeno.clb.wechat.mall.base.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.RxPermissions
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** What the photo picker needs to read the pictures. */
val mPermissionsStorage = arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/** What taking a photo needs. */
val mPermissionsCamera = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

/**
 * Asks for the permissions that are not granted yet: first whether all are granted (after asking), then those that were
 * granted before asking.
 */
suspend fun checkPermissionAndRequestIfNeed(activity: FragmentActivity, permissions: Array<String>): Pair<Boolean, List<String>> {
    val rx = RxPermissions(activity)
    val granted = permissions.filter { rx.isGranted(it) }
    if (granted.size == permissions.size) return Pair(true, granted)
    val all = suspendCancellableCoroutine<Boolean> { continuation ->
        val request = rx.request(*permissions).subscribe({ if (continuation.isActive) continuation.resume(it) },
                { if (continuation.isActive) continuation.resume(false) })
        continuation.invokeOnCancellation { request.dispose() }
    }
    return Pair(all, granted)
}
