package unnamed;

/**
 * Carries no fields; a buddy response result only reports success or failure.
 */
public class BuddyRespData
{}
