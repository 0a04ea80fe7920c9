// Part of the plain stand-in for the mapping runtime (see README): the tags a rule's message carries.
package com.contivo.transform;

public enum Tag {
    FATAL, ERROR
}
