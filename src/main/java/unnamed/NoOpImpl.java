/*
 * Adds no members of its own, so it keeps only what Behavior itself defines.
 */
package unnamed;

public final class NoOpImpl implements Behavior {
}
