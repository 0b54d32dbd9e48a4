/*
 * Modal dialog showing an animated busy circle beside a word-wrapped message, sized from the
 * message text and centred on the screen. The constructor builds the controls, packs them, then
 * overrides the packed size with setDlgSize's estimate. Gaining focus recomputes that size.
 * dispose and finalize both stop the circle's thread.
 */
package oracle.security.admin.util;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;

public class AdminBusyMessageBox extends Dialog implements ActionListener, FocusListener
{
	private AdminBusyCircle busyCircle;
	private String m_message;

    public AdminBusyMessageBox( Frame parent, String title, String message )
    {
        super( parent, title, true );
		this.addFocusListener( this );
		m_message = message;
        createControls();
		pack();
		setDlgSize();
		centerDialog( true );
		this.setResizable( true );
    }

    public AdminBusyMessageBox( Frame parent, String title, String message, int value )
    {
        // The value argument is ignored.
        this( parent, title, message );
    }

	private void createControls()
	{
		this.setLayout(new GridBagLayout());

		// 300 ms between colour swaps, 45 degree sectors; the circle starts animating before it is
		// shown, and dispose stops it.
		AdminBusyCircle circle = busyCircle = new AdminBusyCircle( 300, 45 );
		circle.start();
		GridBagConstraints gridConstraints = new GridBagConstraints();
		gridConstraints.anchor = GridBagConstraints.CENTER;
		gridConstraints.fill = GridBagConstraints.NONE;

		gridConstraints.insets = new Insets( 10,10,10,10 );
		((GridBagLayout)this.getLayout()).setConstraints(circle, gridConstraints );
		this.add( circle );

		MultiLineLabel multiLineLabel = new MultiLineLabel( WordWrapper.getTextWrapper(), m_message );
		gridConstraints = new GridBagConstraints();
		// REMAINDER ends the row here, so the label sits to the right of the circle. The weights
		// give the label all the spare space.
		gridConstraints.gridwidth = GridBagConstraints.REMAINDER;
		gridConstraints.weightx = 1;
		gridConstraints.weighty = 1;
		gridConstraints.anchor = GridBagConstraints.CENTER;
		gridConstraints.fill = GridBagConstraints.BOTH;
		gridConstraints.insets = new Insets( 15,5,5,10 );
		((GridBagLayout)this.getLayout()).setConstraints(multiLineLabel, gridConstraints);
		this.add(multiLineLabel);
	}

	protected void setDlgSize()
	{
		FontMetrics fm = getFontMetrics( getFont() );
		// The size comes from the area the message would cover on one line. For example, 400 px
		// wide by 16 px high gives 6400, sqrt 80, half 40, so the dialog is 280 by 115.
		double area = fm.stringWidth( m_message ) * fm.getHeight();
		int half = (int)( Math.sqrt( area )/2 );
		this.setSize( (2*half)+200, half + 75 );
	}

	public void focusGained( FocusEvent fe )
	{
		setDlgSize();
	}

	public void focusLost( FocusEvent fe )
	{
	}

    private void centerDialog( boolean scr )
	{
		// The constructor sets the size first, so centring uses the setDlgSize result.
		Rectangle rc = this.getBounds();

		if( scr )
		{
			Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
			this.setLocation( d.width/2 - rc.width/2, d.height/2 - rc.height/2 );
		}
		else
		{
			Rectangle r = this.getParent().getBounds();
			this.setLocation( r.width/2 - rc.width/2, r.height/2 - rc.height/2 );
		}
	}

	public void actionPerformed( ActionEvent e )
	{
	}

    /**
     * Stops the circle's thread before the window is released; otherwise the thread keeps flipping
     * and repainting.
     */
    public void dispose()
    {
        if( busyCircle != null )
            busyCircle.stop();
        super.dispose();
    }

    /**
     * Also stops the circle if the dialog is collected without dispose having been called.
     */
    public void finalize()
    {
        if( busyCircle != null )
            busyCircle.stop();
    }
}
