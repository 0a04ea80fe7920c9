// Part of the plain stand-in for the mapping runtime (see README): a constant interface the transform implements.
package com.contivo.mixedruntime.runtime.wrapper;

public interface PropertyNames {
}
