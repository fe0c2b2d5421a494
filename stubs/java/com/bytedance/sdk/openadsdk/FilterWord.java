// Stand-in for the CSJ dislike reason: an id and a name.
package com.bytedance.sdk.openadsdk;

public class FilterWord {
    private final String name;

    public FilterWord(String id, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
