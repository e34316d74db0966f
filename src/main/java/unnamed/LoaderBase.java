/*
 * Empty generic base class of the loader types; it declares no members.
 */
package unnamed;

public class LoaderBase<Q, T> {
}
