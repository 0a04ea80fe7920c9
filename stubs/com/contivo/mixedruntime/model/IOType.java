// Part of the plain stand-in for the mapping runtime (see README): the kinds of sources and targets.
package com.contivo.mixedruntime.model;

public enum IOType {
    FFD, XML
}
