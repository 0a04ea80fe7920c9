// Part of the plain stand-in for the mapping runtime (see README): a loader the map only passes along.
package com.contivo.mixedruntime;

public interface IDataLoader {
}
