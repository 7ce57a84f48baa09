/*
 * Stand-in for UnreadCountChangeListener of the Qiyu customer-service SDK (com.qiyukf.unicorn.api),
 * which the registry does not serve.
 */
package com.qiyukf.unicorn.api;

public interface UnreadCountChangeListener {

    void onUnreadCountChange(int count);
}
