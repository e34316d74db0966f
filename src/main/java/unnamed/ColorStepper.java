/*
 * Tracks an RGB triple that moves in steps of two within a window around its starting values. The
 * bounds are fixed at construction to six above and four below each channel.
 */
package unnamed;

public class ColorStepper
{
	private int red = 0x0f;
	private int redStep = 0x02;
	
	private int green = 0x11;
	private int greenStep = 0x02;
	
	private int blue = 0x14;
	private int blueStep = 0x02;
	
	/**
	 * These initial bounds are replaced by updateBounds in the only constructor.
	 */
	private int redMax = red + 6;
	private int redMin = red - 4;
	
	private int greenMax = green + 6;
	private int greenMin = green - 4;
	
	private int blueMax = blue + 6;
	private int blueMin = blue - 4;

	public ColorStepper(int red, int green, int blue)
	{
		this.red = red;
		this.green = green;
		this.blue = blue;
		
		updateBounds();
	}
	
	private void updateBounds()
	{
		redMax = red + 6;
		redMin = red - 4;
		
		greenMax = green + 6;
		greenMin = green - 4;
		
		blueMax = blue + 6;
		blueMin = blue - 4;
	}
	
	/**
	 * Returns true if any channel moved. Starting from red 15, redMax is 21, so three calls give
	 * 17, 19 and 21, and a fourth leaves red unchanged.
	 */
	public boolean stepUp()
	{
		boolean hasStep = false;
		
		if (red < redMax)
		{
			red += redStep;
			hasStep = true;
		}
		
		if (green < greenMax)
		{
			green += greenStep;
			hasStep = true;
		}
		
		if (blue < blueMax)
		{
			blue += blueStep;
			hasStep = true;
		}
		
		return hasStep;
	}
	
	/**
	 * Lowers red and green only. From red 15 with redMin 11, the values go to 13, then 11, then
	 * stop.
	 */
	public boolean stepDown()
	{
		boolean hasStep = false;
		
		if (red > redMin)
		{
			red -= redStep;
			hasStep = true;
		}
		
		if (green > greenMin)
		{
			green -= greenStep;
			hasStep = true;
		}
		
		return hasStep;
	}
	
	public int getRed()
	{
		return red;
	}
	
	/**
	 * The setters do not call updateBounds, so the limits stay as computed in the constructor.
	 */
	public void setRed(int r)
	{
		red = r;
	}
	
	public int getGreen()
	{
		return green;
	}
	
	public void setGreen(int g)
	{
		green = g;
	}
	
	public int getBlue()
	{
		return blue;
	}
	
	public void setBlue(int b)
	{
		blue = b;
	}
}
