/*
 * Base for named, keyed items: subclasses supply a key and a title, while the subtitle and the
 * extra text default to null.
 */
package unnamed;

import java.io.Serializable;

public abstract class Entity implements Serializable {

    protected String name = null;

    public Entity() {
    }

    public Entity(String name) {
        this.name = name;
    }

    public abstract String getKey();

    public String getSubtitle() {
        return null;
    }

    public abstract String getTitle();

    public String getName() {
        return name;
    }

    /**
     * Compares keys with equals, so this object's key must not be null, and other must not be null
     * either.
     */
    public boolean hasSameKey(Entity other) {

        return getKey().equals(other.getKey());
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExtra() {
        return null;
    }
}
