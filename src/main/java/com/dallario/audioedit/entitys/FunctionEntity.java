package com.dallario.audioedit.entitys;

/**
 * A function of the home grid: its type, name and icon.
 */
public class FunctionEntity {
    private final String type;
    private final String name;
    private final int icon;

    public FunctionEntity(String type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
