/*
 * Pairs a device's feature toggle with its push-notification flag as parsed from a config reply;
 * either part stays null when the reply lacked that element.
 */
package unnamed;

import java.io.Serializable;

public class DeviceChatConfig implements Serializable
{
	private FeatureToggle device = null;
	private FeatureFlag chatConfig = null;

	
	public DeviceChatConfig()
	{
		
	}


	public DeviceChatConfig (FeatureToggle device, FeatureFlag config)
	{
		this.device = device;
		this.chatConfig = config;
	}


	public FeatureToggle getDevice()
	{
		return device;
	}


	public void setDevice (FeatureToggle device)
	{
		this.device = device;
	}


	public FeatureFlag getChatConfig()
	{
		return chatConfig;
	}


	public void setChatConfig (FeatureFlag chatConfig)
	{
		this.chatConfig = chatConfig;
	}
	
	
}
