// Part of the plain stand-in for the mapping runtime (see README): a trace entry the map only passes along.
package com.contivo.transform;

public interface MapTrace {
}
