package unnamed;

/**
 * One push message: its source (the payload kind, e.g. "Appchat"), subject and text.
 */
public class PnsMessage
{
	private String source = null;
	private String subject = null;
	private String message = null;

	public String getSource()
	{
		return source;
	}

	public void setSource(String source)
	{
		this.source = source;
	}

	public String getSubject()
	{
		return subject;
	}

	public void setSubject(String subject)
	{
		this.subject = subject;
	}

	public String getMessage()
	{
		return message;
	}

	public void setMessage(String message)
	{
		this.message = message;
	}

	@Override
	public String toString()
	{
		// Unset fields print as "null"; a source "Appchat" alone gives "Appchat: null - null".
		return source + ": " + subject + " - " + message;
	}
}
