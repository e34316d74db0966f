/*
 * Empty loader type that only extends LoaderBase and adds no members.
 */
package unnamed;

public class LoaderAdapter<Q, T> extends LoaderBase<Q, T> {
}
