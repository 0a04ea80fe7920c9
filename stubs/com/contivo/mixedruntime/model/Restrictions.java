// Part of the plain stand-in for the mapping runtime (see README): the restriction tables of a map.
package com.contivo.mixedruntime.model;

import java.util.Map;

public interface Restrictions {

    Map<String, String[][]> getRestrictions();
}
