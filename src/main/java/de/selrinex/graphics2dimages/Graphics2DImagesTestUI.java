package de.selrinex.graphics2dimages;

import com.vaadin.server.VaadinRequest;
import com.vaadin.ui.Button;
import com.vaadin.ui.Embedded;
import com.vaadin.ui.UI;
import com.vaadin.ui.VerticalLayout;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;

public class Graphics2DImagesTestUI extends UI
{
	protected void init(VaadinRequest request) 
	{
		VerticalLayout layout = new VerticalLayout();
        layout.setMargin(true);
        setContent(layout);
        
        // this time a Java2D image with fixed dimensions
        FixedWidthGraphics2DImage img2d1 = new FixedWidthGraphics2DImage("myimage1" + System.currentTimeMillis() + ".png", 16, 16)
        {
        	@Override
        	public void paint(Graphics2D g)
        	{
        		g.setColor(Color.LIGHT_GRAY);
        		// For 16 by 16, drawRect(0, 0, 15, 15) later outlines pixels 0 through 15,
        		// covering the row and column this fill leaves out.
        		g.fillRect(0, 0, width - 1, height - 1);
        		g.setColor(Color.BLUE);
        		// For 16 by 16, the oval box starts at 2 and is 11 wide, so it stays inside the
        		// border.
        		g.fillOval(2, 2, width - 5, height - 5);
        		g.setColor(Color.YELLOW);
        		g.drawOval(2, 2, width - 5, height - 5);
        		g.setColor(Color.BLACK);
        		g.drawRect(0, 0, width - 1, height - 1);
        	}        	
        };
        
        // use new Java2D image in a button - note that it's important to append a timestamp
        // to the images name to ensure uniqueness (if not, a browser it may have cached
        // any old image and you won't see any changes if they occur
        Button bu1 = new Button("Button with Java2d Image");
        bu1.setIcon(img2d1.getResource());
        layout.addComponent(bu1);
        
        // Now have a look: This time image dimensions can vary, according to drawing code
        VariableWidthGraphics2DImage img2d2 = new VariableWidthGraphics2DImage("myimage2" + System.currentTimeMillis() + ".png")
        {
        	// These fields can be used in computeSize because it runs lazily, after this object is
        	// fully constructed.
        	Font font = new Font("Arial", Font.BOLD, 24);
        	String text = "This is not a text!";
        	Color bkColor1 = Color.YELLOW;
        	Color bkColor2 = Color.ORANGE;
        	Color borderColor = Color.BLACK;
        	Color textColor = Color.BLACK;
        	
        	// this method must set image dimensions
			@Override
			protected void computeSize(Graphics2D g)
			{
				// if this code runs, I would like to have the image surrounding the text, 
				// so lets compute text width:
				FontMetrics fm = g.getFontMetrics(font);
				// The extra 4 gives a 2 pixel margin on each side, matching the text x of 2 in
				// paint.
				width = fm.stringWidth(text) + 4;
				height = 30;
			}

			@Override
			public void paint(Graphics2D g) 
			{
				// now paint into the computed area
				GradientPaint gradient = new GradientPaint(0, 0, bkColor1, width - 1, height - 1, bkColor2, true);
        		g.setPaint(gradient);
        		g.fillRect(0, 0, width - 1, height - 1);
        		g.setColor(borderColor);        		        		
        		g.drawRect(0, 0, width - 1, height - 1);
        		g.setColor(textColor);
        		g.setFont(font);
        		// With a 24 point font, a baseline at 23 inside a height of 30 leaves room below
        		// for descenders.
        		g.drawString(text, 2, 23);				
			}        	
        };
        
        // this image can be used like a normal image, so use os Embedded component to show it
        Embedded emb = new Embedded("Image created with Java2d:", img2d2.getResource());
        layout.addComponent(emb);
	}
}
