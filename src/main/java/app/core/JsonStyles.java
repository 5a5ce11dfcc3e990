/*
 * The shared JSON style.
 */
package app.core;

public final class JsonStyles {
    public static final JsonStyle STYLE = new JsonStyle();

    private JsonStyles() {
    }
}
