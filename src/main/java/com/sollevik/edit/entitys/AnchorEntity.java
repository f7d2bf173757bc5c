package com.sollevik.edit.entitys;

/**
 * A synthesis voice: the speech service's voice id, its name and an optional icon.
 */
public class AnchorEntity {
    private final String id;
    private final String name;
    private final int icon;

    public AnchorEntity(String id, String name, int icon) {
        this.id = id;
        this.name = name;
        this.icon = icon;
    }

    public AnchorEntity(String id, String name) {
        this(id, name, 0);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
