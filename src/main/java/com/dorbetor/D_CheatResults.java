/*
 * Shows a recommended play (stay, hit, double, split or surrender) as a coloured button on the
 * table pane, using a lookup in the strategy matrix. GetInstance builds the single instance, and
 * its constructor places the background, title, recommendation label, button and a Help field on
 * the pane. Initialize resets the button to a blank blue state. DetermineText fills it from
 * D_Matrix for the current player hand and dealer card, and RemoveButton takes the label and
 * button off the pane.
 */
package com.dorbetor;

import com.melrovo.D_CardCollection;
import com.melrovo.D_Table;
import com.cytetor.CheatResultsHelp;

import java.awt.Color;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JTextField;

public class D_CheatResults  implements MouseListener	
{
	private static D_CheatResults instance;
	
	private static D_Table table;
	
	private static final JLabel basicBckgrnd = new JLabel ();
	
	private static final JLabel titleLabel = new JLabel ();
	
	private static final JLabel recommendLabel = new JLabel ();
	
	private static final JButton cheatButton = new JButton ();
	
    private static final JTextField helpField = new JTextField ();
    
	protected D_CheatResults ()
	{
		// All bounds are offsets from this anchor; the background starts 10 pixels left of it.
		final int baseX = 840;
		
		final int baseY = 480;
		
		table = D_Table.GetInstance();

		ImageIcon backGroundic = new ImageIcon ("com/icons/cheat_background.gif");
		
		basicBckgrnd.setIcon (backGroundic);

		basicBckgrnd.setBounds (baseX - 10, baseY, 160, 70);

		table.AddObjectToPane (1, basicBckgrnd, JLayeredPane.PALETTE_LAYER); 
		
		titleLabel.setText ("Cheat Results");

		titleLabel.setBounds (baseX - 5, baseY, 140, 25);

		titleLabel.setFont (new Font (null, Font.BOLD | Font.ITALIC, 14));
		
		recommendLabel.setText ("(Recommendation)");

		recommendLabel.setBounds (baseX + 15, baseY + 45, 140, 25);

		recommendLabel.setFont (new Font (null, Font.ITALIC, 12));
		
		cheatButton.setBackground (Color.lightGray);
		
		cheatButton.setBounds (baseX + 35, baseY + 30, 80, 20);
		
		cheatButton.setFocusable (false);
		
		// Zero margins give the whole 80-pixel width to the text, the longest of which is
		// SURRENDER.
		cheatButton.setMargin (new Insets(0, 0, 0, 0));

		table.AddObjectToPane (1, titleLabel, D_Table.PL_CHEATRSLT_LR);
		
		table.AddObjectToPane (1, recommendLabel, D_Table.PL_CHEATRSLT_LR); 

		table.AddObjectToPane (1, cheatButton, D_Table.PL_CHEATRSLT_LR); 

		helpField.setText ("Help");
		
		helpField.setBackground (Color.lightGray);
		
		helpField.setBounds (baseX + 110, baseY + 5, 30, 20);
		
		helpField.setFocusable (false);
		
		helpField.setVisible (true);
		
        helpField.setToolTipText ("Click help for assistance.");

        helpField.addMouseListener (this);
        
	    table.AddObjectToPane (1, helpField, JLayeredPane.MODAL_LAYER);

	}

	public static synchronized D_CheatResults GetInstance ()
	{
		if (instance == null) 
		{
			instance = new D_CheatResults ();
		} 
		return instance;
	}
	
	/**
	 * Puts the button in its neutral blue state with a single space as text, shown until
	 * DetermineText supplies a play.
	 */
	public void Initialize ()
	{	
		cheatButton.setBackground(Color.blue);
		
		cheatButton.setText(" ");
	}
	
	public void SetVisibility (boolean visible)
	{
		basicBckgrnd.setVisible(visible);
		
		titleLabel.setVisible(visible);

		recommendLabel.setVisible(visible);
		
		cheatButton.setVisible(visible);
		
		helpField.setVisible(visible);
	}
	
	/**
	 * Asks the matrix for the best play for this hand and dealer card, then shows it with one
	 * colour per play: STAY green, HIT red, DOUBLE cyan, SPLIT orange, SURRENDER pink. A code that
	 * matches none of these leaves the previous text and colour in place.
	 */
	public void DetermineText (int playerHand, D_CardCollection collection, int dealerCard)
	{
        D_Matrix matrix = D_Matrix.GetDBInstance();
        
        int bestPlay = matrix.DetermineBestPlay(playerHand, collection, dealerCard);
        
        if (bestPlay == matrix.STAY)
        {
            cheatButton.setText("STAY");
            
            cheatButton.setBackground(Color.green);
        }
        else if (bestPlay == matrix.HIT)
        {
            cheatButton.setText("HIT");
            
            cheatButton.setBackground(Color.red);
        }
        else if (bestPlay == matrix.DOUBLE)
        {
            cheatButton.setText("DOUBLE");
            
            cheatButton.setBackground(Color.cyan);
        }
        else if (bestPlay == matrix.SPLIT)
        {
            cheatButton.setText("SPLIT");
            
            cheatButton.setBackground(Color.ORANGE);
        }
        else if (bestPlay == matrix.SURRENDER)
        {
            cheatButton.setText("SURRENDER");
            
            cheatButton.setBackground(Color.PINK);
        }
		
	}
	
	/**
	 * Removes only the recommendation label and the button. The background, title and Help field
	 * stay on the pane, and SetVisibility still toggles the removed components.
	 */
	public void RemoveButton ()
	{
		D_Table table = D_Table.GetInstance();
		
		table.RemoveObjectFromPane (1, recommendLabel);
		
		table.RemoveObjectFromPane (1, cheatButton);
	}

    /**
     * Each click creates a new help object. Only the Help field has this listener; the
     * recommendation button has none.
     */
    public void mouseClicked(MouseEvent event) 
    {
        CheatResultsHelp help = new CheatResultsHelp();
        
        help.Configure();
    }
    
    public void mouseEntered(MouseEvent event) 
    {
    }
    
    public void mouseExited(MouseEvent event) 
    {
    }
    
    /**
     * The colour swap while pressed makes the Help text field look like a pressed button.
     */
    public void mousePressed(MouseEvent event) 
    {
        helpField.setBackground(Color.BLUE);
    }
    
    public void mouseReleased(MouseEvent event) 
    {
        helpField.setBackground(Color.lightGray);
    }
    
}
