package oracle.security.admin.util;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;

import oracle.ewt.lwAWT.BufferedApplet;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;

/**
 *   AdminWindowsUtil.java
 *
 *   This is a utility class that provides misc. generic windowing functionalities.
 *
 */

public class AdminWindowsUtil
{

    /**
     * Walks up the parent chain to the nearest BufferedFrame, including cmp itself. Returns null
     * if there is none. A null cmp throws.
     */
    public static BufferedFrame getFrame(Component cmp){

        Component p = cmp;

        if (p instanceof BufferedFrame)
        {
                return ((BufferedFrame)p);
        }

        do
        {
                p = p.getParent();
                if (p == null)
                {
                        return(null);
                }
                else
                {
                    if (p instanceof BufferedFrame)
                    {
                        return ((BufferedFrame)p);
                    }
                }
        }
        while(true);

    }


    public static BufferedApplet getApplet(Component cmp){

        Component p = cmp;

        if (p instanceof BufferedApplet)
        {
                return ((BufferedApplet)p);
        }

        do
        {
                p = p.getParent();
                if (p == null)
                {
                        return(null);
                }
                else
                {
                    if (p instanceof BufferedApplet)
                    {
                        return ((BufferedApplet)p);
                    }
                }
        }
        while(true);

    }


	/**
	 * Blocks until the image finishes loading or fails. An interrupt ends the wait early without
	 * restoring the interrupt flag.
	 */
	public static void waitForImage(Component canvas, Image image)
	{
		MediaTracker tracker = new MediaTracker(canvas);
		try
		{
			tracker.addImage(image,0);
			tracker.waitForID(0);
		}
		catch(InterruptedException z)
		{
		}
	}


        // Paints a background image over the entire component

        public static void wallPaper(Component cmp, Graphics g, Image img)
        {
            Dimension size = cmp.getSize();
            waitForImage(cmp, img);
            int width = img.getWidth(cmp);
            int height = img.getHeight(cmp);
            // an image that failed to load has no usable size
            if (width <= 0 || height <= 0)
              return;
            // Tiles the image from the top-left corner. The last row and column are clipped by the
            // component bounds.
            for (int x = 0; x < size.width; x+=width)
              for (int y = 0; y < size.height; y+=height)
                 g.drawImage(img,x,y,cmp);

        }


	/**
	 * Overlay one image over another
	 */
	public static Image overlayImages(Component canvas, Image img1,Image img2)
	{
		return overlayImages(canvas,img1,img2,0,0,Color.white);
	}



	/**
	 * Overlay one image over another
	 */
	public static Image overlayImages( Component canvas, 
		Image img1,Image img2, int offsetX, int offsetY)
	{
		return overlayImages(canvas,img1,img2,offsetX,offsetY,Color.white);
	}

	public static Image overlayImages( Component canvas, 
		Image img1,Image img2,Color background)
	{
		return overlayImages(canvas,img1,img2,0,0,background);
	}

	public static Image overlayImages( Component canvas, 
	 	Image img1, Image img2, int offsetX, int offsetY, Color background)
	{
		if (img1 != null)
			waitForImage(canvas,img1);

		if (img2 != null)
			waitForImage(canvas,img2);

		// The result is big enough to hold img1 at the origin and img2 at its offset. A 100x50
		// img1 with a 40x40 img2 at (80,0) gives 120x50.
		int width = Math.max(img1==null ? 0 : img1.getWidth(canvas),
			offsetX + (img2 == null ? 0 : img2.getWidth(canvas)));
		int height = Math.max(img1==null ? 0 : img1.getHeight(canvas),
			offsetY + (img2 == null ? 0 : img2.getHeight(canvas)));

                Dimension size = new Dimension(width,height);

		Image image = createOffscreenImage(canvas,size);

		// If we failed to create an image simply return null.

		if (image == null)
                   return(null);

		Graphics g = image.getGraphics();
			
		g.setColor(background);                         	
		g.fillRect(0,0,size.width,size.height);	

		if (img1 != null)
			g.drawImage(img1,0,0,canvas);
		if (img2 != null)
			g.drawImage(img2,offsetX,offsetY,canvas);

		g.dispose();
		return image;
	}



        /**
         * Create an offscreen image on a component.
         * @return The offscreen image or null if the offscreen 
         * image could not be created.
	 */
	public static Image createOffscreenImage(Component canvas, Dimension size)
	{
   	    Image os = null;
	    // A zero or negative size, such as when both images are null, gives null instead of
	    // calling createImage.
	    if (size.width > 0 && size.height > 0) 
       	        os = canvas.createImage(size.width, size.height);
        	
	    if (os!=null)
			waitForImage(canvas, os);

			return(os);
	}


	public static Cursor setCursor(int whatCursor, Component aComponent)
	{
		Cursor theCursor = null;
		// Get the default, if requested.
		if (whatCursor == 0)
		        theCursor = Cursor.getDefaultCursor();
		else
                        theCursor = Cursor.getPredefinedCursor(whatCursor);
		return(setTheCursor(theCursor, getCursorComponent(aComponent)));     
	}
	
	public static Cursor setCursor(Cursor whatCursor, Component aComponent)
	{
	        if(whatCursor == null) return(null);
		return(setTheCursor(whatCursor, getCursorComponent(aComponent)));     
	}
	
	/**
	 * Attempts to return the appropriate component for use as a
	 * reference when setting the cursor.
	 */
	private static Component getCursorComponent(Component aComponent)
	{
		if(aComponent == null) return(null);
		Component beReferenceComp = null;  
		// The goal here is too:
		// 1) if the component is a dialog, sets its cursor. 
		// 2) if the component is an unparented component, sets its cursor.
		// 3) if the ultimate parent is a dialog, dialog's cursor will be set.
		// 3) if the ultimate parent is a component setting it's cursor.
		// the reference component is the chain for which we set the cursor.
		if(aComponent instanceof BufferedDialog)
		{
			beReferenceComp = aComponent;
		}
		else
		{
			Component beTmpComp = aComponent;
			while((beTmpComp = beTmpComp.getParent()) != null)
			{
				if(beTmpComp instanceof BufferedDialog)
				{		
					beReferenceComp = beTmpComp;
					break;
				}
			}
			// Falls back to the top-level ancestor when no BufferedDialog encloses the component.
			if(beReferenceComp == null)
			{
				beReferenceComp = aComponent;
				while((beTmpComp = beReferenceComp.getParent()) != null)
					beReferenceComp = beTmpComp;
					
			}
		}
      return(beReferenceComp);
		
	}
	
	/**
	 * Sets the cursor on a given component.
	 * @return whatever the cursor was before we set it.
	 */
	private static Cursor setTheCursor(Cursor whatCursor, Component aComponent)
	{
		// If no components passed in, return null.
		if(aComponent == null) return(null);
		// Get the current cursor and set it to the requested one.
		Cursor beCursor = aComponent.getCursor();
		aComponent.setCursor(whatCursor);
		// Recurses through every descendant so that children with their own cursor also show the
		// new one. Only the reference component's old cursor is returned.
		if(aComponent instanceof Container)
		{
			Component[] kids =	((Container)aComponent).getComponents();
			for(int i = 0; i < kids.length; i++)
			{
				setTheCursor(whatCursor, kids[i]);
			}
			return(beCursor);
		}
		return(beCursor);
	}

}
