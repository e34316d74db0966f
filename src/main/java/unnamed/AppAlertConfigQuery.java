/*
 * Serializes an alert-configuration request as XML under the "AppAlertConfigQ" name, writing the
 * parent's body first and then only the fields that were set.
 */
package unnamed;

import java.io.IOException;

public class AppAlertConfigQuery extends TrackableRequest
{		
	private String action = null;
	private String toId = null;
	private Limits alertConfig = null;


	public AppAlertConfigQuery() 
	{
		super ("AppAlertConfigQ");
	}


	@Override
	public void writeBody() throws IOException 
	{
		super.writeBody();

		if (TextUtils.isNotBlank (action))
		{
			writeEncodedElement ("Action", action, false);
		}

		if (TextUtils.isNotBlank (toId))
		{
			writeEncodedElement ("ToId", toId, true);
		}

		if (alertConfig != null)
		{
			writeAlertConfig();
		}
	}


	/**
	 * Requires alertConfig to be non-null; writeBody checks this before it calls here.
	 * AlertEnabled is always written, while each of the two limit elements appears only when its
	 * value is non-null.
	 */
	public void writeAlertConfig() throws IOException
	{
		startTag ("AppAlertConfigX");

		writeEncodedElement ("AlertEnabled", alertConfig.isEnabled() ? "true" : "false", false);

		if (alertConfig.getMin() != null)
		{
			writeElement ("AlertHigh", "" + alertConfig.getMin());
		}
		if (alertConfig.getMax() != null)
		{
			writeElement ("AlertLow", "" + alertConfig.getMax());
		}

		endTag ("AppAlertConfigX");
	}


	public String getAction() 
	{
		return action;
	}

	public void setAction (String action) 
	{
		this.action = action;
	}

	public void setToId (String toId)
	{
		this.toId = toId;
	}

	public void setAlertConfig (Limits alert)
	{
		this.alertConfig = alert;
	}	
}
