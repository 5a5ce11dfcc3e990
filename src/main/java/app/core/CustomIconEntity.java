/*
 * A row of the CustomIcon table; item_id and item_type form its item.
 */
package app.core;

/**
 * Holds one CustomIcon row as immutable fields, with item_id and item_type joined into one ItemId;
 * the icon is named by a resource name and by a package and class name, next to two ippn strings,
 * flags and a timestamp.
 */
public final class CustomIconEntity {
    public final long id;
    public final ItemId item;
    public final String iconResourceName;
    public final String iconPackageName;
    public final String iconClassName;
    public final String sourceIppn;
    public final String launcherIppn;
    public final int flags;
    public final long timestamp;

    /**
     * Arguments follow the field order and are stored as given, without checks.
     */
    public CustomIconEntity(long id, ItemId item, String iconResourceName, String iconPackageName, String iconClassName, String sourceIppn, String launcherIppn, int flags, long timestamp) {
        this.id = id;
        this.item = item;
        this.iconResourceName = iconResourceName;
        this.iconPackageName = iconPackageName;
        this.iconClassName = iconClassName;
        this.sourceIppn = sourceIppn;
        this.launcherIppn = launcherIppn;
        this.flags = flags;
        this.timestamp = timestamp;
    }
}
