package unnamed;

import java.util.LinkedHashMap;

/** One HTML start tag: its lower-case name and its attributes, first value of each name. */
public final class TagToken {
    public final String name;
    public final LinkedHashMap<String, String> attributes;

    public TagToken(String name, LinkedHashMap<String, String> attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
