/*
 * Callback contract for vote loads, with no methods of its own.
 */
package unnamed;

public interface VoteService extends CallbackRegistry<VoteEvent, VoteResult> {
}
