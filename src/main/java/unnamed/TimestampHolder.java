/*
 * Mutable holder for one long timestamp, starting at zero.
 */
package unnamed;

public class TimestampHolder
{
	private long timestamp = 0L;
	
	public TimestampHolder()
	{
		super();
	}
	
	public long getTimestamp()
	{
		return timestamp;
	}
	
	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}
}
