// Stand-in for EasySwipeMenuLayout (com.guanaj.easyswipemenulibrary.State): which menu is open.
package com.guanaj.easyswipemenulibrary;

public enum State {
    LEFTOPEN, RIGHTOPEN, CLOSE
}
