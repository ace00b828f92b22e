/*
 * Builds the demo UI directly and walks its vertical layout. The first component is a captioned
 * button whose icon is a 16 by 16 PNG, blue at its centre. The second is an embedded image of
 * rendered text.
 */
package de.selrinex.graphics2dimages;

import static org.junit.Assert.assertEquals;

import com.vaadin.server.StreamResource;
import com.vaadin.ui.Button;
import com.vaadin.ui.Embedded;
import com.vaadin.ui.VerticalLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.IOException;

import org.junit.Test;

public class Graphics2DImagesTestUITest
{
	@Test
	public void pageShowsButtonIconAndTextImage() throws IOException
	{
		Graphics2DImagesTestUI ui = new Graphics2DImagesTestUI();
		ui.init(null);
		VerticalLayout layout = (VerticalLayout) ui.getContent();

		Button button = (Button) layout.getComponent(0);
		assertEquals("Button with Java2d Image", button.getCaption());
		BufferedImage icon = FixedWidthGraphics2DImageTest.decode((StreamResource) button.getIcon());
		assertEquals(16, icon.getWidth());
		assertEquals(16, icon.getHeight());
		assertEquals(Color.BLUE.getRGB(), icon.getRGB(8, 8));

		Embedded embedded = (Embedded) layout.getComponent(1);
		assertEquals("Image created with Java2d:", embedded.getCaption());
		BufferedImage text = FixedWidthGraphics2DImageTest.decode((StreamResource) embedded.getSource());
		Font font = new Font("Arial", Font.BOLD, 24);
		// The expected width comes from measuring the same string and font on a throwaway 1 by 1
		// image, so the check follows this platform's font metrics.
		int textWidth = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).getGraphics().getFontMetrics(font)
				.stringWidth("This is not a text!");
		// The image is expected to be 4 pixels wider than the measured text; a string 200 pixels
		// wide gives 204.
		assertEquals(textWidth + 4, text.getWidth());
		// The height is expected to stay at 30 whatever the font metrics.
		assertEquals(30, text.getHeight());
	}
}
