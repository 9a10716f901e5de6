/*
 * A lazily created singleton that puts a "Minimum Shoe Left" label and a six-choice combo box on
 * the shared D_Table pane. Each choice maps to a fraction of the shoe, from 1.0 for Anytime down
 * to 0.25. The fraction is kept in a static field and read through GetMinShoeAmount.
 */
package com.dorbetor;

import com.melrovo.D_Table;

import java.awt.Color;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;

/**
 * A ShoeLeftSelection is the area in the UI that allows the user to
 * select the minimum amount of the shoe that must be left.
 *
 */

public class D_ShoeLeftSelection implements ActionListener
{
	/** singleton instance */
	private static D_ShoeLeftSelection 	instance;
	/**
	 * Fetched when the class loads, so the pane exists before the constructor adds to it.
	 */
	private static final D_Table 		table    = D_Table.GetInstance();
	private static final JLabel 		titleLabel    = new JLabel();
	private static final JComboBox		pulldownBox	= new JComboBox();
	/**
	 * The chosen fraction of the shoe, from 0.25 to 1.0, shared by all callers through
	 * GetMinShoeAmount.
	 */
	private static double				shoeLeftSelection;

    /* Singleton implementation */
    protected D_ShoeLeftSelection()
    {
    	// With this base point, the label sits at (365, 480) and the combo box 20 pixels below it
    	// at (365, 500).
    	int x = 105;
    	int y = 340;
    	titleLabel.setText("Minimum Shoe Left");
    	titleLabel.setBounds(x+260, y+140, 160, 20);
    	titleLabel.setFont(new Font(null, Font.BOLD, 12));

    	// Starts at 1.0 to match item 0, Anytime, so a caller gets a valid value before any
    	// selection is made.
    	shoeLeftSelection = 1.0;
    	
    	pulldownBox			.setBounds(x+260,y+160,120,25);
    	pulldownBox			.setBackground(Color.white);
    	pulldownBox 		.setFocusable(true);
    	pulldownBox 		.setVisible(true);
    	// The order of these items sets the indexes that actionPerformed maps to fractions, so the
    	// two must change together.
    	pulldownBox 		.addItem("Anytime");
		pulldownBox 		.addItem("75% left");
		pulldownBox 		.addItem("66% left");
		pulldownBox 		.addItem("50% left");
		pulldownBox 		.addItem("33% left");
		pulldownBox 		.addItem("25% left");
		// The listener is added after the items, so any events raised while filling the box do not
		// reach actionPerformed.
		pulldownBox 		.addActionListener(this);
    	
    	pulldownBox					.setToolTipText("These are the standard counting strategies.  Select one.");

    	table				.AddObjectToPane(3,titleLabel,JLayeredPane.PALETTE_LAYER);
    	table				.AddObjectToPane(3,pulldownBox,JLayeredPane.PALETTE_LAYER);
    }
	
    public static 
    synchronized 
    D_ShoeLeftSelection 
    GetInstance()
    {
    	if(instance == null)
    	{
    		instance = new D_ShoeLeftSelection();
    	}
        
        return instance;
    }
    
	/**
	 * Returns the fraction from the last handled selection, or 1.0 if none has been handled yet.
	 */
	public double GetMinShoeAmount()
	{
		return shoeLeftSelection;
	}
    
    public void actionPerformed(ActionEvent actionevent)
    {
        JComboBox jcombobox  = (JComboBox)actionevent.getSource();
        // The selected index picks the fraction: "50% left" is index 3, giving 0.5. An index
        // outside 0 to 5, such as -1 for no selection, leaves the previous value.
        int itemIndex        = jcombobox.getSelectedIndex();

        if(itemIndex == 0)
        {
        	shoeLeftSelection = 1;
        }
        else if(itemIndex == 1)
        {
        	shoeLeftSelection = .75;
        }
        else if(itemIndex == 2)
        {
        	shoeLeftSelection = .66;
        }
        else if(itemIndex == 3)
        {
        	shoeLeftSelection = .5;
        }
        else if(itemIndex == 4)
        {
        	shoeLeftSelection = .33;
        }
        else if(itemIndex == 5)
        {
        	shoeLeftSelection = .25;
        }
    }
}
