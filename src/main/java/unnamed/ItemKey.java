/*
 * Key whose equality depends only on its id; the label, index, total and active fields do not
 * affect equals.
 */
package unnamed;

public class ItemKey
{
	private String id = null;
	private String label = null;
	private int index = 0;
	private int total = 0;
	private boolean active = false;
	

	public ItemKey() {}

	
	public String getId()
	{
		return id;
	}


	@Override
	public boolean equals( Object o )
	{
		// Casts without checking, so comparing with a non-ItemKey throws ClassCastException. A
		// null id throws NullPointerException.
		return ((ItemKey)o).getId().equals( getId() );
	}
}
