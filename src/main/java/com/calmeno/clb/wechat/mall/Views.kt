package com.calmeno.clb.wechat.mall

import android.view.View

private const val TRIGGER_DELAY = 600L

/** A click that runs block once, ignoring the clicks that follow it within delay ms (a double tap). */
fun <T : View> T.clickWithTrigger(delay: Long = TRIGGER_DELAY, block: (T) -> Unit) {
    var last = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - last >= delay) {
            last = now
            @Suppress("UNCHECKED_CAST")
            block(it as T)
        }
    }
}
