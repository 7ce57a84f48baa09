/*
 * Stand-in for HttpException of xUtils3 (org.xutils.ex), which the registry does not serve: a reply with
 * an HTTP error status.
 */
package org.xutils.ex;

import java.io.IOException;

public class HttpException extends IOException {

    private final int code;

    public HttpException(int code, String detailMessage) {
        super(detailMessage);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
