/*
 * A row of the SimilarApp table.
 */
package app.core;

/**
 * Every column is assigned straight from the constructor, with no check on the index, flags or
 * package names.
 */
public final class SimilarAppEntity {
    public final int similarAppIndex;
    public final int flags;
    public final long timestamp;
    /**
     * This and the next column pair an original package with a similar one; either may be null
     * because nothing rejects it.
     */
    public final String originalAppPackageName;
    public final String similarAppPackageName;

    public SimilarAppEntity(int similarAppIndex, int flags, long timestamp, String originalAppPackageName, String similarAppPackageName) {
        this.similarAppIndex = similarAppIndex;
        this.flags = flags;
        this.timestamp = timestamp;
        this.originalAppPackageName = originalAppPackageName;
        this.similarAppPackageName = similarAppPackageName;
    }
}
