// Part of the plain stand-in for the mapping runtime (see README): the properties a map declares of itself.
package com.contivo.mixedruntime;

import java.util.HashMap;
import java.util.Map;

public class TransformInfo {

    private final Map<String, Object> properties = new HashMap<String, Object>();

    public void setProperty(String name, Object value) {
        properties.put(name, value);
    }

    public Object getProperty(String name) {
        return properties.get(name);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }
}
