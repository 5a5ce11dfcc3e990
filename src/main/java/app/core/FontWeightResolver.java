/*
 * Resolves font weights to fonts. A collaborator that AppComponent holds.
 */
package app.core;

public class FontWeightResolver {
}
