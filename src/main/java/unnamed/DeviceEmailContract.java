/*
 * Declares no members; it only extends ChatPresenterContract under its own name.
 */
package unnamed;

public interface DeviceEmailContract extends ChatPresenterContract
{

}
