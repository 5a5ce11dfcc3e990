/*
 * Font weights on the usual 100 to 900 scale.
 */
package app.core;

public enum TextWeight {
    NORMAL(400),
    MEDIUM(500),
    SEMI_BOLD(600),
    BOLD(700),
    BLACK(900);

    public final int weight;

    TextWeight(int weight) {
        this.weight = weight;
    }
}
