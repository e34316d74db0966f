/*
 * Thin wrapper over SharedPreferences that reads and writes single string, int and boolean values
 * by key. Until setPreferences supplies a store, every write is skipped and reads return null, 0
 * or false.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Holds user preferences in mobile devices.
 *
 */
public class AdsPreferences
{
	private SharedPreferences prefs = null;
	
  public void setPreferences(SharedPreferences prefs )
	{
		this.prefs=prefs ;
	}

	public void putString(String key, String value)
	{
		if (this.prefs != null)
		{
			final SharedPreferences.Editor edit = this.prefs.edit();
			edit.putString(key, value);
			// commit writes the change to storage before returning, blocking the calling thread.
			edit.commit();
		}
	}
	
	public String getString(String key)
	{
		String value = null;
		if (this.prefs != null)
		{
			// Returns null when the key is absent.
			value = this.prefs.getString(key, (String) null);
		}
		
		return(value);
	}
	
	public void putInt(String key, int value)
	{
		if (this.prefs != null)
		{
			final SharedPreferences.Editor edit = this.prefs.edit();
			edit.putInt(key, value);
			edit.commit();
		}
	}
	
	public int getInt(String key)
	{
		int value = 0;
		if (this.prefs != null)
		{
			// A missing key gives 0, the same as a stored 0; use contains to tell them apart.
			value = this.prefs.getInt(key, 0);
		}
		
		return(value);
	}
	
	public void putBoolean(String key, Boolean value)
	{
		if (this.prefs != null)
		{
			final SharedPreferences.Editor edit = this.prefs.edit();
			// The Boolean is unboxed here, so a null value throws NullPointerException.
			edit.putBoolean(key, value);
			edit.commit();
		}
	}
	
	public Boolean getBoolean(String key)
	{
		Boolean defaultValue = Boolean.valueOf(false);
		// Delegates with false as the fallback for a missing key.
		return(getBooleanOrDefault(key, defaultValue));
	}
	
	public Boolean getBooleanOrDefault(String key, Boolean defaultValue)
	{
		Boolean value = false;
		if (this.prefs != null)
		{
			// defaultValue is unboxed, so it must not be null once a store is set.
			value = this.prefs.getBoolean(key, defaultValue);
		}
		
		return(value);
	}

	public void remove(String key)
	{
		if (this.prefs != null)
		{
			final SharedPreferences.Editor edit = this.prefs.edit();
			edit.remove(key);

			edit.commit();
		}
	}

	public boolean contains(String key)
	{
		boolean result = false;
		
		if (this.prefs != null)
		{
			result = this.prefs.contains(key);
		}
		
		return(result);
	}
	

}
