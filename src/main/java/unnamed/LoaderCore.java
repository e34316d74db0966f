/*
 * Empty LoaderBase subclass that AsyncLoader extends.
 */
package unnamed;

public class LoaderCore<Q, T> extends LoaderBase<Q, T> {
}
