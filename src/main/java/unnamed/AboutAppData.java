/*
 * Collects apps in insertion order. getApps returns the live list, so callers that add to it
 * change this object.
 */
package unnamed;

import com.jalriro.appexp.vo.App;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps of an about-app answer, in document order.
 */
public class AboutAppData
{
	private List<App> apps = new ArrayList<App>();

	public void addApp(App app)
	{
		apps.add(app);
	}

	public List<App> getApps()
	{
		return apps;
	}

	@Override
	public String toString()
	{
		// Names are joined by newlines: "A" and "B" give "A\nB", and no apps give an empty string.
		StringBuilder text = new StringBuilder();
		for (App app : apps)
		{
			if (text.length() > 0)
			{
				text.append("\n");
			}
			text.append(app.getName());
		}
		return text.toString();
	}
}
