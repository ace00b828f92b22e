package de.selrinex.graphics2dimages;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.InputStream;

/**
 * This class can be used to create a java2d image of variable dimensions. You
 * will need to implement a method that computes the size of the image (using a
 * simple java2d graphics object); it is called once before the size or the
 * image data is first needed.
 * 
 */
public abstract class VariableWidthGraphics2DImage extends AbstractGraphics2DImage
{
	private static final long serialVersionUID = 1L;
	private boolean sizeComputed = false;

	public VariableWidthGraphics2DImage(String name)
	{
		super(name, 0, 0);
		sizeComputed = false;
	}

	@Override
	public int getWidth()
	{
		checkSizeComputed();
		return super.getWidth();
	}

	@Override
	public int getHeight()
	{
		checkSizeComputed();
		return super.getHeight();
	}

	@Override
	public InputStream getStream()
	{
		checkSizeComputed();
		return super.getStream();
	}

	protected void checkSizeComputed()
	{
		if (!sizeComputed)
		{
			// The flag is set before computeSize runs, so computeSize never runs twice, even if it
			// throws.
			sizeComputed = true;
			// This small image only supplies a Graphics2D for measuring. Its 10 by 10 size does
			// not limit the computed size.
			BufferedImage imageDimension = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = (Graphics2D) imageDimension.getGraphics();
			computeSize(g);
		}
	}

	protected abstract void computeSize(Graphics2D g);

}
