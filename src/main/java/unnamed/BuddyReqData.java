/*
 * Empty result type returned when a buddy request reply is parsed.
 */
package unnamed;

public class BuddyReqData
{}
