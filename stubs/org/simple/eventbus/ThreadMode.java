// Stand-in for AndroidEventBus (org.simple.eventbus.ThreadMode): the thread a @Subscriber runs on.
package org.simple.eventbus;

public enum ThreadMode {
    /** the main thread */
    MAIN,
    /** the thread that posts */
    POST,
    /** a background thread */
    ASYNC
}
