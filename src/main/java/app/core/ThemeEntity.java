/*
 * A row of the Theme table.
 */
package app.core;

/**
 * All fifteen columns are assigned once from the constructor in declaration order, so a row never
 * changes after it is built.
 */
public final class ThemeEntity {
    public final String themeId;
    public final String wallpaperId;
    public final String iconPackPackageName;
    public final String iconPackDisplayName;
    /**
     * A plain int percentage; no range is enforced here.
     */
    public final int iconSizePercentage;
    public final int iconShapeId;
    public final String fontId;
    public final boolean preferHybridMode;
    /**
     * This and the next column are boxed Integer, unlike the int columns, so they can be null;
     * unboxing a null one throws a NullPointerException.
     */
    public final Integer textColorStrategy;
    public final Integer themeColorOverride;
    public final String atAGlanceStyleUuid;
    /**
     * A float, so fractional percentages are kept; nothing clamps it.
     */
    public final float topPaddingPercentage;
    public final long createdAt;
    public final String creationReason;
    public final String creationReasonPayload;

    /**
     * The parameters are positional, and the first four share the type String, so swapping two of
     * them still compiles and stores the values in the wrong columns.
     */
    public ThemeEntity(String themeId, String wallpaperId, String iconPackPackageName, String iconPackDisplayName, int iconSizePercentage, int iconShapeId, String fontId, boolean preferHybridMode, Integer textColorStrategy, Integer themeColorOverride, String atAGlanceStyleUuid, float topPaddingPercentage, long createdAt, String creationReason, String creationReasonPayload) {
        this.themeId = themeId;
        this.wallpaperId = wallpaperId;
        this.iconPackPackageName = iconPackPackageName;
        this.iconPackDisplayName = iconPackDisplayName;
        this.iconSizePercentage = iconSizePercentage;
        this.iconShapeId = iconShapeId;
        this.fontId = fontId;
        this.preferHybridMode = preferHybridMode;
        this.textColorStrategy = textColorStrategy;
        this.themeColorOverride = themeColorOverride;
        this.atAGlanceStyleUuid = atAGlanceStyleUuid;
        this.topPaddingPercentage = topPaddingPercentage;
        this.createdAt = createdAt;
        this.creationReason = creationReason;
        this.creationReasonPayload = creationReasonPayload;
    }
}
