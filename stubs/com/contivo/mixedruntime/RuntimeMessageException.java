// Part of the plain stand-in for the mapping runtime (see README): a failure a rule raises with its message info.
package com.contivo.mixedruntime;

import com.contivo.transform.MessageInfo;

public class RuntimeMessageException extends RuntimeException {

    private final MessageInfo info;

    public RuntimeMessageException(String message, MessageInfo info) {
        super(message);
        this.info = info;
    }

    public MessageInfo getInfo() {
        return info;
    }
}
