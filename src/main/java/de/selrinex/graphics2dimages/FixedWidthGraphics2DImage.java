package de.selrinex.graphics2dimages;

/**
 * This class can be used to create a Java2D image with fixed width and height.
 *
 */
public abstract class FixedWidthGraphics2DImage extends AbstractGraphics2DImage
{
	private static final long serialVersionUID = 1L;

	/**
	 * Width and height are set once here and never computed later.
	 */
	public FixedWidthGraphics2DImage(String name, int width, int height)
	{
		super(name, width, height);
	}
}
