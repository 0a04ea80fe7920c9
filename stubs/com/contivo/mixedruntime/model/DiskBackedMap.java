// Part of the plain stand-in for the mapping runtime (see README): the data maps of inputs and targets, kept in memory.
package com.contivo.mixedruntime.model;

import java.util.Map;

public interface DiskBackedMap<K, V> extends Map<K, V> {
}
