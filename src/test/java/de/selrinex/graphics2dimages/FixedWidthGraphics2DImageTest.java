/*
 * Checks that a fixed-size image subclass turns what its paint method draws into a PNG stream
 * resource with the given filename and pixel size. The decode helper is shared with the UI test.
 * It checks the MIME type and reads the streamed bytes back with ImageIO.
 */
package de.selrinex.graphics2dimages;

import static org.junit.Assert.assertEquals;

import com.vaadin.server.StreamResource;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;

public class FixedWidthGraphics2DImageTest
{
	/**
	 * Decodes the PNG that a resource streams, as the browser gets it.
	 */
	static BufferedImage decode(StreamResource resource) throws IOException
	{
		// A resource with any other MIME type fails here, before its bytes are decoded.
		assertEquals("image/png", resource.getMIMEType());
		return ImageIO.read(resource.getStream().getStream());
	}

	@Test
	public void resourceStreamsWhatPaintDrew() throws IOException
	{
		FixedWidthGraphics2DImage image = new FixedWidthGraphics2DImage("fixed.png", 12, 8)
		{
			@Override
			public void paint(Graphics2D g)
			{
				g.setColor(Color.RED);
				g.fillRect(0, 0, width, height);
				g.setColor(Color.BLUE);
				// Only the bottom-right pixel is blue, so with width 12 and height 8 the check at
				// (11, 7) shows the drawing covers the full canvas.
				g.fillRect(width - 1, height - 1, 1, 1);
			}
		};

		StreamResource resource = image.getResource();
		assertEquals("fixed.png", resource.getFilename());
		BufferedImage png = decode(resource);
		assertEquals(12, png.getWidth());
		assertEquals(8, png.getHeight());
		assertEquals(Color.RED.getRGB(), png.getRGB(0, 0));
		assertEquals(Color.BLUE.getRGB(), png.getRGB(11, 7));
	}
}
