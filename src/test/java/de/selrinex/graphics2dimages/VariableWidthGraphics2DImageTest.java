/*
 * Checks that a variable-size image computes its size lazily. Asking for the stream first triggers
 * computeSize, which sets width and height before paint draws. Later calls reuse that size instead
 * of computing it again.
 */
package de.selrinex.graphics2dimages;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

import org.junit.Test;

public class VariableWidthGraphics2DImageTest
{
	@Test
	public void sizeIsComputedOnceBeforeFirstUse() throws IOException
	{
		// A one-element array lets the anonymous subclass count calls, since captured locals must
		// be effectively final.
		final int[] computeCalls = { 0 };
		VariableWidthGraphics2DImage image = new VariableWidthGraphics2DImage("variable.png")
		{
			@Override
			protected void computeSize(Graphics2D g)
			{
				computeCalls[0]++;
				width = 7;
				height = 5;
			}

			@Override
			public void paint(Graphics2D g)
			{
				g.setColor(Color.GREEN);
				g.fillRect(0, 0, width, height);
			}
		};

		// the stream is asked for first, as a browser does
		BufferedImage png = ImageIO.read(image.getStream());
		assertEquals(7, png.getWidth());
		assertEquals(5, png.getHeight());
		assertEquals(Color.GREEN.getRGB(), png.getRGB(6, 4));
		assertEquals(7, image.getWidth());
		assertEquals(5, image.getHeight());
		// A second stream request must not recompute the size, so the counter stays at 1.
		image.getStream();
		assertEquals(1, computeCalls[0]);
	}
}
