/*
 * Four named choices for resolving a conflict, with no fields or behavior.
 */
package unnamed;

public enum ConflictPolicy {
    REPLACE,
    KEEP,
    APPEND,
    APPEND_OR_REPLACE
}
