/*
 * Callback registry for ration requests and data, plus a refresh action.
 */
package unnamed;

public interface AdsRationView extends CallbackRegistry<AdsRationRequest, AdsRationData>
{
	public void refresh();
}
