/*
 * Shows a large "...Processing..." label with a smaller hint beneath it on the table while
 * automatic play runs. The single instance builds both labels hidden and adds them to layer 1 of
 * the table; SetVisible then shows or hides them together.
 */
package com.melrovo;

import java.awt.Color;
import java.awt.Font;

import javax.swing.JLabel;

/**
 *  A JLabel to display the message, "...Processing..." on the screen,
 *  with a note telling the user how to stop it.
 */
public class D_Processing {

	/**
	 * Object properties
	 */
	private static D_Processing instance = null;
	
    private static D_Table table;

	private static JLabel processingLabel;
	private static JLabel commentLabel;

    private static final Font font_style1 = new Font(null, Font.BOLD, 36);
    private static final Font font_style2 = new Font(null, Font.ITALIC, 14);

	private static int xloc = 380;
	private static int yloc = 100;
    
    protected D_Processing() {
    	// constructor method that sets up the JLabels
        table = D_Table.GetInstance();
        
        processingLabel = new JLabel("...Processing...");
        processingLabel.setForeground(Color.white);
        processingLabel.setBounds(xloc, yloc, 260, 40);
        processingLabel.setFont(font_style1);
        processingLabel.setVisible(false);
        
        commentLabel = new JLabel("(To stop, set autospeed to OFF)");
        commentLabel.setForeground(Color.white);
        commentLabel.setBounds(xloc + 20, yloc + 30, 240, 40);
        commentLabel.setFont(font_style2);
        commentLabel.setVisible(false);
        
        // Both labels share the shoe placement constant; the hint is offset 20 right and 30 down
        // so it sits under the main text.
        table.AddObjectToPane(1, processingLabel, D_Table.PL_SHOE_LR);
        
        table.AddObjectToPane(1, commentLabel, D_Table.PL_SHOE_LR);
    }
    
    /**
     * Synchronized so only one instance, and one pair of labels on the table, is ever created.
     */
    public static synchronized D_Processing GetInstance() {
		if(instance == null)
		{
			instance = new D_Processing();
		}
		
		return instance;
    }
    
    public void SetVisible(boolean visible) {
    	processingLabel.setVisible(visible);
    	commentLabel.setVisible(visible);
    }
}
