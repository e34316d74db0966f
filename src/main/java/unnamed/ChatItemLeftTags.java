/*
 * Holder type for a left-side chat row; it adds nothing to ChatItemTags.
 */
package unnamed;

public class ChatItemLeftTags extends ChatItemTags
{
}
