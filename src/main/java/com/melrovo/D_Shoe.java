/*
 * Extends the shoe with a table label showing how much of the shoe is left. The single instance,
 * reached through GetDBInstance, builds the label and adds it to the table; DisplayShoePosition
 * reads the remaining amount from GetPercentofShoeLeft, formats it as a US percentage and
 * recolours it against a threshold.
 */
package com.melrovo;

import com.basic.Shoe;

import java.awt.Color;
import java.awt.Font;
import java.text.NumberFormat;
import java.util.Locale;

import javax.swing.JLabel;

/**
 * Shoe that shows the percentage of cards left on the table.
 */
public class D_Shoe extends Shoe {

	/**
	 * Object properties
	 */
	private static D_Shoe instance = null;
	
    private static D_Table table;

	private static JLabel totShoeLabel;
	
	private static double ShoePosition = 1;
    private NumberFormat local_percent = java.text.NumberFormat.getPercentInstance(Locale.US);

    private static final Font font_style = new Font(null, Font.BOLD, 14);
    
    private static int xloc = 850;
    private static int yloc = 415;
    
    protected D_Shoe() {
    	// constructor method that sets up the JLabel
        table = D_Table.GetInstance();

        // Two fraction digits are kept wherever this formatter prints a value.
        local_percent.setMinimumFractionDigits(2);
        
    	totShoeLabel = new JLabel(new StringBuffer("Shoe = ").append(local_percent.format(ShoePosition)).toString());
        totShoeLabel.setForeground(Color.black);
        totShoeLabel.setBounds(xloc, yloc, 140, 40);
        totShoeLabel.setFont(font_style);
        
        
        // add the label to the table
        table.AddObjectToPane(1, totShoeLabel, D_Table.PL_SHOE_LR);
    }
    
    /**
     * Synchronized lazy creation keeps one shoe and one label; the player class draws its cards
     * from this same instance.
     */
    public static synchronized D_Shoe GetDBInstance() {
		if(instance == null)
		{
			instance = new D_Shoe();
		}
		
		return instance;
    }
    
    /**
     * DisplayShoePosition(double threshold) - Updates the label with the percentage of the shoe left,
     * 								  shown in green when it is below the threshold and in black otherwise.
     * @param threshold				- percentage below which the text is shown in green
     */
	public void DisplayShoePosition(double threshold) {
		ShoePosition = this.GetPercentofShoeLeft();
		
		// The threshold must use the same scale GetPercentofShoeLeft returns; values strictly
		// below it turn green, equal or higher values stay black.
		if(ShoePosition < threshold) {
			totShoeLabel.setForeground(new Color(31, 139, 17));
		} else {
			totShoeLabel.setForeground(Color.black);
		}

		String shoeLabelText = new StringBuffer("Shoe = ").append(local_percent.format(ShoePosition)).toString();
		totShoeLabel.setText(shoeLabelText);
    }
    
    /**
     * SetVisible(boolean visible) - Method that controls whether this class' label is visible on the screen to the user.
     * @param visible				- Argument passed in that determines whether the label should be visible on the screen.
     */
    public void SetVisible(boolean visible) {
    	totShoeLabel.setVisible(visible);
    }
}
