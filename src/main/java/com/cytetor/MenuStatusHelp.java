/*
 * Shows the help page for the read-only menu status table, whose text lists the auto and
 * visibility settings it reports. Configure titles and sizes the inherited frame, loads the text,
 * resets the caret and adds the frame to the D_Table instance with first argument 1.
 */
package com.cytetor;

import com.melrovo.D_Table;

import javax.swing.JLayeredPane;

public class MenuStatusHelp extends AbstractHelp{
	// Configure the class
	public void Configure(){
		internalFrame.setTitle("Menu Status Help Page");		
		internalFrame.setBounds(250, 50, 500, 450);
		
		// Word-style line wrap from the inherited text area reflows these sentences to the frame
		// width, so the newlines here only mark paragraph breaks.
		textLabel.setText("MENU STATUS TABLE\n\n" +
			"  This table is used as a READ-ONLY table to show the status of the actions that can be controlled by the pulldown menus.\n\n" +
			"  Specifically, this table shows the current status of the " +
			" AUTO SPEED, WAGER STRATEGY, and COUNT STRATEGY features that " +
			" can be controlled by the AUTO pulldown menu.\n\n" + 
			"   In addition, this table shows the current status of " +
			" the visibility features associated with the BASIC RESULTS " +
			" TABLE, COUNT RESULTS TABLE, and the CHEAT RESULTS TABLE " +
			" that can be controlled by the VISIBILITY pulldown menu.\n\n" +
			"  This table will be used as a visual reminder of the settings that " + 
			" are enabled and disabled while playing blackjack.  Remember, if " +
			" the action is not set as on, then you are not using the feature " +
			" while playing.\n\n" +
			"ASSOCIATIONS\n" + 
			"  The pulldown menus located at the top of the display effect the " + 
			" statuses displayed in this table.\n\n");

		// Position the cursor at the top
		textLabel.setCaretPosition(0);

		// Add the item to the table
		D_Table.GetInstance().AddObjectToPane(
				1, internalFrame, JLayeredPane.MODAL_LAYER);

	}
}
