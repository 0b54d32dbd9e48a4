/*
 * Container whose buttons live in an inner panel laid out by AdminButtonRowLayout, framed by a
 * separator border or a plain margin. Its add(Component) and removeAll overrides act on the inner
 * panel, so callers add buttons to this object directly.
 */
package oracle.security.admin.util;

import java.awt.BorderLayout;
import java.awt.Component;

import oracle.ewt.EwtContainer;
import oracle.ewt.border.MarginBorder;
import oracle.ewt.border.SeparatorBorder;
import oracle.ewt.button.PushButton;
import oracle.ewt.graphics.separator.InsetSeparatorPainter;

public class AdminButtonPanel extends EwtContainer
{
	private EwtContainer buttonPanel;
	private MarginBorder margin = new MarginBorder(5, 0, 5, 0);
	private SeparatorBorder separator = new SeparatorBorder(2, InsetSeparatorPainter.getSeparatorPainter(), 0, margin);
	private int horizJustify = 500;
	private boolean showSeparator = true;

        public AdminButtonPanel()
        {
		buttonPanel = new EwtContainer();
		buttonPanel.setLayout( new AdminButtonRowLayout( this.horizJustify, 300 ) );
		setShowSeparator( true );

		this.setLayout( new BorderLayout() );
		// This two-argument add is Container's own, not the override below, so the inner panel is
		// placed in this container itself.
		this.add( "Center", buttonPanel );
        }

	/**
	 * Both borders share the same margin object, so the switch changes only whether the separator
	 * is drawn.
	 */
	public void setShowSeparator( boolean flag )
	{
		showSeparator = flag;
		if( showSeparator )
			this.setBorder( separator );
		else
			this.setBorder( margin );
	}

	public void setHorizontalJustify( int justify )
	{
		horizJustify = justify;
		// A new layout is built with the changed value instead of altering the existing one.
		buttonPanel.setLayout( new AdminButtonRowLayout( this.horizJustify, 300 ) );
	}

	public int getHorizontalJustify()
	{
		return horizJustify;
	}

	public Component add( Component comp )
	{
		return buttonPanel.add( comp );
	}

	public PushButton add( String label )
	{
		PushButton button = new PushButton( label );
		// This goes through the overridden add, so the button lands in the inner panel.
		this.add( button );
		return button;
	}

    public void removeAll()
    {
         // Only the buttons are removed; the inner panel and border stay.
         buttonPanel.removeAll();
    }
};
