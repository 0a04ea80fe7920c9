// Part of the plain stand-in for the mapping runtime (see README): it would split records with a parsing machine
// read from a *_regex.ser resource; none ships, so it only passes through to the callback it wraps.
package com.contivo.mixedruntime.common;

import com.contivo.mixedruntime.model.DiskBackedMap;
import com.contivo.mixedruntime.runtime.ffd.FFD;
import com.contivo.mixedruntime.runtime.ffd.FfdUtils;
import com.contivo.mixedruntime.runtime.ffd.Tree;
import com.contivo.transform.MapTrace;

public class FAXSupervisor implements FFD.FAXCallback {

    private final FFD.FAXCallback fax;

    public FAXSupervisor(FFD.FAXCallback fax, ParsingMachine.MachineFinder finder, String rootXpath) {
        this.fax = fax;
    }

    public void resetFAX(DiskBackedMap<CacheKey, Object> dataMap, DiskBackedMap<CacheKey, MapTrace> traceMap,
            DiskBackedMap<CacheKey, Object> extraDataMap, String rootXpath) {
        ((FAXtoBlocks) fax).resetFAX(dataMap, traceMap, extraDataMap, rootXpath);
    }

    public void finish() {
        ((FAXtoBlocks) fax).finish();
    }

    public Tree getRoot() {
        return fax.getRoot();
    }

    public Tree getCurTree() {
        return fax.getCurTree();
    }

    public String getCurrNodeName() {
        return fax.getCurrNodeName();
    }

    public String getCurXPath() {
        return fax.getCurXPath();
    }

    public void toChild(String name, boolean field) {
        fax.toChild(name, field);
    }

    public void toParent() {
        fax.toParent();
    }

    public void removeToParent() {
        fax.removeToParent();
    }

    public void setFieldValue(String value) {
        fax.setFieldValue(value);
    }

    public void setFieldPrefilteredValue(String value) {
        fax.setFieldPrefilteredValue(value);
    }

    public void setPosition(FfdUtils.ParserPosition position) {
        fax.setPosition(position);
    }

    public void logError(FfdUtils.ParserError error) {
        fax.logError(error);
    }

    public void setContext(Context context) {
        fax.setContext(context);
    }
}
