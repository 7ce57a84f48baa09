package com.calmeno.clb.wechat.mall.dialog

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** The WeChat mall's dialogs. */
object WMallDialogUtils {
    /** A list to pick one item of: its index, or -1 when the dialog is closed without a pick. */
    suspend fun singleSelect(act: FragmentActivity, items: List<String>): Int = suspendCancellableCoroutine { continuation ->
        var picked = -1
        val dialog = AlertDialog.Builder(act)
                .setItems(items.toTypedArray()) { _, which -> picked = which }
                .setOnDismissListener { if (continuation.isActive) continuation.resume(picked) }
                .show()
        continuation.invokeOnCancellation { dialog.dismiss() }
    }
}
