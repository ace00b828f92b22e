package de.selrinex.graphics2dimages;

import com.vaadin.server.StreamResource;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

/**
 * This class renders an image using java2D routines. A subclass has only to
 * override method paint(Graphics2D g) and in this method implement the
 * corresponding Java2D image.<br>
 * <br>
 * Both getWidth() and getHeight() must return valid information, so be sure to
 * set with and height in your constructor of the derived class!
 * 
 */
public abstract class AbstractGraphics2DImage implements StreamResource.StreamSource
{
	private static final long serialVersionUID = -1L;
	protected ByteArrayOutputStream imageBuffer = null;
	protected String name = null;
	protected int width;
	protected int height;
	
	public AbstractGraphics2DImage(String name, int width, int height)
	{
		this.name = name;
		this.width = width;
		this.height = height;
	}

	public StreamResource getResource()
	{
		return new StreamResource(this, name);
	}
	
	public int getWidth()
	{
		return width;
	}
	
	public int getHeight()
	{
		return height;
	}
	
	/**
	 * Each call builds a new image and calls paint again. Width and height must be positive by
	 * now, since BufferedImage rejects a zero or negative size.
	 */
	public InputStream getStream()
	{
		BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = (Graphics2D) image.getGraphics();
		
		// call implementation method
		paint(g);
		
		// write to byte array and return the stream
		try
		{
			// The buffer is replaced on every call, and the returned stream reads its bytes as
			// they were after this write.
			imageBuffer = new ByteArrayOutputStream();
			ImageIO.write(image, "png", imageBuffer);
			return new ByteArrayInputStream(imageBuffer.toByteArray());			
		}
		catch (IOException e)
		{
			// If the PNG cannot be written, the caller gets null instead of an exception.
			return null;
		}		
	}
	
	public abstract void paint(Graphics2D g);
}
