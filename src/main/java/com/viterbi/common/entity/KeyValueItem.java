package com.viterbi.common.entity;

/**
 * A choice: the key that the code keeps and the label that the user sees.
 */
public class KeyValueItem {
    private final String key;
    private final String value;

    public KeyValueItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
