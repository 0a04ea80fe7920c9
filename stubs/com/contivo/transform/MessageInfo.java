// Part of the plain stand-in for the mapping runtime (see README): what a rule's message says of itself.
package com.contivo.transform;

import java.util.Arrays;
import java.util.List;

public class MessageInfo {

    private final List<Tag> tags;

    public MessageInfo(Tag... tags) {
        this.tags = Arrays.asList(tags);
    }

    public boolean includesTag(Tag tag) {
        return tags.contains(tag);
    }
}
