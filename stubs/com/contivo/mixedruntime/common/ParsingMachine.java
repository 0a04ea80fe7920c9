// Part of the plain stand-in for the mapping runtime (see README): the record-splitting machine is not part of it; the map only
// reads a finder from a *_regex.ser resource, and none ships.
package com.contivo.mixedruntime.common;

public class ParsingMachine {

    public interface MachineFinder {
    }
}
